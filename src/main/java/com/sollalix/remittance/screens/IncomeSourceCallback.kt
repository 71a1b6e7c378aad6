/*
 * A singleton function object that takes a selected income source item and ignores it, so invoking
 * it changes no state.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.commonObjects.SourceOfIncome

internal object IncomeSourceCallback : (RemittanceBeneficiaryItemInterface<SourceOfIncome>) -> Unit {
    override fun invoke(selectedItem: RemittanceBeneficiaryItemInterface<SourceOfIncome>) {}
}
