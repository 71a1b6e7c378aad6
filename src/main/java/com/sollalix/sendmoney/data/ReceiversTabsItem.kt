/*
 * Two tab singletons, receivers and contacts, each holding a string resource ID as title.
 */
package com.sollalix.sendmoney.data

import com.sollalix.sendmoney.R

sealed class ReceiversTabsItem(val title: Int) {
    object Receivers : ReceiversTabsItem(
        title = R.string.receivers
    )

    object Contacts : ReceiversTabsItem(
        title = R.string.contacts
    )
}
