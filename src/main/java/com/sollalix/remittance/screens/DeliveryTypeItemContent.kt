/*
 * Draws one selectable delivery-type tile, with an icon above the type's name in a column. A
 * single test, whether this tile's index equals the selected index, sets three styles at once: the
 * background, the icon tint and the text colour. Selection is fixed when the class is built, so a
 * new selection only shows through a new instance.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.TransferType

/**
 * imageRes is the drawable resource ID given to painterResource, and index is this tile's
 * position, compared with selectedDeliveryTypeIndex.
 */
internal class DeliveryTypeItemContent(
    private val selectedDeliveryTypeIndex: Int,
    private val index: Int,
    private val imageRes: Int,
    private val deliveryType: TransferType.DeliveryType
) {

    /**
     * Declared as a RowScope extension so that the column can centre itself vertically in its
     * parent row, which means it can only be called inside a Row.
     */
    @Composable
    fun RowScope.Content() {
        // A selected tile gets the secondary colour at 10% alpha (copy's first argument is alpha),
        // and any other tile gets the plain theme background.
        Column(
            Modifier
                .align(Alignment.CenterVertically)
                .background(
                    if (selectedDeliveryTypeIndex == index)
                        MaterialTheme.colors.secondary.copy(0.1f)
                    else
                        MaterialTheme.colors.background
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A tint replaces the drawable's own colours with secondary when selected and
            // onBackground otherwise, so only its shape shows. Its CenterHorizontally alignment
            // overrides the column's Start.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = StcTheme.dimens.grid_3,
                        top = StcTheme.dimens.grid_1,
                        end = StcTheme.dimens.grid_3,
                        bottom = StcTheme.dimens.grid_1
                    )
                    .size(StcTheme.dimens.grid_4_5)
                    .align(Alignment.CenterHorizontally),
                colorFilter = if (selectedDeliveryTypeIndex == index)
                    ColorFilter.tint(MaterialTheme.colors.secondary)
                else
                    ColorFilter.tint(MaterialTheme.colors.onBackground)
            )

            // The style starts from h5 but overrides its size, weight, spacing and line height, so
            // only h5's other attributes carry over.
            ResponsiveText(
                modifier = Modifier
                    .padding(
                        start = StcTheme.dimens.grid_1,
                        top = StcTheme.dimens.grid_0_5,
                        end = StcTheme.dimens.grid_1,
                        bottom = StcTheme.dimens.grid_1
                    )
                    .align(Alignment.CenterHorizontally),
                text = deliveryType.name,
                style = MaterialTheme.typography.h5.copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.46.sp,
                    lineHeight = 11.sp

                ),
                color = if (selectedDeliveryTypeIndex == index)
                    MaterialTheme.colors.secondary
                else
                    MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
            )
        }
    }
}
