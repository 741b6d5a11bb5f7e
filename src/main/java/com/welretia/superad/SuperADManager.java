/*
 * Connects a Unity game to one ad SDK and two analytics SDKs through a lazily created singleton.
 * applicationOnCreate must run first, because it loads the shared Properties that every later key
 * lookup reads and starts the SDKs with the resolved channel. The activity-facing calls (init,
 * login, exit, loadVideo, video, loadIns, Ins) post their work to the UI thread. There, init
 * creates the Interstitial and RewardVideo objects that the load and show calls use. Results flow
 * back the other way: the ad classes call the UnitySendMessage helpers, which address the game
 * object named by setListener.
 */
package com.welretia.superad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.welretia.superad_csj.Interstitial;
import com.welretia.superad_csj.RewardVideo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dataeye.DCAgent;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SuperADManager {
    private static final String TAG = "ADManager";
    /**
     * Stays null until applicationOnCreate runs, and stays null if readProperties returns null.
     * loadVideo and loadIns dereference it, so they need it to be loaded first.
     */
    static Properties prop;
    /**
     * Target of every UnitySendMessage call in this class; it is the empty string until
     * setListener runs.
     */
    static String objname = "";
    static String channel = "";
    /**
     * Channel reported to both analytics SDKs; it is set once in applicationOnCreate.
     */
    static String Channel;
    /**
     * Hold the last looked-up slot keys and are overwritten on each load call.
     */
    private static String videoKey, interKey;

    RewardVideo rewardVideo;
    Interstitial interstitial;

    /**
     * Class initialisation runs at most once, on the first getInstance call, so concurrent first
     * callers get the same instance.
     */
    private static class ADManagerHolder {
        private static final SuperADManager sInstance = new SuperADManager();
    }

    public static SuperADManager getInstance() {
        return SuperADManager.ADManagerHolder.sInstance;
    }

    /**
     * If readProperties returns null, nothing is initialised here, neither analytics nor the ad
     * SDK.
     */
    public void applicationOnCreate(Context context) {
        prop = ADTools.readProperties(context);
        if(prop != null){
            String csjAppId = prop.getProperty(Config.CSJ_APPID);
            String talkingDataAppId = prop.getProperty(Config.TalkingData_APPID);
            String dataEyeAppId = prop.getProperty(Config.DataEye_APPID);
            Channel = SuperADManager.getChannelFromMeta(context);
            // An APK entry such as META-INF/channel_abc yields abc and overrides the properties
            // file.
            if(Channel.equals("WelreTia")){
                Channel = prop.getProperty(Config.CSJ_CHANNEL);
            }
            TalkingDataGA.init(context, talkingDataAppId, Channel);
            // The TalkingData account id is the device id, marked as anonymous.
            TDGAAccount.setAccount(TalkingDataGA.getDeviceId(context)).setAccountType(TDGAAccount.AccountType.ANONYMOUS);
            DCAgent.initConfig(context, dataEyeAppId, Channel);



            TTAdSdk.init(context,   new TTAdConfig.Builder()
                    .appId(csjAppId)
                    .useTextureView(false) //是否使用TextureView控件播放视频
                    .appName("WelreTia Game") //应用名称
                    .titleBarTheme(1) //落地页主题
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                    .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                    .supportMultiProcess(false) //是否支持多进程
                    .build());
        }
    }

    public void init(final Activity activity) {

        // Runnables posted from one thread run in order, so a loadVideo posted after init sees
        // rewardVideo already created.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                interstitial = new Interstitial();
                rewardVideo = new RewardVideo();
            }
        });
    }

    public void login(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public void exit(final Activity activity) {

        activity.runOnUiThread(new Runnable() {
            public void run() {
                exitWindows();
            }
        });
    }

    /**
     * num selects the slot key: with num 2 the key is CSJ_Video_Key.2. A missing or empty key
     * loads nothing and leaves any earlier ad stored. Needs init's runnable to have run first,
     * because rewardVideo is dereferenced here.
     */
    public void loadVideo(final Activity activity, final int num) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d(TAG, "加载视频广告位" + num);

                videoKey = prop.getProperty(Config.CSJ_Video_Key + num);
                if (videoKey != null && videoKey.length() != 0) {
                    rewardVideo.loadVideo(activity, videoKey, 2);
                }
            }
        });
    }

    /**
     * Unity learns that an ad is ready from VideoAdsLoadSuccess, which videoCanShow sends once the
     * video is cached.
     */
    public void video(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d(TAG, "播放视频广告");
                rewardVideo.ShowVideo(activity);
            }
        });
    }

    /**
     * Only builds the slot. The network load happens later in Ins, through Interstitial.showIns.
     */
    public void loadIns(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d(TAG, "加载全屏广告");

                interKey = prop.getProperty(Config.CSJ_Inter_Key);
                if (interKey != null && interKey.length() != 0) {
                    interstitial.InitIns(activity, interKey, 2);
                }

            }
        });
    }

    /**
     * Loads and shows in one step, so the ad appears when the SDK reports the video cached, not
     * right away.
     */
    public void Ins(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Log.d(TAG, "播放全屏视频");
                interstitial.showIns(activity);

            }
        });
    }

    /**
     * Must be called before any callback fires; until then, messages go to the empty object name.
     */
    public void setListener(final Activity activity, final String objectName) {
        objname = objectName;
        Log.d(TAG, "设置回调对象" + objectName);

    }

    /**
     * Sent from RewardVideo.onRewardVerify when verified is true.
     */
    public void callBackUnity() {
        UnityPlayer.UnitySendMessage(objname, "VideoAdsCallBack", "");
    }

    /**
     * Sent from RewardVideo once the reward video is cached.
     */
    public void videoCanShow(){
        UnityPlayer.UnitySendMessage(objname, "VideoAdsLoadSuccess", "");
    }
    public void disableADBbutton() {
        UnityPlayer.UnitySendMessage(objname, "DisableADBbutton", "");
    }

    public void disableShare() {
        UnityPlayer.UnitySendMessage(objname, "DisableShare", "");
    }

    /**
     * Reached through exit, which runs it on the UI thread.
     */
    public void exitWindows() {
        UnityPlayer.UnitySendMessage(objname, "ExitWindows", "");
    }

    /**
     * Forwards lifecycle events to DCAgent, which applicationOnCreate configured.
     */
    public void onResume(Context context) {
        Log.e(TAG, "onResume");
        DCAgent.onResume(context);
    }

    public void onPause(Context context) {
        Log.e(TAG, "onPause");
        DCAgent.onPause(context);
    }

    /**
     * Scans the installed APK as a zip and reads entry names only, stopping at the first one that
     * starts with META-INF/channel_.
     */
    public static String getChannelFromMeta(Context context ) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String ret = "";
        ZipFile zipfile = null;
        try {
            // sourceDir is the APK path, and the finally block closes the zip whether or not the
            // scan throws.
            zipfile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (entryName.startsWith("META-INF/channel_")) {
                    ret = entryName;
                    break;
                }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // META-INF/channel_abc_v2 gives abc_v2. With no entry or an IO error, ret is empty and
        // split has length 1. A bare META-INF/channel_ also splits to one element, because
        // trailing empties are dropped. Both cases return WelreTia.
        String[] split = ret.split("_");
        if (split != null && split.length >= 2) {
            // split[0] is META-INF/channel, so skipping its length plus one drops the first
            // underscore and keeps any later ones.
            return ret.substring(split[0].length() + 1);
        }
        return "WelreTia";
    }
}
