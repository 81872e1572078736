/*
 * Loads an app-open ad and shows it when the app comes to the foreground. As a lifecycle observer,
 * onStart checks the AppConstants flags and the purchase state, then either shows a ready ad on
 * the current activity or starts a load. loadAd keeps at most one request in flight through
 * loadAllowed and stores the ad with its load time, which isAdAvailable uses to treat the ad as
 * valid for four hours. showAd can put up a loading dialog first and show the ad one second later.
 * appClass must be set before any of this runs.
 */
package com.dalbera.repeat.text.autotext.repaeter.ads

import app.ads.AppOpenCallback
import app.ads.LoadingDialog
import app.ads.ShowAppOpenAdAction
import android.app.Activity
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import com.dalbera.repeat.text.autotext.repaeter.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.internal.AdClient
import com.google.android.gms.ads.internal.AdExecutors
import com.google.android.gms.ads.internal.AdFlag
import com.google.android.gms.ads.internal.AdFlags
import com.google.android.gms.ads.internal.AppOpenAdLoader
import com.google.android.gms.ads.internal.AppOpenFlags
import com.google.android.gms.ads.internal.AppOpenLoadTask
import com.google.android.gms.common.internal.Preconditions
import app.text.AppConstants
import app.text.AppPreferences
import app.text.NetworkChecker
import java.util.Date

class AppOpenManager(
    val internetController: NetworkChecker,
    val saveValue: AppPreferences,
    val handlerAd: Handler,
) : DefaultLifecycleObserver {

    /**
     * Milliseconds since the epoch of the last successful load; zero until an ad loads.
     */
    var loadTime: Long = 0
    var appOpenAd: AppOpenAd? = null
    var adPresenter: LoadingDialog? = null
    /**
     * Cleared while a request is in flight and set again by either load callback, so a second
     * loadAd call during a load returns at once.
     */
    var loadAllowed = true
    /**
     * onStart does nothing until this is set, but loadAd reads it without a check.
     */
    lateinit var appClass: AppClass

    /**
     * Apart from onStart, the lifecycle overrides only call the default implementations.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (::appClass.isInitialized) {
            // Any exception during the check, load or show is dropped, so a failure only means no
            // ad on this start.
            try {
                val shouldShow = AppConstants.run {
                    adsEnabled &&
                        !saveValue.isPurchased() &&
                        !IS_PAUSED &&
                        IS_AD_ELIGIBLE &&
                        !skipNextAppOpen
                }
                // The skip flag holds back this one start only.
                AppConstants.skipNextAppOpen = false

                // When shouldShow is false nothing happens, not even a load. Another full-screen
                // ad on screen, or no valid ad, leads to a load instead of a show; the skip flag
                // is already false here, so loadAd is not held back by it.
                if (shouldShow) {
                    if (AppConstants.isInterstitialShowing || AppConstants.isAppOpenShowing || !isAdAvailable()) {
                        loadAd()
                    } else {
                        // With no current activity the ready ad is kept for a later start.
                        val currentActivity = appClass.currentActivity
                        if (currentActivity != null) {
                            showAd(currentActivity, ShowAppOpenAdAction(this))
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * destinationAction goes to AppOpenCallback; if appOpenAd is null when the show step runs,
     * nothing is shown and no callback is set.
     */
    fun showAd(currentActivity: Activity, destinationAction: () -> Unit) {
        if (AppConstants.isLoadingDialogEnabled) {
            try {
                // Dismisses a dialog left from an earlier show before a new one replaces it in
                // adPresenter.
                adPresenter?.dismiss(currentActivity)
            } catch (e: Exception) {
            }
            try {
                LoadingDialog(currentActivity).also { adPresenter = it }.show(currentActivity)
            } catch (e: Exception) {
            }
            try {
                // The ad is shown 1000 ms after the dialog appears, and appOpenAd is read when the
                // delayed task runs, not when it is posted.
                handlerAd.postDelayed(
                    {
                        appOpenAd?.apply { setFullScreenContentCallback(AppOpenCallback(this@AppOpenManager, currentActivity, destinationAction)); show(currentActivity) }
                    },
                    1000
                )
            } catch (e: Exception) {
                // If posting fails, the ad is shown at once while the dialog is still up.
                appOpenAd?.apply {
                    setFullScreenContentCallback(
                        AppOpenCallback(
                            this@AppOpenManager, currentActivity, destinationAction
                        )
                    )
                    show(currentActivity)
                }
            }
        } else {
            appOpenAd?.apply {
                setFullScreenContentCallback(
                    AppOpenCallback(
                        this@AppOpenManager, currentActivity, destinationAction
                    )
                )
                show(currentActivity)
            }
        }
    }

    fun loadAd() {
        // An ad older than four hours counts as absent here, so it is replaced by a new request.
        if (isAdAvailable() || !internetController.isNetworkAvailable() || saveValue.isPurchased() || AppConstants.skipNextAppOpen) {
            return
        }
        if (!loadAllowed) return
        else loadAllowed = false

        val context = appClass
        val adUnitId = context.getString(R.string.open_ad_id)
        val adRequest = AdRequest(AdRequest.Builder())
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loadAllowed = true
                appOpenAd = null
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                loadAllowed = true
                appOpenAd = ad
                // Records the time that isAdAvailable measures the four-hour age from.
                loadTime = Date().time
            }
        }
        // Checks the ad unit and the calling thread, then loads through the executor or directly depending on the flags
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
        // loadAd must be called on the main thread, or this check fails before any request is
        // made.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        AdFlags.initialize(context)
        if (AppOpenFlags.ENABLED.get() as Boolean) {
            val flag: AdFlag = AdFlags.LOAD_APP_OPEN_IN_BACKGROUND
            if (AdClient.INSTANCE.flags.read(flag) as Boolean) {
                AdExecutors.BACKGROUND.execute(AppOpenLoadTask(context, adUnitId, adRequest, loadCallback))
                return
            }
        }
        AppOpenAdLoader(context, adUnitId, adRequest.networkExtras, loadCallback).load()
    }

    fun isAdAvailable(): Boolean {
        // 4 * 60 * 60 * 1000 is 14,400,000 ms, four hours: an ad loaded at 10:00 is valid until
        // just before 14:00, because the comparison is strict.
        return (appOpenAd != null) && (Date().time - loadTime < 4 * 60 * 60 * 1000)
    }
}
