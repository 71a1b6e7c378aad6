/*
 * Declares the Retrofit calls for the eKYC and virtual card flow: getting an access token,
 * fetching the data a virtual card needs, and uploading extra KYC details with a signature image.
 * The first two post a JsonObject. The upload sends every field as its own multipart part.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.cards.virtualcards.dto.response.CreateVirtualCardResponse
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.rest.dto.response.AccessTokenResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface StcEkycApiService {
    @POST("stcekyc/get-access-token")
    fun getAccessTokenForEkyc(@Body jsonObject: JsonObject?): Simple<AccessTokenResponse>

    @POST("VirtualCard/get-vcn-required-data")
    fun getVirtualCardRequiredData(@Body jsonObject: JsonObject?): LiveData<ApiResponse<VirtualCardRequiredDataResponse>>

    @Multipart
    @POST("virtualcard/save-extra-kyc-details")
    fun saveExtraEkycDetails(
        @Part("session-id") sessionId: RequestBody?,
        @Part("emp-income") empIncome: RequestBody?,
        @Part("emp-source-income") empSourceIncome: RequestBody?,
        @Part("place-of-birth") placeOfBirth: RequestBody?,
        @Part("political-connection") politicalConnection: RequestBody?,
        @Part("tax-country") taxCountry: RequestBody?,
        @Part("tin") tin: RequestBody?,
        @Part("tin-notes") tinNotes: RequestBody?,
        @Part("tax-status-id") taxStatusId: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("employment-status") empStatus: RequestBody?,
        @Part("work-name") workName: RequestBody?,
        @Part("extra-source-of-income") extraSourceOfIncome: RequestBody?,
        @Part("building") building: RequestBody?,
        @Part("flat") flat: RequestBody?,
        @Part("road") road: RequestBody?,
        @Part("block") block: RequestBody?,
        @Part("city") city: RequestBody?,
        @Part("camp-name") campName: RequestBody?,
        @Part("is-us-citizen") isUsCitizen: RequestBody?,
        @Part("employment-industry-id") employmentIndustryId: RequestBody?,
        @Part("business-industry-id") businessIndustryId: RequestBody?,
        @Part("employment-level-id") employmentLevelId: RequestBody?,
        @Part("occupation-family-id") occupationFamilyId: RequestBody?,
        @Part signatureImage: MultipartBody.Part?,
    ): Simple<CreateVirtualCardResponse>
}
