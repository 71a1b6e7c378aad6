/*
 * A checked-change callback that ignores its Boolean and does nothing.
 */
package com.sollalix.commonui.views

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object CheckedChangeNoOp : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
    }
}
