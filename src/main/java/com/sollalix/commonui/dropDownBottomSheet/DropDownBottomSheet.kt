/*
 * Renders a bottom-sheet picker with a title, an optional search field, a list of rows and a
 * cancel button. DropDownBottomSheet keeps the typed query, the filtered list and a "nothing
 * found" flag in remembered state. The search callback rebuilds the filtered list by
 * case-insensitive substring match on item titles. DropDownItem draws each row, highlights the
 * first match of the current query in its title and reports clicks. On a click the sheet stores
 * the choice in selectedItem, clears the query and calls onItemSelected; cancel calls
 * onItemSelected(null) and leaves selectedItem unchanged.
 */
package com.sollalix.commonui.dropDownBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.R
import com.sollalix.commonui.getImageResource
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.SearchView
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

/**
 * The caller owns selectedItem, and this composable writes the clicked item into it before calling
 * onItemSelected, so both see the same value. dropDownList is read again on every recomposition.
 */
@Composable
fun <T : BottomSheetItemInterface<T>> DropDownBottomSheet(
    title: String,
    selectedItem: MutableState<BottomSheetItemInterface<T>?>,
    dropDownList: List<BottomSheetItemInterface<T>>,
    onItemSelected: ((BottomSheetItemInterface<T>?) -> Unit),
) {
    // Used only to cap the sheet height at 60% of the screen, so an 800dp-tall screen gives a
    // 480dp maximum.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Set only inside the search callback, to whether that search left filteredItems empty; while
    // true, the message replaces the list.
    val noItemText = remember { mutableStateOf(false) }
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    val filteredItems: MutableState<List<BottomSheetItemInterface<T>>> = remember {
        mutableStateOf(emptyList())
    }
    // Runs on every recomposition. While the query is empty, the visible list follows
    // dropDownList. While a query is typed, it keeps the result of the last search callback.
    if (textState.value.text.isEmpty()) filteredItems.value = dropDownList
    // Holds the unfiltered source list that the search callback reads, so the lambda sees the
    // latest dropDownList rather than a captured one.
    val bottomSheetList: MutableState<List<BottomSheetItemInterface<T>>> = remember {
        mutableStateOf(emptyList())
    }
    // Reassigned on each recomposition so a new list from the caller replaces the previous one
    // before any further search.
    bottomSheetList.value = dropDownList

    // heightIn only sets a maximum, so a short list produces a shorter sheet.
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
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

        // The search field is only shown for longer lists
        if (bottomSheetList.value.size > 5) {
            // The field appears only for six or more items. A list of exactly five shows no search
            // and always lists everything.
            SearchView(
                modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_3),
                state = textState,
                onValueChange = {
                    val searchedText = it.text
                    if (searchedText.isEmpty()) {
                        // Clearing the field restores the full list instead of matching every
                        // title against an empty string.
                        filteredItems.value = bottomSheetList.value
                    } else {
                        val resultList: ArrayList<BottomSheetItemInterface<T>> = arrayListOf()
                        for (item: BottomSheetItemInterface<T> in bottomSheetList.value) {
                            // Both sides are lowercased, so the query "vis" matches the title
                            // "VISA". Items with a null title never match.
                            if (item.itemTitle?.lowercase()?.contains(searchedText.lowercase()) == true) {
                                resultList.add(item)
                            }
                        }
                        filteredItems.value = resultList
                    }
                    noItemText.value = filteredItems.value.isEmpty()
                },
            )
            // This gap exists only when the search field is shown.
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }

        // weight(1f) gives the list the height left between the header and the cancel button
        // inside the capped column. Longer lists then scroll instead of pushing the button off the
        // sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The flag is checked before the list, so an empty search result shows the message
            // even though filteredItems is empty.
            when {
                noItemText.value -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(id = R.string.no_item_found),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onBackground),
                        )
                    }
                }

                else -> {
                    // Each row receives the current query text, so DropDownItem can highlight the
                    // matched part of its title.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            items(
                                items = filteredItems.value,
                                itemContent = {
                                    val searchedStr: String? = textState.value.text
                                    DropDownItem(
                                        item = it,
                                        searchText = searchedStr,
                                    ) { bsii ->
                                        selectedItem.value = bsii
                                        // Clearing the query makes the next recomposition reset
                                        // filteredItems to the full list through the empty-text
                                        // check above.
                                        textState.value = TextFieldValue("")
                                        onItemSelected(bsii)
                                    }
                                },
                            )
                        },
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(
                    start = StcTheme.dimens.grid_3,
                    end = StcTheme.dimens.grid_3,
                    bottom = StcTheme.dimens.grid_1,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // The label comes from the util module's strings and is uppercased here rather than in
            // the resource.
            val cancelText = stringResource(id = com.sollalix.util.R.string.cancel).uppercase()
            // Cancelling reports no selection
            FullWidthButton(cancelText, { onItemSelected(null) }, isEnabled = true)
        }
    }
}

