/*
 * Plain holder for one grid row's five views, with no inflate or lookup of its own, so whoever
 * builds it must find the views and pass them in.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a home-grid row (single_row_layout). FeatureAdapter looks them up.
 */
public final class FeatureItemBinding {
  @NonNull
  public final RelativeLayout executorProvider;

  @NonNull
  public final MaterialCardView repositoryProvider;

  @NonNull
  public final MaterialTextView settingsProvider;

  @NonNull
  public final MaterialTextView storageProvider;

  @NonNull
  public final ShapeableImageView analyticsProvider;

  public FeatureItemBinding(@NonNull RelativeLayout executorProvider,
      @NonNull MaterialCardView repositoryProvider, @NonNull MaterialTextView settingsProvider,
      @NonNull MaterialTextView storageProvider, @NonNull ShapeableImageView analyticsProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
