/*
 * Declares the callbacks the dashboard's top container sends to its host: card dialog visibility,
 * loyalty point display and info taps with the loyalty response, offer taps, virtual card results
 * and taps, and add-money taps. It also restates the four error callbacks from
 * DashboardParentInterface.
 */
package com.sollalix.dashboard.top

import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.rest.dto.response.SasOffersResponse

interface DashboardTopContainerFragmentInterface : DashboardParentInterface {
    fun showCardDialogCallback(show: Boolean)
    /**
     * The response is nullable, so implementers must handle a show request without loyalty data.
     */
    fun onLoyaltyPointsShowListener(show: Boolean, response: LoyaltyStatusResponse?)
    fun onLoyaltyInfoButtonClick(show: Boolean, response: LoyaltyStatusResponse?)
    fun onSasOfferClickListener(sasOffersResponse: SasOffersResponse?)
    fun onVirtualCardApiCallback(userCardsResponse: UserCardsResponse)
    fun onVirtualCardClickIfAvailable(userCardsResponse: UserCardsResponse)
    fun onAddMoneyClick(addMoneyService: Service?)
    override fun showInternetError(message: String?)
    override fun showSessionExpired()
    override fun showErrorMessage(message: String)
    override fun showMaintenanceError()
}
