/*
 * Handles a row click by first storing the clicked item in the shared selectedItem state and then
 * passing it to onItemSelected. As a result, the state already holds the new selection when the
 * callback runs.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import androidx.compose.runtime.MutableState
import com.sollalix.dto.RemittanceBeneficiaryItemInterface

internal class ItemSelectedHandler(

    private val selectedItem: MutableState<RemittanceBeneficiaryItemInterface<*>?>,
    private val onItemSelected: (RemittanceBeneficiaryItemInterface<*>) -> Unit
) : Function1<RemittanceBeneficiaryItemInterface<*>, Unit> {
    override fun invoke(it: RemittanceBeneficiaryItemInterface<*>) {
        selectedItem.value = it
        onItemSelected(it)
    }
}
