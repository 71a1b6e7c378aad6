/*
 * A no-argument callback that does nothing when invoked.
 */
package com.sollalix.commonui.views

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ScaffoldBackgroundNoOp : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
