/*
 * Builds a fixed-height top bar on the primary colour, plus a wrapper for service screens. The
 * content sits in a full-width Box, so the back button, the title and the optional end button are
 * each aligned on their own. TopBar only calls StcCenterAppBar with the cross drawable, so both
 * bars share one layout.
 */
package com.sollalix.commonui.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R

/**
 * An app bar with a back button at the start, [title] centred and, when [endIconResId] is given,
 * an icon button at the end.
 */
@Composable
fun StcCenterAppBar(
    title: String,
    backIconClick: () -> Unit,
    @DrawableRes endIconResId: Int? = null,
    endIconClick: () -> Unit = {},
) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth().height(60.dp),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
    ) {
        // In a Box the title centres on the whole width, not on the space left between the
        // buttons, so a long title can overlap them.
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(onClick = backIconClick, modifier = Modifier.align(Alignment.CenterStart)) {
                backArrowIcon()
            }
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.button,
            )
            // With a null id no end button is composed, so endIconClick is never called.
            endIconResId?.let {
                IconButton(onClick = endIconClick, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = "End Button",
                        tint = MaterialTheme.colors.onPrimary,
                    )
                }
            }
        }
    }
}

/** The app bar of a service screen: back button, centred [title] and a close (cross) button. */
@Composable
fun TopBar(
    title: String,
    onBackArrowClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
) {
    // Passing the cross drawable as the end icon means TopBar always shows all three parts.
    StcCenterAppBar(
        title = title,
        backIconClick = onBackArrowClick,
        endIconResId = R.drawable.ic_cross,
        endIconClick = onCrossButtonClick,
    )
}
