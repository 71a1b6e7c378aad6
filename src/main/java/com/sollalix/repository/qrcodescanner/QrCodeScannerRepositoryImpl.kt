/*
 * Implements the QR payment repository. The service lookup parses a hard-coded JSON definition
 * with Gson. The QR check and the QR payment each wrap one QrCodeScannerApiService call in a
 * NetworkBoundResource and hand back its LiveData. Each call builds a fresh resource or LiveData,
 * so requests share no state and need no call order.
 */
package com.sollalix.repository.qrcodescanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.CheckQrRequestBody
import com.sollalix.dto.request.QrPayRequestBody
import com.sollalix.dto.response.CheckQrResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.QrCodeScannerApiService

import javax.inject.Inject

import timber.log.Timber

/**
 * The injected API service is the only dependency, and only the check and pay paths use it.
 */
class QrCodeScannerRepositoryImpl @Inject constructor(
    private val qrCodeScannerApiService: QrCodeScannerApiService
) : QrCodeScannerRepository {

    override fun paymentServiceApi(baseRequest: BaseRequest): LiveData<NetworkResponse<Service>> {
        // Returns a fixed service definition instead of calling the network
        val paymentServiceResponse = "{\n\"id\":31,\"identifier\":\"remittance\",\"name\":\"Remittance\",\"display-name\":\"Service1\",\"type\":100,\"selected-icon\":\"url\",\"unselected-icon\":\"url\",\"minimum-amount\":2.000,\"maximum-amount\":2000.000,\"vat\":10.000,\"service-fee\":{\"type\":1,\"value\":0.100},\"denominations\":[{\"id\":1,\"amount\":12.000,\"receive-amount\":\"USD 14\"},{\"id\":2,\"amount\":12.000,\"receive-amount\":\"USD 14\"},{\"id\":3,\"amount\":12.000,\"receive-amount\":\"USD 14\"}],\"gateways\":[{\"identifier\":\"wallet\",\"display-name\":\"Wallet\",\"selected-icon\":\"https://assets.example/local-images/f6299857-85aa-40fa-b3a8-03827bd99a56.png\",\"unselected-icon\":\"https://assets.example/local-images/5f9cc275-a096-480c-a671-44c775b45c00.png\",\"type\":100},{\"identifier\":\"benefit-pay\",\"display-name\":\"Benefit pay\",\"selected-icon\":\"https://assets.example/local-images/1c1be105-63f3-4c24-9855-de1c7767c4c4.png\",\"unselected-icon\":\"https://assets.example/local-images/1c1be105-63f3-4c24-9855-de1c7767c4c4.png\",\"type\":200}]}"
        val gson = Gson()
        // If this JSON is malformed, Gson throws when the method is called instead of producing a
        // failure NetworkResponse.
        val data = gson.fromJson<Service>(paymentServiceResponse.trim(), Service::class.java)
        Timber.tag("getPaymentService").d(data.toString())
        // Building MutableLiveData with an initial value means observers receive this Success as
        // soon as they subscribe. The code 200 and the message are set here and do not come from
        // any response.
        return MutableLiveData(NetworkResponse.Success(httpCode = 200, body = data, message = "Success"))
    }

    override fun checkQrCodeScannerApi(checkQRRequestBody: CheckQrRequestBody):
        LiveData<NetworkResponse<CheckQrResponseBody>> {
        // The first type argument is the body that callers receive, and the second is the
        // BaseResponse wrapper that the service returns. asLiveData exposes the result as a
        // NetworkResponse of the unwrapped body.
        return object : NetworkBoundResource<CheckQrResponseBody,
            BaseResponse<CheckQrResponseBody>>(
            (CheckQrResponseBody::class)
        ) {

            override fun createCall(): LiveData<NetworkResponse<BaseResponse<CheckQrResponseBody>>> {
                return qrCodeScannerApiService.checkQRScannerApi(checkQRRequestBody)
            }
        }.asLiveData()
    }

    override fun qrCodeScannerPay(qrPayRequestBody: QrPayRequestBody): LiveData<NetworkResponse<PaymentResponseBody>> {
        return object : NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
            (PaymentResponseBody::class)
        ) {
            /**
             * Follows the same pattern as the QR check. createCall captures the body passed to
             * qrCodeScannerPay, so each resource sends the body it was built with.
             */
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return qrCodeScannerApiService.pay(qrPayRequestBody)
            }
        }.asLiveData()
    }
}
