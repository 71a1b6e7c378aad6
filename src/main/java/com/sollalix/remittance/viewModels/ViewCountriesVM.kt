/*
 * Holds the state for a corridor picker screen. At construction it decodes a rate offer, a fee
 * offer and an offers response from saved-state navigation arguments. As the user types, it
 * filters the corridor list. Search input goes through onValueChangeSearchText into filteredItems
 * and noItemText, which the UI can observe. checkOfferExistForSelectedCountry takes a corridor and
 * one of the decoded offers and decides whether that offer applies.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.dto.getCorridors
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.urlDecoderReplacer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

@HiltViewModel
class ViewCountriesVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    private val remittanceRepository: RemittanceRepository
) : AndroidViewModel(mApplication) {
    val noItemText = mutableStateOf(false)
    /**
     * Starts empty and stays empty until onValueChangeSearchText runs for the first time, even
     * though bottomSheetList already has corridors.
     */
    val filteredItems = MutableStateFlow<List<RemittanceResponseBody.Corridor>>(emptyList())
    /**
     * Each offer is read only once, when the view model is created. The string key must match the
     * one the calling screen used to put the argument into the saved state.
     */
    var rateOfferObject: MutableState<Fee?> = mutableStateOf(
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String>("remittanceRateOfferdObject")),
            Fee::class.java
        )
    )
    var feeOfferObject: MutableState<Fee?> = mutableStateOf(
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String>("remittanceFeeOfferdObject")),
            Fee::class.java
        )
    )
    var offerResponse = mutableStateOf(
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String>("offeredResponse")),
            RemittanceOffersResponseBody::class.java
        )
    )

    /**
     * Built once from getCorridors. It stays the unfiltered source for every search, so filtering
     * never loses corridors.
     */
    val bottomSheetList by mutableStateOf(getCorridors())

    init {
        Timber.tag("remittanceRateOffer").d(rateOfferObject.value.toString())
        Timber.tag("remittanceFeeOffer").d(feeOfferObject.value.toString())
    }

    // Returns the offer when it applies to all corridors or includes the given one, otherwise null.
    fun checkOfferExistForSelectedCountry(
        corridor: RemittanceResponseBody.Corridor,
        offerObject: Fee?
    ): Fee? {
        if (corridor.isUserNationality && offerObject?.corridors?.isEmpty() == true) {
            return offerObject
        } else if (offerObject?.corridors?.isEmpty() == true) {
            return offerObject
        } else if (offerObject?.corridors?.contains(corridor.id) == true) {
            return offerObject
        } else {
            // This is also reached when the offer is null or its corridors list is null, so either
            // of those gives no offer.
            return null
        }
    }

    /**
     * Matching ignores case under the default locale, so "ind" keeps a corridor titled "India". An
     * empty query restores the full list.
     */
    fun onValueChangeSearchText(it: TextFieldValue) {
        val searchText = it.text
        if (searchText.isEmpty()) {
            filteredItems.value = bottomSheetList
        } else {
            filteredItems.value = bottomSheetList.filter { corridor ->
                corridor.itemTitle.lowercase(Locale.getDefault())
                    .contains(searchText.lowercase(Locale.getDefault()))
            }
        }
        // This is also true when the query is empty but bottomSheetList itself has no corridors.
        noItemText.value = filteredItems.value.isEmpty()
    }
}
