/*
 * Callbacks for the main STC postpaid rows: a plain tap and an info tap.
 */
package com.sollalix.billpayments.adapter

import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainListItem

interface OnStcPostpaidMainItemClick {
    fun onClick(item: StcPostpaidMainListItem?)
    fun onInfoClick(item: StcPostpaidMainListItem?)
}
