/*
 * Declares two Retrofit POST endpoints for virtual cards, one creating the card wallet entry and
 * one creating the NFC passcode, each taking a nullable JsonObject body.
 */
package com.sollalix.rest

import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.CreateNfcPinResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcVirtualCardApiService {

    @POST("virtualcard/create-card-wallet")
    fun digitizeCard(@Body jObject: JsonObject?): Simple<BaseResponse?>

    @POST("virtualcard/create-passcode")
    fun createNfcPin(@Body body: JsonObject?): Simple<CreateNfcPinResponse?>
}
