/*
 * Draws a centered horizontal row of page dots in a lazy row, one per page. The dot at
 * selectedIndex is drawn as a pill three dots wide and the others as circles, each filled with the
 * matching color.
 */
package com.sollalix.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme

@Composable
fun DotsIndicator(totalDots: Int, selectedIndex: Int, selectedColor: Color, unSelectedColor: Color) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Emits one item per dot, so a totalDots of zero draws nothing, and a selectedIndex
        // outside 0 until totalDots leaves every dot unselected.
        items(totalDots) { index ->

            if (index == selectedIndex) {
                // The box is three times plane_4 wide and plane_4 tall, so clipping to CircleShape
                // rounds it into a pill rather than a circle.
                Box(
                    modifier = Modifier
                        .size(StcTheme.dimens.plane_4 * 3, StcTheme.dimens.plane_4)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(StcTheme.dimens.plane_4)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }

            // A gap follows every dot except the last, so four dots get three spacers and the row
            // ends flush.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            }
        }
    }
}
