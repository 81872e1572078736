/*
 * Diff callback for plain strings: two strings count as the same item, and as having the same
 * contents, only when they are equal.
 */
package app.textlist

import androidx.recyclerview.widget.DiffUtil

object StringDiff {
    val stringDiff = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return (oldItem == newItem)
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return (oldItem == newItem)
        }

    }
}
