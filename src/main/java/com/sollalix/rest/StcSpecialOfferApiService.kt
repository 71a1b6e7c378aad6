package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.SasOffersResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This interface defines Retrofit API service methods for fetching Sas special offers.
 */
interface StcSpecialOfferApiService {

    /**
     * API endpoint for retrieving Sas special offers.
     *
     * @param body JsonObject containing the necessary data for retrieving Sas special offers.
     * @return LiveData containing an ApiResponse with SasOffersResponse data.
     */
    @POST("SasCashBack/get-milestone-status")
    fun getSasSpecialOffersMvvm(
        @Body body: JsonObject?
    ): LiveData<ApiResponse<SasOffersResponse>>
}
