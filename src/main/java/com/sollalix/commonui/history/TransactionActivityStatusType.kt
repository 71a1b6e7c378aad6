/*
 * Gives each transaction activity status a numeric code, a string resource id for its label and a
 * display colour; the codes run from 100 to 1300 in steps of 100.
 */
package com.sollalix.commonui.history

import androidx.compose.ui.graphics.Color
import com.sollalix.commonui.R.string
import com.sollalix.commonui.theme.errorColor
import com.sollalix.commonui.theme.orange
import com.sollalix.commonui.theme.secondaryColor

/**
 * Several statuses share a colour, such as orange for OnHold, InProcess, Enquiry, Pending and
 * Cancelled, so the colour alone cannot tell one status from another.
 */
enum class TransactionActivityStatusType(val type: Int, val value: Int, val color: Color) {
    Initial(100, string.initial, secondaryColor),
    OnHold(200, string.on_hold, orange),
    Refunded(300, string.refunded, secondaryColor),
    Declined(400, string.declined, errorColor),
    InProcess(500, string.in_process, orange),
    ReadyToProcess(600, string.ready_to_process, secondaryColor),
    Failure(700, string.failure, errorColor),
    Captured(800, string.captured, secondaryColor),
    CardAuthorize(900, string.card_authorize, secondaryColor),
    Successful(1000, string.successful, secondaryColor),
    Enquiry(1100, string.enquiry, orange),
    Pending(1200, string.pending, orange),
    Cancelled(1300, string.cancelled, orange)
}
