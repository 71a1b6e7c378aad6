/*
 * Draws a circular progress ring with centred text. A full track indicator is drawn first, then
 * the progress indicator over it with the same size and stroke, then up to two lines of text in
 * the middle. Both indicators fill the Box sized by canvasSize, so that single value sets the
 * ring's diameter.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme

@Composable
fun CircularProgressComponent(
    canvasSize: Dp,
    progress: Float = 0.5F,
    backgroundProgress: Float = 1F,
    progressStrokeWidth: Dp = StcTheme.dimens.grid_1,
    backgroundIndicatorColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
    foregroundIndicatorColor: Color = MaterialTheme.colors.primary,
    textFontStyle: TextStyle = MaterialTheme.typography.h4.copy(fontSize = 8.sp),
    bigTextColor: Color = MaterialTheme.colors.onBackground,
    text: String = "BHD\n500/1000",
) {
    Box(modifier = Modifier.size(size = canvasSize)) {
        // With backgroundProgress at its default of 1F, this draws a complete ring in the faint
        // colour, forming the track under the foreground arc.
        CircularProgressIndicator(
            progress = backgroundProgress,
            modifier = Modifier
                .fillMaxSize()
                .align(alignment = Alignment.Center),
            color = backgroundIndicatorColor,
            strokeWidth = progressStrokeWidth,
        )

        // This is drawn after the track so it paints over it. With the default progress of 0.5F it
        // fills half the circle.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxSize()
                .align(alignment = Alignment.Center),
            color = foregroundIndicatorColor,
            strokeWidth = progressStrokeWidth,
        )
        // The padding is grid_1, the same default as the stroke width, which keeps the text off
        // the ring at default settings. The default text splits at the newline into exactly the
        // two lines allowed.
        ResponsiveText(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(all = StcTheme.dimens.grid_1),
            text = text,
            style = textFontStyle,
            color = bigTextColor,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

@Preview
@Composable
fun CircularProgressComponentPreview() {
    StcTheme {
        // At 72 dp with the default progress values, the preview shows a half-filled ring.
        CircularProgressComponent(
            canvasSize = 72.dp,
            text = "BHD\n500/1000",
        )
    }
}
