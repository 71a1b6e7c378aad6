/*
 * Renders one remittance corridor as a tappable card and lets the user send money through it or
 * add it to, or remove it from, the home page. CurrencyItems reads the view model's cached id list
 * on every composition. Whether the corridor's id, as a string, is in that list decides the card's
 * tint, border and divider colours and which second option the menu offers. Tapping the row opens
 * a dropdown built by getCurrencyDropDownList; choosing an option either hands the corridor to the
 * caller's callback or changes the cache and rebuilds the menu. A limit flag on the view model
 * drives an error dialog, and dismissing the dialog clears the flag.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.dividerSendMoneyColor
import com.sollalix.commonui.theme.documentErrorColor
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.theme.primaryOsis
import com.sollalix.commonui.theme.verticalCurrenciesLineColor
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.CurrencyItemVM
import java.util.Locale

/**
 * Composable for a single corridor row. A non-empty region is drawn as a heading above the card,
 * and onRemittanceSendNowItemClick receives the same item that was passed in when the send option
 * is chosen.
 */
@Suppress("DEPRECATION")
@Composable
fun CurrencyItems(
    item: RemittanceResponseBody.Corridor,
    region: String,
    onRemittanceSendNowItemClick: (RemittanceResponseBody.Corridor) -> Unit
) {

    // Hilt returns one view model per owner, so every CurrencyItems under the same owner shares
    // one cachedCountryIds list and one limit flag.
    val vm = hiltViewModel<CurrencyItemVM>()
    // Menu open state is remembered across recompositions. Tapping the row sets it, and dismissing
    // the menu or choosing any option resets it.
    val expanded = remember { mutableStateOf(false) }
    // This state is not wrapped in remember, so each recomposition builds a fresh list from the
    // current cache. The menu therefore matches the cache as of the latest composition, and the
    // handlers below reassign it after they change the cache.
    val dropDownList = mutableStateOf(getCurrencyDropDownList(vm.cachedCountryIds.value, item))

    // The dialog shows whenever the flag is true. Its OK button sets the flag back to false, which
    // removes the dialog on the next recomposition.
    if (vm.isCountryCachcedLimitReached.value)
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.add_corridor_home_page_error_header),
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = { vm.isCountryCachcedLimitReached.value = false },
            desc = stringResource(R.string.add_corridor_home_page_error_desc)
        )
    androidx.compose.foundation.layout.Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = StcTheme.dimens.grid_3)
    ) {
        // An empty region skips the heading and its padding entirely.
        if (region.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(
                    horizontal = StcTheme.dimens.grid_0_5,
                    vertical = StcTheme.dimens.grid_1
                ),
                text = region,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.homeScreenLabels,
                    letterSpacing = 0.46.sp,
                    lineHeight = 26.sp
                )
            )
        }
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .padding(vertical = StcTheme.dimens.grid_1)
                .align(Alignment.CenterHorizontally)
        ) {
            // Same corner radius as the inner border below, so the border follows the card's
            // rounded outline.
            val shape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
            Card(
                Modifier.fillMaxWidth(),
                shape = shape
            ) {
                // Background and border both depend on whether this corridor's id string is in the
                // cache. A cached corridor gets primaryOsis at 10% alpha behind it and a solid
                // primaryOsis border. Any other corridor gets the theme background and
                // borderColor. The id is compared through toString, so the cache entries must use
                // that same string form for the match to hold.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (vm.cachedCountryIds.value
                                    .contains(item.id.toString())
                            ) {
                                primaryOsis.copy(alpha = 0.10f)
                            } else {
                                MaterialTheme.colors.background
                            }
                        )
                        .border(
                            width = 1.dp,
                            color = if (vm.cachedCountryIds.value.contains(item.id.toString()))
                                primaryOsis
                            else MaterialTheme.colors.borderColor,
                            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
                        )
                ) {
                    // The whole row is one tap target that only opens the menu; the actual actions
                    // live in the menu items.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { expanded.value = true },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weights 0.3 and 0.7 split the width left after the divider's fixed 2dp.
                        // For example, a 330dp row leaves 328dp, giving about 98dp for the flag
                        // column and 230dp for the rate side.
                        androidx.compose.foundation.layout.Column(
                            modifier = Modifier
                                .weight(0.3f)
                                .padding(vertical = StcTheme.dimens.grid_1)
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Card(
                                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                backgroundColor = MaterialTheme.colors.background,
                                elevation = StcTheme.dimens.grid_1
                            ) {
                                // The flag is drawn at a fixed 28dp height inside a small elevated
                                // card, on the theme background.
                                LoadFlagImage(item.itemIcon, height = 28.dp)
                            }
                            // The name is upper-cased with Locale.ROOT, so the text does not
                            // change with the device language. The font is 90% of h4, so a 20sp h4
                            // gives 18sp.
                            ResponsiveText(
                                text = item.name.uppercase(Locale.ROOT),
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(
                                        start = StcTheme.dimens.grid_0_5,
                                        top = StcTheme.dimens.grid_1,
                                        end = StcTheme.dimens.grid_0_5
                                    ),
                                style = MaterialTheme.typography.h4.copy(
                                    fontStyle = MaterialTheme.typography.h4.fontStyle,
                                    fontFamily = MaterialTheme.typography.h4.fontFamily,
                                    fontWeight = MaterialTheme.typography.h4.fontWeight,
                                    fontSize = MaterialTheme.typography
                                        .h4.fontSize * 0.90f
                                ),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Center
                            )
                        }
                        // This vertical separator is 1.25 times grid_6 tall, with a bottom padding
                        // of grid_0_5. Its colour follows the same cached test as the card's
                        // background and border.
                        Divider(
                            modifier = Modifier
                                .height(StcTheme.dimens.grid_6 * 1.25f)
                                .padding(bottom = StcTheme.dimens.grid_0_5)
                                .width(2.dp),
                            color = if (vm.cachedCountryIds.value.contains(item.id.toString())) {
                                verticalCurrenciesLineColor
                            } else {
                                dividerSendMoneyColor
                            }
                        )
                        Row(
                            modifier = Modifier
                                .weight(0.7f)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // weight(1f) gives the rate text all the space the more icon leaves,
                            // which pushes the icon to the row's end.
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .align(Alignment.CenterVertically)) {
                                // The rate line comes from the corridor's rate object, built from
                                // the common bhd string resource and the corridor's own currency
                                // code.
                                ResponsiveText(
                                    text = item.rate.getRateString(
                                        stringResource(id = CommonR.string.bhd), item.rate.currencyCode
                                    ),
                                    modifier = Modifier.padding(
                                        start = StcTheme.dimens.grid_2,
                                        end = StcTheme.dimens.grid_3
                                    ),
                                    style = MaterialTheme.typography.caption.copy(
                                        fontWeight = FontWeight.W700
                                    ),
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start
                                )
                            }
                            // This icon is a visual cue only; the tap is handled by the enclosing
                            // row's clickable.
                            Image(
                                painter = painterResource(
                                    id = CommonR.drawable.ic_more_filled
                                ),
                                contentDescription = "avatar",
                                modifier = Modifier
                                    .padding(end= StcTheme.dimens.grid_2_5),
                                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
                            )
                            // Visibility follows expanded. Tapping outside calls onDismissRequest,
                            // which closes the menu without running any action.
                            DropdownMenu(
                                expanded = expanded.value,
                                onDismissRequest = { expanded.value = false },
                                modifier = Modifier
                                    .padding(0.dp)
                                    .align(Alignment.CenterVertically)
                            ) {
                                // The list holds two entries: send now first, then either add or
                                // remove depending on the cache.
                                dropDownList.value.forEachIndexed { index, items ->
                                    DropdownMenuItem(
                                        onClick = {
                                            // 1 = send now, 2 = add to home page, 3 = remove from home page
                                            when (items.id) {
                                                1 -> {
                                                    // The corridor goes straight to the caller; the
                                                    // cache is left unchanged.
                                                    onRemittanceSendNowItemClick(item)
                                                }
                                                2 -> {
                                                    // When the cache already holds exactly three ids,
                                                    // the limit flag is raised first, and the add call
                                                    // still runs afterward. The dialog then appears when
                                                    // CurrencyItems next composes. With two ids cached,
                                                    // the flag stays false and the add goes ahead.
                                                    if (vm.cachedCountryIds.value.size == 3)
                                                        vm.isCountryCachcedLimitReached.value = true

                                                    vm.addCountryIdInCache(item)
                                                    // The list is rebuilt from the updated cache, so if
                                                    // the add put this id in the list, the second entry
                                                    // switches from add (2) to remove (3).
                                                    dropDownList.value = getCurrencyDropDownList(vm.cachedCountryIds.value, item)
                                                }
                                                3 -> {
                                                    // The cache is changed through the view model, and
                                                    // the list is rebuilt right after so the next menu
                                                    // reflects the removal.
                                                    vm.removeCountryIdFromCache(item)
                                                    // Once the id is gone from the cache, the rebuilt
                                                    // list offers add (2) again.
                                                    dropDownList.value = getCurrencyDropDownList(vm.cachedCountryIds.value, item)
                                                }
                                            }
                                            expanded.value = false
                                        },
                                        modifier = Modifier.padding(0.dp),
                                        contentPadding = PaddingValues(StcTheme.dimens.grid_1, 0.dp)
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .padding(horizontal = StcTheme.dimens.grid_1_5)
                                                .align(Alignment.CenterVertically),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Remove (id 3) is drawn in documentErrorColor for
                                            // both icon and label, and the other entries use
                                            // onBackground. The icon's empty content description
                                            // leaves the label to carry the meaning.
                                            Icon(
                                                modifier = Modifier.size(30.dp),
                                                painter = painterResource(id = items.img),
                                                tint = if (items.id != 3)
                                                    MaterialTheme.colors.onBackground
                                                else MaterialTheme.colors.documentErrorColor,
                                                contentDescription = ""
                                            )
                                            Text(
                                                text = stringResource(id = items.text),
                                                modifier = Modifier.padding(
                                                    start = StcTheme.dimens.grid_1_5
                                                ),
                                                style = MaterialTheme.typography.button.copy(
                                                    color = if (items.id != 3)
                                                        MaterialTheme.colors.onBackground
                                                    else MaterialTheme.colors.documentErrorColor
                                                ),
                                                textAlign = TextAlign.Start
                                            )
                                        }
                                    }
                                    // Separators go only between entries, so with the two entries
                                    // here, a single divider follows the first one.
                                    if (index != dropDownList.value.lastIndex)
                                        Divider(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(1.dp)
                                                .background(
                                                    MaterialTheme.colors.borderColor
                                                )
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the menu for a corridor from the cached id list by testing membership on
 * item.id.toString(). For example, ids ["5"] with a corridor whose id is 5 gives [send now (1),
 * remove (3)], while an empty list gives [send now (1), add to home page (2)]. The result always
 * has exactly two entries in that order.
 */
fun getCurrencyDropDownList(
    ids: List<String>,
    item: RemittanceResponseBody.Corridor
): List<DropDownItems> {
    // Send now (id 1) comes first whatever the cache holds.
    return listOf(
        DropDownItems(img = CommonR.drawable.ic_send_money, text = CommonR.string.send_now, id = 1),
        if (!ids.contains(item.id.toString())) {
            // This entry is offered when the id is not cached. It carries id 2, the value the
            // click handler uses to add to the cache.
            DropDownItems(
                img = R.drawable.add_to_home_page,
                text = R.string.add_to_home_page,
                id = 2
            )
        } else {
            // This entry is offered when the id is already cached. Its id 3 is the value the click
            // handler uses to remove from the cache and the rows use to apply the error tint.
            DropDownItems(
                img = CommonR.drawable.ic_remove,
                text = CommonR.string.remove_from_list,
                id = 3
            )
        }
    )
}
