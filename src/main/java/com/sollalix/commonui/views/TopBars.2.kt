package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.gradientHomeTopSectionBackground

// Top app bar with a gradient background, a back button and a title.
@Composable
fun AppBarWithTitleGradientBackGround(
    backIconClick: () -> Unit,
    title: String,
) {
    // The gradient is drawn by the modifier behind the bar, so backgroundColor must stay
    // transparent, or the bar's own surface color would paint over it; zero elevation keeps a
    // shadow off the gradient.
    TopAppBar(
        title = {
            Text(
                text = title,
                color = MaterialTheme.colors.onPrimary,
                letterSpacing = 0.43.sp,
                lineHeight = 24.52.sp,
                style = MaterialTheme.typography.button
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(gradientHomeTopSectionBackground()),
        navigationIcon = {
            IconButton(onClick = { backIconClick() }) {
                // Tinted onPrimary to match the title on the gradient; the "back" description is
                // what screen readers announce.
                Icon(
                    painter = painterResource(id = R.drawable.two_point_arrow_left_2),
                    contentDescription = "back",
                    tint = MaterialTheme.colors.onPrimary
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}
