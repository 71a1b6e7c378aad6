/*
 * Holds the emergency credit screen state and drives three requests through trigger LiveData. A
 * setter stores a request, switchMap passes it to a companion helper, and the helper asks the
 * repository for a new call or returns an empty LiveData for null. Because switchMap runs only
 * while its result is observed, a request goes out only when a screen observes the matching
 * response field. A newer request replaces the older source, so only the latest result is
 * delivered.
 */
package com.sollalix.emergencycredit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

/**
 * EmergencyCreditViewModel is responsible for Emergency Credit
 */
class EmergencyCreditViewModel
@Inject
constructor(private val emergencyCreditRepository: EmergencyCreditRepository) : ViewModel() {

    // Starts at 0.0, while the history list starts with no value at all.
    val emergencyCreditOutstandingBalance: MutableLiveData<Double> = MutableLiveData(0.0)
    val emergencyCreditHistoryList:
        MutableLiveData<ArrayList<EmergencyCreditBalanceResponse.EmergencyCreditHistory>> =
        MutableLiveData()

    private val emergencyCreditBalanceJSONBody = MutableLiveData<BaseRequest>()
    // Exposed read-only, so callers can trigger it only through setEmergencyCreditBalanceJSONBody.
    val emergencyCreditBalanceResponse:
        LiveData<Resource<EmergencyCreditBalanceResponse>> =
        emergencyCreditBalanceJSONBody.switchMap { balanceLiveData(this, it) }

    private val emergencyCreditEligibilityJSONBody = MutableLiveData<BaseRequest>()
    val emergencyCreditEligibilityResponse:
        LiveData<Resource<EmergencyCreditEligibilityResponse>> =
        emergencyCreditEligibilityJSONBody.switchMap { eligibilityLiveData(this, it) }

    private val emergencyCreditAcceptOfferJSONBody = MutableLiveData<EmergencyCreditAcceptOfferJSONBody>()
    val emergencyCreditAcceptOfferResponse:
        LiveData<Resource<BaseResponse>> =
        emergencyCreditAcceptOfferJSONBody.switchMap { acceptOfferLiveData(this, it) }

    // The helpers take the view model as a parameter because companion code cannot reach an
    // instance's repository directly.
    companion object {
        private fun balanceLiveData(
            model: EmergencyCreditViewModel,
            request: BaseRequest?,
        ): LiveData<Resource<EmergencyCreditBalanceResponse>> {
            if (request == null) {
                return AbsentLiveData.create()
            } else {
                // Each call returns a new LiveData, so setting an equal request again still starts
                // a fresh request.
                return model.emergencyCreditRepository.emergencyCreditBalance(request.getGson())
            }
        }

        private fun eligibilityLiveData(
            model: EmergencyCreditViewModel,
            request: BaseRequest?,
        ): LiveData<Resource<EmergencyCreditEligibilityResponse>> {
            if (request == null) {
                return AbsentLiveData.create()
            } else {
                return model.emergencyCreditRepository.emergencyCreditEligibility(request.getGson())
            }
        }

        private fun acceptOfferLiveData(
            model: EmergencyCreditViewModel,
            body: EmergencyCreditAcceptOfferJSONBody?,
        ): LiveData<Resource<BaseResponse>> {
            if (body == null) {
                return AbsentLiveData.create()
            } else {
                return model.emergencyCreditRepository.emergencyCreditAcceptOffer(body.getGson())
            }
        }
    }

    fun setEmergencyCreditAcceptOfferJSONBody(
        body: EmergencyCreditAcceptOfferJSONBody,
    ) {
        // Uses setValue, so these setters must be called on the main thread.
        emergencyCreditAcceptOfferJSONBody.value = body
    }

     fun setEmergencyCreditBalanceJSONBody(request: BaseRequest) {
        emergencyCreditBalanceJSONBody.value = request
    }

    fun setEmergencyCreditEligibilityJSONBody(request: BaseRequest) {
        emergencyCreditEligibilityJSONBody.value = request
    }
}
