/*
 * Wraps four QR endpoints of StcQrApiService: problem types, the voucher merchant list, payment
 * request info and problem report submission. Each method builds its own NetworkBoundResource, so
 * every call makes a new request and returns a separate LiveData of Resource states; nothing is
 * cached or shared between calls.
 */
package com.sollalix.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcQrApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.QrReportProblemTypeResponse
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per component, holding only the injected service.
 */
@Singleton
class QrRepository @Inject constructor(
    private val stcQrApiService: StcQrApiService
) {

    /**
     * The returned LiveData holds loading first, then success or an error Resource once the API
     * LiveData emits.
     */
    fun getQrReportProblemType(body: JsonObject): LiveData<Resource<QrReportProblemTypeResponse>> {
        return object : NetworkBoundResource<QrReportProblemTypeResponse>() {

            override fun createCall(): LiveData<ApiResponse<QrReportProblemTypeResponse>> {
                return stcQrApiService.getQrReportProblemType(body)
            }

            override fun processResponse(response: ApiSuccessResponse<QrReportProblemTypeResponse>): QrReportProblemTypeResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * The merchant list arrives inside QrVouchersMerchantListResponse; a nonzero errorCode routes
     * it to otherResponses instead of success.
     */
    fun getQrVouchersMerchantList(body: JsonObject): LiveData<Resource<QrVouchersMerchantListResponse>> {
        return object : NetworkBoundResource<QrVouchersMerchantListResponse>() {

            override fun createCall(): LiveData<ApiResponse<QrVouchersMerchantListResponse>> {
                return stcQrApiService.getQrVouchersMerchantList(body)
            }

            override fun processResponse(response: ApiSuccessResponse<QrVouchersMerchantListResponse>): QrVouchersMerchantListResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Calls the service's requestInfoPaymentsMvvm endpoint; the response type is the same
     * RequestInfoPaymentsResponse that ProtectServiceDetailViewModel exposes.
     */
    fun requestInfo(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {

            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcQrApiService.requestInfoPaymentsMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Only a BaseResponse comes back, so the caller learns the outcome from the Resource status;
     * on success, the body's errorMessage is passed along with it.
     */
    fun submitQrReportProblem(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcQrApiService.submitQrReportProblem(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

}
