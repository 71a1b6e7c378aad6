/*
 * Holds the state of a service scheduling and payment screen and turns request bodies into
 * repository calls. Date, time slot and address fields are plain LiveData holders that the screen
 * sets through setters and observes. Setting a schedule or payment body re-runs a switchMap that
 * passes the body's getGson() result to the repository. A null body switches to an AbsentLiveData
 * source instead, so no call is made. address rereads the stored user profile on each access, and
 * getPaymentAmount parses an amount string with a lower floor.
 */
package com.sollalix.protectservices.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sollalix.protectservices.repository.ProtectServicesRepository
import com.sollalix.protectservices.rest.dto.UserAddress
import com.sollalix.protectservices.rest.dto.request.SanitizationScheduleRequestJSONBody
import com.sollalix.protectservices.rest.dto.response.ServiceScheduleResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.util.ConvertUtils
import com.sollalix.util.PreferencesUtil

import javax.inject.Inject

class ProtectServiceDetailViewModel @Inject constructor(repository: ProtectServicesRepository) : ViewModel() {
    val selectedScheduleDate = MutableLiveData<String>()
    val nextScheduledTimeSlot = MutableLiveData<String>()
    val availableTimeSlots = MutableLiveData<List<String>>()
    val sanitizationAddress = MutableLiveData<UserAddress>()
    private val requestServiceScheduleJSONBody = MutableLiveData<SanitizationScheduleRequestJSONBody?>()
    private val requestInfoPaymentJSONBody = MutableLiveData<PaymentsInfoRequestJSONBody?>()
    /**
     * Assigned only in init as a switchMap result, so the repository is called only while this
     * LiveData has an active observer, and each new body drops the previous call's source.
     */
    val serviceScheduleResponse: LiveData<Resource<ServiceScheduleResponse>>
    val requestInfoPaymentsMvvm: LiveData<Resource<RequestInfoPaymentsResponse>>
    /**
     * Every assignment, even of an equal body, re-runs serviceScheduleResponseSource and starts a
     * new request; like any LiveData.setValue, it must run on the main thread.
     */
    fun setSanitizationScheduleJSONBody(requestJSONBody: SanitizationScheduleRequestJSONBody?) {
        requestServiceScheduleJSONBody.value = requestJSONBody
    }

    /**
     * Parsed from the stored profile JSON on every read, so it follows the latest saved profile;
     * when Gson yields null, every UserAddress field is null, and malformed JSON throws.
     */
    val address: UserAddress
        get() {
            val profile = Gson().fromJson(PreferencesUtil.getStringValue("user_profile"), KYCProfile::class.java)
            return UserAddress(profile?.flat, profile?.building, profile?.road, profile?.block, profile?.city)
        }

    fun setSelectedScheduleDate(selectedScheduleDate: String?) {
        this.selectedScheduleDate.value = selectedScheduleDate
    }

    fun setAvailabeTimeSlots(availabeTimeSlots: List<String>?) {
        availableTimeSlots.value = availabeTimeSlots
    }

    fun setNextScheduledTime(nextScheduledTimeSlot: String?) {
        this.nextScheduledTimeSlot.value = nextScheduledTimeSlot
    }

    fun setRequestInfoPaymentsJSONBody(requestInfoPaymentJSONBody: PaymentsInfoRequestJSONBody?) {
        // The parameter shadows the field, so it inside also is the passed body, which is then
        // stored in the field.
        requestInfoPaymentJSONBody.also { this.requestInfoPaymentJSONBody.value = it }
    }

    fun setSanitizationAddress(sanitizationAddress: UserAddress?) {
        this.sanitizationAddress.value = sanitizationAddress
    }

    /**
     * Null or empty input returns 0.0; otherwise the parsed value is used, so 0.0004 becomes
     * 0.001, 0.5 stays 0.5 and a negative value is returned unchanged.
     */
    fun getPaymentAmount(totalAmount: String?): Double {
        var amount = 0.0
        if (totalAmount != null) {
            if (totalAmount.isNotEmpty()) {
                val value = ConvertUtils.convertToDouble(totalAmount)
                // Positive amounts below the smallest unit are raised to 0.001
                amount = if (value > 0 && value < 0.001) {
                    0.001
                } else {
                    value
                }
            }
        }
        return amount
    }

    companion object {
        /**
         * Kept in the companion, so the repository is passed in explicitly; a null body yields
         * AbsentLiveData and the repository is never called.
         */
        private fun requestInfoPaymentsMvvmSource(repository: ProtectServicesRepository, requestInfoPaymentJSONBody: PaymentsInfoRequestJSONBody?): LiveData<Resource<RequestInfoPaymentsResponse>> {
            return if (requestInfoPaymentJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestInfoPaymentsMvvm(requestInfoPaymentJSONBody.getGson())
            }
        }

        private fun serviceScheduleResponseSource(repository: ProtectServicesRepository, requestServiceScheduleJSONBody: SanitizationScheduleRequestJSONBody?): LiveData<Resource<ServiceScheduleResponse>> {
            return if (requestServiceScheduleJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestServiceSchedule(requestServiceScheduleJSONBody.getGson())
            }
        }
    }

    /**
     * Must stay below the two request-body field declarations, because Kotlin runs initializers in
     * order and calling switchMap on a field that is not yet initialized fails at runtime.
     */
    init {
        serviceScheduleResponse = requestServiceScheduleJSONBody.switchMap { requestServiceScheduleJSONBody: SanitizationScheduleRequestJSONBody? ->
            serviceScheduleResponseSource(
                repository,
                requestServiceScheduleJSONBody
            )
        }
        requestInfoPaymentsMvvm = requestInfoPaymentJSONBody.switchMap { requestInfoPaymentJSONBody: PaymentsInfoRequestJSONBody? ->
            requestInfoPaymentsMvvmSource(
                repository,
                requestInfoPaymentJSONBody
            )
        }
    }
}
