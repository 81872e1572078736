/*
 * Turns typed text into large block-character art, drawing each character with one symbol taken in
 * turn from a second input, and shows the result with copy and share actions. onCreate wires the
 * views: the generate button checks both fields, hides the result card and its actions, shows a
 * progress indicator and launches renderLetters on coroutineScope. renderLetters builds the whole
 * text first, then switches to activity.mainCoroutineDispatcher to restore the views, fill
 * labelOne and scroll to the top. Copy and share both read labelOne, so they act on whatever text
 * it currently shows.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.view.View
import app.ads.interstitial.AdCallback
import art.LetterArt
import com.dalbera.repeat.text.autotext.repaeter.R
import app.text.AppConstants
import app.ui.binding.FormBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.RepeatedLettersActivityBase

class RepeatedLettersActivity : RepeatedLettersActivityBase() {
    companion object {
        /**
         * Starting index into the style characters, and also the x and y given to smoothScrollTo
         * after a render.
         */
        const val DEFAULT_OFFSET = 0
    }

    lateinit var binding: FormBinding

    /**
     * Shows an interstitial in fixed mode through interstitialController and closes the activity
     * once the callback reports completion, passing the same key and interval that onCreate uses.
     */
    override fun initViews() {
        interstitialController.showFixedMode(activity, true, object : AdCallback {
            override fun onComplete() {
                finish()
            }
        }, "back_press_count_key", AppConstants.backPressInterval)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read here, so it must be assigned before this point or the
        // read throws UninitializedPropertyAccessException.
        setContentView(binding.root)
        binding.toolbar.apply {
            titleText.text = getString(R.string.repeated_letters)
            backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { finish() }
            }
        }
        interstitialController.showConditionally(activity, true, "back_press_count_key", AppConstants.backPressInterval)

        binding.negativeButton.setOnClickListener {
            // The !! throws a NullPointerException if either field's text is null; clearing the
            // inputs leaves the last rendered art in labelOne.
            binding.titleInput.text!!.clear()
            binding.bodyInput.text!!.clear()
        }
        attachAd(AppConstants.repeatedLettersPlacement, binding.adContainer)
        // Share (labelThree) and copy (labelTwo) both send labelOne's current text, which is the
        // last render, or labelOne's starting text before any render.
        binding.labelThree.setOnClickListener { AppConstants.shareText(activity, binding.labelOne.text.toString()) }

        binding.labelTwo.setOnClickListener {
            copyController.copyText(
                activity, binding.labelOne.text.toString()
            )
        }

        binding.positiveButton.setOnClickListener {
            // Trimming makes whitespace-only input count as empty; inner spaces remain, render as
            // an empty block and still use up a style symbol.
            val input = binding.titleInput.text.toString().trim()
            val stylesStr = binding.bodyInput.text.toString().trim()

            // The text field is checked before the symbol field, so when both are empty only the
            // invalid_input_text toast appears.
            when {
                input.isEmpty() -> AppConstants.showToast(activity, R.string.invalid_input_text)
                stylesStr.isEmpty() -> AppConstants.showToast(activity, R.string.invalid_letter)
                else -> {
                    // Hides the result and its actions while rendering; renderLetters makes them
                    // visible again when it finishes.
                    binding.cardView.visibility = View.GONE
                    binding.labelTwo.visibility = View.GONE
                    binding.labelThree.visibility = View.GONE
                    binding.progressIndicator.visibility = View.VISIBLE
                    coroutineScope.launch {
                        renderLetters(
                            input.toCharArray(),
                            stylesStr.toCharArray(),
                            this@RepeatedLettersActivity,
                            binding
                        )
                    }
                }
            }
        }
    }

    /** renderLetters as a coroutine block, for callers that launch it themselves. */
    class RenderLettersTask(
        private val inputChars: CharArray,
        private val styleChars: CharArray,
        private val activity: RepeatedLettersActivity,
        private val binding: FormBinding,
        unused: Any?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Forwards to renderLetters on the given activity; the scope argument is not used.
         */
        override suspend fun invoke(scope: CoroutineScope) = activity.renderLetters(inputChars, styleChars, activity, binding)
    }

    // Builds the ASCII art for every input character, cycling through the style characters.
    private suspend fun renderLetters(
        inputChars: CharArray,
        styleChars: CharArray,
        activity: RepeatedLettersActivity,
        binding: FormBinding
    ) {
        val result = StringBuilder()
        // styleIndex advances once per input character and wraps to 0 when it reaches the number
        // of symbols, so the symbols are used round-robin.
        var styleIndex = DEFAULT_OFFSET

        for (digit in inputChars) {
            // Example: input "AB1" with symbols "*#" draws A with "*", B with "#", then the index
            // reaches 2, wraps to 0, and 1 is drawn with "*". The click handler rejects empty
            // symbol input, since an empty array would make styleChars[0] throw.
            if (styleIndex >= styleChars.size) styleIndex = 0
            val styleChar = styleChars[styleIndex].toString()

            // Digits come from inline templates where the mark character is replaced by the symbol
            // and then each space by LetterArt.spacing(styleChar). Letters come from LetterArt and
            // ignore case. Any other character, such as a space or punctuation, gives an empty
            // string.
            val line: String = when (digit) {
                '0' -> {
                    ("   ###\n  #   #\n #     #\n #     #\n #     #\n  #   #\n   ###")
                        .replace("#", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '1' -> {
                    ("   *\n  **\n * *\n*  *\n   *\n   *\n*******")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '2' -> {
                    (" ****\n*    *\n    *\n   *\n  *\n *\n*******")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '3' -> {
                    (" ****\n*    *\n    *\n   *\n    *\n*    *\n ****")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '4' -> {
                    ("    *\n   **\n  * *\n *  *\n*****\n    *\n    *")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '5' -> {
                    ("*****\n*\n*\n*****\n     *\n     *\n*****")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '6' -> {
                    (" ****\n*\n*\n*****\n*    *\n*    *\n ****")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '7' -> {
                    ("*******\n     *\n    *\n   *\n  *\n *\n*")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '8' -> {
                    (" ****\n*    *\n *  *\n  **\n *  *\n*    *\n ****")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                '9' -> {
                    (" ****\n*    *\n*    *\n *****\n     *\n     *\n ****")
                        .replace("*", styleChar)
                        .replace(" ", LetterArt.spacing(styleChar))
                }

                'a', 'A' -> LetterArt.letterA(styleChar)
                'b', 'B' -> LetterArt.letterB(styleChar)
                'c', 'C' -> LetterArt.letterC(styleChar)
                'd', 'D' -> LetterArt.letterD(styleChar)
                'e', 'E' -> LetterArt.letterE(styleChar)
                'f', 'F' -> LetterArt.letterF(styleChar)
                'g', 'G' -> LetterArt.letterG(styleChar)
                'h', 'H' -> LetterArt.letterH(styleChar)
                'i', 'I' -> LetterArt.letterI(styleChar)
                'j', 'J' -> LetterArt.letterJ(styleChar)
                'k', 'K' -> LetterArt.letterK(styleChar)
                'l', 'L' -> LetterArt.letterL(styleChar)
                'm', 'M' -> LetterArt.letterM(styleChar)
                'n', 'N' -> LetterArt.letterN(styleChar)
                'o', 'O' -> LetterArt.letterO(styleChar)
                'p', 'P' -> LetterArt.letterP(styleChar)
                'q', 'Q' -> LetterArt.letterQ(styleChar)
                'r', 'R' -> LetterArt.letterR(styleChar)
                's', 'S' -> LetterArt.letterS(styleChar)
                't', 'T' -> LetterArt.letterT(styleChar)
                'u', 'U' -> LetterArt.letterU(styleChar)
                'v', 'V' -> LetterArt.letterV(styleChar)
                'w', 'W' -> LetterArt.letterW(styleChar)
                'x', 'X' -> LetterArt.letterX(styleChar)
                'y', 'Y' -> LetterArt.letterY(styleChar)
                'z', 'Z' -> LetterArt.letterZ(styleChar)
                else -> ""
            }

            // Every input character appends two newlines, even one that drew nothing, so "A B"
            // leaves an extra blank gap between the A and B blocks.
            result.append(line).append("\n\n")
            styleIndex++
        }

        // Views are changed only after switching to activity.mainCoroutineDispatcher; this block
        // undoes the visibility changes the click handler made before launching.
        withContext(activity.mainCoroutineDispatcher) {
            binding.apply {
                labelThree.visibility = View.VISIBLE
                labelTwo.visibility = View.VISIBLE
                progressIndicator.visibility = View.GONE
                cardView.visibility = View.VISIBLE
                labelOne.text = result.toString()

                // The scroll is posted so it runs after the new text has been set and queued for
                // layout, rather than before the content changes.
                scrollView.post {
                    scrollView.smoothScrollTo(DEFAULT_OFFSET, DEFAULT_OFFSET)
                }
            }
        }
    }

}
