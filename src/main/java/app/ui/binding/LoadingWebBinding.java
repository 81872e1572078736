/*
 * Binds the activity_privacy_policy layout, whose root is a RelativeLayout holding a progress
 * indicator, a title text and a web view. inflate finds the three children in order and throws a
 * NullPointerException naming the first ID that is absent. Unlike most bindings here it has no ad
 * container or toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class LoadingWebBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final WebView webView;

  public LoadingWebBinding(@NonNull RelativeLayout root,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull MaterialTextView titleText,
      @NonNull WebView webView) {
    this.root = root;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public static LoadingWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root is detached until the caller sets it as
    // content.
    View rootView = inflater.inflate(R.layout.activity_privacy_policy, null, false);
    // Set before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, otherwise the cast throws ClassCastException after
      // all lookups succeeded.
      return new LoadingWebBinding((RelativeLayout) rootView, progressIndicator, titleText, webView);
    }
    // If webView is absent, id equals R.id.webView and its full resource name ends the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
