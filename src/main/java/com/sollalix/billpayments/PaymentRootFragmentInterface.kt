/*
 * Extends the dashboard parent callbacks with a hook for favorites to add, which may be null. It
 * redeclares the four error callbacks as abstract, so every implementer must define them.
 */
package com.sollalix.billpayments

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody

interface PaymentRootFragmentInterface : DashboardParentInterface {
    fun onAddFavorite(addFavoriteRequestJSONBodies: List<AddFavoriteRequestJSONBody>?)

    override fun showErrorMessage(msg: String)

    override fun showInternetError(title: String?)

    override fun showMaintenanceError()

    override fun showSessionExpired()
}
