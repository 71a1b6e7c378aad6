/*
 * Requests extra KYC data by wrapping one getVirtualCardRequiredData call of the eKYC service in a
 * NetworkBoundResource and returning its LiveData of Resource states.
 */
package com.sollalix.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcEkycApiService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmploymentStatusRepository @Inject constructor(
    private val stcEkycApiService: StcEkycApiService
) {

    fun requestAdditionalKycRequiredData(body: JsonObject): LiveData<Resource<VirtualCardRequiredDataResponse>> {
        // The request starts while this object is constructed, not when the result is first
        // observed, and the base class does not use processResponse's return value.
        return object : NetworkBoundResource<VirtualCardRequiredDataResponse>() {

            override fun createCall(): LiveData<ApiResponse<VirtualCardRequiredDataResponse>> {
                return stcEkycApiService.getVirtualCardRequiredData(body)
            }

            override fun processResponse(response: ApiSuccessResponse<VirtualCardRequiredDataResponse>): VirtualCardRequiredDataResponse {
                return response.body
            }
        }.asLiveData()
    }
}
