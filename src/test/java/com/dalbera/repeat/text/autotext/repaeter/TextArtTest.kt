/*
 * Checks that Text Art shows every art of art/text_art.txt numbered from 1, and that a row's copy
 * and share buttons use that row's art.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import app.textlist.OutputAdapter
import com.dalbera.repeat.text.autotext.repaeter.activities.TextArtActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Text Art: each art of the asset with its 1-based number; copy and share per row. */
@RunWith(RobolectricTestRunner::class)
class TextArtTest {
    @Test
    fun artsAreNumberedAndCopiedAndShared() {
        // Lines that are exactly %% start a new art, and other lines join the current one with
        // newlines, so a, b, %%, c gives ["a\nb", "c"]. A blank line at the start of an art is
        // dropped.
        val arts = app.assets.open("art/text_art.txt").bufferedReader().readLines()
            .fold(mutableListOf("")) { acc, line ->
                if (line == "%%") acc.add("") else acc[acc.size - 1] = acc.last().let { if (it.isEmpty()) line else "$it\n$line" }
                acc
            }
        val activity = start(TextArtActivity::class.java)
        val list = activity.binding.recyclerView
        assertEquals(arts.size, list.adapter!!.itemCount)
        // Without a manual layout RecyclerView binds no holders, and the cast below fails on null.
        list.layout(0, 0, 1080, 5000)
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as OutputAdapter.OutputHolder).binding }
        assertEquals(listOf("1", "2"), rows.map { it.textTypeText.text.toString() })
        assertEquals(arts.take(2), rows.map { it.outputText.text.toString() })

        rows[1].clipboardButton.performClick()
        // Waits up to about 4 s (200 × 20 ms) for the copy toast, idling the looper each round.
        repeat(200) { if (lastToast() == null) { Thread.sleep(20); idle() } }
        assertEquals(arts[1], clipboardText())
        assertEquals(app.getString(R.string.text_copied), lastToast())
        rows[0].shareButton.performClick()
        val chooser = nextStarted(activity)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(arts[0], chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
