/*
 * Builds a screen where a rounded card, holding the main content, sits on the primary-colored
 * background below a top bar, and a centered image column overlaps the card's top edge. A Box
 * stacks two columns: the card first, then the image column, which is drawn over it. The imageSize
 * value sets both the card's offset and its inner top padding, so it should equal the image's real
 * height for the overlap to line up.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme

/**
 * With the default imageSize of 0.dp, the card starts grid_4 below the bar and its content starts
 * grid_3 inside it. With imageSize 80.dp, the card moves down 40.dp more and the content moves
 * another 40.dp, which clears the image's lower half.
 */
@Composable
fun StcScaffoldImageBackground(
    onBackButtonClick: () -> Unit,
    imageSize: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit,
    contentImage: @Composable ColumnScope.() -> Unit,
) {
    // In the card modifier, padding comes before clip and background, so the primary color shows
    // above the card and at its rounded corners.
    Scaffold(
        topBar = {
            AppBarWithLogoAndBackButton(onBackButtonClick)
        },
        backgroundColor = MaterialTheme.colors.primary,
        content = {
            Box {
                // The card starts half the image height down, so the image column drawn on top overlaps its edge
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 0.dp,
                            top = imageSize / 2 + StcTheme.dimens.grid_4,
                            end = 0.dp,
                            bottom = 0.dp,
                        )
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = StcTheme.dimens.grid_3_5,
                                topEnd = StcTheme.dimens.grid_3_5,
                            ),
                        )
                        .background(MaterialTheme.colors.background)
                        .padding(
                            start = StcTheme.dimens.grid_3_5,
                            top = imageSize / 2 + StcTheme.dimens.grid_3,
                            end = StcTheme.dimens.grid_3_5,
                            bottom = StcTheme.dimens.grid_3_5,
                        ),
                    content = content,
                )

                // The top padding equals the card's base offset, so the image's midpoint lands on
                // the card's top edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = StcTheme.dimens.grid_4),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = contentImage,
                )
            }
        },
    )
}

@Preview
@Composable
fun ScaffoldImageBackgroundPreview() {
    StcTheme {
        // Empty slots and the default imageSize show only the bar and the empty card.
        StcScaffoldImageBackground(
            onBackButtonClick = {},
            content = {},
            contentImage = {},
        )
    }
}
