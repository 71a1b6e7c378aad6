/*
 * Draws the single-line card-number input bound to the view model's cardNumber state. Each edit
 * goes through CardNumberChangeHandler, which may reject or reformat it before it reaches the
 * state the field reads back. The Next key action moves focus to the field below.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

/**
 * The interaction source given here is forwarded to both the text field and its decoration box, so
 * the decoration's focus styling matches the field.
 */
internal class CardNumberField(
    private val addEditDebitCardVM: AddEditDebitCardVM,
    private val focusManager: FocusManager,
    private val interactionSource: MutableInteractionSource
) {

    @Composable
    operator fun invoke() {
        // The value comes only from the view model state, so an edit the handler rejects never
        // shows. Text is forced left-to-right so digits keep their order in right-to-left locales,
        // and KeyboardType.NumberPassword asks for a numeric keypad.
        BasicTextField(
            modifier = Modifier.fillMaxWidth(),
            value = addEditDebitCardVM.cardNumber.value,
            onValueChange = CardNumberChangeHandler(addEditDebitCardVM),
            interactionSource = interactionSource,
            maxLines = 1,
            textStyle = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.W700,
                letterSpacing = 1.5.sp,
                textDirection = TextDirection.Ltr,
                lineHeight = 26.sp
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = MoveFocusDownAction(focusManager)
            ),
            decorationBox = { innerTextField ->
                CardNumberDecorationBox(addEditDebitCardVM, interactionSource).invoke(innerTextField)
            }
        )
    }
}
