/*
 * Turns a request body into a LiveData stream of available-voucher responses. Setting a body makes
 * switchMap request a fresh repository LiveData and drop the previous one, while a null body
 * yields an absent LiveData.
 */
package com.sollalix.giftvoucher.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.giftvoucher.repository.AvailableVouchersRepository
import com.sollalix.giftvoucher.rest.dto.response.AvailableVouchersResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import javax.inject.Inject

/**
 * ViewModel for Available Vouchers
 */
class AvailableVouchersViewModel @Inject constructor(repository: AvailableVouchersRepository) :
    ViewModel() {

    private val availableVouchersJSONBody = MutableLiveData<BaseRequest?>()

    /**
     * setValue always notifies, so even an identical body triggers a new repository call.
     */
    val availableVouchersResponse: LiveData<Resource<AvailableVouchersResponse>> =
        availableVouchersJSONBody.switchMap { baseRequest ->
            if (baseRequest == null) {
                AbsentLiveData.create()
            } else {
                repository.requestAvailableVouchers(baseRequest.getGson())
            }
        }

    /**
     * Uses the value setter, so it must be called on the main thread.
     */
    fun setAvailableVouchersJSONBody(baseRequest: BaseRequest?) {
        availableVouchersJSONBody.value = baseRequest
    }
}
