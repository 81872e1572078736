package com.google.firebase.perf.config;

import android.content.SharedPreferences;

/** Stand-in for the Firebase Performance DeviceCacheManager (not served), named only by dead code: bare. */
public final class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
