/*
 * Keeps one application Context in an eagerly built, process-wide instance. getAppContext returns
 * null until setAppContext has run, and a later call replaces the earlier context.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * The game hands in its application context here before it calls GameSdkConfig.
     */
    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
}
