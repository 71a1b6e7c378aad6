/*
 * Declares the login, account, OTP, eKYC, selfie and IBAN network operations, each taking exactly
 * one request argument and returning a LiveData of NetworkResponse for the caller to observe.
 * Methods typed Any report only the outcome of the call, while the rest carry a typed body.
 * Several methods share one request type and differ only in which method is called, so the caller
 * picks the operation by method rather than by body content.
 */
package com.sollalix.repository.login

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.ChangePhoneGenerateOTPRequestBody
import com.sollalix.dto.request.ChangePhoneValidRequestBody
import com.sollalix.dto.request.ChangePinRequestBody
import com.sollalix.dto.request.CheckUserRequestBody
import com.sollalix.dto.request.EkycAccessTokenRequestBody
import com.sollalix.dto.request.EkycSelfieStatusRequestBody
import com.sollalix.dto.request.GenerateOTPRequestBody
import com.sollalix.dto.request.IbanConsentRequestBody
import com.sollalix.dto.request.LoginRequestBody
import com.sollalix.dto.request.RegisterEmailRequestBody
import com.sollalix.dto.request.RegisterUserRequestBody
import com.sollalix.dto.request.SaveCustomerAdditionalDetailsRequest
import com.sollalix.dto.request.SaveEkycDocRequestBody
import com.sollalix.dto.request.VerifyIBANOTPRequestBody
import com.sollalix.dto.request.VerifyOTPRequestBody
import com.sollalix.dto.request.VerifyOtpForChangeNumberRequestBody
import com.sollalix.dto.request.VerifyPhoneOTPRequestBody
import com.sollalix.dto.request.VerifySelfieRequestBody
import com.sollalix.dto.response.DocumentStatusResponseBody
import com.sollalix.dto.response.EkycAdditionalQuestionsResponse
import com.sollalix.dto.response.EkycSelfieStatusResponseBody
import com.sollalix.dto.response.IxrerexTokenResponse
import com.sollalix.dto.response.OnHoldBalanceResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.network.converter.NetworkResponse

interface UserRepository {
    /**
     * Login is the only call here that returns the user body; the OTP, registration and session
     * calls that follow report only their outcome.
     */
    fun userLogin(loginRequestBody: LoginRequestBody): LiveData<NetworkResponse<UserResponseBody>>

    fun generateOTP(otpGenerateRequest: GenerateOTPRequestBody): LiveData<NetworkResponse<Any>>

    /**
     * The change-phone OTP uses its own request type rather than GenerateOTPRequestBody.
     */
    fun generateOTPForChangePhone(requestBody: ChangePhoneGenerateOTPRequestBody): LiveData<NetworkResponse<Any>>

    fun verifyOTP(verifyOTPRequestBody: VerifyOTPRequestBody): LiveData<NetworkResponse<Any>>

    /**
     * Takes a bare BaseRequest, so only the shared base fields are sent; checkSession,
     * closeAccount and createSession do the same.
     */
    fun resetFailureStatus(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>>

    fun checkSession(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>>

    fun registerUser(registerUserRequestBody: RegisterUserRequestBody): LiveData<NetworkResponse<Any>>

    fun registerEmail(registerEmailRequestBody: RegisterEmailRequestBody): LiveData<NetworkResponse<Any>>

    /**
     * The parameter is named baseRequest but is a ChangePinRequestBody.
     */
    fun changePin(baseRequest: ChangePinRequestBody): LiveData<NetworkResponse<Any>>

    fun closeAccount(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>>

    /**
     * checkUser and changePhoneValidation return the same UserStatusResponseBody type, as do
     * fetchProfileStatus and fetchBenefitData.
     */
    fun checkUser(checkUserRequestBody: CheckUserRequestBody): LiveData<NetworkResponse<UserStatusResponseBody>>

    fun changePhoneValidation(changePhoneValidRequestBody: ChangePhoneValidRequestBody): LiveData<NetworkResponse<UserStatusResponseBody>>

    fun fetchOnHoldBalance(baseRequest: BaseRequest): LiveData<NetworkResponse<OnHoldBalanceResponseBody>>

    fun fetchDocumentStatus(baseRequest: BaseRequest): LiveData<NetworkResponse<DocumentStatusResponseBody>>

    /**
     * This and fetchBenefitData take identical bare requests and return the same response type, so
     * only the method chosen decides what is fetched.
     */
    fun fetchProfileStatus(baseRequest: BaseRequest): LiveData<NetworkResponse<UserStatusResponseBody>>

    fun fetchBenefitData(baseRequest: BaseRequest): LiveData<NetworkResponse<UserStatusResponseBody>>

    fun fetchIxrerexAccessToken(ekycAccessTokenRequestBody: EkycAccessTokenRequestBody): LiveData<NetworkResponse<IxrerexTokenResponse>>

    /**
     * Same request type as fetchIxrerexAccessToken; the method chosen, not the body, selects the
     * selfie token.
     */
    fun fetchIxrerexSelfieAccessToken(ekycAccessTokenRequestBody: EkycAccessTokenRequestBody): LiveData<NetworkResponse<IxrerexTokenResponse>>

    fun verifyPhoneOTP(verifyPhoneOTPRequestBody: VerifyPhoneOTPRequestBody): LiveData<NetworkResponse<Any>>

    fun saveEkycDocument(saveEkycDocRequestBody: SaveEkycDocRequestBody): LiveData<NetworkResponse<Any>>

    fun ekycAdditionalDetailsApi(baseRequest: BaseRequest): LiveData<NetworkResponse<EkycAdditionalQuestionsResponse>>

    fun saveAdditionalCustomerDetailsApi(saveCustomerAdditionalDetailsRequest: SaveCustomerAdditionalDetailsRequest): LiveData<NetworkResponse<Any>>

    fun createSession(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>>

    /**
     * Selfie status has its own request body and typed response; the two selfie verification calls
     * below share VerifySelfieRequestBody and differ only by method.
     */
    fun fetchSelfieStatus(ekycSelfieStatusRequestBody: EkycSelfieStatusRequestBody): LiveData<NetworkResponse<EkycSelfieStatusResponseBody>>

    fun verifySelfie(verifySelfieRequestBody: VerifySelfieRequestBody): LiveData<NetworkResponse<Any>>

    fun verifySelfieForChangePhone(verifySelfieRequestBody: VerifySelfieRequestBody): LiveData<NetworkResponse<Any>>

    /**
     * Uses VerifyOtpForChangeNumberRequestBody, not the VerifyPhoneOTPRequestBody taken by
     * verifyPhoneOTP.
     */
    fun verifyPhoneOTPForPhoneNumber(verifyPhoneOTPRequestBody: VerifyOtpForChangeNumberRequestBody): LiveData<NetworkResponse<Any>>

    /**
     * Both IBAN calls have dedicated request types and report only the outcome.
     */
    fun verifyIBANOTP(verifyIBANOTPRequestBody: VerifyIBANOTPRequestBody): LiveData<NetworkResponse<Any>>

    fun takeIbanConsent(ibanConsentRequestBody: IbanConsentRequestBody): LiveData<NetworkResponse<Any>>

}
