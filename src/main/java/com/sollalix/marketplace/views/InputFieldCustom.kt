/*
 * Draws a single-line outlined text field whose value and focus belong to the caller. Each edit
 * goes out through onValueChange, and the field shows only the text passed back in. Focus changes
 * are forwarded the same way. The keyboard defaults to a numeric one unless other options are
 * given.
 */
package com.sollalix.marketplace.views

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
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.LtrLayout

/**
 * The field is stateless: the caller must hold text in state and update it from onValueChange, or
 * typed characters never appear, because value is always the given text.
 */
@Composable
fun InputFieldCustom(
    label: String,
    text: String,
    placeholder: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit
) {
    // The focus listener is attached to the full-width modifier, so every focus gain or loss on
    // the field reaches the caller.
    val modifier = Modifier
        .fillMaxWidth()
        .onFocusChanged {
            onFocusChanged(it)
        }
    // The field is always laid out left-to-right, whatever the locale.
    LtrLayout {
        // With singleLine, Enter does not insert a newline, so the IME action goes to
        // keyboardActions. The border uses the secondary colour whether the field is focused,
        // unfocused or disabled. The placeholder is drawn in onBackground at half alpha.
        OutlinedTextField(
            modifier = modifier,
            value = text,
            onValueChange = onValueChange,
            label = { Text(label, style = MaterialTheme.typography.caption, color = MaterialTheme.colors.onBackground) },
            placeholder = {
                Text(
                    text = placeholder,
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                )
            },
            singleLine = true,
            maxLines = 1,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.secondary,
                unfocusedBorderColor = MaterialTheme.colors.secondary,
                disabledBorderColor = MaterialTheme.colors.secondary
            ),
            textStyle = TextStyle(
                color = MaterialTheme.colors.onBackground,
                fontStyle = MaterialTheme.typography.h1.fontStyle,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start, lineHeight = 24.sp
            )
        )
    }
}
