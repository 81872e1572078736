/*
 * Keeps at most one native ad loaded and renders it on request. loadAd asks for an ad from the
 * unit at adIndex, and canLoad blocks a second request until a callback resets it. Successes go to
 * NativeAdLoadedListener; failures reset canLoad, clear nativeAd and report onAdFailed. showAd
 * uses the cached nativeAd: populateAdView inflates a layout chosen by adType, binds the headline,
 * media, body, call to action and icon, and places it in the given frame, after which the listener
 * hears onAdLoaded and a new load may start. An adType of 0 or a purchase makes both paths do
 * nothing.
 */
package app.nativead

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalbera.repeat.text.autotext.repaeter.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import app.settings.AdFetcher
import app.settings.FeatureFlags
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

import app.text.AppPreferences
import app.text.NetworkChecker

import app.adsdk.AdLog
import app.adsdk.AdOptionsParcel
import app.adsdk.LoadedListenerAdapter
import app.adsdk.NativeAdImpl

import app.adsdk.client.EventListenerAdapter
import app.adsdk.client.MediaContentImpl
import app.adsdk.client.MediaOptionsParcel

import app.adsdk.nativead.NativeAdHolder

import androidx.viewbinding.ViewBindings

class NativeAdLoader(
        val internetChecker: NetworkChecker,
        val prefs: AppPreferences
) {

    /**
     * Position in adUnitIds of the unit for the next request. loadAd resets it to 0 when it equals
     * the array size and increments it after each fetch, so with the single entry here it goes 0,
     * then 1, then back to 0 on the next call.
     */
    var adIndex = 0
    /**
     * Receives load outcomes. Replacing it through setListener first sends onCancelled to the old
     * one; assigning the field directly skips that.
     */
    @JvmField
    var listener: AdCallback? = null
    /**
     * Guards against overlapping requests: loadAd clears it before fetching, and onAdFailedToLoad
     * restores it.
     */
    var canLoad = true
    /**
     * The loaded ad waiting to be shown. While it is non-null, loadAd returns early, so showAd
     * must clear it after display before the next request can start.
     */
    var nativeAd: NativeAdHolder? = null
    /**
     * String resource ids whose values are the ad unit ids; loadAd cycles through them in order.
     */
    val adUnitIds = intArrayOf(R.string.admob_common_native_new_medium)

    /**
     * The previous listener is told onCancelled even when l is the same object, and passing null
     * cancels and detaches the current one.
     */
    fun setListener(l: AdCallback?) {
        val old = this.listener
        if (old != null) {
            old.onCancelled()
        }
        this.listener = l
    }

    /**
     * Cancels and drops the current listener before loading, so this load's outcome reaches no
     * listener unless one is set afterwards; i is passed on as the ad type. The load still returns
     * early if an ad is cached or a request is running.
     */
    fun reloadAd(context: Context, i: Long) {
        setListener(null)
        loadAd(context, i)
    }

    /**
     * Shows the cached ad if there is one; otherwise it only starts a load, and the caller must
     * call again once an ad has arrived. For example, with adType 2, a cached ad and
     * reloadAfterShow true, the medium layout fills adFrame, onAdLoaded fires, the cache is
     * emptied and a new request starts.
     */
    fun showAd(activity: Activity, adType: Long, adFrame: FrameLayout, reloadAfterShow: Boolean) {
        // Without an ad type or once purchased, only try loading
        if (adType == 0L || prefs.isPurchased()) {
            loadAd(activity, adType)
            return
        }

        if (nativeAd == null) {
            loadAd(activity, adType)
            return
        }

        // Populate an ad view and show the ad
        try {

            // If populating throws, the catch below leaves nativeAd cached and the listener
            // unnotified, so a later call retries with the same ad.
            populateAdView(activity, adFrame, adType, nativeAd!!)
            listener?.onAdLoaded(nativeAd!!)

            // Must be cleared before loadAd, which returns at once while an ad is cached.
            nativeAd = null
            if (reloadAfterShow)
                loadAd(activity, adType)
        } catch (e: Exception) {
        }
    }

    /**
     * Starts one asynchronous request only when ads are wanted, nothing is cached, the network is
     * available and no request is running; results arrive through the listeners attached below.
     * Any exception is swallowed.
     */
    fun loadAd(context: Context, adType: Long) {
        // Exit early if no ads are to be loaded
        try {

            if (adType == 0L || prefs.isPurchased() || nativeAd != null || !internetChecker.isNetworkAvailable())
                return

            if (!canLoad)
                return
            // Stays false until a load callback sets it back, so at most one request runs at a time.
            // If building or fetching throws, the outer catch swallows it and canLoad stays false.
            canLoad = false

            // Wraps back to the first unit once every unit has been requested.
            if (adIndex == adUnitIds.size)
                adIndex = 0

            // The unit id is read from string resources for the current index.
            val i = AdFetcher.Builder(context, context.getString(adUnitIds[adIndex]))
            val builderDelegate = i.delegate

            // Listener on when ad is loaded and ready to be shown
            val loadedListener = NativeAdLoadedListener(this, context)
            try {
                builderDelegate.addLoadedListener(LoadedListenerAdapter(loadedListener))
            } catch (e: RemoteException) {
                // A failure here is only logged, and the request still goes ahead.
                AdLog.logFailure("Failed to add google native ad listener", e)
            }

            // Media options come from a FeatureFlags builder with enabled set to true and travel
            // inside the native options parcel.
            val optionsBuilder = FeatureFlags.Builder()
            optionsBuilder.enabled = true
            val mediaOptions = FeatureFlags(optionsBuilder)
            try {
                builderDelegate.setAdOptions(AdOptionsParcel(4, false, -1, false, 1, MediaOptionsParcel(mediaOptions), false, 0, 0, false))
            } catch (e: RemoteException) {
                // Logged only; the request still proceeds.
                AdLog.logFailure("Failed to specify native ad options", e)
            }

            // An ad listener to get notified when an ad fails to load properly
            val adListener = object : AdListener() {
                // Resetting both fields lets the next loadAd call issue a fresh request.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    canLoad = true
                    nativeAd = null

                    listener?.onAdFailed()
                }
            }
            try {
                builderDelegate.setEventListener(EventListenerAdapter(adListener))
            } catch (e: RemoteException) {
                AdLog.logFailure("Failed to set AdListener.", e)
            }

            // adIndex advances only when build and fetch return without throwing, so an attempt
            // that throws reuses the same unit next time.
            val adLoader = i.build()
            adLoader.fetch(AdRequest(AdRequest.Builder()))
            adIndex++
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Inflates native_admob_medium_small when adType is 1 and native_admob_medium for any
         * other value, checks its required views, binds the ad's assets and swaps the result into
         * adFrame. A missing view throws NullPointerException naming its resource, and a holder
         * that is not a NativeAdImpl throws ClassCastException; showAd catches both.
         */
        @SuppressLint("InflateParams", "ResourceType")
        fun populateAdView(activity: Activity, adFrame: FrameLayout, adType: Long, nativeAd: NativeAdHolder) {
            // Inflate the layout for the ad type and make sure every view it requires is present
            val adView: RelativeLayout = if (adType == 1L) {
                val root = activity.layoutInflater.inflate(R.layout.native_admob_medium_small, null, false)
                // Reports the first absent id in this order. The small layout does not require
                // ad_app_icon or cardView3, but it does require ll and view_center.
                val missingId = when {
                    ViewBindings.findChildViewById<MaterialTextView>(root, R.id.ad_body) == null -> R.id.ad_body
                    ViewBindings.findChildViewById<MaterialButton>(root, R.id.ad_call_to_action) == null -> R.id.ad_call_to_action
                    ViewBindings.findChildViewById<MaterialTextView>(root, R.id.ad_headline) == null -> R.id.ad_headline
                    ViewBindings.findChildViewById<MediaView>(root, R.id.ad_media) == null -> R.id.ad_media
                    ViewBindings.findChildViewById<NativeAdView>(root, R.id.copy_ad) == null -> R.id.copy_ad
                    ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll) == null -> R.id.ll
                    ViewBindings.findChildViewById<MaterialCardView>(root, R.id.textView12) == null -> R.id.textView12
                    ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_ad) == null -> R.id.tv_ad
                    ViewBindings.findChildViewById<View>(root, R.id.view_center) == null -> R.id.view_center
                    else -> null
                }
                if (missingId != null)
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
                // The root must be a RelativeLayout, and this root is what adFrame finally
                // receives.
                root as RelativeLayout
            } else {
                val root = activity.layoutInflater.inflate(R.layout.native_admob_medium, null, false)
                val missingId = when {
                    ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.ad_app_icon) == null -> R.id.ad_app_icon
                    ViewBindings.findChildViewById<MaterialTextView>(root, R.id.ad_body) == null -> R.id.ad_body
                    ViewBindings.findChildViewById<MaterialButton>(root, R.id.ad_call_to_action) == null -> R.id.ad_call_to_action
                    ViewBindings.findChildViewById<MaterialTextView>(root, R.id.ad_headline) == null -> R.id.ad_headline
                    ViewBindings.findChildViewById<MediaView>(root, R.id.ad_media) == null -> R.id.ad_media
                    ViewBindings.findChildViewById<MaterialCardView>(root, R.id.cardView3) == null -> R.id.cardView3
                    ViewBindings.findChildViewById<NativeAdView>(root, R.id.copy_ad) == null -> R.id.copy_ad
                    ViewBindings.findChildViewById<MaterialCardView>(root, R.id.textView12) == null -> R.id.textView12
                    ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_ad) == null -> R.id.tv_ad
                    else -> null
                }
                if (missingId != null)
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
                root as RelativeLayout
            }

            try {
                val parent = adView.parent
                if (parent != null)
                    (parent as ViewGroup).removeAllViews()
            } catch (ignored: Exception) {
            }

            // Locate the NativeAdView that registers the asset views
            val nativeAdView = adView.findViewById<View>(R.id.copy_ad) as NativeAdView

            // Locate the view that will hold the media.
            val mediaPlaceholder = nativeAdView.findViewById<MediaView>(R.id.ad_media)

            nativeAdView.mediaView = mediaPlaceholder

            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
            // In the small layout ad_app_icon is not checked, so if it is absent iconView is null
            // and the icon block below is skipped.
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)


            // A remote failure leaves the headline with null text instead of aborting the bind.
            val headlineView = nativeAdView.headlineView as TextView
            // Assets are read from the holder's source, so the holder must be a NativeAdImpl.
            val nativeAdImpl = nativeAd as NativeAdImpl
            headlineView.text = try {
                nativeAdImpl.source.headline()
            } catch (e: RemoteException) {
                AdLog.logRemote("", e)
                null
            }


            if (nativeAdView.mediaView != null) {
                // mediaContent is read once here to decide visibility and again below for the
                // value assigned; each read turns a remote failure into null.
                val mediaContent = try {
                    if (nativeAdImpl.source.mediaContent() != null)
                        MediaContentImpl(nativeAdImpl.source.mediaContent())
                    else
                        null
                } catch (e: RemoteException) {
                    AdLog.logRemote("", e)
                    null
                }

                // With no media, GONE removes the view from the layout entirely.
                if (mediaContent == null) {
                    nativeAdView.mediaView.visibility = View.GONE
                } else {
                    nativeAdView.mediaView.mediaContent = try {
                        if (nativeAdImpl.source.mediaContent() != null)
                            MediaContentImpl(nativeAdImpl.source.mediaContent())
                        else
                            null
                    } catch (e: RemoteException) {
                        AdLog.logRemote("", e)
                        null
                    }

                    nativeAdView.mediaView.visibility = View.VISIBLE

                    // Images the media view adds later get center-crop scaling through
                    // ImageScaleListener.
                    mediaPlaceholder!!.setOnHierarchyChangeListener(ImageScaleListener())
                }
            }

            val bodyString = try {
                nativeAdImpl.source.body()
            } catch (e: RemoteException) {
                AdLog.logRemote("", e)
                null
            }
            // A missing body or call to action uses INVISIBLE, unlike media and icon, so the
            // layout keeps its space.
            if (bodyString == null) {
                nativeAdView.bodyView?.visibility = View.INVISIBLE
            } else {
                nativeAdView.bodyView?.visibility = View.VISIBLE
                (nativeAdView.bodyView as TextView).text = try {
                    nativeAdImpl.source.body()
                } catch (e: RemoteException) {
                    AdLog.logRemote("", e)
                    null
                }
            }

            val ctaString = try {
                nativeAdImpl.source.callToAction()
            } catch (e: RemoteException) {
                AdLog.logRemote("", e)
                null
            }
            if (ctaString == null) {
                nativeAdView.callToActionView?.visibility = View.INVISIBLE
            } else {
                nativeAdView.callToActionView?.visibility = View.VISIBLE
                (nativeAdView.callToActionView as MaterialButton).text = try {
                    nativeAdImpl.source.callToAction()
                } catch (e: RemoteException) {
                    AdLog.logRemote("", e)
                    null
                }
            }

            // The icon and its card cardView3 are shown or hidden together. In the medium layout
            // cardView3 was verified at inflation, so the !! holds there.
            if (nativeAdView.iconView != null) {
                if (nativeAdImpl.icon == null) {
                    nativeAdView.iconView.visibility = View.GONE
                    nativeAdView.findViewById<MaterialCardView>(R.id.cardView3)!!.visibility = View.GONE
                } else {
                    (nativeAdView.iconView as ImageView).setImageDrawable(
                            nativeAdImpl.icon?.drawable)
                    nativeAdView.findViewById<MaterialCardView>(R.id.cardView3)!!.visibility = View.VISIBLE
                    nativeAdView.iconView.visibility = View.VISIBLE
                }
            }


            // Links the ad to nativeAdView after all its asset views are set.
            nativeAdView.setNativeAd(nativeAd)

            // Shows the frame and replaces whatever it held with the new root, so it holds only
            // one ad layout at a time.
            adFrame.visibility = View.VISIBLE
            try {
                adFrame.removeAllViews()
            } catch (ignored: Exception) {
            }

            adFrame.addView(adView)

        }

    }
}
