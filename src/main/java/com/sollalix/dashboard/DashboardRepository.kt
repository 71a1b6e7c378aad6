/*
 * Wraps two API services so that each dashboard request comes back as observable LiveData holding
 * a Resource. Each method builds an anonymous NetworkBoundResource. Its createCall sends the
 * request with the given JSON body. Its processResponse returns the success body unchanged.
 * asLiveData then exposes the result to the caller. The repository keeps no state of its own
 * between calls.
 */
package com.sollalix.dashboard

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.dashboard.dialogs.DynamicPopupResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcApiService
import com.sollalix.rest.StcPrepaidCardsApiService
import javax.inject.Inject

/**
 * Repository that handles all the requests in Dashboard Module.
 */
class DashboardRepository @Inject constructor(
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService,
    private val stcApiService: StcApiService,
) {

    /**
     * Sends the popup request through the general API service, passing the caller's body through
     * without changes.
     */
    fun genericDisplayPopup(body: JsonObject): LiveData<Resource<DynamicPopupResponse>> {
        return object : NetworkBoundResource<DynamicPopupResponse>() {
            override fun createCall(): LiveData<ApiResponse<DynamicPopupResponse>> {
                return stcApiService.genericDisplayPopup(body)
            }

            override fun processResponse(response: ApiSuccessResponse<DynamicPopupResponse>): DynamicPopupResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Uses the prepaid-cards service, unlike the popup request above.
     */
    fun getSetVirtualCardStatus(body: JsonObject): LiveData<Resource<VirtualCardStatusResponse>> {
        return object : NetworkBoundResource<VirtualCardStatusResponse>() {
            override fun createCall(): LiveData<ApiResponse<VirtualCardStatusResponse>> {
                return stcPrepaidCardsApiService.setVirtualCardStatus(body)
            }

            override fun processResponse(response: ApiSuccessResponse<VirtualCardStatusResponse>): VirtualCardStatusResponse {
                return response.body
            }
        }.asLiveData()
    }
}
