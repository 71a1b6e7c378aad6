/*
 * Sealed type for bottom-sheet layouts. ShowAllMyContacts is a singleton case that can be matched
 * in an exhaustive when.
 */
package com.sollalix.paymentservices.screens

sealed class ShowAllMyContactsBottomSheetLayout {
    object ShowAllMyContacts : ShowAllMyContactsBottomSheetLayout()
}
