/*
 * Action that asks the sheet opener to show the relationship bottom-sheet layout.
 */
package com.sollalix.remittance.screens

internal class OpenRelationshipSheet(
    private val openSheet: (AdditionalDetailsBottomSheetLayout) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        openSheet(AdditionalDetailsBottomSheetLayout.Relationship)
    }
}
