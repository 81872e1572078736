package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play in-app update AppUpdateManagerFactory (not served). */
public final class AppUpdateManagerFactory {
    public static c6.b_2 create(Context context) {
        return new c6.b_2();
    }
}
