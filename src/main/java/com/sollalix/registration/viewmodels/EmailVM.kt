/*
 * Holds the email-entry screen's state and submits the email, with an optional invite code, for
 * registration. The setters write into the state LiveData, and registerEmail copies that state
 * into a request body LiveData. switchMap turns each body into a repository call, and the
 * collector started in init copies each result into registerEmailResponse. On success the sent
 * email is stored under "USER_EMAIL", which init reads back when emailUpdateType marks a change of
 * email.
 */
package com.sollalix.registration.viewmodels

import android.app.Application
import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.RegisterEmailRequestBody
import com.sollalix.navigator.EmailType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.registration.R
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmailVM @Inject constructor(
    private val userRepository: UserRepository,
    private val mApplication: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(mApplication) {

    /**
     * Read once from saved state and declared val, so it never changes after construction; when
     * the argument is absent it is null and the field starts empty.
     */
    val emailUpdateType: Int? by mutableStateOf(
        savedStateHandle.get<Int>("emailUpdateType")
    )

    private val _state: MutableLiveData<EmailScreenViewState> = MutableLiveData()
    val state: LiveData<EmailScreenViewState> get() = _state

    var registerEmailResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _registerEmailBody: MutableLiveData<RegisterEmailRequestBody> = MutableLiveData()

    init {
        // The state must be set here before any setter runs, because each setter uses
        // _state.value?.copy and would leave the state null otherwise.
        _state.value = EmailScreenViewState(
            emailTextField = if (emailUpdateType == EmailType.CHANGE_EMAIL.type)
                PreferencesUtil.getStringValue("USER_EMAIL").orEmpty()
            else ""
        )

        viewModelScope.launch {
            val flow = _registerEmailBody.switchMap {
                userRepository.registerEmail(it)
            }

            // Every response, including loading or error values, replaces registerEmailResponse;
            // only a Success also writes the email to preferences.
            flow.asFlow().collect {
                registerEmailResponse.value = it
                if (it is NetworkResponse.Success) {
                    // Saves the email from the body that was sent, not the current text field.
                    PreferencesUtil.setStringValue(
                        "USER_EMAIL",
                        _registerEmailBody.value?.email
                    )
                }
            }
        }
    }

    /**
     * Call API for Verify Email
     */
    fun registerEmail() {
        // Sends whatever text is present without checking validity, and depends on init having set
        // _state, since the !! throws if it is null.
        _registerEmailBody.value = RegisterEmailRequestBody(
            email = _state.value?.emailTextField!!,
            inviteCode = _state.value?.inviteCode
        )
    }

    /**
     * Reset Email VerificationResponse
     */
    fun resetEmailState() {
        registerEmailResponse.value = NetworkResponse.Empty
    }

    /**
     * Check if entered Email is valid
     * @param it email
     */
    fun setEmailField(it: String) {
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(it).matches()
        // The positional isValidEmail fills the copy's first parameter. For "abc" the error stays
        // hidden because the length is not above 3, while "abcd" shows it; the message text is set
        // whenever the input is invalid, even while hidden.
        _state.value = _state.value?.copy(
            isValidEmail,
            emailTextField = it,
            errorVisible = it.length > 3 && !isValidEmail,
            errorMessage = if (isValidEmail) "" else
                mApplication.getString(R.string.please_enter_valid_email_address)
        )
    }

    fun setInviteCode(it: String) {
        _state.value = _state.value?.copy(inviteCode = it)
    }

    fun resetEmailField() {
        // The positional false clears the same first parameter that setEmailField fills with the
        // validity result.
        _state.value =
            _state.value?.copy(false, emailTextField = "", inviteCode = "")
    }
}
