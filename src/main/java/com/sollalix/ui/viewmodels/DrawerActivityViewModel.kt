/*
 * Turns drawer-screen requests into repository calls and exposes each result as LiveData. Each of
 * the three actions has a private MutableLiveData of BaseRequest as its trigger, and a public
 * setter writes the request into it. The init block uses switchMap, so every new request starts a
 * fresh repository call whose Resource stream replaces the previous one. The UI observes the
 * public response fields and calls the setters.
 */
package com.sollalix.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.NotificationsCountResponse
import javax.inject.Inject

class DrawerActivityViewModel @Inject constructor(repository: DrawerActivityRepository) : ViewModel() {
    private val _notificationCountJSONBody = MutableLiveData<BaseRequest>()
    val notificationCountResponse: LiveData<Resource<NotificationsCountResponse>>

    private val _logoutUserJSONBody = MutableLiveData<BaseRequest>()
    val logoutResponse: LiveData<Resource<BaseResponse>>

    private val _updateLocaleJSONBody = MutableLiveData<BaseRequest>()
    val updateLocaleResponse: LiveData<Resource<BaseResponse>>

    /**
     * The response fields are assigned here because they need the constructor's repository.
     * switchMap drops the previous source on each new trigger, so updates from an older request
     * stop reaching observers.
     */
    init {
        notificationCountResponse = _notificationCountJSONBody.switchMap { request ->
            fetchNotificationCount(repository, request)
        }

        logoutResponse = _logoutUserJSONBody.switchMap { request ->
            fetchLogout(repository, request)
        }

        updateLocaleResponse = _updateLocaleJSONBody.switchMap { request ->
            fetchLocaleUpdate(repository, request)
        }
    }

    private fun fetchNotificationCount(
        repository: DrawerActivityRepository,
        request: BaseRequest?
    ): LiveData<Resource<NotificationsCountResponse>> {
        // A null request yields AbsentLiveData.create() instead of a repository call. The other
        // two fetch methods use the same check.
        return if (request == null) {
            AbsentLiveData.create()
        } else {
            repository.getNotificationCount(request.getGson())
        }
    }

    private fun fetchLogout(
        repository: DrawerActivityRepository,
        request: BaseRequest?
    ): LiveData<Resource<BaseResponse>> {
        return if (request == null) {
            AbsentLiveData.create()
        } else {
            repository.logoutUser(request.getGson())
        }
    }

    private fun fetchLocaleUpdate(
        repository: DrawerActivityRepository,
        request: BaseRequest?
    ): LiveData<Resource<BaseResponse>> {
        return if (request == null) {
            AbsentLiveData.create()
        } else {
            repository.updateLocale(request.getGson())
        }
    }

    /**
     * setValue must run on the main thread. Setting the same request again still starts a new
     * call, because each trigger builds a new repository LiveData.
     */
    fun setLogoutUserJSONBody(request: BaseRequest) {
        _logoutUserJSONBody.value = request
    }

    fun setNotificationCountJSONBody(request: BaseRequest) {
        _notificationCountJSONBody.value = request
    }

    fun setUpdateLocaleJSONBody(request: BaseRequest) {
        _updateLocaleJSONBody.value = request
    }
}
