/*
 * Builds a screen on a Material Scaffold: a top bar with a title and back icon, then a column that
 * stacks a tab area above a content area. When hasSecondaryBg is true, the tab area alone gets
 * BalanceLayoutModifier styling. A preview shows the layout inside StcTheme.
 * getModifierForContentTab builds a gradient background with rounded bottom corners.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.primaryGradient

@Composable
fun StcScaffoldBackgroundWithViewPager(
    onBackButtonClick: () -> Unit,
    title: String,
    hasSecondaryBg: Boolean = true,
    contentTab: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    var myModifier: Modifier = Modifier

    if (hasSecondaryBg) {
        myModifier = myModifier.BalanceLayoutModifier()
    }

    // Read from the theme here and passed to the Scaffold as its background color.
    val myBackgroundColor = MaterialTheme.colors.background

    Scaffold(
        topBar = {
            AppBarWithTitleAndBackIcon(
                title = title,
                backIconClick = onBackButtonClick
            )
        },
        backgroundColor = myBackgroundColor,
        content = { innerPadding ->

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only this tab column uses myModifier. The content column below always uses a
                // plain Modifier, so the secondary background never reaches the content.
                Column(
                    modifier = myModifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    contentTab()
                }

                // The outer Column uses Arrangement.Top, so this column sits directly under the
                // tab column.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        content()
                    }
                )
            }
        }
    )
}

@Preview
@Composable
fun StcScaffoldBackgroundWithViewPagerPreview() {
    StcTheme {
        // The trailing lambda passes empty content, so the preview shows only the top bar and the
        // tab row.
        StcScaffoldBackgroundWithViewPager(
            onBackButtonClick = { },
            title = "Testing",
            contentTab = {
                Row(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.primary)) {
                    Text(text = "Text")
                    Text(text = "Text 2")
                }
            }
        ) {
        }
    }
}

@Composable
fun getModifierForContentTab(): Modifier {
    // Start and end share the x value 1000, so the gradient runs straight down over the first 500
    // pixels.
    val myBrush = Brush.linearGradient(
        0.0f to MaterialTheme.colors.primary,
        1000f to primaryGradient,
        start = Offset(1000f, 0.0f),
        end = Offset(1000f, 500f)
    )
    // Only the bottom corners are rounded, by grid_2. The top corners stay square.
    val myShape = RoundedCornerShape(0.dp, 0.dp, StcTheme.dimens.grid_2, StcTheme.dimens.grid_2)
    // The background is applied before the padding, so it also covers the grid_0_5 top padding.
    return Modifier
        .background(brush = myBrush, shape = myShape)
        .padding(0.dp, StcTheme.dimens.grid_0_5, 0.dp, 0.dp)
        .fillMaxWidth()
}
