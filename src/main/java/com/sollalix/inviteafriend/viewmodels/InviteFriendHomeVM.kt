/*
 * Loads invite-a-friend data when the view model is created: a request posted to a LiveData is
 * switch-mapped to the repository call, and each resulting NetworkResponse is collected into a
 * state flow for the UI.
 */
package com.sollalix.inviteafriend.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.invitefriend.InviteFriendRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InviteFriendHomeVM @Inject constructor(
    private val inviteFriendRepository: InviteFriendRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    var showShimmer: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isInviteLimitNull: MutableState<Boolean> = mutableStateOf(false)

    var inviteFriendDataApiResponse: MutableStateFlow<NetworkResponse<InviteFriendDataResponseBody>> =
        MutableStateFlow(
            NetworkResponse.Empty
        )

    var inviteFriendDataResponseBody: MutableState<InviteFriendDataResponseBody?> = mutableStateOf(null)

    /**
     * Each new value set here starts a fresh repository call through the switchMap in init.
     */
    private val _inviteFriendDataRequestBody = MutableLiveData<BaseRequest>()

    init {
        viewModelScope.launch {
            // The shimmer is turned on just before the first request is posted.
            showShimmer.value = true
            inviteFriendData()
        }
        // LiveData keeps its latest value, so the request posted by the first coroutine still
        // reaches this collector once it starts observing.
        viewModelScope.launch {
            _inviteFriendDataRequestBody.switchMap {
                inviteFriendRepository.inviteFriendDataApi(it!!)
            }.asFlow().collect {
                inviteFriendDataApiResponse.value = it
            }
        }
    }

    private fun inviteFriendData() {
        _inviteFriendDataRequestBody.value = BaseRequest()
    }

    fun resetInviteFriendResponse() {
        // Returns the flow to Empty, its starting value, until the next repository result is
        // collected.
        inviteFriendDataApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Share of the monthly limit earned, for example 50 of 200 gives 0.25, and it is 0 while no
     * body is loaded.
     */
    fun getProgress(): Float {
        return inviteFriendDataResponseBody.value?.let {
            it.totalMonthEarning.toFloat() / it.totalMonthLimit.toFloat()
        } ?: 0f
    }
}
