package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the search screen. Every field is final and is set once in the constructor.
 */
public final class SearchBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * The toolbar is a nested binding object, not a single view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public SearchBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull EditText searchInput, @NonNull RecyclerView resultsList,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
  }
}
