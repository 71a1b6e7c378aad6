/*
 * Wraps the offers API call in a NetworkBoundResource and exposes it as LiveData of Resource,
 * which the view model's switchMap follows. Each getOffers call builds a new resource object, so
 * no state is shared between requests. createCall passes the JSON body through unchanged, and
 * processResponse returns the parsed response body as it is.
 */
package com.sollalix.dashboard.offers

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcOffersApiService
import com.sollalix.rest.dto.response.parser.OffersResponseBody
import javax.inject.Inject

class DashboardOffersRepository @Inject constructor(
    private val stcOffersApiService: StcOffersApiService
) {

    fun getOffers(
        requestBody: JsonObject
    ): LiveData<Resource<OffersResponseBody>> =
        object : NetworkBoundResource<OffersResponseBody>() {
            override fun processResponse(
                response: ApiSuccessResponse<OffersResponseBody>
            ): OffersResponseBody = response.body

            override fun createCall(): LiveData<ApiResponse<OffersResponseBody>> =
                stcOffersApiService
                    .getOffersLiveData(
                        requestBody
                    )
        }.asLiveData()
}
