/*
 * Reads the first clipboard item as text, trims it, and passes it to the callback on the
 * controller's main dispatcher, or passes an empty string when nothing can be read.
 */
package app.text

import android.content.Context
import kotlinx.coroutines.withContext

class PasteTextAction(
    private val controller: ClipboardController,
    private val context: Context,
    private val callback: (String) -> Unit
) {

    suspend fun paste() {
        var text = ""
        try {
            val clip = controller.clipboardManager.primaryClip
            if (clip != null && controller.clipboardManager.hasPrimaryClip()
                && clip.itemCount > 0
            ) {
                val item = controller.clipboardManager.primaryClip?.getItemAt(0)
                text = item?.coerceToText(context).toString().trim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the item is null, toString() on the null result yields the string "null", which is
        // turned back into an empty string here.
        if (text == "null") text = ""
        withContext(controller.mainCoroutineDispatcher) {
            callback(text.trim())
        }
    }
}
