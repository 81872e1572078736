/*
 * Inflates the settings layout and collects its views into one immutable holder, failing at once
 * if any expected child is absent. inflate builds the view tree with no parent and looks up each
 * child by id in a fixed order inside a labeled block. It wraps the toolbar in its own
 * ToolbarBinding and passes everything to the constructor in one call. Nothing is shared between
 * calls: each inflate yields a fresh tree and a fresh holder, so the screen must keep the returned
 * object to reach its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the settings screen.
 */
public final class SettingBinding {
  /**
   * The layout's own root view, cast rather than looked up, so no id check applies to it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView versionText;

  /**
   * A nested binding built from the view found under R.id.toolbar, not a View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialCardView ratingCard;

  @NonNull
  public final MaterialButton qrReaderButton;

  @NonNull
  public final MaterialButton pdfButton;

  @NonNull
  public final MaterialButton translatorButton;

  @NonNull
  public final MaterialButton compassButton;

  @NonNull
  public final MaterialButton stickerButton;

  @NonNull
  public final MaterialButton qrScannerButton;

  @NonNull
  public final MaterialButton moreAppsButton;

  @NonNull
  public final MaterialButton privacyPolicyButton;

  @NonNull
  public final MaterialButton premiumButton;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final MaterialButton shareButton;

  public SettingBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView versionText,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialCardView ratingCard,
      @NonNull MaterialButton qrReaderButton, @NonNull MaterialButton pdfButton,
      @NonNull MaterialButton translatorButton, @NonNull MaterialButton compassButton,
      @NonNull MaterialButton stickerButton, @NonNull MaterialButton qrScannerButton,
      @NonNull MaterialButton moreAppsButton, @NonNull MaterialButton privacyPolicyButton,
      @NonNull MaterialButton premiumButton, @NonNull MaterialButton feedbackButton,
      @NonNull MaterialButton shareButton) {
    this.root = root;
    this.versionText = versionText;
    this.toolbar = toolbar;
    this.ratingCard = ratingCard;
    this.qrReaderButton = qrReaderButton;
    this.pdfButton = pdfButton;
    this.translatorButton = translatorButton;
    this.compassButton = compassButton;
    this.stickerButton = stickerButton;
    this.qrScannerButton = qrScannerButton;
    this.moreAppsButton = moreAppsButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.premiumButton = premiumButton;
    this.feedbackButton = feedbackButton;
    this.shareButton = shareButton;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back unattached and the root's
    // layout params are not resolved against any parent; the caller decides where the view goes.
    View rootView = inflater.inflate(R.layout.activity_setting, null, false);
    int id;
    // id holds the lookup tried last, so the message names the first missing view.
    missingId: {
      // The order of these lookups decides which id is reported. With pdfButton and shareButton
      // both absent, the walk stops at pdfButton and shareButton is never searched.
      id = R.id.versionText;
      // findChildViewById searches below rootView, never rootView itself, and returns null rather
      // than throwing when the id is absent.
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before the remaining lookups, so anything it
      // throws leaves inflate ahead of any later missing-view message.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.ratingCard;
      MaterialCardView ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.qrReaderButton;
      MaterialButton qrReaderButton = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderButton == null) {
        break missingId;
      }

      id = R.id.pdfButton;
      MaterialButton pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.translatorButton;
      MaterialButton translatorButton = ViewBindings.findChildViewById(rootView, id);
      if (translatorButton == null) {
        break missingId;
      }

      id = R.id.compassButton;
      MaterialButton compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.stickerButton;
      MaterialButton stickerButton = ViewBindings.findChildViewById(rootView, id);
      if (stickerButton == null) {
        break missingId;
      }

      id = R.id.qrScannerButton;
      MaterialButton qrScannerButton = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerButton == null) {
        break missingId;
      }

      id = R.id.moreAppsButton;
      MaterialButton moreAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      MaterialButton privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      MaterialButton premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast requires activity_setting's root element to be a ConstraintLayout; any other root
      // fails here with ClassCastException instead of the missing-view message.
      return new SettingBinding((ConstraintLayout) rootView, versionText, toolbarBinding, ratingCard, qrReaderButton, pdfButton, translatorButton, compassButton, stickerButton, qrScannerButton, moreAppsButton, privacyPolicyButton, premiumButton, feedbackButton, shareButton);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName gives the
    // package:type/entry form, so a missing pdfButton yields a message ending in id/pdfButton.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
