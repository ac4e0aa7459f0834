package com.hz.Android.KingsAircraft53.handzone;

public class HandZoneSingleSdkConfig {

    public static boolean OPEN_BANNER = false;//是否开启横幅广告 //admob平台
    public static boolean OPEN_RANK = true;//是否开启排行榜
    public static boolean OPEN_REWARD_VIDEO = true;//是否开启视频广告
    public static int AD_RANDOM = 80; //概率开启间隔广告

    public  static String ADMOB_APP_ID ="YOUR_ADMOB_APP_ID";//admob 应用ID 【必填】admob平台
    public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";//admob 横幅ID admob平台
    public static String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";//admob 间隔广告ID admob平台
    public static String ADMOB_REWARD_VIDEO_ID = "YOUR_ADMOB_REWARD_VIDEO_ID";//admob 视屏广告ID admob平台

    /**
     * Order matters: Unity buys by 1-based position in this list and gets that same position back
     * on success, so reordering remaps every purchase.
     */
    public static String[] GOOGLE_APP_SKUS = {"com.hz.android.kingsaircraft53.6","com.hz.android.kingsaircraft53.12","com.hz.android.kingsaircraft53.30","com.hz.android.kingsaircraft53.60","com.hz.android.kingsaircraft53.88"};//google内购商品列表【可空】
    public static String GOOGLE_MORE_DEV_ID = "YOUR_GOOGLE_DEVELOPER_ID";// google 更多游戏 开发者ID 可空
    /**
     * openRank always shows the first ID; submitScoreToRank picks an ID by 1-based index.
     */
    public static String[] GOOGLE_LEADERBOARD_IDS = {"YOUR_GOOGLE_LEADERBOARD_ID"};//google 游戏排行榜ID 【可空】

    public static String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";//友盟统计平台AppKey 【必填】，请去友盟平台注册申请

}
