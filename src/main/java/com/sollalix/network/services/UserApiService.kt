/*
 * Retrofit contract for login, session, OTP, PIN, device and identity-verification calls, all of
 * them POSTs under v1/customer/user, v1/customer/security or v1/customer/ekyc. Every method
 * returns LiveData of NetworkResponse wrapping BaseResponse, and many use BaseResponse<Any>
 * because they expect no typed payload. saveEkycDocument is the one multipart upload; every other
 * method sends a single @Body. Several methods share a path or a response class, so a change to
 * one of those shared types or paths reaches every caller that uses it.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.ChangePhoneGenerateOTPRequestBody
import com.sollalix.dto.request.ChangePhoneValidRequestBody
import com.sollalix.dto.request.ChangePinRequestBody
import com.sollalix.dto.request.CheckUserRequestBody
import com.sollalix.dto.request.DeleteDeviceRequestBody
import com.sollalix.dto.request.EkycAccessTokenRequestBody
import com.sollalix.dto.request.EkycSelfieStatusRequestBody
import com.sollalix.dto.request.GenerateOTPRequestBody
import com.sollalix.dto.request.IbanConsentRequestBody
import com.sollalix.dto.request.LoginRequestBody
import com.sollalix.dto.request.RegisterEmailRequestBody
import com.sollalix.dto.request.RegisterUserRequestBody
import com.sollalix.dto.request.SaveCustomerAdditionalDetailsRequest
import com.sollalix.dto.request.VerifyIBANOTPRequestBody
import com.sollalix.dto.request.VerifyOTPRequestBody
import com.sollalix.dto.request.VerifyOtpForChangeNumberRequestBody
import com.sollalix.dto.request.VerifyPhoneOTPRequestBody
import com.sollalix.dto.request.VerifySelfieRequestBody
import com.sollalix.dto.response.DevicesResponse
import com.sollalix.dto.response.DocumentStatusResponseBody
import com.sollalix.dto.response.EkycAdditionalQuestionsResponse
import com.sollalix.dto.response.EkycSelfieStatusResponseBody
import com.sollalix.dto.response.IxrerexTokenResponse
import com.sollalix.dto.response.OnHoldBalanceResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.network.converter.NetworkResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds this implementation at runtime. Kotlin method names never reach the server; only
 * the paths, annotations and serialized parameter types do.
 */
interface UserApiService {
    /**
     * Both userLogin and getUserAccount parse their reply as UserResponseBody, so that class has
     * to fit both replies.
     */
    @POST("v1/customer/user/login")
    fun userLogin(
        @Body loginRequestBody: LoginRequestBody
    ): LiveData<NetworkResponse<BaseResponse<UserResponseBody>>>

