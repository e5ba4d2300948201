/*
 * Runs a timed map quiz. A category strip spins to a random category, a question from QuestionBank
 * appears, a 60-second clock counts down, and the player pans the map so that the camera's center
 * marks the answer. Setup is spread over three places: onCreate sizes the views once through a
 * global layout listener and installs the strip click handler, onMapReady configures the map and
 * ends the looping setup animation, and the strip click draws a question, spins the strip and
 * starts a new ClockTimer. fireAnswer2 plays a ball animation chain, then places markers, scores
 * by distance through calculatePoints and ScoreCounter, and records the question in a SQLite table
 * so later draws skip it. currentQuestion, clockTimer/clockTick, tutorialMode and totalScore (kept
 * in the default SharedPreferences) are the state these steps share, and interstitial ads run
 * unless purchase_pref marks the app as purchased.
 */
package com.torlenex.android.mapgamelite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import animation.ArcAnimation;
import consent.ConsentManager;
import consent.TargetingBuilder;
import consent.TargetingEditor;

public class MainActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * randomCategory picks only from the first eight constants, and both category switches map
     * only those eight. The strip click multiplies a constant's ordinal by stripStep to find where
     * the strip stops, so reordering the constants changes which segment is shown for a category.
     */
    public enum Category {EVENTS, THE_AMERICAS, MAN_MADE, EUROPE, PEOPLE, ASIA, ISLANDS, AFRICA, EVENTS2, THE_AMERICAS2, MAN_MADE2, EUROPE2, PEOPLE2, ASIA2, ISLANDS2, AFRICA2}


    /**
     * Set by the strip click and read by fireAnswer2 and calculatePoints; its id field is
     * overwritten with the array index it was drawn from.
     */
    MapTarget currentQuestion;
    /**
     * Measured in the one-shot layout listener and zero before it runs; stripWidth holds the main
     * layout's width, not the strip holder's.
     */
    int screenHeight, stripWidth;
    /**
     * Half the strip holder's width. Example: a strip height of 100 px gives a child width of 1600
     * and a holder width of 3200, so stripCenter is 1600.
     */
    double stripCenter;
    /**
     * One sixteenth of the holder width; with a holder of 3200 px each step is 200 px, and the
     * strip click moves by one step per category ordinal.
     */
    double stripStep;
    /**
     * Created on the UI thread in onCreate, so the clock ticks posted through it from the Timer
     * thread run on the main thread.
     */
    private Handler handler;
    GoogleMap googleMap;
    QuestionBank questionBank;
    private SQLiteDatabase questionDb;
    /**
     * A new instance is built for each round because a TimerTask can be scheduled only once; the
     * strip click, fireAnswer2, startTutorial and onPause cancel it.
     */
    ClockTimer clockTimer;
    /**
     * Assigned by the ClockTimer constructor, so it always belongs to the latest timer;
     * fireAnswer2 reads secondsLeft from it to score the answer.
     */
    private ClockTimer.ClockTicker clockTick;
    Context context;
    /**
     * Becomes true at the end of the first global layout pass and makes any later callback return
     * at once.
     */
    boolean layoutReady = false;
    /**
     * While true, the strip click forces the EUROPE category and shows a scripted question, and
     * fireAnswer2 skips scoring; fireAnswer2 sets it back to false.
     */
    boolean tutorialMode = false;
    /**
     * Set only by a tap outside tutorial mode; no method here resets it, so after the first real
     * tap the logo finger and swirl are removed on every round.
     */
    boolean answerTapped = false;
    /**
     * Set at the end of onMapReady; playSetupAnimation keeps repeating itself until it sees this
     * flag as true.
     */
    private boolean setupFinished = false;
    /**
     * Once true, the logo finger and swirl loop started in onMapReady stops at its next start,
     * repeat or end callback.
     */
    boolean hideFinger = false;
    /**
     * Loaded from preferences in onResume and written back after each correct answer; every
     * increment is a multiple of 10.
     */
    private int totalScore = 0;
    private int previousScore;
    private SharedPreferences preferences;
    boolean soundOn = true;
    /**
     * Read from purchase_pref in onCreate; when true, no ads load, none are shown and the back key
     * skips the targeting update.
     */
    private boolean adFree = false;
    private InterstitialAd interstitialAd;
    /**
     * Compared with elapsedRealtime in showInterstitial; FullScreenAdCallback updates it each time
     * an ad is shown.
     */
    private long lastAdShownTime;

    /**
     * Fires once a second on a Timer thread, and run only posts clockTick to the activity's
     * handler so that all view work happens on the UI thread.
     */
    static class ClockTimer extends TimerTask {

        private Timer timer;
        private MainActivity activity;
        private ImageView clockHand;
        private ImageView clockFace;
        private float handAngle;
        private ViewGroup mainLayout;
        private TextView flyingCounter;
        private ScaleAnimation scaleAnim;
        private TranslateAnimation moveAnim;
        private AlphaAnimation fadeAnim;
        private long startTime;

        final void startTimer(){
            // Seconds left are computed from this wall-clock start rather than by counting ticks,
            // so a late tick still shows the right value.
            startTime = new Date().getTime();
            // The zero delay makes the first tick run immediately; Timer rejects a task scheduled
            // twice, so startTimer is called once per instance.
            timer.scheduleAtFixedRate(this, 0, 1000);
        }

        @Override
        public void run() {
            activity.handler.post(activity.clockTick);
        }

        // Ends the Timer's thread with the task, since each round builds a new Timer.
        @Override
        public boolean cancel() {
            timer.cancel();
            return super.cancel();
        }

        /**
         * Reads view sizes, so it must run after layout; it also replaces activity.clockTick with
         * a ticker bound to this timer as a side effect.
         */
        ClockTimer(MainActivity activity){
            this.activity = activity;
            activity.clockTick = new ClockTicker(activity, this);
            clockHand = activity.findViewById(R.id.clockHand);
            clockFace = activity.findViewById(R.id.clock);
            handAngle = 0;
            mainLayout = activity.findViewById(R.id.main_layout);
            flyingCounter = activity.findViewById(R.id.flying_counter);
            timer = new Timer();
            fadeAnim = new AlphaAnimation(1, 0);
            scaleAnim = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Moves a quarter of the layout width to the left and half the clock's height up; if
            // the sizes are still zero here, the ticker rebuilds this animation on its first tick.
            moveAnim = new TranslateAnimation(0, -mainLayout.getWidth() / 4, 0, -clockFace.getHeight() / 2);
        }

        /**
         * Runs on the UI thread once per timer tick. It turns the clock hand, shows the remaining
         * seconds in a counter that flies off, and ends the round when the count reaches zero.
         */
        private static class ClockTicker implements Runnable{

            private MainActivity activity;
            /**
             * Holds 60 until the first tick, then the value computed on each tick; fireAnswer2
             * uses it as the time factor for points.
             */
            public int secondsLeft = 60;
            private ClockTimer clockTimer;
            /**
             * Zero only before the first tick, so moveAnim is rebuilt with the current layout
             * sizes once per ticker.
             */
            private int lastWidth = 0;

            @Override
            public void run() {
                // Each tick the counter shrinks to half size, drifts up and left and fades out
                // over one second, and fill-after keeps it hidden until the next tick restarts the
                // set.
                AnimationSet animSet = new AnimationSet(true);
                if(lastWidth == 0){
                    clockTimer.moveAnim = new TranslateAnimation(0, -clockTimer.mainLayout.getWidth() / 4, 0, -clockTimer.clockFace.getHeight() / 2);
                }
                animSet.setFillAfter(true);
                animSet.setDuration(1000);
                animSet.addAnimation(clockTimer.scaleAnim);
                animSet.addAnimation(clockTimer.moveAnim);
                animSet.addAnimation(clockTimer.fadeAnim);
                lastWidth = clockTimer.mainLayout.getWidth();

                // Six degrees per tick turns the hand one full circle in 60 ticks: handAngle goes
                // 0, -6, -12 and so on down to -360, and each rotation starts where the previous
                // one ended.
                RotateAnimation rotateAnim = new RotateAnimation(clockTimer.handAngle, clockTimer.handAngle - 6, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnim.setDuration(700);
                rotateAnim.setFillAfter(true);
                rotateAnim.setInterpolator(new BounceInterpolator());
                clockTimer.clockHand.startAnimation(rotateAnim);
                clockTimer.handAngle -= 6;
                clockTimer.flyingCounter.setVisibility(View.VISIBLE);
                // The elapsed whole seconds plus one are subtracted from 60. A tick at 0 ms shows
                // 59, a tick at 30,400 ms shows 60 - 31 = 29, and one at 59,000 ms shows 0.
                secondsLeft = 60 - ((int) ((new Date().getTime() - clockTimer.startTime) / 1000) + 1);
                // At zero the timer stops and the time-up dialog opens, and the answer button is
                // made unclickable so no answer can be given; the counter still shows "00".
                if(secondsLeft == 0){
                    clockTimer.cancel();
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.time_up_dialog_layout);
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    Button button = dialog.findViewById(R.id.button);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    activity.findViewById(R.id.button).setClickable(false);
                }
                String sec = String.valueOf(secondsLeft);
                // Pads one-digit values to two characters, so 5 is shown as "05".
                if(sec.length() < 2){sec = "0" + sec;}
                clockTimer.flyingCounter.setText(sec);
                clockTimer.flyingCounter.startAnimation(animSet);
            }


            private ClockTicker( MainActivity activity, ClockTimer clockTimer){
                this.activity = activity;
                this.clockTimer = clockTimer;
            }
        }

    }

    
    /**
     * Scales by densityDpi over the 160 dpi baseline; for example 2 dp on a 480 dpi screen gives 6
     * px.
     */
    public static float dpToPx(float dp, Context context){
        return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);       
    }
    
    
    /**
     * Returns false when no active network exists; onPostCreate then shows a dialog that closes
     * the activity.
     */
    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
	
    
    /**
     * Used by the settings dialog's privacy link, which closes the settings dialog before opening
     * the policy dialog.
     */
    private void reopenPrivacy(Dialog dialog, View v) {
		dialog.dismiss();
		showPrivacyPolicy();
	}
	
	//***********************************************************************************************
	public boolean allQuestionsUsed(ArrayList<Integer> questionPool, SparseArray<MapTarget> questions){
		// Compares the number of distinct question indexes drawn so far with the category's size,
		// which ends the draw loop in the strip click once every index has come up.
		return questionPool.size() == questions.size();
	}

	
	
	//----------------------------------------------------------------------------------------------
	public int calculatePoints(int secondsLeft, int distanceFromCorrectAnswerKm){
	    // Points grow with seconds left and with how far inside the target radius the answer
	    // falls, are rounded down to a multiple of 10, gain 10 and are clamped to 10..500.
	    // Example: radius 300, distance 280, 12 seconds gives 12 × 20 × 0.05 = 12, then 10, then
	    // 20. Radius 500, distance 100, 40 seconds gives 800, then 810, clamped to 500.
	    // fireAnswer2 calls this only when the distance is within the radius.
	    double innerCircleKm = currentQuestion.radius - distanceFromCorrectAnswerKm;
	    double points = secondsLeft * innerCircleKm * .05;
	    int pointsInt = (int)points;
	    int pointsRemainder = pointsInt % 10;
	    pointsInt -= pointsRemainder;
	    pointsInt += 10;
	    pointsInt = Math.max(10, pointsInt); // no negative points
	    pointsInt = Math.min(500, pointsInt);
	    return pointsInt;

    }
	
	//----------------------------------------------------------------------------------------------
	public static class ScoreCounter implements Runnable{
	    
	    public TextView scoreText, increaseText;
	    public int gained, startScore, displayedScore, accumulated = 0;
	    public MainActivity activity;
        public MediaPlayer player;
	    
	    
	    public ScoreCounter(final MainActivity activity, int pointsGained, int initialScoreAmount){
	        this.activity = activity;
	        scoreText = activity.findViewById(R.id.score_txt);
	        increaseText = activity.findViewById(R.id.score_increment);
	        gained = pointsGained;
	        startScore = initialScoreAmount;
	        // The starting value is derived from the updated total, so totalScore must already
	        // include pointsGained; fireAnswer2 updates totalScore before creating the counter.
	        displayedScore = activity.totalScore - pointsGained;
		Animation[] anims = activity.scoreAnimations();
            scoreText.startAnimation(anims[0]);
		increaseText.setVisibility(View.VISIBLE);
		// Shows the difference between the new total and initialScoreAmount, which equals
		// pointsGained when fireAnswer2 passes previousScore.
		increaseText.setText("+" + (activity.totalScore - initialScoreAmount));
		// The "+N" label floats away and is hidden when its animation ends.
		anims[1].setAnimationListener(new Animation.AnimationListener(){

                @Override
                public void onAnimationEnd(Animation anim) {
                    increaseText.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                }

                @Override
                public void onAnimationStart(Animation anim) {
                }
            });
            increaseText.startAnimation(anims[1]);
	        // The player exists only when sound is on; the completion listener releases it once
	        // playback finishes.
	        if(activity.soundOn){
                player = MediaPlayer.create(activity, activity.randomScoreSound());
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.start();
            }
	    }
	    
	    @Override
        public void run() {
            // Steps by 100 while the gap is 1000 or more, otherwise by 10. Because calculatePoints
            // caps a gain at 500, counts started by fireAnswer2 step by 10, and since each gain is
            // a multiple of 10 the count lands exactly on the total.
            int jumpAmt;
	        if(activity.totalScore - displayedScore >= 1000){
	            jumpAmt = 100;
	        }else{
	            jumpAmt = 10;
	        }
	        accumulated += jumpAmt;
	        displayedScore = (activity.totalScore - gained) + accumulated;
	        scoreText.setText(String.valueOf(displayedScore));
	        if(displayedScore < activity.totalScore){
	            // Reposts itself every 75 ms. Example: a gain of 120 takes twelve steps with
	            // eleven delays, about 825 ms.
	            scoreText.postDelayed(this, 75);
	        }else {
                // The catch also absorbs the null player left when sound is off.
                try {
                    this.player.release();
                }catch (Exception ignored){}

            }

        }
	    
	}
	
	//----------------------------------------------------------------------------------------------
	public Category randomCategory(){
	    // Draws an index from 0 to 7, so only the first eight Category constants can come up.
	    int i = new Random().nextInt(8);
	    return Category.values()[i];
	    
	}
	
	
	//----------------------------------------------------------------------------------------------
	public int randomScoreSound(){
	    // Picks one of the two score-count sounds with equal odds.
	    int i = new Random().nextInt(2);
	    int[] sounds = {
	            R.raw.counting_siren,
                R.raw.increase_total_score};
	    return sounds[i];
	    
	}
	
	
	//----------------------------------------------------------------------------------------------
	public int randomCorrectSound(){
	    // Picks one of two sounds played for a correct answer.
	    int i = new Random().nextInt(2);
	    int[]sounds = {R.raw.magic, R.raw.ding_ding};
	    return sounds[i];
	    
	}
	
		//----------------------------------------------------------------------------------------------
	public int randomWrongSound(){
	    // Picks one of two sounds played for a wrong answer.
	    int i = new Random().nextInt(2);
	    int[]sounds = {R.raw.buzzer, R.raw.foghorn};
	    return sounds[i];
	    
	}
	
	
