package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the form screen. These include two text inputs, three labels, a progress
 * indicator and a scroll view.
 */
public final class FormBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputEditText bodyInput;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final MaterialTextView labelTwo;

  @NonNull
  public final MaterialTextView labelThree;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Argument order must match the fields. titleInput and bodyInput share a type, as do the three
   * labels and the two buttons, so a swap among them compiles without warning.
   */
  public FormBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull MaterialCardView cardView, @NonNull TextInputEditText titleInput,
      @NonNull TextInputEditText bodyInput, @NonNull MaterialTextView labelOne,
      @NonNull MaterialTextView labelTwo, @NonNull MaterialTextView labelThree,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton,
      @NonNull ScrollView scrollView) {
    this.root = root;
    this.adContainer = adContainer;
    this.cardView = cardView;
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.scrollView = scrollView;
  }
}
