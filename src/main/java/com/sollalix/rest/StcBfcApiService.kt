/*
 * Declares the BFC endpoints, together with redeclared payment endpoints, as Retrofit methods that
 * each POST a JsonObject body. The return type decides how a call runs. Methods that return
 * LiveData<ApiResponse<T>> hand results to observers. Methods that return Simple<T> are built by
 * SimpleCallAdapterFactory and deliver Resource states through Simple.process, including the
 * errorCode check. Some paths are declared more than once with different return types, so the same
 * reply can be read in either style.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.bfc.rest.dto.response.BfcAgentLocationResponse
import com.sollalix.bfc.rest.dto.response.BfcBankAndDeliveryTypeResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryListResponse
import com.sollalix.bfc.rest.dto.response.BfcBranchesResponse
import com.sollalix.bfc.rest.dto.response.BfcCashPickAgentResponse
import com.sollalix.bfc.rest.dto.response.BfcCustomerDetailsResponse
import com.sollalix.bfc.rest.dto.response.BfcGetQuoteResponse
import com.sollalix.bfc.rest.dto.response.BfcNationalityResponse
import com.sollalix.bfc.rest.dto.response.BfcPurposeAndFundResponse
import com.sollalix.bfc.rest.dto.response.BfcRegResponse
import com.sollalix.bfc.rest.dto.response.BfcRequiredDataResponse
import com.sollalix.bfc.rest.dto.response.BfcTransactionHistoryResponse
import com.sollalix.bfc.rest.dto.response.BfcTransactionReceiptResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString
import retrofit2.http.Body
import retrofit2.http.POST

/*
Retrofit API endpoints for BFC services, extending StcPaymentApiService.

It includes endpoints for creating and managing beneficiaries, retrieving bank and delivery type information, processing transactions, and uploading documents.

Each endpoint is defined with an HTTP POST method, along with a path specific to the service. Request bodies are of type JsonObject and response
types are typically of type LiveData<ApiResponse<T>>, where T is the data model for the response.
 */
interface StcBfcApiService : StcPaymentApiService {
    /**
     * Decodes only into BaseResponse, as deactivate, the OTP calls and upload also do, so only
     * base fields such as errorCode are read.
     */
    @POST("BFC/create-beneficiary")
    fun createBfcBeneficiary(@Body body: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("BFC/get-beneficiary-list")
    fun getBfcBeneficiaryList(@Body body: JsonObject?): LiveData<ApiResponse<BfcBeneficiaryListResponse>>

    @POST("BFC/get-banks-and-delivery-type")
    fun getBfcBankAndDeliveryTypes(@Body body: JsonObject?): LiveData<ApiResponse<BfcBankAndDeliveryTypeResponse>>

    @POST("BFC/get-beneficiary-detail")
    fun getBfcBeneficiaryDetail(@Body body: JsonObject?): LiveData<ApiResponse<BfcBeneficiaryDetailResponse>>

    @POST("BFC/get-required-data")
    fun getBfcRequiredData(@Body body: JsonObject?): LiveData<ApiResponse<BfcRequiredDataResponse>>

    @POST("BFC/get-quote")
    fun getBfcQuote(@Body body: JsonObject?): LiveData<ApiResponse<BfcGetQuoteResponse>>


    /**
     * Same path as pay below. This one returns LiveData for observers, while pay returns a Simple.
     */
    @POST("payments/pay")
    override fun payMvvm(@Body body: JsonObject?): LiveData<ApiResponse<PayResponse>>

    @POST("payments/pay")
    override fun pay(@Body body: JsonObject?): Simple<PayResponse>

    /**
     * A separate path from pay, but its reply is decoded into the same PayResponse class.
     */
    @POST("payments/cash-withdrawal-pay")
    override fun payCashWithdrawal(@Body body: JsonObject?): Simple<PayResponse>

    @POST("payments/process-order")
    override fun processOrderBenefitPay(@Body body: JsonObject?): Simple<BenefitPayProcessOrderResponse>

    /**
     * This method, its ForJsonString twin and the Mvvm variant all call payments/request-info.
     * Only the Gson target class or the delivery style differs.
     */
    @POST("payments/request-info")
    override fun requestInfoPayments(@Body body: JsonObject?): Simple<RequestInfoPaymentsResponse>

    @POST("payments/request-info")
    override fun requestInfoPaymentsForJsonString(@Body body: JsonObject?): Simple<RequestInfoPaymentsResponseForJsonString>

    @POST("payments/request-info")
    override fun requestInfoPaymentsMvvm(@Body body: JsonObject?): LiveData<ApiResponse<RequestInfoPaymentsResponse>>

    @POST("BFC/get-transactions-list")
    fun getBfcTransactionHistory(@Body body: JsonObject?): LiveData<ApiResponse<BfcTransactionHistoryResponse>>

    /**
     * The receipt arrives inside a Gson-decoded response object, not as a raw byte stream.
     */
    @POST("BFC/download-transaction-receipt")
    fun getBfcTransactionReceipt(@Body body: JsonObject?): LiveData<ApiResponse<BfcTransactionReceiptResponse>>

    @POST("BFC/deactivate-beneficiary")
    fun deActivateBfcBeneficiary(@Body body: JsonObject?): LiveData<ApiResponse<BaseResponse>>
    /**
     * Decodes into the same BfcBranchesResponse class as getBfcBranches.
     */
    @POST("BFC/get-beneficiary-type")
    fun getBfcBeneficiaryTypes(@Body body: JsonObject?): LiveData<ApiResponse<BfcBranchesResponse>>
    @POST("BFC/get-branches")
    fun getBfcBranches(@Body body: JsonObject?): LiveData<ApiResponse<BfcBranchesResponse>>
    @POST("BFC/get-instant-cashpickup-agent")
    fun getInstantAgent(@Body body: JsonObject?): LiveData<ApiResponse<BfcCashPickAgentResponse>>
    @POST("BFC/get-instant-agents-location")
    fun getInstantAgentLocation(@Body body: JsonObject?): LiveData<ApiResponse<BfcAgentLocationResponse>>

    @POST("BFC/create-otp")
    fun bfcCreateOtp(@Body body: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("BFC/resend-otp")
    fun bfcResendOtp(@Body body: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("BFC/submit-otp")
    fun bfcSubmitOtp(@Body body: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("BFC/submit-registration")
    fun submitBfcRegistration(@Body body: JsonObject?): LiveData<ApiResponse<BfcRegResponse>>

    /**
     * The only BFC-path endpoint here that returns Simple, so callers get LOADING first, and
     * success only when errorCode is 0.
     */
    @POST("BFC/get-customer-details")
    fun getBfcCustomerDetails(@Body body: JsonObject?): Simple<BfcCustomerDetailsResponse>

    @POST("BFC/get-bfc-nationalities")
    fun getBfcNationalities(@Body body: JsonObject?): LiveData<ApiResponse<BfcNationalityResponse>>

    @POST("BFC/get-purpose-and-fund")
    fun getPurposeAndSources(@Body body: JsonObject?): LiveData<ApiResponse<BfcPurposeAndFundResponse>>

    /**
     * The body is a JsonObject rather than a multipart part, so any document content has to travel
     * inside the JSON.
     */
    @POST("BFC/upload-document")
    fun bfcUploadDocument(@Body body: JsonObject?): LiveData<ApiResponse<BaseResponse>>
}
