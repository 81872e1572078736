/*
 * Inflates the random text layout, finds fourteen named views plus the toolbar, and returns one
 * object that holds them all. The toolbar becomes a nested binding built by ToolbarBinding.bind
 * from the view found by id, so views missing inside it are reported by that method. Every lookup
 * runs in field order, and the first absent view ends the build with NullPointerException, so
 * callers get either every view or none. root is private behind getRoot, while the other fields
 * are public and final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the random text screen. The button ids are the ones its click dispatcher tests.
 */
public final class RandomTextBinding {
  /**
   * Only this field is private; getRoot is the sole way to reach it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested binding, not a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final MaterialCheckBox alphabetCheck;

  @NonNull
  public final MaterialCheckBox customCheck;

  @NonNull
  public final MaterialCheckBox fullListCheck;

  @NonNull
  public final MaterialCheckBox emojiCheck;

  @NonNull
  public final MaterialCheckBox digitCheck;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton generateButton;

  @NonNull
  public final MaterialButton copyAllButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Public, so a binding can also be built from views found elsewhere; inflate is the path that
   * checks them.
   */
  public RandomTextBinding(@NonNull ConstraintLayout root, @NonNull ToolbarBinding toolbar,
      @NonNull TextInputEditText inputText, @NonNull MaterialTextView resultText,
      @NonNull MaterialCheckBox alphabetCheck, @NonNull MaterialCheckBox customCheck,
      @NonNull MaterialCheckBox fullListCheck, @NonNull MaterialCheckBox emojiCheck,
      @NonNull MaterialCheckBox digitCheck, @NonNull MaterialButton shareButton,
      @NonNull MaterialButton copyButton, @NonNull MaterialButton generateButton,
      @NonNull MaterialButton copyAllButton, @NonNull LinearLayout actionsLayout,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout adContainer) {
    this.root = root;
    this.toolbar = toolbar;
    this.inputText = inputText;
    this.resultText = resultText;
    this.alphabetCheck = alphabetCheck;
    this.customCheck = customCheck;
    this.fullListCheck = fullListCheck;
    this.emojiCheck = emojiCheck;
    this.digitCheck = digitCheck;
    this.shareButton = shareButton;
    this.copyButton = copyButton;
    this.generateButton = generateButton;
    this.copyAllButton = copyAllButton;
    this.actionsLayout = actionsLayout;
    this.scrollView = scrollView;
    this.adContainer = adContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RandomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, and the caller must attach
    // the root itself.
    View rootView = inflater.inflate(R.layout.activity_random_text, null, false);
    int id;
    // id holds the lookup tried last, so the message names the first missing view.
    missingId: {
      // The toolbar is looked up first, so a missing toolbar is reported even if later views are
      // absent too.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // bind may throw for views missing inside the toolbar, before any of the lookups below run.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.inputText;
      // findChildViewById searches the whole tree under the root, so these views may sit at any
      // depth.
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.resultText;
      MaterialTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.alphabetCheck;
      MaterialCheckBox alphabetCheck = ViewBindings.findChildViewById(rootView, id);
      if (alphabetCheck == null) {
        break missingId;
      }

      id = R.id.customCheck;
      MaterialCheckBox customCheck = ViewBindings.findChildViewById(rootView, id);
      if (customCheck == null) {
        break missingId;
      }

      id = R.id.fullListCheck;
      MaterialCheckBox fullListCheck = ViewBindings.findChildViewById(rootView, id);
      if (fullListCheck == null) {
        break missingId;
      }

      id = R.id.emojiCheck;
      MaterialCheckBox emojiCheck = ViewBindings.findChildViewById(rootView, id);
      if (emojiCheck == null) {
        break missingId;
      }

      id = R.id.digitCheck;
      MaterialCheckBox digitCheck = ViewBindings.findChildViewById(rootView, id);
      if (digitCheck == null) {
        break missingId;
      }

      // These ids use underscores while the fields use camel case; renaming an id in the layout
      // means changing the R.id reference here, not the field.
      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.generate_button;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.copy_all_button;
      MaterialButton copyAllButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAllButton == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // For example, if only scrollView and adContainer are absent, the break at scrollView leaves
      // id on R.id.scrollView, so the message names scrollView and adContainer is never tried.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; several arguments share a type, so a swap in
      // this list would still compile and put views in the wrong fields.
      return new RandomTextBinding((ConstraintLayout) rootView, toolbarBinding, inputText, resultText, alphabetCheck, customCheck, fullListCheck, emojiCheck, digitCheck, shareButton, copyButton, generateButton, copyAllButton, actionsLayout, scrollView, adContainer);
    }
    // Reached only by break, with id holding the failed lookup; the resource name adds the package
    // and type to the id's name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
