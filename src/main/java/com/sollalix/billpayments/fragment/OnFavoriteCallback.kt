/*
 * Callbacks a favorite bottom sheet uses to report a pay-mode choice, a successful action with the
 * resulting list, and dismissal, plus the error reports it shares with DashboardParentInterface.
 */
package com.sollalix.billpayments.fragment

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody

interface OnFavoriteCallback: DashboardParentInterface {
    fun onPayMode(payMode: String?, body: AddFavoriteRequestJSONBody?)
    fun onSuccessCallback(actionType: Int?, list: List<AddFavoriteRequestJSONBody>?)
    fun onDismiss()
    override fun showErrorMessage(message: String)
    override fun showInternetError(message: String?)
    override fun showMaintenanceError()
    override fun showSessionExpired()
}
