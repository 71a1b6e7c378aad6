/*
 * Shows a searchable picker of states with a title, an optional search field, a scrollable list
 * and a cancel button. StateDropDownBottomSheet lists the states held in currentSelectedStateItem.
 * It keeps those whose itemTitle contains the search text, ignoring case, and draws each one with
 * DropDownItem, which highlights the first match in the title. The remembered searchTextState is
 * written by SearchView and read by the list, so typing both filters the rows and sets the flag
 * that swaps the list for a "no item found" message. Tapping a row passes its State to
 * onItemSelected, and the cancel button passes null.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.SearchView
import com.sollalix.dto.response.RemittanceStatesResponseBody

import java.util.Locale

@Composable
fun StateDropDownBottomSheet(
    title: String,
    dropDownList: List<RemittanceStatesResponseBody.State>,
    onItemSelected: (RemittanceStatesResponseBody.State?) -> Unit,
    currentSelectedStateItem: MutableState<List<RemittanceStatesResponseBody.State>?>,
) {
    // Caps the sheet at 60% of the screen height; for example, an 800dp screen gives a maximum of
    // 480dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Turns true only in the search callback, when a keystroke leaves no match; while it is true,
    // the message replaces the whole list.
    val showNoItemText = remember { mutableStateOf(false) }
    // Remembered so the typed text survives recomposition; it is the only search input the list
    // filter reads.
    val searchTextState = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // currentSelectedStateItem.value must be non-null before this composable runs, or this line
    // throws a NullPointerException.
    val currentList = currentSelectedStateItem.value!!

    // Assigned in two places: the assignment in the search callback only feeds showNoItemText,
    // while the rows drawn come from the assignment inside LazyColumn.
    var filteredItem: List<RemittanceStatesResponseBody.State>
    Column(
        modifier = Modifier
            .heightIn(max = screenHeight * 0.6f)
            .background(MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

        Text(
            text = title, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.W700
            )
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        // The search field is only shown for longer lists
        if (dropDownList.size > 5) {
            SearchView(
                modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_3),
                state = searchTextState,
                onValueChange = {
                    filteredItem = if (it.text.isEmpty()) currentList
                    else {
                        currentList.filter { item ->
                            item.itemTitle?.lowercase(Locale.getDefault())?.contains(
                                it.text.lowercase(Locale.getDefault())
                            ) == true
                        }
                    }
                    showNoItemText.value = filteredItem.isEmpty()
                }
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }

        // weight(1f) gives the list whatever height is left under the 60% cap after the title, the
        // search field and the button, so the cancel button stays on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colors.background)
        ) {
            // Once true, this stays true until a later keystroke produces a non-empty result;
            // clearing the text also resets it, because an empty query returns the full list.
            if (showNoItemText.value) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(com.sollalix.commonui.R.string.no_item_found),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center),
                        style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onBackground)
                    )
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxWidth(), userScrollEnabled = true) {
                    // The filter is rebuilt from the current search text each time this content is
                    // built, using the same rule as the search callback, so the list and the
                    // no-item flag agree.
                    val searchedText = searchTextState.value.text
                    filteredItem = if (searchedText.isEmpty()) currentList
                    else {
                        currentList.filter {
                            it.itemTitle?.lowercase(Locale.getDefault())
                                ?.contains(searchedText.lowercase(Locale.getDefault())) == true
                        }
                    }
                    // Each row gets the raw search text for highlighting, and a tap is forwarded
                    // unchanged to onItemSelected.
                    items(filteredItem) {
                        DropDownItem(
                            item = it,
                            searchText = searchedText,
                            onItemClick = { selected -> onItemSelected(selected) }
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier.padding(
                start = StcTheme.dimens.grid_2,
                end = StcTheme.dimens.grid_2,
                bottom = StcTheme.dimens.grid_1
            )
        ) {
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // Sends null so the caller can tell a cancel apart from a real selection.
            FullWidthButton(
                text = stringResource(id = com.sollalix.util.R.string.cancel).uppercase(), onClick = {
                    onItemSelected(null)
                }, )
        }
    }
}


/**
 * Draws one list row: an optional 32dp icon card, the title with the first search match
 * highlighted, and a full-width divider below the row.
 */
@Composable
private fun DropDownItem(
    item: RemittanceStatesResponseBody.State,
    searchText: String? = null,
    onItemClick: (RemittanceStatesResponseBody.State) -> Unit,
) {
    // A row with an icon gets the smaller grid_1 vertical padding; a row without one gets grid_2.
    val verticalPadding =
        if (item.itemIcon != null) StcTheme.dimens.grid_1 else StcTheme.dimens.grid_2
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(item)
            }
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = verticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // The icon card and its 10dp spacer sit inside this let, so a row without an icon has
            // no leading gap.
            item.itemIcon?.let {
                Card(
                    modifier = Modifier.size(32.dp), shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = StcTheme.dimens.grid_1
                ) {
                    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        ImageViewLoader(
                            imageUrl = it.url,
                            placeholder = com.sollalix.util.R.drawable.stc_pay,
                            width = 32.dp,
                            height = 32.dp,
                            backgroundColor = MaterialTheme.colors.background,
                            )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // If itemTitle is null, no text is drawn, so the row shows only its icon, if it has
            // one.
            item.itemTitle?.let { title ->
                Text(
                    text = buildAnnotatedString {
                        append(title)
                        // Highlight the first case-insensitive match of the search text
                        if (!searchText.isNullOrEmpty()) {
                            // Example: title "New York" with search "york" gives startIndex 4 and
                            // endIndex 8, so characters 4 to 7 ("York") are styled; only the first
                            // match is highlighted.
                            val startIndex = title.indexOf(searchText, ignoreCase = true)
                            val endIndex = startIndex + searchText.length
                            // When there is no match, indexOf returns -1 and no style is added;
                            // the endIndex computed from it is not used.
                            if (startIndex != -1) {
                                // The highlight keeps h4's size and style but uses the secondary
                                // color and h4's own weight, where the rest of the title uses
                                // Normal weight.
                                addStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.secondary,
                                        fontSize = MaterialTheme.typography.h4.fontSize,
                                        fontWeight = MaterialTheme.typography.h4.fontWeight,
                                        fontStyle = MaterialTheme.typography.h4.fontStyle,
                                    ),
                                    start = startIndex,
                                    end = endIndex,
                                )
                            }
                        }
                    },
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal)
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
    }
    // The divider is emitted after the Row rather than inside it, so it lies outside the clickable
    // area and its padding.
    Divider(
        Modifier.fillMaxWidth(),
        color = borderColor(MaterialTheme.colors)
    )
}
