/*
 * Defines the host callbacks for the postpaid payment screen: the reward-info click plus the
 * redeclared dashboard error and session handlers.
 */
package com.sollalix.billpayments.stcpostpaid

import com.sollalix.dashboard.DashboardParentInterface

interface StcPostpaidPaymentFragmentInterface : DashboardParentInterface {
    fun onRewardInfoClick()
    override fun showErrorMessage(message: String)
    override fun showMaintenanceError()
    override fun showSessionExpired()
    override fun showInternetError(message: String?)
}
