package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads AdView (not served): a banner whose load answers on the main looper with an empty banner. */
public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The listener set when the answer arrives hears it. */
    public void loadAd(AdRequest request) {
        // Always reports loaded, with no ad and no failure, unlike the SDK, which fetches an ad
        // over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
    }

    public void resume() {
    }

    public void pause() {
    }
}
