/*
 * Renders two runs of text as one paragraph where only the second run reacts to taps. The builder
 * styles startText with style and endText with clickableSpanStyle, and wraps endText in a "SignUp"
 * string annotation. On each tap the handler looks up that annotation at the tapped character
 * offset, so onLinkClick runs only when the tap lands inside endText.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import timber.log.Timber

/**
 * The default styles read MaterialTheme when the function is called, so their colors and font
 * style follow the theme around the caller.
 */
@Composable
fun ClickableText(
    modifier: Modifier = Modifier,
    onLinkClick: () -> Unit,
    startText: String,
    endText: String,
    textAlign: TextAlign = TextAlign.Start,
    style: SpanStyle = SpanStyle(
        color = MaterialTheme.colors.onBackground,
        fontWeight = FontWeight.W100,
        fontStyle = MaterialTheme.typography.h1.fontStyle
    ),
    clickableSpanStyle: SpanStyle = SpanStyle(
        color = MaterialTheme.colors.secondary,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = MaterialTheme.typography.h1.fontStyle
    ),
) {
    val annotatedString = buildAnnotatedString {
        // apply the style for the first part
        withStyle(style = style) {
            append(startText)
        }

        // apply the substring to be clickable
        pushStringAnnotation(
            tag = "SignUp",
            annotation = "SignUp"
        )
        withStyle(style = clickableSpanStyle) {
            append(endText)
        }
        pop()
        // don't forget to use pop after pushStringAnnotation
        // because this tells the program where our annotation string ends
        // otherwise it annotated the whole string
    }
    // This resolves to the imported foundation ClickableText, because these named arguments match
    // its signature and not this function's.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(
            textAlign = textAlign
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "SignUp",
                start = offset,
                end = offset
            )
                .firstOrNull()
                ?.let { annotation ->
                    onLinkClick()
                    Timber.tag("Clicked").d(annotation.item)
                }
        }
    )
}
