package app.adsdk;

import app.adsdk.nativead.NativeAdHolder;

/** Stand-in for the Google Mobile Ads adapter that hands loaded native ads to the app's listener (not served). */
public final class LoadedListenerAdapter {
    public final NativeAdHolder.OnNativeAdLoadedListener listener;

    public LoadedListenerAdapter(NativeAdHolder.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
