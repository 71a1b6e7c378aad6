/*
 * Exposes the network steps of plastic card activation, PIN handling and OTP checks as pairs of
 * LiveData. Each step keeps its request body in a private MutableLiveData, and a public response
 * LiveData built with switchMap turns each new body into one repository call:
 * plasticCardRepository for card and PIN steps, otpRepository for generating and verifying codes.
 * A null body maps to AbsentLiveData, so no request is sent. The call runs only while its response
 * is observed, and each newly set body replaces the previous source, so an observer sees results
 * from the latest body only. The steps share no state beyond the two repositories, and the order
 * they run in is left to callers.
 */
package com.sollalix.cards.plasticcards.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sollalix.cards.plasticcards.dto.GetPlasticCardPinJSONBody
import com.sollalix.cards.plasticcards.dto.PlasticCardPinJSONBody
import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.repository.OtpRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.GenericOtpJSONBody
import com.sollalix.rest.dto.request.OtpJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class PlasticCardActivationBottomSheetViewModel @Inject constructor(
    private val mApplication: Application,
    plasticCardRepository: PlasticCardRepository,
    otpRepository: OtpRepository,
) : PlasticCardViewModel(mApplication, plasticCardRepository) {

    companion object {
        const val OTP_LENGTH = 6
    }

    /**
     * Declared as a public var, so callers may swap in a different MutableLiveData; observers
     * still attached to the old instance then stop receiving updates.
     */
    var otpCode = MutableLiveData<String>()

    private val requestPlasticResendOtpJSONBody: MutableLiveData<PrepaidCardRequiredDataJSONBody> =
        MutableLiveData()
    /**
     * The lambda uses the plasticCardRepository constructor parameter directly, which works
     * because property initializers run during construction and the lambda captures the parameter.
     */
    val plasticCardResendOtpResponse: LiveData<Resource<BaseResponse>> = requestPlasticResendOtpJSONBody
        .switchMap { input: PrepaidCardRequiredDataJSONBody? ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                plasticCardRepository.resendOtp(input.getGson())
            }
        }

    /**
     * Uses setValue, so it must be called on the main thread; assigning a body, even the same one
     * again, re-runs the switchMap lambda for an active observer and issues a fresh resend
     * request.
     */
    fun setRequestPlasticResendOtpJSONBody(prepaidCardRequiredDataJSONBody: PrepaidCardRequiredDataJSONBody) {
        this.requestPlasticResendOtpJSONBody.value = prepaidCardRequiredDataJSONBody
    }

    private val approvePlasticCardJSONBody = MutableLiveData<OtpJSONBody>()
    /**
     * Approving the PIN and approving activation both take an OtpJSONBody but feed separate
     * sources, so setting one never triggers the other.
     */
    val approvePlasticCardPinResponse: LiveData<Resource<BaseResponse>> = approvePlasticCardJSONBody.switchMap { input: OtpJSONBody? ->
        if (input == null) {
            AbsentLiveData.create()
        } else {
            plasticCardRepository.approvePlasticCardPin(input.getGson())
        }
    }

    fun setApprovePlasticCardJSONBody(prepaidCardApprovePinJSONBody: OtpJSONBody) {
        this.approvePlasticCardJSONBody.value = prepaidCardApprovePinJSONBody
    }

    private val plasticCardApproveActivateJSONBody: MutableLiveData<OtpJSONBody> = MutableLiveData()
    /**
     * One of two steps here, with viewPlasticCardPinResponse, that yields a typed
     * PlasticCardApproveActivateResponse rather than a plain BaseResponse.
     */
    val plasticCardApproveActivateResponse: LiveData<Resource<PlasticCardApproveActivateResponse>> =
        plasticCardApproveActivateJSONBody
            .switchMap { input: OtpJSONBody? ->
                if (input == null) {
                    AbsentLiveData.create()
                } else {
                    plasticCardRepository.requestApproveActivatePlasticCard(
                        input.getGson(),
                    )
                }
            }

    fun setPlasticCardApproveActivateJSONBody(
        prepaidCardApproveActivateJSONBody: OtpJSONBody,
    ) {
        this.plasticCardApproveActivateJSONBody.value = prepaidCardApproveActivateJSONBody
    }

    private val plasticCardActivateJSONBody: MutableLiveData<PrepaidCardRequiredDataJSONBody> =
        MutableLiveData()
    val plasticCardActivateResponse: LiveData<Resource<BaseResponse>> = plasticCardActivateJSONBody
        .switchMap { input: PrepaidCardRequiredDataJSONBody? ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                plasticCardRepository.requestActivatePlasticCard(input.getGson())
            }
        }

    fun setPlasticCardActivateJSONBody(prepaidCardRequiredDataJSONBody: PrepaidCardRequiredDataJSONBody) {
        this.plasticCardActivateJSONBody.value = prepaidCardRequiredDataJSONBody
    }

    private val generateOtpJSONBody: MutableLiveData<GenericOtpJSONBody> = MutableLiveData()
    /**
     * OTP generation and the verify step below go through otpRepository rather than
     * plasticCardRepository, so their results come from that repository's LiveData.
     */
    val generateOtpResponse: LiveData<Resource<BaseResponse>> =
        generateOtpJSONBody.switchMap { input: GenericOtpJSONBody? ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                otpRepository.generateOtp(input.getGson())
            }
        }

    fun setGenerateOtpJSONBody(genericOtpJSONBody: GenericOtpJSONBody) {
        this.generateOtpJSONBody.value = genericOtpJSONBody
    }

    private val verifyOtpJSONBody = MutableLiveData<OtpJSONBody>()
    val verifyOtpResponse: LiveData<Resource<BaseResponse>> = verifyOtpJSONBody
        .switchMap { input: OtpJSONBody? ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                otpRepository.verifyOtp(input.getGson())
            }
        }

    fun setVerifyOtpJSONBody(otpBody: OtpJSONBody) {
        this.verifyOtpJSONBody.value = otpBody
    }

    private val plasticCardPinJSONBody: MutableLiveData<PlasticCardPinJSONBody> = MutableLiveData()
    val plasticCardSetPinResponse: LiveData<Resource<BaseResponse>> =
        plasticCardPinJSONBody
            .switchMap { input: PlasticCardPinJSONBody? ->
                if (input == null) {
                    AbsentLiveData.create()
                } else {
                    plasticCardRepository.setPin(
                        input.getGson(),
                    )
                }
            }

    fun setPlasticCardPinJSONBody(
        prepaidCardPinJSONBody: PlasticCardPinJSONBody,
    ) {
        this.plasticCardPinJSONBody.value = prepaidCardPinJSONBody
    }

    private val viewPlasticCardPinJSONBody: MutableLiveData<GetPlasticCardPinJSONBody> =
        MutableLiveData()
    /**
     * Reading the PIN goes through setViewPlasticCardPin and reuses the
     * PlasticCardApproveActivateResponse type; its body is a GetPlasticCardPinJSONBody, distinct
     * from the PlasticCardPinJSONBody used for setting one.
     */
    val viewPlasticCardPinResponse: LiveData<Resource<PlasticCardApproveActivateResponse>> =
        viewPlasticCardPinJSONBody
            .switchMap { input: GetPlasticCardPinJSONBody? ->
                if (input == null) {
                    AbsentLiveData.create()
                } else {
                    plasticCardRepository.setViewPlasticCardPin(
                        input.getGson(),
                    )
                }
            }

    fun setViewPlasticCardPinJSONBody(viewPlasticCardPinJSONBody: GetPlasticCardPinJSONBody) {
        this.viewPlasticCardPinJSONBody.value = viewPlasticCardPinJSONBody
    }
}
