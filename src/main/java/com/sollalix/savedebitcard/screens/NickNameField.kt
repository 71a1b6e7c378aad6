/*
 * Builds the single-line nickname input, bound to cardholderNickName and to onNickNameChange
 * through nickNameChange. Its look comes from NickNameDecoration, which shares the field's
 * interaction source. The keyboard shows Done instead of Next, and pressing Done clears focus
 * through nickNameClearFocus instead of moving it to another component.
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

/**
 * The field is controlled by the view model. It always shows cardholderNickName.value, so typed
 * text appears only once onNickNameChange has stored it. The interaction source is passed to both
 * the field and its decoration, so the decoration follows this field's focus.
 */
@ExperimentalMaterialApi
@Composable
internal fun NickNameField(
    addEditDebitCardVM: AddEditDebitCardVM,
    focusManager: FocusManager,
    interactionSource: MutableInteractionSource
) {
    // Capitalization.Characters is only a keyboard hint, so lowercase input still reaches
    // onNickNameChange.
    BasicTextField(
        modifier = Modifier.fillMaxWidth(),
        value = addEditDebitCardVM.cardholderNickName.value,
        onValueChange = {
            nickNameChange(addEditDebitCardVM, it)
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
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                nickNameClearFocus(focusManager)
            }
        ),
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        decorationBox = @Composable {
            // it is BasicTextField's inner text field, and the decoration box draws it. The view
            // model is passed so the placeholder hides once cardholderNickName is no longer empty.
            NickNameDecoration(addEditDebitCardVM, interactionSource, it)
        }
    )
}
