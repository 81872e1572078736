package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance RemoteConfigManager (not served), named only by dead code: bare. */
public final class RemoteConfigManager {
    public static void onFetchAndActivateSuccess(RemoteConfigManager manager, Boolean activated) {
    }
}
