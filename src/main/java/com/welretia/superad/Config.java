/*
 * Names of the property keys that SuperADManager looks up in the Properties returned by
 * ADTools.readProperties. The values are the key names themselves, not app ids or slot ids, so the
 * real ids live in the properties file.
 */
package com.welretia.superad;

public class Config {
    public static final String XiaoMi_APPID = "XiaoMi_APPID";
    public static final String XiaoMi_Inter_Key = "XiaoMi_Inter_Key";
    public static final String XiaoMi_Video_Key = "XiaoMi_Video_Key.";

    public static final String OPPO_APPID = "OPPO_APPID";
    public static final String OPPO_Inter_Key = "OPPO_Inter_Key";
    public static final String OPPO_Video_Key = "OPPO_Video_Key.";

    public static final String Vivo_APPID = "Vivo_APPID";
    public static final String Vivo_Inter_Key = "Vivo_Inter_Key";
    public static final String Vivo_Video_Key = "Vivo_Video_Key.";

    public static final String M_4399_APPID = "M_4399_APPID";
    public static final String M_4399_Inter_Key = "M_4399_Inter_Key";
    public static final String M_4399_Video_Key = "M_4399_Video_Key.";

    public static final String Lenovo_Inter_Key = "Lenovo_Inter_Key";
    public static final String Lenovo_Video_Key = "Lenovo_Video_Key.";

    public static final String MeiZu_Inter_Key = "MeiZu_Inter_Key";
    public static final String MeiZu_Video_Key = "MeiZu_Video_Key";

    /**
     * Read in applicationOnCreate and passed as the appId to TTAdSdk.init; a missing property
     * gives null there.
     */
    public static final String CSJ_APPID =  "CSJ_APPID";
    /**
     * Read only when the APK has no META-INF/channel_ entry, that is, when getChannelFromMeta
     * returns WelreTia.
     */
    public static final String CSJ_CHANNEL = "CSJ_CHANNEL";
    /**
     * Looked up on each loadIns call; an absent or empty value skips building the interstitial
     * slot.
     */
    public static final String CSJ_Inter_Key =  "CSJ_Inter_Key";
    /**
     * The trailing dot is part of the key, because loadVideo appends the slot number: loadVideo
     * with num 2 looks up CSJ_Video_Key.2.
     */
    public static final String CSJ_Video_Key =  "CSJ_Video_Key.";

    public static final String UC_APPID = "UC_APPID";
    public static final String UC_Inter_Key = "UC_Inter_Key";
    public static final String UC_Video_Key = "UC_Video_Key.";

    public static final String QiHoo360_APPID = "QiHoo360_APPID";
    public static final String QiHoo360_Inter_Key = "QiHoo360_Inter_Key";
    public static final String QiHoo360_video_Key = "QiHoo360_video_Key";

    public static final String Baidu_Inter_Key = "Baidu_Inter_Key";
    public static final String Baidu_Video_Key = "Baidu_Video_Key.";

    /**
     * Passed to TalkingDataGA.init together with the channel resolved in applicationOnCreate.
     */
    public static final String TalkingData_APPID = "TalkingData_APPID";
    /**
     * Passed to DCAgent.initConfig with the same channel that TalkingData receives.
     */
    public static final String DataEye_APPID = "DataEye_APPID";
}
