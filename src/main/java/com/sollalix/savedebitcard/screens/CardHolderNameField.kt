/*
 * Builds the single-line card holder name input. A BasicTextField reads cardHolderName from the
 * view model, sends each edit through cardHolderNameChange, and leaves its look to
 * CardHolderNameDecoration. The keyboard's Next action moves focus down to the following component
 * through cardNameMoveFocusDown. One interaction source is shared by the field and its decoration.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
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

@ExperimentalMaterialApi
@Composable
internal fun CardHolderNameField(
    addEditDebitCardVM: AddEditDebitCardVM,
    focusManager: FocusManager,
    interactionSource: MutableInteractionSource
) {
    // The field is controlled. It shows only what cardHolderName holds, so an edit appears on
    // screen only after onNameChange stores it in the view model.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth(),
        value = addEditDebitCardVM.cardHolderName.value,
        onValueChange = {
            cardHolderNameChange(addEditDebitCardVM, it)
        },
        textStyle = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.W700,
            letterSpacing = 1.5.sp,
            textDirection = TextDirection.Ltr,
            lineHeight = 26.sp
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                cardNameMoveFocusDown(focusManager)
            }
        ),
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        decorationBox = @Composable {
            // it is the inner text field lambda from BasicTextField. The decoration passes it on
            // to the decoration box, which draws the editable text.
            CardHolderNameDecoration(addEditDebitCardVM, interactionSource, it)
        }
    )
}
