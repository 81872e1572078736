/*
 * Shows text-art strings as a one-column list through OutputAdapter, which gets the copy
 * controller, and attaches an ad to the layout's ad container using the text-art placement value.
 * Back handling goes through interstitialController. onCreate calls showConditionally and
 * initViews calls showFixedMode, both with the "back_press_count_key" key and backPressInterval.
 * The fixed-mode callback finishes the activity.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.interstitial.AdCallback
import com.dalbera.repeat.text.autotext.repaeter.R
import app.ui.binding.TextArtBinding
import app.text.AppConstants
import app.textlist.OutputAdapter
import app.ui.ActionClickListener
import app.ui.TextArtActivityBase

class TextArtActivity : TextArtActivityBase() {

    /**
     * Layout holder; onCreate sets its root as content and reads the toolbar, ad container and
     * list from it.
     */
    lateinit var binding: TextArtBinding


    /**
     * The completion callback finishes this activity, so leaving the screen goes through the
     * controller's fixed-mode call.
     */
    override fun initViews() {
        val controller = interstitialController
        controller.showFixedMode(
            activity,
            true,
            object : AdCallback {
                override fun onComplete() {
                    this@TextArtActivity.finish()
                }
            },
            "back_press_count_key",
            AppConstants.backPressInterval
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        toolbar.titleText.setText(getString(R.string.text_art))
        val backButton = toolbar.backButton
        backButton.setVisibility(View.VISIBLE)
        backButton.setOnClickListener(ActionClickListener(4, this))
        val backController = interstitialController
        // Uses the same key and interval as initViews.
        backController.showConditionally(
            activity,
            true,
            "back_press_count_key",
            AppConstants.backPressInterval
        )
        val artInterval = AppConstants.textArtPlacement
        val adContainer = binding.adContainer
        attachAd(artInterval, adContainer)
        val copyHandler = copyController
        val adapter = OutputAdapter(activity, copyHandler)
        // A span count of 1 makes the grid a single-column list.
        val layoutManager = GridLayoutManager(activity, 1)
        val textArtRecyclerView = binding.recyclerView
        textArtRecyclerView.setLayoutManager(layoutManager)
        val texts = AppConstants.textArtList()
        // The list is submitted before the adapter is attached to the RecyclerView.
        adapter.submitList(texts)
        textArtRecyclerView.setAdapter(adapter)
    }
}
