/*
 * Turns each request body posted by the fragment into a repository request-info call, whose
 * resource stream the fragment observes. It also holds the Continue button's enabled flag.
 */
package com.sollalix.billpayments.stcpostpaid

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

class AllPostpaidNumberBottomSheetViewModel @Inject constructor(application: Application, private val stcPostpaidRepository: StcPostpaidRepository): StcPostpaidMainViewModel(application, stcPostpaidRepository) {

    /**
     * The fragment sets this to whether any listed number is currently selected.
     */
    val mButtonMediator = MutableLiveData<Boolean>()

    private val _allNumberRequestInfoPaymentsJSONBody = MutableLiveData<PaymentsInfoRequestJSONBody>()
    /**
     * Each new body switches to a fresh repository call made with the body's Gson form, and a null
     * body maps to an absent source instead.
     */
    val allNumberRequestInfoResponse: LiveData<Resource<RequestInfoPaymentsResponse>> = _allNumberRequestInfoPaymentsJSONBody.switchMap { body ->
        if (body == null) {
            AbsentLiveData.create()
        } else {
            stcPostpaidRepository.requestInfo(body.getGson())
        }
    }

    fun setAllNumberRequestInfoJSONBody(body: PaymentsInfoRequestJSONBody?) {
        _allNumberRequestInfoPaymentsJSONBody.value = body
    }


}
