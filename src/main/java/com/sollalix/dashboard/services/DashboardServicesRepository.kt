/*
 * Wraps four network requests, each as an anonymous NetworkBoundResource whose createCall sends
 * the given JSON body through one of the two injected API services and whose processResponse turns
 * the ApiSuccessResponse into the value handed out by asLiveData as LiveData<Resource<...>>. The
 * hash-version and flexi-offer calls return the body as is. The payments and user-account calls
 * first check that errorCode is 0, then save parts of the body as Gson JSON in PreferencesUtil and
 * update shared global state before returning the same body.
 */
package com.sollalix.dashboard.services

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollalix.SadadSettings
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcApiService
import com.sollalix.rest.StcFlexiApiService
import com.sollalix.rest.dto.response.ApiHashResponseVersionResponse
import com.sollalix.rest.dto.response.AvailablePaymentsResponse
import com.sollalix.rest.dto.response.KycResponse
import com.sollalix.rest.dto.response.parser.OffersResponseBody
import com.sollalix.util.Constants
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.populateAvailableResponse
import com.sollalix.util.savedDebitCardsGateway
import javax.inject.Inject

/**
 * The services come in through constructor injection, and each method builds a new resource object
 * on every call, so separate calls never share one LiveData.
 */
class DashboardServicesRepository @Inject constructor(
    private val stcApiService: StcApiService,
    private val stcFlexiApiService: StcFlexiApiService,
) {

    fun apiHashResponseVersion(body: JsonObject): LiveData<Resource<ApiHashResponseVersionResponse>> =
        object : NetworkBoundResource<ApiHashResponseVersionResponse>() {
            // No side effects: the success body is passed straight through.
            override fun processResponse(response: ApiSuccessResponse<ApiHashResponseVersionResponse>): ApiHashResponseVersionResponse {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<ApiHashResponseVersionResponse>> {
                return stcApiService.apiHashResponseVersion(
                    body
                )
            }
        }.asLiveData()

    fun getAvailablePaymentsServices(body: JsonObject): LiveData<Resource<AvailablePaymentsResponse>> =
        object : NetworkBoundResource<AvailablePaymentsResponse>() {
            override fun processResponse(response: ApiSuccessResponse<AvailablePaymentsResponse>): AvailablePaymentsResponse {
                // Side effects run only when errorCode is 0. Any other code skips the gateway, the
                // stored lists and populateAvailableResponse, but the body is still returned.
                if (response.body.errorCode == 0) {
                    // Cleared when the list has no saved debit card gateway
                    response.body.availableGatewaysList?.let { gateways ->
                        savedDebitCardsGateway = gateways.firstOrNull { it.name == "saved-debit-card" }
                    }
                    // Services and groups are saved as JSON strings under fixed keys. If either
                    // list is null, Gson writes the string "null".
                    PreferencesUtil.setStringValue(
                        "SERVICES_LIST",
                        Gson().toJson(response.body.services)
                    )
                    PreferencesUtil.setStringValue(
                        "GROUPS_LIST",
                        Gson().toJson(response.body.groups)
                    )
                    // The in-memory helper gets the same lists only after both have been saved.
                    populateAvailableResponse(
                        serviceList = response.body.services,
                        groupsList = response.body.groups
                    )
                }
                // The body is returned for every errorCode, so callers must check errorCode
                // themselves before trusting the data.
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<AvailablePaymentsResponse>> {
                return stcApiService.getAvailablePaymentsServices(
                    body
                )
            }
        }.asLiveData()

    fun getFlexiOffers(body: JsonObject): LiveData<Resource<OffersResponseBody>> =
        object : NetworkBoundResource<OffersResponseBody>() {
            override fun processResponse(response: ApiSuccessResponse<OffersResponseBody>): OffersResponseBody {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<OffersResponseBody>> {
                // This is the only method that uses the flexi service, and it passes the body by
                // the named argument jsonObject.
                return stcFlexiApiService.getFlexiSpecialOffersLiveData(
                    jsonObject = body
                )
            }
        }.asLiveData()

    fun getUserAccount(body: JsonObject): LiveData<Resource<KycResponse>> =
        object : NetworkBoundResource<KycResponse>() {
            override fun processResponse(response: ApiSuccessResponse<KycResponse>): KycResponse {
                // Same rule as the payments call: vouchers, the activation flag and the profile
                // change only when errorCode is 0.
                if (0 == response.body.errorCode) {
                    PreferencesUtil.setStringValue(
                        "user_vouchers",
                        Gson().toJson(
                            response.body.qrMerchantPurchasedVoucherList
                        )
                    )
                    val kycProfile = response.body.kycProfile
                    // The user counts as activated only when the status code equals
                    // Constants.USER_REGISTERED_STATUS. The raw code is also saved under
                    // user_activated, so readers can get the exact status and not just the flag.
                    SadadSettings.setUserActivated(kycProfile.statusCode == Constants.USER_REGISTERED_STATUS)
                    PreferencesUtil.setIntValue(
                        "user_activated",
                        (kycProfile.statusCode)
                    )
                    // The whole KYC profile is saved as JSON, after the activation state has been
                    // updated.
                    PreferencesUtil.setStringValue(
                        "user_profile",
                        Gson().toJson(kycProfile)
                    )
                }
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<KycResponse>> =
                stcApiService.getUserAccountLiveData(
                    body
                )
        }.asLiveData()
}
