/*
 * Lays out Compose rows that put a leading marker before text. The markers are a drawn filled
 * circle, a small fixed dot or a tinted tick icon. The text is plain text with inline bold
 * markers, linked text rendered by HyperLinkText, or multi-styled text from
 * MultipleWordStyledText. Each composable builds one Row with the marker first and the text
 * second, spaced with StcTheme.dimens values. Only BulletPointText sends its text through
 * parseBold, which turns segments between "**" markers into bold spans.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

/**
 * Draws a bullet circle at the top start of a full-width row, followed by text with inline "**"
 * bold markers; the caller's modifier applies to the row only.
 */
@Composable
fun BulletPointText(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit = 15.sp,
    bulletPointSize: Dp = StcTheme.dimens.grid_1_5,
    textColor: Color = MaterialTheme.colors.onBackground,
    bulletColor: Color = MaterialTheme.colors.onBackground,
    style: TextStyle = MaterialTheme.typography.h5,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding comes after size, so it eats into the bulletPointSize box. drawCircle's default
        // radius is half the smaller remaining side, centred in that area, so the dot is smaller
        // than bulletPointSize and sits lower, nearer the first text line.
        Canvas(
            modifier =
                Modifier
                    .size(bulletPointSize)
                    .padding(start = StcTheme.dimens.grid_0_25, top = StcTheme.dimens.grid_1 * 0.7f),
            onDraw = {
                drawCircle(color = bulletColor)
            },
        )
        // textSize and textColor override the given style, and letter spacing and line height are
        // always forced to 0.15sp and 18sp whatever the style holds.
        Text(
            modifier =
                Modifier
                    .padding(start = StcTheme.dimens.grid_2, bottom = StcTheme.dimens.grid_0_5)
                    .align(Alignment.Top),
            text = parseBold(text),
            style =
                style.copy(
                    fontSize = textSize,
                    color = textColor,
                    letterSpacing = 0.15.sp,
                    lineHeight = 18.sp,
                ),
        )
    }
}

/**
 * Same bullet layout, but the text is handed to HyperLinkText with linkText and hyperLinks passed
 * through unchanged; this variant takes no modifier.
 */
@Composable
fun BulletPointWithHyperLinkText(
    fullText: String,
    linkText: List<String>,
    style: TextStyle = MaterialTheme.typography.h5,
    linkTextColor: Color = MaterialTheme.colors.secondary,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
    fontSize: TextUnit = 15.sp,
    bulletPointSize: Dp = StcTheme.dimens.grid_1_5,
    bulletColor: Color = MaterialTheme.colors.onBackground,
    hyperLinks: List<String>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Unlike BulletPointText, there is no start padding, so the dot is inset only from the
        // top.
        Canvas(
            modifier =
                Modifier
                    .size(bulletPointSize)
                    .padding(top = StcTheme.dimens.grid_1 * 0.7f),
            onDraw = {
                drawCircle(color = bulletColor)
            },
        )
        // The style copy sets no colour, so plain text takes its colour from style while links use
        // linkTextColor and linkTextDecoration.
        HyperLinkText(
            modifier = Modifier
                .padding(start = StcTheme.dimens.grid_2, bottom = StcTheme.dimens.grid_0_5)
                .align(Alignment.Top),
            fullText = fullText,
            hyperLinks = hyperLinks,
            linkText = linkText,
            textStyle = style.copy(
                fontSize = fontSize,
                letterSpacing = 0.15.sp,
                lineHeight = 18.sp,
            ),
            linkTextColor = linkTextColor,
            linkTextDecoration = linkTextDecoration
        )
    }
}

/**
 * Uses a fixed 3dp dot instead of a sized bullet and passes style unchanged, with fontSize given
 * separately to MultipleWordStyledText.
 */
@Composable
fun BulletPointWithMultiwordText(
    fullText: String,
    linkText: List<String>,
    style: TextStyle = MaterialTheme.typography.h5,
    linkTextColor: Color = MaterialTheme.colors.secondary,
    fontSize: TextUnit = MaterialTheme.typography.caption.fontSize,
    bulletColor: Color = MaterialTheme.colors.onBackground,
) {
    val onBackgroundColor = bulletColor

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Here the padding comes before size, so it sits outside the 3dp box. The dot stays a full
        // 3dp wide and is pushed down by grid_1, making the wrapper grid_1 + 3dp tall.
        Row(
            modifier =
                Modifier
                    .padding(top = StcTheme.dimens.grid_1)
                    .size(3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The radius and centre given here equal drawCircle's defaults, so the circle exactly
            // fills the 3dp box.
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                drawCircle(
                    color = onBackgroundColor,
                    radius = size.minDimension / 2,
                    center = Offset(size.width / 2, size.height / 2),
                )
            })
        }
        // The spacer provides the gap between dot and text, since MultipleWordStyledText receives
        // no padding modifier.
        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
        MultipleWordStyledText(
            fullText = fullText,
            linkText = linkText,
            fontSize = fontSize,
            textStyle = style,
            linkTextColor = linkTextColor,
        )
    }
}

/**
 * Shows a 25dp tinted tick icon before the text, with vertical padding of grid_1_5 around the row.
 */
@Composable
fun TickMarkText(
    text: String,
    style: TextStyle = MaterialTheme.typography.h3.copy(fontSize = 16.sp),
    textColor: Color = MaterialTheme.colors.onBackground,
    tickColor: Color = MaterialTheme.colors.secondary,
) {
    // Centred vertically rather than top-aligned, so multi-line text centres against the icon
    // instead of starting beside it.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = StcTheme.dimens.grid_1_5),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_confirmed),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = tickColor,
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = StcTheme.dimens.grid_3),
            color = textColor,
            style = style,
        )
    }
}

/**
 * Splits the text on "**" markers; every second segment (the parts between markers) is bold.
 */
private fun parseBold(value: String): AnnotatedString {
    // Listing the same delimiter twice behaves like one delimiter. For example, "a **b** c" gives
    // ["a ", "b", " c"]: "b" is bold and the rest plain. An unclosed marker, as in "x **y", makes
    // everything after it bold.
    val splitValues = value.split("**", "**")
    return buildAnnotatedString {
        var bold = false
        // A leading marker yields an empty first segment, so "**b**" gives ["", "b", ""] and "b"
        // is still the bold one.
        splitValues.forEach { s ->
            if (bold) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(s)
                }
            } else {
                append(s)
            }
            // Toggling after every segment makes bold depend only on a segment's index parity, so
            // odd indices are bold.
            bold = !bold
        }
    }
}

/**
 * Preview of the plain bullet with default sizes and no bold markers.
 */
@Preview
@Composable
fun BulletPointTextPreview() {
    BulletPointText(
        text =
            "Here we go how are you Here we go how are you",
    )
}

/**
 * Preview of the tick row with default styling.
 */
@Preview
@Composable
fun TickMarkTextPreview() {
    TickMarkText(
        text =
            "Apply for Physical card Now!",
    )
}

/**
 * Preview where the single link entry matches the tail of fullText.
 */
@Preview
@Composable
fun PreviewBulletPointsText() {
    BulletPointWithHyperLinkText(
        fullText = "gergregrgrgrgrwertg https://google.com",
        linkText = listOf("https://google.com"),
        hyperLinks = listOf("https://google.com"),
    )
}
