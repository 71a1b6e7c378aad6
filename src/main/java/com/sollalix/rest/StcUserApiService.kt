/*
 * Declares the Retrofit POST endpoints for user accounts: existence check, registration,
 * activation, login, reset, recovery, PIN change, device binding and unbinding, identity checks
 * and binding status. Each method sends a nullable Gson JsonObject as the request body and returns
 * a Simple wrapping the parsed response type. Registration, activation, login, reset and PIN
 * change all share ActivateLoginUserResponse. Paths are relative and sent exactly as written, so
 * the lowercase users/ and capitalised Users/ prefixes are distinct strings.
 */
package com.sollalix.rest

import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.ActivateLoginUserResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.GetBindDeviceStatusResponse
import com.sollalix.rest.dto.response.UserCheckResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcUserApiService {

    @POST("users/check")
    fun checkUser(
        @Body body: JsonObject?
    ): Simple<UserCheckResponse?>

    @POST("users/register")
    fun registerUser(
        @Body body: JsonObject?
    ): Simple<ActivateLoginUserResponse?>

    @POST("users/activate")
    fun activateUser(
        @Body body: JsonObject?
    ): Simple<ActivateLoginUserResponse?>

    @POST("users/login")
    fun loginUser(
        @Body body: JsonObject?
    ): Simple<ActivateLoginUserResponse?>

    @POST("users/reset")
    fun resetUser(
        @Body body: JsonObject?
    ): Simple<ActivateLoginUserResponse?>

    @POST("users/recover")
    fun recoverUser(
        @Body body: JsonObject?
    ): Simple<BaseResponse?>

    /**
     * Maps to the change-password path and parses its reply as the same ActivateLoginUserResponse
     * used by login.
     */
    @POST("users/change-password")
    fun changePin(
        @Body body: JsonObject?
    ): Simple<ActivateLoginUserResponse?>

    @POST("Users/bind-device")
    fun bindDevice(
        @Body body: JsonObject?
    ): Simple<BaseResponse?>

    @POST("Users/verify-bind-unbind-activation")
    fun verifyBindUnbindActivation(
        @Body body: JsonObject?
    ): Simple<BaseResponse?>

    @POST("Users/bind-unbind-activation-code")
    fun bindUnBindActivationCode(
        @Body body: JsonObject?
    ): Simple<BaseResponse?>

    /**
     * Unlike its neighbours, the wrapped BaseResponse type argument here is non-nullable.
     */
    @POST("Users/reset-customer-data")
    fun clearDataForOwnershipChange(
        @Body body: JsonObject?
    ): Simple<BaseResponse>

    @POST("users/verify-cpr")
    fun verifyCPR(
        @Body userObject: JsonObject?
    ): Simple<BaseResponse?>

    @POST("Users/verify-security-question")
    fun verifySecurityQuestion(
        @Body userObject: JsonObject?
    ): Simple<BaseResponse?>

    @POST("Users/verify-cpr-expiry")
    fun verifyCPRWithExpiry(
        @Body body: JsonObject?
    ): Simple<BaseResponse?>

    @POST("Users/bind-device-status")
    fun getDeviceBindingStatus(
        @Body body: JsonObject?
    ): Simple<GetBindDeviceStatusResponse?>
}
