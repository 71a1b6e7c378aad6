/*
 * Passes the denomination list, whose entries may be null, as it is to the wrapped show-more
 * callback.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.Service

private class ShowMoreClickDenominations(
    private val onShowMoreClick: (List<Service.Denomination?>) -> Unit,
) : (List<Service.Denomination?>) -> Unit {
    override fun invoke(it: List<Service.Denomination?>) {
        onShowMoreClick(it)
    }
}
