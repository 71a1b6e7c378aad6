package com.sollalix.commonui.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

/**
 * Full-width top bar with the back arrow then the title, both vertically centered and packed at
 * the start.
 */
@Composable
@Suppress("FunctionParameterNaming")
fun AppBarWithTitleAndBackIcon(
    backIconClick: () -> Unit,
    title: String
) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Each tap calls backIconClick once; no state is kept here.
                IconButton(onClick = { backIconClick() }) {
                    Icon(
                        modifier = Modifier.padding(8.dp),
                        painter = painterResource(id = R.drawable.ic_back_arrow),
                        contentDescription = "menu icon",
                        tint = if (isSystemInDarkTheme() == true) {
                            MaterialTheme.colors.onPrimary
                        } else {
                            Color.Unspecified
                        },
                    )
                }
                // No maxLines is set, so a long title wraps within the width the icon leaves.
                Text(
                    text = title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.button,
                    letterSpacing = 0.43.sp,
                    lineHeight = 24.52.sp,
                )
            }
        }
    }
}

@Composable
fun AppBarWithTitleGradientBackGroundPreview() {
    // StcTheme supplies the MaterialTheme colors and typography these bars read.
    StcTheme {
        AppBarWithStartTitle(title = "Back")
    }
}

@Composable
fun AppBarWithTitleAndBackIconPreview() {
    StcTheme {
        AppBarWithTitleAndBackIcon(backIconClick = {}, title = "Back")
    }
}

@Composable
fun AppBarWithStartTitleAndBackButtonPreview() {
    StcTheme {
        AppBarWithStartTitleAndBackButton(onBackClick = {}, title = "My Title")
    }
}


@Composable
fun AppBarWithStartTitleAndBackButtonAndRoundedCornerPreview() {
    StcTheme {
        AppBarWithStartTitleAndBackButtonAndRoundedCorner(onBackClick = {}, title = "My Title")
    }
}
