package com.torlenex.android.mapgamelite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Plays the game as a player would, through MainActivity's own views. */
final class Play {

    /** How many sounds have been created since hearSounds. */
    static final AtomicInteger sounds = new AtomicInteger();

    private Play() {
    }

    /** Lets MediaPlayer.create give players under Robolectric, counting each sound. */
    static void hearSounds() {
        sounds.set(0);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    /** Starts MainActivity and lets its setup screen play out. */
    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(10);
        return controller;
    }

    static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Taps the strip and waits for the spin to end and the question to show. */
    static void spin(MainActivity activity) {
        activity.findViewById(R.id.strip_holder).performClick();
        idle(4);
    }

    /** Pans the map to the point and taps the answer button, then waits for the result. */
    static void answerAt(MainActivity activity, double latitude, double longitude) {
        activity.googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        View button = activity.findViewById(R.id.button);
        assertTrue(button.isClickable());
        button.performClick();
        idle(8);
    }

    /** Stops the round's clock, whose timer thread would otherwise outlive the test. */
    static void stopClock(MainActivity activity) {
        if (activity.clockTimer != null) {
            activity.clockTimer.cancel();
        }
    }

    /** Taps the control that shows the word, as a player would. */
    static void tap(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), word);
            }
        }
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Marker marker(MainActivity activity, String title) {
        for (Marker marker : activity.googleMap.markers) {
            if (title.equals(marker.title)) {
                return marker;
            }
        }
        throw new AssertionError("No marker titled " + title);
    }

    static SQLiteDatabase questionDb(MainActivity activity) {
        return activity.openOrCreateDatabase("questionDb", 0, null);
    }

    /** The rows of QUESTION_TABLE as (height, id) of the given category's columns. */
    static int[][] storedRows(MainActivity activity, MainActivity.Category category) {
        String c = category.name();
        try (SQLiteDatabase db = questionDb(activity); Cursor cursor = db.rawQuery("SELECT " + c + "_INDEX, " + c + "_ARRAY_INDEX FROM QUESTION_TABLE", null)) {
            int[][] rows = new int[cursor.getCount()][];
            while (cursor.moveToNext()) {
                rows[cursor.getPosition()] = new int[]{cursor.getInt(0), cursor.getInt(1)};
            }
            return rows;
        }
    }

    /** Stores a question as answered, as fireAnswer2 does. */
    static void store(MainActivity activity, MapTarget question, int key) {
        String c = question.category.name();
        try (SQLiteDatabase db = questionDb(activity)) {
            db.execSQL("INSERT INTO QUESTION_TABLE(" + c + "_INDEX, " + c + "_ARRAY_INDEX) VALUES(?, ?)",
                    new Object[]{question.height, key});
        }
    }
}
