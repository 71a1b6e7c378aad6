package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object CheckedTermsCheckBox :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is fixed at true and CheckedChangeNoOp discards every
        // change, so taps leave it unchanged.
        LabelledCheckBox(
            true,
            CheckedChangeNoOp,
            textContent = TermsAndConditionsLinkText
        )
    }
}
