/*
 * Builds a string that repeats the user's text a given number of times, adding a newline or a
 * space after each copy, and shows it with copy, export and share buttons. generateText validates
 * both inputs, locks them and hands a callback to interstitialController.showFixedMode under
 * "generate_count_key". The callback then builds the text in a coroutine and restores the UI on
 * the main dispatcher. onCreate restores the two checkbox states from the "add_new_line" and
 * "add_space" preferences and wires one shared click listener. The nested classes set the input
 * text and clear a count that starts with zero.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ads.interstitial.AdCallback
import com.dalbera.repeat.text.autotext.repaeter.R
import kotlin.jvm.internal.Lambda
import app.ui.binding.TextRepeaterBinding
import app.text.AppConstants
import app.ui.ActionClickListener
import app.ui.CheckedChangeHandler
import app.ui.NewLineCheckListener
import app.ui.TextRepeaterBaseActivity
import app.ui.TouchHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextRepeaterActivity : TextRepeaterBaseActivity() {

    /**
     * Layout holder; generateText and the coroutine read inputs and write output through it.
     */
    lateinit var binding: TextRepeaterBinding

    /**
     * One instance serves the back button and the paste, share, generate, clear and export
     * buttons.
     */
    val clickListener = ActionClickListener(5, this)
    /**
     * True from the moment the inputs are locked until the result is shown; it is cleared inside
     * the main-dispatcher block.
     */
    var generating = false

    /**
     * The completion callback finishes the activity, using the same back-press key and interval as
     * the showConditionally call in onCreate.
     */
    override fun initViews() {
        val controller = interstitialController
        controller.showFixedMode(
            activity,
            true,
            object : AdCallback {
                override fun onComplete() {
                    this@TextRepeaterActivity.finish()
                }
            },
            "back_press_count_key",
            AppConstants.backPressInterval
        )
    }

    /**
     * Checks the inputs by exact comparison with "", so a text of only spaces counts as filled. If
     * both are blank, both fields get errors. If only the count is blank, the count gets the
     * error, and if only the text is blank, the text gets it. Each failing case also shows a
     * toast. Only when both are filled are the inputs locked and the build handed to the
     * interstitial controller.
     */
    fun generateText() {
        val binding = this.binding
        // The output actions stay hidden until the coroutine sets the new result.
        binding.copyButton.setVisibility(View.GONE)
        binding.exportButton.setVisibility(View.GONE)
        binding.shareButton.setVisibility(View.GONE)
        val countInput = binding.countInput
        val countBlank = countInput.text.toString() == ""
        val textInput = binding.textInput
        val textBlank = textInput.text.toString() == ""
        if (countBlank && textBlank) {
            textInput.setError(getString(R.string.enter_text_first))
            textInput.requestFocus()
            countInput.setError(getString(R.string.enter_repetition_limit))
            val host = activity
            val msg = getString(R.string.enter_the_text_and_limit)
            AppConstants.showToast(host, msg)
        } else if (!textBlank) {
            // In this branch textBlank is false, so this repeats the countBlank check.
            if (countInput.text.toString() == "") {
                countInput.requestFocus()
                countInput.setError(getString(R.string.enter_repetition_limit))
                val host = activity
                val msg = getString(R.string.enter_repetition_limit)
                AppConstants.showToast(host, msg)
            } else {
                generating = true
                countInput.setEnabled(false)
                textInput.setEnabled(false)
                val addSpace = binding.addSpaceCheckBox
                addSpace.setEnabled(false)
                val addNewLine = binding.addNewLineCheckBox
                addNewLine.setEnabled(false)
                val controller = interstitialController
                val generateCallback = object : AdCallback {
                    override fun onComplete() {
                        binding.progressBar.setVisibility(View.VISIBLE)
                        binding.generateButton.setVisibility(View.INVISIBLE)
                        // The count and checkbox states are read when the callback runs, not at
                        // click time; the inputs are disabled meanwhile, so the values stay as
                        // entered.
                        val repeatCount = countInput.text.toString().toInt()
                        binding.outputText.setText("")
                        val isSpaceChecked = addSpace.isChecked
                        val isNewLineChecked = addNewLine.isChecked
                        val inputText = textInput.text.toString()
                        // Build the repeated text off the main thread, then show it on the main dispatcher
                        coroutineScope.launch {
                            val result = StringBuilder()
                            try {
                                var segment = inputText
                                // Newline takes precedence: with both boxes checked, only "\n" is
                                // added. For example, text "hi", count 3 and newline checked give
                                // "hi\nhi\nhi\n", so a separator also follows the last copy.
                                if (isNewLineChecked) {
                                    segment += "\n"
                                } else if (isSpaceChecked) {
                                    segment += " "
                                }
                                for (i in 0 until repeatCount) {
                                    result.append(segment)
                                }
                            } catch (_: Exception) {
                            }
                            // UI changes must run on the main dispatcher; this block undoes every
                            // lock set before the ad and clears generating.
                            withContext(mainCoroutineDispatcher) {
                                binding.outputText.setText(result)
                                binding.copyButton.setVisibility(View.VISIBLE)
                                binding.exportButton.setVisibility(View.VISIBLE)
                                binding.shareButton.setVisibility(View.VISIBLE)
                                binding.progressBar.setVisibility(View.GONE)
                                binding.generateButton.setVisibility(View.VISIBLE)
                                binding.textInput.setEnabled(true)
                                binding.countInput.setEnabled(true)
                                binding.addNewLineCheckBox.setEnabled(true)
                                binding.addSpaceCheckBox.setEnabled(true)
                                generating = false
                                // Posting the scroll lets it run after the new text has been laid
                                // out, so the view reaches the real bottom.
                                binding.outputScroll.post { binding.outputScroll.fullScroll(View.FOCUS_DOWN) }
                            }
                        }
                    }
                }
                // The build runs only when the controller calls generateCallback.onComplete;
                // showAdOnGenerate and generateAdInterval are passed under the generate key.
                controller.showFixedMode(
                    activity,
                    AppConstants.showAdOnGenerate,
                    generateCallback,
                    "generate_count_key",
                    AppConstants.generateAdInterval
                )
            }
        } else {
            textInput.requestFocus()
            textInput.setError(getString(R.string.enter_text_first))
            val host = activity
            val msg = getString(R.string.enter_text_first)
            AppConstants.showToast(host, msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val inputTouchListener = TouchHandler(0, binding)
        binding.textInput.setOnTouchListener(inputTouchListener)
        val toolbar = binding.toolbar
        toolbar.titleText.setText(getString(R.string.repeated_text))
        val backButton = toolbar.backButton
        backButton.setVisibility(View.VISIBLE)
        backButton.setOnClickListener(clickListener)
        val controller = interstitialController
        // Uses the same key and interval as generateText, and the next call uses the back-press
        // ones as in initViews.
        controller.showConditionally(activity, AppConstants.showAdOnGenerate, "generate_count_key", AppConstants.generateAdInterval)
        val backController = interstitialController
        backController.showConditionally(activity, true, "back_press_count_key", AppConstants.backPressInterval)
        val savedPreferences = mySharedPref
        val addNewLineSaved = savedPreferences.sharedPreferences.getBoolean("add_new_line", false)
        val addNewLine = binding.addNewLineCheckBox
        addNewLine.setChecked(addNewLineSaved)
        val savedSpace = mySharedPref.sharedPreferences.getBoolean("add_space", false)
        val addSpace = binding.addSpaceCheckBox
        addSpace.setChecked(savedSpace)
        // Listeners are attached after setChecked, so restoring the saved states does not fire
        // them.
        val spaceChangedHandler = CheckedChangeHandler(this, 0)
        addSpace.setOnCheckedChangeListener(spaceChangedHandler)
        val newLineChangedHandler = NewLineCheckListener(this)
        addNewLine.setOnCheckedChangeListener(newLineChangedHandler)
        val repeatInterval = AppConstants.textRepeaterPlacement
        val adContainer = binding.adContainer
        attachAd(repeatInterval, adContainer)
        binding.pasteButton.setOnClickListener(clickListener)
        binding.shareButton.setOnClickListener(clickListener)
        binding.generateButton.setOnClickListener(clickListener)
        binding.clearButton.setOnClickListener(clickListener)
        binding.exportButton.setOnClickListener(clickListener)
        // Keeps the count field from starting with zero.
        binding.countInput.addTextChangedListener(LeadingZeroWatcher(binding))
    }

    // Puts the given text into the input field and moves the cursor to its end
    class InputTextSetter(private val binding: TextRepeaterBinding) : Lambda<Unit>(1), Function1<String, Unit> {
        override fun invoke(text: String) {
            binding.textInput.setText(text)
            val input = binding.textInput
            // Putting the selection at the text length places the cursor after the last character.
            input.setSelection(input.length())
            return
        }
    }

    // Clears the repetition count when it starts with "0"
    class LeadingZeroWatcher(private val binding: TextRepeaterBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Any non-empty text starting with "0" is wiped: typing "05" leaves the field empty. The
         * setText("") call fires this method again, and the length check then stops it, so it does
         * not loop.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                try {
                    if (s.length > 0 && s.toString().startsWith("0")) {
                        binding.countInput.setText("")
                        // On an empty field the length is 0, so the cursor goes to the start.
                        binding.countInput.setSelection(binding.countInput.length())
                    }
                } catch (_: Exception) {
                }
            }
        }
    }
}
