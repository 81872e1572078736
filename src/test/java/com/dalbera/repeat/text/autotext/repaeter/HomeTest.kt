/*
 * Covers the launch path from splash to Home, Home's tool list and toolbar, the night-mode toggle
 * and the exit dialog, including how ads change each flow. State shared between screens lives in
 * the font_style_app preferences (theme_app, rating_done) and in AppCompatDelegate's default night
 * mode. AppConstants.interstitialEnabled is a global flag, so the test that clears it restores it
 * in finally. Tests that call online() before starting see the ad paths. The others, being
 * offline, see no native ad.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.text.AppConstants
import com.dalbera.repeat.text.autotext.repaeter.activities.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Home: start from the launcher, Home's tools and toolbar, dark mode and the exit dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Starts the splash screen with the package's launcher intent, the one a home-screen tap
     * sends, and runs it through setup.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(
        SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup().get()

    @Test
    fun launcherOnlineShowsSplashAdThenHomeAndAdsOffGoesStraightOn() {
        // The web view is installed here; the next test shows that without it the splash offers an
        // install dialog instead.
        installWebView()
        online()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        val splash = launch() // setup() runs the looper about a second on: the ad loads, shows and closes
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog()) // the overlay shown before the ad
        assertEquals(MainActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        assertEquals(100, splash.binding.progressBar.progress)
        assertEquals("100%", splash.binding.titleText.text.toString())
        assertTrue(splash.isFinishing)
        // With interstitials off, the splash must skip the overlay dialog and still reach Home.
        // Because the flag is global, finally turns it back on for the other tests.
        AppConstants.interstitialEnabled = false
        try {
            ShadowAlertDialog.reset()
            val off = launch()
            idle(2)
            assertEquals(MainActivity::class.java.name, nextStarted(off)!!.component!!.className)
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
        } finally {
            AppConstants.interstitialEnabled = true
        }
    }

    @Test
    fun missingWebViewOffersInstallAndCancelCloses() {
        // No web view is installed here, so the splash shows an install dialog, and its negative
        // button finishes the splash.
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Install", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun everyToolOpensItsScreenAndToolbarOpensSettingsAndPremium() {
        val screens = listOf(
            TextRepeaterActivity::class.java, RandomTextActivity::class.java, RepeatedLettersActivity::class.java,
            InsaneTextActivity::class.java, BlankTextActivity::class.java, EmojiTranslateActivity::class.java,
            FontStyleActivity::class.java, AsciiEmoticonActivity::class.java, TextArtActivity::class.java
        )
        val home = start(MainActivity::class.java)
        val list = home.binding.recyclerView
        // Each row is scrolled into view first, because only bound rows have view holders.
        // Position i must match both featureItems[i] and the i-th class in screens.
        screens.forEachIndexed { i, screen ->
            list.scrollToPosition(i)
            idle()
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            val item = AppConstants.featureItems[i]
            assertEquals(app.getString(item.title), row.requireViewById<TextView>(R.id.featuresName).text.toString())
            assertEquals(app.getString(item.subtitle), row.requireViewById<TextView>(R.id.featuresNarrations).text.toString())
            assertNotNull(row.requireViewById<android.widget.ImageView>(R.id.ivFeatures).drawable)
            row.requireViewById<View>(R.id.cvFeatures).performClick()
            assertEquals(screen.name, nextStarted(home)!!.component!!.className)
        }
        home.binding.toolbar.settingsButton.performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted(home)!!.component!!.className)
        home.binding.toolbar.adsPurchaseButton.performClick()
        val premium = nextStarted(home)!!
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        // Home always adds the price extra, here with a null value.
        assertTrue(premium.hasExtra("price"))
        assertNull(premium.getStringExtra("price"))
    }

    @Test
    fun darkModeToggleStoresSwapsIconAndNextScreensFollow() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The activity is re-read through home.get() on every call rather than held, because the
        // toggle recreates Home.
        val icon = { shadowOf(home.get().binding.toolbar.darkModeButton.drawable).createdFromResId }
        val prefs = app.getSharedPreferences("font_style_app", 0)
        assertEquals(R.drawable.ic_night_mode_icon, icon())
        home.get().binding.toolbar.darkModeButton.performClick()
        idle() // the mode change recreates Home
        assertTrue(prefs.getBoolean("theme_app", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // While night mode is on, the toolbar shows the day icon; it switches back to the night
        // icon when night mode is turned off.
        assertEquals(R.drawable.day_mode_icon, icon())
        val next = start(SettingActivity::class.java)
        // A screen started after the switch is created in the night configuration, read from the
        // night bits of uiMode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        home.get().binding.toolbar.darkModeButton.performClick()
        idle()
        assertFalse(prefs.getBoolean("theme_app", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.ic_night_mode_icon, icon())
    }

    @Test
    fun exitDialogRatesSaysNoAndExits() {
        val home = start(MainActivity::class.java)
        home.onBackPressedDispatcher.onBackPressed()
        var dialog = home.exitDialog!!
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.adFrame)!!.visibility) // offline: no native ad
        // Setting the rating fires the bar's listener. Two stars thanks the user, stores
        // rating_done and closes the dialog without opening the store.
        dialog.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 2f
        assertEquals(app.getString(R.string.thanks_for_your_feedback), lastToast())
        val prefs = app.getSharedPreferences("font_style_app", 0)
        assertTrue(prefs.getBoolean("rating_done", false))
        assertFalse(dialog.isShowing)
        // Clearing rating_done brings the rating bar back in the next dialog, so the five-star
        // path can be tested too.
        prefs.edit().putBoolean("rating_done", false).apply()
        home.onBackPressedDispatcher.onBackPressed()
        home.exitDialog!!.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        val store = nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        home.onBackPressedDispatcher.onBackPressed()
        dialog = home.exitDialog!!
        // rating_done, set again by the five-star rating, hides the bar in later dialogs.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ratingBar)!!.visibility) // already rated
        dialog.findViewById<View>(R.id.txtNo)!!.performClick()
        assertFalse(dialog.isShowing)
        home.onBackPressedDispatcher.onBackPressed()
        dialog = home.exitDialog!!
        // Offline, with no interstitial loaded, Exit finishes Home at once.
        dialog.findViewById<View>(R.id.txtExit)!!.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun onlineExitDialogShowsNativeAdNoReloadsItExitShowsInterstitial() {
        online()
        val home = start(MainActivity::class.java)
        home.onBackPressedDispatcher.onBackPressed()
        val dialog = home.exitDialog!!
        assertNotNull(dialog.findViewById(R.id.copy_ad)) // the native ad
        dialog.findViewById<View>(R.id.txtNo)!!.performClick()
        idle(1) // the app-open ad loaded at start shows first
        assertFalse(dialog.isShowing)
        home.onBackPressedDispatcher.onBackPressed()
        assertNotNull(home.exitDialog!!.findViewById(R.id.copy_ad)) // reloaded
        // An interstitial is loaded by hand, so Exit shows it first. Home is not finishing right
        // after the click. The ad is gone after one idle step, and Home finishes after the next.
        home.interstitialController.loadAd(home)
        idle()
        home.exitDialog!!.findViewById<View>(R.id.txtExit)!!.performClick()
        assertFalse(home.isFinishing)
        idle(1)
        assertNull(home.interstitialController.interstitialAd) // shown
        idle(1)
        assertTrue(home.isFinishing)
    }
}
