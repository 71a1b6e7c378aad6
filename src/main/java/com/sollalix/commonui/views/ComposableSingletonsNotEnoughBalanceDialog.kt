/*
 * Exposes NotEnoughBalanceDescriptionText as one shared Compose lambda with a ColumnScope
 * receiver, which the text needs so it can align itself within a column.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function3

object ComposableSingletonsNotEnoughBalanceDialogKt {
    internal val notEnoughBalanceDescriptionText: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1281544340, false, NotEnoughBalanceDescriptionText
    ) as Function3<ColumnScope, Composer, Int, Unit>
}
