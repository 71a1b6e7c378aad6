/*
 * Declares the Retrofit endpoints the app calls: each is a POST whose body is a Gson JsonObject
 * built by the caller, and whose reply is parsed into the named response type. Retrofit builds the
 * implementation from these annotations. It therefore needs a converter that can write a
 * JsonObject and read each response type, plus call adapters for the Simple and
 * LiveData<ApiResponse> return types.
 */
package com.sollalix.rest;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.sollalix.dashboard.dialogs.DynamicPopupResponse;
import com.sollalix.rest.dto.response.ApiHashResponseVersionResponse;
import com.sollalix.rest.dto.response.AvailableGatewaysResponse;
import com.sollalix.rest.dto.response.AvailablePaymentsResponse;
import com.sollalix.rest.dto.response.BalanceUserResponse;
import com.sollalix.rest.dto.response.BaseResponse;
import com.sollalix.rest.dto.response.CustomerProfileResponse;
import com.sollalix.rest.dto.response.KycResponse;
import com.sollalix.rest.dto.response.NotificationsCountResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>
 * Retrofit 2 interface for the api endpoints.
 * </p>
 */
public interface StcApiService {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path, which
     * Retrofit requires to end in a slash.
     */
    @POST("paymentgateway/get")
    Simple<AvailableGatewaysResponse> getAvailableGateways(@Body JsonObject bodyParam );

    @POST("users/balance")
    Simple<BalanceUserResponse> getBalanceUser(@Body JsonObject bodyParam);

    /**
     * Same endpoint as getBalanceUser; only the delivery differs, with the reply wrapped in
     * LiveData instead of returned as Simple.
     */
    @POST("users/balance")
    LiveData<ApiResponse<BalanceUserResponse>> getBalanceUserLiveData(@Body JsonObject bodyParam);

    @POST("users/account")
    LiveData<ApiResponse<KycResponse>> getUserAccountLiveData(@Body JsonObject bodyParam);

    @POST("users/logout")
    LiveData<ApiResponse<BaseResponse>> logoutUser(@Body JsonObject bodyParam);

    @POST("users/update-locale")
    LiveData<ApiResponse<BaseResponse>> updateLocale(@Body JsonObject bodyParam);

    @POST( "payments/available" )
    LiveData<ApiResponse<AvailablePaymentsResponse>> getAvailablePaymentsServices(@Body JsonObject bodyParam );

    @POST("ApiHash/response-version")
    LiveData<ApiResponse<ApiHashResponseVersionResponse>> apiHashResponseVersion(@Body JsonObject bodyParam);

    @POST("Media/dynamic-popup")
    LiveData<ApiResponse<DynamicPopupResponse>> genericDisplayPopup(@Body JsonObject bodyParam);

    @POST("media/push_notifications_count")
    LiveData<ApiResponse<NotificationsCountResponse>> getNotificationsCount( @Body JsonObject bodyParam );


    /**
     * The capital letters in this path and in the dynamic-popup path are sent exactly as written.
     */
    @POST("Users/get-customer-profile")
    Simple<CustomerProfileResponse> getCustomerProfile( @Body JsonObject bodyParam );

    @POST("Users/update-customer-profile-status")
    Simple<BaseResponse> updateCustomerProfile( @Body JsonObject bodyParam );
}
