/*
 * Caches the terms link label and the pre-checked terms checkbox as reusable Compose lambdas; the
 * checkbox itself draws TermsAndConditionsLinkText as its label.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object `ComposableSingletons$LabelledCheckBoxKt` {
    /**
     * Label content that checkedTermsCheckBox hands to its checkbox.
     */
    internal val termsAndConditionsLinkText: Function2<Composer, Int, Unit> = composableLambdaInstance(
        897204279, false, TermsAndConditionsLinkText
    ) as Function2<Composer, Int, Unit>

    /**
     * Cast to the two-argument form with no receiver, matching the no-argument invoke of
     * CheckedTermsCheckBox.
     */
    internal val checkedTermsCheckBox: Function2<Composer, Int, Unit> = composableLambdaInstance(
        150454433, false, CheckedTermsCheckBox
    ) as Function2<Composer, Int, Unit>
}
