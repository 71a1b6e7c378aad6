/*
 * Extends the home-screen offer view model for the offers main page. Its init first publishes the
 * local cashback offer sections into items when the flag is on. It then raises loader and calls
 * fetchOffer so the inherited collector loads offers. It also keeps the selected offer, a starting
 * index restored from saved state, a one-entry page list built from the cashback offer, and a
 * single-selection list of item ids that onItemClicked toggles.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.IS_OFFER_X_ENABLED
import com.sollalix.dto.cashbackOfferX
import com.sollalix.dto.response.OfferResponseBody.Offer
import com.sollalix.dto.ui.OfferX
import com.sollalix.repository.offer.OfferRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OffersMainPageVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    offerRepository: OfferRepository,
    mApplication: Application,
) : OfferHomeScreenVM(offerRepository, mApplication) {
    var selectedItem by mutableStateOf<Offer?>(null)
    /**
     * Read once from the saved-state key "offerItemIndex"; falls back to 0 when the key is absent.
     */
    var selectedOfferIndex: Int = savedStateHandle.get<Int>("offerItemIndex") ?: 0
    var offersMainPageList by mutableStateOf(arrayListOf<Offer>())

    private val itemsList = MutableStateFlow<List<OfferX.Section>>(emptyList())
    private val itemIdsList = MutableStateFlow<List<Int>>(emptyList())
    /**
     * Read-only views, so callers can observe the lists while only this class emits into them.
     */
    val items: StateFlow<List<OfferX.Section>> get() = itemsList
    val itemIds: StateFlow<List<Int>> get() = itemIdsList
    private fun checkCashbackOfferExist() {
        if (IS_OFFER_X_ENABLED) {
            getData()
        }
    }

    /**
     * A null section list emits nothing, so items keeps its previous value, which is empty at
     * start.
     */
    private fun getData() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                cashbackOfferX.section?.let { rep ->
                    itemsList.emit(rep)
                }
            }
        }
    }

    /**
     * Follows the same rule as updateOfferList in the parent: clear, then add the cashback Offer
     * with id -1 only when the flag is on.
     */
    fun updateOfferMainPageList() {
        offersMainPageList.clear()
        if (IS_OFFER_X_ENABLED) {
            offersMainPageList.add(
                Offer(
                    merchantName = cashbackOfferX.merchantName,
                    frontImage = cashbackOfferX.offerImage,
                    id = -1,
                    displayText = cashbackOfferX.merchantName,
                    description = cashbackOfferX.title,
                    priority = 100,
                    title = cashbackOfferX.title,
                    termsAndConditions = cashbackOfferX.tAndCUrl,
                ),
            )
        }
    }

    /**
     * Keeps at most one selected id: clicking the selected id deselects it, and clicking another
     * replaces it. For example, [3] then 3 gives [], and [3] then 5 gives [5].
     */
    fun onItemClicked(itemId: Int) {
        val selectedItemList = itemIdsList.value.toMutableList()
        if (selectedItemList.contains(itemId)) {
            selectedItemList.remove(itemId)
        } else {
            selectedItemList.clear()
            selectedItemList.add(itemId)
        }
        // Assigning a new list, rather than mutating the old one, lets the StateFlow see a changed
        // value and notify collectors.
        itemIdsList.value = selectedItemList
    }

    /**
     * Runs after the parent init, so the response collector is already launched when fetchOffer
     * sets the request.
     */
    init {
        checkCashbackOfferExist()
        viewModelScope.launch {
            // Raised before the request so the screen shows loading at once; the collector clears
            // it on Success or failure.
            loader.value = true
            fetchOffer()
        }
    }
}
