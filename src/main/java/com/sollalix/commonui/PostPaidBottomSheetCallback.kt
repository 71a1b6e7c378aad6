/*
 * Dispatches a pending post-paid bottom sheet selection, read from the view model during
 * composition, to the matching callback, then asks the view model to reset the status.
 */
package com.sollalix.commonui

import androidx.compose.runtime.Composable

import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel

@Composable
fun PostPaidBottomSheetCallback(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
) {
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.PostPaidPayment) {
        // Ids 1 and 3 both call onPayBottomSheetClick with a null first argument and differ only
        // in service; id 2 does nothing when openAllNumbersSheet is null; any other id is ignored,
        // but the reset below still runs.
        when ((bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.PostPaidPayment).id) {
            1 -> cPostPaidBottomSheet.onPayBottomSheetClick.invoke(
                null,
                PostPaidPaymentServices.PAY_MY_NUMBER,
            )

            2 -> cPostPaidBottomSheet.openAllNumbersSheet?.invoke()
            3 -> cPostPaidBottomSheet.onPayBottomSheetClick.invoke(
                null,
                PostPaidPaymentServices.PAY_OTHER_STC_NUMBER,
            )
        }
        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
    }
}
