package app.textlist

import androidx.recyclerview.widget.DiffUtil
import com.dalbera.repeat.text.autotext.repaeter.model.AsciiModel

object AsciiDiffUtil {
    /**
     * Item callback used by the adapter to compare two items of its list.
     */
    val diffCallback = object : DiffUtil.ItemCallback<AsciiModel>() {
        // Items are the same only when both textType and output are equal.
        override fun areItemsTheSame(oldItem: AsciiModel, newItem: AsciiModel): Boolean {
            return oldItem.textType.contentEquals(newItem.textType) &&
                    oldItem.output == newItem.output
        }

        // Contents are compared with the model's equals.
        override fun areContentsTheSame(oldItem: AsciiModel, newItem: AsciiModel): Boolean {
            return oldItem == newItem
        }
    }
}
