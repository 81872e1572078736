/*
 * Shows the user's typed text in a list of decorative styles, with a toolbar, a theme-dependent
 * hint, a clear button and an ad. Text changes set the adapter's previewText and then submit a
 * copy of the current list. Whitespace-only input falls back to "Font Style". The list shown on
 * opening is PurchaseRegistry.purchases, filled with one FontModel per string-array resource when
 * it is empty.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbera.repeat.text.autotext.repaeter.model.FontModel
import app.registry.PurchaseRegistry
import app.text.AppConstants
import app.text.toHtml
import app.textlist.FontStyleAdapter
import app.ui.FontStyleActivityBase
import app.ui.binding.DetailBinding
import com.dalbera.repeat.text.autotext.repaeter.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FontStyleActivity : FontStyleActivityBase() {
    /**
     * Carries previewText and the current list. It is created in onCreate before the text watcher
     * is registered and before it is attached to itemList.
     */
    lateinit var adapter: FontStyleAdapter
    lateinit var binding: DetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.titleText.text = getString(R.string.stylish_font)
        binding.toolbar.backButton.isVisible = true

        binding.toolbar.backButton.setOnClickListener {
            finish()
        }

        // The hint colours follow the theme flag: light blue and white when it is set, dark blue
        // and black otherwise. The &amp; entity shows as "&" once toHtml parses the markup.
        if (mySharedPref.isThemeEnabled()) {
            binding.titleText.text =
                "<font color=#03A9F4>Hint</font> <font color=#ffffff>:   Please Enter only A-Z,a-z &amp; 0-9</font>".toHtml()
        } else {
            binding.titleText.text =
                "<font color=#0050A5>Hint</font> <font color=#000000>:   Please Enter only A-Z,a-z &amp; 0-9</font>".toHtml()
        }

        // The thumbnail acts as a clear button. Setting empty text runs the watcher, which hides
        // the thumbnail and resets the preview to "Font Style".
        binding.thumbnail.setOnClickListener {
            binding.inputText.setText("")
        }

        interstitialController.showConditionally(activity, true, "back_press_count_key", AppConstants.backPressInterval)

        val bannerID: Long = AppConstants.fontStylePlacement
        this@FontStyleActivity.attachAd(bannerID, binding.adContainer)

        adapter = FontStyleAdapter(this, copyController)
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The thumbnail stays visible only while the field holds at least one character.
                if (p0.toString().isEmpty()) binding.thumbnail.isGone =
                    true else binding.thumbnail.isVisible = true
            }

            override fun afterTextChanged(p0: Editable?) {
                if (this@FontStyleActivity::adapter.isInitialized) {
                    adapter.apply {
                        // Whitespace-only input trims to empty and takes the default. For example,
                        // "  " becomes "" and then "Font Style", while " ab " becomes "ab".
                        previewText =
                            binding.inputText.text.toString().trim().trim()
                        if (previewText.isEmpty())
                            previewText = "Font Style"
                        val oldItems = currentList
                        // Submit a copied list so the adapter rebinds every item with the new preview text
                        val newItems =
                            try {
                                // The JSON round trip builds new FontModel objects with the same
                                // content, not just a new list around the old elements. If
                                // serialization throws, the fallback is a new list that holds the
                                // same element objects.
                                val jsonString = Gson().toJson(oldItems)
                                // A TypeToken keeps the ArrayList<FontModel?> element type that
                                // fromJson needs. A plain Class object would lose the generic
                                // parameter.
                                val type = object : TypeToken<ArrayList<FontModel?>?>() {}.type
                                Gson().fromJson<ArrayList<FontModel?>>(jsonString, type)
                            } catch (ignored: Exception) {
                                oldItems.toMutableList()
                            }
                        submitList(newItems)
                    }
                }
            }
        })
        // Inside this apply, "adapter" resolves to the RecyclerView's property, so the activity's
        // field must be qualified with this@FontStyleActivity.
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FontStyleActivity.adapter
        }
        // apply fills the registry's list in place only when it is empty, then hands that same
        // list to submitList. A list that already has items is shown unchanged.
        adapter.submitList(PurchaseRegistry.purchases.apply {
            if (isEmpty()) {
                // Each FontModel is built from one string-array resource, and the rows follow the
                // order of these calls.
                add(FontModel(resources.getStringArray(R.array.antrophobia)))
                add(FontModel(resources.getStringArray(R.array.Fairy)))
                add(FontModel(resources.getStringArray(R.array.FancyFont3)))
                add(FontModel(resources.getStringArray(R.array.FancyFont4)))
                add(FontModel(resources.getStringArray(R.array.FancyFont5)))
                add(FontModel(resources.getStringArray(R.array.FancyStyle)))
                add(FontModel(resources.getStringArray(R.array.FancyStyle2)))
                add(FontModel(resources.getStringArray(R.array.FancyStyle3)))
                add(FontModel(resources.getStringArray(R.array.FancyStyle4)))
                add(FontModel(resources.getStringArray(R.array.FancyStyle5)))
                add(FontModel(resources.getStringArray(R.array.Handwriting)))
                add(FontModel(resources.getStringArray(R.array.LoveStyle2)))
                add(FontModel(resources.getStringArray(R.array.Magic)))
                add(FontModel(resources.getStringArray(R.array.Style4)))
                add(FontModel(resources.getStringArray(R.array.Paranormal)))
                add(FontModel(resources.getStringArray(R.array.SmallCaps)))
                add(FontModel(resources.getStringArray(R.array.Special)))
                add(FontModel(resources.getStringArray(R.array.Style4)))
                add(FontModel(resources.getStringArray(R.array.TurnedLetter)))
                add(FontModel(resources.getStringArray(R.array.Doller)))
                add(FontModel(resources.getStringArray(R.array.stingy)))
                add(FontModel(resources.getStringArray(R.array.stingy2)))
                add(FontModel(resources.getStringArray(R.array.stingy3)))
                add(FontModel(resources.getStringArray(R.array.stylo)))
            }
        })
    }

    /**
     * Whenever the base class calls initViews, this screen closes at once.
     */
    override fun initViews() {
        finish()
    }
}
