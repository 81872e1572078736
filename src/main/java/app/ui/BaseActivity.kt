/*
 * Common base for the app's activities: it applies the saved theme once per process, records the
 * activity and routes every back press to resetNativeAd. The other lateinit helpers are never
 * assigned here, so they must be set elsewhere before use; nativeAdController in particular must
 * be set before the first back press.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import app.ads.interstitial.InterstitialManager
import app.nativead.NativeAdLoader
import app.billing.BillingManager
import app.text.AppPreferences
import app.text.ClipboardController
import app.text.KeyboardHider
import app.text.NetworkChecker
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class BaseActivity : HiltBaseActivity() {

    lateinit var activity: Activity
    lateinit var mySharedPref: AppPreferences

    lateinit var mHandler: Handler

    lateinit var copyController: ClipboardController

    lateinit var inputController: KeyboardHider
    lateinit var internetController: NetworkChecker
    lateinit var interstitialController: InterstitialManager
    lateinit var bannerController: BillingManager
    lateinit var nativeAdController: NativeAdLoader
    lateinit var coroutineScope: CoroutineScope
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher

    abstract fun initViews()

    /**
     * Clears the listener first, then hands the back press to the subclass's initViews.
     */
    fun resetNativeAd() {
        nativeAdController.setListener(null)
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appClass = AppClass.instance as AppClass
        // The flag on the shared AppClass makes this run for the first activity only; later
        // activities keep the night mode already set globally.
        if (!appClass.onCreateCalled) {
            appClass.onCreateCalled = true
            val themeMode = if (appClass.mSaveValue.isThemeEnabled()) {
                // 2 and 1 are AppCompatDelegate's night-yes and night-no modes.
                2
            } else {
                1
            }
            // Set before super.onCreate so the mode applies while the first activity is created.
            AppCompatDelegate.setDefaultNightMode(themeMode)
        }
        super.onCreate(savedInstanceState)

        activity = this

        // Back presses go through this callback, enabled from the start: it clears the native ad
        // listener and lets initViews leave the screen (or show Home's exit dialog).
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                resetNativeAd()
            }
        })
    }
}
