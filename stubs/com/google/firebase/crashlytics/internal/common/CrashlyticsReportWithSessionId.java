package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/** Stand-in for a Firebase CrashlyticsReportWithSessionId (not served), named only by dead code: bare. */
public final class CrashlyticsReportWithSessionId {
    public String getSessionId() {
        return null;
    }

    public File getReportFile() {
        return null;
    }
}
