/*
 * Forwards the given denomination list, whose entries may be null, unchanged to the wrapped
 * show-more callback.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.Service

private class PrepaidShowMoreClick(
    private val onShowMoreClick: (List<Service.Denomination?>) -> Unit,
) : (List<Service.Denomination?>) -> Unit {
    override fun invoke(it: List<Service.Denomination?>) {
        onShowMoreClick(it)
    }
}
