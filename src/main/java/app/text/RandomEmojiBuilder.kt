/*
 * Concatenates words picked at random with repetition, as many times as the parsed count, and
 * hands the builder to the callback on the main dispatcher.
 */
package app.text

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Random

class RandomEmojiBuilder(
    private val words: List<String>,
    private val countText: String,
    private val dispatcher: MainCoroutineDispatcher,
    private val callback: (StringBuilder) -> Unit
) {
    suspend fun build() {
        val builder = StringBuilder()
        // Any exception, such as nextInt(0) on an empty word list, stops the loop, and the
        // callback gets whatever was appended so far.
        try {
            val random = Random()
            val size = words.size
            val count = countText.parseCount()
            for (i in 0 until count) {
                val index = random.nextInt(size)
                builder.append(words[index])
            }
        } catch (_: Exception) {
        }
        withContext(dispatcher) {
            callback(builder)
        }
    }
}
