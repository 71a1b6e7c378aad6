/*
 * Action that asks the sheet opener to show the nationality bottom-sheet layout.
 */
package com.sollalix.remittance.screens

internal class OpenNationalitySheet(
    private val openSheet: (AdditionalDetailsBottomSheetLayout) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        openSheet(AdditionalDetailsBottomSheetLayout.Nationality)
    }
}
