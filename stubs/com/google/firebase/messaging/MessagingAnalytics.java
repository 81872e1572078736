package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for the Firebase messaging MessagingAnalytics (not served), named only by dead code: bare. */
public final class MessagingAnalytics {
    public static void logNotificationOpen(Intent intent) {
    }
}
