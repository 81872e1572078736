/*
 * Holder for one text-art row's five views, with no inflate or bind method, so its builder finds
 * the views and passes them in.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a text-art row (list_text_art). OutputAdapter looks them up.
 */
public final class OutputItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView clipboardButton;

  @NonNull
  public final ShapeableImageView shareButton;

  @NonNull
  public final MaterialTextView outputText;

  @NonNull
  public final MaterialTextView textTypeText;

  /**
   * The two image buttons and the two text views share types, so swapped arguments would still
   * compile; the order must match the field names.
   */
  public OutputItemBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView clipboardButton, @NonNull ShapeableImageView shareButton,
      @NonNull MaterialTextView outputText, @NonNull MaterialTextView textTypeText) {
    this.root = root;
    this.clipboardButton = clipboardButton;
    this.shareButton = shareButton;
    this.outputText = outputText;
    this.textTypeText = textTypeText;
  }
}
