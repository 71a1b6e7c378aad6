/*
 * Fetches offers with one Retrofit POST that sends a BaseRequest and returns OfferResponseBody as
 * LiveData of NetworkResponse around BaseResponse.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferApiService {

    @POST("v1/customer/offerapi/offers")
    fun offer(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<OfferResponseBody>>>
}
