/*
 * Base activity that manages one collapsible AdMob banner in bannerContainer and an optional
 * retained native ad shown in a frame the caller passes in. onResume requests the banner when none
 * exists and then resumes it, and onPause pauses it. onDestroy tears down the banner and the
 * retained ad before the platform teardown. Banner loading depends on adsEnabled, isResumed,
 * purchase state and network. bannerLoading and bannerView stop a second request from starting
 * while one is pending or a banner exists. The native path registers a listener on
 * nativeAdController and keeps the delivered ad in retainedAd.
 */
package app.activity

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalbera.repeat.text.autotext.repaeter.R
import app.nativead.AdCallback
import app.adsdk.NativeAdImpl
import app.adsdk.nativead.NativeAdHolder
import app.text.AppConstants
import app.ui.BaseActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

abstract class BaseAdActivity : BaseActivity() {

    /**
     * Set only after a successful load. While non-null it blocks further loads, and it is what
     * onResume and onPause resume and pause.
     */
    var bannerView: AdView? = null
    var bannerContainer: FrameLayout? = null

    /**
     * Starts false, so loadCollapsibleBanner only hides the container until something sets this to
     * true.
     */
    var adsEnabled = false

    // Plain field, so no getter is generated next to Activity's own isResumed()
    @JvmField
    var isResumed = false
    /**
     * True from the start of a request until the listener records a load or a failure; a call in
     * between returns early.
     */
    var bannerLoading = false
    var retainedAd: NativeAdHolder? = null

    /** Destroy banner completely */
    fun destroyBanner() {
        // The removal steps below are each wrapped separately so that one throwing does not skip
        // the rest, and bannerView is still nulled at the end.
        bannerView?.destroy()

        try {
            bannerView?.parent?.let { (it as? ViewGroup)?.removeAllViews() }
        } catch (e: Exception) {
        }

        try {
            // Clearing the container's parent removes the container itself and any of its siblings
            // from that parent, not just the banner.
            bannerContainer?.parent?.let { (it as? ViewGroup)?.removeAllViews() }
        } catch (e: Exception) {
        }

        try {
            bannerContainer?.removeAllViews()
        } catch (e: Exception) {
        }

        // Nulling lets the next onResume request a fresh banner.
        bannerView = null
    }

    /** Load ONE collapsible banner */
    fun loadCollapsibleBanner() {
        if (!isResumed) return

        // When ads are off, the container is hidden and emptied, so a banner shown earlier
        // disappears from view.
        if (!adsEnabled || mySharedPref.isPurchased() || !internetController.isNetworkAvailable()) {
            bannerContainer?.apply {
                visibility = View.GONE
                removeAllViews()
            }
            return
        }

        if (bannerContainer == null || bannerView != null || bannerLoading) return
        bannerLoading = true

        val container = bannerContainer

        // Create banner
        val binding = AdView(activity)
        binding.setAdUnitId(activity.getString(R.string.admob_banner_collapsable))

        // Create adaptive ad size
        val adSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Adaptive banners take their width in dp, which is window pixels divided by density.
            // For example, 1080 px at density 2.75 gives 392 dp after toInt truncates.
            val metrics = activity.windowManager.currentWindowMetrics
            val width = metrics.bounds.width()
            val density = activity.resources.displayMetrics.density
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (width / density).toInt())
        } else {
            // Before API 30 the same width comes from the default display's metrics.
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (outMetrics.widthPixels / outMetrics.density).toInt())
        }

        binding.setAdSize(adSize)

        // Ad request with collapsible extra
        val extras = Bundle()
        // This extra asks AdMob for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")

        val requestBuilder = AdRequest.Builder()
        requestBuilder.addNetworkExtrasBundle(extras)
        val adRequest = AdRequest(requestBuilder)
        binding.loadAd(adRequest)

        binding.setAdListener(object : AdListener() {

            override fun onAdLoaded() {
                // A result that arrives after the activity starts finishing or recreating is
                // discarded, and the view is destroyed instead of attached.
                if (isFinishing || isDestroyed || isChangingConfigurations) {
                    binding.destroy()
                    return
                }

                // Swapping in an empty listener stops later events from this AdView, such as
                // refreshes, from running this block again.
                binding.setAdListener(object : AdListener() {})

                bannerView = binding
                bannerLoading = false

                container!!.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(binding)
                }

            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (isFinishing || isDestroyed || isChangingConfigurations) {
                    binding.destroy()
                    return
                }

                // Clearing both fields lets the next onResume try again.
                bannerView = null
                bannerLoading = false
                container!!.apply {
                    removeAllViews()
                    visibility = View.GONE
                }

            }
        })
    }

    /**
     * Shows a native ad for the exit placement in adFrame through nativeAdController and keeps the
     * delivered ad in retainedAd. An adType of 0 hides the frame.
     */
    fun loadRetainedAd(adType: Long, adFrame: FrameLayout) {
        // Exit if no ads are to be loaded
        if (adType == 0L || !internetController.isNetworkAvailable() || mySharedPref.isPurchased()) {
            adFrame.visibility = View.GONE
            adFrame.removeAllViews()
            return
        }

        if (retainedAd == null) {
            val loader = nativeAdController
            // Only go on while an ad is ready or a load is still running
            if (loader.nativeAd != null || !loader.canLoad) {
                // This listener replaces any earlier one on the shared controller. onRetry
                // re-enters this method, which registers a new listener, but only while no ad has
                // been retained yet.
                nativeAdController.setListener(object : AdCallback {
                    override fun onAdLoaded(ad: NativeAdHolder) {
                        if (isFinishing || isDestroyed || isChangingConfigurations)
                            return

                        retainedAd = ad
                    }

                    override fun onRetry() {
                        if (isFinishing || isDestroyed || isChangingConfigurations)
                            return

                        if (retainedAd == null)
                            loadRetainedAd(adType, adFrame)
                    }

                    override fun onCancelled() {
                    }


                    override fun onAdFailed() {
                        if (isFinishing || isDestroyed || isChangingConfigurations)
                            return

                        adFrame.visibility = View.GONE
                        adFrame.removeAllViews()
                    }
                })

                nativeAdController.showAd(this, AppConstants.exitPlacement, adFrame, false)
                return
            }
        }

        // Reached when an ad is already retained, or when nativeAd is null and canLoad is true;
        // the frame is hidden in both cases.
        adFrame.visibility = View.GONE
        adFrame.removeAllViews()
    }

    /** Final lifecycle handling */
    final override fun onResume() {
        super.onResume()
        // Requests only when no banner exists; loadCollapsibleBanner also returns early while a
        // load is running.
        if (bannerView == null) {
            loadCollapsibleBanner()
        }
        bannerView?.resume()
    }

    final override fun onPause() {
        super.onPause()
        bannerView?.pause()
    }

    final override fun onDestroy() {
        // Banner views and the retained native ad are released before super tears the activity
        // down.
        destroyBanner()
        (retainedAd as? NativeAdImpl)?.source?.destroy()
        // Only a NativeAdImpl holder has its source destroyed above; other holders are just
        // dropped.
        retainedAd = null
        super.onDestroy()
    }
}
