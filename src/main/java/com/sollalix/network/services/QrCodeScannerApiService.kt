/*
 * Handles QR payments in two Retrofit POSTs. checkQRScannerApi sends a CheckQrRequestBody and
 * returns CheckQrResponseBody, and pay sends a QrPayRequestBody and returns PaymentResponseBody,
 * both as LiveData of NetworkResponse. Nothing in the types carries data from the check result
 * into the pay request.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.CheckQrRequestBody
import com.sollalix.dto.request.QrPayRequestBody
import com.sollalix.dto.response.CheckQrResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface QrCodeScannerApiService {

    @POST("v1/customer/qrpayment/check-qr-string")
    fun checkQRScannerApi(
        @Body checkQrRequestBody: CheckQrRequestBody
    ): LiveData<NetworkResponse<BaseResponse<CheckQrResponseBody>>>

    @POST("v1/customer/qrpayment/qr-pay")
    fun pay(@Body qrPayRequestBody: QrPayRequestBody): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>
}
