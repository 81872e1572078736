/*
 * Runs clipboard copies and pastes as coroutines in the supplied scope. CopyTextAction and
 * PasteTextAction do the work, using this controller's clipboard manager and main dispatcher to
 * write or read the clip and then report back on the main thread.
 */
package app.text

import android.content.ClipboardManager
import android.content.Context
import com.dalbera.repeat.text.autotext.repaeter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class ClipboardController(
    val clipboardManager: ClipboardManager,
    val coroutineScope: CoroutineScope,
    val mainCoroutineDispatcher: MainCoroutineDispatcher
) {
    fun copyText(context: Context, text: String) {
        try {
            // Texts of 700000 characters or more are not copied, and a toast is shown instead.
            if (text.length < 700000) {
                coroutineScope.launch {
                    CopyTextAction(this@ClipboardController, text, true, context).copy()
                }
            } else {
                context.showToast(R.string.text_to_long)
            }
        } catch (_: Exception) {
        }
    }

    /** Hands the clipboard's text to the callback, read in coroutineScope. */
    fun pasteText(context: Context, callback: (String) -> Unit) {
        coroutineScope.launch { PasteTextAction(this@ClipboardController, context, callback).paste() }
    }
}
