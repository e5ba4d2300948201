/*
 * Robolectric tests of the controls outside a round: the help prompt and its Paris tutorial, and
 * the settings dialog's close control and sound checkbox. They also cover the pages and activities
 * its links open, including the purchase screen. BillingClient.storeAnswer is static and decides
 * how a purchase attempt ends, so tests that change it rely on the reset in @After.
 */
package com.torlenex.android.mapgamelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The help control, the settings dialog and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainActivity activity;

    @Before
    public void startGame() {
        Play.hearSounds();
        activity = Play.start().get();
    }

    @After
    public void stopClockAndStore() {
        Play.stopClock(activity);
        // Restores the failing store answer, so a purchase set up in one test doesn't carry into
        // the next.
        BillingClient.storeAnswer = BillingClient.ITEM_UNAVAILABLE;
    }

    @Test
    public void theTutorialPlaysARoundOnParisAndLeavesTheScoreAlone() {
        Play.tap(activity.findViewById(R.id.main_layout), "Help");
        // Answering No closes the prompt without starting the tutorial.
        Play.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Play.tap(activity.findViewById(R.id.main_layout), "Help");
        Play.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        // 8 s brings up the tutorial question, and a further 25 s lets it play through to the
        // answer.
        Play.idle(8);
        assertEquals("Where is the capital of France?", Play.text(activity, R.id.question));
        Play.idle(25);

        // The tutorial answers for the player: the camera ends on Paris, with a CORRECT marker
        // there.
        LatLng paris = activity.googleMap.getCameraPosition().target;
        assertEquals(48.8567, paris.latitude, 1e-9);
        assertEquals(2.3508, paris.longitude, 1e-9);
        Marker marker = Play.marker(activity, "CORRECT");
        assertEquals("Paris is the Capital of France", marker.snippet);
        assertEquals(48.8567, marker.position.latitude, 1e-9);
        // The tutorial neither scores nor stores a row for its Europe question.
        assertEquals("0", Play.text(activity, R.id.score_txt));
        assertEquals(0, Play.storedRows(activity, MainActivity.Category.EUROPE).length);

        // After the tutorial, a normal round still starts.
        Play.spin(activity);
        assertEquals(activity.currentQuestion.name, Play.text(activity, R.id.question));
        assertTrue(activity.findViewById(R.id.button).isClickable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsCloseAndKeepTheSoundSetting() {
        activity.showSettings(null);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        Play.idle(1);
        for (int id : new int[]{R.id.ds_apps, R.id.rate, R.id.remove_ads, R.id.facebook_link, R.id.privacy_link}) {
            // Each link label must fit on one line.
            assertEquals(1, ((TextView) settings.findViewById(id)).getLineCount());
        }
        settings.findViewById(R.id.close_x).performClick();
        assertFalse(settings.isShowing());

        activity.showSettings(null);
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.sound_checkbox)).setChecked(false);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sound_pref", true));
        int heard = Play.sounds.get();
        Play.spin(activity);
        Play.answerAt(activity, activity.currentQuestion.latitude, activity.currentQuestion.longitude);
        // A full round with sound off creates no new MediaPlayer, so the count is unchanged.
        assertEquals(heard, Play.sounds.get());
    }

    @Test
    public void rateAndFacebookOpenTheirPages() {
        activity.showSettings(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        // getNextStartedActivity returns the intent the click started, instead of launching
        // anything.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torlenex.android.mapgamelite", rate.getDataString());

        activity.showSettings(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.facebook_link).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/ExamplePage/", facebook.getDataString());
    }

    @Test
    public void thePrivacyPolicyShowsThePackagedPage() throws Exception {
        activity.showSettings(null);
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.privacy_link).performClick();
        // Opening the policy closes the settings dialog first.
        assertFalse(settings.isShowing());

        Dialog privacy = ShadowDialog.getLatestDialog();
        String url = shadowOf((WebView) privacy.findViewById(R.id.web_content)).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        assertTrue(url.startsWith(prefix));
        // The loaded URL maps back to a packaged asset, which must open and hold an HTML page.
        try (InputStream page = activity.getAssets().open(url.substring(prefix.length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<html>"));
        }
        privacy.findViewById(R.id.close_privacy).performClick();
        assertFalse(privacy.isShowing());
    }

    @Test
    public void otherAppsOpenTheMakersStorePage() {
        activity.showSettings(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ds_apps).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherAppsBanners.class.getName(), intent.getComponent().getClassName());

        // Builds the banners activity from the very intent that settings sent.
        OtherAppsBanners banners = Robolectric.buildActivity(OtherAppsBanners.class, intent).setup().get();
        banners.findViewById(R.id.developer_banner).performClick();
        Intent store = shadowOf(banners).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the prefix of the developer page address is checked.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void removeAdsBuysAnAdFreeGameOnlyWhenThePurchaseGoesThrough() {
        activity.showSettings(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.remove_ads).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseApp.class.getName(), intent.getComponent().getClassName());
        PurchaseApp purchase = Robolectric.buildActivity(PurchaseApp.class, intent).setup().get();

        purchase.findViewById(R.id.buy_button).performClick();
        Play.idle(1);
        // The default store answer fails the purchase: failure text, and no flag.
        assertEquals(purchase.getString(R.string.purchase_failed), Play.text(purchase, R.id.purchase_status));
        assertFalse(purchase.getSharedPreferences("purchase_pref", 0).getBoolean("appIsPurchased", false));

        // With OK, the purchase goes through.
        BillingClient.storeAnswer = BillingClient.OK;
        purchase.findViewById(R.id.buy_button).performClick();
        Play.idle(1);
        assertEquals(purchase.getString(R.string.purchase_thanks), Play.text(purchase, R.id.purchase_status));
        assertTrue(purchase.getSharedPreferences("purchase_pref", 0).getBoolean("appIsPurchased", false));

        // A fresh game started with the flag set loads no interstitial at all.
        InterstitialAd.loaded.clear();
        Play.start();
        assertTrue(InterstitialAd.loaded.isEmpty());
    }
}
