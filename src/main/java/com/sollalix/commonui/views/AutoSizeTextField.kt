/*
 * Shrinks a text field's font until its text fits the available width, then passes the shrunk
 * style to ResponsiveBasicTextField. BoxWithConstraints supplies the width. ParagraphIntrinsics
 * measures the text at the current size, and the size is cut by a fixed factor until the text
 * fits. Each composition starts again from textStyle's size, so the result follows the current
 * text and width.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Each shrink step multiplies the font size by this factor, so 20sp becomes 18sp, then 16.2sp,
 * then 14.58sp.
 */
private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9F

@Composable
fun AutoSizeTextField(
    modifier: Modifier = Modifier,
    text: String,
    textFieldDecoratorColor: TextFieldColors,
    textStyle: TextStyle,
    maxLines: Int = 1,
    enabled: Boolean = true,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    contentAlignment: Alignment = Alignment.CenterStart,
    isTrillingIcon: Boolean = false
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth(), contentAlignment = contentAlignment) {
        // This is a var so that the measuring lambda below reads the latest size each time it
        // runs.
        var shrunkFontSize: TextUnit = textStyle.fontSize
        // The lambda reads shrunkFontSize when it is called, so it must be called again after each
        // change to remeasure.
        val calculateIntrinsics = @Composable {
            val mergedStyle = textStyle.copy(fontSize = shrunkFontSize)
            ParagraphIntrinsics(
                text = text,
                style = mergedStyle,
                density = LocalDensity.current,
                fontFamilyResolver = createFontFamilyResolver(LocalContext.current)
            )
        }

        // Empty text measures zero width, so the loop never runs and the original size is kept.
        var intrinsics = calculateIntrinsics()
        with(LocalDensity.current) {
            val paddingPixel = 2.dp.toPx()
            // This subtracts 2dp on each side. maxIntrinsicWidth is the width of the text laid out
            // without wrapping.
            val contentWidthPx = maxWidth.toPx() - (paddingPixel * 2)

            // Shrink the font until the text fits into the available width
            while (intrinsics.maxIntrinsicWidth > contentWidthPx) {
                shrunkFontSize = shrunkFontSize.times(TEXT_SCALE_REDUCTION_INTERVAL)
                intrinsics = calculateIntrinsics()
            }
        }

        // Only fontSize differs from the caller's style.
        val adjustedTextStyle = textStyle.copy(fontSize = shrunkFontSize)

        // The caller's modifier goes to the field, while the surrounding box always fills the
        // maximum width.
        ResponsiveBasicTextField(
            modifier = modifier,
            text = text,
            style = adjustedTextStyle,
            maxLines = maxLines,
            enabled = enabled,
            placeholder = placeholder,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            textFieldDecoratorColor = textFieldDecoratorColor,
            contentPadding = contentPadding,
            onValueChange = { onValueChange(it) },
            isTrillingIcon = isTrillingIcon
        )
    }
}
