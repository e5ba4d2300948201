package com.torlenex.android.mapgamelite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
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

    /** Touches the strip under the pointer and waits for the spin to end and the question to show. */
    static void spin(MainActivity activity) {
        int[] at = new int[2];
        View strip = activity.findViewById(R.id.strip_holder);
        strip.getLocationInWindow(at);
        float x = pointerX(activity), y = at[1] + strip.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            activity.dispatchTouchEvent(touch);
            touch.recycle();
        }
        idle(4);
    }

    /** The slot of the strip whose bounds, moved as the strip's spin has left them, hold the pointer's centre. */
    static TextView slotUnderPointer(MainActivity activity) {
        ViewGroup strip = activity.findViewById(R.id.strip_holder);
        Transformation spun = new Transformation();
        strip.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), spun);
        float[] matrix = new float[9];
        spun.getMatrix().getValues(matrix);
        float pointer = pointerX(activity);
        int[] at = new int[2];
        for (int pass = 0; pass < strip.getChildCount(); pass++) {
            ViewGroup slots = (ViewGroup) strip.getChildAt(pass);
            for (int i = 0; i < slots.getChildCount(); i++) {
                View slot = slots.getChildAt(i);
                slot.getLocationInWindow(at);
                float left = at[0] + matrix[Matrix.MTRANS_X];
                if (left <= pointer && pointer < left + slot.getWidth()) {
                    return (TextView) slot;
                }
            }
        }
        throw new AssertionError("No slot under the pointer");
    }

    private static float pointerX(MainActivity activity) {
        int[] at = new int[2];
        View pointer = activity.findViewById(R.id.pointer);
        pointer.getLocationInWindow(at);
        return at[0] + pointer.getWidth() / 2f;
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

    /** The rows of QUESTION_TABLE as (index, id) of the given category's columns. */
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
                    new Object[]{question.index, key});
        }
    }
}
