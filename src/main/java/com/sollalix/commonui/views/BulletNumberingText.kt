/*
 * Lays out one numbered list entry as a row: a fixed-size square box holding an outlined circle
 * with the number centred in it, then a gap, then the item text. Gaps and the box size come from
 * StcTheme.dimens, and the circle and the numeral share one colour.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme

/**
 * styleNumber has no default, so every caller must supply it. Because fontSize and color are
 * passed directly to both Text calls, they take precedence over the same values in style and
 * styleNumber.
 */
@Composable
fun BulletNumberingText(
    text: String,
    number: String,
    textSize: TextUnit = 15.sp,
    textColor: Color = MaterialTheme.colors.onBackground,
    bulletColor: Color = MaterialTheme.colors.secondary,
    style: TextStyle = MaterialTheme.typography.h5,
    styleNumber: TextStyle,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = StcTheme.dimens.grid_1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The box is a fixed square, so the bullet keeps its size however long the text is.
        Box(modifier = Modifier.size(StcTheme.dimens.grid_4_5)) {
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = {
                    val radius = size.minDimension / 2
                    drawCircle(
                        color = bulletColor,
                        radius = radius,
                        center = Offset(size.width / 2, size.height / 2),
                        style = Stroke(width = 2F)
                    )
                }
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = number,
                fontSize = textSize,
                color = bulletColor,
                lineHeight = 22.sp,
                letterSpacing = 0.15.sp,
                style = styleNumber,
            )
        }
        // Inside a Row, only the width of this square spacer sets the horizontal gap.
        Spacer(modifier = Modifier.size(StcTheme.dimens.grid_2))
        // The row aligns the bullet to the top, but this text is centred on the row's height. When
        // the text wraps taller than the bullet, the bullet stays at the top.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = text,
            fontSize = textSize,
            color = textColor,
            lineHeight = 22.sp,
            letterSpacing = 0.15.sp,
            style = style,
        )
    }
}

/**
 * Wrapped in StcTheme so the theme's dimensions and colours apply, with only the text colour
 * overridden.
 */
@Preview
@Composable
fun BulletNumberingTextPreview() {
    StcTheme {
        BulletNumberingText(
            text = "Text to read",
            number = "1",
            textSize = 15.sp,
            textColor = Color(0xFF2D3748),
            styleNumber = MaterialTheme.typography.h5
        )
    }
}
