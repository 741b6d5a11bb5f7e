/*
 * Stand-in for a loaded CSJ full-screen video. Showing plays nothing: it reports a whole view, or
 * a skip when the activity is finishing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Log.i(TTAdSdk.TAG, "showFullScreenVideoAd");
        // Callbacks fire within this call; the real ad sends them later, as its video plays.
        listener.onAdShow();
        if (activity.isFinishing()) {
            listener.onSkippedVideo();
        } else {
            listener.onVideoComplete();
        }
        listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
