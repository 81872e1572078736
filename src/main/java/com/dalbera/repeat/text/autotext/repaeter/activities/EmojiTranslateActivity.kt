/*
 * Shows a web page in a WebView and lets that page's JavaScript call back into the app. The dark
 * or light page address is chosen by the stored theme flag. JsBridge is registered under a name
 * taken from string resources. Through it the page can ask to copy text, share text or show an
 * error toast. Each of these ignores null or empty input. Banner and interstitial ads are set up
 * with the same placement pattern and back-press key as the blank text screen.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import app.ads.interstitial.AdCallback
import app.text.AppConstants
import app.ui.ActionClickListener
import app.ui.EmojiTranslateBaseActivity
import app.ui.binding.WebViewBinding
import com.dalbera.repeat.text.autotext.repaeter.R

class EmojiTranslateActivity : EmojiTranslateBaseActivity() {

    lateinit var binding: WebViewBinding

    override fun initViews() {
        interstitialController.showFixedMode(
            activity, condition = true,
            callback = object : AdCallback {
                override fun onComplete() {
                    finish()
                }
            },
            prefKey = "back_press_count_key", targetCount = AppConstants.backPressInterval
        )
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.titleText.text = getString(R.string.emoji_translate)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener(ActionClickListener(0, this))

        // Setup WebView Setting
        val settings = binding.webView.settings
        // JavaScript and DOM storage are turned on for the page, while file-URL pages are kept
        // from reading other file or universal origins.
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        // Setup WebView
        binding.webView.addJavascriptInterface(JsBridge(), getString(R.string.INTERFACE_CONSTANT))
        if (mySharedPref.isThemeEnabled()) {
            val emojiTranslatorUrlDark = getString(R.string.EMOJI_TRANSLATOR_URL_Dark)
            binding.webView.loadUrl(emojiTranslatorUrlDark)
        } else {
            val emojiTranslatorUrl = getString(R.string.EMOJI_TRANSLATOR_URL)
            binding.webView.loadUrl(emojiTranslatorUrl)
        }


        // Ad managers for interstitial ads and banner ads
        interstitialController.showConditionally(
            activity,
            true,
            "back_press_count_key",
            AppConstants.backPressInterval
        )

        /// Create AdView as banner.
        attachAd(AppConstants.emojiTranslationPlacement, binding.adContainer)
    }

    // Setup JavaScript interface
    inner class JsBridge {
        @JavascriptInterface
        fun onCopyText(text: String?) {
            // The event is logged even when the text turns out to be empty.
            AppConstants.logEvent(activity, "TEXT_REPEATER_COPY_BTN")
            // Hide the keyboard of the focused view
            try {
                // If nothing has focus, currentFocus!! throws, and the catch simply skips hiding
                // the keyboard.
                inputController.inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken, 0
                )
            } catch (_: Exception) {
            }
            // Copy text to clipboard if it is not empty
            if (text.isNullOrEmpty()) return
            copyController.copyText(activity, text)
        }

        @JavascriptInterface
        fun onShareText(text: String?) {
            // As in onCopyText, the event is logged before the empty check, and hiding the
            // keyboard is skipped when nothing has focus.
            AppConstants.logEvent(activity, "TEXT_REPEATER_SHARE_BTN")
            // Hide the keyboard of the focused view
            try {
                inputController.inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken, 0
                )
            } catch (_: Exception) {
            }

            // Share text if it is not empty
            if (text.isNullOrEmpty()) return
            AppConstants.shareText(activity, text)
        }

        @JavascriptInterface
        fun onErrorText(error: String?) {
            // Show toast for error text
            if (error.isNullOrEmpty()) return
            // A null or empty error shows no toast.
            AppConstants.showToast(activity, error)
        }
    }

}
