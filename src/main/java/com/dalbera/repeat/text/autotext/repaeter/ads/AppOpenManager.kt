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
import app.settings.e_2
import app.settings.j_2
import h3.a_2
import h3.b_2
import app.text.AppConstants
import app.text.AppPreferences
import app.text.NetworkChecker
import i4.b5_2
import i4.d0_2
import i4.m_2
import i4.n_2
import i4.x
import l3.p_2
import z3.l
import java.util.Date

/**
 * Lifecycle observer that loads an app open ad and shows it when the app comes back to the
 * foreground. appClass must be assigned before onStart does anything.
 */
class AppOpenManager(
    val internetController: NetworkChecker,
    val saveValue: AppPreferences,
    val handlerAd: Handler,
) : DefaultLifecycleObserver {

    var loadTime: Long = 0
    var appOpenAd: a_2? = null
    var adPresenter: LoadingDialog? = null
    var loadAllowed = true
    lateinit var appClass: AppClass

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Both loading and showing read appClass, so onStart does nothing until it is assigned.
        if (::appClass.isInitialized) {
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

                if (shouldShow) {
                    // While another full-screen ad is showing, or no fresh ad is cached, this
                    // start only triggers a load and nothing is shown.
                    if (AppConstants.isInterstitialShowing || AppConstants.isAppOpenShowing || !isAdAvailable()) {
                        loadAd()
                    } else {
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
     * With canShowAds, any earlier loading dialog is dismissed, a new one is shown and tracked in
     * adPresenter, and the ad is shown 1000 ms later via the handler. Otherwise the cached ad is
     * shown at once.
     */
    fun showAd(currentActivity: Activity, destinationAction: () -> Unit) {
        if (AppConstants.isLoadingDialogEnabled) {
            try {
                adPresenter?.dismiss(currentActivity)
            } catch (e: Exception) {
            }
            try {
                LoadingDialog(currentActivity).also { adPresenter = it }.show(currentActivity)
            } catch (e: Exception) {
            }
            try {
                handlerAd.postDelayed(
                    {
                        appOpenAd?.apply { a(AppOpenCallback(this@AppOpenManager, currentActivity, destinationAction)); b(currentActivity) }
                    },
                    1000
                )
            } catch (e: Exception) {
                // If posting the delayed show throws, the cached ad is shown immediately instead.
                appOpenAd?.apply {
                    a(
                        AppOpenCallback(
                            this@AppOpenManager, currentActivity, destinationAction
                        )
                    )
                    b(currentActivity)
                }
            }
        } else {
            appOpenAd?.apply {
                a(
                    AppOpenCallback(
                        this@AppOpenManager, currentActivity, destinationAction
                    )
                )
                b(currentActivity)
            }
        }
    }

    fun loadAd() {
        // No load is started while a fresh ad is cached, when offline, after purchase, or while
        // the skip flag is set.
        if (isAdAvailable() || !internetController.isNetworkAvailable() || saveValue.isPurchased() || AppConstants.skipNextAppOpen) {
            return
        }
        // loadAllowed keeps a second load from starting while one is in flight. Both callbacks set
        // it back to true, so a failed load can be retried on the next call.
        if (!loadAllowed) return
        else loadAllowed = false

        val context = appClass
        val adUnitId = context.getString(R.string.open_ad_id)
        val adRequest = e_2(e_2.a_2())
        val loadCallback = object : a_2.a_3() {
            override fun v(loadAdError: j_2) {
                loadAllowed = true
                appOpenAd = null
            }

            override fun z(ad: Any) {
                val loadedAd = ad as a_2
                loadAllowed = true
                appOpenAd = loadedAd
                // The timestamp drives the four-hour expiry checked in isAdAvailable.
                loadTime = Date().time
            }
        }
        // Checks the ad unit and the calling thread, then loads through the executor or directly depending on the flags
        l.i(adUnitId, "adUnitId cannot be null.")
        l.d("#008 Must be called on the main UI thread.")
        x.a(context)
        if (d0_2.d.c() as Boolean) {
            val flag: n_2 = x.l
            if (p_2.d.c.a(flag) as Boolean) {
                b5_2.b.execute(b_2(context, adUnitId, adRequest, loadCallback))
                return
            }
        }
        m_2(context, adUnitId, adRequest.a, loadCallback).a()
    }

    fun isAdAvailable(): Boolean {
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, or four hours. An ad older than that counts as
        // unavailable even though it is still held.
        return (appOpenAd != null) && (Date().time - loadTime < 4 * 60 * 60 * 1000)
    }
}
