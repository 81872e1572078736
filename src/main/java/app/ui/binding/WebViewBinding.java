/*
 * Binds the activity_emoji_translate layout to its root, ad container, web view and toolbar.
 * inflate resolves the three children in order, binds the toolbar's own views through
 * ToolbarBinding.bind, and throws a NullPointerException naming the first view that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;

public final class WebViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ToolbarBinding toolbar;

  public WebViewBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull WebView webView, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller sets where the root goes.
    View rootView = inflater.inflate(R.layout.activity_emoji_translate, null, false);
    // Tracks the current lookup so a break leaves the missing view's ID for the message.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar missing a child throws from bind with that child's ID rather than R.id.toolbar.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, adContainer, webView, toolbarBinding);
    }
    // If webView is missing, id is R.id.webView and its full resource name ends the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
