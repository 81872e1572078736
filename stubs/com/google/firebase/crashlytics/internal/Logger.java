package com.google.firebase.crashlytics.internal;

/** Stand-in for the Firebase Crashlytics Logger (not served), named only by dead code: bare. */
public final class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    /**
     * Writes nothing, not even to Logcat.
     */
    public void d(String message) {
    }

    public void w(String message, Throwable error) {
    }
}
