/*
 * Reads two JSON array assets of emoji strings, a full list and a normal list, and hands both
 * lists to the callback on the main dispatcher.
 */
package app.text

import android.content.Context
import com.dalbera.repeat.text.autotext.repaeter.R
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray

class EmojiLoader(
    private val context: Context,
    private val dispatcher: MainCoroutineDispatcher,
    private val callback: (ArrayList<String>, ArrayList<String>) -> Unit
) {
    suspend fun load() {
        val fullList = ArrayList<String>()
        val normalList = ArrayList<String>()
        // Any read or parse failure is swallowed, and the callback still runs with whatever was
        // collected. For example, if the second asset fails to parse, fullList is complete and
        // normalList stays empty.
        try {
            var array = JSONArray(context.readAsset(R.string.EMOJI_FULL_LIST_PATH))
            for (i in 0 until array.length()) fullList.add(array.getString(i))
            array = JSONArray(context.readAsset(R.string.EMOJI_PATH))
            for (i in 0 until array.length()) normalList.add(array.getString(i))
        } catch (_: Exception) {
        }
        withContext(dispatcher) {
            callback(fullList, normalList)
        }
    }
}