//------------------RANDOM ANIMATION BOUNCE--------------------------------------------------------------------------------------------------
public Animation randomBounceAnimation(){
        // Returns one of two entrances with equal odds: a bouncing grow from the center, or a drop
        // from 90 percent of the parent's height above the view. help applies a BounceInterpolator
        // to whichever is chosen.
        int index = new Random().nextInt(2);
        ScaleAnimation grow = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        grow.setDuration(700);
	 grow.setInterpolator(new BounceInterpolator());
	 grow.setFillAfter(true);
	 TranslateAnimation drop = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, -.9f, Animation.ABSOLUTE, 0f);
	 drop.setDuration(700);
	 drop.setFillAfter(true);

        Animation[] anims = {grow,drop};


        return anims[index];
    }
    
	
//***************ANIMATIONS FOR SCORE COUNTER*****************************************************************************************************	
	public  Animation[] scoreAnimations(){	    
	    // Index 0 is a 400 ms horizontal shake of a tenth of the view's width with four cycles.
	    // Index 1 drifts the view right by half its width and down by 1.4 of its height while it
	    // fades and triples in size over 1.8 s. New objects are built on each call, so every
	    // caller gets animations of its own.
	    TranslateAnimation shake = new TranslateAnimation(
	            Animation.ABSOLUTE, 0,
	            Animation.RELATIVE_TO_SELF, .1f,
	            Animation.ABSOLUTE, 0,
	            Animation.RELATIVE_TO_SELF, 0
	            );
	    shake.setDuration(400);
	    shake.setInterpolator(new CycleInterpolator(4));
	    shake.setFillAfter(true);
	    //---------------------
	    TranslateAnimation drift = new TranslateAnimation(
	            Animation.ABSOLUTE, 0,
	            Animation.RELATIVE_TO_SELF, .5f,
	            Animation.ABSOLUTE, 0,
	            Animation.RELATIVE_TO_SELF, 1.4f
	            );
	    drift.setDuration(1800);
	    drift.setFillAfter(true);
	    //----------------------	    
	    AlphaAnimation alpha = new AlphaAnimation(1, 0);
	    alpha.setFillAfter(true);
	    alpha.setDuration(1800);
	    //----------------------
	    ScaleAnimation scale = new ScaleAnimation(1,3,1,3,Animation.RELATIVE_TO_SELF, .5f,Animation.RELATIVE_TO_SELF, .5f);
	    scale.setFillAfter(true);
	    scale.setDuration(1800);
	    //-----------------------
	    AnimationSet floatAway = new AnimationSet(true);
	    floatAway.addAnimation(drift);
	    floatAway.addAnimation(alpha);
	    floatAway.addAnimation(scale);
	    Animation[] anims = {shake,floatAway };
	    return anims;
	}
	
	//---------------------------------------------------------------------------------------------
	public void loadInterstitial(){
    
        // The ad arrives later through AdLoadCallback, which stores it in interstitialAd; after
        // the ad is dismissed, FullScreenAdCallback clears it and calls this method again.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new AdLoadCallback(this));
    
    }

    //*********************************SETUP BALL ANIMATION************************************************************************************************
    public void playSetupAnimation(){
        // Plays the ball shrink along an ArcAnimation, then pops a marker in. The sequence repeats
        // until setupFinished is true, and then the setup screen is removed from the main layout.
        final View ball = findViewById(R.id.setup_ball);
        AnimationSet shrink = new AnimationSet(true);
        shrink.setDuration(2500);
        shrink.setFillAfter(true);
        ScaleAnimation exitScaleAnim = new ScaleAnimation(3,0, 3,0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        shrink.addAnimation(exitScaleAnim);
        ArcAnimation arcAnim = new ArcAnimation(2500, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, .5f, Animation.RELATIVE_TO_PARENT, -.5f);
        final View marker = findViewById(R.id.setup_marker);
        shrink.addAnimation(arcAnim);
        shrink.setAnimationListener(new Animation.AnimationListener(){

                @Override
                public void onAnimationEnd(Animation anim) {
                    RelativeLayout.LayoutParams markerLayoutParams = (RelativeLayout.LayoutParams)marker.getLayoutParams();
                    // Places the marker just right of the horizontal center, with its bottom at
                    // mid-screen; this relies on the sizes measured in the layout listener.
                    markerLayoutParams.leftMargin = (stripWidth / 2) + (marker.getWidth() / 4);
                    markerLayoutParams.topMargin = (int)(screenHeight * .5) - marker.getHeight();
                    marker.setLayoutParams(markerLayoutParams);
                    // The pivot at the marker's bottom makes it grow upward from its tip with a
                    // bounce.
                    ScaleAnimation markerAnim = new ScaleAnimation(0, .7f ,0, .7f
                            , Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 1f);
                    markerAnim.setDuration(600);
                    markerAnim.setInterpolator(new BounceInterpolator());
                    markerAnim.setFillAfter(true);
                    marker.setVisibility(View.VISIBLE);
                    markerAnim.setAnimationListener(new Animation.AnimationListener(){

                        @Override
                        public void onAnimationEnd(Animation anim) {
                            // While the map is not ready the cycle restarts, so the setup screen
                            // stays up for as long as onMapReady takes.
                            if(!setupFinished){
                                marker.clearAnimation();
                                marker.setVisibility(View.GONE);
                                playSetupAnimation();
                            }else{
                                ball.clearAnimation();
                                marker.clearAnimation();
                                ViewGroup setupScreen = findViewById(R.id.setup_screen);
                                ViewGroup mainLayout = findViewById(R.id.main_layout);
                                mainLayout.removeView(setupScreen);
                                mainLayout.invalidate();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation anim) {
                        }

                        @Override
                        public void onAnimationStart(Animation anim) {
                        }
                    });
                    marker.startAnimation(markerAnim);

                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                }

                @Override
                public void onAnimationStart(Animation anim) {
                }
            });
        ball.startAnimation(shrink);
    }
    
    //************************************MAIN LAYOUT LISTENER******************************************************************************************
    @Override
    protected void onCreate(Bundle bundle) {

            // The window feature must be requested before any content is set, so this comes first.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
            setContentView(R.layout.activity_maps);
        context = this;
            // Questions are loaded synchronously, before the first strip tap can read them.
            questionBank = new QuestionBank();
            questionBank.loadQuestions();
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // The map arrives later in onMapReady; until then googleMap is null and map work is
            // skipped wherever the code checks for it.
            mapFragment.getMapAsync(this);
            
            // The answer button stays disabled until a question has been revealed after a strip
            // spin.
            findViewById(R.id.button).setClickable(false);
            //Advertisement
            SharedPreferences adPref = getSharedPreferences("purchase_pref", 0);
            adFree = adPref.getBoolean("appIsPurchased", false);
		if (!adFree) {
			// The consent manager is set up before the first interstitial request.
			ConsentManager.init(this);
		    
		    loadInterstitial();

            // Together with the 240,000 ms gap in showInterstitial, this starting point lets the
            // first ad show about two minutes after launch rather than four.
            lastAdShownTime = SystemClock.elapsedRealtime() - 120000; // Subtract 2 minutes in milliseconds
		}
            
            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            
            
            // Each answered question adds one row in which only its category's index and
            // array-index columns are filled; isQuestionAnswered searches the index column and
            // creates the same table if the database has to be reopened.
            questionDb = openOrCreateDatabase("questionDb", Context.MODE_PRIVATE, null);
            questionDb.execSQL("CREATE TABLE IF NOT EXISTS QUESTION_TABLE(EVENTS_INDEX INTEGER "
                                + ", EVENTS_ARRAY_INDEX INTEGER "
                                + ", THE_AMERICAS_INDEX INTEGER "
                                + ", THE_AMERICAS_ARRAY_INDEX INTEGER "
                                + ", MAN_MADE_INDEX INTEGER "
                                + ", MAN_MADE_ARRAY_INDEX INTEGER "
                                + ", EUROPE_INDEX INTEGER "
                                + ", EUROPE_ARRAY_INDEX INTEGER "
                                + ", PEOPLE_INDEX INTEGER "
                                + ", PEOPLE_ARRAY_INDEX INTEGER "
                                + ", ASIA_INDEX INTEGER "
                                + ", ASIA_ARRAY_INDEX INTEGER"
                                + ", ISLANDS_INDEX INTEGER "
                                + ", ISLANDS_ARRAY_INDEX INTEGER "
                                + ", AFRICA_INDEX INTEGER "
                                + ", AFRICA_ARRAY_INDEX INTEGER)");
            
            handler = new Handler();
        final ViewGroup stripHolder = findViewById(R.id.strip_holder);
        final ViewGroup mainLayout = findViewById(R.id.main_layout);
        final ViewTreeObserver vto = mainLayout.getViewTreeObserver();

        //-----------------------------SET STRIP SIZES-----------------------------------------------------------------------------------------
        final ImageView chooserStripWindow = findViewById(R.id.chooser_strip_window);
        final ViewGroup chooserStripWindowParent = findViewById(R.id.chooser_strip_window_parent);
        final HorizontalScrollView chooserWindowHolder = findViewById(R.id.chooser_window_holder);

        final ImageView outerBall = findViewById(R.id.outer_ball);
        final Button button = findViewById(R.id.button);
        final ImageView crossHairs = findViewById(R.id.cross_hairs);
        final ViewGroup topContent = findViewById(R.id.top_content);
        final View pointer = findViewById(R.id.pointer);
        final View lowerPortion = findViewById(R.id.lower_portion);
        final View logo = findViewById(R.id.logo);

        // Sizes every view from measured dimensions once the main layout has its real size. It
        // runs a single time, guarded by layoutReady and by removing itself from the observer.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if(layoutReady) return;

                //-------------First set the size of all strip views----------------------------------------------
                screenHeight = mainLayout.getHeight();
                stripWidth = mainLayout.getWidth();
                int lowerPortionTop = lowerPortion.getTop();

                final View swirl = findViewById(R.id.swirl);
                final View finger = findViewById(R.id.finger_polished);
                final View tiltedMap = findViewById(R.id.tilted_map);
                int heightPx = stripHolder.getHeight();

                ViewGroup.LayoutParams params = stripHolder.getLayoutParams();
                // Each strip child is sixteen times as wide as the strip is high, and the holder
                // is twice one child's width. Example: a height of 90 gives children 1440 wide and
                // a holder 2880 wide.
                int childWidth = (int)(1600 * (double)heightPx / 100);
                int width = childWidth * 2;
                params.width = width;
                stripHolder.setLayoutParams(params);
                //
                for(int i = 0; i < stripHolder.getChildCount(); i++){
                    View layout = stripHolder.getChildAt(i);
                    layout.getLayoutParams().height = heightPx;
                    layout.getLayoutParams().width = childWidth;
                }
            //----------------------- TILTED MAP----------------------------------------------------------------------------------------------------------------------
                if(tiltedMap != null){
                    RelativeLayout.LayoutParams tiltedMapLayoutParams = (RelativeLayout.LayoutParams)tiltedMap.getLayoutParams();
                    // The tilted map takes 48 percent of the screen height and keeps a 646:486
                    // aspect. A 1000 px screen gives a height of 480, a width of 638 and a top
                    // margin of 130.
                    tiltedMapLayoutParams.height = (int)(screenHeight * .48);
                    tiltedMapLayoutParams.width = (int)((((double)tiltedMapLayoutParams.height) * 646 / 486));
                    tiltedMapLayoutParams.topMargin = (int)(screenHeight * .13);
                    tiltedMap.setLayoutParams(tiltedMapLayoutParams);
                }
            //-----------------------LOGO SIZE----------------------------------------------------------------------------------------------------------------------------
                if(logo !=null){
                    ViewGroup.LayoutParams logoParams = logo.getLayoutParams();
                    // The logo keeps a 967:145 ratio to the full width; a width of 1080 gives a
                    // height of 161.
                    logoParams.height = (int)((double)stripWidth * 145 / 967);
                    logo.setLayoutParams(logoParams);
                }
            //----------------------- Finger and Swirl-----------------------------------------------------------------------------------------------------------------------                
                int fingerWidth = 0;
                if(finger != null){

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) finger.getLayoutParams();
                    // The finger fills the height of the area below lowerPortion's top. Its width
                    // follows a 211:414 ratio enlarged by 20 percent, so a height of 400 gives
                    // 244, and the negative right margin of 40 pushes it partly past the edge.
                    int lowerPortionHeight = screenHeight - lowerPortionTop;
                    layoutParams.height = lowerPortionHeight;

                    double d = (((double) lowerPortionHeight) * 211 / 414);

                    d *= 1.2;
                    fingerWidth = (int)d;
                    layoutParams.width = fingerWidth;
                    layoutParams.rightMargin = (int)(lowerPortionHeight * -.1);
                }

                if(swirl != null){
                    // The swirl is a square the finger's width whose center sits on lowerPortion's
                    // top edge; if the finger is missing, fingerWidth stays 0 and the swirl
                    // collapses.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swirl.getLayoutParams();
                    layoutParams.width = fingerWidth;
                    layoutParams.height = fingerWidth;
                    layoutParams.rightMargin = fingerWidth / 2;
                    layoutParams.bottomMargin = (screenHeight - lowerPortionTop) - fingerWidth / 2;
                    swirl.setLayoutParams(layoutParams);
                }
                //----------------------
                ViewGroup.LayoutParams windowParentParams = chooserStripWindowParent.getLayoutParams();
                windowParentParams.height = heightPx;
                // Gives the mini chooser the same sixteen-to-one width as one strip child.
                int miniChooserWidth = (1600 * heightPx) / 100;
                chooserStripWindowParent.getLayoutParams().width = miniChooserWidth;
                chooserWindowHolder.getLayoutParams().height = heightPx;
                ViewGroup.LayoutParams windowParams = chooserStripWindow.getLayoutParams();
                windowParams.height = heightPx;
                windowParams.width = width;
                //--------------
                stripCenter = (double)width / 2;
                // This local handler shadows the field; both post to the main thread.
                Handler handler = new Handler();
                
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting defers the scroll until after the current layout pass. It
                        // scrolls so that the holder's center lines up with the screen's center: a
                        // 3200 px holder on a 1080 px screen scrolls by 1060.
                        chooserWindowHolder.scrollBy((int)(stripCenter - stripWidth/2d), 0);
                    }
                });
		        stripStep = (double)width / 16;
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The intro spin starts 3.1 s after layout. It shifts the holder left by
                        // the centering scroll plus half a step plus 2 dp, for example 1600 - 540
                        // + 100 + 6 = 1166 on a 480 dpi screen.
                        int offset = (int)(stripCenter - ((double)stripWidth/2) + (stripStep * .5) + dpToPx(2, context));
                        TranslateAnimation jumpAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, -offset, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        jumpAnimation.setDuration(3200);
                        jumpAnimation.setInterpolator(new BounceInterpolator());
                        jumpAnimation.setFillAfter(true);
                        stripHolder.startAnimation(jumpAnimation);
                    }
                }, 3100);

