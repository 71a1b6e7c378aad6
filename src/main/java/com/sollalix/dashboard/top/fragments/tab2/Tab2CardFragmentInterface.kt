/*
 * Callbacks a host implements to receive card data, tile clicks and error states from
 * Tab2CardFragment; the four error methods restate members inherited from
 * DashboardParentInterface.
 */
package com.sollalix.dashboard.top.fragments.tab2

import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.dashboard.DashboardParentInterface

interface Tab2CardFragmentInterface : DashboardParentInterface {
    fun showCardDialogCallback(showCardDialog: Boolean)
    fun onVirtualCardApiCallback(userCardsResponse: UserCardsResponse)
    fun onVirtualCardClickIfAvailable(userCardsResponse: UserCardsResponse)
    override fun showErrorMessage(message: String)
    override fun showInternetError(message: String?)
    override fun showMaintenanceError()
    override fun showSessionExpired()
}
