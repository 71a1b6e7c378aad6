/*
 * Shows a one-line outlined text field where the user types a document number, labelled and hinted
 * with the display name of the given document type. The field holds no state of its own: the
 * caller owns the text and gets each edit through the callback. It is always laid out left to
 * right, whatever the app's layout direction.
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
import com.sollalix.paymentservices.utils.EwaDocumentType

/**
 * The field shows exactly what is passed in as text, and each keystroke sends the new string to
 * onValueChange. If the caller does not store that string and pass it back, typing has no visible
 * effect. keyboardOptions defaults to a plain text keyboard, and callers may override it with
 * another keyboard type or IME action.
 */
@Composable
fun DocumentNumberView(
    text: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    ewaDocumentType: EwaDocumentType
) {
    // The document number is always laid out left-to-right
    LtrLayout {
        // The label formats enter_with_param with the document type's name as its argument. The
        // placeholder shows only that name at 30% alpha, and only while the field is empty. The
        // border uses the secondary colour whether focused or not, so focus is not shown by a
        // colour change.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.15.sp,
                fontStyle = MaterialTheme.typography.h1.fontStyle
            ),
            label = {
                Text(
                    text = stringResource(
                        id = R.string.enter_with_param,
                        stringResource(id = ewaDocumentType.nameRes)
                    ),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption.copy(
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Start,
                        letterSpacing = 0.15.sp
                    )
                )
            },
            placeholder = {
                Text(
                    text = stringResource(id = ewaDocumentType.nameRes),
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                    style = MaterialTheme.typography.caption.copy(
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Start,
                        letterSpacing = 0.15.sp
                    )
                )
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                focusedBorderColor = MaterialTheme.colors.secondary,
                unfocusedBorderColor = MaterialTheme.colors.secondary,
                disabledBorderColor = textFieldBorderColor
            )
        )
    }
}
