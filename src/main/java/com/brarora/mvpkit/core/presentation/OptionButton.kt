package com.brarora.mvpkit.core.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of an options sheet; onClick gets the sheet, e.g. to dismiss it.
 */
class OptionButton(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
    val onClick: (OptionsBottomSheet) -> Unit
)
