/*
 * A runnable demo in which Robolectric launches the activity and the test plays the game's SDK
 * calls in order. It prints the log, the latest toast and each store page that was opened.
 */
package com.hz.Android.KingsAircraft53.handzone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start: Robolectric launches the Activity as Android does, then this plays the game's scripts.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Sends every log line, from both the SDK and the Unity messages, to the console as it is
        // written.
        ShadowLog.stream = System.out;
        HandZoneSingleSdkUnity game = Robolectric.buildActivity(HandZoneSingleSdkUnity.class).setup().get();
        game.initSdk();
        game.showBanner();
        game.setBannerAlignType(3);
        game.showInterstitial(1);
        game.showRewardVideo();
        game.payGoods(3);
        game.submitScoreToRank(1, 1200);
        game.openRank();
        game.openMoreGames();
        game.openReteGame();
        game.showToastMsg("Welcome, pilot!");
        game.hideBanner();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Takes the started intents until none remain, newest first.
        for (Intent started; (started = shadowOf(game).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.getData());
        }
    }
}
