/*
 * Handles a tap on a delivery type. With no beneficiary corridor selected, it stores the type, its
 * index, id and name in the view model, clears the mismatch flag and refreshes the additional
 * fields. With one selected, it only raises the flag when the tapped type's id differs from that
 * beneficiary's delivery method.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.TransferType
import com.sollalix.remittance.viewModels.AddNewReceiverVM

internal class DeliveryTypeSelectAction(
    private val addNewReceiverVM: AddNewReceiverVM,
    private val deliveryType: TransferType.DeliveryType,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        if (addNewReceiverVM.selectedBeneficiaryCorridorObject.value == null) {
            addNewReceiverVM.currentSelectedDeliveryType.value = deliveryType
            addNewReceiverVM.currentSelectedDeliveryTypeIndex.value = index
            addNewReceiverVM.deliveryTypeId.value = deliveryType.id
            addNewReceiverVM.deliveryTypeName.value = deliveryType.name
            addNewReceiverVM.isDeliveryMethodSelected.value = false

            // Runs last, after the delivery type id and name are stored in the view model.
            addNewReceiverVM.updateAdditionalFields()
        } else {
            // An existing beneficiary keeps its delivery method; flag a mismatching choice
            if (addNewReceiverVM.deliveryMethod.value != deliveryType.id) {
                // A matching id leaves the flag as it was rather than clearing it.
                addNewReceiverVM.isDeliveryMethodSelected.value = true
            }
        }
    }
}
