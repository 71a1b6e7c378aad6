/*
 * Declares the MerchantOfferCategory endpoint twice. getOffers returns Simple and
 * getOffersLiveData returns LiveData of ApiResponse, and both parse the same request's reply into
 * OffersResponseBody.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.parser.OffersResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface StcOffersApiService {

    @POST("DisplayedVendors/MerchantOfferCategory")
    fun getOffers(@Body data: JsonObject?): Simple<OffersResponseBody>

    @POST("DisplayedVendors/MerchantOfferCategory")
    fun getOffersLiveData(@Body data: JsonObject?): LiveData<ApiResponse<OffersResponseBody>>
}
