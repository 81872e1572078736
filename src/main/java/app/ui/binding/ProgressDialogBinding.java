package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a progress dialog. The root is a RelativeLayout, and there is no toolbar or
 * ad container.
 */
public final class ProgressDialogBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView messageText;

  public ProgressDialogBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView messageText) {
    this.root = root;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
