// Stand-in for the Handzone single SDK. Toasts and store pages are real Android work on the Activity;
// ads draw nothing, billing always answers unpaid and leaderboards only log.
package com.handzone.handzonesinglesdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;

public class HandzoneSingleSDK {
    private static final HandzoneSingleSDK instance = new HandzoneSingleSDK();
    private Activity activity;
    private HandzoneSingleSdkInitConfig config;
    private HandzoneSingleSDKCallBack callback;
    private boolean bannerShown, bannerTop;

    public static HandzoneSingleSDK getInstance() {
        return instance;
    }

    public void initSdk(Activity activity, HandzoneSingleSdkInitConfig config) {
        this.activity = activity;
        this.config = config;
        LogUtils.i("initSdk rate app " + config.google_rate_app_id);
    }

    public void registerCallback(HandzoneSingleSDKCallBack callback) {
        this.callback = callback;
    }

    public void showInterstitial(int position) {
        boolean shown = Math.random() * 100 < config.ad_random;
        LogUtils.i("interstitial at " + position + (shown ? " shown" : " skipped"));
        if (shown) {
            callback.onOpenAd();
            callback.onCloseAd();
        }
    }

    public void showRewardVideo() {
        if (config.openRewardVideo) {
            LogUtils.i("reward video played");
            callback.onOpenAd();
            callback.onRewardVideoSuccess();
            callback.onCloseAd();
        }
    }

    public void showBanner() {
        setBanner(true, bannerTop);
    }

    public void hideBanner() {
        setBanner(false, bannerTop);
    }

    public void setBannerPos(boolean top) {
        setBanner(bannerShown, top);
    }

    private void setBanner(boolean shown, boolean top) {
        if (config.openBanner) {
            bannerShown = shown;
            bannerTop = top;
            LogUtils.i("banner " + (shown ? "shown" : "hidden") + (top ? " at top" : " at bottom"));
        }
    }

    public void payPayment(String sku) {
        LogUtils.i("pay " + sku + ": unpaid");
        callback.onPayFail(sku);
    }

    public void showLeaderboards(String id) {
        if (config.openRank) {
            LogUtils.i("leaderboard " + id + " shown");
        }
    }

    public void submitScore(String id, int score) {
        if (config.openRank) {
            LogUtils.i("score " + score + " submitted to " + id);
        }
    }

    public void openMoreGame() {
        openStore("market://dev?id=" + config.google_moregame_dev_id);
    }

    public void openRateGame() {
        openStore("market://details?id=" + config.google_rate_app_id);
    }

    private void openStore(String uri) {
        LogUtils.i("open " + uri);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public void showToastMsg(String msg) {
        LogUtils.i("toast " + msg);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("activity result " + requestCode + " " + resultCode);
    }
}
