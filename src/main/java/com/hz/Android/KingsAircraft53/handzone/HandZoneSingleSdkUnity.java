/*
 * Forwards game requests for ads, purchases, leaderboards, rating and toasts to the
 * HandzoneSingleSDK singleton, and reports purchase and reward-video results back to Unity through
 * UnitySendMessage on the object named Sdk. initSdk must run first: it copies the static
 * HandZoneSingleSdkConfig values into an init config, passes that to the SDK and registers this
 * activity as its callback. Until then, methods that read initConfig (payGoods, openRank,
 * submitScoreToRank, onPaySuccess) return without doing anything. Purchases cross the bridge as
 * 1-based indexes into the SKU list rather than as SKU strings.
 */
package com.hz.Android.KingsAircraft53.handzone;

import android.app.Activity;
import android.content.Intent;

import com.handzone.handzonesinglesdk.HandzoneSingleSDK;
import com.handzone.handzonesinglesdk.HandzoneSingleSDKCallBack;
import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;
import com.unity3d.player.UnityPlayer;

public class HandZoneSingleSdkUnity extends Activity implements HandzoneSingleSDKCallBack {
    private Activity mActivity;
    /**
     * When true, payGoods reports success at once through onPaySuccess and never calls the SDK
     * payment flow.
     */
    private boolean TESE_MODEL=false;//测试模式

    private HandzoneSingleSdkInitConfig initConfig;

    public HandZoneSingleSdkUnity() {
    }


    public void initSdk() {
        this.mActivity = this;

        initConfig = new HandzoneSingleSdkInitConfig();
        initConfig.openRewardVideo = HandZoneSingleSdkConfig.OPEN_REWARD_VIDEO;
        initConfig.openBanner = HandZoneSingleSdkConfig.OPEN_BANNER;
        initConfig.openRank = HandZoneSingleSdkConfig.OPEN_RANK;
        initConfig.ad_random = HandZoneSingleSdkConfig.AD_RANDOM;

        //admob
        initConfig.admob_appId = HandZoneSingleSdkConfig.ADMOB_APP_ID;
        initConfig.admob_bannerId = HandZoneSingleSdkConfig.ADMOB_BANNER_ID;
        initConfig.admob_interstitialId = HandZoneSingleSdkConfig.ADMOB_INTERSTITIAL_ID;
        initConfig.admob_rewardVideoId = HandZoneSingleSdkConfig.ADMOB_REWARD_VIDEO_ID;

        //google
        initConfig.inAppSKUS = HandZoneSingleSdkConfig.GOOGLE_APP_SKUS;//google内购商品列表【可空】
        initConfig.google_moregame_dev_id = HandZoneSingleSdkConfig.GOOGLE_MORE_DEV_ID;//google 更多游戏 开发者ID 可空
        // The rating target is this app's own package name, not a value from the config class.
        initConfig.google_rate_app_id = getPackageName();
        initConfig.google_leaderboard_ids = HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS;//google 游戏排行榜ID 【可空】

        //umengkey
        initConfig.umeng_appKey = HandZoneSingleSdkConfig.UMENG_APP_KEY;//友盟统计平台AppKey 【必填】，请去友盟平台注册申请

        HandzoneSingleSDK.getInstance().initSdk(this, initConfig);
        HandzoneSingleSDK.getInstance().registerCallback(this);

    }

    public void showInterstitial(int position) {
        HandzoneSingleSDK.getInstance().showInterstitial(position);
    }

    public void showRewardVideo() {
        HandzoneSingleSDK.getInstance().showRewardVideo();
    }

    public void payGoods(int index) {
        if (initConfig == null) {
            return;
        }
        // index is 1-based, matching what onPaySuccess sends back: index 1 picks the first SKU,
        // and a value outside 1 to the list length throws ArrayIndexOutOfBoundsException.
        String sku = initConfig.inAppSKUS[index - 1];
        LogUtils.i("购买物品:" + sku);
        if(TESE_MODEL){
            onPaySuccess(sku);
        }else {
            HandzoneSingleSDK.getInstance().payPayment(sku);
        }
    }

    public void showBanner() {
        HandzoneSingleSDK.getInstance().showBanner();
    }

    public void hideBanner() {
        HandzoneSingleSDK.getInstance().hideBanner();
    }

    public void setBannerAlignType(int alignType) {
        // Only 0 and 3 are handled: 0 passes false and 3 passes true to setBannerPos, and any
        // other value makes no SDK call.
        if (alignType == 0) {
            HandzoneSingleSDK.getInstance().setBannerPos(false);
        } else if (alignType == 3) {
            HandzoneSingleSDK.getInstance().setBannerPos(true);
        }
    }

    public void openRank() {
        if (initConfig == null) {
            return;
        }
        // Always opens the first configured leaderboard, whatever else the array holds.
        HandzoneSingleSDK.getInstance().showLeaderboards(this.initConfig.google_leaderboard_ids[0]);
    }

    public void submitScoreToRank(int rankIndex, int scoreValue) {
        if (initConfig == null) {
            return;
        }

        // rankIndex is 1-based like payGoods' index, so 1 selects the first leaderboard ID.
        String leaderboardId = initConfig.google_leaderboard_ids[rankIndex - 1];
        HandzoneSingleSDK.getInstance().submitScore(leaderboardId, scoreValue);
    }

    public void openMoreGames() {
        HandzoneSingleSDK.getInstance().openMoreGame();
    }

    public void openReteGame() {
        HandzoneSingleSDK.getInstance().openRateGame();
    }

    public void showToastMsg(String msg) {
        HandzoneSingleSDK.getInstance().showToastMsg(msg);
    }

    @Override
    public void onPaySuccess(String skus) {
        if (initConfig == null) {
            return;
        }

        // 1-based position of the purchased SKU in the list
        int callUnityIndex = 0;
        // Counts the SKUs before the match. For the first of the five SKUs the loop breaks at 0,
        // and Unity receives 1. If no SKU matches, the count reaches the list length, and Unity
        // receives the length plus one, for example 6.
        for (String sku : initConfig.inAppSKUS) {
            if (sku.equals(skus)) {
                break;
            }

            callUnityIndex++;
        }

        callUnityIndex++;
        UnityPlayer.UnitySendMessage("Sdk", "SdkCallPaySuccess", String.valueOf(callUnityIndex));
    }

    @Override
    public void onPayFail(String skus) {
    }


    @Override
    public void onRewardVideoSuccess() {
        // The message carries an empty string, so Unity only learns that a reward video succeeded.
        UnityPlayer.UnitySendMessage("Sdk", "SdkCallVideoSuccess", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the SDK after the default Activity handling.
        HandzoneSingleSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInAppQuerySuccess(String skus) {

    }

    @Override
    public void onCloseAd() {
    }
    @Override
    public void onOpenAd() {
    }
}
