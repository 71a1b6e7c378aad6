/*
 * Callbacks a host implements to receive Tab3RewardFragment's card and info clicks, session expiry
 * and errors redeclared from DashboardParentInterface.
 */
package com.sollalix.dashboard.top.fragments.tab3

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.response.LoyaltyStatusResponse

interface Tab3RewardFragmentInterface: DashboardParentInterface {
    /**
     * The Boolean is false for status 0 or 4, and true for other statuses apart from 1.
     */
    fun onLoyaltyInfoButtonClick(isEnable: Boolean, loyaltyStatusResponse: LoyaltyStatusResponse?)
    fun onLoyaltyPointsShowListener(isReedeemable: Boolean, loyaltyStatusResponse: LoyaltyStatusResponse?)
    override fun showErrorMessage(message: String)
    override fun showInternetError(message: String?)
    override fun showMaintenanceError()
    override fun showSessionExpired()
}
