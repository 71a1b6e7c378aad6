/*
 * Declares Retrofit POST endpoints for prepaid and virtual cards, split across the PlasticCard and
 * VirtualCard paths. They cover group rules, a one-time message, card creation and replacement,
 * disputes, listing cards, card status, balance and two paginated transaction lists. Most calls
 * return LiveData of ApiResponse. The two transaction lists and getSetVirtualCardStatus return
 * Simple. Every method posts a Gson JsonObject body.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesResponse
import com.sollalix.cards.virtualcards.dto.response.PrepaidCardSubmitDisputeResponse
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransactionsResponse
import com.sollalix.rest.dto.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcPrepaidCardsApiService {

    @POST("PlasticCard/get-groups-rule")
    fun getPrepaidCardRules(@Body data: JsonObject?): LiveData<ApiResponse<PrepaidCardRulesResponse>>

    @POST("PlasticCard/set-group-rule")
    fun setPrepaidCardRule(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("VirtualCard/updated-one-time-message")
    fun setPrepaidCardOneTimeMessage(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    /**
     * requestPrepaidCard and requestPrepaidCards post to different paths, create-card and
     * create-card-application, though both return BaseResponse.
     */
    @POST("PlasticCard/create-card")
    fun requestPrepaidCard(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("PlasticCard/create-card-application")
    fun requestPrepaidCards(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("PlasticCard/replace-card-report")
    fun replaceCard(@Body data: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("VirtualCard/create-exception")
    fun submitPrepaidCardTransactionDispute(@Body data: JsonObject?): LiveData<ApiResponse<PrepaidCardSubmitDisputeResponse>>

    @POST("VirtualCard/get-my-cards")
    fun getUserCardsMvvm(@Body data: JsonObject?): LiveData<ApiResponse<UserCardsResponse>>

    @POST("VirtualCard/get-set-status")
    fun setVirtualCardStatus(@Body data: JsonObject?): LiveData<ApiResponse<VirtualCardStatusResponse>>

    @POST("VirtualCard/get-vcn-balance")
    fun getVirtualCardBalance(@Body data: JsonObject?): LiveData<ApiResponse<CardBalance>>

    /**
     * get-settlements and get-authorisation both parse into VirtualCardTransactionsResponse. Since
     * neither method takes any other parameter, any paging values must travel inside the
     * JsonObject body.
     */
    @POST("VirtualCard/get-settlements")
    fun getVirtualCardTransactionsWithPagination(@Body data: JsonObject?): Simple<VirtualCardTransactionsResponse>

    @POST("VirtualCard/get-authorisation")
    fun getVcOnHoldTransactionsWithPagination(@Body data: JsonObject?): Simple<VirtualCardTransactionsResponse>

    /**
     * This uses the same get-set-status path and response class as setVirtualCardStatus, but
     * returns Simple instead of LiveData, so the two differ only in how the result reaches the
     * caller.
     */
    @POST("VirtualCard/get-set-status")
    fun getSetVirtualCardStatus(@Body data: JsonObject?): Simple<VirtualCardStatusResponse>
}
