/*
 * Account display details: the three strings may be null, but the ItemIcon may not.
 */
package com.sollalix.home.data

import com.sollalix.dto.ItemIcon

data class AccountSettingData(
    val accountName: String?,
    val accountCprNo: String?,
    val accountExpiry: String?,
    val accountImage: ItemIcon
)
