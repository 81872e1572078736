/*
 * Loads and shows AdMob interstitials and decides whether a caller must wait for one. Show methods
 * take an AdCallback. It is run at once when no ad is shown, or stored in
 * pendingInterstitialCallback and run when the ad closes or fails. AppConstants.useIntervalMode
 * picks the pacing: either a time cool-down through canShowInterstitial, or a per-key counter in
 * shared preferences compared with a target. canLoadInterstitial and interstitialAd keep at most
 * one load or loaded ad at a time, and the dismiss callback clears the ad so the next loadAd can
 * run.
 */
package app.ads.interstitial

import android.app.Activity
import android.os.Handler
import app.ads.LoadingDialog
import app.text.AppConstants
import app.text.AppPreferences
import app.text.NetworkChecker
import com.dalbera.repeat.text.autotext.repaeter.R
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialManager(
    val internetController: NetworkChecker,
    val preferences: AppPreferences,
    val handler: Handler
) {

    var interstitialAd: InterstitialAd? = null
    val adUnitIds: IntArray = intArrayOf(
        R.string.admob_common_interstitial_id
    )
    /**
     * Reset to 0 when it reaches the size and incremented after each started request, so with the
     * single id every request uses index 0.
     */
    var adIndex = 0
    /**
     * Interval-mode gate; it is false during the cool-down after a dismiss.
     */
    var canShowInterstitial = true
    /**
     * False while a request is in flight; both load outcomes set it back to true.
     */
    var canLoadInterstitial = true
    var pendingInterstitialCallback: AdCallback? = null
    var loadPendingInterstitialNext = false
    /**
     * True while a caller waits for a load. InterstitialLoadListener and timeoutRunnable each
     * clear it when they resume the caller.
     */
    var waitingForInterstitialResult = false

    fun loadAd(activity: Activity) {
        try {
            if (preferences.isPurchased() || !internetController.isNetworkAvailable()) return
            if (interstitialAd != null) return
            if (!canLoadInterstitial) return

            // Set before the request, so a second call returns early until a callback resets it.
            canLoadInterstitial = false

            if (adIndex == adUnitIds.size) {
                adIndex = 0
            }

            val adId = activity.getString(adUnitIds[adIndex])

            val adRequest = AdRequest(AdRequest.Builder())
            InterstitialAd.load(
                activity,
                adId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interstitialAd = null
                        canLoadInterstitial = true
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        canLoadInterstitial = true
                    }
                })


            adIndex++
        } catch (_: Exception) {

        }
    }

    fun showFixedMode(
        activity: Activity,
        condition: Boolean,
        callback: AdCallback,
        prefKey: String,
        targetCount: Long
    ) {
        // A missing key reads as -1, which means no count is stored yet and is treated like a
        // reached target.
        var count = preferences.sharedPreferences.getInt(prefKey, -1)

        if (preferences.isPurchased() || !condition || !internetController.isNetworkAvailable()) {
            callback.onComplete()
            return
        }

        if (AppConstants.useIntervalMode) {
            if (canShowInterstitial) {
                pendingInterstitialCallback = callback
                if (interstitialAd != null) {
                    showInterstitial(activity, false)
                } else {
                    // With no ad ready, the caller continues at once and no load is started here.
                    callback.onComplete()
                }
            } else {
                callback.onComplete()
            }
        } else {
            // Counter mode, e.g. target 3: a stored 1 becomes 2 and the caller continues. A stored
            // 2 becomes 3, the caller continues and an ad is preloaded. At 3 the ad is shown and
            // showFallback resets the count to 1.
            if (count == -1 || count >= targetCount) {
                pendingInterstitialCallback = callback
                if (interstitialAd != null) {
                    showInterstitial(activity, false, prefKey)
                } else {
                    callback.onComplete()
                }
            } else if (count != -1 && count < targetCount) {
                count++
                if (count >= targetCount) {
                    saveCount(prefKey, count)
                    callback.onComplete()
                    loadAd(activity)
                } else {
                    saveCount(prefKey, count)
                    callback.onComplete()
                }
            }
        }
    }

    /**
     * Resumes a caller after a late load. It shows the ad with fromTimeout true, so its dismiss
     * gets no interval cool-down. When no ad is present, or on purchase or a false condition, it
     * only completes the pending callback.
     */
    fun triggerIfPending(activity: Activity, condition: Boolean) {
        if (preferences.isPurchased() || !condition) {
            pendingInterstitialCallback?.onComplete()
            return
        }

        if (interstitialAd != null) {
            showInterstitial(activity, false, fromTimeout = true)
        } else {
            pendingInterstitialCallback?.onComplete()
        }
    }

    /**
     * Only starts a load and shows nothing. In interval mode the load starts while showing is
     * allowed. In counter mode it starts when the stored count is missing or at the interval, the
     * same rule showFixedMode uses to show.
     */
    fun showConditionally(
        activity: Activity,
        shouldStart: Boolean,
        prefKey: String,
        requiredInterval: Long
    ) {
        if (!shouldStart || !internetController.isNetworkAvailable()) return

        if (AppConstants.useIntervalMode) {
            if (canShowInterstitial) {
                loadAd(activity)
            }
        } else {
            val savedCount = preferences.sharedPreferences.getInt(prefKey, -1)

            if (savedCount == -1 || savedCount >= requiredInterval) {
                loadAd(activity)
            }
        }
    }

    fun saveCount(key: String, value: Int) {
        // apply writes asynchronously: the new value is readable in memory at once but reaches
        // disk later.
        preferences.editor.putInt(key, value).apply()
    }

    fun showInterstitial(
        activity: Activity,
        reloadOnDismiss: Boolean,
        prefKey: String = "",
        fromTimeout: Boolean = false
    ) {
        // fromTimeout goes to the callback's reloadAfterClose and reloadOnDismiss to its showNext.
        // So timeout-path shows skip the interval cool-down, and reloadOnDismiss decides whether
        // the next ad is loaded after close.
        interstitialAd?.setFullScreenContentCallback(InterstitialDismissCallback(this, fromTimeout, reloadOnDismiss, activity))

        // Show loading dialog if enabled
        if (AppConstants.isLoadingDialogEnabled) {
            try {
                val dialog = LoadingDialog(activity)
                dialog.show(activity)

                val dismissRunnable = Runnable {
                    dialog.dismiss(activity)
                    showFallback(activity, prefKey)
                }

                // The ad is shown one second after the dialog appears. showFallback re-reads
                // interstitialAd at that point, so an ad cleared in the meantime completes the
                // pending callback instead.
                handler.postDelayed(dismissRunnable, 1000)
            } catch (e: Exception) {
                showFallback(activity, prefKey)
            }
        } else {
            showFallback(activity, prefKey)
        }
    }

    /**
     * Shows the ad right away. When no ad is left, or show throws, it resumes the pending caller
     * instead.
     */
    fun showFallback(activity: Activity, prefKey: String) {
        try {
            interstitialAd?.apply {
                show(activity)
                // The counter is reset only when a pref key was passed.
                if (prefKey != "") saveCount(prefKey, 1)
            } ?: pendingInterstitialCallback?.onComplete()
        } catch (e: Exception) {
            pendingInterstitialCallback?.onComplete()
        }
    }


    /**
     * Ends the interval cool-down posted by the dismiss callback and zeroes the accumulated delay.
     */
    val loadInterstitialRunnable = Runnable {
        AppConstants.retryDelaySeconds = 0L
        canShowInterstitial = true
    }

    // Stops waiting for a pending load and continues with the pending callback
    val timeoutRunnable = Runnable {
        // Clearing the flag makes the load listener skip resuming the caller when its result
        // arrives later.
        waitingForInterstitialResult = false
        pendingInterstitialCallback?.onComplete()
    }

    fun showOnBackPressed(
        activity: MainActivity,
        shouldRun: Boolean,
        callback: AdCallback,
        value: Boolean,
        cancelcallback: Boolean
    ) {
        if (!preferences.isPurchased() && shouldRun && internetController.isNetworkAvailable()) {
            // When cancelcallback is true, the interval cool-down is bypassed, so an ad is shown
            // whenever one is ready.
            if (AppConstants.useIntervalMode && !cancelcallback) {
                if (canShowInterstitial) {
                    if (interstitialAd != null) {
                        pendingInterstitialCallback = callback
                        // value becomes reloadOnDismiss, so true loads the next ad after this one
                        // closes or fails to show.
                        showInterstitial(activity, value)
                    } else {
                        callback.onComplete()
                    }
                } else {
                    callback.onComplete()
                }
            } else {
                if (interstitialAd != null) {
                    pendingInterstitialCallback = callback
                    showInterstitial(activity, value)
                } else {
                    callback.onComplete()
                }

            }

        } else {
            callback.onComplete()
        }
    }

}
