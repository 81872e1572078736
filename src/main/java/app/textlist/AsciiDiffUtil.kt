package app.textlist

import androidx.recyclerview.widget.q_2
import com.dalbera.repeat.text.autotext.repaeter.model.AsciiModel

object AsciiDiffUtil {
    /**
     * Item callback used by the adapter to compare two items of its list.
     */
    val diffCallback = object : q_2.d_2<AsciiModel>() {
        // Items are the same only when both textType and output are equal.
        override fun a(oldItem: AsciiModel, newItem: AsciiModel): Boolean {
            return oldItem.textType.contentEquals(newItem.textType) &&
                    oldItem.output == newItem.output
        }

        // Contents are compared with the model's equals.
        override fun b(oldItem: AsciiModel, newItem: AsciiModel): Boolean {
            return oldItem == newItem
        }
    }
}
