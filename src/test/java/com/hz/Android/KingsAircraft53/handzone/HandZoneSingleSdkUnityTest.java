/*
 * Robolectric tests that call HandZoneSingleSdkUnity's public methods and check what reaches the
 * SDK and the game. They read three kinds of evidence: log lines under the SDK's tag, Unity
 * messages logged as object.method(argument), and the intents and toasts recorded by Robolectric's
 * shadows. Tests that change a static HandZoneSingleSdkConfig field set it back in a finally
 * block, because the field is shared by every test that runs afterwards.
 */
package com.hz.Android.KingsAircraft53.handzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HandZoneSingleSdkUnityTest {
    /**
     * JUnit makes a new test object for each test method, so each test gets its own activity;
     * setup() takes it through create, start and resume.
     */
    private final HandZoneSingleSdkUnity game = Robolectric.buildActivity(HandZoneSingleSdkUnity.class).setup().get();

    /**
     * Tests call this before any SDK call, because calls made before initSdk leave no SDK log line
     * (see callsBeforeInitSdkAreDropped); it returns the activity so a call can follow on the same
     * line.
     */
    private HandZoneSingleSdkUnity started() {
        game.initSdk();
        return game;
    }

    /** The logged lines, of the SDK and of the game's messages, that start with prefix. */
    private static List<String> log(String prefix) {
        return ShadowLog.getLogs().stream().map(l -> l.msg).filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    @Test
    public void initSdkGivesTheSdkThisAppsPackage() {
        started();
        // The SDK logs config.google_rate_app_id, so this checks that the rate id is the app's
        // package name.
        assertEquals(List.of("initSdk rate app com.hz.Android.KingsAircraft53"), log("initSdk"));
    }

    @Test
    public void interstitialFollowsAdRandom() {
        int adRandom = HandZoneSingleSdkConfig.AD_RANDOM;
        try {
            // The SDK shows the ad when Math.random() * 100 < ad_random: with 0 no draw in [0,
            // 100) passes, so it is skipped; with 100 every draw passes, so it is shown.
            HandZoneSingleSdkConfig.AD_RANDOM = 0;
            started().showInterstitial(2);
            HandZoneSingleSdkConfig.AD_RANDOM = 100;
            started().showInterstitial(5);
        } finally {
            HandZoneSingleSdkConfig.AD_RANDOM = adRandom;
        }
        assertEquals(List.of("interstitial at 2 skipped", "interstitial at 5 shown"), log("interstitial"));
    }

    @Test
    public void rewardVideoRewardsTheGame() {
        started().showRewardVideo();
        // The "Sdk." prefix selects the game messages logged by UnityPlayer; the empty parentheses
        // mean the message carries an empty argument.
        assertEquals(List.of("Sdk.SdkCallVideoSuccess()"), log("Sdk."));
    }

    @Test
    public void payGoodsSendsTheSkuAndPaySuccessGivesTheIndex() {
        started().payGoods(3);
        // Index 3 is sent as this SKU, and the SDK answers it with onPayFail.
        assertEquals(List.of("pay com.hz.android.kingsaircraft53.30: unpaid"), log("pay"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> game.payGoods(0));
        game.onPaySuccess("com.hz.android.kingsaircraft53.30");
        game.onPaySuccess("unknown");
        // The known SKU comes back to the game as index 3, and the unknown one as 6.
        assertEquals(List.of("Sdk.SdkCallPaySuccess(3)", "Sdk.SdkCallPaySuccess(6)"), log("Sdk."));
    }

    @Test
    public void callsBeforeInitSdkAreDropped() {
        game.payGoods(3);
        game.openRank();
        game.submitScoreToRank(1, 10);
        // An empty list under the SDK tag shows that none of the three calls reached the SDK
        // logger.
        assertEquals(List.of(), ShadowLog.getLogsForTag("HandzoneSingleSDK"));
    }

    @Test
    public void bannerFollowsOpenBannerAndAlignType() {
        // OPEN_BANNER is still false here, so this call adds no line; all four expected lines come
        // after the flag is set.
        started().showBanner();
        HandZoneSingleSdkConfig.OPEN_BANNER = true;
        try {
            // Alignment 3 moves the banner, which has not been shown yet, to the top, which logs
            // "hidden at top".
            started().setBannerAlignType(3);
            game.showBanner();
            game.setBannerAlignType(1);
            // Of alignments 1 and 0, only one adds a line ("shown at bottom"), so the other leaves
            // the log unchanged.
            game.setBannerAlignType(0);
            game.hideBanner();
        } finally {
            HandZoneSingleSdkConfig.OPEN_BANNER = false;
        }
        assertEquals(List.of("banner hidden at top", "banner shown at top", "banner shown at bottom",
                "banner hidden at bottom"), log("banner"));
    }

    @Test
    public void leaderboards() {
        started().openRank();
        game.submitScoreToRank(1, 1200);
        assertEquals(List.of("leaderboard YOUR_GOOGLE_LEADERBOARD_ID shown"), log("leaderboard"));
        assertEquals(List.of("score 1200 submitted to YOUR_GOOGLE_LEADERBOARD_ID"), log("score"));
    }

    @Test
    public void storePagesOpen() {
        started().openMoreGames();
        game.openReteGame();
        // getNextStartedActivity gives the most recently started intent first, so the rate page,
        // opened second, is read first.
        Intent rate = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.hz.Android.KingsAircraft53", rate.getDataString());
        assertEquals("market://dev?id=YOUR_GOOGLE_DEVELOPER_ID", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void toastShowsTheText() {
        started().showToastMsg("Level up");
        assertEquals("Level up", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityResultsReachTheSdk() {
        started().onActivityResult(7, -1, null);
        // -1 is Activity.RESULT_OK; the SDK logs only the request and result codes.
        assertEquals(List.of("activity result 7 -1"), log("activity"));
    }
}
