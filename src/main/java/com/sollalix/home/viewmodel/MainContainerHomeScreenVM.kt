/*
 * Holds the home screen's state for a Compose UI. Each remote call starts when a request object is
 * written into a private LiveData. The init block maps each of these LiveData sources through
 * switchMap to a repository call and collects the results into a public StateFlow. Callers start a
 * fetch through a public fetch or load method, watch the matching StateFlow, and call the matching
 * reset method to set it back to Empty once the result is handled.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.dto.digitalCard
import com.sollalix.dto.physicalCard
import com.sollalix.dto.request.RemittanceRateRequestBody
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.FetchOldUserResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.repository.dashboard.DashboardRepository
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainContainerHomeScreenVM @Inject constructor(
    private val remittanceRepository: RemittanceRepository,
    private val cardsRepository: CardsRepository,
    private val dashboardRepository: DashboardRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {
    /**
     * loadRemittances sets this to true, and nothing in this class sets it back to false.
     */
    var quickActionSectionLoader = MutableStateFlow(false)
    var fetchUpgradeBalance = MutableStateFlow(false)

    // FETCH CORRIDOR ACTION STATES
    var isOfferedCheck = mutableStateOf(false)
    private var offeredCorridorObject: MutableState<RemittanceResponseBody.Corridor?>? =
        mutableStateOf(null)
    var specialRateOfferObject = mutableStateOf<Fee?>(null)
    var rateOfferObject = mutableStateOf<Fee?>(null)
    var feeOfferObject = MutableStateFlow<Fee?>(null)
    var rateOfferOrSpecialRateOfferObject = MutableStateFlow<Fee?>(null)
    /*******************[START] - Cards Data Info ***********************/

    /**
     * Fetch User Card Info State Flow.
     */
    var cardResponse = MutableStateFlow<NetworkResponse<CardResponseBody>>(NetworkResponse.Empty)
    /**
     * LiveData sends every assigned value, even one equal to the last, so each write starts a new
     * cards call through the switchMap in init.
     */
    private val _cardRequestBody = MutableLiveData<BaseRequest>()

    /**
     * Fetch User Card Info Request.
     */
    private fun fetchCards() {
        // Setting value on MutableLiveData must happen on the main thread, so fetchCards,
        // fetchRemittanceRate, fetchUserOldBalance and migrateUser all carry that precondition.
        _cardRequestBody.value = BaseRequest()
    }

    /**
     * Reset Fetch User Card Info Response.
     */
    fun resetCardResponse() {
        // StateFlow skips a value equal to its current one. Resetting to Empty means a later
        // response equal to the last one still reaches collectors.
        cardResponse.value = NetworkResponse.Empty
    }

    /*******************[END] - Cards Data Info ***********************/

    /**
     * Fetch Exchange Rate State Flow.
     */
    var remittanceRateResponse =
        MutableStateFlow<NetworkResponse<RemittanceResponseBody>>(NetworkResponse.Empty)
    private val _remittanceRateRequestBody = MutableLiveData<RemittanceRateRequestBody>()

    /**
     * Fetch Exchange Rate Request.
     */
    fun fetchRemittanceRate(countryCode: String? = null) {
        // All offer and corridor state is cleared before the new request is posted. This keeps an
        // offer from the previous rate response from showing next to a new response that has no
        // offer.
        rateOfferObject.value = null
        feeOfferObject.value = null
        offeredCorridorObject?.value = null
        specialRateOfferObject.value = null
        rateOfferOrSpecialRateOfferObject.value = null
        isOfferedCheck.value = false
        // countryCode is passed as given, including null, so the repository receives a request
        // with no country.
        _remittanceRateRequestBody.value = RemittanceRateRequestBody(countryCode)
    }

    /**
     * Reset Fetch Exchange Rate Response.
     */
    fun resetRemittanceRateResponse() {
        remittanceRateResponse.value = NetworkResponse.Empty
    }
    /**
     * loadRemittances clears this before each rate fetch; nothing in this class fills it.
     */
    var remittanceRateResponseBody = mutableStateOf<RemittanceResponseBody?>(null)

    /*******************[START] - User Balance State Flow ***********************/
    var fetchUserOldBalance =
        MutableStateFlow<NetworkResponse<FetchOldUserResponseBody>>(NetworkResponse.Empty)
    /**
     * This receives only Success responses, and resetFetchUserOldBalanceResponse does not touch
     * it. For example, a Success followed by a reset and then an Error leaves this flow holding
     * the earlier Success.
     */
    var fetchUserOldBalanceResponseCache =
        MutableStateFlow<NetworkResponse<FetchOldUserResponseBody>>(NetworkResponse.Empty)
    private val _fetchUserOldBalanceRequestBody = MutableLiveData<BaseRequest>()
    var fetchUserOldBalanceResponseBody = mutableStateOf<FetchOldUserResponseBody?>(null)

    /**
     * Fetch User Old Balance Request.
     */
    fun fetchUserOldBalance() {
        _fetchUserOldBalanceRequestBody.value = BaseRequest()
    }

    /**
     * Reset Fetch User Old Balance Response.
     */
    fun resetFetchUserOldBalanceResponse() {
        fetchUserOldBalance.value = NetworkResponse.Empty
    }

    /*******************[END] - User Balance State Flow ***********************/

    /*******************[START] - Migrate User State Flow ***********************/
    var migrateUserResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _migrateUserRequestBody = MutableLiveData<BaseRequest>()

    /**
     * Migrate User Request.
     */
    fun migrateUser() {
        _migrateUserRequestBody.value = BaseRequest()
    }

    /**
     * Reset Migrate User Response.
     */
    fun resetMigrateUserResponse() {
        migrateUserResponse.value = NetworkResponse.Empty
    }
    /*******************[END] - Migrate User State Flow ***********************/
    init {
        // Each pipeline gets its own coroutine because collect suspends until viewModelScope is
        // cancelled when the ViewModel is cleared. Putting two collects in one launch would mean
        // the second never starts.
        viewModelScope.launch {
            // switchMap drops the previous repository LiveData when a new request arrives, so only
            // responses to the latest request reach cardResponse.
            _cardRequestBody.switchMap { request ->
                cardsRepository.cards(request)
            }.asFlow().collect { response ->
                cardResponse.value = response
            }
        }
        viewModelScope.launch {
            _remittanceRateRequestBody.switchMap { currencyRequestBody ->
                remittanceRepository.fetchRate(currencyRequestBody)
            }.asFlow().collect { response ->
                remittanceRateResponse.value = response
            }
        }
        viewModelScope.launch {
            _fetchUserOldBalanceRequestBody.switchMap { request ->
                dashboardRepository.fetchUserOldBalance(request)
            }.asFlow().collect { response ->
                fetchUserOldBalance.value = response
                // A Loading or Error response updates fetchUserOldBalance but leaves the cache
                // holding the last successful balance.
                if (response is NetworkResponse.Success)
                    fetchUserOldBalanceResponseCache.value = response
            }
        }
        viewModelScope.launch {
            _migrateUserRequestBody.switchMap { request ->
                dashboardRepository.migrateUser(request)
            }.asFlow().collect { response ->
                migrateUserResponse.value = response
            }
        }
    }
    var showUpgradeDialog = mutableStateOf(false)
    fun loadRemittances() {
        remittanceRateResponseBody.value = null
        quickActionSectionLoader.value = true
        var currencyCode: String? = null
        // The preference value is sent as the country code; if the key is missing, the default
        // null is used and the request goes out without a country.
        currencyCode = PreferencesUtil.getStringValue("USER_NATIONALITY_COUNTRY_CODE", null)
        fetchRemittanceRate(countryCode = currencyCode)
    }
    var cardResponseBody = mutableStateOf<CardResponseBody?>(null)
    fun loadCards() {
        // When the flag is false, no request is made and cardResponse stays unchanged.
        // cardResponseBody is filled right away from the digitalCard and physicalCard values
        // instead.
        if (DASHBOARD_RELOAD_CARDS)
            fetchCards()
        else {
            cardResponseBody.value = CardResponseBody(digitalCard, physicalCard)
        }
    }
}
