package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object ComposableSingletonsLoadingDialogKt {
    /**
     * Cast to the two-argument form with no receiver, matching ComposableSingletonsLoadingDialog1.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1491844085, false, ComposableSingletonsLoadingDialog1
    ) as Function2<Composer, Int, Unit>
}
