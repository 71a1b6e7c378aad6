/*
 * Turns redeem-points bodies into a stream of repository responses. Each value set through
 * setRegisterLoyaltyUserJSONBody makes switchMap replace its source with a new redeemLoyaltyUser
 * call on the body's Gson form.
 */
package com.sollalix.loyaltyrewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.loyaltyrewards.repository.LoyaltyReviewRepository
import com.sollalix.loyaltyrewards.rest.dto.request.RedeemPointsJSONBody
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class LoyaltyReviewViewModel
@Inject constructor(loyaltyReviewRepository: LoyaltyReviewRepository) : ViewModel() {

    private val _redeemLoyaltyUserJSONBody = MutableLiveData<RedeemPointsJSONBody?>()
    // switchMap only maps while redeemLoyaltyPointsResponse is observed. A new body stops
    // forwarding results from the earlier call.
    val redeemLoyaltyPointsResponse: LiveData<Resource<BaseResponse>> = _redeemLoyaltyUserJSONBody.switchMap { body ->
                if (body == null)
                    // A null body yields AbsentLiveData instead of a repository call.
                    AbsentLiveData.create()
                else
                    loyaltyReviewRepository.redeemLoyaltyUser(body.getGson())
            }

    fun setRegisterLoyaltyUserJSONBody(request: RedeemPointsJSONBody?) {
        // setValue must run on the main thread, and each call triggers a fresh mapping.
        _redeemLoyaltyUserJSONBody.value = request
    }

}
