/*
 * Groups the root, ad container, list and toolbar binding of one screen; there is no inflate
 * method, so callers must build it from views they have already located, with the toolbar already
 * bound.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  public HistoryBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
