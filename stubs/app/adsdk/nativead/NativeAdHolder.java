package app.adsdk.nativead;

/** Stand-in for Google Mobile Ads nativead.NativeAd (not served): a loaded native ad; the stand-in loads NativeAdImpl. */
public abstract class NativeAdHolder {

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdHolder ad);
    }
}
