/*
 * Resolves the five views of the shared toolbar inside an already inflated view, which every
 * screen binding finds by R.id.toolbar and passes in. bind looks up each child ID in order and
 * throws a NullPointerException naming the first one that is absent. The returned binding keeps
 * only those five children, not the toolbar root, so callers reach the root through their own
 * screen binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarBinding {
  @NonNull
  public final ShapeableImageView adsPurchaseButton;

  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final ShapeableImageView darkModeButton;

  @NonNull
  public final ShapeableImageView settingsButton;

  @NonNull
  public final MaterialTextView titleText;

  public ToolbarBinding(@NonNull ShapeableImageView adsPurchaseButton,
      @NonNull ShapeableImageView backButton, @NonNull ShapeableImageView darkModeButton,
      @NonNull ShapeableImageView settingsButton, @NonNull MaterialTextView titleText) {
    this.adsPurchaseButton = adsPurchaseButton;
    this.backButton = backButton;
    this.darkModeButton = darkModeButton;
    this.settingsButton = settingsButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the missing child; with ivSetting absent,
    // the message ends with R.id.ivSetting's full resource name.
    int id;
    missingId: {
      // Lookups search below the passed view, so rootView must be the toolbar itself, not the
      // screen root.
      id = R.id.ads_purchase;
      ShapeableImageView adsPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (adsPurchaseButton == null) {
        break missingId;
      }

      id = R.id.backPressed;
      ShapeableImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivDarkMode;
      ShapeableImageView darkModeButton = ViewBindings.findChildViewById(rootView, id);
      if (darkModeButton == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ShapeableImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Only reached once all five children are found and the root cast has passed.
      return new ToolbarBinding(adsPurchaseButton, backButton, darkModeButton, settingsButton, titleText);
    }
    // Thrown from here, the exception reaches the screen binding's inflate and propagates out of
    // it unchanged.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
