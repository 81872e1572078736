/*
 * Inflates the exit_dialog layout and keeps its root, ad frame, rating bar, a subtitle text and
 * two action views. inflate checks eight IDs in order and throws a NullPointerException naming the
 * first one that is absent. Three of the checked views must exist for inflation to succeed but get
 * no field in the binding. The constructor demands concrete widget types while the fields expose
 * wider View types, so readers must cast back to use widget-specific methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exit Dialog
 */
public final class ExitDialogBinding {
  /**
   * Typed as ViewGroup even though the constructor only accepts a ConstraintLayout.
   */
  @NonNull
  public final ViewGroup root;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Exposed as a plain View; cast to RatingBar to read or set the rating.
   */
  @NonNull
  public final View ratingBar;

  @NonNull
  public final View subtitleText;

  @NonNull
  public final View exitButton;

  @NonNull
  public final View cancelButton;

  public ExitDialogBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adFrame,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView exitButton, @NonNull MaterialTextView cancelButton) {
    this.root = root;
    this.adFrame = adFrame;
    this.ratingBar = ratingBar;
    this.subtitleText = subtitleText;
    this.exitButton = exitButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent, attachToRoot false, so the dialog code must place it itself.
    View rootView = inflater.inflate(R.layout.exit_dialog, null, false);
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The root cast happens before the remaining lookups, so a root of another type throws
      // ClassCastException even if later views are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The views space, textView11 and textView12 must be present for inflate to succeed; they
      // share this one local and the binding exposes no field for them.
      id = R.id.space;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView12;
      textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // textView13 is the text kept, stored as subtitleText.
      id = R.id.textView13;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // txtExit and txtNo become exitButton and cancelButton respectively.
      id = R.id.txtExit;
      MaterialTextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.txtNo;
      MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new ExitDialogBinding(root, adFrame, ratingBar, subtitleText, exitButton, cancelButton);
    }
    // id names whichever lookup broke out, for example R.id.txtNo when only that view is missing.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }

}
