/*
 * Opens the mobile-wallet bottom sheet only when the wallet accounts for the selected country,
 * transfer type and delivery type are non-empty. Otherwise it shows a short toast saying that no
 * wallet exists. The lookup reads the selected country and both selected indices from the view
 * model.
 */
package com.sollalix.remittance.screens

import android.content.Context
import android.widget.Toast
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverBottomSheetLayout

internal class MobileWalletCheckAction(
    private val addNewReceiverVM: AddNewReceiverVM,
    private val openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // A null at any step yields a null list. The two indices must be within range of their
        // lists, since get is not bounds-checked.
        val list =
            addNewReceiverVM.currentSelectedCountry.value?.transferType?.get(
                addNewReceiverVM.currentSelectedTransferTypeIndex.value,
            )?.deliveryType?.get(addNewReceiverVM.currentSelectedDeliveryTypeIndex.value)?.info?.accounts

        if (!list.isNullOrEmpty()) {
            // Clears the previous wallet choice, so the sheet opens with nothing selected.
            addNewReceiverVM.currentBottomSheetMobileWalletSelectedItem.value = null
            openSheet.invoke(AddUpdateReceiverBottomSheetLayout.MobileWallet)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.mobile_wallet_not_exist),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
