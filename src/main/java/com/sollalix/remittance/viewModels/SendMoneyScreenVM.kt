/*
 * Holds the state for a send-money screen that shows exchange rates for countries the user has
 * saved. Three request pipelines run from setting a LiveData request body, through a repository
 * call, into a response flow and a Compose state for the body. A successful rate alert requests
 * the alert country list, and a successful country list then requests the rates. The saved country
 * IDs are stored as a JSON array in preferences. They are matched against the rate corridors to
 * build rows whose display amounts are kept at the same indexes.
 */
package com.sollalix.remittance.viewModels

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.RemittanceRateAlertRequestBody
import com.sollalix.dto.request.RemittanceRateRequestBody
import com.sollalix.dto.response.RateAlertResponseBody
import com.sollalix.dto.response.RemittanceRateAlertCountriesListResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceResponseBody.Corridor
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.util.validateAmountUtil
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.asFlow
import com.sollalix.util.PreferencesUtil

import java.lang.reflect.Type

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SendMoneyScreenVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    private val remittanceRepository: RemittanceRepository
) : AndroidViewModel(mApplication) {
    var informationDialog by mutableStateOf(false)
    var isTransferRate = mutableStateOf(false)
    var rateAlertCountryCode = mutableStateOf("")
    var sheetPeekHeight = MutableStateFlow(0.dp)
    val cachedCountryIds = MutableStateFlow(arrayListOf<String>())
    var cachedCountryIdsList = arrayListOf<String>()

    val localCurrencyDisplayRate = mutableStateOf("")
    var otherCurrencyTransferDisplayRate = mutableStateListOf<String>()
    val localCurrencyRate = mutableStateOf(0.0)

    var localCountryList = MutableStateFlow(arrayListOf<Corridor>())
    /**
     * Set to each emission of the rate pipeline; resetRemittanceRateResponse puts it back to Empty
     * so a finished result can be told apart from a new one.
     */
    var remittanceRateResponse = MutableStateFlow<NetworkResponse<RemittanceResponseBody>>(NetworkResponse.Empty)
    private val _remittanceRateRequestBody = MutableLiveData<RemittanceRateRequestBody>()
    var remittanceRateResponseBody = mutableStateOf<RemittanceResponseBody?>(null)

    var remittanceRateAlertResponse =
        MutableStateFlow<NetworkResponse<RateAlertResponseBody>>(NetworkResponse.Empty)
    private val _remittanceRateAlertRequestBody = MutableLiveData<RemittanceRateAlertRequestBody>()
    var remittanceRateAlertResponseBody = mutableStateOf<RateAlertResponseBody?>(null)

    var remittanceRateAlertCountriesListResponse =
        MutableStateFlow<NetworkResponse<RemittanceRateAlertCountriesListResponseBody>>(
            NetworkResponse.Empty
        )
    private val _remittanceRateAlertCountriesListRequestBody = MutableLiveData<BaseRequest>()
    var remittanceRateAlertCountriesListResponseBody =
        mutableStateOf<RemittanceRateAlertCountriesListResponseBody?>(null)

    /**
     * Set to true by each of the three fetch functions. It goes back to false when a pipeline
     * emits anything other than Success, Empty or Loading, or when otherCountryTransferRateList
     * runs.
     */
    var transferRateShowLoader = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // Each value set on the request body runs switchMap again, which swaps to the new
            // repository LiveData. An earlier call's LiveData stops feeding this collector.
            _remittanceRateRequestBody.switchMap {
                remittanceRepository.fetchRate(it)
            }.asFlow().collect {
                remittanceRateResponse.value = it
                if (it is NetworkResponse.Success) {
                    remittanceRateResponseBody.value = it.body
                } else if (it !is NetworkResponse.Empty && it !is NetworkResponse.Loading) {
                    transferRateShowLoader.value = false
                }
            }
        }
        viewModelScope.launch {
            _remittanceRateAlertRequestBody.switchMap {
                remittanceRepository.rateAlert(it)
            }.asFlow().collect {
                remittanceRateAlertResponse.value = it
                if (it is NetworkResponse.Success) {
                    remittanceRateAlertResponseBody.value = it.body
                    // This chains the next request: alert, then country list (which leads to the
                    // rate fetch).
                    fetchRemittanceRateAlertCountryList()
                } else if (it !is NetworkResponse.Empty && it !is NetworkResponse.Loading) {
                    transferRateShowLoader.value = false
                }
            }
        }

        viewModelScope.launch {
            _remittanceRateAlertCountriesListRequestBody.switchMap {
                remittanceRepository.rateAlertCountriesList(it)
            }.asFlow().collect {
                remittanceRateAlertCountriesListResponse.value = it
                if (it is NetworkResponse.Success) {
                    remittanceRateAlertCountriesListResponseBody.value = it.body
                    // End of the chain; the rate result lands in remittanceRateResponseBody, which
                    // otherCountryTransferRateList reads.
                    fetchRemittanceRate()
                } else if (it !is NetworkResponse.Empty && it !is NetworkResponse.Loading) {
                    transferRateShowLoader.value = false
                }
            }
        }
    }

    fun fetchRemittanceRate() {
        transferRateShowLoader.value = true
        _remittanceRateRequestBody.value = RemittanceRateRequestBody()
    }

    fun resetRemittanceRateResponse() {
        remittanceRateResponse.value = NetworkResponse.Empty
    }

    fun remittanceRateAlert() {
        transferRateShowLoader.value = true
        // Sends the country code held in rateAlertCountryCode at call time, so the UI must set it
        // before calling.
        _remittanceRateAlertRequestBody.value = RemittanceRateAlertRequestBody(
            rateAlertCountryCode.value
        )
    }

    fun resetRemittanceRateAlertResponse() {
        remittanceRateAlertResponse.value = NetworkResponse.Empty
    }

    fun fetchRemittanceRateAlertCountryList() {
        transferRateShowLoader.value = true
        _remittanceRateAlertCountriesListRequestBody.value = RemittanceRateRequestBody()
    }

    fun resetRemittanceRateAlertCountryListResponse() {
        remittanceRateAlertCountriesListResponse.value = NetworkResponse.Empty
    }

    fun checkingUserNationalityAndSettingPreference() {
        // cachedCountryIdsList and the flow below end up holding the same list instance.
        cachedCountryIdsList = getCachedCountryIds()
        localCurrencyDisplayRate.value = ""
        cachedCountryIds.value = cachedCountryIdsList
        otherCountryTransferRateList()
    }

    fun getCachedCountryIds(): ArrayList<String> {
        val previousList =
            PreferencesUtil.getStringValue("TRANSFER_RATE_COUNTRY_ID")
        // If nothing is stored under the key, this returns a new empty list instead of parsing.
        return if (previousList.isNullOrEmpty()) {
            val arrayList = ArrayList<String>()
            arrayList
        } else {
            // The TypeToken carries the generic element type, which a plain class literal would
            // lose to erasure.
            val type: Type = object : TypeToken<ArrayList<String>>() {}.type

            Gson().fromJson<ArrayList<String>>(previousList, type)!!
        }
    }

    fun otherCountryTransferRateList() {
        localCountryList.value = arrayListOf()
        localCountryList.value.clear()
        otherCurrencyTransferDisplayRate.clear()
        otherCurrencyTransferDisplayRate = mutableStateListOf()
        // The outer loop runs over saved IDs, so rows follow the saved order, not corridor order.
        // For example, saved ["5","2"] with corridors 2 and 5 gives rows for 5 then 2. A repeated
        // saved ID gives a repeated row. If no rate body has arrived, no rows are built.
        for (countryID in cachedCountryIds.value) {
            remittanceRateResponseBody.value?.corridors?.forEach { item ->
                if ("${item.id}" == countryID) {
                    // A blank display entry is added for each row, so
                    // otherCurrencyTransferDisplayRate[i] lines up with localCountryList.value[i].
                    otherCurrencyTransferDisplayRate.add("")
                    localCountryList.value.add(item)
                }
            }
        }
        // This clears the loader set by the fetch methods on success; error responses clear it too.
        transferRateShowLoader.value = false
        // With no matched rows, isTransferRate is false.
        isTransferRate.value = localCountryList.value.size > 0
    }

    fun updateCachedCountryIds() {
        // Convert the updated list to a JSON string
        val countryIdsJson = Gson().toJson(cachedCountryIds.value)

        // Store the JSON string in the preferences
        PreferencesUtil.setStringValue("TRANSFER_RATE_COUNTRY_ID", countryIdsJson)
    }

    fun onValueChangeLocalCurrency(it: String) {
        // validateAmountUtil takes the state holder and updates localCurrencyDisplayRate itself.
        // The following lines read the result back from it.
        validateAmountUtil(it, localCurrencyDisplayRate)
        if (localCurrencyDisplayRate.value.isNotEmpty() && localCurrencyDisplayRate.value != ".") {
            localCurrencyRate.value = localCurrencyDisplayRate.value.toDouble()
        } else {
            localCurrencyRate.value = 0.0
        }
    }

    fun removeCountryIdFromCacheList(countryId: String? = null) {
        // This reloads the stored IDs into the flow less countryId, writes them back and rebuilds
        // the rows from them.
        cachedCountryIds.value = getCachedCountryIds().apply { remove(countryId) }
        updateCachedCountryIds()
        otherCountryTransferRateList()
    }

    fun onValueChangeOtherCurrency(
        it: String,
        item: Corridor,
        index: Int
    ) {
        // Here the three-argument validateAmountUtil returns the text to store. It gets a
        // temporary state seeded with the row's current text. index must be a valid row from
        // localCountryList, because the display list is sized to match it.
        otherCurrencyTransferDisplayRate[index] = validateAmountUtil(
            it,
            mutableStateOf(otherCurrencyTransferDisplayRate[index]),
            item.rate.foreignCurrencyAmount
        )
    }
}
