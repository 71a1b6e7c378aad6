package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object ComposableSingletonsLoadingDialogKt {
    /**
     * Cast to the two-argument form with no receiver, matching ShownLoadingDialog.
     */
    internal val shownLoadingDialog: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1491844085, false, ShownLoadingDialog
    ) as Function2<Composer, Int, Unit>
}
