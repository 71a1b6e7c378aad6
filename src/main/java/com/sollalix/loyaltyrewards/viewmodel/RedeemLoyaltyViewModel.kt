/*
 * Holds redemption state kept across configuration changes: a loyalty status set by callers, a
 * minimum amount starting at 0.0, and an observable amount string.
 */
package com.sollalix.loyaltyrewards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import javax.inject.Inject

class RedeemLoyaltyViewModel
@Inject constructor() : ViewModel() {
    var loyaltyStatusResponse: LoyaltyStatusResponse? = null
    var minAmount: Double = 0.0
    val redeemAmount = MutableLiveData<String>()
}
