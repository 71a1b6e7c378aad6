/*
 * Fetches the gift vouchers available for a request body and returns them as LiveData of Resource.
 * It does this by wrapping the voucher API service call in an anonymous NetworkBoundResource,
 * whose successful body is passed through unchanged.
 */
package com.sollalix.giftvoucher.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.giftvoucher.rest.dto.response.AvailableVouchersResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcGiftCardVoucherApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvailableVouchersRepository @Inject constructor(private val stcGiftCardVoucherApiService: StcGiftCardVoucherApiService) {

    /**
     * Each call builds a fresh NetworkBoundResource, so every request gets its own LiveData. The
     * body JsonObject is captured by the anonymous object and sent as given.
     */
    fun requestAvailableVouchers(body: JsonObject): LiveData<Resource<AvailableVouchersResponse>> {
        return object : NetworkBoundResource<AvailableVouchersResponse>() {
            override fun createCall(): LiveData<ApiResponse<AvailableVouchersResponse>> {
                return stcGiftCardVoucherApiService.getAvailableGiftVouchers(body)
            }

            override fun processResponse(response: ApiSuccessResponse<AvailableVouchersResponse>): AvailableVouchersResponse {
                return response.body
            }
        }.asLiveData()
    }
}
