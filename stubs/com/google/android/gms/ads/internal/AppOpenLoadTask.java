package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in for the Google Mobile Ads app-open load task run on the SDK's executor (not served). */
public final class AppOpenLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenLoadTask(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(context, adUnitId, request.networkExtras, loadCallback).load();
    }
}
