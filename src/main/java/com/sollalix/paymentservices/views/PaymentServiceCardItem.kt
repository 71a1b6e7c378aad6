/*
 * Shows one tappable card for a catalogue entry that may be a group or a service. The entry's type
 * decides how its name and icon are read; the card then lays out the icon loaded from a URL, the
 * name and a trailing arrow in a row, and hands the same object back to onItemClick when the row
 * is tapped. Two previews render it, one with a service built inline and one with a themed group.
 */
package com.sollalix.paymentservices.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sollalix.dto.response.Service
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupOrServiceType

/**
 * The Service arguments are positional, so their meaning follows the constructor's parameter
 * order.
 */
@Preview
@Composable
private fun paymentServiceCardItemPreview() {
    PaymentServiceCardItem(
        onItemClick = {},
        groupOrService = Service(
            null,
            "hello",
            1,
            null,
            2.0,
            1.0,
            null,
            "https://assets.example/local-images/d14d75f5-f3f5-4cfc-83ce-f09ab306b25c.png",
            null,
            1,
            300,
            "",
            4,
            emptyList()
        )
    )
}

@Composable
fun PaymentServiceCardItem(
    onItemClick: (
        GroupOrService,
    ) -> Unit,
    groupOrService: GroupOrService,
) {
    val itemName: String
    val itemIcon: ItemIcon
    // The casts trust the type field: an object whose type says GROUP or TOP_GROUP but that is not
    // a Group throws ClassCastException. Both vals must be assigned on every path, so a new
    // GroupOrServiceType value will not compile until it gets a branch here.
    when (groupOrService.type) {
        GroupOrServiceType.GROUP, GroupOrServiceType.TOP_GROUP -> {
            val group = groupOrService as Group
            itemName = group.displayName
            itemIcon = group.itemIcon
        }

        GroupOrServiceType.SERVICE -> {
            val service = groupOrService as Service
            itemName = service.displayName
            // Services expose their icon through getItemIcon() rather than a property, unlike
            // groups.
            itemIcon = service.getItemIcon()
        }

    }
    // Vertical padding is one and a half grid_0_5 steps: the base plus half of it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = StcTheme.dimens.grid_2_5,
                vertical = StcTheme.dimens.grid_0_5 + StcTheme.dimens.grid_0_5 / 2
            ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.grid_1_5
    ) {
        // The whole row, not just the arrow, is the tap target, and it passes back the original
        // object rather than the extracted name or icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onItemClick(
                        groupOrService
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Loads the icon from itemIcon.url into a 60 by 60 dp box, showing the same util
            // drawable both while loading and on failure.
            ImageViewLoader(
                modifier = Modifier
                    .padding(StcTheme.dimens.grid_1),
                imageUrl = itemIcon.url,
                drawable = null,
                placeholder = com.sollalix.util.R.drawable.stc_pay,
                error = com.sollalix.util.R.drawable.stc_pay,
                height = 60.dp,
                width = 60.dp,
                backgroundColor = Color.Transparent,
                isRounded = false,
                imageContentScale = ContentScale.Inside
            )

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // weight(1f) gives the name all the width left after the icon and arrow, which keeps
            // the arrow at the end edge however long the name is.
            Text(
                text = itemName,
                modifier = Modifier
                    .padding(start = StcTheme.dimens.grid_1_5)
                    .weight(1f),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.W500,
                    lineHeight = 13.9.sp
                )
            )
            Icon(
                painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_arrow_next),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = StcTheme.dimens.grid_2),
                tint = gray
            )
        }
    }
}

/**
 * This preview runs inside StcTheme and uses PreviewData.group, so it exercises the group branch.
 */
@Preview
@Composable
fun PaymentItemPreview() {
    StcTheme {
        PaymentServiceCardItem(
            onItemClick = {

            },
            groupOrService = PreviewData.group
        )
    }
}
