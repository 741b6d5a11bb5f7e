/*
 * Stand-in for the CSJ ad SDK's entry point. The game ships the real SDK; this one keeps the
 * config it is started with so that loads can check for an app id.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    static final String TAG = "CSJ";
    static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        Log.i(TAG, "init appId=" + adConfig.appId);
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
