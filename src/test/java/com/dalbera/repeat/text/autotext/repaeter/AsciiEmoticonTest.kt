/*
 * Exercises the ASCII emoticon screen end to end: the initial list order, case-insensitive name
 * search, and the copy and share buttons on each row. The search helper types a query and polls
 * until the adapter reaches the expected row count. The row helper scrolls and forces a layout so
 * that a view holder exists for the requested position.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import app.textlist.AsciiAdapter
import app.ui.binding.InsaneTextItemBinding
import com.dalbera.repeat.text.autotext.repaeter.activities.AsciiEmoticonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ASCII Emoticons: the list of names and texts, the name search, copy and share per row. */
@RunWith(RobolectricTestRunner::class)
class AsciiEmoticonTest {
    /** Types the query and waits for the filtered list (filtered and diffed off the main thread). */
    private fun AsciiEmoticonActivity.search(query: String, rows: Int): AsciiAdapter {
        binding.searchInput.setText(query)
        val adapter = binding.resultsList.adapter as AsciiAdapter
        // Up to 200 waits of 20 ms, about 4 s; the caller's assert on itemCount catches a list
        // that never settles.
        repeat(200) { if (adapter.itemCount != rows) { Thread.sleep(20); idle() } }
        return adapter
    }

    private fun AsciiEmoticonActivity.row(i: Int): InsaneTextItemBinding {
        binding.resultsList.scrollToPosition(i)
        // A tall forced layout binds the scrolled-to row, so findViewHolderForAdapterPosition does
        // not return null.
        binding.resultsList.layout(0, 0, 1080, 5000)
        return (binding.resultsList.findViewHolderForAdapterPosition(i) as AsciiAdapter.AsciiViewHolder).binding
    }

    @Test
    fun searchKeepsMatchingNamesAndCopyTakesTheRowText() {
        val activity = start(AsciiEmoticonActivity::class.java)
        assertEquals("acid", activity.row(0).textTypeText.text.toString())
        val lenny = activity.search("lenny", 13)
        assertEquals(13, lenny.itemCount)
        assertTrue(lenny.currentList.all { "lenny" in it.textType })
        assertEquals("lenny", activity.row(2).textTypeText.text.toString())
        assertEquals("( ͡° ͜ʖ ͡°)", activity.row(2).outputText.text.toString())
        // An empty query brings back the full list of 227.
        assertEquals(227, activity.search("", 227).itemCount)
        val blush = activity.row(16)
        assertEquals("blush", blush.textTypeText.text.toString())
        blush.clipboardButton.performClick()
        repeat(200) { if (lastToast() == null) { Thread.sleep(20); idle() } }
        assertEquals("(˵ ͡° ͜ʖ ͡°˵)", clipboardText())
        assertEquals(app.getString(R.string.text_copied), lastToast())
    }

    @Test
    fun searchIgnoresCaseEmptyTextIsNotCopiedAndShareOpensChooser() {
        val activity = start(AsciiEmoticonActivity::class.java)
        assertEquals(13, activity.search("LeNNy", 13).itemCount)
        val empty = activity.row(4)
        assertEquals("lennyfight" to "", empty.textTypeText.text.toString() to empty.outputText.text.toString())
        empty.clipboardButton.performClick()
        // A fixed wait, since nothing should happen: the empty row must leave the clipboard and
        // toasts untouched.
        Thread.sleep(100); idle()
        assertNull(clipboardText())
        assertNull(lastToast())
        activity.row(1).shareButton.performClick()
        val chooser = nextStarted(activity)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, whose EXTRA_TEXT is that row's output text.
        assertEquals("(͠≖ ͜ʖ͠≖)", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
