/*
 * Settings screen that shows version text, hides the rating card and promotion entries when they
 * do not apply, and routes each button to an action. onCreate reads an optional "price" extra and
 * sets visibility from the "rating_done" preference and from whether each promoted package is
 * installed. It then attaches click listeners that call the small public methods. Most of those
 * methods build a listener helper and call its onClick directly with the matching view, so they
 * can also be called from code. binding must be assigned before onCreate reads it.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.dalbera.repeat.text.autotext.repaeter.R
import app.ui.binding.SettingBinding
import app.text.AppConstants
import app.ui.ActionClickHandler
import app.ui.PrivacyStickerClickListener
import app.ui.RateUsClickListener
import app.ui.SettingActivityBase
import app.ui.SettingOptionClickListener

class SettingActivity : SettingActivityBase() {


    lateinit var binding: SettingBinding
    /**
     * Registered when the activity is constructed, as the Activity Result API requires
     * registration before the activity starts; its result callback does nothing.
     */
    @JvmField val permissionLauncher = registerForActivityResult(StartActivityForResult()) { }


    override fun initViews() {
        finish()
    }

    /** The store page of a promoted app. */
    fun openStore(packageName: String, appName: String) = AppConstants.openPlayStore(activity, packageName)

    /**
     * Each of these helpers builds a new listener and invokes onClick with the view it belongs to.
     * SettingOptionClickListener gets 2 here and 0 in shareApp.
     */
    fun openMoreApps() = SettingOptionClickListener(this, 2).onClick(binding.moreAppsButton)

    fun openPrivacyPolicy() = PrivacyStickerClickListener(this, 0).onClick(binding.privacyPolicyButton)

    /**
     * price is forwarded as received: null when the intent has no extras, or an empty string when
     * the extras lack "price".
     */
    fun openInAppPurchase(price: String?) = ActionClickHandler(1, this, price).onClick(binding.premiumButton)

    fun showRatingDialog() = RateUsClickListener(this, 0).onClick(binding.ratingCard)

    fun shareApp() = SettingOptionClickListener(this, 0).onClick(binding.shareButton)

    /** Mail to the feedback address, about this app. */
    fun sendFeedback() {
        // ACTION_SENDTO with a mailto: URI limits the choices to apps that handle mailto links;
        // the subject is the app name.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // A null chooser title leaves the system default title in place.
        startActivity(Intent.createChooser(intent, null))
    }

    // Hides the promotion entry when the app is already installed.
    fun getPackageVisibility(packageName: String): Int {
        val packageManager = activity.packageManager
        val installed = try {
            // getPackageInfo throws NameNotFoundException when the package is absent or hidden by
            // package visibility filtering; either case counts as not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
        // Inverted on purpose: an installed package gives GONE, so its promotion button is hidden,
        // while a missing one gives VISIBLE.
        return if (installed) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val price = intent.extras?.getString("price", "")

        binding.versionText.text = "1.0.5"
        binding.toolbar.apply {
            titleText.text = getString(R.string.setting)
            backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { finish() }
            }
        }

        // Hides the rating card once "rating_done" is stored as true; a missing key defaults to
        // false, so the card shows.
        val hideRateUsCard = mySharedPref.sharedPreferences.getBoolean("rating_done", false)

        binding.ratingCard.visibility = if (hideRateUsCard) View.GONE else View.VISIBLE

        // Each promotion's visibility is computed once, in onCreate, so installing or removing an
        // app while this screen stays open does not update it.
        binding.qrReaderButton.visibility = getPackageVisibility("com.example.qr.code.reader.barcode.scanner")
        binding.pdfButton.visibility = getPackageVisibility("com.pdfviewer.read.all.document.pdfeditor.example")
        binding.translatorButton.visibility = getPackageVisibility("com.example.all.language.translator.phrases.and.correction")
        binding.compassButton.visibility = getPackageVisibility("com.example.free.digital.compass.forandroid")
        binding.stickerButton.visibility = getPackageVisibility("com.example.freewastickerapps.emojissticker.maker")
        binding.qrScannerButton.visibility = getPackageVisibility("com.qrcodereader.barcodescanner.qrcodescanner.qrscanner.scan")

        // Each store button opens the same package name that its visibility check above uses.
        binding.qrReaderButton.setOnClickListener {
            openStore("com.example.qr.code.reader.barcode.scanner", getString(R.string.app_name))
        }

        binding.translatorButton.setOnClickListener {
            openStore("com.example.all.language.translator.phrases.and.correction", getString(R.string.app_name))
        }

        binding.pdfButton.setOnClickListener {
            openStore("com.pdfviewer.read.all.document.pdfeditor.example", getString(R.string.app_name))
        }

        binding.compassButton.setOnClickListener {
            openStore("com.example.free.digital.compass.forandroid", getString(R.string.app_name))
        }

        binding.stickerButton.setOnClickListener {
            openStore("com.example.freewastickerapps.emojissticker.maker", getString(R.string.app_name))
        }

        binding.qrScannerButton.setOnClickListener {
            openStore("com.qrcodereader.barcodescanner.qrcodescanner.qrscanner.scan", getString(R.string.app_name))
        }

        binding.moreAppsButton.setOnClickListener {
            openMoreApps()
        }

        binding.privacyPolicyButton.setOnClickListener {
            openPrivacyPolicy()
        }

        binding.premiumButton.setOnClickListener {
            openInAppPurchase(price)
        }

        binding.feedbackButton.setOnClickListener {
            sendFeedback()
        }

        binding.ratingCard.setOnClickListener {
            showRatingDialog()
        }

        binding.shareButton.setOnClickListener {
            shareApp()
        }
    }
}
