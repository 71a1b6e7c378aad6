/*
 * Builds an outlined phone number field whose label and hint are caption texts and whose trailing
 * person icon forwards taps to the caller. The field holds no state: the caller owns the number,
 * receives each edit through onValueChange and passes the result back as phoneNumberValue.
 * Keyboard options and actions are the library defaults unless the caller supplies its own.
 */
package com.sollalix.paymentservices.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.paymentservices.R as PaymentR

@Composable
internal fun enterContactNumberLabel() =
    Text(
        text = stringResource(PaymentR.string.enter_contact_number),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

/**
 * The hint string comes from the commonui R imported here, not the PaymentR alias the label uses,
 * so the two strings come from different resource sets.
 */
@Composable
internal fun contactNumberPlaceholder() =
    Text(
        text = stringResource(R.string.phone_number),
        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

/**
 * The phone number field of the payment screens: the number entered, with the contact picker on
 * its trailing icon.
 */
@Composable
fun ContactNumberView(
    phoneNumberValue: String,
    onValueChange: (String) -> Unit,
    onContactListClick: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The whole field, trailing icon included, is placed inside LtrLayout, so whatever layout
    // direction it sets also governs the typed digits.
    LtrLayout {
        // Every edit is handed to onValueChange unfiltered; the shown text changes only when the
        // caller recomposes with a new phoneNumberValue, so any length or digit check belongs to
        // the caller.
        OutlinedTextField(
            value = phoneNumberValue,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MaterialTheme.colors.onBackground,
                fontStyle = MaterialTheme.typography.h1.fontStyle,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
            label = { enterContactNumberLabel() },
            placeholder = { contactNumberPlaceholder() },
            trailingIcon = {
                IconButton(onClick = onContactListClick) {
                    // The icon has no content description, and it is tinted with the same
                    // secondary color used for both the focused and unfocused borders.
                    Icon(Icons.Filled.Person, contentDescription = null, tint = MaterialTheme.colors.secondary)
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                unfocusedBorderColor = MaterialTheme.colors.secondary,
                disabledBorderColor = textFieldBorderColor,
                focusedBorderColor = MaterialTheme.colors.secondary,
            ),
        )
    }
}
