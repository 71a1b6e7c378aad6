/*
 * Pager tabs, each with a fixed position index and a title string resource.
 */
package com.sollalix.accountOpening.screens

import com.sollalix.accountOpening.R

sealed class PagerTabsItem(val index: Int, val title: Int) {
    object IBAN : PagerTabsItem(0, R.string.iban_number)
    object Cards : PagerTabsItem(1, R.string.cards)
}
