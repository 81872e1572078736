/*
 * Tests Settings, the Privacy Policy page, Premium and the purchase path from Home. settings
 * starts Settings with an optional price extra, which its premium button passes on to Premium.
 * rate opens the rate dialog, sets the stars, presses rate and returns the dialog. The last test
 * swaps Home's billing client by reflection for one whose callback records each answer before
 * handing it on, so a cancelled purchase can be followed end to end.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.RatingBar
import app.billing.BillingManager
import com.dalbera.repeat.text.autotext.repaeter.activities.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings (rate dialog, promotions, links), the Privacy Policy page and Premium with Home's purchase. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun settings(price: String? = null) =
        start(SettingActivity::class.java, Intent(app, SettingActivity::class.java).putExtra("price", price))

    /** Rates [stars] in a freshly opened rate dialog and returns it. */
    private fun rate(activity: SettingActivity, stars: Float) = activity.binding.ratingCard.performClick().let {
        ShadowDialog.getLatestDialog().also {
            it.requireViewById<RatingBar>(R.id.rating).rating = stars
            it.requireViewById<View>(R.id.btnRateus).performClick()
        }
    }

    @Test
    fun rateDialogOpensStoreOrThanksOrAsksToRate() {
        val activity = settings()
        assertEquals("1.0.5", activity.binding.versionText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.ratingCard.visibility)
        // Two stars shows the thanks text and keeps the dialog open until one idle step later.
        val two = rate(activity, 2f)
        assertEquals(View.VISIBLE, two.requireViewById<View>(R.id.tvthanks).visibility)
        assertTrue(two.isShowing)
        idle(1)
        assertFalse(two.isShowing)
        // Zero stars closes the dialog with a please-rate toast and opens no store page.
        assertFalse(rate(activity, 0f).isShowing)
        assertEquals(app.getString(R.string.rate_us_please), lastToast())
        assertNull(nextStarted(activity))
        // Four stars opens this package's store page. A Settings screen started afterwards hides
        // the rating card.
        assertFalse(rate(activity, 4f).isShowing)
        assertEquals("market://details?id=" + app.packageName, nextStarted(activity)!!.dataString)
        assertEquals(View.GONE, settings().binding.ratingCard.visibility)
    }

    @Test
    fun promotionsAndLinksStartTheirScreens() {
        val qr = "com.example.qr.code.reader.barcode.scanner"
        // The QR reader's package is marked installed, so its promotion is hidden. The PDF app is
        // not installed, so its button stays visible and opens its store page.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = qr })
        val activity = settings("$3")
        val b = activity.binding
        assertEquals(View.GONE, b.qrReaderButton.visibility)
        assertEquals(View.VISIBLE, b.pdfButton.visibility)
        b.pdfButton.performClick()
        assertEquals("market://details?id=com.pdfviewer.read.all.document.pdfeditor.example",
            nextStarted(activity)!!.dataString)
        b.privacyPolicyButton.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        b.premiumButton.performClick()
        val premium = nextStarted(activity)!!
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertEquals("$3", premium.getStringExtra("price"))
        b.feedbackButton.performClick()
        // Feedback and share each start a chooser, so the mail and share intents are read from its
        // EXTRA_INTENT.
        val mail = nextStarted(activity)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:" + app.getString(R.string.feedback_email), mail.dataString)
        b.shareButton.performClick()
        val share = nextStarted(activity)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
        // Offline, more apps only shows the connection toast and starts nothing.
        b.moreAppsButton.performClick()
        assertEquals(app.getString(R.string.check_Your_internet_connection), lastToast())
        assertNull(nextStarted(activity))
    }

    @Test
    fun privacyPolicyShowsLoadingUntilThePageFinishes() {
        val b = start(PrivacyPolicyActivity::class.java).binding
        val web = shadowOf(b.webView)
        assertNotNull(web.lastLoadedUrl)
        // The test calls the client's callbacks itself. Page start shows the spinner and title and
        // hides the page, and page finish flips all three.
        web.webViewClient.onPageStarted(b.webView, web.lastLoadedUrl, null)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(b.progressIndicator.visibility, b.titleText.visibility, b.webView.visibility))
        web.webViewClient.onPageFinished(b.webView, web.lastLoadedUrl)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(b.progressIndicator.visibility, b.titleText.visibility, b.webView.visibility))
    }

    @Test
    fun premiumShowsPriceAndItsButtonsWork() {
        // Without a price extra, Premium shows the remove-ads label instead.
        assertEquals(app.getString(R.string.lbl_remove_ads), start(PremiumActivity::class.java).binding.priceText.text)
        val closing = start(PremiumActivity::class.java)
        // buyButton finishes Premium.
        closing.binding.buyButton.performClick()
        assertTrue(closing.isFinishing)
        val activity = start(PremiumActivity::class.java, Intent(app, PremiumActivity::class.java).putExtra("price", "$3"))
        val b = activity.binding
        assertEquals("$3", b.priceText.text.toString())
        // closeButton starts the Privacy Policy page.
        b.closeButton.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        // backButton completes the purchase step: offline it shows the connection toast and stays
        // open; online it sets RESULT_OK and finishes.
        b.backButton.performClick()
        assertEquals(app.getString(R.string.check_Your_internet_connection), lastToast())
        assertFalse(activity.isFinishing)
        online()
        b.backButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmedPurchaseOnHomeStartsTheBillingFlowWhichTheUserCancels() {
        online()
        val home = start(MainActivity::class.java)
        // adBinding is set by hand with the price $3, which Home then passes to Premium as its
        // price extra.
        home.adBinding = b2.f_2("com.dalbera.repeat", b2.f_2.a_2("$3"))
        val answers = mutableListOf<Int>() // the flow's answers, handed on to Home's billing manager
        val manager = home.bannerController
        // Replaces the private billingClient field by reflection. The replacement's callback
        // records each result's code, then passes the result and list on to manager.a, so Home
        // still handles every answer.
        BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
            .set(manager, b2.b_2(true, app) { result, list -> answers += result.a; manager.a(result, list) })
        home.binding.toolbar.adsPurchaseButton.performClick()
        val request = nextStarted(home)!!
        assertEquals("$3", request.getStringExtra("price"))
        val premium = start(PremiumActivity::class.java, request)
        premium.binding.backButton.performClick()
        // Hands Premium's result back to Home, as the system would after Premium finishes. This
        // starts the billing flow.
        shadowOf(home).receiveResult(request, shadowOf(premium).resultCode, Intent())
        idle()
        assertEquals(listOf(1), answers) // USER_CANCELED
        // After the cancel, nothing is recorded as purchased and the toolbar's purchase button
        // stays visible.
        assertFalse(home.mySharedPref.isPurchased())
        assertEquals(View.VISIBLE, home.binding.toolbar.adsPurchaseButton.visibility)
    }
}
