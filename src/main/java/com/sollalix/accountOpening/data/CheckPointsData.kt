/*
 * Pairs an icon resource with a text resource for one checkpoint row.
 */
package com.sollalix.accountOpening.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CheckPointsData(
    @DrawableRes
    val icon: Int,
    @StringRes
    val text: Int
)
