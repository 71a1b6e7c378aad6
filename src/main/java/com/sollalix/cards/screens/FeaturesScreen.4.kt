package com.sollalix.cards.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.CardRulesResponse

/**
 * Draws one card group rule row, with its icon, optional title and a switch
 * whose clicks are reported for the group.
 */
@Composable
private fun CardGroupRuleItem(groupSetting: CardRulesResponse.Groups, isChecked: Boolean, onGroupItemClick: (CardRulesResponse.Groups) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_1),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The group name doubles as the icon's description, so it is null when the name is.
            Icon(
                painterResource(groupSetting.icon),
                contentDescription = groupSetting.name,
                modifier = Modifier.size(33.dp),
                tint = MaterialTheme.colors.secondary
            )
            // With no name there is no text, and SpaceBetween still keeps the icon at the start
            // and the switch at the end.
            groupSetting.name?.let {
                // weight(1f) lets the title take the leftover width, so long names wrap instead of
                // pushing the switch off the row.
                Text(
                    it,
                    Modifier
                        .padding(horizontal = StcTheme.dimens.grid_1_5)
                        .weight(1f),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 26.sp,
                    style = MaterialTheme.typography.h3
                )
            }
            // onCheckedChange is null, so the switch never flips itself; the clickable modifier
            // reports the group, and the shown state changes only when the caller passes a new
            // isChecked.
            Switch(
                isChecked,
                onCheckedChange = null,
                modifier = Modifier.clickable {
                    onGroupItemClick(groupSetting)
                },
            )
        }
    }
}
