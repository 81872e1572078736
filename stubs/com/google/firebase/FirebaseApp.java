package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** Stand-in for Firebase FirebaseApp (not served): needs no setup; its one component is remote config. */
public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public static void initializeApp(Context context) {
    }

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        // Other types throw ClassCastException instead of resolving as Firebase components.
        return type.cast(remoteConfigComponent);
    }
}
