package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the input dialog screen. Fields are final, so a binding stays tied to the
 * views it was built with.
 */
public final class DialogInputBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * confirmButton and cancelButton have the same type, so passing them in swapped order still
   * compiles.
   */
  public DialogInputBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull MaterialCheckBox checkBox, @NonNull TextInputEditText inputText,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton cancelButton) {
    this.root = root;
    this.adContainer = adContainer;
    this.checkBox = checkBox;
    this.inputText = inputText;
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
