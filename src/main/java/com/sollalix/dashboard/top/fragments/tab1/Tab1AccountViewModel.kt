/*
 * Turns each balance request body set by Tab1AccountFragment into a call to
 * Tab1AccountRepository.getBalance via switchMap, and exposes the latest call's result as
 * balanceResponse. isRegistrationComplete is a separate holder that the fragment writes.
 */
package com.sollalix.dashboard.top.fragments.tab1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BalanceUserResponse
import javax.inject.Inject

class Tab1AccountViewModel @Inject constructor(
    repository: Tab1AccountRepository
) : ViewModel() {
    val isRegistrationComplete =
        MutableLiveData<Boolean>()

    private val _balanceJSONBody = MutableLiveData<BaseRequest>()
    val balanceResponse: LiveData<Resource<BalanceUserResponse>> = _balanceJSONBody
        .switchMap { body ->
            if (body == null) {
                // A null body maps to AbsentLiveData rather than a request.
                AbsentLiveData.create()
            } else {
                repository.getBalance(
                    body = body.getGson()
                )
            }
        }

    fun setBalanceJSONBody(body: BaseRequest) {
        // setValue needs the main thread, and every call starts a new balance request.
        this._balanceJSONBody.setValue(body)
    }
}
