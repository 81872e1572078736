package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for the Firebase messaging WakeLockHolder (not served), named only by dead code: bare. */
public final class WakeLockHolder {
    public static void completeWakefulIntent(Intent intent) {
    }
}
