/*
 * Turns request bodies set by the UI into observable server results for the dashboard. Each setter
 * stores a body in a private MutableLiveData. The matching public LiveData then uses switchMap to
 * start a repository call for that body. Observers therefore see only the Resource of the latest
 * request. A null body yields AbsentLiveData instead of a call. switchMap runs only while its
 * result is observed, so nothing is fetched until an observer attaches.
 */
package com.sollalix.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.cards.virtualcards.dto.request.SetVirtualCardStatusJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.dashboard.dialogs.DynamicPopupResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import javax.inject.Inject

@Suppress("DEPRECATION")
class DashboardViewModel @Inject constructor(repository: DashboardRepository) : ViewModel() {

    private val _dynamicPopupJSONBody = MutableLiveData<BaseRequest>()
    /**
     * Setting a new request, even an equal one, makes switchMap drop the previous source and start
     * a fresh call.
     */
    val dynamicPopupResponse: LiveData<Resource<DynamicPopupResponse>> = _dynamicPopupJSONBody.switchMap { request ->
        if (request == null) AbsentLiveData.create() else repository.genericDisplayPopup(request.getGson())
    }

    fun setDynamicPopupJSONBody(request: BaseRequest) {
        _dynamicPopupJSONBody.value = request
    }

    private val _setVirtualCardStatusJSONBody = MutableLiveData<SetVirtualCardStatusJSONBody?>()

    val virtualCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _setVirtualCardStatusJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create() else repository.getSetVirtualCardStatus(body.getGson())
        }

    fun setVirtualCardStatusJSONBody(body: SetVirtualCardStatusJSONBody) {
        _setVirtualCardStatusJSONBody.value = body
    }
}
