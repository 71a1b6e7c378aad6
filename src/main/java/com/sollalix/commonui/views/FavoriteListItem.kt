/*
 * Draws one bordered card row with a title, an optional leading radio button and an optional
 * overflow menu whose entries come from getFavouriteMenuItems. Taps on the card and on the radio
 * button report the row's id through onItemClick. Choosing any menu entry reports the same id
 * through onDeleteClick and then closes the menu. Which row is selected is held by the caller and
 * passed in as isSelected. The only state kept here is whether the menu is open and the remembered
 * list of entries.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentErrorColor
import com.sollalix.commonui.theme.verticalDividerColor

@Preview
@Composable
fun FavoriteListItemPreview() {
    StcTheme {
    }
}

/**
 * The id is never read except to hand it back, unchanged, to the two callbacks. With menu false
 * there is no overflow icon, so onDeleteClick can never fire. isSelected only has an effect when
 * isRadioSelection is true.
 */
@Composable
fun FavoriteListItem(
    id: Int,
    title: String,
    isRadioSelection: Boolean = false,
    isSelected: Boolean = false,
    menu: Boolean = false,
    onItemClick: (Int) -> Unit,
    onDeleteClick: (Int) -> Unit
) {
    // Each row keeps its own open flag. It survives recomposition but starts false again if the
    // row leaves composition and later returns.
    var expanded by remember { mutableStateOf(false) }
    // remember has no keys, so the list is built once when the row first composes and is then
    // reused. With the current getFavouriteMenuItems it holds a single delete entry with id 2.
    val dropDownList = remember { mutableStateOf(getFavouriteMenuItems()) }
    // The padding comes before clickable in the modifier chain, so the vertical grid_1 gap around
    // the card is spacing that does not respond to taps.
    Card(
        border = BorderStroke(StcTheme.dimens.plane_1, verticalDividerColor),
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                vertical = StcTheme.dimens.grid_1
            ).clickable {
                onItemClick(id)
            },
        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.grid_0_5
    ) {
        // The 64dp minimum keeps short titles at a uniform row height, while longer, wrapped
        // titles can still make the row taller.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
        ) {
            if (isRadioSelection) {
                // Only isSelected sets the mark. Taps on the button itself report this row's id
                // through onItemClick, the same as taps on the card.
                RadioButton(
                    selected = isSelected,
                    onClick = { onItemClick(id) }
                )
            }
            // weight(1f) gives the title all the width left over after the radio button and the
            // menu icon. This pushes the icon to the end edge instead of letting
            // Arrangement.Center group every child in the middle.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier =
                Modifier
                    .weight(1f)
            ) {
                Text(
                    text = title,
                    modifier =
                        Modifier
                            .padding(
                                start = StcTheme.dimens.grid_2,
                                end = StcTheme.dimens.grid_2
                            ),
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start
                    )
                )
            }
            // Wrapping the icon and the menu in one Box makes the DropdownMenu open anchored to
            // the icon's position.
            if (menu) {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // clickable comes before padding, so the end padding also counts as part of
                    // the icon's tap area. A tap here only opens the menu and never closes it.
                    Image(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "Menu Icon",
                        modifier =
                            Modifier
                                .clickable { expanded = true }
                                .padding(end = StcTheme.dimens.grid_1)
                    )
                    // Taps outside the menu or a back press go through onDismissRequest and close
                    // it without calling either callback.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier
                            .padding(0.dp)
                            .fillMaxWidth(0.5f)
                    ) {
                        // The index is needed only to decide whether a divider follows the entry.
                        dropDownList.value.forEachIndexed { index, items ->
                            DropdownMenuItem(
                                onClick = {
                                    onDeleteClick(id)
                                    expanded = false
                                },
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colors.background,
                                        RoundedCornerShape(StcTheme.dimens.grid_1_5)
                                    )
                                    .padding(0.dp),
                                contentPadding = PaddingValues(
                                    horizontal = StcTheme.dimens.grid_1,
                                    vertical = 0.dp
                                )
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(items.img),
                                        contentDescription = null,
                                        modifier = Modifier.size(32.dp),
                                        tint = if (items.id != 2) {
                                            MaterialTheme.colors.onBackground
                                        } else {
                                            MaterialTheme.colors.documentErrorColor
                                        }
                                    )
                                    Text(
                                        text = stringResource(items.text),
                                        modifier =
                                            Modifier
                                                .padding(start = StcTheme.dimens.grid_1),
                                        textAlign = TextAlign.Start,
                                        style = MaterialTheme.typography.button.copy(
                                            color = if (items.id != 2) MaterialTheme.colors.onBackground else MaterialTheme.colors.documentErrorColor
                                        )
                                    )
                                }
                            }
                            // Dividers go only between entries, never after the last one. With the
                            // current single entry, no divider is drawn.
                            if (index != dropDownList.value.lastIndex) {
                                Divider(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(verticalDividerColor)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a fresh one-entry list on every call. An entry's id must be 2 to get the error colouring
 * in FavoriteListItem.
 */
fun getFavouriteMenuItems(): List<DropDownItems> =
    listOf(DropDownItems(img = R.drawable.ic_delete, text = R.string.delete, id = 2))
