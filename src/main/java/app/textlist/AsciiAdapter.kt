/*
 * Shows a searchable list of AsciiModel rows, each with its textType label, output text and copy
 * and share buttons. Rows reach the screen through ListAdapter's submitList, which diffs them with
 * AsciiDiffUtil. The filter from getFilter searches the full list held in mFilterList by textType
 * and submits the matches, so mFilterList must be assigned before any filtering runs.
 */
package app.textlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.text.ClipboardController
import app.ui.ActionClickHandler
import app.ui.ViewClickDispatcher2
import app.ui.binding.InsaneTextItemBinding
import com.dalbera.repeat.text.autotext.repaeter.model.AsciiModel
import java.util.Locale

class AsciiAdapter(
    activity: Activity,
    val copyController: ClipboardController
) : ListAdapter<AsciiModel, AsciiAdapter.AsciiViewHolder>(AsciiDiffUtil.diffCallback), Filterable {

    @JvmField val context: Context = activity
    lateinit var mFilterList: ArrayList<AsciiModel>

    inner class AsciiFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<AsciiModel>()

            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(mFilterList)
            } else {
                // Both sides are lowercased with Locale.ROOT, so a query of " BOLD " becomes
                // "bold" and matches a textType of "Bold Font" in any device language.
                val query = constraint.toString().lowercase(Locale.ROOT)
                val normalizedQuery =
                    query.trim()
                        .toString()

                // A blank query like "  " is not empty but trims to "", which every textType
                // contains, so all items stay.
                for (item in mFilterList) {
                    val target = item.textType.lowercase(Locale.ROOT)
                    if (target.contains(normalizedQuery)) {
                        filteredList.add(item)
                    }
                }
            }

            return FilterResults().apply { values = filteredList }
        }

        // Runs on the UI thread; null results or a failed cast throw, the exception is dropped,
        // and the shown list stays unchanged.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            try {
                @Suppress("UNCHECKED_CAST")
                submitList(results!!.values as ArrayList<AsciiModel>)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Each call builds a new AsciiFilter, and every instance reads the same mFilterList.
     */
    override fun getFilter(): Filter = AsciiFilter()

    inner class AsciiViewHolder(val binding: InsaneTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AsciiViewHolder, position: Int) {
        val asciiModel = getItem(position)
        val binding = holder.binding

        binding.textTypeText.text = asciiModel.textType
        binding.outputText.text = asciiModel.output

        binding.clipboardButton.setOnClickListener(
            ViewClickDispatcher2(3, this@AsciiAdapter, binding)
        )
        binding.shareButton.setOnClickListener(
            ActionClickHandler(2, this@AsciiAdapter, binding)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AsciiViewHolder =
        AsciiViewHolder(
            InsaneTextItemBinding.inflate(LayoutInflater.from(context), parent)
        )
}
