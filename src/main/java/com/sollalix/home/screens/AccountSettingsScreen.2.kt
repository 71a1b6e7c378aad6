package com.sollalix.home.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.home.data.AccountOperationsData

/**
 * Full-width tappable row for an account entry, ending in a next-arrow.
 */
@Composable
fun AccountDetails(
    accountDetails: AccountOperationsData,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the vertical padding is part of the touch and ripple
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = accountDetails.accImage),
            contentDescription = "${accountDetails.accImage}",
            modifier = Modifier.size(30.dp),
            tint = MaterialTheme.colors.secondary,
        )
        // weight(1f) gives the name all leftover width, keeping the arrow at the end edge.
        Text(
            text = accountDetails.accName,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = StcTheme.dimens.grid_1_5),
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.46.sp,
            textAlign = TextAlign.Start,
            lineHeight = 26.sp,
            style = MaterialTheme.typography.h3
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = "${R.drawable.ic_arrow_next}",
            tint = MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
        )
    }
}

/**
 * Row showing an account icon and name with a toggle whose state the caller holds.
 */
@Composable
fun SwitchView(
    accountDetails: AccountOperationsData,
    isChecked: MutableState<Boolean>,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and name are grouped so SpaceBetween puts them at the start and the switch at the
        // end.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = accountDetails.accImage),
                contentDescription = "switch",
                modifier = Modifier.size(StcTheme.dimens.grid_3_5)
            )
            Text(
                text = accountDetails.accName,
                modifier = Modifier.padding(start = StcTheme.dimens.grid_1_5),
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Start,
                lineHeight = 26.sp,
                maxLines = 1,
                style = MaterialTheme.typography.h3
            )
        }
        // The Switch only reads isChecked, so onCheckedChange must write the new value back or the
        // thumb will not move. A null callback leaves it display-only.
        Switch(
            checked = isChecked.value,
            onCheckedChange = onCheckedChange
        )
    }
}
