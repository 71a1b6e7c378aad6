/*
 * Stores each net worth input in the view model, then reruns its empty-field validation.
 */
package com.sollalix.ekyc.verification.screens

import com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM

internal class NetWorthInputAction(
    private val ekycDetailsScreenVM: EkycDetailsScreenVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        ekycDetailsScreenVM.netWorth = it
        ekycDetailsScreenVM.validateEmptyTextFields()
    }
}
