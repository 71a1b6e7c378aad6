/*
 * Renders a single-line outlined text field for entering an account number, with a localized label
 * and placeholder and theme colors, inside LtrLayout; the caller owns the text and receives every
 * edit.
 */
package com.sollalix.paymentservices.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.paymentservices.R

/**
 * Stateless: the field shows only the passed text and forwards each edit to onValueChange, so
 * input appears only if the caller stores it and recomposes. The keyboard defaults to text type,
 * which callers can override.
 */
@Composable
fun AccountNumberView(
    text: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    LtrLayout {
        // Focused and unfocused borders both use the secondary color, so focus is not shown by
        // border color; only the disabled state uses textFieldBorderColor. Only fontStyle is taken
        // from h1, so its size and weight are not applied here.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = text,
            onValueChange = onValueChange,
            label = { Text(text = stringResource(id = R.string.account_number)) },
            placeholder = { Text(text = stringResource(id = R.string.enter_account_number)) },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                focusedBorderColor = MaterialTheme.colors.secondary,
                unfocusedBorderColor = MaterialTheme.colors.secondary,
                disabledBorderColor = textFieldBorderColor
            ),
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            textStyle = TextStyle(
                lineHeight = 24.sp,
                letterSpacing = 0.15.sp,
                color = MaterialTheme.colors.onBackground,
                fontStyle = MaterialTheme.typography.h1.fontStyle,
                textAlign = TextAlign.Start
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true
        )
    }
}
