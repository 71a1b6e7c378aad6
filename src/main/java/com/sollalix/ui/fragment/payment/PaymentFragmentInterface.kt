/*
 * Declares the callbacks a payment screen's view must handle: the outcome of adding favorites,
 * plus the error, maintenance and session-expired notices it takes over from
 * DashboardParentInterface.
 */
package com.sollalix.ui.fragment.payment

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody

interface PaymentFragmentInterface : DashboardParentInterface {

    /**
     * The list is nullable, so implementers must handle a missing result.
     */
    fun onAddFavorite(data: List<AddFavoriteRequestJSONBody>?)

    override fun showErrorMessage(error: String)

    override fun showInternetError(error: String?)

    override fun showMaintenanceError()

    override fun showSessionExpired()

}
