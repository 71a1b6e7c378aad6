/*
 * Renders one tappable tile for a group or service entry. It first pulls a display name and icon
 * out of the item according to its type tag. It then draws a centered column: the icon inside a
 * rounded, tinted, clickable box, with the name below. Tapping the box passes the same item back
 * through onItemClick.
 */
package com.sollalix.marketplace.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.additionalDetailsColorBg
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupOrServiceType
import com.sollalix.dto.response.Service
import com.sollalix.util.R

@Composable
fun DigitalGiftCardItem(
    onItemClick: (groupOrService: GroupOrService) -> Unit,
    groupOrService: GroupOrService,
) {
    // These vals have no initializer, so each branch below must assign both before they are read.
    val displayName: String
    val itemIcon: ItemIcon

    when (groupOrService.type) {
        GroupOrServiceType.SERVICE -> {
            // The cast relies on the type tag matching the runtime class; if they disagree,
            // composition throws ClassCastException.
            val service = groupOrService as Service
            displayName = service.displayName
            itemIcon = service.getItemIcon()
        }

        GroupOrServiceType.GROUP -> {
            val group = groupOrService as Group
            displayName = group.displayName
            itemIcon = group.itemIcon
        }

        // Top groups are shown exactly like ordinary groups.
        GroupOrServiceType.TOP_GROUP -> {
            val topGroup = groupOrService as Group
            displayName = topGroup.displayName
            itemIcon = topGroup.itemIcon
        }
    }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
        // Modifier order matters here: the outer padding comes before background, so the gap stays
        // outside the tint. Clickable follows background, so the tap area is the tinted box. The
        // inner padding comes last and insets the icon within it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_0_5)
                .background(
                    color = additionalDetailsColorBg,
                    shape = RoundedCornerShape(StcTheme.dimens.grid_2)
                )
                .clickable(onClick = { onItemClick.invoke(groupOrService) })
                .padding(StcTheme.dimens.grid_2),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same drawable serves as placeholder and error image, so a loading icon and a
            // failed one look alike; ContentScale.Inside scales large images down but never
            // enlarges small ones.
            ImageViewLoader(
                imageUrl = itemIcon.url,
                placeholder = R.drawable.stc_pay,
                error = R.drawable.stc_pay,
                backgroundColor = Color.Transparent,
                isRounded = false,
                imageContentScale = ContentScale.Inside
            )
        }
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
        // The name sits outside the clickable box, so tapping it does not call onItemClick.
        Text(
            text = displayName,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(
                fontWeight = FontWeight.W500,
                fontSize = 13.9.sp
            )
        )
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
    }
}
