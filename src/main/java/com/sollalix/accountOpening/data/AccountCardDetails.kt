/*
 * Holds display data for one account card: icon and name resources, plus an optional number,
 * description and description icon.
 */
package com.sollalix.accountOpening.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AccountCardDetails(
    @DrawableRes
    val cardIcon: Int,
    @StringRes
    val cardNameString: Int,
    val cardNumber: String? = null,
    val desc: String? = null,
    @DrawableRes
    val descIcon: Int? = null
)
