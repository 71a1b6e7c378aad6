/*
 * Wraps the card-number text field in Material text-field decoration with a placeholder and no
 * inner padding. CardNumberField builds it inside its decoration box and passes in the same
 * interaction source, so the decoration follows that field's focus.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal class CardNumberDecorationBox(
    private val addEditDebitCardVM: AddEditDebitCardVM,
    private val interactionSource: MutableInteractionSource
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The current text tells the decoration whether the field is empty, which decides whether
        // the placeholder is shown.
        val cardNumberValue = addEditDebitCardVM.cardNumber.value
        TextFieldDefaults.TextFieldDecorationBox(
            value = cardNumberValue.text,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = { ComposableSingletonsAddEditDebitCardScreenKt.cardNumberHint(currentComposer, 0) },
            contentPadding = PaddingValues(0.dp)
        )
    }
}
