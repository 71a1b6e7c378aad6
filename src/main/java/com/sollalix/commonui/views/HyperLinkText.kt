/*
 * Renders a paragraph in which chosen substrings are styled as links and respond to taps, built on
 * ClickableText. Both composables build an AnnotatedString: they append the full text, give each
 * link substring a SpanStyle and a "URL" string annotation over the same range, and add a
 * font-size span over the whole text. On a tap, the tapped offset is looked up among the "URL"
 * annotations. The first variant opens the annotation's value as a URI, and the second calls the
 * caller's lambda.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.sollalix.commonui.theme.StcTheme

/**
 * Pairs linkText and hyperLinks by position, so the i-th substring links to the i-th URI.
 */
@Composable
fun HyperLinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: List<String>,
    textColor: Color = MaterialTheme.colors.onBackground,
    textStyle: TextStyle = LocalTextStyle.current,
    linkTextColor: Color = MaterialTheme.colors.secondary,
    linkTextFontWeight: FontWeight = FontWeight.Medium,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
    hyperLinks: List<String>,
    textAlign: TextAlign = TextAlign.Start,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)
        linkText.forEachIndexed { index, link ->
            try {
                // indexOf finds only the first occurrence, so a phrase that appears twice is
                // linked once. In the preview, "terms and conditions" starts at 64 and ends at 84
                // (64 + 20).
                val startIndex = fullText.indexOf(link)
                val endIndex = startIndex + link.length
                addStyle(
                    style = SpanStyle(
                        color = linkTextColor,
                        fontSize = fontSize,
                        fontWeight = linkTextFontWeight,
                        textDecoration = linkTextDecoration,
                    ),
                    start = startIndex,
                    end = endIndex,
                )
                // The annotation covers the same range as the style, so a tap on any styled
                // character resolves to this URI. If hyperLinks has no entry at index, the lookup
                // throws after the style was added, which leaves styled text that cannot be
                // clicked.
                addStringAnnotation(
                    tag = "URL",
                    annotation = hyperLinks[index],
                    start = startIndex,
                    end = endIndex,
                )
            } catch (e: Exception) {
                // A failure for one link is printed and skipped, and the remaining links are still
                // processed.
                e.printStackTrace()
            }
        }
        // Applied after the link spans so that every character gets fontSize. Unspecified leaves
        // textStyle's size in effect when the spans are merged.
        addStyle(style = SpanStyle(fontSize = fontSize), start = 0, end = fullText.length)
    }

    // Read here during composition because the click lambda runs outside composition and cannot
    // read a CompositionLocal.
    val uriHandler = LocalUriHandler.current

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle.copy(
            color = textColor,
            textAlign = textAlign,
        ),
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        onClick = { offset ->
            val annotations = annotatedString.getStringAnnotations(
                start = offset,
                end = offset,
                tag = "URL",
            ).firstOrNull()
            annotations?.let {
                // An empty annotation value is skipped, so an empty string in hyperLinks gives a
                // styled link that does nothing.
                if (it.item.isNotEmpty()) {
                    // If the URI cannot be opened, the error is printed and the tap is ignored.
                    try {
                        uriHandler.openUri(it.item)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        },
    )
}

/**
 * This single-link variant stores linkText as the annotation only as a marker. Any tap inside that
 * range calls onClick with no argument.
 */
@Composable
fun HyperLinkTextWithCustomClick(
    modifier: Modifier,
    fullText: String,
    linkText: String,
    textStyle: TextStyle = LocalTextStyle.current,
    textColor: Color = MaterialTheme.colors.onBackground,
    linkTextColor: Color = MaterialTheme.colors.secondary,
    linkTextFontWeight: FontWeight = FontWeight.Medium,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
    textAlign: TextAlign = TextAlign.Start,
    fontSize: TextUnit = TextUnit.Unspecified,
    onClick: () -> Unit,
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)
        try {
            val startIndex = fullText.indexOf(linkText)
            val endIndex = startIndex + linkText.length
            addStyle(
                style = SpanStyle(
                    color = linkTextColor,
                    fontSize = fontSize,
                    fontWeight = linkTextFontWeight,
                    textDecoration = linkTextDecoration,
                ),
                start = startIndex,
                end = endIndex,
            )
            addStringAnnotation(
                tag = "URL",
                annotation = linkText,
                start = startIndex,
                end = endIndex,
            )
            // Inside the try, so if the link setup throws, the whole-text font size is not applied
            // either.
            addStyle(style = SpanStyle(fontSize = fontSize), start = 0, end = fullText.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle.copy(color = textColor, textAlign = textAlign),
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                start = offset,
                end = offset,
                tag = "URL",
            ).firstOrNull()?.let {
                // Taps outside the link range find no annotation and are ignored.
                onClick.invoke()
            }
        },
    )
}

/**
 * Shows the first variant inside the app theme with one link and one matching URI.
 */
@DefaultPreviews
@Composable
fun HyperLinkTextPreview() {
    StcTheme {
        HyperLinkText(
            fullText = "Hey friend. We just sent you a reward. To learn more, visit our terms and conditions website.",
            linkText = listOf("terms and conditions"),
            hyperLinks = listOf("https://www.google.com"),
        )
    }
}
