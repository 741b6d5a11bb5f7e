/*
 * Checks SuperADManager against the stub SDKs by reading back the log lines they write under the
 * tags CSJ, TalkingData, DataEye and Unity. Before every test, setUp builds a resumed Activity,
 * names "Game" as the Unity object that receives messages, and then calls init with that Activity,
 * in that order. Results are judged only through those logs, the latest toast and, for the leak
 * test, whether a destroyed Activity can be garbage-collected.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Robolectric starts ADApplication from the manifest and the APK before each test. */
@RunWith(RobolectricTestRunner.class)
public class SuperADManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The field holds the shared singleton, not a fresh manager; each setUp registers the listener
     * and calls init on it again.
     */
    private final SuperADManager ad = SuperADManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so it is not finishing when
        // ads are shown.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.setListener(activity, "Game");
        ad.init(activity);
    }

    /**
     * Keeps only the message text of lines logged under the tag, in logging order; because the
     * stubs log one line per call, whole lists can be compared with assertEquals.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startUpGivesTheSdksTheConfiguredIdsAndChannel() {
        assertTrue(logs("CSJ").contains("init appId=csj-app-id"));
        assertTrue(logs("TalkingData").contains("init appId=talkingdata-app-id channel=csj-channel"));
        assertTrue(logs("DataEye").contains("initConfig appId=dataeye-app-id channel=csj-channel"));
    }

    @Test
    public void channelComesFromTheApkChannelEntry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getChannelFromMeta reads the APK at sourceDir, so a zip holding one entry decides the
        // channel: the entry META-INF/channel_abc_v2 gives abc_v2.
        context.getApplicationInfo().sourceDir = zip("META-INF/channel_abc_v2");
        assertEquals("abc_v2", SuperADManager.getChannelFromMeta(context));
        // With no channel_ entry at all, the default WelreTia comes back.
        context.getApplicationInfo().sourceDir = zip("META-INF/MANIFEST.MF");
        assertEquals("WelreTia", SuperADManager.getChannelFromMeta(context));
        // A channel_ entry with nothing after the prefix also falls back to WelreTia rather than
        // giving an empty channel.
        context.getApplicationInfo().sourceDir = zip("META-INF/channel_");
        assertEquals("WelreTia", SuperADManager.getChannelFromMeta(context));
    }

    /**
     * Writes a zip holding only the named, empty entry, in a file the TemporaryFolder rule deletes
     * after the test, and returns its path.
     */
    private String zip(String entry) throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.closeEntry();
        }
        return file.getPath();
    }

    @Test
    public void loadVideoTellsTheListenerOnlyForASlotWithAKey() {
        // Slot 2 has no key, so no CSJ load is even tried and Unity hears nothing; slot 1 loads at
        // once in the stub, so its success message is the only Unity line.
        ad.loadVideo(activity, 2);
        assertTrue(logs("CSJ").stream().noneMatch(msg -> msg.startsWith("loadRewardVideoAd")));
        assertTrue(logs("Unity").isEmpty());
        ad.loadVideo(activity, 1);
        assertEquals(List.of("Game.VideoAdsLoadSuccess()"), logs("Unity"));
    }

    @Test
    public void videoRewardsOnlyAWholeView() {
        ad.loadVideo(activity, 1);
        // The Activity is not finishing, so the stub video completes within this call, and the
        // reward message and both TalkingData events are already logged when it returns.
        ad.video(activity);
        assertTrue(logs("Unity").contains("Game.VideoAdsCallBack()"));
        assertTrue(logs("TalkingData").containsAll(List.of("onEvent 激励-展示", "onEvent 激励-完整播放")));

        // Clearing the log makes the second check see only what the second showing produces.
        ShadowLog.reset();
        // A finishing Activity is how the stub reports a view that was left early; the manager
        // then shows the refusal toast and sends Unity nothing.
        activity.finish();
        ad.video(activity);
        assertEquals("您未看完广告，奖励不予发放", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void loadedAdsKeepNoDestroyedActivity() {
        // A second Activity, so that destroying it leaves the setUp Activity untouched.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ad.loadVideo(controller.get(), 1);
        ad.loadIns(controller.get());
        ad.Ins(controller.get());
        // Only a weak reference is kept: if the manager or an ad it holds still pointed at the
        // Activity, it could not be collected.
        WeakReference<Activity> destroyed = new WeakReference<>(controller.destroy().get());
        controller = null;
        // System.gc is only a request, so it is repeated up to ten times before the reference is
        // judged.
        for (int i = 0; i < 10 && destroyed.get() != null; i++) {
            System.gc();
        }
        assertNull(destroyed.get());
    }

    @Test
    public void insShowsTheFullScreenVideo() {
        ad.loadIns(activity);
        // Ins shows the full-screen ad that loadIns loaded; with the Activity not finishing, the
        // stub reports a whole view.
        ad.Ins(activity);
        assertTrue(logs("TalkingData").containsAll(List.of("onEvent 全屏-展示", "onEvent 全屏-完整播放")));
    }

    @Test
    public void messagesAndSessionCallsReachUnityAndDataEye() {
        // Each call sends one message to the Game object with an empty argument, and the logged
        // order must match this call order.
        ad.exit(activity);
        ad.disableADBbutton();
        ad.disableShare();
        assertEquals(List.of("Game.ExitWindows()", "Game.DisableADBbutton()", "Game.DisableShare()"), logs("Unity"));
        // Resume and pause are passed on to DataEye; containsAll ignores their order and any
        // earlier lines.
        ad.onResume(activity);
        ad.onPause(activity);
        assertTrue(logs("DataEye").containsAll(List.of("onResume", "onPause")));
    }
}
