/*
 * Holder for one font-style row's five views; it has no inflate or bind method, so the views are
 * found elsewhere and passed to the constructor.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a font-style row (font_style_card_2). FontStyleAdapter looks them up.
 */
public final class FontStyleCard2Binding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialCardView fontStyleCard;

  @NonNull
  public final MaterialTextView fontsText;

  @NonNull
  public final ShapeableImageView iBtnClipBoard;

  @NonNull
  public final ShapeableImageView iBtnShare;

  public FontStyleCard2Binding(@NonNull RelativeLayout root,
      @NonNull MaterialCardView fontStyleCard, @NonNull MaterialTextView fontsText,
      @NonNull ShapeableImageView iBtnClipBoard, @NonNull ShapeableImageView iBtnShare) {
    this.root = root;
    this.fontStyleCard = fontStyleCard;
    this.fontsText = fontsText;
    this.iBtnClipBoard = iBtnClipBoard;
    this.iBtnShare = iBtnShare;
  }
}
