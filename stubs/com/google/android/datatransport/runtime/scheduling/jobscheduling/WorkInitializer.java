package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for the Firebase transport WorkInitializer (not served), named only by dead code: bare. */
public final class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;

    /** The event store. */
    public static final class EventStore {
        public Iterable<TransportContext> loadActiveContexts() {
            // Always null here; the real store returns its active contexts.
            return null;
        }
    }

    /** The work scheduler. */
    public static final class WorkScheduler {
        public void schedule(TransportContext context, int attempt) {
        }
    }
}
