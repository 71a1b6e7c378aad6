/*
 * Flattens the beneficiary response into one row per receiver under each country and delivery
 * type, and shows an empty message when there are none. A row tap records the receiver and its
 * matching account index in SelectBeneficiaryVM, then opens the account sheet through openSheet.
 * The add-receiver button and Continue sit below the scrolling list.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.CountryBaseBeneficiaryResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM
import com.sollalix.remittance.views.AddBeneficiaryButton
import com.sollalix.remittance.views.AddBeneficiaryItem
import com.sollalix.remittance.views.BeneficiaryListEmptyLayout

/**
 * The receivers saved for the chosen corridor and delivery type. Picking one opens its accounts
 * sheet; continue (enabled once an account is picked) goes on to the purpose sheet.
 */
@Composable
fun SelectBeneficiaryBody(
    modifier: Modifier = Modifier,
    beneficiaryList: List<CountryBaseBeneficiaryResponseBody.Beneficiaries>?,
    selectBeneficiaryVM: SelectBeneficiaryVM,
    onAddNewReceiverClick: (RemittanceResponseBody.Corridor?, String) -> Unit,
    openSheet: (BeneficiaryBottomSheetLayout) -> Unit,
) {
    // Read once per composition; the add-receiver tap uses the corridor and delivery type from
    // this read.
    val sendMoneyObject = selectBeneficiaryVM.remittanceSendMoneyObject.value
    Column(modifier = modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        // weight(1f) gives the list the height left after the two buttons, so the buttons stay at
        // the bottom while only the list scrolls.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Example: one country with two delivery types holding two users each yields four
            // rows. A user saved under both types appears twice. A null list yields no rows.
            val rows = beneficiaryList.orEmpty().flatMap { beneficiaries ->
                beneficiaries.country.deliveryType.flatMap { deliveryType ->
                    deliveryType.user.map { Triple(beneficiaries.country, deliveryType, it) }
                }
            }
            // The empty message is drawn inside the scroll area, and both buttons are still shown
            // below it.
            if (rows.isEmpty()) {
                BeneficiaryListEmptyLayout(text = stringResource(R.string.no_receivers_found))
            }
            // If the user has no account of this delivery type, indexOfFirst returns -1 and
            // coerceAtLeast turns it into 0, which is the first account. The account's delivery
            // type id is turned into a string before it is compared with deliveryType.id.
            rows.forEach { (country, deliveryType, user) ->
                AddBeneficiaryItem(
                    beneficiary = user,
                    onItemClick = {
                        // The index is that of the user's account of this delivery type.
                        val accountIndex = it.account.indexOfFirst { account ->
                            account.deliveryType.id.toString() == deliveryType.id
                        }.coerceAtLeast(0)
                        selectBeneficiaryVM.onBeneficiaryItemClick(it, accountIndex)
                        openSheet(BeneficiaryBottomSheetLayout.Account)
                    },
                    itemIcon = ItemIcon(country.image),
                    currentSelectedItem = selectBeneficiaryVM.currentSelectedItem,
                    country = country.name,
                    deliveryType = deliveryType.name,
                )
            }
        }
        // When no delivery type is selected, an empty string is passed as its id.
        AddBeneficiaryButton(text = stringResource(R.string.add_new_receiver)) {
            onAddNewReceiverClick(sendMoneyObject.selectedCorridor, sendMoneyObject.selectedDeliveryType?.id.orEmpty())
        }
        // The enabled state comes only from isContinueButtonEnabled; PurposeClick is built again
        // on each composition with the same view model and openSheet.
        FullWidthButton(
            text = stringResource(com.sollalix.commonui.R.string._continue).uppercase(),
            onClick = PurposeClick(selectBeneficiaryVM, openSheet),
            modifier = Modifier.padding(StcTheme.dimens.grid_2),
            isEnabled = selectBeneficiaryVM.isContinueButtonEnabled.value,
        )
    }
}
