/*
 * Watches a container and, as each ImageView child is added, turns on adjustViewBounds and sets
 * center-crop scaling; other children and removals are ignored, and errors are swallowed.
 */
package app.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ImageScaleListener : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        try {
            if (child !is ImageView)
                return

            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.CENTER_CROP
        } catch (ignored: Exception) {
        }

    }

    override fun onChildViewRemoved(parent: View, child: View) {
     }
}
