package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLabelledCheckBox2 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The state is fixed at true and ComposableSingletonsLabelledCheckBox21 discards every
        // change, so taps leave it unchanged.
        LabelledCheckBox(
            true,
            ComposableSingletonsLabelledCheckBox21,
            label = `ComposableSingletons$LabelledCheckBoxKt`.lambda_1
        )
    }
}
