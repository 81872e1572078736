package app.textlist

import androidx.recyclerview.widget.DiffUtil
import com.dalbera.repeat.text.autotext.repaeter.model.FontModel

object FontDiffUtil {
    /**
     * Item callback used by the adapter to compare two items of its list.
     */
    val diffCallback = object : DiffUtil.ItemCallback<FontModel>() {
        override fun areItemsTheSame(oldItem: FontModel, newItem: FontModel): Boolean {
            // Items are the same when their font entries match element by element; contents then
            // use equals.
            return oldItem.fonts.contentEquals(newItem.fonts)
        }

        override fun areContentsTheSame(oldItem: FontModel, newItem: FontModel): Boolean {
            return oldItem == newItem
        }
    }
}
