/*
 * Holds two Compose lambda instances that composableLambdaInstance builds once, so callers reuse
 * the same objects on every recomposition.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object `ComposableSingletons$InfoDialogKt` {
    /**
     * This one is cast to the form that takes a ColumnScope receiver, so it can be passed where
     * column content is expected.
     */
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -577899733, false, ComposableSingletonsInfoDialog1
    ) as Function3<ColumnScope, Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1441997857, false, ComposableSingletonsInfoDialog2
    ) as Function2<Composer, Int, Unit>
}
