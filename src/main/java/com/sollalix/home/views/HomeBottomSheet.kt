/*
 * Renders a bottom-sheet menu: a rounded card holding a scrolling list of rows, then a full-width
 * cancel button. HomeBottomSheet walks the list and hands each element to BottomSheetItem, which
 * draws an optional icon and title and reports taps through the caller's callback. Neither
 * composable keeps state, so selection and dismissal are left to the two lambdas.
 */
package com.sollalix.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentBgColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.util.R

/**
 * Each item is passed to onItemClick as given, so the caller gets back the object it listed. An
 * empty list leaves an empty card above the cancel button.
 */
@Composable
fun <T : BottomSheetItemInterface<T>> HomeBottomSheet(
    homeList: List<BottomSheetItemInterface<T>>,
    onCancelClicked: () -> Unit,
    onItemClick: (item: BottomSheetItemInterface<T>) -> Unit,
) {
    Column(
        Modifier
            .background(Color.Transparent)
            .padding(
                start = StcTheme.dimens.grid_1,
                end = StcTheme.dimens.grid_1,
                bottom = StcTheme.dimens.grid_2,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            shape = RoundedCornerShape(StcTheme.dimens.grid_2),
            backgroundColor = MaterialTheme.colors.background,
        ) {
            LazyColumn(Modifier.fillMaxWidth().weight(1f, false)) {
                // Rows are built lazily by index, with no keys, so Compose tracks each row by its
                // position in the list.
                items(homeList.size) { itemIndex ->
                    val item = homeList[itemIndex]
                    BottomSheetItem(item) {
                        onItemClick(item)
                    }
                    // Dividers appear only between rows. With three items, a divider follows
                    // indices 0 and 1 but not index 2, which is lastIndex.
                    if (itemIndex != homeList.lastIndex) {
                        Divider(color = MaterialTheme.colors.documentBgColor)
                    }
                }
            }
        }
        // This gap separates the cancel button from the card, while the outer padding keeps both
        // away from the sides and bottom.
        Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
        Column(
            Modifier.padding(horizontal = StcTheme.dimens.grid_1, vertical = 0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The shared cancel string is uppercased at render time, and the button is always
            // enabled.
            FullWidthButton(
                stringResource(id = R.string.cancel).uppercase(),
                { onCancelClicked() },
                isEnabled = true,
            )
        }
    }
}

@Composable
fun <T> BottomSheetItem(
    item: BottomSheetItemInterface<T>,
    onItemClick: (item: BottomSheetItemInterface<T>) -> Unit,
) {
    // clickable is applied before padding, so taps on the padded area also select the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onItemClick(item) },
            )
            .padding(StcTheme.dimens.grid_1_5),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, neither the image nor its spacer is drawn, so the title starts at the
        // row's padding.
        item.itemIcon?.let {
            ImageViewLoader(
                imageUrl = it.url,
                drawable = it.drawable,
                placeholder = it.placeHolder,
                error = it.error,
                width = StcTheme.dimens.grid_4_5,
                backgroundColor = Color.Transparent,
                isRounded = false,
            )
            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
        }
        // A null title leaves only the icon. If both are null, the row is empty but still
        // clickable.
        item.itemTitle?.let {
            Text(
                text = it,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.button,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HomeBottomSheetPreview(
) {
    StcTheme {
    }
}
