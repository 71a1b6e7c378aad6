/*
 * Supplies a shared callback whose invocation does nothing and returns Unit.
 */
package com.sollalix.commonui.views

internal object CustomDialogBoxNoOp : () -> Unit {
    override fun invoke() = Unit
}
