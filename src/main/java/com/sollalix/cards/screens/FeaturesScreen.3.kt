package com.sollalix.cards.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.cards.R
import com.sollalix.cards.data.FeatureListData
import com.sollalix.commonui.theme.StcTheme

// Draws a single clickable feature card; tapping it passes the feature data
// to the enable-payment callback.
@Composable
private fun EnablePaymentCard(
    featureData: FeatureListData,
    onEnablePaymentClick: (FeatureListData) -> Unit
) {
    // Vertical padding outside the card spaces stacked cards apart; horizontal is zero so the card
    // spans the parent's full width.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 0.dp,
                vertical = StcTheme.dimens.grid_1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),

            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background,
            elevation = StcTheme.dimens.grid_2
        ) {
            Row(
                modifier = Modifier
                    .clickable {
                        // The clickable sits before the padding, so the padded margin is tappable
                        // too; moving it after the padding would shrink the tap target to the
                        // content.
                        onEnablePaymentClick(featureData)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = StcTheme.dimens.grid_1,
                        top = StcTheme.dimens.grid_1,
                        end = StcTheme.dimens.grid_3,
                        bottom = StcTheme.dimens.grid_1,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // FillHeight scales the drawable to 40dp tall keeping its aspect ratio; anything
                // wider than 33dp is clipped. The tint uses SrcIn, so every opaque pixel takes the
                // secondary color.
                Image(
                    painter = painterResource(id = featureData.featureImage),
                    contentDescription = "${featureData.featureImage}",
                    modifier = Modifier
                        .height(40.dp)
                        .width(33.dp),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.colors.secondary
                    ),
                )
                // Weight 1f gives the name all width left over between image and arrow, so long
                // names wrap instead of pushing the arrow out of the row.
                Text(
                    text = stringResource(id = featureData.featureNameString),
                    modifier = Modifier
                        .padding(
                            start = StcTheme.dimens.grid_1_5,
                        )
                        .weight(1f),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 26.sp,
                    style = MaterialTheme.typography.h3,
                )

                // This end padding adds to the row's grid_3 end padding, setting the arrow further
                // in from the card edge.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_next),
                    contentDescription = "${R.drawable.ic_arrow_next}",
                    modifier = Modifier
                        .padding(
                            end = StcTheme.dimens.grid_1,
                        ),
                    tint = MaterialTheme.colors.onBackground
                )
            }
        }

    }
}
