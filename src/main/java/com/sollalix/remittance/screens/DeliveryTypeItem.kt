/*
 * Draws one delivery-type tile inside a row, with an icon above the type's name. The tile counts
 * as selected when its index equals the selected index passed in, and then its icon and text use
 * the secondary color. Otherwise they use onBackground. The background shows a faint secondary
 * tint when selected. Unselected tiles stay on the theme background until the view model's
 * deliveryMethod differs from String.NULL, and then they turn gray. The item only reads this state
 * and sets no click handling, so the caller must track and change the selected index.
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
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.TransferType
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.util.NULL

/**
 * The RowScope receiver is what makes align(Alignment.CenterVertically) available, centering the
 * column within the enclosing row's height.
 */
@Composable
private fun RowScope.DeliveryTypeItem(
    currentSelectedDeliveryTypeIndex: Int,
    index: Int,
    addNewReceiverVM: AddNewReceiverVM,
    image: Int,
    deliveryType: TransferType.DeliveryType
) {
    Column(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .background(
                if (currentSelectedDeliveryTypeIndex == index) {
                    // Selected tile: the secondary color at 10% opacity, so the row behind it
                    // still shows through.
                    MaterialTheme.colors.secondary.copy(alpha = 0.1f)
                } else {
                    // Unselected items turn gray once a delivery method has been chosen
                    if (addNewReceiverVM.deliveryMethod.value == String.NULL) MaterialTheme.colors.background else gray
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // image is a drawable resource id that painterResource loads; the icon is sized to
        // grid_3_5 and centered horizontally in the column.
        Image(
            painterResource(image),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    top = StcTheme.dimens.grid_1_5,
                    bottom = StcTheme.dimens.grid_0_5,
                )
                .size(StcTheme.dimens.grid_3_5)
                .align(Alignment.CenterHorizontally),
            alignment = Alignment.Center,
            colorFilter = if (currentSelectedDeliveryTypeIndex == index) {
                // The tint replaces the drawable's own colors with one solid color, so the icon
                // follows the same selected or unselected rule as the label.
                ColorFilter.tint(MaterialTheme.colors.secondary)
            } else {
                ColorFilter.tint(
                    MaterialTheme.colors.onBackground,
                )
            },
        )

        // The label uses h5 cut down to 10sp medium weight with tight line height, and its color
        // comes from the same index comparison.
        ResponsiveText(
            text = deliveryType.name,
            modifier = Modifier
                .padding(
                    start = StcTheme.dimens.grid_1,
                    top = StcTheme.dimens.grid_0_5,
                    end = StcTheme.dimens.grid_1,
                    bottom = StcTheme.dimens.grid_1,
                )
                .align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.h5.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.46.sp,
                lineHeight = 11.sp,
            ),
            color = if (currentSelectedDeliveryTypeIndex == index) {
                MaterialTheme.colors.secondary
            } else {
                MaterialTheme.colors.onBackground
            },
            textAlign = TextAlign.Center,
        )
    }
}
