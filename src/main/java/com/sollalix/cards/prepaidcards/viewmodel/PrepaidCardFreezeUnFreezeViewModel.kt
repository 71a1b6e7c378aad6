/*
 * Turns single calls into card status requests. Each public method builds a
 * SetVirtualCardStatusJSONBody and posts it to its own private trigger. A switchMap on that
 * trigger passes the body's JSON to virtualCardSettingsRepository.setVirtualCardStatus and exposes
 * the result as the matching response LiveData. The five trigger and response pairs are
 * independent, so a screen observes only the stream for the action it fires. The repository is not
 * called until the matching response has an active observer, and each new call moves that observer
 * to a fresh repository LiveData.
 */
package com.sollalix.cards.prepaidcards.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardRepository
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel
import com.sollalix.cards.virtualcards.dto.request.SetVirtualCardStatusJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.cards.virtualcards.repository.VirtualCardSettingsRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

open class PrepaidCardFreezeUnFreezeViewModel @Inject constructor(
    private val mApplication: Application,
    repository: PlasticCardRepository,
    virtualCardSettingsRepository: VirtualCardSettingsRepository
) : PlasticCardViewModel(mApplication, repository) {

    var cardDigits: MutableLiveData<String> = MutableLiveData<String>()
    var newPin: MutableLiveData<String> = MutableLiveData<String>()
    var confirmPin: MutableLiveData<String> = MutableLiveData<String>()

    // get card status
    private val _getCardStatusJSONBody = MutableLiveData<SetVirtualCardStatusJSONBody>()
    val getCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _getCardStatusJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create()
            else virtualCardSettingsRepository.setVirtualCardStatus(body.getGson())
        }

    // virtual card freeze status
    private val _freezeVirtualCardJSONBody = MutableLiveData<SetVirtualCardStatusJSONBody>()
    /**
     * Freeze and unfreeze results for each card kind go through separate streams rather than one
     * shared stream, so an observer of freeze results never receives an unfreeze result, even
     * though all of them call the same repository method.
     */
    val freezeVirtualCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _freezeVirtualCardJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create()
            else virtualCardSettingsRepository.setVirtualCardStatus(body.getGson())
        }

    private val _unfreezeVirtualCardJSONBody = MutableLiveData<SetVirtualCardStatusJSONBody>()
    val unfreezeVirtualCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _unfreezeVirtualCardJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create()
            else virtualCardSettingsRepository.setVirtualCardStatus(body.getGson())
        }

    private val _freezePlasticCardJSONBody = MutableLiveData<SetVirtualCardStatusJSONBody>()
    val freezePlasticCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _freezePlasticCardJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create()
            else virtualCardSettingsRepository.setVirtualCardStatus(body.getGson())
        }

    private val _unfreezePlasticCardJSONBody = MutableLiveData<SetVirtualCardStatusJSONBody>()
    val unfreezePlasticCardStatusResponse: LiveData<Resource<VirtualCardStatusResponse>> =
        _unfreezePlasticCardJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create()
            else virtualCardSettingsRepository.setVirtualCardStatus(body.getGson())
        }

    /**
     * Uses the same repository method as the freeze and unfreeze calls. With the default type it
     * differs from unfreezeVirtualCard only in the third argument, "1" instead of "0".
     */
    fun getCardStatus(type: Int = 1) {
        val body = SetVirtualCardStatusJSONBody(type, "0", "1", "A")
        // A new body object is posted on each call, and setValue dispatches even when the content
        // is equal, so repeated calls rerun the switchMap and replace the previous repository
        // LiveData. This must run on the main thread.
        _getCardStatusJSONBody.value = body
    }

    /**
     * Freeze and unfreeze bodies differ only in the last argument, "S" versus "A". The virtual and
     * plastic variants differ only in the first argument: 1 here and 2 in the plastic methods.
     */
    fun freezeVirtualCard() {
        val body = SetVirtualCardStatusJSONBody(1, "0", "0", "S")
        _freezeVirtualCardJSONBody.value = body
    }

    fun unfreezeVirtualCard() {
        val body = SetVirtualCardStatusJSONBody(1, "0", "0", "A")
        _unfreezeVirtualCardJSONBody.value = body
    }

    fun freezePlasticCard() {
        val body = SetVirtualCardStatusJSONBody(2, "0", "0", "S")
        _freezePlasticCardJSONBody.value = body
    }

    fun unfreezePlasticCard() {
        val body = SetVirtualCardStatusJSONBody(2, "0", "0", "A")
        _unfreezePlasticCardJSONBody.value = body
    }
}
