/*
 * Closed set of bottom sheet modes: adding or editing a receiver.
 */
package com.sollalix.sendmoney.screens

sealed class ReceiversBottomSheetLayout {
    object AddReceiver : ReceiversBottomSheetLayout()

    object EditReceiver : ReceiversBottomSheetLayout()
}
