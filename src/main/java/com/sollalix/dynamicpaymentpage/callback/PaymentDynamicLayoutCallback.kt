/*
 * Lets payment fields report a validity change and a chosen option's dependent control.
 */
package com.sollalix.dynamicpaymentpage.callback

import com.sollalix.dynamicpaymentpage.dto.DependentControl

interface PaymentDynamicLayoutCallback {
    fun areAllViewsValid()
    fun setDependentControl(selectedOptionId: Int, it: DependentControl)
}
