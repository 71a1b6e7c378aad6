/*
 * Declares a closed set of three tab objects, each with an Int string-resource title.
 */
package com.sollalix.cards.data

import com.sollalix.commonui.R

sealed class CardsTabsItems(val title: Int) {
    object CARDS : CardsTabsItems(R.string.details)
    object FEATURES : CardsTabsItems(R.string.settings)
    object SPENDINGS : CardsTabsItems(com.sollalix.cards.R.string.spendings)
}
