/*
 * Holds direct references to the views of the activity_font_style layout so callers reach them
 * without repeated lookups. inflate builds the view tree, fetches each required child in a fixed
 * order, wraps the nested toolbar with ToolbarBinding.bind, and hands everything to the
 * constructor. The first lookup that finds nothing ends the sequence and becomes a
 * NullPointerException naming that view's resource ID. All fields are final and set once, so one
 * instance always belongs to a single inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DetailBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Wraps the included toolbar; its own children are resolved by ToolbarBinding.bind, not by this
   * class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public DetailBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ShapeableImageView thumbnail, @NonNull TextInputEditText inputText,
      @NonNull MaterialTextView titleText, @NonNull RecyclerView itemList,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.thumbnail = thumbnail;
    this.inputText = inputText;
    this.titleText = titleText;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached and has no
    // parent-derived layout params; the caller must attach it, for example through
    // setContentView(binding.root).
    View rootView = inflater.inflate(R.layout.activity_font_style, null, false);
    // Assigned before every lookup, so after a break it still holds the ID of the view that was
    // not found: if thumbnail is absent, id equals R.id.thumbnail and the message below names that
    // entry.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar lacking one of its own children throws from bind, reporting that child's ID
      // rather than R.id.toolbar.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The cast runs only after every lookup succeeds and throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DetailBinding((ConstraintLayout) rootView, adContainer, thumbnail, inputText, titleText, itemList, toolbarBinding);
    }
    // getResourceName returns the full package:type/entry form, so the message reads "Missing
    // required view with ID: <package>:id/thumbnail".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
