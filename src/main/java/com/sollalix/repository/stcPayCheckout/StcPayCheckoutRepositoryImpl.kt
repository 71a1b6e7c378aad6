/*
 * Implements the checkout repository by passing each request body to StcPayCheckoutApiService
 * inside an anonymous NetworkBoundResource. Each method builds one resource whose createCall
 * returns the service's LiveData of a BaseResponse-wrapped result. It then returns that resource's
 * asLiveData(), typed to the inner response.
 */
package com.sollalix.repository.stcPayCheckout

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.StcPayCheckoutPayRequestBody
import com.sollalix.dto.request.StcPayCheckoutValidationRequestBody
import com.sollalix.dto.response.StcPayCheckoutPayResponse
import com.sollalix.dto.response.StcPayCheckoutValidationResponse
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.StcPayCheckoutApiService
import javax.inject.Inject

/**
 * Hilt supplies the API service through the injected constructor, and the class holds no other
 * state, so every call builds a fresh resource.
 */
class StcPayCheckoutRepositoryImpl @Inject constructor(private val stcPayCheckoutApiService: StcPayCheckoutApiService) :
    StcPayCheckoutRepository {
    override fun stcPayCheckoutValidate(stcPayCheckoutValidationRequestBody: StcPayCheckoutValidationRequestBody): LiveData<NetworkResponse<StcPayCheckoutValidationResponse>> {
        // The KClass passed to the constructor matches the first type argument, which is the
        // response type callers see. The second type argument is the BaseResponse envelope that
        // the service call produces.
        return object : NetworkBoundResource<StcPayCheckoutValidationResponse, BaseResponse<StcPayCheckoutValidationResponse>>(
            StcPayCheckoutValidationResponse::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<StcPayCheckoutValidationResponse>>> {
                return stcPayCheckoutApiService.stcPayCheckoutValidate(
                    stcPayCheckoutValidationRequestBody,
                )
            }
        }.asLiveData()
    }

    override fun stcPayCheckoutPay(stcPayCheckoutPayRequestBody: StcPayCheckoutPayRequestBody): LiveData<NetworkResponse<StcPayCheckoutPayResponse>> {
        return object : NetworkBoundResource<StcPayCheckoutPayResponse, BaseResponse<StcPayCheckoutPayResponse>>(
            StcPayCheckoutPayResponse::class,
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<StcPayCheckoutPayResponse>>> {
                return stcPayCheckoutApiService.stcPayCheckoutPay(stcPayCheckoutPayRequestBody)
            }
        }.asLiveData()
    }
}
