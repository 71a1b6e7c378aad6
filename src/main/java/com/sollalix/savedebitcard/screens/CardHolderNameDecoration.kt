/*
 * Draws the Material decoration around the card holder name's BasicTextField. The library
 * decoration box draws the inner text field and, while the view model's cardHolderName value is
 * empty, a bold placeholder asking for the full name on the card. The caller must pass the same
 * interaction source it gives the text field, so that focus and press states reach the decoration.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM
import com.sollalix.savedebitcards.R

/**
 * value must be the same string the BasicTextField shows, because the decoration box uses it to
 * decide whether the placeholder is visible.
 */
@ExperimentalMaterialApi
@Composable
internal fun CardHolderNameDecoration(
    addEditDebitCardVM: AddEditDebitCardVM,
    interactionSource: MutableInteractionSource,
    innerTextField: @Composable () -> Unit
) {
    // Padding is zero and both icons are null, so the decoration adds no space or icons of its
    // own. isError is fixed at false, so no entered name turns this decoration to error styling.
    TextFieldDefaults.TextFieldDecorationBox(
        value = addEditDebitCardVM.cardHolderName.value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource,
        trailingIcon = null,
        leadingIcon = null,
        placeholder = {
            Text(
                text = stringResource(R.string.full_name_on_card),
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 1.sp,
                    textDirection = TextDirection.Ltr,
                    lineHeight = 26.sp
                ),
                textAlign = TextAlign.Justify
            )
        },
        isError = false
    )
}
