/*
 * Declares the remittance endpoints under the NECRemit path: customer status and registration, the
 * eKYC check, branches, terms, bank, state and branch lookups, beneficiary add, list, update and
 * delete, and transaction status and repeat. It extends StcPaymentApiService and re-declares all
 * seven payment methods with the same paths and return types, so one service object covers both
 * remittance and payment calls. Of the NECRemit calls, getNecUserStatus and fetchEkycCheck return
 * Simple and the rest return LiveData of ApiResponse. Every method posts a Gson JsonObject as its
 * body.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.nec.rest.dto.response.DeleteNecBeneficiaryResponse
import com.sollalix.nec.rest.dto.response.FetchBankListByCountryResponse
import com.sollalix.nec.rest.dto.response.FetchBeneficiariesResponse
import com.sollalix.nec.rest.dto.response.FetchBranchListByBankResponse
import com.sollalix.nec.rest.dto.response.FetchBranchListViaSwiftCodeResponse
import com.sollalix.nec.rest.dto.response.FetchNecBranchesResponse
import com.sollalix.nec.rest.dto.response.FetchStateListByBankResponse
import com.sollalix.nec.rest.dto.response.NecAddUpdateBeneficiaryResponse
import com.sollalix.nec.rest.dto.response.NecFetchEkycCheckResponse
import com.sollalix.nec.rest.dto.response.NecTermsAndConditionsResponse
import com.sollalix.nec.rest.dto.response.NecTransactionsStatusResponse
import com.sollalix.nec.rest.dto.response.RegisterNecUserResponse
import com.sollalix.nec.rest.dto.response.RepeatNecTransactionResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.NecUserStatusResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString
import retrofit2.http.Body
import retrofit2.http.POST

interface StcNecApiService : StcPaymentApiService {

    /**
     * Unlike registerNecUser below, this returns Simple rather than LiveData, so its callers take
     * the result through a different path.
     */
    @POST("NECRemit/get-customer-status")
    fun getNecUserStatus(@Body data: JsonObject?): Simple<NecUserStatusResponse>

    @POST("NECRemit/AddNewCustomer")
    fun registerNecUser(@Body data: JsonObject?): LiveData<ApiResponse<RegisterNecUserResponse>>

    @POST("NECRemit/fetch-kyc-check")
    fun fetchEkycCheck(@Body data: JsonObject?): Simple<NecFetchEkycCheckResponse>

    @POST("NECRemit/FetchMobileBranch")
    fun fetchNecBranches(@Body data: JsonObject?): LiveData<ApiResponse<FetchNecBranchesResponse>>

    @POST("NECRemit/FetchTermCondition")
    fun fetchNecTermsAndConditions(@Body data: JsonObject?): LiveData<ApiResponse<NecTermsAndConditionsResponse>>

    @POST("NECRemit/FetchBankListByCountry")
    fun getBankListByCountry(@Body data: JsonObject?): LiveData<ApiResponse<FetchBankListByCountryResponse>>

    @POST("NECRemit/FetchStateListByBank")
    fun getStateListByBank(@Body data: JsonObject?): LiveData<ApiResponse<FetchStateListByBankResponse>>

    @POST("NECRemit/FetchBranchListByBank")
    fun getBranchListByBank(@Body data: JsonObject?): LiveData<ApiResponse<FetchBranchListByBankResponse>>

    /**
     * This posts to its own path and parses into its own response class, separate from
     * getBranchListByBank, even though both yield branch lists.
     */
    @POST("NECRemit/FetchBranchListByBankViaSwiftCode")
    fun fetchBranchListViaSwiftCode(@Body data: JsonObject?): LiveData<ApiResponse<FetchBranchListViaSwiftCodeResponse>>

    /**
     * necAddBeneficiary and necUpdateBeneficiary share NecAddUpdateBeneficiaryResponse, so a
     * change to that class affects both calls.
     */
    @POST("NECRemit/AddBeneficiary")
    fun necAddBeneficiary(@Body data: JsonObject?): LiveData<ApiResponse<NecAddUpdateBeneficiaryResponse>>

    @POST("NECRemit/FetchBeneficiaryList")
    fun fetchBeneficiaries(@Body data: JsonObject?): LiveData<ApiResponse<FetchBeneficiariesResponse>>

    @POST("NECRemit/UpdateBeneficiary")
    fun necUpdateBeneficiary(@Body data: JsonObject?): LiveData<ApiResponse<NecAddUpdateBeneficiaryResponse>>

    @POST("NECRemit/DeleteBeneficiary")
    fun necDeleteBeneficiary(@Body data: JsonObject?): LiveData<ApiResponse<DeleteNecBeneficiaryResponse>>

    @POST("NECRemit/DisplayTransactionStatus")
    fun getNecTransactionsStatus(@Body data: JsonObject?): LiveData<ApiResponse<NecTransactionsStatusResponse>>

    @POST("NECRemit/RepeatTransaction")
    fun repeatNecTransaction(@Body data: JsonObject?): LiveData<ApiResponse<RepeatNecTransactionResponse>>

    /**
     * These overrides repeat the paths and return types of StcPaymentApiService exactly. An edit
     * to any one of them must be mirrored in StcPaymentApiService, StcQrApiService and
     * StcSanitizationApiService, which carry the same copies.
     */
    @POST("payments/pay")
    override fun pay(@Body data: JsonObject?): Simple<PayResponse>

    @POST("payments/cash-withdrawal-pay")
    override fun payCashWithdrawal(@Body data: JsonObject?): Simple<PayResponse>

    /**
     * payMvvm posts to the same payments/pay path with the same body type as pay. Only the return
     * type differs, so just the way the result is delivered changes.
     */
    @POST("payments/pay")
    override fun payMvvm(@Body data: JsonObject?): LiveData<ApiResponse<PayResponse>>

    @POST("payments/process-order")
    override fun processOrderBenefitPay(@Body data: JsonObject?): Simple<BenefitPayProcessOrderResponse>

    /**
     * Three methods share payments/request-info. Two parse into RequestInfoPaymentsResponse and
     * one into RequestInfoPaymentsResponseForJsonString, so the declared type decides how the same
     * reply is read.
     */
    @POST("payments/request-info")
    override fun requestInfoPayments(@Body data: JsonObject?): Simple<RequestInfoPaymentsResponse>

    @POST("payments/request-info")
    override fun requestInfoPaymentsForJsonString(@Body data: JsonObject?): Simple<RequestInfoPaymentsResponseForJsonString>

    @POST("payments/request-info")
    override fun requestInfoPaymentsMvvm(@Body data: JsonObject?): LiveData<ApiResponse<RequestInfoPaymentsResponse>>
}
