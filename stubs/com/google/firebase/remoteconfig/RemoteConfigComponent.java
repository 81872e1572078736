package com.google.firebase.remoteconfig;

/** Stand-in for Firebase RemoteConfigComponent (not served): one remote config for any namespace. */
public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig config = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig get(String namespace) {
        return config;
    }
}
