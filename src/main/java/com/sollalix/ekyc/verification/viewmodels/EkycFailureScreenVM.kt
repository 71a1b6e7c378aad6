/*
 * Drives the eKYC failure screen. It reads a failure status passed as a URL-encoded JSON
 * navigation argument and chooses the title, animation, description and button for that status. It
 * also lets the screen restart the user's eKYC status with the same pattern as the status screen:
 * restartUserStatusForEkycResponse posts a request, the init pipeline calls the repository and
 * copies each result into a state flow, and the reset method sets the flow back to Empty after the
 * screen reacts.
 */
package com.sollalix.ekyc.verification.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.ekyc.verification.R
import com.sollalix.eventlogging.StcEvents
import com.sollalix.navigator.UserFailureStatus
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.AccountSubStatus
import com.sollalix.util.accountSubStatusReason
import com.sollalix.util.asFlow
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.sollalix.commonui.R as CommonUiR

class EkycFailureScreenVM @Inject constructor(
    mApplication: Application,
    private val savedStateHandle: SavedStateHandle,
    userRepository: UserRepository,
) : AndroidViewModel(mApplication) {
    /**
     * The argument is URL-decoded as UTF-8 before Gson parses it into UserFailureStatus. It is
     * read once, at construction, and kept for the life of the view model.
     */
    private val userFailureStatus: UserFailureStatus? = Gson().fromJson(
        URLDecoder.decode(
            savedStateHandle.get<String>("userFailureStatus"),
            "UTF-8",
        ),
        UserFailureStatus::class.java,
    )

    private val _restartUserStatusForEkycBody = MutableLiveData<BaseRequest>()

    var restartUserStatusForEkycResponse =
        MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)

    fun restartUserStatusForEkycResponse() {
        // postValue allows calls from any thread. If several values are posted before the main
        // thread delivers them, only the last one is delivered.
        _restartUserStatusForEkycBody.postValue(BaseRequest())
    }

    fun resetRestartUserStatusForEkycResponseState() {
        restartUserStatusForEkycResponse.value = NetworkResponse.Empty
    }

    /**
     * The branches are checked in order and the first match wins, and only the benefit error
     * branch passes true to onClick. A null status makes every safe-call comparison false, so it
     * falls through to the generic failure state. Example: a sub-status equal to
     * DocValidationPending's value shows the documents-under-review text with an OK button that
     * passes false.
     */
    fun getUiState(onClick: (Boolean) -> Unit): FailureScreenUiState {
        return if (userFailureStatus?.accountSubStatus == AccountSubStatus.ComplianceApprovalRequired.value ||
            userFailureStatus?.accountSubStatus == AccountSubStatus.ComplianceRejected.value
        ) {
            FailureScreenUiState(
                topBarTitle = R.string.under_review,
                animation = CommonUiR.raw.warning,
                title = R.string.under_review,
                desc = R.string.under_review_desc,
                FailureButtonState(CommonUiR.string.ok) { onClick(false) },
            )
        } else if (userFailureStatus?.accountSubStatus == AccountSubStatus.BenefitUploadConsentError.value ||
            userFailureStatus?.accountSubStatus == AccountSubStatus.ErrorGetCurrentKycDataBenefit.value
            || userFailureStatus?.accountSubStatus == AccountSubStatus.BenefitTokenError.value
        ) {
            FailureScreenUiState(
                topBarTitle = CommonUiR.string.try_again,
                animation = CommonUiR.raw.information,
                title = CommonUiR.string.try_again,
                desc = R.string.try_again_desc,
                FailureButtonState(CommonUiR.string.try_again) { onClick(true) },
            )
        } else if (userFailureStatus?.accountSubStatus == AccountSubStatus.DocValidationPending.value
        ) {
            FailureScreenUiState(
                topBarTitle = R.string.under_review,
                animation = CommonUiR.raw.warning,
                title = R.string.under_review,
                desc = R.string.documents_under_review_desc,
                FailureButtonState(CommonUiR.string.ok) { onClick(false) },
            )
        } else {
            FailureScreenUiState(
                topBarTitle = R.string.verification_failed,
                animation = CommonUiR.raw.error_anim,
                title = R.string.verification_failed,
                desc = R.string.verification_error_desc,
                FailureButtonState(CommonUiR.string.ok) {
                    onClick(false)
                    // This generic branch is the only one that logs the failure event, and it does
                    // so after the caller's click handler has run.
                    logFailedEventsAndUserProperties(userFailureStatus?.accountSubStatus)
                },
            )
        }
    }

    fun logFailedEventsAndUserProperties(subStatus:Int?){
        val params = Bundle()
        // A null sub-status is mapped to 0 before the reason lookup, so the lookup never receives
        // null.
        params.putString(
            "reason",
            accountSubStatusReason(subStatus ?: 0)
        )
        StcEvents.logEvent(
            eventName = "failed_sign_up",
            params = params,
            eventToken = "23p3aw"
        )
    }

    init {
        // Each posted request triggers a status reset whose results are forwarded to the response flow
        viewModelScope.launch {
            // switchMap drops the previous repository LiveData when a new request arrives, so only
            // the latest restart's results reach the flow.
            _restartUserStatusForEkycBody.switchMap { request ->
                userRepository.resetFailureStatus(request)
            }.asFlow()
                .collect {
                    restartUserStatusForEkycResponse.value = it
                }
        }
    }
}
