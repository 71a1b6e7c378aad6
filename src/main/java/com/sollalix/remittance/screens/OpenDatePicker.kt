/*
 * Action that shows the given date picker dialog, which must already be built.
 */
package com.sollalix.remittance.screens

import android.app.DatePickerDialog

internal class OpenDatePicker(
    private val datePickerDialog: DatePickerDialog
) : Function0<Unit> {
    override fun invoke() {
        datePickerDialog.show()
    }
}
