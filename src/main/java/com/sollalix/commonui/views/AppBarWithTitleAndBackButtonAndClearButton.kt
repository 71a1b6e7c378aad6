/*
 * Draws a top bar whose bottom corners are rounded and whose background is a diagonal gradient,
 * with a back chevron and the title on the left and a delete icon at the far end. It holds no
 * state. Each tap only calls the callback passed in, so the caller decides what back and clear do.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.primaryGradient
import com.sollalix.commonui.theme.StcTheme

/** Content description of the app bars' back button. */
const val STC_BACK_BTN_ICON_CD = "Back Button"

/**
 * Top app bar with a back button, a title and a clear button.
 */
@Composable
fun AppBarWithTitleAndBackButtonAndClearButton(
    onBackButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    title: String
) {
    // Clip comes before background so the gradient is cut to the rounded bottom corners. The bar's
    // own colour is transparent and its elevation zero so only the modifier's gradient shows. The
    // gradient runs in pixels from (600, 0) to (800, 600), so it moves down and to the right.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 60.dp)
            .clip(
                shape = RoundedCornerShape(
                    bottomEnd = StcTheme.dimens.grid_1_5,
                    bottomStart = StcTheme.dimens.grid_1_5
                )
            )
            .background(
                Brush.linearGradient(
                    0f to MaterialTheme.colors.primary,
                    1000f to primaryGradient,
                    start = Offset(600f, 0f),
                    end = Offset(800f, 600f)
                )
            ),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted children are measured after unweighted ones. So weight(1f) gives this
                // row all the width left once the delete icon has taken its padded 30dp, which
                // pushes the icon to the end of the bar.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // IconButton gives the chevron its own touch target. Since enabled is fixed at
                    // true, back is always tappable.
                    IconButton(
                        onClick = { onBackButtonClick() },
                        enabled = true,
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_chevron_left),
                                contentDescription = STC_BACK_BTN_ICON_CD,
                                tint = MaterialTheme.colors.onPrimary
                            )
                        }
                    )
                    // The title uses button typography with a fixed line height and letter
                    // spacing, tinted onPrimary to contrast with the primary gradient.
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.button,
                        lineHeight = 24.52.sp,
                        letterSpacing = 0.43.sp
                    )
                }
                // A plain Icon with clickable is used here instead of IconButton. Because
                // clickable follows padding and size, only the inner 30dp square reacts to taps
                // and the grid_1 padding on each side does not.
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "Delete All",
                    tint = MaterialTheme.colors.onPrimary,
                    modifier = Modifier
                        .padding(horizontal = StcTheme.dimens.grid_1)
                        .size(30.dp)
                        .clickable { onClearButtonClick() }
                )
            }
        }
    )
}
