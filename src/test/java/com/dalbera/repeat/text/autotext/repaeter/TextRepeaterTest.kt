/*
 * Drives the Text Repeater screen through its view binding: generating repeated text, copy, share,
 * paste, reset, field errors and the back press. Options and counters live in the font_style_app
 * preferences, which tests seed before the activity starts and read back after actions. Generation
 * and paste finish later than the click, so their results are awaited with until().
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Text Repeater: text × count with its separator; copy, share, paste, reset; errors; "please wait". */
@RunWith(RobolectricTestRunner::class)
class TextRepeaterTest {
    private val prefs get() = app.getSharedPreferences("font_style_app", Context.MODE_PRIVATE)

    /**
     * Polls done() up to 200 times, sleeping 10 ms and advancing the main looper a second each
     * round. On time-out it just returns, and the next assertion reports the failure.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); idle(1) }
    }

    @Test
    fun repeatsTextThenCopiesSharesAndLeaves() {
        online()
        // Seeds the back-press counter at 1; the back press below must raise it to 2.
        prefs.edit().putInt("back_press_count_key", 1).commit()
        val a = start(TextRepeaterActivity::class.java)
        val b = a.binding
        b.textInput.setText("ab")
        b.countInput.setText("3")
        // A click toggles the box, whose key nothing seeded, so add_space ends true as asserted
        // below.
        b.addSpaceCheckBox.performClick()
        b.generateButton.performClick()
        // Clear while generation is pending must only show please_wait: input and output survive,
        // as checked after the wait.
        b.clearButton.performClick()
        assertEquals(app.getString(R.string.please_wait), lastToast())
        until { b.outputText.text.isNotEmpty() }
        assertEquals("ab ab ab ", b.outputText.text.toString())
        assertEquals("ab", b.textInput.text.toString())
        for (v in listOf(b.copyButton, b.exportButton, b.shareButton)) assertEquals(View.VISIBLE, v.visibility)
        assertEquals(1, prefs.getInt("generate_count_key", -1))
        assertTrue(prefs.getBoolean("add_space", false))

        // The export button is the one that copies to the clipboard.
        b.exportButton.performClick()
        until { clipboardText() != null }
        idle()
        assertEquals("ab ab ab ", clipboardText())
        assertEquals(app.getString(R.string.text_copied), lastToast())
        b.shareButton.performClick()
        val chooser = nextStarted(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("ab ab ab ", send.getStringExtra(Intent.EXTRA_TEXT))

        // Goes through the dispatcher, so the screen's back callback counts the press and finishes
        // the activity.
        a.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(2, prefs.getInt("back_press_count_key", -1))
        assertTrue(a.isFinishing)
    }

    @Test
    fun emptyFieldsGiveTheirErrorsAndToasts() {
        val b = start(TextRepeaterActivity::class.java).binding
        b.generateButton.performClick()
        assertEquals(app.getString(R.string.enter_text_first), b.textInput.error.toString())
        assertEquals(app.getString(R.string.enter_repetition_limit), b.countInput.error.toString())
        // With both fields empty each gets its own error, but the toast is a combined message.
        assertEquals(app.getString(R.string.enter_the_text_and_limit), lastToast())

        b.textInput.setText("ab")
        // Errors stay until cleared, so clearing first proves the next click set it again.
        b.countInput.error = null
        b.generateButton.performClick()
        assertEquals(app.getString(R.string.enter_repetition_limit), b.countInput.error.toString())
        assertEquals(app.getString(R.string.enter_repetition_limit), lastToast())

        b.textInput.setText("")
        b.textInput.error = null
        b.countInput.setText("3")
        b.generateButton.performClick()
        assertEquals(app.getString(R.string.enter_text_first), b.textInput.error.toString())
        assertEquals(app.getString(R.string.enter_text_first), lastToast())
        assertEquals("", b.outputText.text.toString())
    }

    @Test
    fun leadingZeroNewLineOverSpacePasteAndReset() {
        // Both options are seeded on; the boxes restore from them, and the output below shows new
        // line winning over space.
        prefs.edit().putBoolean("add_space", true).putBoolean("add_new_line", true).commit()
        val b = start(TextRepeaterActivity::class.java).binding
        assertTrue(b.addSpaceCheckBox.isChecked && b.addNewLineCheckBox.isChecked)
        b.countInput.setText("05")
        // A leading zero is refused: after "05" the field is empty.
        assertEquals("", b.countInput.text.toString())

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("t", " ab "))
        b.pasteButton.performClick()
        // Paste trims the clip, so " ab " becomes "ab".
        until { b.textInput.text.toString() == "ab" }
        assertEquals("ab", b.textInput.text.toString())
        b.countInput.setText("2")
        b.generateButton.performClick()
        until { b.outputText.text.isNotEmpty() }
        assertEquals("ab\nab\n", b.outputText.text.toString())

        b.addNewLineCheckBox.performClick()
        assertEquals(false, prefs.getBoolean("add_new_line", true))
        b.clearButton.performClick()
        assertEquals("", b.textInput.text.toString())
        // Reset puts the count back to 10 rather than leaving it empty, and hides the output
        // buttons.
        assertEquals("10", b.countInput.text.toString())
        assertEquals("", b.outputText.text.toString())
        for (v in listOf(b.copyButton, b.exportButton, b.shareButton)) assertEquals(View.GONE, v.visibility)
        assertEquals(app.getString(R.string.reset_done), lastToast())
    }
}
