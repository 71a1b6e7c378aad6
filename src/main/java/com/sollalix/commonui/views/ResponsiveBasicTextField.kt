/*
 * Renders a single text input whose value is owned by the caller: it shows `text`, reports edits
 * through `onValueChange`, and draws a 1dp Material underline plus an optional gray placeholder
 * inside a Material decoration box. A focus requester and an interaction source are remembered
 * once and reused across recompositions. When `isTrillingIcon` is set, a dropdown icon and a
 * spacer follow the field in the same row.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray

/**
 * The annotation opts in to the experimental Material API, since `indicatorLine` and
 * `TextFieldDecorationBox` come from it.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun ResponsiveBasicTextField(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    maxLines: Int = 1,
    enabled: Boolean = true,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textFieldDecoratorColor: TextFieldColors,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onValueChange: (String) -> Unit,
    isTrillingIcon: Boolean = false
) {

    // This is created once per composition and kept across recompositions, so the same requester
    // stays attached to the field.
    val localFocusManager = remember {
        FocusRequester()
    }

    // The same instance goes to both `indicatorLine` and the decoration box, so the underline and
    // the decoration read one shared interaction state.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The row fills the width and aligns its children to the top, but the trailing icon overrides
    // this for itself.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The field never stores text itself, so the caller must pass the new value back as
        // `text`, or typing has no visible effect. `singleLine` follows `maxLines`: 1 gives a
        // single-line field, while 3 gives a multi-line field of up to 3 lines. The placeholder is
        // composed only when it is non-null and non-empty, and the decoration box shows it only
        // while the value is empty.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = with(TextFieldDefaults) {
                // `with(TextFieldDefaults)` brings `indicatorLine` into scope. The caller's
                // modifier comes first, and the underline stays 1dp whether focused or not, with
                // the error state always false.
                modifier
                    .focusRequester(localFocusManager)
                    .indicatorLine(
                        enabled = enabled,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = textFieldDecoratorColor,
                        focusedIndicatorLineThickness = 1.dp,
                        unfocusedIndicatorLineThickness = 1.dp
                    )
            },
            enabled = enabled,
            textStyle = style,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = maxLines == 1,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    placeholder = {
                        if (!placeholder.isNullOrEmpty()) ResponsiveText(
                            text = placeholder,
                            style = MaterialTheme.typography.caption.copy(
                                fontWeight = FontWeight.W500,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,/*It's overriding the style to above values*/
                                lineHeight = 24.sp
                            ),
                            color = gray,
                            maxLines = 1
                        )
                    },
                    contentPadding = contentPadding
                )
            }
        )
        // The icon and its spacer are added only when the flag is true; otherwise the field is the
        // only child of the row.
        if (isTrillingIcon) {
            // The icon has a null content description, so accessibility services treat it as
            // decorative. It is centered vertically, overriding the row's top alignment.
            Icon(
                painter = painterResource(id = R.drawable.ic_dropdown_filled),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.secondary
            )
            // This adds a `grid_2` gap after the icon at the row's trailing end.
            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
        }
    }
}
