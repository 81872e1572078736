/*
 * Shows a list of FeatureItem rows in a RecyclerView, comparing submitted lists with
 * FeatureDiff.featureDiff. onCreateViewHolder inflates single_row_layout, checks that each
 * required child view exists and wraps them in a FeatureItemBinding. onBindViewHolder copies the
 * item's title, subtitle, background and icon into that binding. A tap on a row is passed to
 * listener with the row's adapter position, so listener has to be set before the user can tap a
 * row.
 */
package app.textlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexListener
import app.model.FeatureItem
import app.ui.binding.FeatureItemBinding
import androidx.viewbinding.ViewBindings
import com.dalbera.repeat.text.autotext.repaeter.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class FeatureAdapter(context: Activity) : ListAdapter<FeatureItem,
        RecyclerView.ViewHolder>(FeatureDiff.featureDiff) {

    val context: Context = context

    // the listener
    var listener: IndexListener? = null

    /**
     * The click listener is attached once per holder. bindingAdapterPosition is read when the
     * click happens, so it gives the row the holder shows at that moment.
     */
    inner class FeatureHolder(val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.executorProvider) {
        init {
            binding.repositoryProvider.setOnClickListener {
                listener!!.onSelected(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.single_row_layout, parent, false)
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception names that child. For example, if cvFeatures is found but featuresName is not,
        // the message names featuresName.
        var missingId = R.id.cvFeatures
        val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cvFeatures)
        if (cardView != null) {
            missingId = R.id.featuresName
            val nameView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.featuresName)
            if (nameView != null) {
                missingId = R.id.featuresNarrations
                val narrationView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.featuresNarrations)
                if (narrationView != null) {
                    missingId = R.id.ivFeatures
                    val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivFeatures)
                    if (imageView != null) {
                        // The root of single_row_layout is cast to RelativeLayout, so a different
                        // root type throws ClassCastException here.
                        val layout = view as RelativeLayout
                        return FeatureHolder(
                            binding = FeatureItemBinding(layout, cardView, nameView, narrationView, imageView)
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val featureHolder = holder as FeatureHolder
        val binding = featureHolder.binding

        try{
            // getItem reads from the list last submitted through ListAdapter. Any exception or
            // OutOfMemoryError while the views are filled is caught below, and the row keeps
            // whatever was set before the failure.
            val item = getItem(position)
            binding.settingsProvider.setText(item.title)
            binding.storageProvider.setText(item.subtitle)
            binding.repositoryProvider.setBackgroundResource(item.backgroundRes)
            binding.analyticsProvider.setImageResource(item.iconRes)

        }catch (e: Exception){
            // errors while binding an item are ignored
        }catch (e:OutOfMemoryError){
        }

    }
}
