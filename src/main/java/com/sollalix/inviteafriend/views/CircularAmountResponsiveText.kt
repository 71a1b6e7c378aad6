/*
 * Draws a small filled circle holding a large bold value, with a caption of up to two lines
 * centered beneath it. One loader flag is passed to showPlaceHolder on the circle, the value and
 * the caption, so all three switch between loading and loaded states together. A preview renders
 * the component inside StcTheme with sample values.
 */
package com.sollalix.inviteafriend.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.StcTheme.dimens
import com.sollalix.commonui.views.ResponsiveText

@Composable
fun CircularAmountResponsiveText(
    textResponsive: String,
    text: String,
    loader: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle is fixed at 50.dp, so the value has only about 50.dp minus twice grid_1 of
        // width and height to fit in.
        Card(
            modifier = Modifier
                .size(50.dp)
                .showPlaceHolder(loader),
            shape = CircleShape,
            backgroundColor = MaterialTheme.colors.secondary,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.padding(dimens.grid_1),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The value is drawn in the background color on the secondary-colored circle, so
                // it contrasts with the fill.
                ResponsiveText(
                    text = textResponsive,
                    modifier = Modifier.showPlaceHolder(loader),
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 23.sp,
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 11.sp
                    ),
                    color = MaterialTheme.colors.background,
                    textAlign = TextAlign.Center
                )
            }
        }
        // This grid_1 gap matches the circle's inner padding.
        Spacer(modifier = Modifier.height(dimens.grid_1))
        // With maxLines = 2 and no overflow setting, longer captions are clipped after the second
        // line.
        Text(
            text = text,
            modifier = Modifier.showPlaceHolder(loader),
            maxLines = 2,
            style = MaterialTheme.typography.h5.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Center,
                lineHeight = 11.sp
            )
        )
    }
}

@Preview
@Composable
fun CircCircularAmountResponsiveTextPreview() {
    StcTheme {
        // Because loader is false, the preview shows the loaded state rather than the
        // placeholders.
        CircularAmountResponsiveText(
            textResponsive = "1",
            text = "Invitations Sent",
            loader = false
        )
    }
}
