package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.primaryGradient

// A top app bar with rounded bottom corners: a back button, a title,
// and optional filter and cross icon buttons.
@Composable
fun AppBarWithRoundedCorner(
    backIconClick: () -> Unit,
    crossIconClick: (() -> Unit)? = null,
    filterIconClick: (() -> Unit)? = null,
    title: String,
    isFilter: Boolean = false,
    showCrossIcon: Boolean = true,
) {
    // Only the bottom corners are rounded. The gradient's start and end are fixed pixel offsets,
    // not fractions of the bar, so its look changes with screen width and density. Zero content
    // padding lets the back button sit at the start edge.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(
                RoundedCornerShape(
                    bottomStart = StcTheme.dimens.grid_1_5,
                    bottomEnd = StcTheme.dimens.grid_1_5,
                ),
            )
            .background(
                brush = Brush.linearGradient(
                    colorStops = *arrayOf(0.0f to MaterialTheme.colors.primary, 1000.0f to primaryGradient),
                    start = Offset(600f, 0.0f),
                    end = Offset(800f, 600f),
                ),
            ),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent)
                    .align(alignment = Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 1 gives this row all width left over after the trailing icons, which
                // pushes the filter and cross buttons to the end edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        IconButton(
                            onClick = { backIconClick() },
                            enabled = true,
                            content = { ArrowIcon(Direction.Left) },
                        )
                        Text(
                            text = title,
                            color = MaterialTheme.colors.onPrimary,
                            letterSpacing = 0.43.sp,
                            lineHeight = 24.52.sp,
                            style = MaterialTheme.typography.button,
                        )
                    },
                )
                // The filter button appears only when isFilter is true. If filterIconClick is
                // null, the button still shows but a tap does nothing.
                if (isFilter) {
                    IconButton(
                        onClick = { filterIconClick?.invoke() },
                        enabled = true,
                        content = { FilterIcon() },
                    )
                }

                // The cross button is shown by default. With a null crossIconClick it still
                // appears, and tapping it does nothing.
                if (showCrossIcon)
                    IconButton(
                        onClick = { crossIconClick?.invoke() },
                        enabled = true,
                        content = { CrossIcon() },
                    )
            }
        },
    )
}
