/*
 * Sets the app's night mode on first creation and publishes the application as a static instance.
 * When initializeSdks is called, it starts Firebase, starts mobile ads unless the user has
 * purchased, and registers the application for activity lifecycle callbacks. From then on, those
 * callbacks keep currentActivity and the shared IS_PAUSED and IS_AD_ELIGIBLE flags in AppConstants
 * up to date. Activity tracking therefore begins only after initializeSdks runs.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.di.BaseApplication
import app.text.AppPreferences
import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity
import com.dalbera.repeat.text.autotext.repaeter.ads.AppOpenManager
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp

class AppClass : BaseApplication(), Application.ActivityLifecycleCallbacks {

    lateinit var mSaveValue: AppPreferences
    var appOpenManager: AppOpenManager? = null
    var onCreateCalled = false
    var currentActivity: Activity? = null
    var isLoaded = false
    var adsStarted = false
    fun initializeSdks() {
        // adsStarted is set before any work, so repeated calls do nothing even if a step below
        // throws. Each step is caught on its own, so a failure in one still lets the next run.
        if (adsStarted) return
        adsStarted = true
        try {
            FirebaseApp.initializeApp(this)
        } catch (_: Exception) {

        }
        // A purchased user never gets the ads SDK initialized.
        if (!mSaveValue.isPurchased()) {
            try {
                MobileAds.initialize(this)
            } catch (_: Exception) {

            }
        }
        try {
            registerActivityLifecycleCallbacks(this)
        } catch (_: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The guard makes the theme choice apply only once per process, while instance below is
        // still reassigned on every call.
        if (!onCreateCalled) {
            onCreateCalled = true
            if (mSaveValue.isThemeEnabled()) {
                // 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO, so the stored theme flag picks dark
                // or light.
                AppCompatDelegate.setDefaultNightMode(2)
            } else {
                AppCompatDelegate.setDefaultNightMode(1)
            }

        }
        instance = this
    }

    companion object {

        @JvmStatic
        var instance: AppClass? = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        app.text.AppConstants.IS_PAUSED = false
        currentActivity = activity
        // Splash and ad activities are the only ones marked ineligible. Both start and resume
        // recompute the flag, so returning to any other activity makes it true again.
        app.text.AppConstants.IS_AD_ELIGIBLE =
            activity !is SplashActivity && activity !is AdActivity
    }

    override fun onActivityResumed(activity: Activity) {
        app.text.AppConstants.IS_PAUSED = false
        currentActivity = activity
        app.text.AppConstants.IS_AD_ELIGIBLE =
            activity !is SplashActivity && activity !is AdActivity
    }

    override fun onActivityPaused(activity: Activity) {
        // Any pause sets the flag. It stays set until the next start or resume clears it.
        app.text.AppConstants.IS_PAUSED = true
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity resets eligibility to true; currentActivity is cleared only when
        // it is the destroyed one.
        if (currentActivity === activity) currentActivity = null
        app.text.AppConstants.IS_AD_ELIGIBLE = true
    }

}
