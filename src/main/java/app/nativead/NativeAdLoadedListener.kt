/*
 * Passes the SDK's loaded ad to NativeAdLoader, setting the ad and reopening loading before
 * onRetry, so the current callback runs with both already set.
 */
package app.nativead

import android.content.Context
import app.adsdk.nativead.NativeAdHolder

/**
 * Keeps a loaded native ad in the loader, reopens loading and lets the current callback retry, which shows
 * the ad.
 */
class NativeAdLoadedListener(
    val loader: NativeAdLoader,
    val context: Context
) : NativeAdHolder.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAdHolder) {
        loader.nativeAd = ad
        loader.canLoad = true
        loader.listener?.onRetry()
    }
}
