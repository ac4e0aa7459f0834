// Stand-in for the Handzone single SDK's callback interface.
package com.handzone.handzonesinglesdk;

public interface HandzoneSingleSDKCallBack {
    void onPaySuccess(String skus);
    void onPayFail(String skus);
    void onRewardVideoSuccess();
    void onInAppQuerySuccess(String skus);
    void onCloseAd();
    void onOpenAd();
}
