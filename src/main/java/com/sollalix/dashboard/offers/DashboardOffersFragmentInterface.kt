/*
 * Defines the callbacks the offers fragment sends to its parent: a see-all tap, plus error and
 * session events redeclared from DashboardParentInterface.
 */
package com.sollalix.dashboard.offers

import com.sollalix.dashboard.DashboardParentInterface

interface DashboardOffersFragmentInterface : DashboardParentInterface {
    fun onSeeAllOffersButtonClick()

    override fun showErrorMessage(errorMessage: String)

    override fun showInternetError(errorMessage: String?)

    override fun showMaintenanceError()

    override fun showSessionExpired()
}
