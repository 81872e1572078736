package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase remote config's fetch handler (not served), named only by dead code: bare. */
public final class ConfigFetchHandler {

    /** FetchResponse. */
    public static final class FetchResponse {
    }
}
