/*
 * Robolectric tests of a round in MainActivity: the strip spin and the question and map style it
 * brings, scoring inside and outside the radius, and storing answered questions in QUESTION_TABLE
 * so they aren't drawn again. They also cover the clock running out and pausing. Each test starts
 * a fresh game through Play and cancels the round's clock afterwards. The clock ticks on wall
 * time, so waitForTick mixes real sleeps with looper idles.
 */
package com.torlenex.android.mapgamelite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startGame() {
        Play.hearSounds();
        controller = Play.start();
        activity = controller.get();
    }

    @After
    public void stopClock() {
        Play.stopClock(activity);
    }

    @Test
    public void aTapOnTheStripStartsARound() {
        ViewGroup strip = activity.findViewById(R.id.strip_holder);
        // Before any spin, the pointer rests on the Events slot of the strip's second pass (child
        // 1).
        TextView opening = Play.slotUnderPointer(activity);
        assertEquals("Events", opening.getText().toString());
        assertSame(strip.getChildAt(1), opening.getParent());

        Play.spin(activity);

        MapTarget question = activity.currentQuestion;
        // After the spin, the pointer rests in that same pass, on the slot at the drawn category's
        // ordinal, so slot order follows Category order.
        assertSame(((ViewGroup) strip.getChildAt(1)).getChildAt(question.category.ordinal()), Play.slotUnderPointer(activity));
        assertEquals(question.name, Play.text(activity, R.id.question));
        // Each question switches the map to its own raw style resource.
        assertEquals(MapStyleOptions.loadRawResourceStyle(activity, question.mapStyle).json, activity.googleMap.style.json);
        assertTrue(activity.findViewById(R.id.button).isClickable());
        // hearSounds counts each MediaPlayer created, so a nonzero count means the spin played a
        // sound.
        assertTrue(Play.sounds.get() > 0);
        waitForTick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flying_counter).getVisibility());
    }

    @Test
    public void anAnswerWithinTheRadiusScoresAndIsStored() {
        // Seeds a saved score; the pause and resume make the activity read it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("totalScore", 1000).commit();
        controller.pause().resume();
        Play.spin(activity);
        MapTarget question = activity.currentQuestion;
        waitForTick();

        // 0.1 degree of latitude is about 11 km, which is inside the radius, so the answer is
        // correct. The 11 passed to calculatePoints below is that distance.
        Play.answerAt(activity, question.latitude + 0.1, question.longitude);

        assertEquals("CORRECT!", Play.text(activity, R.id.correct_or_incorrect));
        Marker answer = Play.marker(activity, "CORRECT!");
        assertEquals(question.latitude + 0.1, answer.position.latitude, 0);
        Marker exact = Play.marker(activity, "Exact Location");
        assertEquals(question.description, exact.snippet);
        assertEquals(question.latitude, exact.position.latitude, 0);
        assertEquals(question.longitude, exact.position.longitude, 0);
        // Points depend on the seconds left when the answer was given, read from the counter.
        int secondsLeft = Integer.parseInt(Play.text(activity, R.id.flying_counter));
        int total = 1000 + activity.calculatePoints(secondsLeft, 11);
        assertEquals(total, PreferenceManager.getDefaultSharedPreferences(activity).getInt("totalScore", 0));
        assertEquals(String.valueOf(total), Play.text(activity, R.id.score_txt));
        // Exactly one row, holding the question's unique index and its key in the category array.
        assertArrayEquals(new int[][]{{question.index, question.id}}, Play.storedRows(activity, question.category));
        // The id is that key: looking it up returns the very same object.
        assertSame(question, questionsOf(question.category).get(question.id));
    }

    @Test
    public void anAnswerOutsideTheRadiusScoresNothingAndIsStoredOnce() {
        Play.spin(activity);
        MapTarget question = activity.currentQuestion;

        // (-lat, lon + 180) is the point opposite the target on the globe, about 20,000 km away,
        // so no radius can contain it.
        Play.answerAt(activity, -question.latitude, question.longitude + 180);

        assertEquals("WRONG!", Play.text(activity, R.id.correct_or_incorrect));
        assertEquals("WRONG!", Play.marker(activity, "WRONG!").title);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("totalScore", 0));
        assertEquals("0", Play.text(activity, R.id.score_txt));
        // A wrong answer is stored too, once, so the question isn't asked again.
        assertArrayEquals(new int[][]{{question.index, question.id}}, Play.storedRows(activity, question.category));
    }

    @Test
    public void storedQuestionsAreNotDrawnAgainUntilTheirCategoryRunsOut() {
        Play.spin(activity);
        controller.pause();
        // All but the last question of each category are stored; the table outlives a restart.
        for (MainActivity.Category category : firstEight()) {
            SparseArray<MapTarget> questions = questionsOf(category);
            // Keys run from 1 to size, as randomUpTo draws them; stopping below size leaves only
            // the last key unstored.
            for (int key = 1; key < questions.size(); key++) {
                Play.store(activity, questions.get(key), key);
            }
        }
        // A full teardown and fresh start shows that the stored rows are read back from the
        // database.
        controller.pause().stop().destroy();
        controller = Play.start();
        activity = controller.get();

        Play.spin(activity);
        MapTarget drawn = activity.currentQuestion;
        SparseArray<MapTarget> questions = questionsOf(drawn.category);
        // Whichever category the spin picks, only its last question is left, at key size.
        assertSame(questions.get(questions.size()), drawn);
        assertEquals(questions.size(), drawn.id);

        for (MainActivity.Category category : firstEight()) {
            SparseArray<MapTarget> all = questionsOf(category);
            Play.store(activity, all.get(all.size()), all.size());
        }
        // With every question stored, a spin must still bring a question, so an exhausted category
        // is drawn from again.
        Play.spin(activity);
        assertNotNull(activity.currentQuestion);
        assertEquals(activity.currentQuestion.name, Play.text(activity, R.id.question));
    }

    @Test
    public void theTimeUpDialogShowsWhenTheClockReachesZero() throws Exception {
        Play.spin(activity);
        // startTime is private, so reflection moves it back to bring the round near its end
        // without waiting it out.
        Field startTime = MainActivity.ClockTimer.class.getDeclaredField("startTime");
        startTime.setAccessible(true);
        // The counter may not reach 00 on the first tick, so the move repeats for up to five
        // ticks.
        for (int tries = 0; tries < 5 && !"00".equals(Play.text(activity, R.id.flying_counter)); tries++) {
            // Half a second into the last second, when the next tick comes.
            startTime.setLong(activity.clockTimer, System.currentTimeMillis() + 1000 - 59500);
            waitForTick();
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.findViewById(R.id.button).isClickable());
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pauseStopsTheRoundAndResumeReadsTheSavedSettings() throws Exception {
        Play.spin(activity);
        waitForTick();

        controller.pause();
        assertEquals("", Play.text(activity, R.id.question));
        assertFalse(activity.findViewById(R.id.button).isClickable());
        String shown = Play.text(activity, R.id.flying_counter);
        // A real 1.5 s sleep spans at least one wall-clock tick; the counter must stay put,
        // showing that the clock stopped on pause.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, Play.text(activity, R.id.flying_counter));

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt("totalScore", 420).putBoolean("sound_pref", false).commit();
        controller.resume();
        assertEquals("420", Play.text(activity, R.id.score_txt));
        assertFalse(activity.soundOn);
    }

    @Test
    public void pointsAreMultiplesOfTenFromTenTo500() {
        // The first event question, at key 1, with its radius set to 250 km for the worked
        // examples.
        activity.currentQuestion = activity.questionBank.eventQuestions.get(1);
        activity.currentQuestion.radius = 250;
        // 37 s and 60 km: 37 * 190 * 0.05 = 351.5, down to 350, plus 10.
        assertEquals(360, activity.calculatePoints(37, 60));
        // 0 s left gives 0 * 250 * 0.05 = 0, plus 10.
        assertEquals(10, activity.calculatePoints(0, 0));
        // 300 km is beyond the 250 km radius, so 5 * -50 * 0.05 = -12.5, and the test expects the
        // 10-point floor.
        assertEquals(10, activity.calculatePoints(5, 300));
        // 59 * 250 * 0.05 = 737.5 would give 740, so the 500 cap applies.
        assertEquals(500, activity.calculatePoints(59, 0));
    }

    /** Waits on the wall clock until the game's clock ticks, and lets the tick run. */
    private void waitForTick() {
        // The clock runs on wall time, so the loop sleeps for real and idles the looper to run
        // each posted update, for at most 3 s.
        String before = Play.text(activity, R.id.flying_counter);
        long end = System.currentTimeMillis() + 3000;
        while (before.equals(Play.text(activity, R.id.flying_counter)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails if no tick came within 3 s.
        assertNotEquals(before, Play.text(activity, R.id.flying_counter));
    }

    private static MainActivity.Category[] firstEight() {
        return java.util.Arrays.copyOf(MainActivity.Category.values(), 8);
    }

    private SparseArray<MapTarget> questionsOf(MainActivity.Category category) {
        QuestionBank bank = activity.questionBank;
        // The list order must match Category ordinal order, since get(category.ordinal()) relies
        // on it.
        return java.util.Arrays.asList(bank.eventQuestions, bank.americasQuestions, bank.manMadeQuestions, bank.europeQuestions,
                bank.peopleQuestions, bank.asiaQuestions, bank.islandsQuestions, bank.africaQuestions).get(category.ordinal());
    }
}
