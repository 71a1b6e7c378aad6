/*
 * A singleton function object that takes a selected purpose item and ignores it, so invoking it
 * changes no state.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.commonObjects.Purpose

internal object PurposeCallback : (RemittanceBeneficiaryItemInterface<Purpose>) -> Unit {
    override fun invoke(selectedItem: RemittanceBeneficiaryItemInterface<Purpose>) {}
}
