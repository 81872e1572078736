package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the image edit screen. Besides the root, it has a nested content layout.
 */
public final class ImageEditBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * root and contentLayout are both ConstraintLayout, so passing them in swapped order still
   * compiles and binds the wrong layout.
   */
  public ImageEditBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ShapeableImageView imageView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextInputEditText inputText,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.inputText = inputText;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}
