/*
 * Fetches the marketplace service groups and turns them into tab data for a pager screen. The init
 * block marks loading and sets a request body. A second coroutine maps each request body to
 * marketPlaceGroupingApi through switchMap and writes every response into
 * marketPlaceDataApiResponse. On a successful response with groups, groupsList and tabsList are
 * rebuilt in the same order, so tab i describes groupsList[i]. resetMarketPlaceResponse puts the
 * response back to Empty.
 */
package com.sollalix.marketplace.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.request.GroupListingRequestBody
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.dto.ui.TabsItem
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.R
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MarketPlacePagerVM @Inject constructor(
    private val marketPlaceRepository: MarketPlaceRepository,
    mApplication: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(mApplication) {

    /**
     * Set true before the request and cleared only when a Success response arrives; any other kind
     * of response leaves it true.
     */
    var isLoading by mutableStateOf(false)

    var marketPlaceDataApiResponse: MutableStateFlow<NetworkResponse<GroupServicesResponseBody>> =
        MutableStateFlow(
            NetworkResponse.Empty
        )

    /**
     * Each value set here starts a new grouping call through the switchMap in init.
     */
    private
    val _marketPlaceDataRequestBody =
        MutableLiveData<GroupListingRequestBody>()

    val tabsList = mutableStateListOf<TabsItem>()

    val groupsList = mutableStateListOf<Group>()

    val identifier = savedStateHandle.get<String>("identifier")

    var initialTabPosition: MutableState<Int> = mutableStateOf(0)

    init {
        viewModelScope.launch {
            isLoading = true
            marketPlaceData()
        }

        viewModelScope.launch {
            _marketPlaceDataRequestBody.switchMap {
                marketPlaceRepository.marketPlaceGroupingApi(it!!)
            }.asFlow().collect { response ->
                marketPlaceDataApiResponse.value = response
                // Every response, whatever its kind, is published just above; only a Success
                // touches isLoading and the lists.
                if (response is NetworkResponse.Success) {
                    isLoading = false
                    // A null or empty group list leaves the previous groups and tabs in place
                    // instead of clearing them.
                    if (response.body?.groups?.groups.isNullOrEmpty().not()) {
                        groupsList.clear()
                        groupsList.addAll(response.body?.groups?.groups ?: listOf())
                        tabsList.clear()
                        // Builds one tab per group, in list order; both icons load from the
                        // group's own URLs and share the same drawable placeholder.
                        response.body?.groups?.groups?.forEachIndexed { _, group ->
                            val tabsItem = TabsItem(
                                title = group.displayName,
                                selectedImage = ItemIcon(
                                    url = group.selectedIcon,
                                    placeHolder = R.drawable.stc_pay
                                ),
                                unSelectedImage = ItemIcon(
                                    url = group.unselectedIcon,
                                    placeHolder = R.drawable.stc_pay
                                ),
                                identifier = group.identifier,
                            )
                            tabsList.add(tabsItem)
                        }
                    }
                }
            }
        }
    }

    private fun marketPlaceData() {
        // The request body carries a fixed identifier, so every grouping call made here asks for
        // the same data.
        _marketPlaceDataRequestBody.value = GroupListingRequestBody(
            identifier = "marketplace"
        )
    }

    fun resetMarketPlaceResponse() {
        marketPlaceDataApiResponse.value = NetworkResponse.Empty
    }
}
