/*
 * Holds the input and network state for a screen that looks up a customer's car renewal from a CPR
 * number and a vehicle plate number. The inputs are Compose state, filtered on entry and checked
 * again before the calculate button is shown. Requests are placed into LiveData triggers, and
 * their switchMap results are collected into StateFlows. At construction it prefills the CPR from
 * the stored user JSON and sends the service request. Callers reset each flow to Empty after
 * handling its response.
 */
package com.sollalix.marketplace.viewmodels

import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.request.GigGetCustomerRenewalRequest
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.GigGetCustomerRenewalResponse
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.UiText
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GigHomeScreenVM @Inject constructor(
    private val marketPlaceRepository: MarketPlaceRepository,
) : ViewModel() {

    var cprNo by mutableStateOf("")
        private set

    var vehiclePlateNo by mutableStateOf("")
        private set

    /**
     * Setting a value here is what starts a repository call, because each new value runs the
     * matching switchMap again.
     */
    private val _gigGetCustomerRenewalRequest = MutableLiveData<GigGetCustomerRenewalRequest>()
    private val _serviceRequest = MutableLiveData<ServiceRequestBody>()

    var gigGetCustomerRenewalResponse =
        MutableStateFlow<NetworkResponse<GigGetCustomerRenewalResponse>>(NetworkResponse.Empty)
    var serviceResponse =
        MutableStateFlow<NetworkResponse<Service>>(NetworkResponse.Empty)

    var gigGetCustomerRenewalResponseBody =
        mutableStateOf<GigGetCustomerRenewalResponse?>(null)
    var serviceResponseBody =
        mutableStateOf<Service?>(null)

    var gateways by mutableStateOf<Gateways?>(null)

    init {
        // Expects a stored USER_RESPONSE JSON, and prefills cprNo from its cpr field.
        val userResponse = Gson().fromJson(
            PreferencesUtil.getStringValue("USER_RESPONSE"),
            UserResponseBody::class.java
        )
        cprNo = userResponse.cpr.toString()

        // LiveData gives its latest value to a new observer, so the request set here is still sent
        // once the collector below starts.
        viewModelScope.launch {
            serviceData()
        }

        viewModelScope.launch {
            // switchMap stops observing the previous repository LiveData when a new request
            // arrives, so only the newest request's results reach the flow.
            _gigGetCustomerRenewalRequest.switchMap { request ->
                marketPlaceRepository.gigGetCustomerRenewal(request)
            }.asFlow()
                .collect { response ->
                    gigGetCustomerRenewalResponse.value = response
                }
        }

        viewModelScope.launch {
            _serviceRequest.switchMap { request ->
                marketPlaceRepository.serviceApiForPayments(request)
            }.asFlow()
                .collect { response ->
                    serviceResponse.value = response
                }
        }
    }

    fun onCprNoEnter(value: String) {
        // Any edit that would add a non-digit or go past 9 characters is ignored, and the field
        // keeps its last accepted value.
        if (TextUtils.isDigitsOnly(value) && value.length <= 9) {
            this.cprNo = value
        }
    }

    fun getCprNoError(): UiText {
        return if (this.cprNo.isNotEmpty()) {
            // Reports an error only for 1 to 8 digits. For example, "12345" gives the 9-digit
            // message, while an empty or complete number gives an empty DynamicString.
            if (TextUtils.isDigitsOnly(this.cprNo) && (this.cprNo.length < 9)) {
                UiText.StringResource(R.string.cpr_no_should_be_9_digits)
            } else {
                UiText.DynamicString("")
            }
        } else {
            UiText.DynamicString("")
        }
    }

    fun onVehiclePlateNoEnter(value: String) {
        // Applies the same digit filter as the CPR field, with a limit of 6 characters.
        if (TextUtils.isDigitsOnly(value) && value.length <= 6) {
            this.vehiclePlateNo = value
        }
    }

    fun shouldShowCalculateButton(): Boolean {
        // Needs exactly 9 CPR digits and 1 to 6 plate digits. For example, CPR "123456789" with an
        // empty plate returns false.
        return ((TextUtils.isDigitsOnly(cprNo) && cprNo.length == 9) && (vehiclePlateNo.isNotEmpty() && TextUtils.isDigitsOnly(
            vehiclePlateNo
        ) && vehiclePlateNo.length <= 6))
    }

    fun gigGetCustomerRenewal() {
        // Nine digits always fit in a Long, so the 0L fallback is used only when the CPR is empty.
        _gigGetCustomerRenewalRequest.value =
            GigGetCustomerRenewalRequest(cprNo.toLongOrNull() ?: 0L, vehiclePlateNo)
    }

    private fun serviceData() {
        _serviceRequest.value =
            ServiceRequestBody(identifier = ServiceIdentifiers.GIG_CAR_RENEWAL.value)
    }

    /**
     * The flow stays Empty until gigGetCustomerRenewal posts another request.
     */
    fun resetGigGetCustomerRenewalResponse() {
        gigGetCustomerRenewalResponse.value = NetworkResponse.Empty
    }

    fun resetServiceResponse() {
        serviceResponse.value = NetworkResponse.Empty
    }
}
