/*
 * Renders a bank picker for a bottom sheet: a title, an optional search field, a scrollable list
 * of banks and a cancel button. BankDropDownBottomSheet takes the banks to show from
 * currentSelectedBankItem, filters them by the search text and hands each one to DropDownCityItem,
 * which draws one tappable row with an optional icon. A row tap and the cancel button both report
 * through onItemSelected, with null meaning cancel. The search text lives in textState and the
 * empty-result flag in noItemText, and both are remembered across recompositions.
 */
package com.sollalix.remittance.views.AddNewReceiverScreenViews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.SearchView
import com.sollalix.dto.response.RemittanceBankResponseBody
import java.util.Locale

/**
 * dropDownList only decides whether the search field appears. The rows come from
 * currentSelectedBankItem, which must hold a non-null list whenever this composes.
 */
@Suppress("LongMethod")
@Composable
fun BankDropDownBottomSheet(
    title: String,
    dropDownList: List<RemittanceBankResponseBody.Bank>,
    onItemSelected: (RemittanceBankResponseBody.Bank?) -> Unit,
    currentSelectedBankItem: MutableState<List<RemittanceBankResponseBody.Bank>?>,
) {
    val configuration = LocalConfiguration.current
    // Screen height in dp caps the sheet at 60% of the screen, so an 800dp screen gives at most
    // 480dp.
    val screenHeight = configuration.screenHeightDp.dp
    // Only the search callback sets this, so it stays false until the user types. An empty list
    // with no query shows blank space rather than the no-item message.
    val noItemText = remember { mutableStateOf(false) }
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    // Shared between the search callback and the list content
    var filteredItems: List<RemittanceBankResponseBody.Bank>
    // The !! throws a NullPointerException if the state holds null at composition time.
    val bottomSheetList = currentSelectedBankItem.value!!
    Column(
        modifier = Modifier
            .heightIn(max = screenHeight * 0.6f)
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.W700,
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        // The search field appears only when dropDownList has six or more entries.
        if (dropDownList.size > 5) {
            SearchView(
                Modifier.padding(horizontal = StcTheme.dimens.grid_3),
                state = textState,
                onValueChange = { inputValue ->
                    filteredItems = if (inputValue.text.isEmpty()) {
                        bottomSheetList
                    } else {
                        // This is a case-insensitive substring match in the default locale, so the
                        // query "na" keeps a title "National Bank". Banks whose itemTitle is null
                        // never match a non-empty query.
                        bottomSheetList.filter {
                            it.itemTitle?.lowercase(Locale.getDefault())
                                ?.contains(inputValue.text.lowercase(Locale.getDefault())) == true
                        }
                    }
                    noItemText.value = filteredItems.isEmpty()
                },
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }
        // weight(1f) gives the list whatever height is left under the 60% cap. The cancel button
        // below keeps its place while the list scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the last search matched nothing, a centred message replaces the list entirely.
            if (noItemText.value) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(com.sollalix.commonui.R.string.no_item_found),
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onBackground),
                    )
                }
            } else {
                LazyColumn(Modifier.fillMaxWidth()) {
                    // This is recomputed on every composition from textState's current text, with
                    // the same rule as the search callback. The rows therefore follow the stored
                    // query even though filteredItems is a fresh local each time.
                    filteredItems = if (textState.value.text.isEmpty()) {
                        bottomSheetList
                    } else {
                        bottomSheetList.filter {
                            it.itemTitle?.lowercase(Locale.getDefault())
                                ?.contains(textState.value.text.lowercase(Locale.getDefault())) == true
                        }
                    }
                    // Each row forwards the tapped bank unchanged to onItemSelected. Closing the
                    // sheet is left to the caller.
                    items(filteredItems) { item ->
                        DropDownCityItem(item) { selectedItem ->
                            onItemSelected(selectedItem)
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(
                    start = StcTheme.dimens.grid_2,
                    end = StcTheme.dimens.grid_2,
                    bottom = StcTheme.dimens.grid_1,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // Cancel reports null through the same callback that reports a pick, so callers must
            // treat null as dismissal.
            FullWidthButton(
                stringResource(id = com.sollalix.util.R.string.cancel).uppercase(),
                onClick = {
                    onItemSelected(null)
                },
                isEnabled = true,
            )
        }
    }
}

/**
 * Draws one bank row followed by a divider. The whole row is tappable, and it hands its own
 * itemData back through onItemClick.
 */
@Composable
private fun DropDownCityItem(
    itemData: RemittanceBankResponseBody.Bank,
    onItemClick: (RemittanceBankResponseBody.Bank) -> Unit,
) {
    val itemIcon = itemData.itemIcon
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(itemData)
            }
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = if (itemIcon != null) StcTheme.dimens.grid_1 else StcTheme.dimens.grid_2,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon card and its 10dp spacer are drawn only when itemIcon is non-null, so rows
            // without an icon start flush with the title.
            if (itemIcon != null) {
                Card(
                    modifier = Modifier.size(32.dp),
                    shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = StcTheme.dimens.grid_1,
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The image is loaded from itemIcon.url at the same 32dp as the card, with
                        // a local drawable passed as placeholder.
                        ImageViewLoader(
                            imageUrl = itemIcon.url,
                            width = 32.dp,
                            height = 32.dp,
                            placeholder = com.sollalix.util.R.drawable.stc_pay,
                            backgroundColor = MaterialTheme.colors.background,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // A bank with a null itemTitle draws only its icon, or nothing at all if it also has
            // no icon.
            itemData.itemTitle?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h4.copy(
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
        }
        // The trailing 10dp spacer keeps long titles off the right edge, since the inner Row takes
        // all the remaining width.
        Spacer(modifier = Modifier.width(10.dp))
    }
    // A divider follows every row, the last one included.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = borderColor(MaterialTheme.colors),
    )
}
