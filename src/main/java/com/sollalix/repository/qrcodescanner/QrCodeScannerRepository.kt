/*
 * Declares the QR payment operations. Each one returns LiveData that wraps a NetworkResponse, so
 * callers observe the outcome instead of waiting for a return value.
 */
package com.sollalix.repository.qrcodescanner

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.CheckQrRequestBody
import com.sollalix.dto.request.QrPayRequestBody
import com.sollalix.dto.response.CheckQrResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse

import retrofit2.http.Body

interface QrCodeScannerRepository {

    fun paymentServiceApi(baseRequest: BaseRequest): LiveData<NetworkResponse<Service>>

    fun checkQrCodeScannerApi(
        @Body checkQRRequestBody: CheckQrRequestBody
    ): LiveData<NetworkResponse<CheckQrResponseBody>>

    /**
     * Yields PaymentResponseBody, which is the same type that remittancePay in
     * RemittanceRepository returns.
     */
    fun qrCodeScannerPay(@Body qrPayRequestBody: QrPayRequestBody): LiveData<NetworkResponse<PaymentResponseBody>>
}
