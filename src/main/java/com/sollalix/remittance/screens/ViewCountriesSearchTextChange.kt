/*
 * Adapts ViewCountriesVM for a text field: invoke() returns a lambda that forwards each
 * TextFieldValue to onValueChangeSearchText.
 */
package com.sollalix.remittance.screens

import androidx.compose.ui.text.input.TextFieldValue
import com.sollalix.remittance.viewModels.ViewCountriesVM

internal class ViewCountriesSearchTextChange(private val viewCountriesVM: ViewCountriesVM) {
    operator fun invoke() = { textFieldValue: TextFieldValue ->
        viewCountriesVM.onValueChangeSearchText(textFieldValue)
    }
}
