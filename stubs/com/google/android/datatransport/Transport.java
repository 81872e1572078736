package com.google.android.datatransport;

/** Stand-in for Firebase transport Transport (not served), named only by dead code: bare. */
public interface Transport<T> {
}
