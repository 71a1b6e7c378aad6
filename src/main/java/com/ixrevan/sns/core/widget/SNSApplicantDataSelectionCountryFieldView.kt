package com.ixrevan.sns.core.widget

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ixrevan.sns.core.common.Country

/**
 * Applicant-data field for choosing a country: shows the chosen name, and showDialog lists the
 * items to pick from.
 */
class SNSApplicantDataSelectionCountryFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val valueView = TextView(context).also { addView(it) }

    var items: List<Country> = emptyList()

    /** The chosen country's name; empty or null when none is chosen. */
    var value: String? = null
        set(v) {
            field = v
            valueView.text = v
        }

    /** Lists the items' names; picking one sets value and then calls onSelected. */
    fun showDialog(onSelected: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setItems(items.map { it.countryName }.toTypedArray()) { dialog, which ->
                value = items[which].countryName
                dialog.dismiss()
                onSelected()
            }
            .show()
}
