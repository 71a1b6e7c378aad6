/*
 * Text-change callback that stores every state-field edit directly in the view model's state
 * value.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

class StateInputChange(
    private val addNewReceiverVM: AddNewReceiverVM,
) : ((String) -> Unit) {
    override fun invoke(text: String) {
        addNewReceiverVM.state.value = text
    }
}
