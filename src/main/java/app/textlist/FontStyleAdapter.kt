/*
 * Shows the same preview text restyled by each FontModel, with copy and share buttons on every
 * card. onBindViewHolder maps each Latin letter of previewText through the item's fonts array.
 * onCreateViewHolder inflates the card layout and checks its four child views before building the
 * binding. Items are diffed with FontDiffUtil by the content of their fonts.
 */
package app.textlist

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.dalbera.repeat.text.autotext.repaeter.R
import com.dalbera.repeat.text.autotext.repaeter.model.FontModel
import app.text.ClipboardController
import app.ui.ActionClickListener2
import app.ui.ShareButtonClickHandler
import app.ui.binding.FontStyleCard2Binding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Adapter that shows the preview text written in each font style.
 */
class FontStyleAdapter(
    @JvmField val context: Context,
    val copyController: ClipboardController
) : ListAdapter<FontModel, FontStyleAdapter.FontStyleViewHolder>(FontDiffUtil.diffCallback) {

    /**
     * Shared by every card and read at bind time, so a change shows only after rows are bound
     * again, for example after notifyDataSetChanged.
     */
    var previewText: String = "Stylish Font"

    inner class FontStyleViewHolder(val binding: FontStyleCard2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Lets long styled text scroll inside its view; set once per holder because holders
            // are reused across binds.
            binding.fontsText.movementMethod = ScrollingMovementMethod()
        }
    }

    override fun onBindViewHolder(holder: FontStyleViewHolder, position: Int) {
        val model = getItem(position)
        val binding = holder.binding

        // Letters a-z and A-Z are replaced by the font's entry at the same alphabet index
        val inputString = previewText
        val fontArray = model.fonts
        var textToShow = inputString
        if (fontArray.isNotEmpty()) {
            val sb = StringBuilder()
            for (ch in inputString) {
                // Upper and lower case share one entry: 'c' - 'a' and 'C' - 'A' are both 2, so
                // "Cab" becomes fonts[2] + fonts[0] + fonts[1]; digits, spaces and non-Latin
                // letters pass through unchanged.
                when (ch) {
                    in 'a'..'z' -> sb.append(fontArray[ch - 'a'])
                    in 'A'..'Z' -> sb.append(fontArray[ch - 'A'])
                    else -> sb.append(ch)
                }
            }
            textToShow = sb.toString()
        }
        binding.fontsText.text = textToShow

        binding.iBtnClipBoard.setOnClickListener(ActionClickListener2(2, this, binding))
        binding.iBtnShare.setOnClickListener(ShareButtonClickHandler(2, this, binding))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontStyleViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.font_style_card_2, parent, false)
        // missingId tracks the view being looked up, so the exception below names the first child
        // the layout lacks.
        var missingId = R.id.fontStyle_card
        val fontStyleCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.fontStyle_card)
        if (fontStyleCard != null) {
            missingId = R.id.fontsText
            val fontsText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.fontsText)
            if (fontsText != null) {
                missingId = R.id.iBtnClipBoard
                val iBtnClipBoard = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iBtnClipBoard)
                if (iBtnClipBoard != null) {
                    missingId = R.id.iBtnShare
                    val iBtnShare = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iBtnShare)
                    if (iBtnShare != null) {
                        // Reached only when all four views exist; the root must be a
                        // RelativeLayout or the cast throws.
                        val binding = FontStyleCard2Binding(
                            view as RelativeLayout,
                            fontStyleCard,
                            fontsText,
                            iBtnClipBoard,
                            iBtnShare
                        )
                        return FontStyleViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
