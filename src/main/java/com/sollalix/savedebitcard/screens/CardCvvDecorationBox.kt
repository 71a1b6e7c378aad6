/*
 * Supplies the decoration slot for the CVV BasicTextField. It wraps the raw input in Material's
 * TextFieldDecorationBox, which adds a "CVV" placeholder and no padding around the text.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

/**
 * Takes the same interactionSource as the field it decorates, so the focus and press states it
 * reacts to are that field's own.
 */
internal class CardCvvDecorationBox(
    private val addEditDebitCardVM: AddEditDebitCardVM,
    private val interactionSource: MutableInteractionSource
) : @Composable (@Composable () -> Unit) -> Unit {
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(it: @Composable () -> Unit) {
        // Only the current text is passed as the value, and it is used to decide whether the
        // placeholder is visible. The placeholder shows while the text is empty.
        TextFieldDefaults.TextFieldDecorationBox(
            value = addEditDebitCardVM.cardCvv.value.text,
            innerTextField = it,
            singleLine = true,
            enabled = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            placeholder = { Text(text = "CVV") },
            contentPadding = PaddingValues(0.dp)
        )
    }
}
