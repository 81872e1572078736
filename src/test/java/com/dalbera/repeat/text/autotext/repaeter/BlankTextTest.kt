/*
 * Drives the Blank Text screen: a typed count becomes that many spaces, and ticking the check box
 * puts each space on its own line. The result is then copied to the clipboard or sent to a share
 * chooser. The result arrives asynchronously, so each step waits through until. The second test
 * covers an empty count, a zero the field refuses, and a second button press while the first run
 * is still busy.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import com.dalbera.repeat.text.autotext.repaeter.activities.BlankTextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Blank Text: a count of blanks, one per line if ticked (remembered), copied or shared. */
@RunWith(RobolectricTestRunner::class)
class BlankTextTest {
    /**
     * Polls done up to 100 times, sleeping 20 ms and idling between tries. It then asserts done
     * once more, so a timeout fails the test instead of falling through.
     */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(20); idle() }
        assertTrue(done())
    }

    @Test
    fun copiesAndSharesBlanksWithAndWithoutNewLine() {
        val a = start(BlankTextActivity::class.java)
        a.binding.inputText.setText("3")
        a.binding.confirmButton.performClick()
        until { lastToast() == app.getString(R.string.text_copied) }
        assertEquals("   ", clipboardText())

        // With the box ticked, count 3 gives a space and a newline three times, so the last blank
        // also ends in a newline.
        a.binding.checkBox.performClick()
        a.binding.confirmButton.performClick()
        until { clipboardText() == " \n \n \n" }
        a.binding.cancelButton.performClick()
        until { shadowOf(a).peekNextStartedActivity() != null }
        val chooser = nextStarted(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(" \n \n \n", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // A fresh screen starts with the box ticked, which shows the choice is kept across
        // instances.
        assertTrue(start(BlankTextActivity::class.java).binding.checkBox.isChecked)
    }

    @Test
    fun emptyCountLeadingZeroAndBusyButtons() {
        val a = start(BlankTextActivity::class.java)
        a.binding.confirmButton.performClick()
        assertEquals(app.getString(R.string.enter_repetition_limit), a.binding.inputText.error?.toString())
        assertEquals(app.getString(R.string.enter_text_repetition_limit), lastToast())
        assertNull(clipboardText())

        // A leading 0 is refused by the field, which is left empty.
        a.binding.inputText.setText("0")
        assertEquals("", a.binding.inputText.text.toString())

        a.binding.inputText.setText("2")
        a.binding.confirmButton.performClick()
        // Pressed before the copy has finished, share only shows the please-wait toast and starts
        // no activity.
        a.binding.cancelButton.performClick()
        assertEquals(app.getString(R.string.please_wait), lastToast())
        until { clipboardText() == "  " }
        assertNull(nextStarted(a))
    }
}
