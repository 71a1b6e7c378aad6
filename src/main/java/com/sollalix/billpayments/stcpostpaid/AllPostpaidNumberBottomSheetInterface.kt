package com.sollalix.billpayments.stcpostpaid

import com.sollalix.dashboard.DashboardParentInterface

/**
 * Callbacks that the number sheet uses to hand the selected numbers, an empty or failed result,
 * and error states back to its host.
 */
interface AllPostpaidNumberBottomSheetInterface: DashboardParentInterface {

    fun onNoNumberOrError()
    fun onNumbersSelected(list: List<StcPostpaidNumberItem>?)
    override fun showErrorMessage(message: String)
    override fun showInternetError(message: String?)
    override fun showMaintenanceError()
    override fun showSessionExpired()

}
