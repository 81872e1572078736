package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One tile of the home grid. */
data class FeatureItem(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val iconRes: Int
)
