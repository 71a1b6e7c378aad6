/*
 * Loads the signed-in user's account and card details for a Compose screen and exposes them as
 * state. Each fetch works by posting a fresh BaseRequest into a private MutableLiveData trigger. A
 * switchMap turns that trigger into a repository call, and the results are collected into
 * StateFlows that the screen reads. A successful user response also pushes its profile fields to
 * OneSignalUtil. The reset methods put each response back to Empty.
 */
package com.sollalix.accountOpening.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.repository.dashboard.DashboardRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountDetailsScreenVM @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val cardsRepository: CardsRepository,
    mApplication: Application,
) :
    AndroidViewModel(mApplication) {

    /**
     * Compose state that the init block sets to true just before the card fetch is posted.
     */
    var cardsShowLoader by mutableStateOf(false)
    /**
     * Holds UserResponseBody.getUser() as read at construction; nothing in this class updates it
     * afterwards.
     */
    val userAccount = MutableStateFlow(UserResponseBody.getUser())
    /**
     * Compose state that the init block sets to true before the user account fetch is posted.
     */
    var isLoading by mutableStateOf(false)

    var digitalCardPan by mutableStateOf("")
    var hasPhysicalCard by mutableStateOf(false)
    var physicalCardPan by mutableStateOf("")

    // API's
    var userResponse: MutableStateFlow<NetworkResponse<UserResponseBody?>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * Trigger for the user account call; every value set here starts a new
     * dashboardRepository.userAccount request through the switchMap in init.
     */
    private val _userAccountRequestBody = MutableLiveData<BaseRequest>()

    var cardDetailsApiResponse: MutableStateFlow<NetworkResponse<CardResponseBody?>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * Trigger for the card call; every value set here starts a new cardsRepository.cards request.
     */
    private val _cardDetailsRequestBody = MutableLiveData<BaseRequest>()


    init {
        // Posts both requests. A LiveData keeps its latest value, so a request set here is not
        // lost even if the collectors below have not started observing yet.
        viewModelScope.launch {
            isLoading = true
            fetchUserAccount()
            cardsShowLoader = true
            fetchCardDetails()
        }
        viewModelScope.launch {
            // switchMap follows only the newest request, so the result of an earlier request stops
            // being forwarded once a new trigger value arrives.
            _userAccountRequestBody.switchMap {
                dashboardRepository.userAccount(it)
            }.asFlow()
                .collect {
                    // Every emission is published, including non-success states, before any
                    // success-only handling runs.
                    userResponse.value = it
                    if (it is NetworkResponse.Success) {
                        val userResponseBody = it.body
                        // Comparing with true treats both a null and an empty field as absent, so
                        // only non-empty values reach OneSignalUtil.
                        if (userResponseBody?.email?.isNotEmpty() == true) {
                            OneSignalUtil.setEmail(userResponseBody.email!!)
                        }
                        if (userResponseBody?.name?.isNotEmpty() == true) {
                            OneSignalUtil.setName(userResponseBody.name)
                        }
                        if (userResponseBody?.cpr?.isNotEmpty() == true) {
                            OneSignalUtil.setCpr(userResponseBody.cpr)
                        }
                        if (userResponseBody?.cprExpiry?.isNotEmpty() == true) {
                            OneSignalUtil.setCprExpiry(userResponseBody.cprExpiry)
                        }
                        if (userResponseBody?.nationality?.isNotEmpty() == true) {
                            OneSignalUtil.setNationality(userResponseBody.nationality)
                        }

                        userResponseBody?.accountSubStatus?.id?.let { accountSubStatusId ->
                            OneSignalUtil.setUserSubStatus(accountSubStatusId)
                        }

                        userResponseBody?.accountStatus?.id?.let { accountStatusId ->
                            OneSignalUtil.setUserStatus(accountStatusId)
                        }

                        // Unlike the fields above, the phone number is sent on every success and
                        // does not depend on the response body.
                        OneSignalUtil.setPhone(getPhoneNumberWithCode(false))
                        // The external id comes from stored preferences, not from the response,
                        // and is skipped when no value is stored.
                        val externalId = PreferencesUtil.getStringValue("USER_MSISDN")
                        externalId?.let { OneSignalUtil.setExternalId(it) }
                    }
                }
        }
        viewModelScope.launch {
            _cardDetailsRequestBody.switchMap {
                cardsRepository.cards(it)
            }.asFlow()
                .collect {
                    cardDetailsApiResponse.value = it
                }
        }

    }

    /**
     * Sets the response back to Empty, so the screen stops seeing the last result until a new
     * request emits.
     */
    fun resetUserAccountResponse(){
        userResponse.value = NetworkResponse.Empty
    }

    fun resetCardDetailsResponse(){
        cardDetailsApiResponse.value = NetworkResponse.Empty
    }


    /**
     * A new BaseRequest instance is posted on every call, so calling this again starts another
     * request.
     */
    private fun fetchUserAccount() {
        _userAccountRequestBody.value = BaseRequest()
    }

    private fun fetchCardDetails() {
        _cardDetailsRequestBody.value = BaseRequest()
    }
}
