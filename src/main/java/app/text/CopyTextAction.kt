/*
 * Writes a text to the clipboard as a plain-text clip labelled "TextRepeater", then shows a
 * confirmation toast if showToast is true.
 */
package app.text

import android.content.ClipData
import android.content.Context
import com.dalbera.repeat.text.autotext.repaeter.R
import kotlinx.coroutines.withContext

class CopyTextAction(
    private val controller: ClipboardController,
    private val text: String,
    private val showToast: Boolean,
    private val context: Context
) {
    suspend fun copy() {
        val clip = ClipData.newPlainText("TextRepeater", text)
        controller.clipboardManager.setPrimaryClip(clip)
        // The toast runs on the controller's main dispatcher, whatever thread the calling
        // coroutine uses.
        withContext(controller.mainCoroutineDispatcher) {
            if (showToast) context.showToast(R.string.text_copied)
        }
    }
}
