package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Stand-in for the Firebase Crashlytics AnalyticsEventLogger (not served), named only by dead code: bare. */
public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
