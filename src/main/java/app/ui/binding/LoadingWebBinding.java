package app.ui.binding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Unlike most bindings here, the root is a RelativeLayout, and there is no ad container or
 * toolbar.
 */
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
}
