/*
 * Fills a lazy list with the country corridors and wires their clicks. invoke() returns a lambda
 * that takes a LazyListScope, passes the current search text to ViewCountriesVM, groups the view
 * model's filtered corridors by region and adds one row per corridor. CurrencyItems draws each
 * row. A row's click becomes a call to onRemittanceSendNowItemClick with the amount, the clicked
 * corridor, the rate offer and fee offer looked up for it, and the whole offer response.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.viewModels.ViewCountriesVM
import com.sollalix.remittance.views.CurrencyItems

/**
 * Holds the view model, the shared search field state and the click callback, and reads all three
 * each time the returned lambda runs.
 */
internal class ViewCountriesLazyListContent(
    private val viewCountriesVM: ViewCountriesVM,
    private val textState: MutableState<TextFieldValue>,
    private val onRemittanceSendNowItemClick: (Double, countryItem: RemittanceResponseBody.Corridor, feeItem: Fee?, kycFeeItem: Fee?, offerResponse: RemittanceOffersResponseBody?) -> Unit
) {
    /**
     * Each run calls onValueChangeSearchText with textState's value before it reads
     * filteredItems.value, and groupBy keeps regions and their corridors in first-seen order.
     */
    operator fun invoke() = { lazyColumn: LazyListScope ->
        viewCountriesVM.onValueChangeSearchText(textState.value)

        // Corridors are grouped by region; the region name is shown only above the first item of each group
        val groupedCountries = viewCountriesVM.filteredItems.value.groupBy { it.region }
        groupedCountries.keys.forEach { countryName ->
            groupedCountries[countryName]?.let {
                // For example, with corridors A and B in one region and C in another, three rows
                // are added: A and C get their region name, while B gets an empty string.
                if (it.isNotEmpty()) {
                    // index restarts at 0 within each region, so only its first corridor gets the
                    // header. The amount comes from countryItem, while offers are matched against
                    // the clicked corridor.
                    lazyColumn.itemsIndexed(it) { index: Int, countryItem: RemittanceResponseBody.Corridor ->
                        CurrencyItems(
                            item = countryItem,
                            region = if (index == 0) countryName else "",
                            onRemittanceSendNowItemClick = { selectedCountry: RemittanceResponseBody.Corridor ->
                                onRemittanceSendNowItemClick(
                                    countryItem.rate.localCurrencyAmount,
                                    selectedCountry,
                                    viewCountriesVM.checkOfferExistForSelectedCountry(
                                        selectedCountry,
                                        viewCountriesVM.rateOfferObject.value
                                    ),
                                    viewCountriesVM.checkOfferExistForSelectedCountry(
                                        selectedCountry,
                                        viewCountriesVM.feeOfferObject.value
                                    ),
                                    viewCountriesVM.offerResponse.value
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
