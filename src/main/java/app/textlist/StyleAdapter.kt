/*
 * Previews sampleText in each text style named by the keys of items, one row per key. Rows 0 to 5
 * apply built-in transforms chosen by position. Later rows apply the string replacements stored in
 * that key's JSONObject. Row order follows the iteration order of the keys of items, captured once
 * in keys. Each bind also attaches new clipboard and share handlers tied to the row's binding.
 */
package app.textlist

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text.ClipboardController
import app.compat.CompatUtils
import app.ui.MultiClickHandler
import app.ui.ViewClickDispatcher2
import app.ui.binding.InsaneTextItemBinding
import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity
import org.json.JSONObject
import java.util.Locale

class StyleAdapter(
    context: InsaneTextActivity,
    val items: Map<String, JSONObject?>,
    val callback: ClipboardController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val context: Context = context
    /**
     * Read on every bind, so a new value appears only on rows bound after it is set.
     */
    var sampleText = "Happy"

    /**
     * Taken once at construction. position indexes this array while getItemCount uses items.size,
     * so the two agree only while items keeps the same keys.
     */
    val keys = items.keys.toTypedArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InsaneTextItemBinding.inflate(LayoutInflater.from(context), parent)
        return StyleHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as StyleHolder
        val keys = keys
        val binding = viewHolder.binding
        // The first six entries are built-in transformations; the others apply the entry's replacement map
        if (position in 0..5) {
            // The label comes from keys, but the transform is chosen by position alone, and the
            // entry's JSONObject is not read for these rows.
            binding.textTypeText.text = keys[position]
            binding.outputText.text = when (position) {
                0 -> {
                    // reverse every word but keep the word order
                    var output = sampleText
                    try {
                        // Splits on single spaces and drops trailing empty pieces. Each word is
                        // reversed and followed by a space, so "Happy day" becomes "yppaH yad "
                        // with a trailing space.
                        val words = output.split(" ").dropLastWhile { it.isEmpty() }
                        val builder = StringBuilder()
                        for (word in words) {
                            var reversed = ""
                            for (index in word.length - 1 downTo 0) {
                                reversed += word[index]
                            }
                            builder.append(reversed)
                            builder.append(" ")
                        }
                        output = builder.toString()
                    } catch (ignored: Exception) {
                    }
                    output
                }
                // Reverses the whole string, so "Happy day" becomes "yad yppaH".
                1 -> StringBuffer(sampleText).reverse().toString()
                2 -> {
                    // Lowercases with the default locale, then passes each character through
                    // CompatUtils.flipChar in original order. Case 3 does the same but walks from
                    // the last character.
                    val lower = sampleText.lowercase(Locale.getDefault())
                    var output = ""
                    for (index in 0 until lower.length) {
                        output += CompatUtils.flipChar(lower[index])
                    }
                    output
                }
                3 -> {
                    val lower = sampleText.lowercase(Locale.getDefault())
                    var output = ""
                    for (index in lower.length - 1 downTo 0) {
                        output += CompatUtils.flipChar(lower[index])
                    }
                    output
                }
                // Cases 4 and 5 differ only in the second argument passed to
                // CompatUtils.alternateCase.
                4 -> CompatUtils.alternateCase(sampleText, 0)
                5 -> CompatUtils.alternateCase(sampleText, 1)
                else -> ""
            }
        } else {
            binding.textTypeText.text = keys[position]
            val replacements = items.get(keys[position])
            if (replacements != null) {
                var inputType = sampleText
                // If any lookup throws, the loop stops and the text with the replacements made so
                // far is still shown.
                try {
                    // Each key of the JSONObject is replaced everywhere in the text by its value,
                    // one key after another in names() order, so later keys also match text
                    // produced by earlier ones. For example, {"a":"4"} turns "Happy" into "H4ppy".
                    // names() is null for an empty object, which leaves the text unchanged.
                    val names = replacements.names()
                    var index = 0
                    while (index < (names?.length() ?: 0)) {
                        val text = names?.getString(index)
                        if (text != null) {
                            inputType = inputType.replace(text, replacements.getString(text))
                        }
                        index++
                    }
                } catch (ignored: Exception) {
                }
                binding.outputText.text = inputType
            }
        }
        // New handlers are created on every bind and hold the current binding, so they replace the
        // earlier ones on a recycled view.
        binding.clipboardButton.setOnClickListener(MultiClickHandler(2, this, binding))
        binding.shareButton.setOnClickListener(ViewClickDispatcher2(4, this, binding))
    }

    override fun getItemCount(): Int = items.size

    inner class StyleHolder(val binding: InsaneTextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Lets outputText scroll its own text when the text is longer than the view.
            val scrollable = ScrollingMovementMethod()
            binding.outputText.movementMethod = scrollable
        }
    }

}
