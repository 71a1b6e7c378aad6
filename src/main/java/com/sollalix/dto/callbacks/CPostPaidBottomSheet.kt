package com.sollalix.dto.callbacks

import com.sollalix.dto.response.ServiceAccount

/**
 * What the postpaid pay sheet does with the user's choice: pay with the chosen accounts and way
 * of paying, or open the sheet of all the user's numbers. Callers name the two actions either
 * createPaymentCallback/onDismiss or onConfirm/onCancel.
 */
class CPostPaidBottomSheet(
    createPaymentCallback: ((List<ServiceAccount>?, PostPaidPaymentServices) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onConfirm: ((List<ServiceAccount>?, PostPaidPaymentServices) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {
    val onPayBottomSheetClick: (List<ServiceAccount>?, PostPaidPaymentServices) -> Unit =
        createPaymentCallback ?: onConfirm ?: { _, _ -> }

    val openAllNumbersSheet: (() -> Unit)? = onDismiss ?: onCancel

    /** The numbers picked in the all-numbers sheet are paid together. */
    fun onContinueClick(selectedContacts: List<ServiceAccount>) {
        onPayBottomSheetClick(selectedContacts, PostPaidPaymentServices.PAY_ALL_MY_NUMBER)
    }
}
