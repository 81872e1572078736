package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase remote config's fetch handler (not served), named only by dead code: bare. */
public final class a_2 {
    public static int[] j;

    /** FetchResponse. */
    public static final class a_3 {
    }
}
