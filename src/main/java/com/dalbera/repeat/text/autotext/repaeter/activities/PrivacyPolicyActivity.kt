/*
 * Loads a fixed web page in a WebView with JavaScript enabled and switches between a loading state
 * and the page. LoadingWebViewClient shows the progress indicator and title and hides the WebView
 * when a page starts, and reverses that when the page finishes.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.LoadingWebBinding
import app.ui.PrivacyPolicyActivityBase

class PrivacyPolicyActivity : PrivacyPolicyActivityBase() {


    lateinit var binding: LoadingWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val webView = binding.webView
        webView.getSettings().javaScriptEnabled = true

        webView.setWebViewClient(KeyEventWebViewClient())

        webView.loadUrl("https://privacy-policy.example/home")

        // loadUrl returns before the page starts loading, so this client, which replaces the
        // previous one, still receives the start and finish callbacks for that load.
        webView.setWebViewClient(LoadingWebViewClient(binding))

    }

    /**
     * Each navigation, including a redirect, fires both callbacks, so the loading indicator
     * reappears for every page and hides again once that page finishes.
     */
    class LoadingWebViewClient(val binding: LoadingWebBinding):WebViewClient(){

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressIndicator.setVisibility(View.GONE)
            binding.titleText.setVisibility(View.GONE)
            binding.webView.setVisibility(View.VISIBLE)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressIndicator.setVisibility(View.VISIBLE)
            binding.titleText.setVisibility(View.VISIBLE)
            binding.webView.setVisibility(View.GONE)
        }
    }


    inner class KeyEventWebViewClient : WebViewClient() {
        /**
         * Returning false leaves every key event to the WebView rather than the host activity.
         */
        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            return false
        }
    }
}
