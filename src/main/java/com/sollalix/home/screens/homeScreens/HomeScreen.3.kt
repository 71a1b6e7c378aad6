package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.dto.IconDto

// Draws an icon over a small centred label; the whole column is clickable.
@Composable
private fun SingleImageTextColumn(
    modifier: Modifier = Modifier,
    iconDto: IconDto,
    text: String,
    onClick: (() -> Unit)? = null,
    color: Color = MaterialTheme.colors.onBackground,
) {
    // fillMaxHeight with centred arrangement keeps the icon and label vertically centred in
    // whatever height the parent gives. The column is clickable even when onClick is null, so taps
    // are still taken but do nothing.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label text doubles as the icon's content description, and the tint comes from
        // iconDto rather than the color parameter.
        Icon(
            painter = painterResource(id = iconDto.icon),
            contentDescription = text,
            modifier = Modifier
                .size(22.dp),
            tint = iconDto.tint,
        )

        Spacer(modifier = Modifier.height(5.dp))
        // The explicit lineHeight overrides the h4 value, and the copy changes only the font size.
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.copy(fontSize = 10.sp),
            lineHeight = 13.sp,
        )
    }
}
