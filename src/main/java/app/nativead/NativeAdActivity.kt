/*
 * Subclasses call attachAd with a placement number and a frame. updateAd then either empties and
 * hides the frame, or registers a callback and asks nativeAdController to show an ad into it. The
 * flags active, loading and loadedAd keep at most one request running, and none once an ad is held
 * or the activity is gone.
 */
package app.nativead

import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.adsdk.AdLog
import app.adsdk.NativeAdImpl
import app.adsdk.nativead.NativeAdHolder
import app.ui.BaseActivity

/**
 * Hosts one native ad in a frame and ties loader callbacks to this activity's lifecycle.
 */
abstract class NativeAdActivity : BaseActivity() {
    /**
     * Set only by onAdLoaded here; while it is non-null, updateAd starts no new request, and
     * onDestroy destroys its source.
     */
    var loadedAd: NativeAdHolder? = null
    /**
     * Placement number as in AppConstants; 0 makes updateAd hide the frame.
     */
    var adType: Long = 0
    var reloadAfterShow: Boolean = false
    var adFrame: FrameLayout? = null
    var active: Boolean = false
    /**
     * True from the request until a callback or onPause clears it.
     */
    var loading: Boolean = false

    fun attachAd(adType: Long, adFrame: FrameLayout) {
        this.adType = adType
        this.reloadAfterShow = false
        try {
            // Keeps focus out of the ad's child views; a failure here is ignored.
            adFrame.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        } catch (ignored: Exception) {
        }

        this.adFrame = adFrame
        // Must be set before updateAd, which returns at once while inactive.
        active = true

        updateAd()
    }

    fun updateAd() {
        if (!active)
            return

        // Hide the frame if no ads are to be attached
        if (adFrame == null || adType == 0L || !internetController.isNetworkAvailable()
                || mySharedPref.isPurchased()) {
            adFrame?.visibility = View.GONE
            adFrame?.removeAllViews()
            return
        }

        // Nothing to do while an ad is shown or still loading
        val layout = adFrame
        // The local copy lets the compiler treat the frame as non-null below, since adFrame is a
        // mutable property.
        if (layout == null || loadedAd != null || loading)
            return

        // Set before requesting, so a nested updateAd call cannot start a second load.
        loading = true
        nativeAdController.setListener(object : AdCallback {
            override fun onAdLoaded(ad: NativeAdHolder) {
                loading = false

                // An ad that arrives once the activity is finishing, destroyed or being recreated
                // is not kept, though loading is already reset.
                if (isFinishing || isDestroyed || isChangingConfigurations)
                    return

                // Clearing the listener calls onCancelled on this same callback, which resets
                // loading again.
                nativeAdController.setListener(null)
                loadedAd = ad
            }

            override fun onRetry() {
                loading = false

                if (isFinishing || isDestroyed || isChangingConfigurations)
                    return

                // Loading was cleared above, so this updateAd call can start a new request.
                if (loadedAd == null)
                    updateAd()
            }

            override fun onCancelled() {
                loading = false
            }


            override fun onAdFailed() {
                loading = false
                if (isFinishing || isDestroyed || isChangingConfigurations)
                    return

                // loadedAd stays null after a failure, so the next onResume asks for an ad again.
                adFrame?.visibility = View.GONE
                adFrame?.removeAllViews()
            }
        })

        // The listener is set first, so it is already in place when showAd starts the request.
        nativeAdController.showAd(this, adType, layout, reloadAfterShow)
    }

    override fun onDestroy() {
        // Cleared first, so an updateAd call during teardown returns at once.
        active = false

        val ad = loadedAd
        if (ad != null) {
            // The cast throws ClassCastException for any other holder type; only a RemoteException
            // from destroy is caught and logged.
            val adImpl = ad as NativeAdImpl
            try {
                adImpl.source.destroy()
            } catch (e: RemoteException) {
                AdLog.logRemote("", e)
            }
        }
        loadedAd = null

        super.onDestroy()
    }

    override fun onPause() {
        // Detaching fires onCancelled on the current callback; loading is also reset here in case
        // no callback was set.
        nativeAdController.setListener(null)
        loading = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the load that onPause cancelled, unless an ad is already held.
        updateAd()
    }

}
