/*
 * Builds the CVV input as a composable object: a one-line BasicTextField that reads its value from
 * the view model's cardCvv and sends every edit back through CardCvvOnValueChange. What is
 * displayed is therefore only what the view model keeps. CardCvvDecorationBox draws the
 * placeholder around the field, and both receive the same interactionSource.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal class CardCvvTextField(private val addEditDebitCardVM: AddEditDebitCardVM,
    private val interactionSource: MutableInteractionSource
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // The text style forces left-to-right direction so the digits keep their order in
        // right-to-left locales. KeyboardType.NumberPassword only asks the soft keyboard for a
        // digit pad, so onCvvChange still receives any text that arrives.
        BasicTextField(
            modifier = Modifier.fillMaxWidth(),
            value = addEditDebitCardVM.cardCvv.value,
            onValueChange = CardCvvOnValueChange(addEditDebitCardVM),
            interactionSource = interactionSource,
            textStyle = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground,
                lineHeight = 26.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Ltr,
                letterSpacing = 1.5.sp
            ),
            maxLines = 1,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            decorationBox = CardCvvDecorationBox(addEditDebitCardVM,interactionSource)
        )
    }
}
