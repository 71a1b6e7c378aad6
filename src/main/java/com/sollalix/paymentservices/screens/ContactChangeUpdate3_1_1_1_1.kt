/*
 * Adapts a contact change into a no-argument action. Invoking it calls updateOnContactChange on
 * the PostpaidPayScreenVM, passing the captured service account and back callback unchanged.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.ServiceAccount
import com.sollalix.paymentservices.viewModels.PostpaidPayScreenVM

internal class ContactChangeUpdate3_1_1_1_1(
    private val postpaidPayScreenVM: PostpaidPayScreenVM,
    private val serviceAccount: ServiceAccount,
    private val backIconClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        postpaidPayScreenVM.updateOnContactChange(
            serviceAccount,
            backIconClick
        )
    }
}
