/*
 * Sealed set of bottom-sheet layouts; AddReceiver is its only case.
 */
package com.sollalix.sendmoney.screens

sealed class ReceiversListingBottomSheetLayout {
    object AddReceiver : ReceiversListingBottomSheetLayout()
}
