/*
 * Wraps one full-screen video slot of TTAdSdk. InitIns stores the ad native and the slot, and
 * showIns then both loads and shows. showIns registers a load listener. When the ad arrives, the
 * listener attaches an interaction listener that logs and sends TalkingData events, and once the
 * video is cached it is shown at once. InitIns must have run before showIns, since showIns uses
 * the native and slot that InitIns stored.
 */
package com.welretia.superad_csj;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tendcloud.tenddata.TalkingDataGA;

public class Interstitial {
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Static, so it is shared by every Interstitial and replaced on each InitIns call.
     */
    private static TTAdNative mTTAdNative;
    private static TTAdManager ttAdManager;
    private AdSlot adSlot;

    /**
     * orientation is passed through unchanged; SuperADManager passes 2.
     */
    public void InitIns(Activity activity , String codeId , int orientation) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//你申请的广告位id
                .setSupportDeepLink(true)//设置在deeplink情况下是否下载应用
                .setImageAcceptedSize(1080, 1920)//下载图片的大小建议设置成这个
                .setOrientation(orientation)//广告的方向（水平或者竖屏）
                .build();
    }


    /**
     * Each call starts a fresh network load with the slot that InitIns built.
     */
    public void showIns(final Activity activity) {
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are only logged; no message reaches Unity.
                Log.d("ADManager", "onError" + code+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                // The interaction listener only logs and counts TalkingData events; closing,
                // skipping or finishing sends nothing to Unity.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("ADManager", "onAdShow");
                    }
                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("ADManager", "onAdVideoBarClick");

                        TalkingDataGA.onEvent("全屏-点击");
                    }
                    @Override
                    public void onAdClose() {
                        Log.d("ADManager", "onAdClose");
                    }
                    @Override
                    public void onVideoComplete() {
                        Log.d("ADManager", "onVideoComplete");

                        TalkingDataGA.onEvent("全屏-完整播放");
                    }
                    @Override
                    public void onSkippedVideo() {
                        TalkingDataGA.onEvent("全屏-跳过");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("ADManager", "onFullScreenVideoCached");

                mttFullVideoAd.showFullScreenVideoAd(activity);
                // Each showIns loads a new ad; dropping this one lets go of the activity that its
                // listener holds.
                mttFullVideoAd = null;

                // Counted when showing is requested, before onAdShow reports the ad on screen.
                TalkingDataGA.onEvent("全屏-展示");
            }
        });
    }

    public void showIns() {
    }
}
