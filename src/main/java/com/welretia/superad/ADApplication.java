/*
 * Runs SuperADManager's one-time setup when the app process starts, before any activity can call
 * init or load ads.
 */
package com.welretia.superad;

import android.app.Application;
import android.content.Context;

public class ADApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SuperADManager.getInstance().applicationOnCreate(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
