package com.sollalix.commonui.views

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollalix.dto.ItemIcon

/**
 * A country flag (a URL or a drawable in [itemIcon]) on a small raised card, 4:3 wide for
 * [height]. A null icon leaves the card empty.
 */
@Composable
fun LoadFlagImage(
    itemIcon: ItemIcon?,
    modifier: Modifier = Modifier,
    height: Dp = 24.dp,
    elevation: Float = 2f,
) {
    Card(
        modifier = modifier.size(width = height * 4 / 3, height = height),
        shape = RoundedCornerShape(4.dp),
        elevation = elevation.dp,
    ) {
        itemIcon?.let {
            ImageViewLoader(
                modifier = Modifier.size(width = height * 4 / 3, height = height),
                itemIcon = it,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