/**
 * Draws one selectable row: an optional 32dp icon, the title with the search match highlighted,
 * and a divider below. A click anywhere in the row passes this item to onItemClick.
 */
@Composable
fun <T> DropDownItem(item: BottomSheetItemInterface<T>, searchText: String? = null, onItemClick: ((BottomSheetItemInterface<T>) -> Unit)) {
    val context = LocalContext.current

    val itemIcon: ItemIcon? = item.itemIcon
    // Rows with an icon use grid_1 vertical padding, and rows without one use grid_2.
    val padding = if (itemIcon != null) {
        StcTheme.dimens.grid_1
    } else {
        StcTheme.dimens.grid_2
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick.invoke(item) }
            .padding(horizontal = StcTheme.dimens.grid_3, vertical = padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (itemIcon != null) {
                Column(
                    modifier = Modifier
                        .size(32.dp)
                        .shadow(elevation = 5.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The URL and the named drawable are both passed to the loader. If the
                    // drawable name is null or empty, no drawable is given. stc_pay serves as the
                    // placeholder and the error image.
                    ImageViewLoader(
                        imageUrl = itemIcon.url,
                        drawable = if (itemIcon.drawableName.isNullOrEmpty()) {
                            null
                        } else {
                            // The drawable name is lowercased before the resource lookup.
                            context.getImageResource(itemIcon.drawableName?.lowercase() ?: "stc_pay")
                        },
                        placeholder = com.sollalix.util.R.drawable.stc_pay,
                        error = com.sollalix.util.R.drawable.stc_pay,
                        width = 32.dp,
                        backgroundColor = Color.Transparent,
                        isRounded = false,
                        imageContentScale = ContentScale.Inside,
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // If the title is null, no text is drawn and the row shows only its icon, if there is
            // one.
            item.itemTitle?.let {
                val title: AnnotatedString.Builder = AnnotatedString.Builder()
                title.append(it)
                // Highlight the searched text inside the title
                if (!searchText.isNullOrEmpty()) {
                    // Only the first occurrence is highlighted. For the title "Mastercard" and the
                    // query "card", start is 6 and end is 10, so the last four characters get the
                    // h4 span.
                    val start = it.indexOf(searchText, ignoreCase = true)
                    val end = start + searchText.length
                    // If the query is not found, the title keeps its plain style. This happens
                    // when a row shows a title that the search did not filter on.
                    if (start != -1) {
                        title.addStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontSize = MaterialTheme.typography.h4.fontSize,
                                fontWeight = MaterialTheme.typography.h4.fontWeight,
                                fontStyle = MaterialTheme.typography.h4.fontStyle,
                            ),
                            start = start,
                            end = end,
                        )
                    }
                }
                // The base style is h4 at normal weight, so the highlighted span stands out
                // through its colour and the h4 font weight.
                Text(
                    text = title.toAnnotatedString(),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal),
                )
            }
        }
    }
    // The divider is placed after the clickable Row, so it separates rows but does not respond to
    // clicks.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.borderColor,
    )
}

/**
 * This is a design-time preview with system UI and a background, wrapped in StcTheme so theme
 * values resolve.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true)
fun DropDownBottomSheetPreview() {
    StcTheme {
    }
}
