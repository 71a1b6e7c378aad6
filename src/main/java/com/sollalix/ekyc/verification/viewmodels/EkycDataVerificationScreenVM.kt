/*
 * Polls the user's profile status on a timer and exposes the latest network result and account
 * failure status to Compose UI. Each tick posts a request into a LiveData, and switchMap turns it
 * into a repository call. The collector stores each result and, on success, derives
 * userFailureStatus. Polling starts in init and ends through cancelTimer or onCleared.
 */
package com.sollalix.ekyc.verification.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.ekyc.verification.util.BenefitDataCodes
import com.sollalix.ekyc.verification.util.UiStatus
import com.sollalix.navigator.UserFailureStatus
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.asFlow
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EkycDataVerificationScreenVM @Inject constructor(
    mApplication: Application,
    userRepository: UserRepository,
) : AndroidViewModel(
    mApplication
) {
    var userFailureStatus by mutableStateOf(UserFailureStatus(null, null))
    private var apiTimerTask: TimerTask? = null
    private val apiTimer = Timer()
    /**
     * Starts with row 1 Accepted and the rest Pending, so isPending() is initially true.
     */
    var uiStatus by mutableStateOf(
        UiStatus(
            BenefitDataCodes.Accepted.code,
            BenefitDataCodes.Pending.code,
            BenefitDataCodes.Pending.code,
            BenefitDataCodes.Pending.code
        )
    )
    var fetchProfileStatusResponse =
        MutableStateFlow<NetworkResponse<UserStatusResponseBody>>(NetworkResponse.Empty)
    private val _fetchProfileStatusBody = MutableLiveData<BaseRequest>()

    init {
        startTimerTask()
        viewModelScope.launch {
            // switchMap stops observing the previous request's source when a new request arrives,
            // so only the latest fetch feeds the collector.
            _fetchProfileStatusBody.switchMap { request ->
                userRepository.fetchProfileStatus(request)
            }.asFlow().collect {
                fetchProfileStatusResponse.value = it
                if (it is NetworkResponse.Success) {
                    userFailureStatus =
                        UserFailureStatus(it.body?.accountStatus?.id, it.body?.accountSubStatus?.id)
                }
            }
        }
    }

    fun fetchBenefitData() {
        // postValue is needed because the timer calls this from its own background thread, and
        // setValue must run on the main thread.
        _fetchProfileStatusBody.postValue(
            BaseRequest()
        )
    }

    fun resetProfileStatusState() {
        fetchProfileStatusResponse.value = NetworkResponse.Empty
    }

    private fun startTimerTask() {
        apiTimerTask = object : TimerTask() {
            override fun run() {
                fetchBenefitData()
            }
        }
        // The first fetch comes after 10 seconds, then one every 5 seconds on the Timer thread.
        apiTimer.schedule(apiTimerTask as TimerTask, 10000, 5000)
    }

    fun cancelTimer() {
        // Cancels only the task. The Timer thread stays alive until onCleared cancels it.
        apiTimerTask?.cancel()
    }

    override fun onCleared() {
        apiTimer.cancel()
        super.onCleared()
    }
}
