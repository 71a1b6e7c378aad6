package com.sollalix.repository.offer

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.OfferApiService
import javax.inject.Inject

/**
 * Implementation of offer repository methods.
 */
class OfferRepositoryImpl @Inject constructor(
    private val offerApiService: OfferApiService
) : OfferRepository {
    /**
     * Callers observe the bare OfferResponseBody while the service yields
     * BaseResponse<OfferResponseBody>. NetworkBoundResource bridges the two types, and the class
     * token carries the result type at runtime, where generics are erased.
     */
    override fun offers(baseRequest: BaseRequest): LiveData<NetworkResponse<OfferResponseBody>> {
        // Return an instance of anonymous inner-class extending NetworkBoundResource with generics
        // OfferResponseBody as ResultType and BaseResponse<OfferResponseBody> as RequestType.
        return object :
                NetworkBoundResource<OfferResponseBody, BaseResponse<OfferResponseBody>>(
                        OfferResponseBody::class
                ) {
            // Implementation of abstract createCall() method in NetworkBoundResource.
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<OfferResponseBody>>> {
                // The baseRequest is captured from the enclosing call, so each invocation of
                // createCall sends this same request.
                return offerApiService.offer(baseRequest)
            }
        }.asLiveData()
    }
}
