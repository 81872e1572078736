package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the detail screen. Fields are final and are assigned once in the constructor.
 */
public final class DetailBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments are marked non-null, but the constructor does not check them. It only assigns them.
   */
  public DetailBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ShapeableImageView thumbnail, @NonNull TextInputEditText inputText,
      @NonNull MaterialTextView titleText, @NonNull RecyclerView itemList,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.thumbnail = thumbnail;
    this.inputText = inputText;
    this.titleText = titleText;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}
