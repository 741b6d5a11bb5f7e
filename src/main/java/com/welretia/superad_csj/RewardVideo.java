/*
 * Loads one rewarded video slot from TTAdSdk, shows it on request, and reports to Unity through
 * SuperADManager. loadVideo builds the slot and starts the load. When the ad arrives, it is stored
 * with an interaction listener, and once it is cached videoCanShow tells Unity it may call video.
 * ShowVideo plays the stored ad, and onRewardVerify either triggers the Unity reward callback or
 * shows a toast. Because the ad and the native are static, a newer load replaces the stored ad for
 * every instance.
 */
package com.welretia.superad_csj;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welretia.superad.SuperADManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tendcloud.tenddata.TalkingDataGA;

public class RewardVideo {

    private AdSlot adSlot;
    private static TTAdNative mTTAdNative;
    /**
     * Overwritten by each successful load. ShowVideo reads it directly, so a load must have
     * completed first.
     */
    private static TTRewardVideoAd mttRewardVideoAd;


    /**
     * SuperADManager passes a key from the properties file and orientation 2.
     */
    public void loadVideo(final Activity activity, String codeId, int orientation) {

        // The static ad keeps its listener, so the listener holds the application, not the activity.
        final Context context = activity.getApplicationContext();
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//你申请的广告位id
                .setSupportDeepLink(true)//设置在deeplink情况下是否下载应用
                .setAdCount(2) //设置广告数量
                .setImageAcceptedSize(1080, 1920)//下载图片的大小建议设置成这个
                .setRewardName("礼包") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("")//用户id
                .setOrientation(orientation)//广告的方向（水平或者竖屏）
                .setMediaExtra("media_extra") //用户透传的信息
                .build();

        // Each load returns through this listener. Errors are only logged, so Unity gets no
        // VideoAdsLoadSuccess for a failed slot.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("ADManager", "onError" + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("ADManager", "onAdShow");
                        TalkingDataGA.onEvent("激励-展示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("ADManager", "onAdVideoBarClick");

                        TalkingDataGA.onEvent("激励-点击");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("ADManager", "onAdClose");

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("ADManager", "onVideoComplete");

                        TalkingDataGA.onEvent("激励-完整播放");
                    }

                    @Override
                    public void onVideoError() {
                        Log.d("ADManager", "onVideoError");

                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name) {
                        Log.d("ADManager", "onRewardVerify==" + verified);
                        if (verified) { //可以在此时发放奖励
                            SuperADManager.getInstance().callBackUnity();
                        } else {
                            // Uses the application context captured above, so the toast does not
                            // depend on the activity.
                            Toast.makeText(context, "您未看完广告，奖励不予发放", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("ADManager", "onRewardVideoCached");
                // Unity hears that the ad is ready only here, after caching, not at
                // onRewardVideoAdLoad.
                SuperADManager.getInstance().videoCanShow();
            }
        });

    }

    public void ShowVideo(final Activity activity) {
        // Shows the ad stored by the latest load. The ad stays stored afterwards, unlike
        // Interstitial, which drops its ad after showing.
        mttRewardVideoAd.showRewardVideoAd(activity);
    }
}
