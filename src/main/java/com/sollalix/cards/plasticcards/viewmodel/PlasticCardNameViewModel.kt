/*
 * Extends the plastic card view model with a chosen-name field and two request pipelines. Each
 * pipeline stores a BaseRequest in a private MutableLiveData and maps it through switchMap to one
 * repository call. One call goes to MyCardsRepository for the prepaid one-time message, and the
 * other goes to DashboardServicesRepository for the user account, which yields a KycResponse. A
 * null body maps to AbsentLiveData, so no call is made. Calls run only while the response is
 * observed, and a newer body replaces the response source.
 */
package com.sollalix.cards.plasticcards.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sollalix.cards.debitcards.repository.MyCardsRepository
import com.sollalix.dashboard.services.DashboardServicesRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.KycResponse
import javax.inject.Inject

class PlasticCardNameViewModel @Inject constructor(
    application: Application,
    plasticCardRepository: PlasticCardRepository,
    myCardsRepository: MyCardsRepository,
    dashboardServicesRepository: DashboardServicesRepository,
) : PlasticCardViewModel(application, plasticCardRepository) {

    var selectedName: MutableLiveData<String> = MutableLiveData()

    private val _prepaidCardOneTimeMessageJSONBody: MutableLiveData<BaseRequest> =
        MutableLiveData()
    val prepaidCardOneTimeMessageResponse: LiveData<Resource<BaseResponse>> = _prepaidCardOneTimeMessageJSONBody
        .switchMap { input: BaseRequest? ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                myCardsRepository.setPrepaidCardOneTimeMessage(input.getGson())
            }
        }

    fun setPrepaidCardOneTimeMessageJSONBody(prepaidCardOneTimeMessageJSONBody: BaseRequest) {
        _prepaidCardOneTimeMessageJSONBody.value = prepaidCardOneTimeMessageJSONBody
    }

    private val _userAccountJSONBody: MutableLiveData<BaseRequest> =
        MutableLiveData()
    /**
     * dashboardServicesRepository is a plain constructor parameter, not a property; it is usable
     * here only because this initializer's lambda captures it during construction.
     */
    val userAccountResponse: LiveData<Resource<KycResponse>> =
        _userAccountJSONBody
            .switchMap { input: BaseRequest? ->
                if (input == null) {
                    AbsentLiveData.create()
                } else {
                    dashboardServicesRepository.getUserAccount(
                        input.getGson(),
                    )
                }
            }

    fun setUserAccountJSONBody(userAccountJSONBody: BaseRequest) {
        _userAccountJSONBody.value = userAccountJSONBody
    }
}
