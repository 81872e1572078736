/*
 * Tests the Font Style screen, where each list row renders the typed text through one font's
 * letter array and has its own copy and share buttons. The list is diffed off the main thread, so
 * row keeps idling, laying out and sleeping until the wanted row shows the expected text. font
 * builds that expected text on its own from the same string arrays, so the assertions follow the
 * resource data rather than hard-coded glyphs.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import android.view.View
import app.textlist.FontStyleAdapter.FontStyleViewHolder
import app.ui.binding.FontStyleCard2Binding
import com.dalbera.repeat.text.autotext.repaeter.activities.FontStyleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Font Style: the typed text previewed in each row's font, the clear icon, copy and share per row. */
@RunWith(RobolectricTestRunner::class)
class FontStyleTest {
    /** Row i once it shows [expected] (the list is diffed off the main thread). */
    private fun FontStyleActivity.row(i: Int, expected: String): FontStyleCard2Binding {
        val list = binding.itemList
        fun holder() = list.findViewHolderForAdapterPosition(i) as? FontStyleViewHolder
        repeat(200) {
            // A forced layout at a fixed size makes the list bind its rows; a row that was never
            // bound gives a null holder.
            idle(); list.layout(0, 0, 1080, 5000)
            if (holder()?.binding?.fontsText?.text?.toString() == expected) return holder()!!.binding
            Thread.sleep(20)
        }
        // After 200 tries it returns whatever row is bound. A wrong text then fails in the
        // caller's assertion, and a row that never bound fails here on null.
        return holder()!!.binding
    }

    /**
     * Maps each letter, lower-cased, to the array entry at its offset from a, and keeps every
     * other character as it is. For Ab1 that gives entries 0 and 1 followed by 1. The arrays must
     * therefore be ordered a to z.
     */
    private fun font(array: Int, text: String) = app.resources.getStringArray(array)
        .let { f -> text.map { if (it.isLetter()) f[it.lowercaseChar() - 'a'] else "$it" }.joinToString("") }

    @Test
    fun typedTextIsPreviewedInEachFontAndCopied() {
        val activity = start(FontStyleActivity::class.java)
        activity.binding.inputText.setText("Ab1")
        val anthro = app.resources.getStringArray(R.array.antrophobia)
        assertEquals(anthro[0] + anthro[1] + "1", activity.row(0, font(R.array.antrophobia, "Ab1")).fontsText.text.toString())
        val fairy = activity.row(1, font(R.array.Fairy, "Ab1"))
        assertEquals(font(R.array.Fairy, "Ab1"), fairy.fontsText.text.toString())
        fairy.iBtnClipBoard.performClick()
        // Waits for the copy toast, which shows asynchronously.
        repeat(200) { if (lastToast() == null) { Thread.sleep(20); idle() } }
        assertEquals(font(R.array.Fairy, "Ab1"), clipboardText())
        assertEquals(app.getString(R.string.text_copied), lastToast())
    }

    @Test
    fun clearIconShowsWithTextEmptiesFieldAndRowsShareThePlaceholder() {
        val activity = start(FontStyleActivity::class.java)
        val input = activity.binding.inputText
        input.setText("x")
        assertEquals(View.VISIBLE, activity.binding.thumbnail.visibility)
        activity.binding.thumbnail.performClick()
        assertEquals("", input.text.toString())
        assertEquals(View.GONE, activity.binding.thumbnail.visibility)
        // With the field cleared, every row shows the placeholder Font Style, so row 2 renders
        // that placeholder through FancyFont3.
        val row = activity.row(2, font(R.array.FancyFont3, "Font Style"))
        assertEquals(font(R.array.FancyFont3, "Font Style"), row.fontsText.text.toString())
        row.iBtnShare.performClick()
        val chooser = nextStarted(activity)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", sent.type)
        assertEquals(font(R.array.FancyFont3, "Font Style"), sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
