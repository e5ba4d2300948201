/*
 * Checks, under Robolectric, what MainActivity does with the Back key and with ConsentManager's
 * static keywords. A normal start followed by Back is expected to finish the activity and save
 * fourteen keywords as a string set in ConsentManager's preferences, and the next start is
 * expected to load them back into ConsentManager.keywords. With the purchase flag already set, the
 * start leaves the keywords null, and Back is expected to be consumed without finishing or saving
 * anything. The static field outlives each activity, so every test begins by clearing it.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.torlenex.android.mapgamelite.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Back, and the targeting keywords it keeps on the device through ConsentManager. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {

    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Before
    public void forgetKeywords() {
        ConsentManager.keywords = null;
    }

    @Test
    public void backStoresTheKeywordsAndFinishesAndTheNextStartReadsThemBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(activity.isFinishing());

        Set<String> expected = new HashSet<String>(Arrays.asList("game", "GPS", "science", "history", "technology",
                "space", "trivia", "entertainment", "vacation", "travel", "automobile", "car", "recreation", "scientific"));
        assertEquals(expected, ConsentManager.preferences(activity).getStringSet(ConsentManager.KEYWORDS, null));

        // Cleared so the next assertion can only pass if the new start reads the set back from
        // preferences.
        ConsentManager.keywords = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(expected, ConsentManager.keywords);
    }

    @Test
    public void adFreeTheGameLeavesConsentAloneAndBackKeepsItsDefault() {
        // commit writes at once, so the flag is in place before the activity below starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("purchase_pref", 0).edit()
                .putBoolean("appIsPurchased", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ConsentManager.keywords);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertFalse(activity.isFinishing());
        assertFalse(ConsentManager.preferences(activity).contains(ConsentManager.KEYWORDS));
    }
}
