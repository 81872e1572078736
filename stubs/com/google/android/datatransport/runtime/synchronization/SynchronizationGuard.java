package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for the Firebase transport SynchronizationGuard (not served), named only by dead code: bare. */
public final class SynchronizationGuard {

    /** A critical section. */
    public interface CriticalSection {
        Object execute();
    }
}
