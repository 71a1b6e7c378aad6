/*
 * No-argument action that just calls the supplied showCountryBottomSheet callback.
 */
package com.sollalix.remittance.screens

private class ShowCountryBottomSheetAction(
    private val showCountryBottomSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        showCountryBottomSheet()
    }
}
