package app.textlist

import androidx.recyclerview.widget.DiffUtil
import app.model.FeatureItem

object FeatureDiff {
    val featureDiff = object : DiffUtil.ItemCallback<FeatureItem>() {

        /**
         * Called to check whether two objects represent the same item.
         *
         *
         * For example, if your items have unique ids, this method should check their id equality.
         *
         *
         * Note: `null` items in the list are assumed to be the same as another `null`
         * item and are assumed to not be the same as a non-`null` item. This callback will
         * not be invoked for either of those cases.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items represent the same object or false if they are different.
         *
         * @see areContentsTheSame
         */
        override fun areItemsTheSame(
            oldItem: FeatureItem,
            newItem: FeatureItem
        ): Boolean {
            return (oldItem.title == newItem.title) &&
                    (oldItem.backgroundRes == newItem.backgroundRes) &&
                    (oldItem.iconRes == newItem.iconRes) &&
                    (oldItem.subtitle == newItem.subtitle)
        }

        /**
         * Called to check whether two items have the same data.
         *
         *
         * This information is used to detect if the contents of an item have changed.
         *
         *
         * This method to check equality instead of [Object.equals] so that you can
         * change its behavior depending on your UI.
         *
         *
         * For example, if you are using DiffUtil with a
         * [RecyclerView.Adapter], you should return whether the items' visual representations are the
         * same.
         *
         *
         * This method is called only if [areItemsTheSame] returns `true` for
         * these items.
         *
         *
         * Note: Two `null` items are assumed to represent the same contents. This callback
         * will not be invoked for this case.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the contents of the items are the same or false if they are different.
         *
         * @see areItemsTheSame
         */
        override fun areContentsTheSame(
            oldItem: FeatureItem,
            newItem: FeatureItem
        ): Boolean {
            // Only reached when areItemsTheSame returned true; the result then rests on
            // FeatureItem's equals.
            return oldItem == newItem
        }
    }
}
