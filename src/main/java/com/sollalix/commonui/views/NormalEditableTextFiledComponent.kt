/*
 * Wraps a Material TextField that keeps its own remembered text, with an input filter and an
 * optional error caption below it. Each edit passes through the filter in onValueChange. Only
 * accepted text is stored and reported to onTextChanged, so the caller receives only values that
 * pass the filter. After the first composition the caller cannot push new text into the field.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme

/**
 * A small underlined field that keeps its own text, starting from [initialValue]. Input longer
 * than [expectedCharLimit], or with non-digits when [isDigitOnly], is refused; accepted text goes
 * to [onTextChanged]. [errorMessage] shows under it while [isError].
 */
@Composable
fun NormalEditableTextFiledComponent(
    initialValue: String,
    modifier: Modifier = Modifier,
    isDigitOnly: Boolean = false,
    errorMessage: String? = null,
    isError: Boolean = false,
    placeholderText: String = "",
    expectedCharLimit: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextChanged: (String) -> Unit,
    onEditTextFocusChanged: (FocusState) -> Unit = {},
    textColor: Color = MaterialTheme.colors.onBackground,
    unfocusedIndicatorColor: Color = MaterialTheme.colors.onBackground,
) {
    // remember has no key, so initialValue is read only at the first composition; a later change
    // to it does not reset the field.
    val text = remember { mutableStateOf(initialValue) }
    Column(modifier = modifier) {
        TextField(
            value = text.value,
            onValueChange = { input ->
                if (input.length <= expectedCharLimit && (!isDigitOnly || input.all { it.isDigit() })) {
                    // A rejected edit leaves the state unchanged, so the field keeps showing the
                    // old text. Example: with expectedCharLimit 4 and isDigitOnly set, typing a
                    // fifth digit after "1234" is dropped, and so is typing "a" after "12".
                    text.value = input
                    // The callback fires only for accepted edits, after the state is updated.
                    onTextChanged(input)
                }
            },
            modifier = Modifier.width(120.dp).onFocusChanged(onEditTextFocusChanged),
            placeholder = { Text(text = placeholderText, color = textColor.copy(alpha = 0.5f)) },
            isError = isError,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                backgroundColor = Color.Transparent,
                unfocusedIndicatorColor = unfocusedIndicatorColor,
                focusedIndicatorColor = MaterialTheme.colors.secondary,
                cursorColor = MaterialTheme.colors.secondary,
            ),
        )
        // An error flag with a null or blank message gives only the field's error colouring and no
        // caption.
        if (isError && !errorMessage.isNullOrBlank()) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(top = StcTheme.dimens.grid_0_5),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
