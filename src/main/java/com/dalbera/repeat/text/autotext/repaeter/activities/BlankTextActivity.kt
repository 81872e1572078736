/*
 * Builds a run of blank characters whose count the user types, then shares or copies it.
 * generateText checks the input, locks the input field and checkbox, and builds the string inside
 * coroutineScope. It then switches to mainCoroutineDispatcher to unlock the controls and hand the
 * text to sharing or the clipboard. onCreate restores the new-line option from the "add_new_line"
 * preference and routes the toolbar back button, confirm button and cancel button through one
 * ButtonClickHandler. It also attaches a watcher that wipes input beginning with zero. initViews
 * arranges an interstitial whose completion finishes the activity.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ads.interstitial.AdCallback
import app.text.AppConstants
import app.ui.BlankTextBaseActivity
import app.ui.BlankTextNewLineListener
import app.ui.ButtonClickHandler
import app.ui.binding.DialogInputBinding
import com.dalbera.repeat.text.autotext.repaeter.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlankTextActivity : BlankTextBaseActivity() {

    lateinit var binding: DialogInputBinding
    @JvmField var isGenerating = false
    val clickListener = ButtonClickHandler(0, this)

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

    // Generate blank text and share it or copy it to clipboard
    fun generateText(shareLink: Boolean) {

        // if input is empty then show error and toast
        if (binding.inputText.text.toString() == "") {
            // Empty input stops here, before any flag or control is changed, so nothing needs
            // restoring.
            binding.inputText.requestFocus()
            binding.inputText.error = getString(R.string.enter_repetition_limit)
            val message = getString(R.string.enter_text_repetition_limit)
            AppConstants.showToast(activity, message)
            return
        }

        // isGenerating and the disabled controls stay in this state until the main-dispatcher
        // block below resets them.
        isGenerating = true
        binding.inputText.isEnabled = false
        binding.checkBox.isEnabled = false

        // Get repetition value and generate blank text
        val repetition = binding.inputText.text.toString().toInt()
        coroutineScope.launch {
            var blankText: String
            val stringBuilder = StringBuilder()
            try {
                // The checkbox is read once per generation. For example, a repetition of 3 gives "
                // \n \n \n" (6 characters) when checked and "   " (3 spaces) when not.
                val unit = if (binding.checkBox.isChecked) " \n" else " "
                for (i in 0 until repetition) {
                    stringBuilder.append(unit)
                }
            } catch (_: Exception) {

            }
            // If the loop throws, whatever was appended so far is still used as the result.
            blankText = stringBuilder.toString()

            // Update UI with the generated text
            withContext(mainCoroutineDispatcher) {
                // Controls are re-enabled before sharing or copying starts. This runs on the main
                // dispatcher because it touches views.
                binding.inputText.isEnabled = true
                binding.checkBox.isEnabled = true
                isGenerating = false
                // shareLink decides the single destination. True opens a share, and false copies
                // to the clipboard through copyController.
                if (shareLink) {
                    AppConstants.shareText(this@BlankTextActivity, blankText)
                } else {
                    copyController.copyText(activity, blankText)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.titleText.text = getString(R.string.blank_text)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener(clickListener)
        // This call uses the same preference key and interval as the showFixedMode call in
        // initViews.
        interstitialController.showConditionally(
            activity,
            true,
            "back_press_count_key",
            AppConstants.backPressInterval
        )

        // restore the add new line option from preferences
        val isChecked = mySharedPref.sharedPreferences.getBoolean("add_new_line", false)
        // The saved "add_new_line" value, defaulting to false, is applied before the listener is
        // attached.
        binding.checkBox.isChecked = isChecked
        binding.checkBox.setOnCheckedChangeListener(BlankTextNewLineListener(this))

        // Ad managers for banner ads
        attachAd(AppConstants.blankTextPlacement, binding.adContainer)

        // Set onClick listener for buttons
        binding.confirmButton.setOnClickListener(clickListener)
        binding.cancelButton.setOnClickListener(clickListener)

        // Add text change listener to repetition edit text
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // if value is not empty and starts with 0 then clear it
                    if (s != null && s.isNotEmpty() && s.toString().startsWith("0")) {
                        // Typing "0" or "05" clears the field, so the count can never start with
                        // zero. The nested change event this triggers sees empty text and stops,
                        // so there is no loop.
                        binding.inputText.setText("")
                        // After clearing, the cursor is placed at the new length, which is 0.
                        binding.inputText.setSelection(binding.inputText.length())
                    }
                } catch (_: Exception) {
                }
            }
        })
    }


}
