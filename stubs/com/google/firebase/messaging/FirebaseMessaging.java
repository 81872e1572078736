package com.google.firebase.messaging;

/** Stand-in for Firebase FirebaseMessaging (not served), named only by dead code: bare. */
public final class FirebaseMessaging {
    public boolean isAutoInitEnabled() {
        // Always false here.
        return false;
    }
}
