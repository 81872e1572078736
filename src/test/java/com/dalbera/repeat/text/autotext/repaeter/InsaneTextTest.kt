/*
 * Tests the Insane Text screen, which loads its styles from an asset before showing contentLayout.
 * It then lists the typed text in six built-in transforms, followed by one row per asset style.
 * Tests wait for contentLayout to become visible before typing, since that marks the end of
 * loading. row scrolls a position into view and idles, so its holder is bound before the binding
 * is read.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.textlist.StyleAdapter
import app.ui.binding.InsaneTextItemBinding
import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Insane Text: the typed text in the six built-in styles and every asset style; clear, copy and share per row. */
@RunWith(RobolectricTestRunner::class)
class InsaneTextTest {
    /**
     * Polls up to 100 times 20 ms apart with idle between, then asserts once more so a timeout
     * fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(20); idle() }
        assertTrue(done())
    }

    private fun row(a: InsaneTextActivity, position: Int): InsaneTextItemBinding {
        a.binding.itemList.scrollToPosition(position)
        idle()
        return (a.binding.itemList.findViewHolderForAdapterPosition(position) as StyleAdapter.StyleHolder).binding
    }

    @Test
    fun typedTextShowsInEveryStyleAndRowsCopyAndShare() {
        val a = start(InsaneTextActivity::class.java)
        until { a.binding.contentLayout.isVisible }
        a.binding.inputText.setText("Happy")
        idle()
        // The expected count is read from the same asset the screen loads: six built-in rows plus
        // one per top-level key.
        val styles = JSONObject(app.assets.open(app.getString(R.string.INSANE_PATH)).reader().readText())
        assertEquals(6 + styles.length(), a.binding.itemList.adapter!!.itemCount)
        // Positions 0 to 5 are the built-in transforms and position 6 is the first asset style,
        // Bubble.
        val shown = (0..6).map { row(a, it).run { textTypeText.text.toString() to outputText.text.toString() } }
        val names = listOf(R.string.reverse_words, R.string.reverse_text, R.string.flip_text, R.string.flip_reverse_text,
            R.string.upper_lower_text, R.string.lower_upper_text).map { app.getString(it) } + "Bubble"
        // Reverse words turns the single word into yppaH with a trailing space, while reverse text
        // has none. Upper-lower alternates case starting upper, and lower-upper starts lower.
        assertEquals(names.zip(listOf("yppaH ", "yppaH", "ɥɐddʎ", "ʎddɐɥ", "HaPpY", "hApPy", "Ⓗⓐⓟⓟⓨ")), shown)

        row(a, 1).clipboardButton.performClick()
        until { lastToast() == app.getString(R.string.text_copied) }
        assertEquals("yppaH", clipboardText())
        row(a, 6).shareButton.performClick()
        val chooser = nextStarted(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Ⓗⓐⓟⓟⓨ", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun textBeforeLoadIsIgnoredAndAnEmptyFieldHidesListAndClearIcon() {
        // The activity is created but not yet started, so this text is typed before the styles
        // have loaded.
        val controller = Robolectric.buildActivity(InsaneTextActivity::class.java).create()
        val a = controller.get()
        a.binding.inputText.setText("Happy")
        controller.start().resume().visible()
        until { a.binding.contentLayout.isVisible }
        // That early text is dropped: once loading ends, the list and the clear icon are still
        // hidden.
        assertTrue(a.binding.itemList.isGone && a.binding.imageView.isGone)

        a.binding.inputText.setText("ab")
        idle()
        assertTrue(a.binding.itemList.isVisible && a.binding.imageView.isVisible)
        assertEquals("ba", row(a, 1).outputText.text.toString())
        // The clear icon empties the field, and an empty field hides the list and the icon again.
        a.binding.imageView.performClick()
        idle()
        assertEquals("", a.binding.inputText.text.toString())
        assertTrue(a.binding.itemList.isGone && a.binding.imageView.isGone)
    }
}
