package app.ui.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the web view screen. All fields are final and are set only in the
 * constructor.
 */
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
}
