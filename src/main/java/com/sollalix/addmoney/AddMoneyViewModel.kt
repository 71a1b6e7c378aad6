/*
 * Holds the add-money screen's state (the entered amount, the chosen service and the user's
 * balance) and checks the amount against them. Posting a request through setBalanceJSONBody makes
 * balanceResponse load the balance from the repository. userBalance is only filled from outside,
 * and until it is set the maximum counts as 0. servicesObject turns the current entry into a
 * request payload.
 */
package com.sollalix.addmoney

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sollalix.dashboard.top.fragments.tab1.Tab1AccountRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BalanceUserResponse
import com.sollalix.util.parseToDouble
import javax.inject.Inject

class AddMoneyViewModel @Inject constructor(
    application: Application,
    repository: Tab1AccountRepository
) : AndroidViewModel(application) {

    var serviceObject: Service? = null

    private val _balanceJSONBody = MutableLiveData<BaseRequest>()
    /**
     * switchMap starts a new fetch for each posted request and drops the previous source; it only
     * runs while balanceResponse is observed.
     */
    val balanceResponse: LiveData<Resource<BalanceUserResponse>> = _balanceJSONBody.switchMap { request ->
        fetchBalance(repository, request)
    }
    val enteredAmountObserver = MutableLiveData<String>()
    val totalAmountObserver = MutableLiveData<String>()
    val errorObserver = MutableLiveData("")
    val userBalance = MutableLiveData<BalanceUserResponse>()

    companion object {
        const val GATEWAY_FEE = 0.10
        const val VAT_FEE = 0.01

        // A null request yields AbsentLiveData instead of a repository call.
        private fun fetchBalance(
            repository: Tab1AccountRepository,
            request: BaseRequest?
        ) = request?.let {
            repository.getBalance(request.getGson())
        } ?: AbsentLiveData.create<Resource<BalanceUserResponse>>()
    }

    val servicesObject: Services
        get() {
            // Builds a fresh object on each read, copying the entered amount into both the payload
            // and its target.
            val services = Services()
            services.amount = enteredAmountObserver.value
            services.serviceId = serviceObject?.id
            val target = Target()
            target.amount = enteredAmountObserver.value
            services.target = target
            return services
        }

    fun isGreaterThanMax(): Boolean {
        return (enteredAmountObserver.value?.parseToDouble() ?: 0.0) > (userBalance.value?.maxBalance?.parseToDouble()
            ?: 0.0)
    }

    fun isLessThanMin(): Boolean {
        return (enteredAmountObserver.value?.parseToDouble() ?: 0.0) < (serviceObject?.minAmount?.parseToDouble()
            ?: 0.0)
    }

    fun isValidAmountEntered(): Boolean {
        val enteredAmount: Double = enteredAmountObserver.value?.parseToDouble() ?: 0.0
        val minAmount: Double = serviceObject?.minAmount?.parseToDouble() ?: 0.0
        val maxAmount: Double = userBalance.value?.maxBalance?.parseToDouble() ?: 0.0
        // The range is inclusive and missing values read as 0.0. Min "1", max "500" and entry
        // "500" pass, while with no balance set any entry above 0 fails.
        return enteredAmount in minAmount..maxAmount
    }

    fun setBalanceJSONBody(jsonObj: BaseRequest) {
        _balanceJSONBody.value = jsonObj
    }

}
