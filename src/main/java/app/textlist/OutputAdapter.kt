/*
 * Shows numbered lines of text art in a RecyclerView built on ListAdapter with
 * StringDiff.stringDiff. onCreateViewHolder inflates list_text_art and checks each required child,
 * including top_barrier, which is checked but not kept. It then builds an OutputItemBinding, and
 * each holder attaches its clipboard and share handlers once, passing itself and this adapter.
 * onBindViewHolder writes the row number and the text from lines at the same position.
 */
package app.textlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.text.AppConstants
import app.text.ClipboardController
import app.ui.ActionClickListener2
import app.ui.ShareButtonClickHandler
import app.ui.binding.OutputItemBinding
import androidx.viewbinding.ViewBindings
import com.dalbera.repeat.text.autotext.repaeter.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class OutputAdapter(
    context: Activity,
    callback: ClipboardController) : ListAdapter<String,
        RecyclerView.ViewHolder>(StringDiff.stringDiff) {

    @JvmField val context : Context = context
    val callback : ClipboardController = callback
    /**
     * Loaded once at construction. onBindViewHolder takes the row text from here by position
     * rather than from the submitted list, so every bound position has to be within the size of
     * lines or get throws.
     */
    @JvmField val lines = AppConstants.textArtList()

    inner class OutputHolder(val binding: OutputItemBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // Both handlers receive this adapter and this holder. They are created once per
            // holder, not on every bind.
            binding.clipboardButton.setOnClickListener(ActionClickListener2(3, this@OutputAdapter, this));
            binding.shareButton.setOnClickListener(ShareButtonClickHandler(3, this@OutputAdapter, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_text_art, parent, false)
        // missingId always holds the ID being looked up, so the exception below names the first
        // required child that is absent. For example, if iBtnShare is missing, the message names
        // iBtnShare even though iBtnClipBoard was found.
        var missingId = R.id.iBtnClipBoard
        val clipboardButton = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iBtnClipBoard)
        if (clipboardButton != null) {
            missingId = R.id.iBtnShare
            val shareButton = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iBtnShare)
            if (shareButton != null) {
                missingId = R.id.top_barrier
                if (ViewBindings.findChildViewById<Barrier>(view, R.id.top_barrier) != null) {
                    missingId = R.id.tvOutput
                    val outputText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvOutput)
                    if (outputText != null) {
                        missingId = R.id.tvTextType
                        val textTypeText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTextType)
                        if (textTypeText != null) {
                            val layout = view as ConstraintLayout
                            return OutputHolder(
                                OutputItemBinding(layout, clipboardButton, shareButton, outputText, textTypeText)
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val outputHolder = holder as OutputHolder
        val binding = outputHolder.binding

        // Rows are numbered from 1, so position 0 shows "1" and position 4 shows "5".
        binding.textTypeText.text = (position + 1).toString()
        binding.outputText.text = lines.get(position)

    }
}
