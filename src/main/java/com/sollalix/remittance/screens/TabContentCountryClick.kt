/*
 * Wraps the country bottom sheet callback so it can be called as a function object.
 */
package com.sollalix.remittance.screens

private class TabContentCountryClick(
    private val showCountryBottomSheet: () -> Unit,
) {
    operator fun invoke() {
        showCountryBottomSheet()
    }
}
