/*
 * Packages the edit action of the receivers sheet as a five-argument function object: invoking it
 * closes the sheet, then passes all five arguments unchanged, in the same order, to the edit
 * callback.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody

internal class ReceiversSheetEditAction(

    private val closeSheet: () -> Unit,
    private val onEditToButtonClick: (
        position: Int,
        title: String,
        subtitle: String,
        beneficiary: BeneficiaryListResponseBody.Receiver,
        nextScreen: Int
    ) -> Unit,

    ) : (Int, String, String, BeneficiaryListResponseBody.Receiver, Int) -> Unit {

    override fun invoke(
        selectedSendMoneyTabIndex: Int,
        name: String,
        number: String,
        beneficiary: BeneficiaryListResponseBody.Receiver,
        selectedServiceOption: Int
    ) {
        // Closing comes first, so the sheet is already dismissed when the edit callback runs.
        closeSheet.invoke()
        onEditToButtonClick(selectedSendMoneyTabIndex, name, number, beneficiary, selectedServiceOption)

    }
}
