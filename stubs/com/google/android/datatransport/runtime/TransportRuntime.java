package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

/** Stand-in for Firebase transport TransportRuntime (not served), named only by dead code: bare. */
public final class TransportRuntime {
    public Uploader uploader;

    public static TransportRuntime getInstance() {
        // Always null, unlike the real singleton.
        return null;
    }
}
