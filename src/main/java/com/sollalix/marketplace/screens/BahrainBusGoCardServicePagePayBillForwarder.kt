/*
 * Forwards its two strings and the optional Service to onPayBillClick unchanged and in the same
 * order.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.response.Service

private class BahrainBusGoCardServicePagePayBillForwarder(
    private val onPayBillClick: Function3<String, String, Service?, Unit>,
) : Function3<String, String, Service?, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
        p3: Service?,
    ) {
        onPayBillClick(p1, p2, p3)
    }
}
