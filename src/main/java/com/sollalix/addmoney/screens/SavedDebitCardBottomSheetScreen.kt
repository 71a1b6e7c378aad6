/*
 * Shows a bottom sheet that lists saved cards from a Hilt-provided view model and reports the card
 * the user taps. Each row is highlighted when its card equals the view model's
 * currentSelectedItem. A tap first stores the card in the view model, then calls onItemSelected
 * with a gateway identifier chosen from the view model's cardType, plus that card.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.addmoney.R
import com.sollalix.addmoney.viewModel.SavedDebitCardBottomSheetVM
import com.sollalix.addmoney.views.SavedDebitCardBottomSheetItem
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody

@Composable
fun SavedDebitCardBottomSheetScreen(onItemSelected: (String, SavedDebitCardsListResponseBody.Card?) -> Unit) {
    // The view model holds both the card list and the current selection, so both outlive
    // recomposition of this composable.
    val savedDebitBottomSheetVM: SavedDebitCardBottomSheetVM = hiltViewModel()
    // Screen height in dp bounds the list area. For example, an 800dp screen caps the inner column
    // at 480dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = StcTheme.dimens.grid_3,
                top = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // heightIn caps this column at 60% of the screen, so a long card list scrolls inside the
        // LazyColumn and does not stretch the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight * .6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(vertical = StcTheme.dimens.grid_1),
                text = stringResource(R.string.select_card),
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h2
            )

            Spacer(Modifier.height(StcTheme.dimens.grid_1))

            LazyColumn {
                // The count is 0 when the response or its cardList is null, so only the title
                // shows. Each row reads the list again by index.
                items(savedDebitBottomSheetVM.savedDebitCardDetailsObjectList.value?.cardList?.size ?: 0) { index ->
                    val item = savedDebitBottomSheetVM.savedDebitCardDetailsObjectList.value?.cardList?.get(index)
                    // The row and the selection are compared with ==, so every card equal to the
                    // stored selection is highlighted.
                    val isSelected = item == savedDebitBottomSheetVM.currentSelectedItem.value
                    SavedDebitCardBottomSheetItem(item, isSelected) {
                        // The selection is stored before the callback, so the value passed below
                        // is the card just tapped.
                        savedDebitBottomSheetVM.currentSelectedItem.value = it
                        // DEBIT maps to the debit-card identifier, and any other cardType maps to
                        // the credit-card identifier.
                        onItemSelected(
                            if (savedDebitBottomSheetVM.cardType == PaymentCardType.DEBIT) Gateway.Companion.Identifiers.DebitCard.identifier
                            else Gateway.Companion.Identifiers.CreditCard.identifier,
                            savedDebitBottomSheetVM.currentSelectedItem.value
                        )
                    }
                }
                item {}
            }

            // This spacer sits inside the height-capped column, so it counts toward the 60% limit.
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
        }
    }
}
