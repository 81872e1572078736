package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for the Firebase transport Uploader (not served), named only by dead code: bare. */
public final class Uploader {
    public ClientHealthMetricsStore clientHealthMetricsStore;

    /**
     * Empty here; the real one uploads pending events.
     */
    public void logAndUpdateState(TransportContext context, int attempt) {
    }

    /** The store of the client's health metrics. */
    public static final class ClientHealthMetricsStore {
        public void resetClientMetrics() {
        }
    }
}
