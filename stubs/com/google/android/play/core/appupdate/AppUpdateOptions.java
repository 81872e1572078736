package com.google.android.play.core.appupdate;

/** Stand-in for Play in-app update AppUpdateOptions (not served): the options of a flexible update. */
public final class AppUpdateOptions {
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions();
    }
}
