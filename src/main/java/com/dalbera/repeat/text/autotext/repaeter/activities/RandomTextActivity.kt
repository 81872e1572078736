/*
 * Screen that builds random text of a checked type (alphabet, custom, full list, emoji or digit)
 * from the input field and lets the user copy or share the result. A tap on the generate button
 * passes through clickDispatcher, which sets the generating flag and starts an interstitial flow;
 * GenerateCallback then picks the checked type and calls an AppConstants generator, whose result
 * callback fills resultText and calls updateControls. The generating flag is the state shared by
 * all of these handlers and is cleared only in updateControls. fullList and emojiList start empty
 * and are filled by an EmojiLoader started at the end of onCreate, so what a generation sees
 * depends on whether that load has finished. The back button also goes through an interstitial
 * flow and finishes the activity when it completes.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.ads.interstitial.AdCallback
import app.text.AppConstants
import app.text.CopyTextAction
import app.text.EmojiLoader
import app.ui.RandomTextActivityBase
import app.ui.binding.RandomTextBinding
import kotlinx.coroutines.launch
import com.dalbera.repeat.text.autotext.repaeter.R

class RandomTextActivity : app.ui.RandomTextActivityBase() {

    /**
     * Read by onCreate, every click handler and GenerateCallback, so it must be initialized before
     * onCreate calls setContentView with its root; a lateinit read before then throws.
     */
    lateinit var binding: RandomTextBinding

    private var fullList = ArrayList<String>()
    /**
     * Like fullList, this is replaced whole by the loader callback, so the emoji branch gets an
     * empty list until that callback has run.
     */
    private var emojiList = ArrayList<String>()

    /**
     * Guards against overlapping generations: it is set before the ad flow starts and cleared only
     * by updateControls, so generate taps return early until a result or the no-type path comes
     * back.
     */
    @JvmField var generating: Boolean = false

    /**
     * Back-press flow: the interstitial is shown with its own counter key and interval, and
     * finish() runs only when the ad callback reports completion.
     */
    override fun initViews() {
        interstitialController.showFixedMode(
            activity, true,
            object : AdCallback {
                override fun onComplete() {
                    finish()
                }
            }, "back_press_count_key", AppConstants.backPressInterval
        )

    }

    /**
     * One listener shared by the back, copy, share, generate and copy-all views, routed by view
     * id; any other id does nothing.
     */
    private val clickDispatcher = View.OnClickListener { view: View ->
        when (view.id) {
            R.id.backPressed -> {
                initViews()
            }
            R.id.copy_button -> {
                copyWithMessage(binding.resultText, R.string.text_copied_message)
            }

            R.id.share_button -> {
                AppConstants.shareText(activity, binding.resultText.text.toString())
            }

            R.id.generate_button -> {
                // Without this early return, a double tap would start a second ad flow and a
                // second generator before the first result arrives.
                if (generating) return@OnClickListener
                generating = true
                inputController.hideKeyboard(binding.inputText)
                // The generation itself happens in GenerateCallback.onComplete, once the ad flow
                // reports completion.
                interstitialController.showFixedMode(
                    activity, AppConstants.showAdOnGenerate,
                    GenerateCallback(this, binding), "generate_count_key", AppConstants.generateAdInterval
                )
            }

            R.id.copy_all_button -> {
                copyWithMessage(binding.resultText, R.string.all_text_copied_message)
            }
        }
    }

    /** Generates as the generate button does. */
    fun generateText() = clickDispatcher.onClick(binding.generateButton)

    /** Builds the result of the checked type once the generate ad flow is over. */
    class GenerateCallback(private val activity: RandomTextActivity, private val binding: RandomTextBinding) : AdCallback {
        // The checks are tested in a fixed order and only the first checked one runs, because the
        // check handlers never uncheck the others; for example, with alphabet and digit both
        // checked, only the alphabet generator runs. Each generator's result callback writes
        // resultText and calls updateControls(true).
        override fun onComplete() = with(activity) {
            if (binding.alphabetCheck.isChecked) {
                AppConstants.generateRandomCharacters(
                    coroutineScope,
                    mainCoroutineDispatcher,
                    binding.inputText.text.toString(),
                    getString(R.string.TYPE_ALPHABET)
                ) {
                    binding.resultText.text = it
                    updateControls(true)
                }
            } else if (binding.customCheck.isChecked) {
                AppConstants.generateRandomCharacters(coroutineScope, mainCoroutineDispatcher, binding.inputText.text.toString(), "") {
                    binding.resultText.text = it
                    updateControls(true)
                }
            } else if (binding.fullListCheck.isChecked) {
                // fullList is assigned by the loader callback at the end of
                // onCreate. If this branch runs before that, the list is still
                // empty and so is the result.
                AppConstants.generateRandomWords(
                    coroutineScope,
                    mainCoroutineDispatcher,
                    binding.inputText.text.toString(),
                    fullList
                ) {
                    binding.resultText.text = it
                    updateControls(true)
                }
            } else if (binding.emojiCheck.isChecked) {
                AppConstants.generateRandomWords(
                    coroutineScope,
                    mainCoroutineDispatcher,
                    binding.inputText.text.toString(),
                    emojiList
                ) {
                    binding.resultText.text = it
                    updateControls(true)
                }
            } else if (binding.digitCheck.isChecked) {
                AppConstants.generateRandomCharacters(
                    coroutineScope,
                    mainCoroutineDispatcher,
                    binding.inputText.text.toString(),
                    getString(R.string.TYPE_DIGIT)
                ) {
                    binding.resultText.text = it
                    updateControls(true)
                }
            } else {
                // With no type checked, this still clears generating so the next tap can run, but
                // it leaves the result buttons as they are.
                updateControls(false)
                AppConstants.showToast(
                    activity,
                    getString(R.string.please_select_any_type)
                )
            }
        }
    }

    /** Copies the view's text, telling the user with the given message. */
    private fun copyWithMessage(view: TextView, @StringRes message: Int) {
        // The text is read when the coroutine runs, not at the tap, and the toast below is shown
        // right away, without waiting for the copy to finish.
        coroutineScope.launch { CopyTextAction(copyController, view.text.toString(), false, activity).copy() }
        AppConstants.showToast(activity, message)
    }

    /**
     * Unchecks all five types, but leaves generating and the enabled state of the controls
     * unchanged.
     */
    fun clearChecks() {
        binding.alphabetCheck.isChecked = false
        binding.customCheck.isChecked = false
        binding.fullListCheck.isChecked = false
        binding.emojiCheck.isChecked = false
        binding.digitCheck.isChecked = false
    }

    /**
     * The only place generating goes back to false. It re-enables the five checks and the input;
     * only when withResult is true does it reveal the share, copy and actions views and scroll.
     */
    private fun updateControls(withResult: Boolean) {
        generating = false
        binding.alphabetCheck.isEnabled = true
        binding.customCheck.isEnabled = true
        binding.fullListCheck.isEnabled = true
        binding.emojiCheck.isEnabled = true
        binding.digitCheck.isEnabled = true
        binding.inputText.isEnabled = true
        if (withResult) {
            binding.apply {
                shareButton.visibility = View.VISIBLE
                copyButton.visibility = View.VISIBLE
                actionsLayout.visibility = View.VISIBLE
                // post defers the scroll until the new result has been laid out, so FOCUS_DOWN
                // reaches the real end of the text.
                scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.getRoot())

        binding.toolbar.titleText.text = getString(R.string.random_text)

        val backButton = binding.toolbar.backButton
        backButton.visibility = View.VISIBLE
        // Routed through clickDispatcher to initViews, so back goes through the interstitial flow
        // before finishing.
        backButton.setOnClickListener(clickDispatcher)

        // These key and constant pairs match the ones passed to showFixedMode in the generate branch
        // and in initViews.
        interstitialController.showConditionally(activity, AppConstants.showAdOnGenerate, "generate_count_key", AppConstants.generateAdInterval)
        interstitialController.showConditionally(activity, true, "back_press_count_key", AppConstants.backPressInterval)

        attachAd(AppConstants.randomTextPlacement, binding.adContainer)

        binding.copyButton.setOnClickListener(clickDispatcher)
        binding.shareButton.setOnClickListener(clickDispatcher)

        // Type checkboxes
        binding.alphabetCheck.setOnClickListener { view ->
            inputController.hideKeyboard(binding.inputText)
            // Unchecking does nothing except the hideKeyboard call above.
            if (!binding.alphabetCheck.isChecked) return@setOnClickListener
            // When a generation is pending, the tap changes nothing else, and the flag is left for
            // the pending result to clear.
            if (generating) {
                binding.alphabetCheck.isChecked = true
                return@setOnClickListener
            }
            // Setting the flag and then calling updateControls(false) leaves generating false
            // again and every check and the input enabled, so a tap with no generation pending
            // ends with only the keyboard hidden. The other four check handlers below repeat these
            // steps.
            generating = true
            updateControls(false)
        }

        binding.emojiCheck.setOnClickListener { view ->
            inputController.hideKeyboard(binding.inputText)
            if (!binding.emojiCheck.isChecked) return@setOnClickListener
            if (generating) {
                binding.emojiCheck.isChecked = true
                return@setOnClickListener
            }
            generating = true
            updateControls(false)
        }

        binding.customCheck.setOnClickListener { view ->
            inputController.hideKeyboard(binding.inputText)
            if (!binding.customCheck.isChecked) return@setOnClickListener
            if (generating) {
                binding.customCheck.isChecked = true
                return@setOnClickListener
            }
            generating = true
            updateControls(false)
        }

        binding.fullListCheck.setOnClickListener { view ->
            inputController.hideKeyboard(binding.inputText)
            if (!binding.fullListCheck.isChecked) return@setOnClickListener
            if (generating) {
                binding.fullListCheck.isChecked = true
                return@setOnClickListener
            }
            generating = true
            updateControls(false)
        }

        binding.digitCheck.setOnClickListener { view ->
            inputController.hideKeyboard(binding.inputText)
            if (!binding.digitCheck.isChecked) return@setOnClickListener
            if (generating) {
                binding.digitCheck.isChecked = true
                return@setOnClickListener
            }
            generating = true
            updateControls(false)
        }

        binding.generateButton.setOnClickListener(clickDispatcher)
        binding.copyAllButton.setOnClickListener(clickDispatcher)

        // Reset the input on a "0" match
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any text that starts with "0" is cleared: typing "05" empties the field, while "50"
            // stays. The setText call fires this method again with empty text, and the isNotEmpty
            // test stops it there, so there is no loop. Any exception thrown here is swallowed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (s != null && s.isNotEmpty() && s.toString().startsWith(
                            "0"
                        )
                    ) {
                        binding.inputText.setText("")
                        // After the reset the length is 0, so this puts the cursor at the start of
                        // the now empty field.
                        binding.inputText.setSelection(binding.inputText.length())
                    }
                } catch (_: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Load the full and emoji lists
        coroutineScope.launch {
            // The callback replaces both lists by assignment instead of adding to them, and it
            // runs with mainCoroutineDispatcher handed to the loader; generations started before
            // it runs see the empty initial lists.
            EmojiLoader(this@RandomTextActivity, mainCoroutineDispatcher, { full: ArrayList<String>, emoji: ArrayList<String> ->
                fullList = full
                emojiList = emoji
            }).load()
        }
    }

}
