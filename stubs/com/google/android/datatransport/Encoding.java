package com.google.android.datatransport;

/** Stand-in for Firebase transport Encoding (not served), named only by dead code: bare. */
public final class Encoding {
}
