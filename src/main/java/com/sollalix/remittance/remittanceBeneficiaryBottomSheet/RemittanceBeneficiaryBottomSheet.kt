/*
 * Renders a beneficiary picker in Jetpack Compose: a centered title above a lazily built,
 * scrollable list of beneficiary rows, with the whole sheet capped at half the screen height. Each
 * row shows the item's optional icon, title and a combined label/subtitle line. Tapping a row
 * writes the item into the caller's selectedItem state and then calls onItemSelected. When the
 * sheet type is EDIT_BENEFICIARY, each row also shows an overflow icon that opens a menu built
 * from getCurrencyDropDownList, whose entry ids 1 and 2 are routed to the edit and delete
 * callbacks.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.util.DeliveryType
import timber.log.Timber

/**
 * Holds no state of its own: the selection lives in the caller-owned selectedItem, and rows appear
 * in dropDownList order. An empty list leaves only the title visible.
 */
@Composable
fun <T : RemittanceBeneficiaryItemInterface<T>> RemittanceBeneficiaryBottomSheet(
    title: String,
    label: String? = null,
    type: BeneficiaryBottomSheetType = BeneficiaryBottomSheetType.SELECT_BENEFICIARY,
    selectedItem: MutableState<RemittanceBeneficiaryItemInterface<T>?>,
    dropDownList: List<RemittanceBeneficiaryItemInterface<T>>,
    onItemSelected: (RemittanceBeneficiaryItemInterface<T>) -> Unit,
    onEditBeneficiaryClick: (RemittanceBeneficiaryItemInterface<T>) -> Unit,
    onDeleteBeneficiaryClick: (RemittanceBeneficiaryItemInterface<T>) -> Unit,
) {
    // Runs on every recomposition and interpolates the MutableState holder itself, not its value.
    Timber.v("Selected Item is : $selectedItem")
    // Converts the configuration's height to Dp, so an 800dp-tall screen gives a 400dp cap below.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Only a maximum height is set, so a short list shrinks the sheet to its content instead of
    // reserving half the screen.
    Column(
        modifier = Modifier
            .heightIn(
                max = screenHeight * 0.5f,
            )
            .background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = StcTheme.dimens.grid_3_5,
                        bottom = StcTheme.dimens.grid_3,
                    ),
            text = title,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style =
                MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.W700,
                ),
        )
        // weight with fill = false gives the list at most the space left under the title, without
        // forcing it to fill that space. The title therefore stays visible while the rows scroll
        // inside the height cap.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = StcTheme.dimens.grid_2)
                    .weight(
                        weight = 1f,
                        fill = false,
                    ),
            userScrollEnabled = true,
        ) {
            // Rows are emitted by index with no key, so each row's remembered menu state is tied
            // to its position. If the list changes while a menu is open, that state stays with the
            // index, not with the item. The click sets selectedItem before calling onItemSelected,
            // so the callback already sees the new value.
            items(
                count = dropDownList.size,
            ) { index ->
                RemittanceBeneficiaryItem(
                    type = type,
                    label = label,
                    item = dropDownList[index],
                    onItemClick = {
                        selectedItem.value = it
                        onItemSelected(it)
                    },
                    onEditBeneficiaryClick = onEditBeneficiaryClick,
                    onDeleteBeneficiaryClick = onDeleteBeneficiaryClick,
                )
            }
        }
    }
}

/**
 * Draws a single row. Its tap reports the item through onItemClick, and in edit mode its own
 * overflow menu reports the item through the edit or delete callbacks.
 */
