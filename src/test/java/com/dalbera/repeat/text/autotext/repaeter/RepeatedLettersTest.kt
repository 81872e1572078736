/*
 * Tests the Repeated Letters screen. Its form takes text in titleInput and style characters in
 * bodyInput, and draws each letter or digit as a 7-by-7 glyph built from a single style character,
 * cycling through the styles. render runs one drawing and splits the output on blank lines into
 * glyphs. Glyphs are checked by shape (row count, width, characters used) rather than against
 * stored art.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import android.view.View
import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Repeated Letters: each letter or digit drawn big with the next style character; copy, share, clear. */
@RunWith(RobolectricTestRunner::class)
class RepeatedLettersTest {
    /**
     * labelOne is cleared first so the wait sees only the new output. The output ends with a blank
     * line, so the split leaves one empty string after the glyphs.
     */
    private fun render(b: app.ui.binding.FormBinding, text: String, styles: String): List<String> {
        b.titleInput.setText(text)
        b.bodyInput.setText(styles)
        b.labelOne.text = ""
        b.positiveButton.performClick()
        repeat(200) { if (b.labelOne.text.isNotEmpty()) return@repeat; Thread.sleep(10); idle(1) }
        return b.labelOne.text.toString().split("\n\n")
    }

    @Test
    fun drawsEachCharacterWithTheNextStyleThenCopiesSharesAndClears() {
        val a = start(RepeatedLettersActivity::class.java)
        val b = a.binding
        val glyphs = render(b, "ab1", "xy")
        assertEquals(listOf(""), glyphs.drop(3))
        // Styles cycle per character: with xy, a takes x, b takes y, and 1 takes x again.
        for ((glyph, style) in glyphs.take(3).zip("xyx".toList())) {
            assertEquals(glyph, 7, glyph.lines().size)
            // Drawn in a monospace font: a blank takes one column, so no row is wider than the glyph.
            assertEquals(glyph, 7, glyph.lines().maxOf { it.length })
            assertEquals(glyph, setOf(style), glyph.filter { !it.isWhitespace() }.toSet())
        }
        // The last row of the digit 1 is a full row of seven style characters.
        assertEquals("xxxxxxx", glyphs[2].lines().last())
        assertEquals(View.VISIBLE, b.cardView.visibility)
        val shown = b.labelOne.text.toString()

        b.labelTwo.performClick()
        // Waits for the copy to reach the clipboard before comparing.
        repeat(100) { if (clipboardText() == null) { Thread.sleep(10); idle() } }
        idle()
        assertEquals(shown, clipboardText())
        b.labelThree.performClick()
        val chooser = nextStarted(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(shown, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        b.negativeButton.performClick()
        assertEquals("", b.titleInput.text.toString())
        assertEquals("", b.bodyInput.text.toString())
    }

    @Test
    fun upperCaseDrawsAsLowerCase() {
        val b = start(RepeatedLettersActivity::class.java).binding
        // Drawing ignores case: AB gives the same glyphs as ab.
        assertEquals(render(b, "ab", "#"), render(b, "AB", "#"))
    }

    @Test
    fun emptyTextOrStyleGivesItsToast() {
        val b = start(RepeatedLettersActivity::class.java).binding
        b.bodyInput.setText("xy")
        b.positiveButton.performClick()
        assertEquals(app.getString(R.string.invalid_input_text), lastToast())
        b.titleInput.setText("ab")
        // A style made only of a blank counts as missing and gives the invalid-letter toast.
        b.bodyInput.setText(" ")
        b.positiveButton.performClick()
        assertEquals(app.getString(R.string.invalid_letter), lastToast())
        idle(1)
        assertEquals(View.GONE, b.cardView.visibility)
        assertTrue(b.labelOne.text.isEmpty())
    }
}
