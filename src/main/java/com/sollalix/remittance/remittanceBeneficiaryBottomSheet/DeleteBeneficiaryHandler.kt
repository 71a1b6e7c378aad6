/*
 * Wraps a delete callback as a function object that takes a beneficiary item and forwards every
 * call to the wrapped callback unchanged.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import com.sollalix.dto.RemittanceBeneficiaryItemInterface

internal class DeleteBeneficiaryHandler(
    private val onDeleteBeneficiaryClick: (RemittanceBeneficiaryItemInterface<*>) -> Unit
) : Function1<RemittanceBeneficiaryItemInterface<*>, Unit> {
    override fun invoke(rbii: RemittanceBeneficiaryItemInterface<*>) {
        onDeleteBeneficiaryClick(rbii)
    }
}
