/*
 * Inflates the text repeater layout and gathers its inputs, result area, action controls, progress
 * indicator and ad slot into one immutable holder. inflate walks a fixed list of ids inside a
 * labeled block and builds the nested ToolbarBinding as soon as the toolbar is found. It calls the
 * constructor only when every lookup succeeded; the first absent view ends the walk and is named
 * in a NullPointerException. Field names do not always echo the layout ids, so the lookups in
 * inflate show which view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the text repeater screen. The ids are the ones the click and touch listeners test.
 */
public final class TextRepeaterBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Bound to R.id.edtEnterText; AdsTest fills it with the text to repeat.
   */
  @NonNull
  public final TextInputEditText textInput;

  /**
   * Bound to R.id.edtRepeatedLimit; AdsTest types "2" here to get "abab" from "ab".
   */
  @NonNull
  public final TextInputEditText countInput;

  /**
   * Bound to R.id.tvResult, whose text AdsTest reads as the generated result.
   */
  @NonNull
  public final MaterialTextView outputText;

  /**
   * Holds the card under R.id.cardResult, not a button. The view with id llCopy is stored in
   * exportButton and llShare in shareButton, so match listeners to views by id, not by these field
   * names.
   */
  @NonNull
  public final MaterialCardView copyButton;

  @NonNull
  public final MaterialButton exportButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * An image view, not a button, bound to R.id.ivPaste.
   */
  @NonNull
  public final ShapeableImageView pasteButton;

  /**
   * Bound to R.id.tvGenerateResult; AdsTest clicks it to start generation, which an interstitial
   * may precede depending on the ad counter.
   */
  @NonNull
  public final MaterialButton generateButton;

  /**
   * Bound to R.id.tvReset.
   */
  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialCheckBox addSpaceCheckBox;

  @NonNull
  public final MaterialCheckBox addNewLineCheckBox;

  /**
   * AdsTest reads its visibility right after a generate click. VISIBLE means generation started at
   * once, while a showing dialog means an interstitial came first.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView outputScroll;

  /**
   * AdsTest expects it GONE with no children when offline or after a purchase, and VISIBLE holding
   * the native ad view when online.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Assigns without checks; only inflate guarantees non-null views.
   */
  public TextRepeaterBinding(@NonNull ConstraintLayout root, @NonNull ToolbarBinding toolbar,
      @NonNull TextInputEditText textInput, @NonNull TextInputEditText countInput,
      @NonNull MaterialTextView outputText, @NonNull MaterialCardView copyButton,
      @NonNull MaterialButton exportButton, @NonNull MaterialButton shareButton,
      @NonNull ShapeableImageView pasteButton, @NonNull MaterialButton generateButton,
      @NonNull MaterialButton clearButton, @NonNull MaterialCheckBox addSpaceCheckBox,
      @NonNull MaterialCheckBox addNewLineCheckBox, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView outputScroll, @NonNull FrameLayout adContainer) {
    this.root = root;
    this.toolbar = toolbar;
    this.textInput = textInput;
    this.countInput = countInput;
    this.outputText = outputText;
    this.copyButton = copyButton;
    this.exportButton = exportButton;
    this.shareButton = shareButton;
    this.pasteButton = pasteButton;
    this.generateButton = generateButton;
    this.clearButton = clearButton;
    this.addSpaceCheckBox = addSpaceCheckBox;
    this.addNewLineCheckBox = addNewLineCheckBox;
    this.progressBar = progressBar;
    this.outputScroll = outputScroll;
    this.adContainer = adContainer;
  }

  @NonNull
  public static TextRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to place.
    View rootView = inflater.inflate(R.layout.activity_text_repeater, null, false);
    int id;
    // id holds the lookup tried last, so the message names the first missing view.
    missingId: {
      // The toolbar is looked up first here, so a layout missing both the toolbar and edtEnterText
      // reports the toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the other lookups, so anything ToolbarBinding.bind throws leaves inflate
      // before any missing-view check below.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.edtEnterText;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.edtRepeatedLimit;
      TextInputEditText countInput = ViewBindings.findChildViewById(rootView, id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.tvResult;
      MaterialTextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.cardResult;
      MaterialCardView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.llCopy;
      MaterialButton exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.llShare;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.ivPaste;
      ShapeableImageView pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.tvGenerateResult;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.tvReset;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.addSpaceCheckBox;
      MaterialCheckBox addSpaceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addSpaceCheckBox == null) {
        break missingId;
      }

      id = R.id.addNewLineCheckBox;
      MaterialCheckBox addNewLineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addNewLineCheckBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView outputScroll = ViewBindings.findChildViewById(rootView, id);
      if (outputScroll == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Casts the inflated root to ConstraintLayout; a different root element fails here with
      // ClassCastException.
      return new TextRepeaterBinding((ConstraintLayout) rootView, toolbarBinding, textInput, countInput, outputText, copyButton, exportButton, shareButton, pasteButton, generateButton, clearButton, addSpaceCheckBox, addNewLineCheckBox, progressBar, outputScroll, adContainer);
    }
    // id names the lookup that broke out, so an absent tvResult gives a message ending in
    // id/tvResult.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
