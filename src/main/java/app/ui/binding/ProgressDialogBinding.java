/*
 * Binds the activity_splash layout: a RelativeLayout root with a progress bar and two text views.
 * inflate resolves the three children in order and throws a NullPointerException naming the first
 * ID that is missing, before any binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressDialogBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * A framework ProgressBar, not the Material indicator used by other bindings.
   */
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

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returned detached, with no parent and attachToRoot false.
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    // Each lookup sets id first, so a break leaves the missing view's ID for the message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is another type.
      return new ProgressDialogBinding((RelativeLayout) rootView, progressBar, titleText, messageText);
    }
    // For a missing messageText, the message ends with the full resource name of R.id.messageText.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
