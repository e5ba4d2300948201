/*
 * Robolectric tests of when MainActivity loads and shows interstitial ads, and of what it does
 * with no network. Each test starts with a cleared list of loaded ads and a fresh sound count,
 * plays through Play, and reads the ad list to see which ads were shown.
 */
package com.torlenex.android.mapgamelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void forgetAds() {
        Play.hearSounds();
        InterstitialAd.loaded.clear();
    }

    @Test
    public void anInterstitialShowsWithAResultOnlyFourMinutesAfterTheLast() {
        // Starting the game loads one interstitial, ready for later.
        MainActivity activity = Play.start().get();
        assertEquals(1, InterstitialAd.loaded.size());

        Play.spin(activity);
        // This answer comes only seconds after the start, so the ad stays unshown.
        Play.answerAt(activity, 0, 0);
        assertFalse(InterstitialAd.loaded.get(0).shown);

        // The first ad may come two minutes after the start.
        Play.idle(120);
        Play.spin(activity);
        Play.answerAt(activity, 0, 0);
        assertTrue(InterstitialAd.loaded.get(0).shown);
        // Showing the ad loads the next one.
        assertEquals(2, InterstitialAd.loaded.size());

        // 200 s plus the 4 s spin makes 204 s since the last ad, under the four minutes (240 s)
        // the test name requires, so the second ad stays unshown.
        Play.idle(200);
        Play.spin(activity);
        Play.answerAt(activity, 0, 0);
        assertFalse(InterstitialAd.loaded.get(1).shown);
        Play.stopClock(activity);
    }

    @Test
    public void withoutANetworkTheGameAsksForOneAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the game sees that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Play.start().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.internet_connection_required), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Play.idle(1);
        assertTrue(activity.isFinishing());
    }
}
