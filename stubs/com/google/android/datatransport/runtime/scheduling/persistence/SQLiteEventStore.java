package com.google.android.datatransport.runtime.scheduling.persistence;

/** Stand-in for the Firebase transport SQLiteEventStore (not served), named only by dead code: bare. */
public final class SQLiteEventStore {
    public Clock wallClock;

    /** The store's clock. */
    public static final class Clock {
        public long getTime() {
            // Always 0 in this stub, not the current time.
            return 0L;
        }
    }

    /** A function run on the store's database. */
    public interface Function {
        Object apply(Object input);
    }

    /** A metadata pair. */
    public static final class Metadata {
        public Metadata(String key, String value) {
        }
    }
}
