package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object `ComposableSingletons$LabelledCheckBoxKt` {
    /**
     * Label content that lambda_2 hands to its checkbox.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        897204279, false, TermsAndConditionsLinkText
    ) as Function2<Composer, Int, Unit>

    /**
     * Shows a checked box whose change handler does nothing.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        150454433, false, CheckedTermsCheckBox
    ) as Function2<Composer, Int, Unit>
}
