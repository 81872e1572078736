package com.google.android.gms.common.internal;

import android.os.Looper;

/** Stand-in for Google Play services Preconditions (not served): the checks the app-open load runs. */
public final class Preconditions {
    /** A non-null value, else a NullPointerException with the message. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The main thread, else an IllegalStateException with the message. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
