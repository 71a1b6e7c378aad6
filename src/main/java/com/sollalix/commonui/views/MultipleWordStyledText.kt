/*
 * Renders fullText with every occurrence of each phrase in linkText highlighted by the given
 * color, weight, decoration and size. It builds an annotated string from fullText and adds a
 * styled span at each start position that indexesOf returns, ignoring case. A final span then sets
 * fontSize over the whole text, and Text shows the result with wrapping and no line limit.
 */
package com.sollalix.commonui.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.sollalix.util.indexesOf

@Composable
fun MultipleWordStyledText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: List<String>,
    textStyle: TextStyle = MaterialTheme.typography.caption,
    linkTextColor: Color = MaterialTheme.colors.secondary,
    linkTextFontWeight: FontWeight = FontWeight.W700,
    linkTextDecoration: TextDecoration = TextDecoration.None,
    fontSize: TextUnit = MaterialTheme.typography.caption.fontSize
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)

        // Each span runs from index to index plus the phrase length; for fullText "Read Terms" and
        // link "terms", index 5 gives range 5..10.
        linkText.forEach { link ->
            indexesOf(fullText, link, ignoreCase = true).forEach { index ->
                addStyle(
                    style = SpanStyle(
                        color = linkTextColor,
                        fontWeight = linkTextFontWeight,
                        textDecoration = linkTextDecoration,
                        fontSize = fontSize
                    ),
                    start = index,
                    end = index + link.length
                )
            }
        }
        // Sets fontSize on the unhighlighted characters too, which would otherwise take their size
        // from textStyle alone.
        addStyle(
            style = SpanStyle(fontSize = fontSize),
            start = 0,
            end = fullText.length
        )
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        softWrap = true,
        maxLines = Int.MAX_VALUE
    )
}
