/*
 * Holds a rating bar, a label text and a divider view for one rating layout. It has no inflate or
 * bind method; whoever builds it passes every view of the layout to the constructor, of which
 * ratingBar, label and divider become the binding's fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class RatingItemBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final View divider;

  public RatingItemBinding(@NonNull MaterialCardView parent, @NonNull MaterialButton primaryButton,
      @NonNull ShapeableImageView icon, @NonNull ConstraintLayout contentContainer,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView summary, @NonNull MaterialTextView label,
      @NonNull View divider) {
    this.ratingBar = ratingBar;
    this.label = label;
    this.divider = divider;
  }
}
