/*
 * Runs one play session against the singleton manager: listener and init, then a rewarded video
 * and a full-screen ad, each loaded before it is shown, then pause, resume and exit. It has no
 * assertions, so it fails only if a call throws.
 */
package com.welretia.superad;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The Unity game's part: Robolectric starts ADApplication from the manifest, and the game's
 * scripts call SuperADManager with its Activity. The log shows each step, each Unity message and
 * each analytics event.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @BeforeClass
    public static void printLog() {
        // Pointing ShadowLog at System.out before any test prints each line as soon as it is
        // logged.
        ShadowLog.stream = System.out;
    }

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperADManager ad = SuperADManager.getInstance();
        ad.setListener(activity, "ADListener");
        ad.init(activity);
        ad.loadVideo(activity, 1);
        ad.video(activity);
        ad.loadIns(activity);
        ad.Ins(activity);
        ad.onPause(activity);
        ad.onResume(activity);
        ad.exit(activity);
    }
}
