/*
 * Renders one saved debit card as a fixed-height, bordered card row with the bank logo, the
 * nickname, the masked last digits and an overflow icon that opens a dropdown menu. The menu
 * entries come from getSavedDebitCardItems. Picking the entry whose id is 2 hands the card back
 * through onItemDelete, and any pick closes the menu. The open or closed state of the menu is held
 * inside the composable, so the caller only has to handle the delete callback.
 */
package com.sollalix.savedebitcard.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getDocumentErrorColor
import com.sollalix.commonui.theme.verticalDividerColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.SavedDebitCardsListResponseBody

/**
 * Stateless toward its caller: it never changes the card itself and only reports a delete request
 * by passing the same item object to onItemDelete.
 */
@Composable
fun SavedDebitCardsItem(
    item: SavedDebitCardsListResponseBody.Card,
    onItemDelete: (SavedDebitCardsListResponseBody.Card) -> Unit
) {
    // Whether the menu is open; remember keeps it across recompositions of this item, but the menu
    // starts closed again whenever the item re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    // Built once on first composition and only read afterwards, so the entries stay fixed for the
    // lifetime of this item in composition.
    var dropDownList by remember { mutableStateOf(getSavedDebitCardItems()) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(StcTheme.dimens.plane_1, verticalDividerColor),
        elevation = StcTheme.dimens.grid_0_5
    ) {
        // The middle column takes all leftover width through weight(1f), so the logo sits at the
        // start and the overflow icon at the end despite the centred arrangement.
        Row(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Placeholder and error use the same drawable, so loading, a missing image and a
            // failed load all show the same fallback at 60dp wide.
            ImageViewLoader(
                modifier = Modifier.padding(end = StcTheme.dimens.grid_1),
                item.bankImage,
                width = 60.dp,
                placeholder = com.sollalix.util.R.drawable.stc_pay,
                error = com.sollalix.util.R.drawable.stc_pay,
                backgroundColor = Color.Transparent,
                isRounded = false,
                imageContentScale = ContentScale.Inside
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null nickname becomes an empty string, so the text slot still exists and the
                // second line keeps its position.
                Text(
                    text = item.nickName ?: "",
                    modifier =
                    Modifier
                        .padding(start = StcTheme.dimens.grid_2, end = StcTheme.dimens.grid_2),
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start
                    )
                )
                // The last digits fill the card_mask_number format resource; for example "1234" is
                // placed into that string, and a null value fills it with an empty string instead.
                Text(
                    text =
                    stringResource(
                            R.string.card_mask_number,
                            item.cardLastDigits ?: ""
                        ),
                    modifier =
                    Modifier.padding(
                            start = StcTheme.dimens.grid_2,
                            top = StcTheme.dimens.grid_0_5, end = StcTheme.dimens.grid_2
                        ),
                    style = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start
                    )
                )
            }
            // Wrapping the icon and the menu in one Box anchors the dropdown to the icon's
            // position rather than to the whole card.
            Box(contentAlignment = Alignment.TopStart) {
                // Tapping only opens the menu; closing happens through onDismissRequest or through
                // an item click below.
                Image(
                    painter = painterResource(R.drawable.ic_more_filled),
                    contentDescription = "More options",
                    modifier =
                    Modifier
                        .padding(end = StcTheme.dimens.grid_2_5)
                        .clickable { expanded = true }
                )
                // The menu width is half of the width available to it; tapping outside or pressing
                // back sets expanded to false.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .padding(0.dp)
                        .fillMaxWidth(0.5f)
                ) {
                    // The index is kept only so that dividers can be placed between entries.
                    dropDownList.forEachIndexed { index, tabs ->
                        DropdownMenuItem(
                            onClick = {
                                if (tabs.id == 2) {
                                    // Only id 2 triggers deletion; the callback runs before the
                                    // menu is closed, and entries with any other id just close it.
                                    onItemDelete(item)
                                }
                                expanded = false
                            },

                            modifier =
                            Modifier
                                .background(MaterialTheme.colors.background, RoundedCornerShape(StcTheme.dimens.grid_1_5))
                                .padding(0.dp),
                            contentPadding = PaddingValues(StcTheme.dimens.grid_1, 0.dp)
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Entries with id 2 take the error colour from
                                // getDocumentErrorColor for both icon and text, marking the
                                // destructive action; other entries use onBackground.
                                Icon(
                                    painter = painterResource(tabs.img),
                                    contentDescription = null,
                                    modifier = Modifier.size(32.dp),
                                    tint =
                                    if (tabs.id != 2) {
                                        MaterialTheme.colors.onBackground
                                    } else {
                                        getDocumentErrorColor(MaterialTheme.colors)
                                    }
                                )
                                Text(
                                    text = stringResource(tabs.text),
                                    modifier =
                                    Modifier
                                        .padding(start = StcTheme.dimens.grid_1),
                                    textAlign = TextAlign.Start,
                                    style =
                                    MaterialTheme.typography.button.copy(
                                        color =
                                        if (tabs.id != 2) {
                                            MaterialTheme.colors.onBackground
                                        } else {
                                            getDocumentErrorColor(MaterialTheme.colors)
                                        }
                                    )
                                )
                            }
                        }
                        // Dividers go between entries, never after the last one, so with the
                        // single entry returned today no divider is drawn.
                        if (index != dropDownList.lastIndex) {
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

// Menu entries for a saved card; id 2 is the delete action.
fun getSavedDebitCardItems(): List<DropDownItems> {
    // The id 2 here must match the id 2 checks in SavedDebitCardsItem, which drive both the delete
    // callback and the error colouring.
    return listOf(
        DropDownItems(
            R.drawable.ic_delete,
            R.string.delete,
            2
        )
    )
}

@Preview
@Composable
fun SavedDebitCardItemPreview() {
    StcTheme {
    }
}
