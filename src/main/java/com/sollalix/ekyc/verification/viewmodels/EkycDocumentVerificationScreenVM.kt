/*
 * Runs the waiting screen for document or selfie verification: it steps through progress messages
 * on a countdown timer and polls a status endpoint on a background Timer. The branch is chosen by
 * whether fromWhere equals the REGISTER type. Each poll posts a request into a LiveData, and
 * switchMap turns it into a repository call whose results are copied into a StateFlow that the
 * screen observes. The timer callbacks and the screen share the Compose state fields: message,
 * color, rejection flag and counter. Timers must be cancelled before they are started again;
 * restart, cancelTimers and onCleared all do this.
 */
package com.sollalix.ekyc.verification.viewmodels

import android.app.Application
import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.commonui.theme.blackGray
import com.sollalix.commonui.theme.errorColor
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.EkycSelfieStatusRequestBody
import com.sollalix.dto.response.EkycSelfieStatusResponseBody
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.ekyc.verification.R
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.asFlow
import com.sollalix.util.dateTimeFormatFromServer
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EkycDocumentVerificationScreenVM @Inject constructor(
    val mApplication: Application,
    savedStateHandle: SavedStateHandle,
    userRepository: UserRepository
) : AndroidViewModel(
    mApplication
) {
    /**
     * Read once from saved state. A value equal to REGISTER.type selects profile polling, and any
     * other value, null included, selects selfie polling.
     */
    val fromWhere: Int? by mutableStateOf(savedStateHandle["fromWhere"])
    private val isPending: Boolean? by mutableStateOf(savedStateHandle["isPending"])
    var message by mutableStateOf("")
    var messageColor by mutableStateOf(blackGray)
    var isRejected by mutableStateOf(false)
    /**
     * Filled in init from a string array; index points at the next entry to show.
     */
    private var messageList = arrayOf<String>()
    private var index by mutableStateOf(0)
    private var textTimer: CountDownTimer? = null
    var ekycApiCounter by mutableStateOf(0)
    private var apiTimerTask: TimerTask? = null
    private var apiTimer: Timer? = null
    var fetchProfileStatusResponse = MutableStateFlow<NetworkResponse<UserStatusResponseBody>>(
        NetworkResponse.Empty
    )
    private val _fetchProfileStatusBody = MutableLiveData<BaseRequest?>()
    var fetchSelfieStatusResponse =
        MutableStateFlow<NetworkResponse<EkycSelfieStatusResponseBody>>(NetworkResponse.Empty)
    private val _fetchSelfieStatusRequest = MutableLiveData<EkycSelfieStatusRequestBody?>()

    init {
        if (fromWhere != SelfieVerificationType.REGISTER.type) {
            messageList = mApplication.resources.getStringArray(R.array.selfie_doc_strings)
            startTimerTask()
            viewModelScope.launch {
                // Each posted request replaces the previous repository source, so the collector
                // only receives results from the latest poll.
                _fetchSelfieStatusRequest.switchMap {
                    userRepository.fetchSelfieStatus(
                        ekycSelfieStatusRequestBody = it!!
                    )
                }.asFlow().collect {
                    fetchSelfieStatusResponse.value = it
                }
            }
        } else {
            messageList = mApplication.resources.getStringArray(R.array.ekyc_doc_strings)
            startTimerTask()
            viewModelScope.launch {
                _fetchProfileStatusBody.switchMap {
                    userRepository.fetchProfileStatus(
                        baseRequest = it!!
                    )
                }.asFlow().collect {
                    fetchProfileStatusResponse.value = it
                }
            }
            // Only an explicit false triggers this, and null does not. The timers started a few
            // lines above are stopped at once and the rejection text is shown.
            if (isPending == false) {
                cancelTimers()
                rejectMessage()
            }
        }
    }

    fun fetchBenefitData() {
        // postValue is used because the Timer task calls this from its own background thread.
        _fetchProfileStatusBody.postValue(BaseRequest())
    }

    fun resetProfileStatusState() {
        // StateFlow does not re-emit a value equal to its current one, so setting Empty lets the
        // next result be seen as new.
        fetchProfileStatusResponse.value = NetworkResponse.Empty
    }

    fun fetchSelfieStatus(type: Int?) {
        // A null type posts a null request rather than skipping the post.
        _fetchSelfieStatusRequest.postValue(type?.let { EkycSelfieStatusRequestBody(it) })
    }

    fun resetSelfieStatus() {
        fetchSelfieStatusResponse.value = NetworkResponse.Empty
    }

    fun updateMessage() {
        // Stops at the end of the array, so the last message stays on screen. For example, with 4
        // strings the fifth call changes nothing.
        if (index < messageList.size) {
            message = messageList[index]
            messageColor = blackGray
            index++
        }
    }

    fun rejectMessage() {
        // The text depends on the flow, and isRejected lets the screen switch state. This method
        // does not stop any timers itself.
        message = if (fromWhere != SelfieVerificationType.REGISTER.type) {
            mApplication.getString(R.string.docs_selfie_rejected_status)
        } else {
            mApplication.getString(R.string.docs_both_rejected_status)
        }
        messageColor = errorColor
        isRejected = true
    }

    fun restart() {
        ekycApiCounter = 0
        isRejected = false
        index = 0
        // Shows the first message right away, before the new countdown's ticks begin.
        updateMessage()
        // A cancelled java.util.Timer cannot schedule again, so fresh Timer and CountDownTimer
        // objects are built by startTimerTask.
        apiTimerTask?.cancel()
        apiTimer?.cancel()
        textTimer?.cancel()
        startTimerTask()
    }

    private fun startTimerTask() {
        if (fromWhere != SelfieVerificationType.REGISTER.type) {
            apiTimerTask = object : TimerTask() {
                override fun run() {
                    fetchSelfieStatus(fromWhere)
                }
            }
            apiTimer = Timer()
            // Selfie flow: the first poll runs after 1 s, then every 2 s after that.
            apiTimer?.schedule(
                apiTimerTask,
                1000L,
                2000L
            )
            // CountDownTimer ticks once at start and then every 2 s over 30 s, which gives roughly
            // 15 message advances.
            textTimer = object : CountDownTimer(
                30000L,
                2000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    updateMessage()
                }

                override fun onFinish() {
                    cancel()
                }
            }.start()
        } else {
            // Counts profile polls since the last start. It is incremented on the main thread
            // for each Timer tick, and restart and cancelTimers reset it to 0.
            apiTimerTask = object : TimerTask() {
                override fun run() {
                    // Launching on viewModelScope moves the Compose state write off the Timer
                    // thread and onto the main dispatcher.
                    viewModelScope.launch { ekycApiCounter++ }
                    fetchBenefitData()
                }
            }
            apiTimer = Timer()
            // Profile flow: the first poll runs after 10 s, then every 5 s. This puts the counter
            // at 6 after about 35 s.
            apiTimer?.schedule(
                apiTimerTask,
                10000L,
                5000L
            )
            // Ticks every 3 s over 30 s, which gives about 10 message advances.
            textTimer = object : CountDownTimer(
                30000L,
                3000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    updateMessage()
                }

                override fun onFinish() {
                    cancel()
                }
            }.start()
        }
    }

    fun cancelTimers() {
        // Clearing the counter here means a later restart counts polls from zero.
        ekycApiCounter = 0
        apiTimerTask?.cancel()
        apiTimer?.cancel()
        textTimer?.cancel()
    }

    override fun onCleared() {
        // Stops both timers so their callbacks do not outlive the ViewModel.
        cancelTimers()
        super.onCleared()
    }

    fun logFailedEventsAndUserProperties() {
        // Logs the failure event, then sets user properties for analytics from the values stored
        // in preferences.
        StcEvents.logEvent(
            eventToken = "fzp2ou",
            eventName = "failed_id_verification"
        )
        StcEvents.setUserProperty(
            propertyName = UserProperties.sign_up_date,
            dateTimeFormatFromServer.format(Date())
        )
        // A missing or empty stored value skips both the hashed and the verified property.
        PreferencesUtil.getStringValue("USER_MSISDN").let {
            if (!it.isNullOrEmpty()) {
                // The phone number is sent only as its SHA-256 hash.
                StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(it))
                StcEvents.setUserProperty(UserProperties.verified_number, PropertyBoolean.True.value)
            }
        }
        PreferencesUtil.getStringValue("USER_PIN_KEY").let {
            // The PIN property is always set, to true or false depending on whether a stored value
            // exists.
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(UserProperties.created_4_digit_pin, PropertyBoolean.True.value)
            } else {
                StcEvents.setUserProperty(UserProperties.created_4_digit_pin, PropertyBoolean.False.value)
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(it))
                StcEvents.setUserProperty(UserProperties.verified_email, PropertyBoolean.True.value)
            }
        }
        // Always reported as not verified, because this path records a failed verification.
        StcEvents.setUserProperty(UserProperties.verified_ID, PropertyBoolean.False.value)
    }
}
