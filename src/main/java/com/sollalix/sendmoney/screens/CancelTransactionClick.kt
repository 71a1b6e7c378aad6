/*
 * Adapts a cancel callback into a Function0 whose invoke calls that callback once.
 */
package com.sollalix.sendmoney.screens

import kotlin.jvm.functions.Function0

private class CancelTransactionClick(
    private val onCancelTransactionClick: () -> Unit,
) :
    Function0<Unit> {
    override fun invoke() {
        onCancelTransactionClick()
    }
}
