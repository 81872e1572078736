package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads MobileAds (not served): initialising sets nothing up. */
public final class MobileAds {
    /**
     * Does nothing here.
     */
    public static void initialize(Context context) {
    }
}
