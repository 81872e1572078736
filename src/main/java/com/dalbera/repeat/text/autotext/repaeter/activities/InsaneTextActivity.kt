/*
 * Shows the user's text rendered in many styles, using style data that InsaneTextLoader delivers
 * as a map of JSON objects. A progress indicator stays up until the loader's callback stores the
 * map, reveals the content and creates the StyleAdapter. After that, each text change sets the
 * adapter's sampleText and redraws every row, and empty text hides the list. Scrolling hides the
 * keyboard.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.AdCallback
import app.text.AppConstants
import app.text.InsaneTextLoader
import app.textlist.StyleAdapter
import app.ui.InsaneTextActivityBase
import app.ui.binding.ImageEditBinding
import com.dalbera.repeat.text.autotext.repaeter.R
import kotlinx.coroutines.launch
import org.json.JSONObject

class InsaneTextActivity : InsaneTextActivityBase() {
    /**
     * This is assigned only in the loader callback. Reading it earlier would throw, which is why
     * the callback checks isInitialized.
     */
    lateinit var mapObject: Map<String, JSONObject?>
    /**
     * This stays uninitialized until the style data arrives. The watcher checks isInitialized, so
     * typing before then leaves the list untouched.
     */
    lateinit var insaneTextAdapter: StyleAdapter
    lateinit var binding: ImageEditBinding

    /**
     * The screen closes only after the interstitial controller calls onComplete.
     */
    override fun initViews() {
        interstitialController.showFixedMode(activity, true, object : AdCallback {
            override fun onComplete() {
                this@InsaneTextActivity.finish()
            }
        }, "back_press_count_key", AppConstants.backPressInterval)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.toolbar.titleText.text = getString(R.string.insane_text)
        binding.toolbar.backButton.isVisible = true

        binding.toolbar.backButton.setOnClickListener {
            // Routing through the dispatcher lets any registered back callbacks run, rather than
            // finishing directly.
            onBackPressedDispatcher.onBackPressed()
        }

        interstitialController.showConditionally(activity, true, "back_press_count_key", AppConstants.backPressInterval)
        val bannerID: Long = AppConstants.insanePlacement
        this@InsaneTextActivity.attachAd(bannerID, binding.adContainer)
        // Every scroll callback hides the keyboard, however small dx or dy are.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                inputController.hideKeyboard(binding.inputText)
            }
        })
        binding.imageView.setOnClickListener {
            // Setting null fires onTextChanged with empty text, which hides both the list and this
            // clear icon.
            binding.inputText.text = null
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(p0: Editable?) {}

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                if (this@InsaneTextActivity::insaneTextAdapter.isInitialized) {
                    insaneTextAdapter.apply {
                        // Every row depends on sampleText, so notifyDataSetChanged rebinds them
                        // all.
                        if (!p0.isNullOrEmpty()) {
                            binding.imageView.visibility = View.VISIBLE
                            if (binding.itemList.isGone) binding.itemList.visibility = View.VISIBLE
                            sampleText = p0.toString()
                            notifyDataSetChanged()
                        } else {
                            binding.itemList.visibility = View.GONE
                            binding.imageView.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // Load the style data in the background, then show the list once it is ready
        coroutineScope.launch { InsaneTextLoader(this@InsaneTextActivity, mainCoroutineDispatcher, { it: Map<String, JSONObject?> ->
            mapObject = it
            // The content is swapped in for the progress indicator on each delivery.
            binding.contentLayout.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.GONE

            // The adapter is built only on the first delivery. A later callback replaces mapObject
            // but keeps the existing adapter and the map it was given.
            if (!this@InsaneTextActivity::insaneTextAdapter.isInitialized && this@InsaneTextActivity::mapObject.isInitialized) {
                binding.itemList.apply {
                    layoutManager = LinearLayoutManager(this@InsaneTextActivity)
                    insaneTextAdapter = StyleAdapter(this@InsaneTextActivity, mapObject, copyController)
                    adapter = insaneTextAdapter
                }
            }
        }).load() }
    }
}
