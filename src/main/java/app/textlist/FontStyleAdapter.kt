package app.textlist

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v
import com.dalbera.repeat.text.autotext.repaeter.R
import com.dalbera.repeat.text.autotext.repaeter.model.FontModel
import app.text.ClipboardController
import app.ui.ActionClickListener2
import app.ui.ShareButtonClickHandler
import app.ui.binding.UseCaseFactory
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Adapter that shows the preview text written in each font style.
 */
class FontStyleAdapter(
    val context: Context,
    val copyController: ClipboardController
) : v<FontModel, FontStyleAdapter.FontStyleViewHolder>(FontDiffUtil.diffCallback) {

    /**
     * Sample text drawn in every font; changing it only affects rows bound afterwards.
     */
    var previewText: String = "Stylish Font"

    inner class FontStyleViewHolder(val binding: UseCaseFactory) :
        RecyclerView.a0_2(binding.root) {

        init {
            // Lets long previews scroll inside the text view; this is set once per holder, not on
            // every bind.
            binding.fontsText.movementMethod = ScrollingMovementMethod()
        }
    }

    override fun c(holder: FontStyleViewHolder, position: Int) {
        val model = m.f[position]
        val binding = holder.binding

        // Letters a-z and A-Z are replaced by the font's entry at the same alphabet index
        val inputString = previewText
        val fontArray = model.fonts
        var textToShow = inputString
        // An empty font list shows the preview unchanged.
        if (fontArray.isNotEmpty()) {
            val sb = StringBuilder()
            for (ch in inputString) {
                // Example: "Ab1" becomes fonts[0] + fonts[1] + "1". Upper and lower case share
                // indices, so every letter needs 26 entries; digits, spaces and non-ASCII letters
                // pass through.
                when (ch) {
                    in 'a'..'z' -> sb.append(fontArray[ch - 'a'])
                    in 'A'..'Z' -> sb.append(fontArray[ch - 'A'])
                    else -> sb.append(ch)
                }
            }
            textToShow = sb.toString()
        }
        binding.fontsText.text = textToShow

        binding.iBtnClipBoard.setOnClickListener(ActionClickListener2(id = 2, adapter = this, ui = binding))
        binding.iBtnShare.setOnClickListener(ShareButtonClickHandler(id = 2, adapter = this, ui = binding))
    }

    override fun d(parent: RecyclerView): FontStyleViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.font_style_card_2, parent, false)
        // missingId always holds the view being looked up, so the exception names the first one
        // not found.
        var missingId = R.id.fontStyle_card
        val fontStyleCard = c6.d_2.l(view, R.id.fontStyle_card) as MaterialCardView?
        if (fontStyleCard != null) {
            missingId = R.id.fontsText
            val fontsText = c6.d_2.l(view, R.id.fontsText) as MaterialTextView?
            if (fontsText != null) {
                missingId = R.id.iBtnClipBoard
                val iBtnClipBoard = c6.d_2.l(view, R.id.iBtnClipBoard) as ShapeableImageView?
                if (iBtnClipBoard != null) {
                    missingId = R.id.iBtnShare
                    val iBtnShare = c6.d_2.l(view, R.id.iBtnShare) as ShapeableImageView?
                    if (iBtnShare != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        val binding = UseCaseFactory(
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
