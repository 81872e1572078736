package com.google.android.datatransport;

/** Stand-in for Firebase transport Priority (not served), named only by dead code. */
public enum Priority {
    HIGHEST
}
