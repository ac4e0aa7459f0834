// Stand-in for the Handzone single SDK's logger.
package com.handzone.handzonesinglesdk.utils;

import android.util.Log;

public class LogUtils {
    public static void i(String msg) {
        Log.i("HandzoneSingleSDK", msg);
    }
}
