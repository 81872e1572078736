package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads FullScreenContentCallback (not served): what a full-screen ad reports. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
