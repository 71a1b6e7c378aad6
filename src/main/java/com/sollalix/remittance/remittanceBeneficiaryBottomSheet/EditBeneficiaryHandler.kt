/*
 * Wraps an edit callback as a function object that takes a beneficiary item and passes each call
 * through to that callback.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import com.sollalix.dto.RemittanceBeneficiaryItemInterface

internal class EditBeneficiaryHandler(
    private val onEditBeneficiaryClick: (RemittanceBeneficiaryItemInterface<*>) -> Unit

) : Function1<RemittanceBeneficiaryItemInterface<*>, Unit> {
    override fun invoke(rbii: RemittanceBeneficiaryItemInterface<*>) {
        onEditBeneficiaryClick(rbii)
    }
}
