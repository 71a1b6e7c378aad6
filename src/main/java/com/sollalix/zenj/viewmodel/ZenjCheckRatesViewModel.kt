/*
 * Fetches currency rates for a rate-checking screen: setZenjGetRateJSONBody stores a request in a
 * MutableLiveData, and switchMap turns each stored request into a ZenjRepository.getRates stream
 * exposed as zenjGetRatesResponse. The remaining fields hold the screen's rate list, chosen rate
 * and bottom-sheet option lists between UI events.
 */
package com.sollalix.zenj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.ui.BottomSheetItemInterface
import com.sollalix.ui.component.GenericStringItem
import com.sollalix.zenj.repository.ZenjRepository
import com.sollalix.zenj.rest.dto.response.ZenjCurrencyRate
import com.sollalix.zenj.rest.dto.response.ZenjDeliveryType
import com.sollalix.zenj.rest.dto.response.ZenjGetRatesResponse
import javax.inject.Inject

class ZenjCheckRatesViewModel @Inject constructor
    (
    repository: ZenjRepository
) : ViewModel() {

    private val _zenjGetRatesJSONBody = MutableLiveData<BaseRequest>()
    // Only requests the rates while observed; each new request body replaces the previous
    // repository source.
    val zenjGetRatesResponse: LiveData<Resource<ZenjGetRatesResponse>> = _zenjGetRatesJSONBody.switchMap {
        fetchRates(repository, it)
    }

    var rateList: ArrayList<ZenjCurrencyRate>? = null

    // Null until the screen picks a rate.
    var selectedRate: Double? = null

    var deliveryTypeList: ArrayList<out BottomSheetItemInterface<ZenjDeliveryType>>? = null

    var currencyList: ArrayList<out BottomSheetItemInterface<GenericStringItem>>? = null

    // Must be called on the main thread because it uses setValue.
    fun setZenjGetRateJSONBody(zenjGetRatesJSONBody: BaseRequest) {
        _zenjGetRatesJSONBody.value = zenjGetRatesJSONBody
    }

    companion object {
        /**
         * A null request yields AbsentLiveData.create() instead of calling getRates; otherwise
         * getRates receives the body's getGson() result.
         */
        private fun fetchRates(
            repository: ZenjRepository,
            bankListJSONBody: BaseRequest?
        ): LiveData<Resource<ZenjGetRatesResponse>> =
            if (bankListJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getRates(bankListJSONBody.getGson())
            }
    }
}
