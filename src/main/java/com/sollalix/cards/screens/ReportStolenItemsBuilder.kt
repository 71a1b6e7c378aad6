/*
 * Fills a lazy list with one selectable report-stolen row per card, each followed by a spacer.
 * Clicking a row makes it the view model's current selection and enables the continue button.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.sollalix.cards.data.ReportStolenCardData
import com.sollalix.cards.viewmodels.ReportStolenVM
import com.sollalix.commonui.theme.StcTheme

class ReportStolenItemsBuilder(
    private val listOfCardItems: List<ReportStolenCardData>,
    private val reportStolenVM: ReportStolenVM,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A row counts as selected when its data equals currentSelectedItem with ==, not by index.
        lazyColumn.items(listOfCardItems.size) { index ->
            ReportStolenItem(
                item = listOfCardItems[index],
                isSelected = listOfCardItems[index] == reportStolenVM.currentSelectedItem.value,
                onItemClick = {
                    reportStolenVM.currentSelectedItem.value = it
                    reportStolenVM.enableContinueButton = true
                },
            )
            // The spacer follows every row, including the last.
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }
    }
}
