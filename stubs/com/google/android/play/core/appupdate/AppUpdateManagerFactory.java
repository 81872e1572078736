package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play in-app update AppUpdateManagerFactory (not served). */
public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
