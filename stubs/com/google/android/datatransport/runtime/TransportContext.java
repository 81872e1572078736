package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** Stand-in for Firebase transport TransportContext (not served), named only by dead code: bare. */
public final class TransportContext {
    /**
     * Priority ignored, unlike the real class.
     */
    public TransportContext withPriority(Priority priority) {
        return this;
    }
}
