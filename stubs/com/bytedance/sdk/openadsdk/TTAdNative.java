/*
 * Stand-in for the CSJ ad SDK's ad loader. No ad network is reached: a load succeeds at once when
 * the SDK has an app id and the slot a code id, and fails with onError otherwise.
 */
package com.bytedance.sdk.openadsdk;

import android.util.Log;

public class TTAdNative {

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        Log.i(TTAdSdk.TAG, "loadRewardVideoAd codeId=" + adSlot.codeId);
        String missing = missing(adSlot);
        if (missing != null) {
            listener.onError(40001, missing);
            return;
        }
        // The listener is called on this thread before the load method returns, unlike the real
        // SDK, which calls back only after its network request.
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
        listener.onRewardVideoCached();
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        Log.i(TTAdSdk.TAG, "loadFullScreenVideoAd codeId=" + adSlot.codeId);
        String missing = missing(adSlot);
        if (missing != null) {
            listener.onError(40001, missing);
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    private static String missing(AdSlot adSlot) {
        if (TTAdSdk.config == null || isEmpty(TTAdSdk.config.appId)) {
            return "the SDK was not started with an app id";
        }
        if (isEmpty(adSlot.codeId)) {
            return "the ad slot has no code id";
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
