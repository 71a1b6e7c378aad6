/*
 * Runs the session handshake behind the splash screen. checkOrCreateSession either reuses the
 * stored session id for a check, or stores a fresh UUID and creates a session, and posts a request
 * body into one of two LiveData triggers. The init block maps each trigger through switchMap to
 * its repository call and copies every emitted result into a StateFlow that starts as Empty.
 * Callers read those flows and can reset them to Empty after handling a result.
 */
package com.sollalix.onboarding.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashScreenVM @Inject constructor(
    private val userRepository: UserRepository,
    private val mApplication: Application,
) : AndroidViewModel(mApplication) {

    private val _createSessionBody = MutableLiveData<BaseRequest?>()
    var createSessionResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _checkSessionBody = MutableLiveData<BaseRequest?>()
    var checkSessionResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)

    init {
        viewModelScope.launch {
            // switchMap drops the previous repository source when a new body arrives, so only the
            // latest request's results reach the flow; the !! holds because the shown setters
            // never post null.
            _createSessionBody.switchMap {
                userRepository.createSession(it!!)
            }.asFlow().collect {
                createSessionResponse.value = it
            }
        }
        viewModelScope.launch {
            _checkSessionBody.switchMap {
                userRepository.checkSession(it!!)
            }.asFlow().collect {
                checkSessionResponse.value = it
            }
        }
    }

    fun checkOrCreateSession(generateNewSession:Boolean = false){
        val currentSessionId = PreferencesUtil.getSessionId()
        // For example, a stored id "abc" with generateNewSession false checks "abc", while a null
        // or empty stored id, or generateNewSession true, creates a new session.
        if (!currentSessionId.isNullOrEmpty() && !generateNewSession )
            checkSession(currentSessionId)
        else {
            val sessionId = UUID.randomUUID().toString()
            // The id is stored before the request goes out, so a later call checks this id.
            PreferencesUtil.setSessionId(sessionId)
            createSession(sessionId)
        }
    }

    private fun createSession(sessionId: String) {
        val requestBody = BaseRequest(
            sessionId = sessionId
        )
        _createSessionBody.value = requestBody
    }

    private fun checkSession(sessionId: String) {
        val requestBody = BaseRequest(
            sessionId = sessionId
        )
        _checkSessionBody.value = requestBody
    }

    /**
     * A StateFlow ignores a value equal to its current one, so resetting to Empty lets an
     * identical later response be emitted again.
     */
    fun resetCreateSession() {
        createSessionResponse.value = NetworkResponse.Empty
    }

    fun resetCheckSession() {
        checkSessionResponse.value = NetworkResponse.Empty
    }
}
