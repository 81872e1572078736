/*
 * Binds the activity_blank_text layout: inflate creates the tree, resolves the ad container, check
 * box, input field, toolbar and two buttons by ID, and builds the binding from them. Lookups run
 * in a fixed order and stop at the first view that is absent, which is reported by resource name
 * in a NullPointerException. The toolbar is found as a plain View and handed to
 * ToolbarBinding.bind, which checks its children with the same pattern.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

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

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller decides where the root goes.
    View rootView = inflater.inflate(R.layout.activity_blank_text, null, false);
    int id;
    // Every step sets id first and breaks out on null, so the code after the block always knows
    // which view was missing.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the two buttons are looked up, so a toolbar with a missing
      // child fails first even when tvCopy or tvShare is also absent.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tvCopy;
      // The view with ID tvCopy is stored as confirmButton and tvShare as cancelButton; renaming
      // IDs in the layout means changing these lookups, not the field names.
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogInputBinding((ConstraintLayout) rootView, adContainer, checkBox, inputText, toolbarBinding, confirmButton, cancelButton);
    }
    // id still holds the failing lookup's ID here, e.g. R.id.checkBox when the check box is
    // absent.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
