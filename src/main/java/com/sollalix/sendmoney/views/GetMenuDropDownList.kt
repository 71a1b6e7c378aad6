/*
 * Builds the two beneficiary menu entries, edit with id 1 and delete with id 2, each pairing a
 * commonui drawable with a sendmoney string.
 */
package com.sollalix.sendmoney.views

import com.sollalix.commonui.R
import com.sollalix.commonui.dto.DropDownItems

fun getBeneficiaryMenuItems() = listOf(
    DropDownItems(
        R.drawable.ic_edit,
        com.sollalix.sendmoney.R.string.edit,
        1
    ),
    DropDownItems(
        R.drawable.ic_delete,
        com.sollalix.sendmoney.R.string.delete,
        2
    )
)