//--------------------------------------------------------------------------------------------------------------
                int topContentHeight = topContent.getHeight();
                ViewGroup.LayoutParams controlParams = button.getLayoutParams();
                int buttonSize = (int) (topContentHeight * .15);
                controlParams.width = buttonSize;
                controlParams.height = buttonSize;
                button.setLayoutParams(controlParams);
                
                controlParams = crossHairs.getLayoutParams();
                controlParams.height = controlParams.width = (int)(topContentHeight * .2);
                crossHairs.setLayoutParams(controlParams);
                
               //----------------------------
                ViewGroup.LayoutParams outerBallParams = outerBall.getLayoutParams();
                outerBallParams.width = buttonSize;
                outerBallParams.height = buttonSize; 
                outerBall.setLayoutParams(outerBallParams);
                
                //----------------
                ViewGroup.LayoutParams pointerParams = pointer.getLayoutParams();  
                pointerParams.height = pointerParams.width = (int)(heightPx * .29);

                //kill listener
                if(vto.isAlive()){
                    vto.removeOnGlobalLayoutListener(this);
                }
                layoutReady = true;

            }
        });

            //-------------------Strip click: pick a question and spin the strip--------------------------------------------------------------------------------------------------------
            final TextView question = findViewById(R.id.question);
            final ScrollView question_holder = findViewById(R.id.question_holder);

            stripHolder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Stops the previous round's clock so its ticks cannot end the new round
                    // early.
                    if(clockTimer != null){clockTimer.cancel();}

                    // Only a real tap sets this; the tutorial's scripted performClick leaves it
                    // false, because startTutorial has already removed the finger and swirl.
                    if(!tutorialMode) {
                        answerTapped = true;
                    }
                    ViewGroup mainLayout = findViewById(R.id.main_layout);
			hideFinger = true;
                    if(answerTapped) {
                        final View finger = findViewById(R.id.finger_polished);
                        final View swirl = findViewById(R.id.swirl);
                        if(finger != null){
                            finger.clearAnimation();
                            finger.getHandler().removeCallbacks(null);
                            finger.setVisibility(View.GONE);
                            mainLayout.removeView(finger);
                        }
                        if(swirl != null){
                            swirl.clearAnimation();
                            swirl.setVisibility(View.GONE);
                            mainLayout.removeView(swirl);
                        }
                    }
                    question_holder.clearAnimation();
                    question.clearAnimation();
                    question.setText("");
                    findViewById(R.id.clockHand).clearAnimation();
                    // A random category is drawn first and replaced by EUROPE in tutorial mode,
                    // where the scripted question is about Paris.
                    Category category = randomCategory();

                    if (googleMap != null) {
                        googleMap.clear();
                    }
                    
                    //In tutorial mode the question always comes from Europe
                    if (tutorialMode) {
                        category = Category.EUROPE;
                    }
                    
                    SparseArray<MapTarget> questions = null;
                    switch (category) {
                        case EVENTS:
                            questions = questionBank.eventQuestions;
                            break;
                        case THE_AMERICAS:
                            questions = questionBank.americasQuestions;
                            break;
                        case MAN_MADE:
                            questions = questionBank.manMadeQuestions;
                            break;
                        case EUROPE:
                            questions = questionBank.europeQuestions;
                            break;
                        case PEOPLE:
                            questions = questionBank.peopleQuestions;
                            break;
                        case ASIA:
                            questions = questionBank.asiaQuestions;
                            break;
                        case ISLANDS:
                            questions = questionBank.islandsQuestions;
                            break;
                        case AFRICA:
                            questions = questionBank.africaQuestions;
                            break;
			    default:
			        break;
                    }

                    int id;
                    ArrayList<Integer> checkList = new ArrayList<Integer>();

                    // Draws random questions until it finds one not yet stored in QUESTION_TABLE,
                    // or until every distinct index in the category has been drawn once. In the
                    // second case the last draw is reused. The loop can only finish that way if
                    // index values are distinct within a category. The drawn id is kept as
                    // currentQuestion.id and later saved in the *_ARRAY_INDEX column.
                    do {
                        id = MapTarget.randomUpTo(questions.size());
                        currentQuestion = questions.get(id);
                        if(!checkList.contains(currentQuestion.index)){checkList.add(currentQuestion.index);}

                    } while (isQuestionAnswered(currentQuestion.index, currentQuestion.category) && !allQuestionsUsed(checkList, questions));

                    //-------------------------Remember the question's array index-------------------------------------
                    currentQuestion.id = id;
                    //--------------------
                    // Spin the strip to the chosen category
	    			final double offset = stripCenter - (stripWidth / 2d) + (stripStep * .5) + (stripStep * category.ordinal() + dpToPx(1.5f, context));
                    final TranslateAnimation jumpAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.ABSOLUTE, -(int) offset,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                    jumpAnimation.setDuration(3200);
                    jumpAnimation.setInterpolator(new BounceInterpolator());
                    jumpAnimation.setFillAfter(true);
                    jumpAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationEnd(Animation anim) {
                            // The map switches to the question's own style only when the spin
                            // ends.
                            if(googleMap != null){
                                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, currentQuestion.mapStyle));
                            }

                            // The clock starts only after the spin, so the 60 seconds count from
                            // the moment the question appears.
                            clockTimer = new ClockTimer(MainActivity.this);
                            clockTimer.startTimer();
                            // In tutorial mode the button stays disabled and the scripted finger
                            // submits the answer through performClick.
                            if(!tutorialMode){
                                findViewById(R.id.button).setClickable(true);
                            }

                            // Runs the scripted tutorial in stages: the question slides in, the
                            // pan-and-zoom hint bounces in one second later, and it slides out
                            // after four seconds. The camera then zooms to level 6 and pans to
                            // Paris, and 1.5 s later a second finger taps and submits the answer
                            // with the map centered on the right place.
                            if (tutorialMode) {
                                question.setText("Where is the capital of France?");
                                AnimationSet reveal = new AnimationSet(true);
                                reveal.setDuration(2000);
                                reveal.setFillAfter(true);
                                reveal.setInterpolator(new DecelerateInterpolator());
                                AlphaAnimation alpha = new AlphaAnimation(0,1);
                                Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
                                reveal.addAnimation(alpha);
                                reveal.addAnimation(slide);
                                reveal.setAnimationListener(new Animation.AnimationListener() {

                                    @Override
                                    public void onAnimationEnd(Animation anim) {

                                        if(googleMap != null){
                                            final View panAndZoom = findViewById(R.id.pan_and_zoom);
                                            panAndZoom.postDelayed(new Runnable() {

                                                @Override
                                                public void run() {
                                                    TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
                                                    AlphaAnimation alpha = new AlphaAnimation(0,1);
                                                    AnimationSet showPanAndZoom = new AnimationSet(true);
                                                    showPanAndZoom.setInterpolator(new BounceInterpolator());
                                                    showPanAndZoom.setFillAfter(true);
                                                    showPanAndZoom.setDuration(600);
                                                    showPanAndZoom.addAnimation(slideIn);
                                                    showPanAndZoom.addAnimation(alpha);
                                                    showPanAndZoom.setAnimationListener(new Animation.AnimationListener(){

                                                        @Override
                                                        public void onAnimationEnd(Animation anim) {

                                                            TranslateAnimation slideOut = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, -1f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
                                                            AlphaAnimation alpha = new AlphaAnimation(1,0);
                                                            final AnimationSet hidePanAndZoom = new AnimationSet(true);
                                                            hidePanAndZoom.setFillAfter(true);
                                                            hidePanAndZoom.setDuration(400);
                                                            hidePanAndZoom.addAnimation(slideOut);
                                                            hidePanAndZoom.addAnimation(alpha);
                                                            hidePanAndZoom.setAnimationListener(new Animation.AnimationListener(){

                                                                @Override
                                                                public void onAnimationEnd(Animation anim) {
                                                                    panAndZoom.setVisibility(View.GONE);
                                                                    // The zoom jumps at once and only the pan is
                                                                    // animated, so the pan ends at the intended zoom
                                                                    // level.
                                                                    googleMap.moveCamera(CameraUpdateFactory.zoomTo(6));
                                                                    final LatLng paris = new LatLng(48.8567, 2.3508);
                                                                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(paris));
                                                                    final Handler h = new Handler();
                                                                    h.postDelayed(new Runnable() {

                                                                        @Override
                                                                        public void run() {
                                                                            final View finger2 = findViewById(R.id.finger2);
                                                                            finger2.setVisibility(View.VISIBLE);
                                                                            TranslateAnimation slideDown = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .85f);
                                                                            // Five repeats in reverse mode give six 600 ms
                                                                            // passes, 3.6 s in all, before the answer is
                                                                            // submitted.
                                                                            slideDown.setRepeatCount(5);
                                                                            slideDown.setRepeatMode(Animation.REVERSE);
                                                                            slideDown.setDuration(600);
                                                                            slideDown.setFillAfter(true);
                                                                            slideDown.setAnimationListener(new Animation.AnimationListener() {

                                                                                @Override
                                                                                public void onAnimationEnd(Animation anim) {
                                                                                    // The camera is centered on Paris at this point, so
                                                                                    // the automatic answer lands on the target.
                                                                                    button.performClick();
                                                                                    finger2.clearAnimation();
                                                                                    finger2.setVisibility(View.GONE);
                                                                                }

                                                                                @Override
                                                                                public void onAnimationRepeat(Animation anim) {
                                                                                }

                                                                                @Override
                                                                                public void onAnimationStart(Animation anim) {
                                                                                }
                                                                            });
                                                                            finger2.startAnimation(slideDown);
                                                                        }
                                                                    }, 1500);
                                                                }

                                                                @Override
                                                                public void onAnimationRepeat(Animation anim) {
                                                                }

                                                                @Override
                                                                public void onAnimationStart(Animation anim) {
                                                                }
                                                            });
                                                            //------------------
                                                            panAndZoom.postDelayed(new Runnable() {

                                                                @Override
                                                                public void run() {
                                                                    panAndZoom.startAnimation(hidePanAndZoom);
                                                                }
                                                            }, 4000);
                                                        }

                                                        @Override
                                                        public void onAnimationRepeat(Animation anim) {
                                                        }

                                                        @Override
                                                        public void onAnimationStart(Animation anim) {
                                                        }
                                                    });

                                                    //---------------------------------
                                                    panAndZoom.setVisibility(View.VISIBLE);
                                                    panAndZoom.startAnimation(showPanAndZoom);

                                                    // The finger started by startTutorial is hidden once
                                                    // the pan hint appears.
                                                    View finger = findViewById(R.id.finger);
                                                    finger.clearAnimation();
                                                    finger.setVisibility(View.GONE);
                                                }
                                            }, 1000);
                                        }
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation anim) {
                                    }

                                    @Override
                                    public void onAnimationStart(Animation anim) {
                                    }
                                });
                                question_holder.startAnimation(reveal);
                            }
                            else {
                                // A normal round shows the drawn question's name with the same
                                // slide-and-fade reveal, without further steps.
                                question.setText(currentQuestion.name);

                                AnimationSet reveal = new AnimationSet(true);
                                reveal.setDuration(2000);
                                reveal.setFillAfter(true);
                                reveal.setInterpolator(new DecelerateInterpolator());
                                AlphaAnimation alpha = new AlphaAnimation(0,1);
                                Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
                                reveal.addAnimation(alpha);
                                reveal.addAnimation(slide);
                                question_holder.startAnimation(reveal);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation anim) {
                        }

                        @Override
                        public void onAnimationStart(Animation anim) {
                        }
                    });
                    stripHolder.startAnimation(jumpAnimation);
                    // MediaPlayer.create returns null when a player cannot be built; the catch
                    // keeps a sound failure from breaking the tap handling.
                    try{
                        if(soundOn){
                            MediaPlayer mp = MediaPlayer.create(context, R.raw.gear1);
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });
                            mp.start();
                        }
                    }catch(Exception e) {
                    }

                }//click listener
            });
    }


    ///--------------------------------------------------------------------------------------------------------------------------
    private static class FullScreenAdCallback extends FullScreenContentCallback{

        /**
         * A weak reference keeps a pending ad callback from holding a finished activity in memory.
         */
        private WeakReference<MainActivity> activityRef;

        @Override
        public void onAdDismissedFullScreenContent() {
            MainActivity activity = activityRef.get();
            if(activity == null) return;
            activity.interstitialAd = null;
            activity.loadInterstitial();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {

        }

        @Override
        public void onAdShowedFullScreenContent() {
            MainActivity activity = activityRef.get();
            if(activity == null) return;
            // The time of each showing is recorded so the next ad waits at least four minutes.
            activity.lastAdShownTime = SystemClock.elapsedRealtime();
        }

        private FullScreenAdCallback(MainActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }
    }

    ///--------------------------------------------------------------------------------------------------------------
    private static class AdLoadCallback extends InterstitialAdLoadCallback{

        private WeakReference<MainActivity> activityRef;

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            if(interstitialAd == null) return;
            MainActivity activity = activityRef.get();
            if(activity == null) return;
            activity.interstitialAd = interstitialAd;
            activity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(activity));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

        }

        private AdLoadCallback(MainActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }
    }
	
	//---------------------------------------------------------------------------------------------------------------
	@Override
    public void onDestroy()	{
        // Closes the question database; isQuestionAnswered reopens it if it is called after this.
        if(questionDb != null){questionDb.close();}
        super.onDestroy();
    }
  	
	

	/**
	 * Called when the correct/wrong banner starts. It shows an ad only when one is loaded and more
	 * than 240,000 ms have passed since the last showing or since the starting point set in
	 * onCreate.
	 */
	public void showInterstitial(){
        // Show the ad if it's ready.
        if (interstitialAd == null) {
            return;
        }
        if(SystemClock.elapsedRealtime() - lastAdShownTime > 240000) {// 4 minutes
            interstitialAd.show(this);
        }
	}
	
	
	//--------------------------------------------------------------------------------------------------------
	public boolean isQuestionAnswered(int index, Category category){
	    String column = null;
	    // Maps only the first eight categories to their index columns.
	    switch (category) {
                case EVENTS: column = "EVENTS_INDEX";
                    break;
                case THE_AMERICAS: column = "THE_AMERICAS_INDEX";
                    break;
                case MAN_MADE: column = "MAN_MADE_INDEX";
                    break;
                case EUROPE: column = "EUROPE_INDEX";
                    break;
                 case PEOPLE: column = "PEOPLE_INDEX";
                    break;
                case ASIA: column = "ASIA_INDEX";
                    break;
                case ISLANDS: column = "ISLANDS_INDEX";
                    break;
                case AFRICA: column = "AFRICA_INDEX";
                    break;
                default:
                    break;
            }
	    
	    boolean isAnswered = false;
	    // Reopens the database with the same schema when it is closed, so the check also works
	    // after onDestroy.
	    if(questionDb == null || !questionDb.isOpen()) {
	        questionDb = openOrCreateDatabase("questionDb", Context.MODE_PRIVATE, null);
	        questionDb.execSQL("CREATE TABLE IF NOT EXISTS QUESTION_TABLE("
	                + "EVENTS_INDEX INTEGER "
	                + ", EVENTS_ARRAY_INDEX INTEGER "
	                + ", THE_AMERICAS_INDEX INTEGER "
	                + ", THE_AMERICAS_ARRAY_INDEX INTEGER "
	                + ", MAN_MADE_INDEX INTEGER "
	                + ", MAN_MADE_ARRAY_INDEX INTEGER "
	                + ", EUROPE_INDEX INTEGER "
	                + ", EUROPE_ARRAY_INDEX INTEGER "
	                + ", PEOPLE_INDEX INTEGER "
	                + ", PEOPLE_ARRAY_INDEX INTEGER "
	                + ", ASIA_INDEX INTEGER "
	                + ", ASIA_ARRAY_INDEX INTEGER"
                        + ", ISLANDS_INDEX INTEGER "
                        + ", ISLANDS_ARRAY_INDEX INTEGER "
                        + ", AFRICA_INDEX INTEGER "
                        + ", AFRICA_ARRAY_INDEX INTEGER)");
	    }

        // The question counts as answered when any row holds its index in the category's column;
        // the index is an int, so it is placed into the SQL text directly.
        Cursor cursor = questionDb.rawQuery("SELECT " + column + " FROM QUESTION_TABLE "
                + "WHERE " + column + " = " + index, null);
        if(cursor.getCount() > 0) {
            isAnswered = true;
        }
        cursor.close();
        
        return isAnswered;
	}

