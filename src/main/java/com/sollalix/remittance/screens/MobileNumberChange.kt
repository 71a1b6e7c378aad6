/*
 * Phone-field change handler that accepts an edit only when it fits the selected country's maximum
 * length, then runs the view model's number validation again.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

class MobileNumberChange(
    private val addNewReceiverVM: AddNewReceiverVM
) : ((String) -> Unit) {
    override fun invoke(text: String) {
        // With no country or no maximum, the limit is 0 and only empty text passes. With a maximum
        // of 10, an 11-character edit is dropped and the old value stays.
        if (text.count() <= (addNewReceiverVM.currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryPhone?.maximumCharacter ?: 0)
        ) {
            addNewReceiverVM.mobileNumber.value =
                text
            addNewReceiverVM.checkNumberValidation()
        }
    }
}
