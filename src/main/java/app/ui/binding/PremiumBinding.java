/*
 * Inflates the premium layout and resolves its five child views by id, failing with
 * NullPointerException at the first absent one, so the screen never gets a partly built binding.
 * The fields are public and final; there is no getRoot, so callers read root directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the premium screen.
 */
public final class PremiumBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ShapeableImageView buyButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton backButton;

  public PremiumBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView priceText,
      @NonNull View backgroundView, @NonNull ShapeableImageView buyButton,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton backButton) {
    this.root = root;
    this.priceText = priceText;
    this.backgroundView = backgroundView;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.backButton = backButton;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach flag has no effect and the root's XML layout params are not
    // applied; the caller attaches the root, for example through setContentView.
    View rootView = inflater.inflate(R.layout.activity_premium, null, false);
    int id;
    // id holds the lookup tried last, so the message names the first missing view.
    missingId: {
      id = R.id.priceText;
      // findChildViewById searches the whole tree under the root, so the view may sit at any
      // depth.
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buyButton;
      ShapeableImageView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new PremiumBinding((ConstraintLayout) rootView, priceText, backgroundView, buyButton, closeButton, backButton);
    }
    // Reached only by break; getResourceName gives the package:type/name form, for example ending
    // in id/closeButton when that lookup failed.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
