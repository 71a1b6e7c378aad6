/*
 * Draws a bordered, rounded, elevated card with the add drawable and a caption centred side by
 * side. Tapping it calls the supplied callback. The caller provides the caption and the click
 * action, and the composable keeps no state of its own.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor

@Composable
fun AddBeneficiaryButton(text: String, onAddNewReceiverClick: () -> Unit) {
    // The clickable is on the outer Column, so a tap anywhere on the card triggers
    // onAddNewReceiverClick.
    Column(
        modifier = Modifier.clickable { onAddNewReceiverClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border and the card shape use the same grid_1_5 radius, so the border follows the
        // rounded corners. If the two radii differed, the outline would not match the card's edge.
        Card(
            modifier = Modifier.border(
                1.dp, borderColor(MaterialTheme.colors), RoundedCornerShape(StcTheme.dimens.grid_1_5)
            ), shape = RoundedCornerShape(StcTheme.dimens.grid_1_5), elevation = StcTheme.dimens.grid_0_5
        ) {
            // Filling the width and centring the row keeps the icon and text grouped in the middle
            // of the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = StcTheme.dimens.grid_2_5),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The description is left empty and the caption next to it carries the meaning.
                // The icon and the text both use the secondary colour.
                Icon(
                    painter = painterResource(com.sollalix.remittance.R.drawable.add),
                    contentDescription = "",
                    tint = MaterialTheme.colors.secondary
                )
                // The start padding keeps a grid_2 gap between the icon and the caption.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = StcTheme.dimens.grid_2),
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.secondary, letterSpacing = 0.46.sp, lineHeight = 26.sp
                    )
                )
            }
        }
    }
}
