/*
 * Turns a loaded employment status list into selection-sheet items and fetches extra KYC required
 * data. Setting a request body triggers a repository call whose result is exposed as a Resource
 * LiveData.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.repository.EmploymentStatusRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.response.EmploymentStatus
import javax.inject.Inject

class EmploymentStatusViewModel @Inject constructor(
    repository: EmploymentStatusRepository,
) : ViewModel() {

    var employmentStatusList: ArrayList<EmploymentStatus>? = null

    val employmentStatus = ""

    private val _requestAdditionKycRequiredDataResponse =
        MutableLiveData<PrepaidCardRequiredDataJSONBody>()

    /**
     * Must run on the main thread, because it sets a LiveData value directly. Passing null
     * switches the result to an absent source.
     */
    fun setAdditionKycRequiredDataJSONBody(
        prepaidCardRequiredDataJSONBody: PrepaidCardRequiredDataJSONBody?
    ) {
        _requestAdditionKycRequiredDataResponse.value = prepaidCardRequiredDataJSONBody
    }

    /**
     * Skips statuses with a null id or title. The id passes through toInt() before becoming the
     * item's id string, and the output keeps list order.
     */
    fun getGeneralizeDataForEmploymentStatus(): ArrayList<BottomSheetItem> {
        val employmentStatusList = arrayListOf<BottomSheetItem>()
        this.employmentStatusList?.forEach { employmentStatus ->
            var bottomSheetItem: BottomSheetItem? = null
            employmentStatus.id?.toInt()?.let {
                employmentStatus.employmentStatus?.let { title ->
                    bottomSheetItem = BottomSheetItem(
                        itemTitle = title,
                        itemIcon = null,
                        id = it.toString()
                    )
                }
            }
            bottomSheetItem?.let {
                employmentStatusList.add(it)
            }
        }
        return employmentStatusList
    }

    /**
     * Each new body replaces the previous source with a fresh repository call using the body's
     * getGson() form. The call only runs while this LiveData has an active observer.
     */
    val additionalKycRequiredDataResponse: LiveData<Resource<VirtualCardRequiredDataResponse>> =
        _requestAdditionKycRequiredDataResponse.switchMap { additionalKycRequiredDataJSONBody ->
            if (additionalKycRequiredDataJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestAdditionalKycRequiredData(additionalKycRequiredDataJSONBody.getGson())
            }
        }
}
