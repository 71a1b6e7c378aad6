/*
 * Callbacks the balance tab sends to its host: add-money taps with the chosen service, plus the
 * four error reports restated from DashboardParentInterface.
 */
package com.sollalix.dashboard.top.fragments.tab1

import com.sollalix.dashboard.DashboardParentInterface
import com.sollalix.rest.dto.Service

interface Tab1AccountFragmentInterface: DashboardParentInterface {
    fun onAddMoneyClick(addMoneyService: Service?)
    override fun showInternetError(message: String?)
    override fun showSessionExpired()
    override fun showErrorMessage(message: String)
    override fun showMaintenanceError()
}
