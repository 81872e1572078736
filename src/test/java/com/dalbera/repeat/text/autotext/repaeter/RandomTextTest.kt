/*
 * Tests the Random Text screen. A count in inputText and one or more type check boxes give that
 * many random characters, and the copy, copy-all and share actions appear once there is a result.
 * Generation runs asynchronously, so until polls for the result, and a.generating tells whether a
 * run is still going. The output is random, so letters and digits are checked by character class
 * and emoji against the entries of the bundled emoji.json.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import android.view.View
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Random Text: a count and a type give that many random characters; copy, copy all, share; no type. */
@RunWith(RobolectricTestRunner::class)
class RandomTextTest {
    /**
     * Polls up to 200 times, 10 ms apart with idle(1) between. It makes no assertion of its own,
     * so the assertions after each call are what catch a timeout.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); idle(1) }
    }

    @Test
    fun generatesLettersThenEmojiAndCopiesAndShares() {
        val a = start(RandomTextActivity::class.java)
        val b = a.binding
        b.inputText.setText("12")
        // The type boxes toggle: this click selects letters, and the later click on the same box
        // turns letters off again before emoji is chosen.
        b.alphabetCheck.performClick()
        b.generateButton.performClick()
        until { b.resultText.text.isNotEmpty() }
        val letters = b.resultText.text.toString()
        assertEquals(12, letters.length)
        assertTrue(letters, letters.all { it in 'a'..'z' || it in 'A'..'Z' })
        assertEquals(View.VISIBLE, b.actionsLayout.visibility)

        val emoji = JSONArray(app.assets.open("emoji/emoji.json").reader().readText())
        // Each emoji is regex-escaped and the entries are joined as alternatives. The pattern
        // (?:entry){4} then accepts exactly four whole entries back to back, whatever each entry's
        // length in characters.
        val entry = (0 until emoji.length()).joinToString("|") { Regex.escape(emoji.getString(it)) }
        b.alphabetCheck.performClick()
        b.emojiCheck.performClick()
        b.inputText.setText("4")
        b.generateButton.performClick()
        // The emoji run is known to have finished once the text differs from the letters.
        until { b.resultText.text.toString() != letters }
        val shown = b.resultText.text.toString()
        assertTrue(shown, Regex("(?:$entry){4}").matches(shown))

        b.copyButton.performClick()
        until { clipboardText() != null }
        assertEquals(shown, clipboardText())
        assertEquals(app.getString(R.string.text_copied_message), lastToast())
        b.copyAllButton.performClick()
        assertEquals(app.getString(R.string.all_text_copied_message), lastToast())
        b.shareButton.performClick()
        val chooser = nextStarted(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(shown, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun noTypeAsksForOneAndGivesTheControlsBack() {
        val b = start(RandomTextActivity::class.java).binding
        // 05 is refused because of its leading zero, leaving the field empty.
        b.inputText.setText("05")
        assertEquals("", b.inputText.text.toString())
        b.inputText.setText("6")
        b.generateButton.performClick()
        idle()
        // With no type ticked, generate only shows a toast; the result stays empty and the actions
        // stay hidden.
        assertEquals(app.getString(R.string.please_select_any_type), lastToast())
        assertEquals("", b.resultText.text.toString())
        assertEquals(View.GONE, b.actionsLayout.visibility)

        b.digitCheck.performClick()
        b.generateButton.performClick()
        until { b.resultText.text.isNotEmpty() }
        assertTrue(b.resultText.text.toString(), Regex("[0-9]{6}").matches(b.resultText.text))
    }

    @Test
    fun aListTypeTappedBeforeTheListsAreLoadedGivesAnEmptyResult() {
        // The activity is resumed without idling the main looper, so the list types are not loaded
        // yet, and fullListCheck then produces an empty result.
        val a = Robolectric.buildActivity(RandomTextActivity::class.java).create().start().resume().get() // main looper not idled: the lists have not arrived
        a.binding.inputText.setText("3")
        a.binding.fullListCheck.performClick()
        a.binding.generateButton.performClick()
        until { !a.generating }
        assertEquals("", a.binding.resultText.text.toString())
    }
}
