/*
 * A singleton function object that takes a selected account item and ignores it, so invoking it
 * changes no state.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account

internal object SheetAccountCallback : (RemittanceBeneficiaryItemInterface<Account>) -> Unit {
    override fun invoke(selectedItem: RemittanceBeneficiaryItemInterface<Account>) {}
}
