/*
 * Renders two strings as one clickable line, the first bold at 15sp and the second in a thin
 * weight, and calls onLinkClick only when a tap lands inside the first string. Each part is
 * wrapped in its own string annotation, so a tap offset maps to at most one tag.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.blackGray

@Composable
fun FirstTextClickable(onLinkClick: () -> Unit, startText: String, endText: String) {
    val annotatedLinkAtFirstText = buildAnnotatedString {
        // The click handler matches on this tag, and the annotation covers exactly the characters
        // of startText until pop() closes it.
        pushStringAnnotation(tag = "startText", annotation = "startText")
        withStyle(
            style = SpanStyle(
                color = blackGray,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            ),
        ) {
            append(startText)
        }
        pop()

        pushStringAnnotation(tag = "SignUp", annotation = "SignUp")
        withStyle(style = SpanStyle(color = blackGray, fontWeight = FontWeight.W100)) {
            append(endText)
        }
        pop()
    }
    ClickableText(
        text = annotatedLinkAtFirstText,
        onClick = { offset ->
            annotatedLinkAtFirstText.getStringAnnotations(start = offset, end = offset)
                .singleOrNull()?.let { result ->
                    if (result.tag == "startText") {
                        println("Open URL ${result.item}")
                        onLinkClick()
                    }
                }
        }
    )
}
