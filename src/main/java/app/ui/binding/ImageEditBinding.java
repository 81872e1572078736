/*
 * Binds the activity_insane_text layout: root, ad container, image view, progress indicator, text
 * input, a nested content layout, a list and the toolbar. inflate builds the tree, resolves each
 * ID in a fixed order, binds the toolbar last, and constructs the binding only if nothing was
 * missing. The first absent view raises a NullPointerException naming its resource ID, and later
 * views are not checked. Each instance stays tied to the one tree inflate created.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class ImageEditBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextInputEditText inputText;

  /**
   * A nested ConstraintLayout located by its own ID, a different object from root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ToolbarBinding toolbar;

  public ImageEditBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ShapeableImageView imageView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextInputEditText inputText,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.inputText = inputText;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent and attachToRoot false, and must be attached
    // by the caller.
    View rootView = inflater.inflate(R.layout.activity_insane_text, null, false);
    // Holds the ID under test, so after a break it identifies the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      // The toolbar is the last lookup here, so bind only runs once every other view has been
      // found.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root cast runs after all lookups and throws ClassCastException if the layout root is
      // another type.
      return new ImageEditBinding((ConstraintLayout) rootView, adContainer, imageView, progressIndicator, inputText, contentLayout, itemList, toolbarBinding);
    }
    // If contentLayout is absent, id is R.id.contentLayout and the message carries its full
    // resource name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
