package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLoadingDialog1 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Passes a constant true that is not tied to any state.
        LoadingDialog(true)
    }
}