@Composable
fun <T : Any> RemittanceBeneficiaryItem(
    type: BeneficiaryBottomSheetType,
    label: String? = null,
    item: RemittanceBeneficiaryItemInterface<T>,
    onItemClick: (RemittanceBeneficiaryItemInterface<T>) -> Unit,
    onEditBeneficiaryClick: (RemittanceBeneficiaryItemInterface<T>) -> Unit,
    onDeleteBeneficiaryClick: (RemittanceBeneficiaryItemInterface<T>) -> Unit,
) {
    // Whether this row's overflow menu is open; it is remembered per row, so opening one menu
    // leaves the others closed.
    val expanded = remember {
        mutableStateOf(false)
    }

    val dropDownList = remember {
        mutableStateOf<List<DropDownItems>>(value = emptyList())
    }
    // Reassigned on every composition, so the menu always reads the two-entry list rather than the
    // remembered empty initial value.
    dropDownList.value = getCurrencyDropDownList()
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable {
                    // The clickable comes before padding in the chain, so the padded area is part
                    // of the touch target.
                    onItemClick(item)
                }.padding(
                        horizontal = StcTheme.dimens.grid_3,
                        vertical = StcTheme.dimens.grid_2,
                    ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Taking weight(1f) leaves the trailing spacers and menu icon their width, so long text
        // wraps instead of pushing the icon off the row.
        Row(
            modifier =
                Modifier
                    .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its spacer sit inside the same let, so rows without an icon have no
            // leading gap. The placeholder drawable is used while the URL loads, and the error
            // drawable comes from the item.
            item.itemIcon?.let { itemIcon ->
                ImageViewLoader(
                    imageUrl = itemIcon.url,
                    placeholder = com.sollalix.util.R.drawable.stc_pay,
                    error = itemIcon.error,
                    backgroundColor = Color.Transparent,
                    width = 32.dp,
                    height = 32.dp,
                )
                Spacer(modifier = Modifier.width(15.dp))
            }
            Column(
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title line appears only when itemTitle is non-null.
                item.itemTitle?.let { title ->
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onBackground,
                        style =
                            MaterialTheme.typography.h3.copy(
                                fontWeight = FontWeight.W500,
                            ),
                    )
                }
                // The whole second line depends on itemLabel: if it is null, no subtitle is shown
                // even when itemSubTitle is set.
                item.itemLabel?.let {
                    val textStyle = MaterialTheme.typography.h3

                    // Builds two spans on one line: the label in the h3 weight, then the subtitle
                    // at W500.
                    val stateText =
                        buildAnnotatedString {
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = MaterialTheme.colors.onBackground,
                                        fontSize = textStyle.fontSize,
                                        fontWeight = textStyle.fontWeight,
                                        fontStyle = textStyle.fontStyle,
                                        letterSpacing = 0.15.sp,
                                    ),
                            ) {
                                // Delivery-type labels are replaced by the caller-supplied label
                                if (item.itemLabel == DeliveryType.CASH_PICKUP.value || item.itemLabel == DeliveryType.BANK_ACCOUNT.value) {
                                    // When itemLabel matches a delivery-type value, the row shows
                                    // the caller's label instead. For example, label "Cash" with a
                                    // cash-pickup item gives "Cash " followed by the subtitle. A
                                    // null label leaves a lone space.
                                    append("${label ?: ""} ")
                                } else {
                                    // The trailing space separates the label from the subtitle
                                    // span that follows.
                                    append("${item.itemLabel} ")
                                }
                            }
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = MaterialTheme.colors.onBackground,
                                        fontSize = textStyle.fontSize,
                                        fontWeight = FontWeight.W500,
                                        fontStyle = textStyle.fontStyle,
                                        letterSpacing = 0.15.sp,
                                    ),
                            ) {
                                // The subtitle is appended only when non-null; otherwise the line
                                // ends with the label's trailing space.
                                item.itemSubTitle?.let { subTitle ->
                                    append(subTitle)
                                }
                            }
                        }

                    Text(
                        text = stateText,
                        letterSpacing = 0.16.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 14.sp,
                    )
                }
            }
        }
        // Keeps a gap between the text block and the overflow icon, or the row's end in select
        // mode.
        Spacer(modifier = Modifier.width(10.dp))
        // In SELECT_BENEFICIARY, the default, no menu is built, and the row is just a selectable
        // entry.
        if (type == BeneficiaryBottomSheetType.EDIT_BENEFICIARY) {
            // The Box gives DropdownMenu an anchor at the icon's position.
            Box(contentAlignment = Alignment.TopStart) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_more_filled),
                    contentDescription = "More options",
                    modifier =
                        Modifier
                            .clickable {
                                // The icon's own clickable consumes the tap, so opening the menu
                                // does not also select the row.
                                expanded.value = true
                            },
                    tint = MaterialTheme.colors.onBackground,
                )
                // Dismissing by tapping outside or pressing back only closes the menu; no callback
                // runs.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = {
                        expanded.value = false
                    },
                    modifier =
                        Modifier
                            .padding(0.dp)
                            .fillMaxWidth(fraction = 0.5f)
                            .align(alignment = Alignment.Center),
                ) {
                    // Each entry's id, not its position, decides which callback fires.
                    dropDownList.value.forEachIndexed { index, items ->
                        DropdownMenuItem(
                            onClick = {
                                when (items.id) {
                                    // Id 1 calls edit and id 2 calls delete; any other id runs
                                    // nothing. In every case the menu closes afterwards.
                                    1 -> onEditBeneficiaryClick(item)
                                    2 -> onDeleteBeneficiaryClick(item)
                                }
                                expanded.value = false
                            },
                            modifier = Modifier.padding(0.dp),
                            contentPadding =
                                PaddingValues(
                                    horizontal = StcTheme.dimens.grid_1,
                                    vertical = 0.dp,
                                ),
                            content = {
                                Icon(
                                    painter = painterResource(id = items.img),
                                    contentDescription = null,
                                    tint = MaterialTheme.colors.onBackground,
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                Text(
                                    text = stringResource(id = items.text),
                                    color = MaterialTheme.colors.onBackground,
                                )
                            },
                        )

                        // Dividers go only between entries, so the two-entry list gets exactly one
                        // divider.
                        if (index != dropDownList.value.lastIndex) {
                            Divider(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(borderColor(MaterialTheme.colors)),
                            )
                        }
                    }
                }
            }
        }
        // Trailing gap after the icon, or a second gap in select mode.
        Spacer(modifier = Modifier.width(10.dp))
    }
}

/**
 * Composes the theme with no content, so the preview renders empty.
 */
@Preview
@Composable
fun BeneficiaryBottomSheetPreview() {
    StcTheme {
    }
}

/**
 * Builds a new fixed list on each call. The ids 1 and 2 are what the row menu's click handler
 * matches, so changing them means changing that when block too.
 */
fun getCurrencyDropDownList(): List<DropDownItems> =
    listOf(
        DropDownItems(
            img = R.drawable.ic_edit,
            text = R.string.edit,
            id = 1,
        ),
        DropDownItems(
            img = R.drawable.ic_remove,
            text = R.string.delete,
            id = 2,
        ),
    )
