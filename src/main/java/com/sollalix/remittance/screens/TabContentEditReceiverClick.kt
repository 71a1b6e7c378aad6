/*
 * Passes a non-null Account to the edit-receiver callback unchanged; this type does not accept a
 * null account.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.Account

private class TabContentEditReceiverClick(
    private val onEditReceiverDetails: (data: Account) -> Unit
) {
    operator fun invoke(it: Account) {
        onEditReceiverDetails(it)
    }
}
