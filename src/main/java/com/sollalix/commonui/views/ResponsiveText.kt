/*
 * Shows text that shrinks its font until it fits, for plain and annotated strings alike. A
 * remembered state holds the current font size and feeds a copied style into Text. After each
 * layout, the callback checks whether the last line was ellipsized and, if so, scales the size
 * down. That state write recomposes and lays out again, repeating until the text fits. The size is
 * never increased again.
 */
package com.sollalix.commonui.views

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Multiplier applied per shrink step; for example 20sp becomes 18sp, then 16.2sp.
 */
private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9f

@Composable
fun ResponsiveText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color = style.color,
    textAlign: TextAlign = TextAlign.Start,
    targetTextSizeHeight: TextUnit = style.fontSize,
    maxLines: Int = 1,
    textDecoration: TextDecoration = TextDecoration.None
) {
    // Seeded once, because remember has no key here, so later changes to targetTextSizeHeight do
    // not reset an already shrunk size.
    val textSize = remember { mutableStateOf(targetTextSizeHeight) }
    // Only fontSize is overridden; every other style attribute passes through unchanged.
    val displayTextSize = style.copy(fontSize = textSize.value)
    // Shrinks the font size step by step while the last line is still ellipsized
    val textGenerator = remember(textSize) {
        { textLayoutResult: TextLayoutResult ->
            if (textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)) {
                // This state write recomposes with the smaller style, and Text calls back after
                // the new layout, so the loop stops only once the last line is no longer
                // ellipsized.
                textSize.value = textSize.value * TEXT_SCALE_REDUCTION_INTERVAL
            }
        }
    }
    // Ellipsis overflow is required, since the callback detects a misfit only through
    // isLineEllipsized.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        style = displayTextSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = textGenerator
    )
}

/**
 * Same shrink loop as ResponsiveText, taking an AnnotatedString instead of a String.
 */
@Composable
fun AnnotatedResponsiveText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: TextStyle,
    color: Color = style.color,
    textAlign: TextAlign = TextAlign.Start,
    targetTextSizeHeight: TextUnit = style.fontSize,
    maxLines: Int = 1,
    textDecoration: TextDecoration = TextDecoration.None
) {
    val textSize = remember { mutableStateOf(targetTextSizeHeight) }
    val displayTextSize = style.copy(fontSize = textSize.value)
    // Shrinks the font size step by step while the last line is still ellipsized
    val textGenerator = remember(textSize) {
        { textLayoutResult: TextLayoutResult ->
            if (textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)) {
                // Same step as in ResponsiveText: a 0.9 scale per layout that still ends in an
                // ellipsis.
                textSize.value = textSize.value * TEXT_SCALE_REDUCTION_INTERVAL
            }
        }
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        style = displayTextSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = textGenerator,
    )
}
