/*
 * Callbacks a host implements for Tab4SpecialOfferFragment: the card click, plus session expiry
 * and errors redeclared from DashboardParentInterface.
 */
package com.sollalix.dashboard.top.fragments.tab4

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.response.SasOffersResponse

interface Tab4SpecialOfferFragmentInterface: DashboardParentInterface {
    /**
     * sasResponse is null when no offers have been loaded.
     */
    fun onSasOfferClickListener(sasResponse: SasOffersResponse?)
    override fun showErrorMessage(message: String)
    override fun showInternetError(message: String?)
    override fun showMaintenanceError()
    override fun showSessionExpired()
}
