/*
 * Robolectric test of a normal launch. A score is saved first, MainActivity goes through its full
 * setup, and the looper runs 10 s so the setup screen finishes. The test then checks the map, its
 * default style and start position, and the score label.
 */
package com.torlenex.android.mapgamelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start: MainActivity as its launcher starts it, under Robolectric as host. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void startsWithTheMapReadyTheSetupScreenGoneAndTheSavedScoreShown() {
        // Saved before the activity exists, so its first resume must read it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("totalScore", 250).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances Robolectric's main looper clock by 10 s, so the setup screen's delayed steps
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        GoogleMap map = activity.googleMap;
        assertNotNull(map);
        assertEquals(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map).json, map.style.json);
        assertEquals(16, map.getCameraPosition().target.latitude, 0);
        assertEquals(-75, map.getCameraPosition().target.longitude, 0);
        // The setup screen is taken out of the view tree, not just hidden, so the lookup returns
        // null.
        assertNull(activity.findViewById(R.id.setup_screen));
        assertEquals("250", ((TextView) activity.findViewById(R.id.score_txt)).getText().toString());
    }
}
