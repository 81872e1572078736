/*
 * Builds a map from style name to JSON definition and passes it to the callback on the main
 * dispatcher. Six built-in transformations go in first with null values, then each key of the
 * insane asset's JSON object is added with its nested object.
 */
package app.text

import android.content.Context
import com.dalbera.repeat.text.autotext.repaeter.R
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

class InsaneTextLoader(
    private val context: Context,
    private val dispatcher: MainCoroutineDispatcher,
    private val callback: (Map<String, JSONObject?>) -> Unit
) {
    suspend fun load() {
        // mutableMapOf keeps insertion order, so the six built-in names come first in the
        // callback's map, followed by the asset keys in iteration order.
        val map = mutableMapOf<String, JSONObject?>()
        // A null value marks an entry with no JSON table. An asset key with the same text would
        // replace it with its object.
        map[context.getString(R.string.reverse_words)] = null
        map[context.getString(R.string.reverse_text)] = null
        map[context.getString(R.string.flip_text)] = null
        map[context.getString(R.string.flip_reverse_text)] = null
        map[context.getString(R.string.upper_lower_text)] = null
        map[context.getString(R.string.lower_upper_text)] = null
        try {
            val jsonObject = JSONObject(context.readAsset(R.string.INSANE_PATH))
            val iterator = jsonObject.keys()
            // The first key is read before checking; an empty object ends up in the catch below.
            do {
                val key = iterator.next()
                map[key] = jsonObject.getJSONObject(key)
            } while (iterator.hasNext())
        } catch (e: Exception) {
            // A failure part way leaves the keys read so far in the map, and the built-in entries
            // stay.
            e.printStackTrace()
        }
        withContext(dispatcher) {
            callback(map)
        }
    }
}
