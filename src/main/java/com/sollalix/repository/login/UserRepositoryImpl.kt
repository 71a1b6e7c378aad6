/*
 * Exposes each user and eKYC endpoint of UserApiService as LiveData of NetworkResponse by wrapping
 * the service call in a one-off anonymous NetworkBoundResource subclass. Every method takes the
 * same path: it captures the caller's request object, createCall forwards that object unchanged to
 * one service method, and asLiveData() hands the resulting stream back to the caller. Only
 * saveEkycDocument changes its input, turning the request into multipart parts first. No method
 * here changes the output. The class holds no state except the injected service, so calls are
 * independent and the class itself imposes no order on them.
 */
package com.sollalix.repository.login

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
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
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.UserApiService

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Built by the injection framework with a single dependency. Each override builds a fresh resource
 * object per call, so two calls to the same method never share a resource.
 */
class UserRepositoryImpl @Inject constructor(private val userApiService: UserApiService) :
    UserRepository {
    /**
     * The first type argument is what the caller receives and the second is the service's envelope
     * type. The class literal passed to the constructor always matches the first argument. With
     * Any, no typed payload is exposed to the caller.
     */
    override fun createSession(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                // The service is reached only from inside createCall, so NetworkBoundResource
                // decides when the request is issued, not the call to createSession. The captured
                // baseRequest is used as it is.
                return userApiService.createSession(baseRequest)
            }
        }.asLiveData()

    /**
     * Same shape and request type as createSession; only the service method differs.
     */
    override fun checkSession(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.checkSession(baseRequest)
            }
        }.asLiveData()

    /**
     * The repository name and the service name differ here: checkUser calls userCheck.
     * UserStatusResponseBody is also the result of fetchBenefitData, fetchProfileStatus and
     * changePhoneValidation, so a change to that class affects all four.
     */
    override fun checkUser(checkUserRequestBody: CheckUserRequestBody): LiveData<NetworkResponse<UserStatusResponseBody>> =
        object : NetworkBoundResource<UserStatusResponseBody, BaseResponse<UserStatusResponseBody>>(
            UserStatusResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>> {
                return userApiService.userCheck(checkUserRequestBody)
            }
        }.asLiveData()

    /**
     * Unlike most methods here, the result is typed as UserResponseBody, so the caller gets the
     * decoded body rather than Any.
     */
    override fun userLogin(loginRequestBody: LoginRequestBody): LiveData<NetworkResponse<UserResponseBody>> =
        object : NetworkBoundResource<UserResponseBody, BaseResponse<UserResponseBody>>(
            UserResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<UserResponseBody>>> {
                return userApiService.userLogin(loginRequestBody)
            }
        }.asLiveData()

    /**
     * Registration, OTP and email methods below all return Any and forward their request body
     * without checking any of its fields.
     */
    override fun registerUser(registerUserRequestBody: RegisterUserRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.registerUser(registerUserRequestBody)
            }
        }.asLiveData()

    override fun generateOTP(otpGenerateRequest: GenerateOTPRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.generateOTP(otpGenerateRequest)
            }
        }.asLiveData()

    /**
     * verifyOTP, verifyIBANOTP and verifyPhoneOTP each take their own request type, so the
     * compiler stops one OTP body from being sent to another endpoint.
     */
    override fun verifyOTP(verifyOTPRequestBody: VerifyOTPRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.verifyOTP(verifyOTPRequestBody)
            }
        }.asLiveData()

    override fun verifyIBANOTP(verifyIBANOTPRequestBody: VerifyIBANOTPRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.verifyIBANOTP(verifyIBANOTPRequestBody)
            }
        }.asLiveData()

    /**
     * Distinct from verifyPhoneOTPForPhoneNumber further down, which takes
     * VerifyOtpForChangeNumberRequestBody and calls a different service method.
     */
    override fun verifyPhoneOTP(verifyPhoneOTPRequestBody: VerifyPhoneOTPRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.verifyPhoneOTP(verifyPhoneOTPRequestBody)
            }
        }.asLiveData()

    override fun registerEmail(registerEmailRequestBody: RegisterEmailRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.registerEmail(registerEmailRequestBody)
            }
        }.asLiveData()

    /**
     * The only method that reshapes its input. The document file becomes a multipart part and each
     * metadata field becomes a text/plain request body. All of them go to the service as separate
     * named arguments rather than as one request object.
     */
    override fun saveEkycDocument(saveEkycDocRequestBody: SaveEkycDocRequestBody): LiveData<NetworkResponse<Any>> {
        // Parsed once and shared by every text part. toMediaTypeOrNull returns null only for a
        // string it cannot parse, and this literal parses, so the parts carry text/plain.
        val stringMediaType = "text/plain".toMediaTypeOrNull()
        // fileToUpload is null when the request has no file, and that null is handed to the
        // service unchanged. The part is built once, before the resource exists, so every run of
        // createCall reuses it. asRequestBody reads the file when the body is written, not here,
        // so the file must still exist and be readable when the request is sent.
        val fileToUpload = saveEkycDocRequestBody.file?.let { file ->
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The form field is named file and the part's filename is the file's own name. For
            // example, a file at /x/id_front.jpg is sent with the filename id_front.jpg.
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        }

        return object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                // Named arguments keep each value tied to its field. type, app platform, locale,
                // session id and device id go through toString() first, and toString() on a null
                // value gives the text null. Version and uuid are converted directly, so those two
                // getters must return String.
                return userApiService.saveEkycDocument(
                    file = fileToUpload,
                    type = saveEkycDocRequestBody.type.toString().toRequestBody(stringMediaType),
                    appPlatform = saveEkycDocRequestBody.getAppPlatform().toString()
                        .toRequestBody(stringMediaType),
                    version = saveEkycDocRequestBody.getVersion().toRequestBody(stringMediaType),
                    locale = saveEkycDocRequestBody.getLocale().toString()
                        .toRequestBody(stringMediaType),
                    sessionId = saveEkycDocRequestBody.getSessionId().toString()
                        .toRequestBody(stringMediaType),
                    uuid = saveEkycDocRequestBody.getUuid().toRequestBody(stringMediaType),
                    deviceId = saveEkycDocRequestBody.getDeviceId().toString()
                        .toRequestBody(stringMediaType)
                )
            }
        }.asLiveData()
    }

    /**
     * Like the other fetch calls below, the only input is a BaseRequest. The status comes back
     * typed as DocumentStatusResponseBody.
     */
    override fun fetchDocumentStatus(baseRequest: BaseRequest): LiveData<NetworkResponse<DocumentStatusResponseBody>> =
        object : NetworkBoundResource<DocumentStatusResponseBody, BaseResponse<DocumentStatusResponseBody>>(
            DocumentStatusResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<DocumentStatusResponseBody>>> {
                return userApiService.fetchDocumentStatus(baseRequest)
            }
        }.asLiveData()

    override fun fetchBenefitData(baseRequest: BaseRequest): LiveData<NetworkResponse<UserStatusResponseBody>> =
        object : NetworkBoundResource<UserStatusResponseBody, BaseResponse<UserStatusResponseBody>>(
            UserStatusResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>> {
                return userApiService.fetchBenefitData(baseRequest)
            }
        }.asLiveData()

    /**
     * Same request and result types as fetchBenefitData, so a caller can tell the two results
     * apart only by which LiveData it observes.
     */
    override fun fetchProfileStatus(baseRequest: BaseRequest): LiveData<NetworkResponse<UserStatusResponseBody>> =
        object : NetworkBoundResource<UserStatusResponseBody, BaseResponse<UserStatusResponseBody>>(
            UserStatusResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>> {
                return userApiService.fetchProfileStatus(baseRequest)
            }
        }.asLiveData()

    /**
     * Returns a typed EkycAdditionalQuestionsResponse, unlike saveAdditionalCustomerDetailsApi
     * below, which returns Any.
     */
    override fun ekycAdditionalDetailsApi(baseRequest: BaseRequest): LiveData<NetworkResponse<EkycAdditionalQuestionsResponse>> =
        object : NetworkBoundResource<EkycAdditionalQuestionsResponse, BaseResponse<EkycAdditionalQuestionsResponse>>(
            EkycAdditionalQuestionsResponse::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<EkycAdditionalQuestionsResponse>>> {
                return userApiService.ekycAdditionalDetailsApi(baseRequest)
            }
        }.asLiveData()

    /**
     * The word order differs between this name and the service method,
     * saveCustomerAdditionalDetailsApi. Keep this in mind when searching for the endpoint.
     */
    override fun saveAdditionalCustomerDetailsApi(saveCustomerAdditionalDetailsRequest: SaveCustomerAdditionalDetailsRequest): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any?>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.saveCustomerAdditionalDetailsApi(
                    saveCustomerAdditionalDetailsRequest
                )
            }
        }.asLiveData()

    /**
     * The parameter is named baseRequest but is a ChangePinRequestBody. It is passed to the
     * service unchanged.
     */
    override fun changePin(baseRequest: ChangePinRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any?>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.changePin(
                    baseRequest
                )
            }
        }.asLiveData()

    /**
     * verifySelfie and verifySelfieForChangePhone accept the same VerifySelfieRequestBody and
     * differ only in the service method. The caller picks the flow by picking the method.
     */
    override fun verifySelfie(verifySelfieRequestBody: VerifySelfieRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.verifySelfie(verifySelfieRequestBody)
            }
        }.asLiveData()

    /**
     * The phone-change calls generateOTPForChangePhone, verifyPhoneOTPForPhoneNumber,
     * changePhoneValidation and verifySelfieForChangePhone are independent here. Nothing in this
     * class links their results or enforces an order among them.
     */
    override fun generateOTPForChangePhone(requestBody: ChangePhoneGenerateOTPRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.generateOTPForChangePhone(requestBody)
            }
        }.asLiveData()

    /**
     * The repository name ends in ForPhoneNumber and the service name ends in ForChangeNumber. The
     * request type VerifyOtpForChangeNumberRequestBody follows the service name.
     */
    override fun verifyPhoneOTPForPhoneNumber(verifyPhoneOTPRequestBody: VerifyOtpForChangeNumberRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.verifyPhoneOTPForChangeNumber(verifyPhoneOTPRequestBody)
            }
        }.asLiveData()

    /**
     * The only phone-change call with a typed result. Its UserStatusResponseBody is shared with
     * checkUser and the two status fetches.
     */
    override fun changePhoneValidation(changePhoneValidRequestBody: ChangePhoneValidRequestBody): LiveData<NetworkResponse<UserStatusResponseBody>> =
        object : NetworkBoundResource<UserStatusResponseBody, BaseResponse<UserStatusResponseBody>>(
            UserStatusResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<UserStatusResponseBody>>> {
                return userApiService.changePhoneValidation(changePhoneValidRequestBody)
            }
        }.asLiveData()

    override fun verifySelfieForChangePhone(verifySelfieRequestBody: VerifySelfieRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.verifySelfieForChangePhone(verifySelfieRequestBody)
            }
        }.asLiveData()

    /**
     * Returns Any, so no consent details reach the caller as a typed value.
     */
    override fun takeIbanConsent(ibanConsentRequestBody: IbanConsentRequestBody): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any?>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.takeIbanConsent(ibanConsentRequestBody)
            }
        }.asLiveData()

    /**
     * The token is decoded into IxrerexTokenResponse. The argument is passed by name to the
     * service's accessTokenRequestBody parameter.
     */
    override fun fetchIxrerexAccessToken(ekycAccessTokenRequestBody: EkycAccessTokenRequestBody): LiveData<NetworkResponse<IxrerexTokenResponse>> =
        object : NetworkBoundResource<IxrerexTokenResponse, BaseResponse<IxrerexTokenResponse>>(
            IxrerexTokenResponse::class
        ) {
            // A new token request is made each time createCall runs. Nothing here caches or reuses
            // an earlier token.
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<IxrerexTokenResponse>>> {
                return userApiService.fetchIxrerexEkycToken(
                    accessTokenRequestBody = ekycAccessTokenRequestBody
                )
            }
        }.asLiveData()

    /**
     * Sends the same request type as fetchIxrerexAccessToken. Only the service method differs, and
     * it fetches the selfie token.
     */
    override fun fetchIxrerexSelfieAccessToken(ekycAccessTokenRequestBody: EkycAccessTokenRequestBody): LiveData<NetworkResponse<IxrerexTokenResponse>> =
        object : NetworkBoundResource<IxrerexTokenResponse, BaseResponse<IxrerexTokenResponse>>(
            IxrerexTokenResponse::class
        ) {
            // Decodes into the same IxrerexTokenResponse as fetchIxrerexAccessToken, so both
            // tokens are read through the same fields.
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<IxrerexTokenResponse>>> {
                return userApiService.fetchIxrerexSelfieToken(
                    accessTokenRequestBody = ekycAccessTokenRequestBody
                )
            }
        }.asLiveData()

    /**
     * The public name is fetchSelfieStatus but the service method is fetchIxrerexSelfieStatus. The
     * result is typed as EkycSelfieStatusResponseBody.
     */
    override fun fetchSelfieStatus(ekycSelfieStatusRequestBody: EkycSelfieStatusRequestBody): LiveData<NetworkResponse<EkycSelfieStatusResponseBody>> =
        object : NetworkBoundResource<EkycSelfieStatusResponseBody, BaseResponse<EkycSelfieStatusResponseBody>>(
            EkycSelfieStatusResponseBody::class
        ) {
            // Takes EkycSelfieStatusRequestBody rather than the access-token request type, so the
            // compiler stops the selfie token call and this call from being given each other's
            // body.
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<EkycSelfieStatusResponseBody>>> {
                return userApiService.fetchIxrerexSelfieStatus(
                    ekycSelfieStatusRequestBody = ekycSelfieStatusRequestBody
                )
            }
        }.asLiveData()

    /**
     * closeAccount and resetFailureStatus take only a BaseRequest and pass it to the service by
     * name. Each invocation builds its own resource, and nothing here prevents a second call while
     * the first is still pending.
     */
    override fun closeAccount(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any?>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.closeAccount(baseRequest = baseRequest)
            }
        }.asLiveData()

    override fun resetFailureStatus(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any?>>(
            Any::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.resetFailureStatus(baseRequest = baseRequest)
            }
        }.asLiveData()

    /**
     * Same pattern, with the constructor arguments on one line. The on-hold amount arrives typed
     * as OnHoldBalanceResponseBody.
     */
    override fun fetchOnHoldBalance(baseRequest: BaseRequest) : LiveData<NetworkResponse<OnHoldBalanceResponseBody>> =
        object : NetworkBoundResource<OnHoldBalanceResponseBody, BaseResponse<OnHoldBalanceResponseBody>>(OnHoldBalanceResponseBody::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<OnHoldBalanceResponseBody>>> {
                return userApiService.fetchOnHoldBalance(baseRequest)
            }
        }.asLiveData()
}