//showNoInternetDialog----------------------------------------------------------------------------
	public void showNoInternetDialog(){
        // Any way of dismissing this dialog finishes the activity, because the dismiss listener
        // calls finish.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.internet_connection_required);
        builder.setTitle(R.string.app_name);
        builder.setPositiveButton(R.string.ok,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                MainActivity.this.finish();
            }
        });
        dialog.show();
    }
    
    //showPrivacyPolicy----------------------------------------------------------------------------
    public void showPrivacyPolicy(){
        // The dialog is made 14 dp narrower than the screen, and its page comes from the app's
        // bundled assets.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int screenWidth = displayMetrics.widthPixels;
		
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy_policy_dialog);
        
        WebView webView = dialog.findViewById(R.id.web_content);
        webView.loadUrl("file:///android_asset/privacy/privacy_policy_en.html");
        final View privacyLayout = dialog.findViewById(R.id.privacy_layout);
	ViewGroup.LayoutParams lp = privacyLayout.getLayoutParams();
        lp.width = screenWidth - (int)dpToPx(14, MainActivity.this);
        
        Button closePrivacy = dialog.findViewById(R.id.close_privacy);
        closePrivacy.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dialog.dismiss();				
			}
        	
        });
        dialog.show();
	}
	
	//startTutorial----------------------------------------------------------------------------
	public void startTutorial(){
        // Stops any running round and clears the question, map and logo animation, then disables
        // both the strip and the answer button and taps the strip with an animated finger. The
        // strip click then runs in tutorial mode.
        final View shield = findViewById(R.id.shield);
        if(clockTimer != null){clockTimer.cancel();}
        if(googleMap != null){googleMap.clear();}
	   	((TextView)findViewById(R.id.question)).setText("");
        findViewById(R.id.clockHand).clearAnimation();
	    // The shield is made clickable for the tutorial; the end of fireAnswer2 makes it
	    // unclickable again.
	    shield.setClickable(true);
	    //Remove the logo swirl and finger--------------------------
	    final View finger = findViewById(R.id.finger_polished);
        hideFinger = true;
	    final ViewGroup mainLayout = findViewById(R.id.main_layout);
	    if(finger != null){
	        finger.clearAnimation();
            finger.getHandler().removeCallbacks(null);
            finger.setVisibility(View.GONE);
            mainLayout.removeView(finger);
	    }
	    
	    final View swirl = findViewById(R.id.swirl);
	    if(swirl != null){
	        swirl.clearAnimation();
	        swirl.setVisibility(View.GONE);
	        mainLayout.removeView(swirl);
	    }
	    mainLayout.invalidate();
	    findViewById(R.id.button).setClickable(false);
        final ViewGroup stripHolder = findViewById(R.id.strip_holder);
        // The strip is unclickable during the tutorial, but performClick still runs its listener;
        // fireAnswer2 makes it clickable again.
        stripHolder.setClickable(false);
	    tutorialMode = true;
	    final View finger_layout = findViewById(R.id.finger);
	    finger_layout.setVisibility(View.VISIBLE);
        TranslateAnimation fingerTap = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, 
                Animation.RELATIVE_TO_SELF, 0.35f, Animation.RELATIVE_TO_SELF, .9f);
        // Six 600 ms taps in reverse mode, 3.6 s in all, come before the scripted strip click.
        fingerTap.setRepeatMode(Animation.REVERSE);
        fingerTap.setRepeatCount(5);
        fingerTap.setDuration(600);
        fingerTap.setFillAfter(true);
        fingerTap.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation anim) {                                
                stripHolder.performClick();
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationStart(Animation anim) {
            }            
        });
        finger_layout.startAnimation(fingerTap);         
	}
	
		
    /**
     * Runs a chain of three ball animations. Only the last one places the answer marker at the
     * camera's center, judges the answer by distance, scores it and records it. The answer view
     * and the strip stay disabled until the chain ends.
     */
    public void fireAnswer2(View answer){ 
        answer.setClickable(false);
        final View stripHolder = findViewById(R.id.strip_holder);
        stripHolder.setClickable(false);
	    // The clock stops first, so the secondsLeft used for points is the value from the last
	    // tick before the answer.
	    clockTimer.cancel();
	    findViewById(R.id.flying_counter).setVisibility(View.INVISIBLE);
        final ImageView outerBall = findViewById(R.id.outer_ball);
        final ImageView innerBall = findViewById(R.id.inner_ball);
	    //------MOVE THE BALL UP INTO THE CORNER----------------------------------------------------
	    outerBall.setVisibility(View.VISIBLE);
	    AnimationSet scaleAndMove = new AnimationSet(true);
        final ImageView crosshairs = findViewById(R.id.cross_hairs);
	    final int crosshairsBottom = crosshairs.getBottom();	    
	    final int answerBottom = answer.getBottom();
	    ScaleAnimation scaleUp = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
	    TranslateAnimation move = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
	    scaleAndMove.addAnimation(scaleUp);
	    scaleAndMove.addAnimation(move);
	    scaleAndMove.setDuration(400);
	    scaleAndMove.setFillAfter(true);
	    scaleAndMove.setInterpolator(new AnticipateInterpolator(2));
	    scaleAndMove.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation anim) {
				    
				    ScaleAnimation shrink = new ScaleAnimation(1, .5f, 1, .5f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
				    // Moves the ball up by the crosshairs' bottom plus half their height, less
				    // half the answer view's bottom. Example: 900 + 100 - 150 gives a rise of 850
				    // px.
				    TranslateAnimation rise = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				            Animation.ABSOLUTE, 0, 
				            Animation.ABSOLUTE, -crosshairsBottom - crosshairs.getHeight() / 2 + answerBottom / 2);
				    AnimationSet shrinkAndRise = new AnimationSet(true);
				    shrinkAndRise.setDuration(1000);
				    shrinkAndRise.setFillAfter(false);                                   
				    shrinkAndRise.addAnimation(shrink);
				    shrinkAndRise.addAnimation(rise);                                    
				    shrinkAndRise.setInterpolator(new AnticipateInterpolator(6));
				    shrinkAndRise.setAnimationListener(new Animation.AnimationListener(){

						@Override
						public void onAnimationEnd(Animation anim) {
							outerBall.setVisibility(View.INVISIBLE);
							innerBall.setVisibility(View.VISIBLE);
							//----SHRINK INNER BALL--------------------------------												
							AnimationSet shrinkInner = new AnimationSet(true);
							ScaleAnimation innerScale = new ScaleAnimation(.5f, 0, .5f, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
							TranslateAnimation innerMove = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
									, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
							                                    
							shrinkInner.setDuration(400);
							shrinkInner.setFillAfter(true);
							shrinkInner.addAnimation(innerScale);
							shrinkInner.addAnimation(innerMove);
							shrinkInner.setInterpolator(new AnticipateInterpolator(2));
							shrinkInner.setAnimationListener(new Animation.AnimationListener(){

								@Override
								public void onAnimationEnd(Animation anim) {		                            	
									if(googleMap != null){
										// convert the drawable to a bitmap
										DisplayMetrics m = getResources().getDisplayMetrics();
										Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker_default);
										// The marker bitmap is scaled by density divided by 3.2; a
										// 90 px image at density 3 becomes 84 px.
										int w = (int) (bitmap.getWidth() * m.density / 3.2);
									    int h = (int) (bitmap.getHeight() * m.density / 3.2);
									    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
									      //-----------		                            	
										final LatLng answerPosition = googleMap.getCameraPosition().target;
										MarkerOptions answerOptions = new MarkerOptions();
										answerOptions.anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap)).position(answerPosition);
										MarkerOptions correctLocationOptions;
										final Marker marker = googleMap.addMarker(answerOptions);
										float distance = 0;
										int distanceKm = 0;
										int radiusKm;
										if(tutorialMode){
										    	LatLng paris = new LatLng(48.8567, 2.3508);
										    	googleMap.animateCamera(CameraUpdateFactory.newLatLng(paris));
											marker.setTitle("CORRECT");
											marker.setSnippet("Paris is the Capital of France");
										}else{
                                            Bitmap bitmapCorrect = BitmapFactory.decodeResource(getResources(), R.drawable.marker_correct);
                                            // The correct-location marker is sized from the
                                            // default marker's bitmap, so both markers come out
                                            // the same size.
                                            w = (int) (bitmap.getWidth() * m.density / 3.2);
                                            h = (int) (bitmap.getHeight() * m.density / 3.2);
                                            bitmapCorrect = Bitmap.createScaledBitmap(bitmapCorrect, w, h, false);
                                            correctLocationOptions = new MarkerOptions().anchor(0.5f, 1f).snippet(currentQuestion.description).title("Exact Location")
                                                    .position(new LatLng(currentQuestion.latitude, currentQuestion.longitude)).icon
                                                    (BitmapDescriptorFactory.fromBitmap(bitmapCorrect));
                                            googleMap.addMarker(correctLocationOptions);
                                            //------------Show Correct or Incorrect

                                            // get the distance from answer
                                            Location answer = new Location("Map Game");
                                            answer.setLatitude(answerPosition.latitude);
                                            answer.setLongitude(answerPosition.longitude);

                                            Location correctAnswer = new Location("Map Game");
                                            correctAnswer.setLatitude(currentQuestion.latitude);
                                            correctAnswer.setLongitude(currentQuestion.longitude);
                                            distance = answer.distanceTo(correctAnswer);

                                            // Location.distanceTo returns meters; truncating to
                                            // kilometers turns 12,750 m into 12.
                                            distanceKm = (int)(distance / 1000d);
                                            radiusKm = (int)currentQuestion.radius;
                                            final TextView correctOrIncorrect = findViewById(R.id.correct_or_incorrect);

                                            TranslateAnimation updown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                                                    Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
                                            updown.setRepeatMode(Animation.REVERSE);
                                            updown.setRepeatCount(1);
                                            updown.setDuration(2000);
                                            updown.setInterpolator(new LinearInterpolator());
                                            // The banner slides in from one width to the left and
                                            // back out over two 2 s passes, and is hidden when it
                                            // ends.
                                            updown.setAnimationListener(new Animation.AnimationListener(){

                                                    @Override
                                                    public void onAnimationEnd(Animation anim) {

                                                        correctOrIncorrect.setVisibility(View.GONE);
                                                    }

                                                @Override
                                                public void onAnimationRepeat(Animation anim) {
                                                }

                                                @Override
                                                public void onAnimationStart(Animation anim) {

                                                    // An interstitial is requested as the banner starts;
                                                    // showInterstitial decides whether enough time has
                                                    // passed for it to show.
                                                    if(!adFree){
                                                        showInterstitial();
                                                    }
                                                }
                                            });
                                            correctOrIncorrect.setVisibility(View.VISIBLE);

                                            // Both values are truncated to whole kilometers. With
                                            // a radius of 50.9 the limit is 50, so 50,999 m counts
                                            // as correct and 51,000 m as wrong.
                                            if(distanceKm <= radiusKm){
                                                //----------CORRECT
                                            correctOrIncorrect.setText("CORRECT!");
                                            marker.setTitle("CORRECT!");
                                            // Points depend on the seconds left at the last tick
                                            // and on the truncated distance.
                                            int pointsEarned = calculatePoints(clockTick.secondsLeft, distanceKm);
                                            previousScore = totalScore;
                                            totalScore += pointsEarned;
                                            // The new total is written at once, so it survives the
                                            // activity being closed before the counter finishes.
                                            preferences.edit().putInt("totalScore", totalScore).commit();
                                            ScoreCounter counter = new ScoreCounter(MainActivity.this, pointsEarned, previousScore);
                                            // Called on the UI thread, this runs the counter at
                                            // once; it then reposts itself until the label reaches
                                            // the new total.
                                            runOnUiThread(counter);
                                            if (soundOn) {
                                                MediaPlayer mp = MediaPlayer.create(context, randomCorrectSound());
                                                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mp.release();
                                                    }
                                                });
                                                mp.start();
                                            }
                                                }else{//Incorrect
                                                    //-----------WRONG
                                                    correctOrIncorrect.setText("WRONG!");
                                                    marker.setTitle("WRONG!");

                                                    if (soundOn) {
                                                        MediaPlayer mp1 = MediaPlayer.create(context, randomWrongSound());
                                                        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mp.release();
                                                            }
                                                        });
                                                        mp1.start();
                                                    }
                                                }

                                            correctOrIncorrect.startAnimation(updown);

										marker.setSnippet(currentQuestion.description);
										
										//Item can be added only once to the database
										String column = null;
										String arrayColumn = null; 
										switch (currentQuestion.category) {
										case EVENTS:  column = "EVENTS_INDEX"; arrayColumn = "EVENTS_ARRAY_INDEX";
											break;
										case THE_AMERICAS: column = "THE_AMERICAS_INDEX"; arrayColumn = "THE_AMERICAS_ARRAY_INDEX";
											break;
										case MAN_MADE: column = "MAN_MADE_INDEX"; arrayColumn = "MAN_MADE_ARRAY_INDEX"; 
											break;
										case EUROPE: column = "EUROPE_INDEX"; arrayColumn = "EUROPE_ARRAY_INDEX";
											break;
										case PEOPLE: column = "PEOPLE_INDEX"; arrayColumn = "PEOPLE_ARRAY_INDEX";
											break;
										case ASIA: column = "ASIA_INDEX"; arrayColumn = "ASIA_ARRAY_INDEX";
											break;
                                            case ISLANDS: column = "ISLANDS_INDEX"; arrayColumn = "ISLANDS_ARRAY_INDEX";
                                                break;
                                            case AFRICA: column = "AFRICA_INDEX"; arrayColumn = "AFRICA_ARRAY_INDEX";
                                                break;
                                            default:
                                                break;
										}
										// A question gets at most one row. When the draw loop
										// reuses an already stored question after a category is
										// exhausted, nothing new is inserted. Example: EUROPE
										// question index 7 drawn at array index 3 inserts the
										// values 7 and 3 into the EUROPE columns.
										if(!isQuestionAnswered(currentQuestion.index, currentQuestion.category)){
										    questionDb.execSQL("INSERT INTO QUESTION_TABLE(" + column + "," + arrayColumn + ")"
										            + " VALUES(" + currentQuestion.index + "," + currentQuestion.id + ")");   
										}
                                            }

										//------------------
									
								    stripHolder.setClickable(true);
							        // The tutorial lasts one round; the strip becomes clickable
							        // again here, but only when the map exists.
							        tutorialMode = false;
							        findViewById(R.id.shield).setClickable(false);
									if(tutorialMode){findViewById(R.id.main_layout).invalidate();}
		                                
									}//googleMap not null
								}
								
								@Override
								public void onAnimationRepeat(Animation anim) {                                    
								}

								@Override
								public void onAnimationStart(Animation anim) {                                    
								}                                
							});
							innerBall.startAnimation(shrinkInner);                                                                                                                        
							
						}                            

						@Override
						public void onAnimationRepeat(Animation anim) {
						}

						@Override
						public void onAnimationStart(Animation anim) {
						}                    
				    });
				    outerBall.startAnimation(shrinkAndRise);
				}
				

				@Override
				public void onAnimationRepeat(Animation anim) {
				}


				@Override
				public void onAnimationStart(Animation anim) {
				}
	        	
	        });
	        outerBall.startAnimation(scaleAndMove);
	}
		
		
		
	//***********************************TUTORIAL**********************************************************************
	public void help(View v){
		// Offers the tutorial in a dialog as tall as the screen with a transparent background; yes
		// starts it, no just closes. The content bounces in using one of the two entrances from
		// randomBounceAnimation.
		final Dialog dialog = new Dialog(MainActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tutorial_dialog_layout);
		Window window = dialog.getWindow();
		ViewGroup parent = (ViewGroup) window.getDecorView();
		parent.setBackgroundColor(Color.TRANSPARENT);
		final View rootView = parent.getChildAt(0);
		
        Button noButton = dialog.findViewById(R.id.no_button);
        noButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

        });
        Button yesButton = dialog.findViewById(R.id.yes_button);
        yesButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startTutorial();

            }

        });
        dialog.show();
        // The window's height is set after show so that the dialog fills the measured screen
        // height.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = screenHeight;
        window.setAttributes(lp);
        
        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
        parentParams.height = screenHeight;
        parent.setLayoutParams(parentParams);
        Animation anim = randomBounceAnimation();
        anim.setInterpolator(new BounceInterpolator());
        rootView.startAnimation(anim);
        
	}
	//*******************************SHOW SETTINGS******************************************************************	
        public void showSettings(View v){
		    // Holds the sound switch, which is saved under "sound_pref" and read back in onResume,
		    // and links that each close the dialog before opening another screen or page.
		    final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.settings_layout);
            View x_button = dialog.findViewById(R.id.close_x);
            x_button.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    
                }                
            });
            CheckBox soundCheckbox = dialog.findViewById(R.id.sound_checkbox);
            soundCheckbox.setChecked(soundOn);
            soundCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged (CompoundButton buttonView,boolean isChecked){
                    // The new value takes effect at once through soundOn, and commit saves it
                    // synchronously for later sessions.
                    soundOn = isChecked;
                    preferences.edit().putBoolean("sound_pref", isChecked).commit();
                }
            });
            View dsApps = dialog.findViewById(R.id.ds_apps);
            dsApps.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(context, OtherAppsBanners.class);
                    startActivity(intent);
			    }
            	
            });
            dialog.show();
            
            
            View rate = dialog.findViewById(R.id.rate);
            rate.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
				    dialog.dismiss();
				    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torlenex.android.mapgamelite"));
				    startActivity(intent);				    			
				}
            	
            });
			View removeAds = dialog.findViewById(R.id.remove_ads);
			removeAds.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(MainActivity.this, PurchaseApp.class);
                    startActivity(intent);				

				}
            	
            });
			View joinFacebook = dialog.findViewById(R.id.facebook_link);
			joinFacebook.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage/"));
                    startActivity(intent);				

				}
            	
            });
			View privacyLink = dialog.findViewById(R.id.privacy_link);
			privacyLink.setOnClickListener(view -> reopenPrivacy(dialog, view));
            dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);                                           
		}
    
    //---------------------------------------------------------------------------------------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Without the purchase, the back key first applies a set of ad-targeting keywords through
        // the consent editor and then finishes the activity; the set keeps one copy of a keyword
        // added twice.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(adFree){
                return super.onKeyDown(keyCode, event);
            }

            TargetingBuilder tb = TargetingBuilder.create();

            HashSet<String> keywordSet = new HashSet<String>();
            keywordSet.add("game");
            keywordSet.add("GPS");
            keywordSet.add("science");
            keywordSet.add("history");
            keywordSet.add("technology");
            keywordSet.add("space");
            keywordSet.add("trivia");
            keywordSet.add("entertainment");
            keywordSet.add("vacation");
            keywordSet.add("travel");
            keywordSet.add("vacation");
            keywordSet.add("automobile");
            keywordSet.add("car");
            keywordSet.add("recreation");
            keywordSet.add("scientific");

            TargetingEditor te = ConsentManager.edit();
            te.setTargeting(tb.keywords(keywordSet));
            te.apply(getApplicationContext());

            MainActivity.this.finish();
        }

        return super.onKeyDown(keyCode, event);
    }
    //------------------------------------------------------------------------------------------------------- 
    @Override
    public void onPause() {
	    super.onPause();
        // Cancels the clock and removes a tick that is already queued, then clears the question
        // and the floating labels. After a pause the player must spin the strip again.
        if(handler != null){
            if(clockTimer != null){ clockTimer.cancel();
                handler.removeCallbacks(clockTick);
            }
        }
	    findViewById(R.id.button).setClickable(false);
	    ((TextView)findViewById(R.id.question)).setText("");
        final View scoreIncrement = findViewById(R.id.score_increment);
	    scoreIncrement.clearAnimation();
        scoreIncrement.setVisibility(View.GONE);
	    final View correctOrIncorrect = findViewById(R.id.correct_or_incorrect);
	    correctOrIncorrect.clearAnimation();
	    correctOrIncorrect.setVisibility(View.GONE);
    }
    
    
    //-------------Setup Animation-----------------------------------------------------------------------------------------------------

    @Override
    public void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        if(!isNetworkConnected(this)){
            showNoInternetDialog();
        }
        playSetupAnimation();
    }
    //-------------
    @Override
    public void onResume() {
	    super.onResume();
	    // Sound and score are read back on every resume, so changes saved while the activity was
	    // in the background are picked up.
	    soundOn = preferences.getBoolean("sound_pref", true);
	    totalScore = preferences.getInt("totalScore", 0);
	    ((TextView)findViewById(R.id.score_txt)).setText(String.valueOf(totalScore));
        findViewById(R.id.score_increment).setVisibility(View.GONE);
    }
    //------------
    @Override
    public void onMapReady(GoogleMap map) {
        // Keeps the map for the round logic, removes the compass, zoom and rotate controls, and
        // applies the base style that each question's own style replaces after the spin.
        googleMap = map;
        
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map));
        map.setTrafficEnabled(false);
        // Starts the camera at latitude 16, longitude -75 before any question is drawn.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(16d, -75d)));
        
        //Swirl on Logo
        final View swirl = findViewById(R.id.swirl);
        // With a non-shared interpolator, each child keeps its own: the rotation is linear while
        // the scale uses the default. The set's 700 ms duration applies to both the five-turn spin
        // and the 0.6 to 1.1 pulse.
        final AnimationSet swirlSet = new AnimationSet(false); 
        swirlSet.setDuration(700);
        swirlSet.setFillAfter(true);
        
        RotateAnimation rotate = new RotateAnimation(0,1800,Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setRepeatCount(1);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new LinearInterpolator());
        
        ScaleAnimation scale = new ScaleAnimation(.6f,1.1f, .6f,1.1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(1);
        
        swirlSet.addAnimation(rotate);
        swirlSet.addAnimation(scale);
        swirl.startAnimation(swirlSet);
        
        
        //Finger on Logo	    
        final AnimationSet fingerSet = new AnimationSet(true);
        fingerSet.setRepeatMode(Animation.REVERSE);
        fingerSet.setRepeatCount(1);

        // The finger rocks from 10 to -30 degrees and stretches, each reversing once. When the set
        // ends, the finger and swirl restart after 1.3 s for as long as hideFinger is false.
        RotateAnimation rotateFinger = new RotateAnimation(10, -30, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateFinger.setRepeatMode(Animation.REVERSE);
        rotateFinger.setRepeatCount(1);    
	    ScaleAnimation scaleFinger = new ScaleAnimation(1.35f,1.05f,1.35f,1.9f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);        
        scaleFinger.setRepeatMode(Animation.REVERSE);
        scaleFinger.setRepeatCount(1);
        fingerSet.setInterpolator(new LinearInterpolator());
        fingerSet.setDuration(720);
        fingerSet.setFillAfter(true);
        fingerSet.addAnimation(rotateFinger);
	    fingerSet.addAnimation(scaleFinger);

		final View finger = findViewById(R.id.finger_polished);
        fingerSet.setAnimationListener(new Animation.AnimationListener(){

                @Override
                public void onAnimationEnd(Animation anim) {
                    final View finger = findViewById(R.id.finger_polished);
                    final View swirl = findViewById(R.id.swirl);
                    if(finger == null) return;

                    // The finger and swirl are looked up again when the delay runs, because the
                    // strip click or startTutorial may have removed them from the layout.
                    if(!hideFinger){
                        finger.getHandler().postDelayed(new Runnable(){

                            @Override
                            public void run() {

                                final View f = findViewById(R.id.finger_polished);
                                final View s = findViewById(R.id.swirl);
                                if(f != null){
                                    f.startAnimation(fingerSet);
                                }
                                if(s != null){
                                    s.startAnimation(swirlSet);
                                }
                            }
                        }, 1300);
                    }else{

                        finger.clearAnimation();
                        finger.getHandler().removeCallbacks(null);
                        finger.setVisibility(View.GONE);
                        if(swirl != null){
                            swirl.clearAnimation();
                            swirl.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                    final View finger = findViewById(R.id.finger_polished);
                    final View swirl = findViewById(R.id.swirl);
                    // Checking hideFinger at start, repeat and end stops the loop within one cycle
                    // after a tap or the tutorial sets it.
                    if(hideFinger && finger != null){
                        finger.clearAnimation();
                        finger.getHandler().removeCallbacks(null);
                        finger.setVisibility(View.GONE);
                        if(swirl != null){
                            swirl.clearAnimation();
                            swirl.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onAnimationStart(Animation anim) {
                    if(hideFinger){
                        final View finger = findViewById(R.id.finger_polished);
                        final View swirl = findViewById(R.id.swirl);
                        if(finger == null){return;}
                        finger.clearAnimation();
                        finger.getHandler().removeCallbacks(null);
                        finger.setVisibility(View.GONE);
                        if(swirl != null){
                            swirl.clearAnimation();
                            swirl.setVisibility(View.GONE);
                        }
                    }
                }
            });
            finger.startAnimation(fingerSet);	
            // Marks the map as ready, which lets the current setup animation cycle remove the
            // setup screen instead of starting over.
            setupFinished = true;
        }
    }
