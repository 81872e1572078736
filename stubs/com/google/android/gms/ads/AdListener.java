package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads AdListener (not served): what a banner or native ad load reports. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
