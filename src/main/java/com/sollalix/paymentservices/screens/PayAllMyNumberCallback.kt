/*
 * Handles a chosen list of service accounts. It closes the bottom sheet first, then passes the
 * list to the sheet's pay handler tagged as PAY_ALL_MY_NUMBER.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.ServiceAccount

class PayAllMyNumberCallback(private val closeSheet: () -> Unit, private val sheet: CPostPaidBottomSheet): (MutableList<ServiceAccount>) -> Unit {
    override operator fun invoke(list: MutableList<ServiceAccount>) {
        closeSheet()
        sheet.onPayBottomSheetClick(
            list,
            PostPaidPaymentServices.PAY_ALL_MY_NUMBER
        )
    }
}
