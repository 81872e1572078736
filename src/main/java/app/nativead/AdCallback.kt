/*
 * Receives native ad outcomes: loaded, failed, or cancelled on replacement.
 */
package app.nativead

import app.adsdk.nativead.NativeAdHolder

interface AdCallback {
    fun onAdLoaded(ad: NativeAdHolder)
    fun onRetry()
    fun onCancelled()
    fun onAdFailed()
}
