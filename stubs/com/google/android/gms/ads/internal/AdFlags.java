package com.google.android.gms.ads.internal;

import android.content.Context;

/** Stand-in for the Google Mobile Ads flag registry (not served): all flags are off. */
public final class AdFlags {
    /** Load app-open ads on the background executor. */
    public static final AdFlag LOAD_APP_OPEN_IN_BACKGROUND = new AdFlag(false);

    /** Reads the flags for the context; the stand-in's are fixed. */
    public static void initialize(Context context) {
    }
}
