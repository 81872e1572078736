/*
 * Starts each tool screen and Settings in turn from titled. It checks that the view with id title
 * shows the screen's title string, then sends a back press through the dispatcher and checks that
 * the screen finishes. Covering another screen takes one more class-to-title entry in the map.
 */
package com.dalbera.repeat.text.autotext.repaeter

import androidx.activity.ComponentActivity
import android.widget.TextView
import com.dalbera.repeat.text.autotext.repaeter.activities.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every screen starts from an intent with its layout and title, and the system back press runs its back hook. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val titled = mapOf(
        TextRepeaterActivity::class.java to R.string.repeated_text,
        RandomTextActivity::class.java to R.string.random_text,
        RepeatedLettersActivity::class.java to R.string.repeated_letters,
        InsaneTextActivity::class.java to R.string.insane_text,
        BlankTextActivity::class.java to R.string.blank_text,
        EmojiTranslateActivity::class.java to R.string.emoji_translate,
        FontStyleActivity::class.java to R.string.stylish_font,
        AsciiEmoticonActivity::class.java to R.string.ascii_emoticons,
        TextArtActivity::class.java to R.string.text_art,
        SettingActivity::class.java to R.string.setting,
    )

    @Test
    fun everyToolScreenOpensAndLeavesOnBack() {
        for ((type, title) in titled) {
            val activity: ComponentActivity = start(type)
            val shown = activity.requireViewById<TextView>(R.id.title).text.toString()
            // The simple class name is the assertion message, so a failure names the screen that
            // broke.
            assertEquals(type.simpleName, app.getString(title), shown)
            // Going through the dispatcher follows the path of a system back press, so each
            // screen's own back handling runs.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertTrue(type.simpleName, activity.isFinishing)
        }
    }
}
