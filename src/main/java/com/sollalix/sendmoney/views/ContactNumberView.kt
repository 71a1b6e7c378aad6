/*
 * Draws a one-line outlined text field with an optional label, an optional placeholder and a
 * contacts icon button at its end. The caller owns the value: each edit is passed to
 * onValueChange, and the field shows only what comes back as text. Taps on the icon go to an
 * optional callback. Colours, typography and the corner radius come from MaterialTheme and
 * StcTheme.
 */
package com.sollalix.sendmoney.views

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.LtrLayout

/**
 * The composable keeps no state of its own, so if onValueChange does not update text, typing
 * changes nothing on screen. The keyboard defaults to KeyboardType.Text, so a number pad appears
 * only when the caller passes its own keyboardOptions.
 */
@Composable
fun ContactNumberView(
    title: String? = null,
    placeholder: String? = null,
    text: String,
    onValueChange: (String) -> Unit,
    onContactClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    LtrLayout {
        // The focused and unfocused borders both use the secondary colour, so the border does not
        // change when the field gains focus.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            textStyle = TextStyle(
                color = MaterialTheme.colors.onBackground,
                fontStyle = MaterialTheme.typography.h1.fontStyle,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
            label = {
                if (!title.isNullOrEmpty()) {
                    // The label is drawn only when title is neither null nor empty; isNullOrEmpty
                    // lets Kotlin treat title as non-null inside the branch.
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                        style = MaterialTheme.typography.caption.copy(
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 24.sp,
                        ),
                    )
                }
            },
            placeholder = {
                if (!placeholder.isNullOrEmpty()) {
                    // The placeholder uses the same faded caption style as the label, and Material
                    // shows it only while the field has no text.
                    Text(
                        text = placeholder,
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                        style = MaterialTheme.typography.caption.copy(
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 24.sp,
                        ),
                    )
                }
            },
            trailingIcon = {
                TrailingIcon(onClick = {
                    onContactClick?.invoke()
                })
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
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

/** The contacts icon at the end of the number field; a tap opens the contact list. */
@Composable
private fun TrailingIcon(onClick: () -> Unit) {
    // The button is always shown; when onContactClick is null, a tap does nothing.
    androidx.compose.material.IconButton(onClick = onClick) {
        // The icon uses the secondary tint, the same colour as the field border.
        androidx.compose.material.Icon(
            painter = androidx.compose.ui.res.painterResource(id = com.sollalix.sendmoney.R.drawable.ic_contact),
            contentDescription = null,
            tint = androidx.compose.material.MaterialTheme.colors.secondary,
        )
    }
}
