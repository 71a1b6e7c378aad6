/*
 * Turns registration requests into a stream of repository responses. Each value set through
 * setRegisterLoyaltyUserJSONBody makes switchMap swap its source for a new registerLoyaltyUser
 * call on the request's Gson form.
 */
package com.sollalix.loyaltyrewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.loyaltyrewards.repository.LoyaltyOnBoardRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class LoyaltyOnBoardViewModel
@Inject constructor(loyaltyOnBoardRepository: LoyaltyOnBoardRepository) : ViewModel() {

    private val _registerLoyaltyUserJSONBody = MutableLiveData<BaseRequest?>()
    // switchMap runs only while registerLoyaltyUserResponse has an active observer. A newer
    // request drops updates from the previous source.
    val registerLoyaltyUserResponse: LiveData<Resource<BaseResponse>> = _registerLoyaltyUserJSONBody.switchMap { request ->
                if (request == null)
                    // A null request never reaches the repository.
                    AbsentLiveData.create()
                else
                    loyaltyOnBoardRepository.registerLoyaltyUser(request.getGson())
            }

    fun setRegisterLoyaltyUserJSONBody(request: BaseRequest?) {
        // Uses setValue, so it must be called on the main thread. Every call, even with an equal
        // request, feeds switchMap again.
        _registerLoyaltyUserJSONBody.value = request
    }

}
