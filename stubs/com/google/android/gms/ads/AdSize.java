package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads AdSize (not served): a banner size by width. */
public final class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The width is ignored and no dimensions are computed.
        return new AdSize();
    }
}
