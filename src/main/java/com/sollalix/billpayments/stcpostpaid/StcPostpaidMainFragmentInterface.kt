/*
 * Callbacks a host implements to receive menu taps, on top of DashboardParentInterface.
 */
package com.sollalix.billpayments.stcpostpaid

import com.sollalix.dashboard.DashboardParentInterface

interface StcPostpaidMainFragmentInterface : DashboardParentInterface {
    fun onMainItemClick(item: StcPostpaidMainListItem?)
    fun onMainItemInfoClick()
}
