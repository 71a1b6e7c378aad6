/*
 * A no-argument function that forwards each call to the view model's
 * saveCustomerAdditionalDetailsData.
 */
package com.sollalix.ekyc.verification.screens

import com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM

internal class SaveAdditionalDetailsAction(
    private val ekycDetailsScreenVM: EkycDetailsScreenVM,
) : () -> Unit {
    override fun invoke() {
        ekycDetailsScreenVM.saveCustomerAdditionalDetailsData()
    }
}
