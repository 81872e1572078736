package com.google.firebase.crashlytics.internal.send;

import com.google.android.datatransport.Transport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/** Stand-in for the Firebase Crashlytics ReportQueue (not served), named only by dead code: bare. */
public final class ReportQueue {
    public Transport<CrashlyticsReport> transport;
}
