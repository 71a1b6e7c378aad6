/*
 * Runs two request pipelines, one that checks a user by country and phone number and one that
 * creates a session. Each pipeline is fed by a LiveData holding its request body, and its result
 * is published as a state flow that starts at Empty. Setting a body through checkUser or
 * createSession makes the switchMap in init map it to the matching repository call. The collectors
 * in init then copy each result into the flow. The reset methods put a flow back to Empty once a
 * result has been handled, and updateData passes phone and account status data to OneSignalUtil,
 * UserResponseBody and setCrashlyticsKeys.
 */
package com.sollalix.registration.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.Country
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.dto.request.CheckUserRequestBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.dto.setPhoneNumberCountry
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.registration.setCrashlyticsKeys
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class InternalUserCheckVM @Inject constructor(
    val userRepository: UserRepository,
    application: Application,
) : AndroidViewModel(application) {

    private var country: Country? = null
    private var msisdn: String? = null

    private val _checkUserBody = MutableLiveData<CheckUserRequestBody>()

    var checkUserResponse = MutableStateFlow<NetworkResponse<UserStatusResponseBody>>(
        NetworkResponse.Empty
    )

    private val _createSessionBody = MutableLiveData<BaseRequest>()
    var createSessionResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)

    init {
        // Forward repository results for each new request body into the state flows
        viewModelScope.launch {
            // switchMap drops the repository source of the previous body when a new one arrives,
            // so only results for the latest body reach checkUserResponse.
            val checkUserVmResponse = _checkUserBody.switchMap(
                userRepository::checkUser
            )
            checkUserVmResponse.asFlow().collect { response ->
                checkUserResponse.value = response
            }
        }
        viewModelScope.launch {
            val createSessionVmResponse = _createSessionBody.switchMap(
                userRepository::createSession
            )
            createSessionVmResponse.asFlow().collect { response ->
                createSessionResponse.value = response
            }
        }
    }

    fun checkUser(country: Country, msisdn: String) {
        this.country = country
        this.msisdn = msisdn
        // setValue must be called on the main thread.
        _checkUserBody.value = CheckUserRequestBody(country.code, msisdn = msisdn)
    }

    /**
     * Returning to Empty stops collectors acting again on a result they already handled; no new
     * result comes until checkUser is called again.
     */
    fun resetCheckUser() {
        checkUserResponse.value = NetworkResponse.Empty
    }

    fun createSession() {
        // A fresh random id is made on each call and saved through PreferencesUtil before the body
        // is set, so it is already stored when the repository request starts.
        val sessionId = UUID.randomUUID().toString()
        PreferencesUtil.setSessionId(sessionId)
        _createSessionBody.value =
            BaseRequest(sessionId = sessionId)
    }

    fun resetCreateSession() {
        createSessionResponse.value = NetworkResponse.Empty
    }

    /**
     * If body is null, the status updates are skipped. A status is sent only when both the status
     * and its id are non-null.
     */
    fun updateData(
        setMsisdnAndCountry: Boolean,
        msisdn: String,
        body: UserStatusResponseBody?
    ) {
        if (setMsisdnAndCountry) {
            setPhoneNumberCountry(msisdn)
            OneSignalUtil.setPhone(getPhoneNumberWithCode(false))
            // The lambda's msisdn shadows the parameter: it is the stored USER_MSISDN value, and
            // it is used as the external id only when that value is present.
            PreferencesUtil.getStringValue("USER_MSISDN")?.let { msisdn ->
                OneSignalUtil.setExternalId(msisdn)
            }
        }
        body?.let { body ->
            body.accountSubStatus?.id?.let { accountSubStatus ->
                OneSignalUtil.setUserSubStatus(accountSubStatus)
            }
            body.accountStatus?.id?.let { accountStatus ->
                OneSignalUtil.setUserStatus(accountStatus)
            }
            UserResponseBody.updateStatuses(
                body.accountStatus,
                body.accountSubStatus
            )
        }
        // Runs on every call with the msisdn argument, whatever setMsisdnAndCountry and body are.
        setCrashlyticsKeys(msisdn)
    }
}
