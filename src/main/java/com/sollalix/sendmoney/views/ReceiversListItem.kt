/*
 * Draws one saved receiver as a bordered card in a list. It shows a name line and an account line
 * taken from either a bank beneficiary or a wallet entry, plus an optional radio button, an
 * optional logo and an optional overflow menu. Tapping the card or the radio button reports the
 * receiver through onItemClick. In the menu, edit calls openEditBS, and delete first sets
 * deleteReceiver on ReceiversScreenVM and then calls onItemSelect. Whether the menu is open is
 * kept per item, while the view model comes from hiltViewModel and so is shared with anything
 * using the same ViewModelStoreOwner.
 */
package com.sollalix.sendmoney.views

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentErrorColor
import com.sollalix.commonui.theme.verticalDividerColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

/**
 * isRadioSelection and menu switch the radio button and the overflow menu on or off independently.
 * isSelected only matters when the radio button is shown.
 */
@Composable
fun ReceiversListItem(
    numberingList: BeneficiaryListResponseBody.Receiver,
    isRadioSelection: Boolean = false,
    isSelected: Boolean,
    menu: Boolean = false,
    onItemClick: (BeneficiaryListResponseBody.Receiver) -> Unit,
    onItemSelect: (BeneficiaryListResponseBody.Receiver) -> Unit,
    openEditBS: (BeneficiaryListResponseBody.Receiver) -> Unit
) {
    // The only use of the view model here is to set the delete flag before onItemSelect runs.
    val vm = hiltViewModel<ReceiversScreenVM>()
    // Each item has its own open/closed flag. It is set by the menu icon and cleared on dismiss or
    // after any menu entry is tapped.
    var expanded by remember {
        mutableStateOf(
            false
        )
    }
    // The menu entries are read once, when the item first enters composition. They are not rebuilt
    // on recomposition, because nothing reassigns this state.
    val dropDownList by remember {
        mutableStateOf(getBeneficiaryMenuItems())
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = StcTheme.dimens.grid_1)
            .clickable {
                // A tap anywhere on the card, not just on the radio button, hands the whole
                // receiver object to the caller.
                onItemClick(numberingList)
            },
        shape = RoundedCornerShape(StcTheme.dimens.plane_4),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(StcTheme.dimens.plane_1, verticalDividerColor),
        elevation = StcTheme.dimens.grid_0_5
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button's selected state is owned by the parent through isSelected. Its
            // click goes to onItemClick, the same as a card tap, not to onItemSelect.
            if (isRadioSelection) {
                RadioButton(
                    selected = isSelected,
                    onClick = {
                        onItemClick(numberingList)
                    }
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // A non-null beneficiary wins over stcPay even when both are present. If both are
                // null, orEmpty yields an empty string and the line renders blank.
                val nickName = if (numberingList.beneficiary != null) numberingList.beneficiary?.nickName.orEmpty() else numberingList.stcPay?.fullName.orEmpty()
                Text(
                    text = nickName,
                    style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onBackground, textAlign = TextAlign.Start),
                    modifier = Modifier.padding(
                        start = StcTheme.dimens.grid_2,
                        end = StcTheme.dimens.grid_2
                    )
                )
                // The same branch as the name line picks iban for bank beneficiaries or msisdn for
                // wallet entries, with the same empty-string fallback.
                val iban = if (numberingList.beneficiary != null) numberingList.beneficiary?.iban.orEmpty() else numberingList.stcPay?.msisdn.orEmpty()
                Text(
                    text = iban,
                    style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.onBackground, textAlign = TextAlign.Start),
                    modifier = Modifier.padding(
                        start = StcTheme.dimens.grid_2,
                        end = StcTheme.dimens.grid_2,
                        top = StcTheme.dimens.grid_0_5
                    )
                )
            }
            // The logo follows the same precedence as the text. A bank beneficiary loads the bank
            // image URL, and the wallet drawable is used as placeholder and on error, including
            // when the URL is null.
            if (numberingList.beneficiary != null) {
                ImageViewLoader(
                    modifier = Modifier.padding(end = StcTheme.dimens.grid_1_5),
                    imageUrl = numberingList.beneficiary?.bank?.image,
                    placeholder = com.sollalix.util.R.drawable.stc_pay,
                    error = com.sollalix.util.R.drawable.stc_pay,
                    backgroundColor = Color.Transparent,
                    )
            } else if (numberingList.stcPay != null && numberingList.stcPay?.isValid == true) {
                // A wallet entry gets a logo only when isValid is exactly true; false or null
                // leaves the row without an image. The drawable's integer id is passed as a string
                // for imageUrl.
                ImageViewLoader(
                    modifier = Modifier.padding(end = StcTheme.dimens.grid_1_5),
                    imageUrl = com.sollalix.util.R.drawable.stc_pay.toString(),
                    placeholder = com.sollalix.util.R.drawable.stc_pay,
                    error = com.sollalix.util.R.drawable.stc_pay,
                    backgroundColor = Color.Transparent,
                    )
            }
            // The menu anchor is a Box so the DropdownMenu positions itself relative to the icon.
            if (menu) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Tapping the icon only sets expanded. Closing happens through
                    // onDismissRequest or an entry's onClick.
                    Image(
                        painter = painterResource(R.drawable.menu_icon),
                        contentDescription = "More options",
                        modifier = Modifier
                            .clickable(onClick = { expanded = true })
                            .padding(end = StcTheme.dimens.grid_1)
                    )
                    // The menu takes half of the available width.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier
                            .padding(0.dp)
                            .fillMaxWidth(0.5f)
                    ) {
                        // Entries are dispatched by id: 1 opens the edit sheet and 2 starts a
                        // delete. Any other id only closes the menu.
                        dropDownList.forEachIndexed { index, items ->
                            DropdownMenuItem(
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colors.background,
                                        RoundedCornerShape(StcTheme.dimens.grid_1_5)
                                    )
                                    .padding(0.dp),
                                contentPadding = PaddingValues(
                                    horizontal = StcTheme.dimens.grid_1,
                                    vertical = 0.dp
                                ),
                                onClick = {
                                    if (items.id == 1) {
                                        openEditBS(numberingList)
                                    } else if (items.id == 2) {
                                        // The flag must be set before onItemSelect so that code
                                        // reacting to the selection sees deleteReceiver as true.
                                        // Nothing here resets it to false.
                                        vm.deleteReceiver = true
                                        onItemSelect(numberingList)
                                    }
                                    expanded = false
                                }
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The entry with id 2 gets the error colour on both its icon
                                    // and its label, marking it as the destructive action.
                                    Icon(
                                        painter = painterResource(id = items.img),
                                        contentDescription = null,
                                        modifier = Modifier.size(32.dp),
                                        tint = if (items.id == 2) MaterialTheme.colors.documentErrorColor else MaterialTheme.colors.onBackground
                                    )
                                    Text(
                                        text = stringResource(id = items.text),
                                        style = MaterialTheme.typography.button.copy(color = if (items.id == 2) MaterialTheme.colors.documentErrorColor else MaterialTheme.colors.onBackground),
                                        modifier = Modifier.padding(
                                            start = StcTheme.dimens.grid_1
                                        ),
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                            // Dividers go only between entries, never after the last one; three
                            // entries, for example, get two dividers.
                            if (index != dropDownList.lastIndex) {
                                Divider(
                                    modifier = Modifier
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
