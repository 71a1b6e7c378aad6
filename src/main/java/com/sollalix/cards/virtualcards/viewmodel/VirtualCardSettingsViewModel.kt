/*
 * Changes a virtual card's status. The body given to the setter flows through switchMap to
 * VirtualCardSettingsRepository.setVirtualCardStatus, and observers of virtualCardStatusResponse
 * receive that call's Resource updates.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.cards.virtualcards.dto.request.SetVirtualCardStatusJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.cards.virtualcards.repository.VirtualCardSettingsRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import javax.inject.Inject

class VirtualCardSettingsViewModel @Inject constructor(
    repository: VirtualCardSettingsRepository
) :
    ViewModel() {

    private val _setVirtualCardStatusJSONBody =
        MutableLiveData<SetVirtualCardStatusJSONBody>()

    val virtualCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _setVirtualCardStatusJSONBody.switchMap { setVirtualCardStatusJSONBody ->
            if (setVirtualCardStatusJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.setVirtualCardStatus(
                    setVirtualCardStatusJSONBody.getGson()
                )
            }
        }

    /**
     * Null yields AbsentLiveData.create() and detaches from the previous status request. Any
     * non-null body, even one equal to the last, triggers a new request while the response is
     * observed.
     */
    fun setVirtualCardStatusJSONBody(setVirtualCardStatusJSONBody: SetVirtualCardStatusJSONBody?) {
        this._setVirtualCardStatusJSONBody.value = setVirtualCardStatusJSONBody
    }
}
