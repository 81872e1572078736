package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in for the Google Mobile Ads app-open loader (not served): load() answers on the main looper with an ad. */
public final class AppOpenAdLoader {
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenAdLoader(Context context, String adUnitId, Bundle networkExtras, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }
}
