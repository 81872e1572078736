/*
 * Binds the activity_repeated_letters layout, the largest set here: an ad container, a card, two
 * text inputs, three labels, a progress indicator, the toolbar, two buttons and a scroll view.
 * inflate resolves twelve child IDs in a fixed order, binds the toolbar with ToolbarBinding.bind
 * partway through, and constructs the binding only when every lookup succeeded. A missing view
 * ends the sequence at once and is reported by resource name in a NullPointerException, so at most
 * one missing view is named per failure. Fields are final and public, giving callers read access
 * without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FormBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputEditText bodyInput;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final MaterialTextView labelTwo;

  @NonNull
  public final MaterialTextView labelThree;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Holds the toolbar's child views; the toolbar root itself is not kept.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores the thirteen references as given and checks nothing, so code that builds a FormBinding
   * directly must pass views taken from the same tree.
   */
  public FormBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull MaterialCardView cardView, @NonNull TextInputEditText titleInput,
      @NonNull TextInputEditText bodyInput, @NonNull MaterialTextView labelOne,
      @NonNull MaterialTextView labelTwo, @NonNull MaterialTextView labelThree,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton,
      @NonNull ScrollView scrollView) {
    this.root = root;
    this.adContainer = adContainer;
    this.cardView = cardView;
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root has no layout params from a container until
    // the caller attaches it.
    View rootView = inflater.inflate(R.layout.activity_repeated_letters, null, false);
    // Updated before each lookup; when a break leaves the block, it names the view whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups match by ID anywhere under the root, so their order decides only which missing
      // view is reported first, not where views sit in the hierarchy.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleInput;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.bodyInput;
      TextInputEditText bodyInput = ViewBindings.findChildViewById(rootView, id);
      if (bodyInput == null) {
        break missingId;
      }

      id = R.id.labelOne;
      MaterialTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      MaterialTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      MaterialTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before positiveButton, negativeButton and scrollView are checked, so a broken
      // toolbar is reported ahead of any of those being absent.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new FormBinding((ConstraintLayout) rootView, adContainer, cardView, titleInput, bodyInput, labelOne, labelTwo, labelThree, progressIndicator, toolbarBinding, positiveButton, negativeButton, scrollView);
    }
    // With bodyInput missing, for example, id equals R.id.bodyInput and the message ends with that
    // entry's full resource name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
