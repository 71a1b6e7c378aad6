/*
 * Declares three Retrofit POST endpoints: user activity history, payment history, and emailing
 * payment history details. Each sends a Gson JsonObject as the request body and returns Simple of
 * its own response type.
 */
package com.sollalix.rest

import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.ActivityResponse
import com.sollalix.rest.dto.response.PayResponseForHistory
import com.sollalix.rest.dto.response.PaymentHistoryEmailResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcHistoryApiService {

    @POST("users/history")
    fun getHistoryActivities(@Body data: JsonObject?): Simple<ActivityResponse>

    @POST("payments/history")
    fun getHistoryPayments(@Body data: JsonObject?): Simple<PayResponseForHistory>

    @POST("users/history-detail-email")
    fun sendHistoryEmailPayments(@Body data: JsonObject?): Simple<PaymentHistoryEmailResponse>
}
