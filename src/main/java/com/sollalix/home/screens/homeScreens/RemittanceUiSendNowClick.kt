/*
 * Send-now click that runs only when not loading and a corridor is selected. It passes the
 * callback the corridor's local currency amount, the corridor, the home view model's rate offer
 * and fee offer, and the offers body, in that order.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.State
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM

internal class RemittanceUiSendNowClick(
    private val loadingModifier: State<Boolean>,
    private val remittanceRate: State<RemittanceResponseBody.Corridor?>,
    private val onRemittanceSendNowItemClick: (Double, RemittanceResponseBody.Corridor, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit,
    private val mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    private val remittanceOffersResponseBody: RemittanceOffersResponseBody?
) : () -> Unit {
    override fun invoke() {
        if (!loadingModifier.value) {
            // A null selected corridor makes the click do nothing. The rate and fee offers are
            // read at click time, while remittanceOffersResponseBody is fixed when this object is
            // built.
            remittanceRate.value?.let {
                onRemittanceSendNowItemClick(
                    it.rate.localCurrencyAmount,
                    it,
                    mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value,
                    mainContainerHomeScreenVM.feeOfferObject.value,
                    remittanceOffersResponseBody
                )
            }
        }
    }
}