    @POST("v1/customer/user/check-session")
    fun checkSession(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * UserStatusResponseBody is parsed from four paths: user-check, customer-profile-status,
     * benefit-data-check and security/is-change-valid. Any change to that class has to fit all
     * four replies.
     */
    @POST("v1/customer/user/user-check")
    fun userCheck(
        @Body checkUserRequestBody: CheckUserRequestBody
    ): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>>

    @POST("v1/customer/user/generate-otp")
    fun generateOTP(
            @Body otpGenerateRequest: GenerateOTPRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Posts under the security path, like verifyPhoneOTPForChangeNumber,
     * verifySelfieForChangePhone and changePhoneValidation. It is a different endpoint from
     * generateOTP under the user path.
     */
    @POST("v1/customer/security/generate-otp")
    fun generateOTPForChangePhone(@Body requestBody: ChangePhoneGenerateOTPRequestBody): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * verifyOTP, verifyIBANOTP and verifyPhoneOTP all post to this same user/verify-otp path. What
     * the server receives differs only in the fields each request class serializes.
     */
    @POST("v1/customer/user/verify-otp")
    fun verifyOTP(
            @Body verifyOTPRequestBody: VerifyOTPRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/change-pin")
    fun changePin(
            @Body changePinRequestBody: ChangePinRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/register-email")
    fun registerEmail(
            @Body registerEmailRequestBody: RegisterEmailRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/register")
    fun registerUser(
            @Body registerUserRequestBody: RegisterUserRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Sends only a bare BaseRequest, so the delete-account request carries no other fields.
     */
    @POST("v1/customer/user/delete-account")
    fun closeAccount(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/iban-consent")
    fun takeIbanConsent(
            @Body ibanConsentRequestBody: IbanConsentRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Same path as verifyOTP; only the VerifyIBANOTPRequestBody type differs.
     */
    @POST("v1/customer/user/verify-otp")
    fun verifyIBANOTP(
            @Body verifyIBANOTPRequestBody: VerifyIBANOTPRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/verify-otp")
    fun verifyPhoneOTP(
            @Body verifyPhoneOTPRequestBody: VerifyPhoneOTPRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/security/verify-otp")
    fun verifyPhoneOTPForChangeNumber(
            @Body verifyPhoneOTPRequestBody: VerifyOtpForChangeNumberRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/get-customer-onhold-balance")
    fun fetchOnHoldBalance(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<OnHoldBalanceResponseBody>>>

    /**
     * Takes the same bare BaseRequest and returns the same untyped payload as checkSession; the
     * two differ only in path.
     */
    @POST("v1/customer/user/create-session")
    fun createSession(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/get-user-account")
    fun getUserAccount(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<UserResponseBody>>>

    @POST("v1/customer/user/device-list")
    fun getDevices(
            @Body baseRequest: BaseRequest
    ):  LiveData<NetworkResponse<BaseResponse<DevicesResponse>>>

    /**
     * Pairs with getDevices, whose DevicesResponse is where any device data this request body
     * refers to would come from.
     */
    @POST("v1/customer/user/delete-device")
    fun deleteDevice(
            @Body deleteDeviceRequestBody: DeleteDeviceRequestBody
    ):  LiveData<NetworkResponse<BaseResponse<Any>>>

    /***
     * User Verification API
     * **/
    @POST("v1/customer/user/customer-profile-status")
    fun fetchProfileStatus(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>>

    @POST("v1/customer/user/customer-profile-document-status")
    fun fetchDocumentStatus(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<DocumentStatusResponseBody>>>

    /**
     * makeKycPending and resetFailureStatus each send only a BaseRequest and return an untyped
     * payload.
     */
    @POST("v1/customer/user/make-kyc-pending")
    fun makeKycPending(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/reset-customer-kyc-error-status")
    fun resetFailureStatus(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/additional-kyc-details")
    fun ekycAdditionalDetailsApi(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<EkycAdditionalQuestionsResponse>>>

    @POST("v1/customer/user/update-additional-kyc-details")
    fun saveCustomerAdditionalDetailsApi(
            @Body saveCustomerAdditionalDetailsRequest: SaveCustomerAdditionalDetailsRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * The file part is nullable, and Retrofit skips a null part, so a null file sends only the
     * seven named text parts. Each named RequestBody goes out under its quoted name, so those
     * strings have to match the names the server reads. The unnamed file part carries its own name
     * inside the MultipartBody.Part.
     */
    @Multipart
    @POST("v1/customer/user/save-kyc-document")
    fun saveEkycDocument(
            @Part file: MultipartBody.Part?,
            @Part("type") type: RequestBody,
            @Part("app-platform") appPlatform: RequestBody,
            @Part("version") version: RequestBody,
            @Part("locale") locale: RequestBody,
            @Part("session-id") sessionId: RequestBody,
            @Part("uuid") uuid: RequestBody,
            @Part("device-id") deviceId: RequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/user/benefit-data-check")
    fun fetchBenefitData(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>>

    /**
     * Both Ixrerex token calls take EkycAccessTokenRequestBody and return IxrerexTokenResponse. Only
     * the path separates the ekyc token request from the selfie token request.
     */
    @POST("v1/customer/ekyc/request-access-token")
    fun fetchIxrerexEkycToken(
            @Body accessTokenRequestBody: EkycAccessTokenRequestBody
    ): LiveData<NetworkResponse<BaseResponse<IxrerexTokenResponse>>>

    @POST("v1/customer/ekyc/request-selfie-access-token")
    fun fetchIxrerexSelfieToken(
            @Body accessTokenRequestBody: EkycAccessTokenRequestBody
    ): LiveData<NetworkResponse<BaseResponse<IxrerexTokenResponse>>>

    /**
     * verifySelfie and verifySelfieForChangePhone send the same VerifySelfieRequestBody. They
     * differ only in the user or security path prefix.
     */
    @POST("v1/customer/user/verify-selfie")
    fun verifySelfie(
            @Body verifySelfieRequestBody: VerifySelfieRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/security/verify-selfie")
    fun verifySelfieForChangePhone(
        @Body verifySelfieRequestBody: VerifySelfieRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Posts under the user path with its own EkycSelfieStatusRequestBody, unlike the selfie token
     * request under the ekyc path.
     */
    @POST("v1/customer/user/get-selfie-status")
    fun fetchIxrerexSelfieStatus(
        @Body ekycSelfieStatusRequestBody: EkycSelfieStatusRequestBody
    ): LiveData<NetworkResponse<BaseResponse<EkycSelfieStatusResponseBody>>>

    /**
     * The reply is parsed as UserStatusResponseBody, the same class used for user-check and the
     * profile status calls.
     */
    @POST("v1/customer/security/is-change-valid")
    fun changePhoneValidation(
        @Body changePhoneValidRequestBody: ChangePhoneValidRequestBody
    ): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>>
}
