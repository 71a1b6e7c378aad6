/*
 * Closed set of three limit tabs, each a singleton whose title is an Android string resource ID
 * rather than text.
 */
package com.sollalix.sendmoney.data

import com.sollalix.sendmoney.R

sealed class LimitsTabsItem(val title: Int) {
    object Fawri : LimitsTabsItem(
        title = R.string.fawri_basic
    )

    object StcPay : LimitsTabsItem(
        title = R.string.stc_pay
    )

    object FawriPlus : LimitsTabsItem(
        title = R.string.fawri_plus
    )
}
