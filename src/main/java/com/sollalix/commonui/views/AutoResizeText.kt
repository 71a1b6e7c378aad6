/*
 * Lays out text at a large font size and, from the layout callback, lowers the size step by step
 * until the text fits its height, drawing nothing until then. Two remembered states carry the
 * result: the layout callback writes them, and the draw modifier and recomposition read them.
 */
package com.sollalix.commonui.views

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import timber.log.Timber

/**
 * Text that starts at the maximum font size and shrinks it by the range's step
 * until it no longer overflows its height or the minimum size is reached.
 * Content is only drawn once the final size has been settled.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // Held across recompositions, so each shrink step starts from the previous size.
    var fontSizeValue by remember { mutableStateOf(fontSizeRange.max.value) }
    // Only the layout callback sets this, and nothing here sets it back to false.
    var readyToDraw by remember { mutableStateOf(false) }
    val scaledStyle = style.copy(fontSize = fontSizeValue.sp)
    val drawModifier =
        modifier.drawWithContent {
            // Oversized trial layouts still take up space but stay invisible.
            if (readyToDraw) {
                drawContent()
            }
        }
    Text(
        text = text,
        modifier = drawModifier,
        textDecoration = textDecoration,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = scaledStyle,
        onTextLayout = { textLayoutResult: TextLayoutResult ->
            Timber.d("onTextLayout")
            if (textLayoutResult.didOverflowHeight && !readyToDraw) {
                Timber.d("Did Overflow height, calculate next font size value")
                // With a 20sp max, 2sp step and 12sp min, the sizes go 20, 18, 16, 14, and then
                // 12, which meets the min and ends the search.
                val newBy = fontSizeValue - fontSizeRange.step.value
                // Clamps to the min, which is then drawn even if it still overflows.
                if (newBy <= fontSizeRange.min.value) {
                    fontSizeValue = fontSizeRange.min.value
                    readyToDraw = true
                } else {
                    // This state write triggers recomposition and a new layout, which calls this
                    // callback again.
                    fontSizeValue = newBy
                }
            } else {
                // The text fits, or the final size was already settled.
                readyToDraw = true
            }
        },
    )
}
