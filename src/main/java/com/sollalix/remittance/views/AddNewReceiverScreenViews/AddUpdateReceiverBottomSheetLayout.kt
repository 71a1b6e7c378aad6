/*
 * Lists the layouts the add/update receiver bottom sheet can show, as singleton cases; callers
 * pass one, such as AdditionalFields, to openSheet to pick the sheet's content.
 */
package com.sollalix.remittance.views.AddNewReceiverScreenViews

sealed class AddUpdateReceiverBottomSheetLayout {
    object Bank : AddUpdateReceiverBottomSheetLayout()
    object Branch : AddUpdateReceiverBottomSheetLayout()

    object Cities : AddUpdateReceiverBottomSheetLayout()

    object MobileWallet : AddUpdateReceiverBottomSheetLayout()

    object State : AddUpdateReceiverBottomSheetLayout()

    object AdditionalFields : AddUpdateReceiverBottomSheetLayout()
}
