package com.google.android.gms.ads.internal;

/** Stand-in for the Google Mobile Ads flag group of the app-open load path (not served): the flag is off. */
public final class AppOpenFlags {
    public static final AdFlag ENABLED = new AdFlag(false);
}
