package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.primaryGradient

// Top app bar with a gradient background and rounded bottom corners, holding a back
// button, a title and an optional close button.
@Composable
fun AppBarWithRoundedCornerAndCloseButton(
    backIconClick: () -> Unit,
    title: String,
    onCloseButtonClick: (() -> Unit)? = null,
    showCloseButton: Boolean = true,
) {
    // Clip comes before background so the gradient is cut to the rounded bottom corners. The bar's
    // own colour is transparent and elevation is zero so its surface and shadow don't show square
    // corners around the gradient. The gradient start and end offsets are fixed pixel positions,
    // not scaled to the bar's width.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(
                shape = RoundedCornerShape(
                    bottomEnd = StcTheme.dimens.grid_1_5,
                    bottomStart = StcTheme.dimens.grid_1_5,
                ),
            )
            .background(
                brush = Brush.linearGradient(
                    colorStops = arrayOf(0.0f to MaterialTheme.colors.primary, 1000F to primaryGradient),
                    start = Offset(600f, 0f),
                    end = Offset(800f, 600f),
                ),
            ),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The back button is always shown; only the close button can be hidden.
                    IconButton(
                        onClick = { backIconClick() },
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_back),
                                contentDescription = "Back button",
                            )
                        },
                    )
                    // Weight 1 gives the title all the width left after the buttons, which pushes
                    // the close button to the end edge.
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.button,
                        letterSpacing = 0.43.sp,
                        lineHeight = 24.52.sp,
                        modifier = Modifier.weight(1f),
                    )
                    // If the close button is shown but onCloseButtonClick is null, the button
                    // still appears and a tap does nothing.
                    if (showCloseButton == true) {
                        IconButton(
                            onClick = { onCloseButtonClick?.invoke() },
                            content = {
                                Icon(
                                    imageVector = Icons.Rounded.Close,
                                    contentDescription = "close button",
                                )
                            },
                        )
                    }
                }
            }
        },
    )
}
