/*
 * Callback for a tapped number row, given with its adapter position.
 */
package com.sollalix.billpayments.adapter

import com.sollalix.billpayments.stcpostpaid.StcPostpaidNumberItem

interface OnStcPostpaidNumberItemClick {
    fun onClick(position: Int, item: StcPostpaidNumberItem?)
}
