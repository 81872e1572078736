/*
 * Binds one row of a list, built from list_insane_text with the given parent. inflate checks five
 * child IDs in order, stopping at the first one absent with a NullPointerException that names it.
 * One checked view, a constraint barrier, must be present but is not stored. The row root is cast
 * to ConstraintLayout only after every check has passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * List item UI Linked xml:
 * - list_insane_text.xml
 * Views:
 * - iBtnClipBoard (ShapeableImageView)
 * - iBtnShare     (ShapeableImageView)
 * - tvOutput      (MaterialTextView)
 * - tvTextType    (MaterialTextView)
 */
public final class InsaneTextItemBinding {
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

  public InsaneTextItemBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView clipboardButton, @NonNull ShapeableImageView shareButton,
      @NonNull MaterialTextView outputText, @NonNull MaterialTextView textTypeText) {
    this.root = root;
    this.clipboardButton = clipboardButton;
    this.shareButton = shareButton;
    this.outputText = outputText;
    this.textTypeText = textTypeText;
  }

  @NonNull
  public static InsaneTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent's type while leaving the attaching to the list, which adds rows itself.
    View rootView = inflater.inflate(R.layout.list_insane_text, parent, false);
    // Set before each lookup so the code after the block always knows which view was missing.
    int id;
    missingId: {
      id = R.id.iBtnClipBoard;
      ShapeableImageView clipboardButton = ViewBindings.findChildViewById(rootView, id);
      if (clipboardButton == null) {
        break missingId;
      }

      id = R.id.iBtnShare;
      ShapeableImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // top_barrier must exist for inflate to succeed, but the binding keeps no reference to it.
      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      MaterialTextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.tvTextType;
      MaterialTextView textTypeText = ViewBindings.findChildViewById(rootView, id);
      if (textTypeText == null) {
        break missingId;
      }

      // Reached only after all five lookups; the cast throws ClassCastException if the row root is
      // not a ConstraintLayout.
      return new InsaneTextItemBinding((ConstraintLayout) rootView, clipboardButton, shareButton, outputText, textTypeText);
    }
    // With tvTextType missing, id is R.id.tvTextType and its full resource name ends the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
