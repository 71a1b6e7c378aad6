package com.sollalix.repository.offer

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.network.converter.NetworkResponse

/**
 * Interface defining offer related Repository APIs.
 */
interface OfferRepository {
    /**
     * Get OfferApiService API.
     */
    fun offers(baseRequest: BaseRequest): LiveData<NetworkResponse<OfferResponseBody>>
}
