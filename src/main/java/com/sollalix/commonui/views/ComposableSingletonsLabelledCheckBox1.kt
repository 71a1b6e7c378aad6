package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLabelledCheckBox1 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Link texts and their targets are passed as two parallel lists, one entry each here.
        HyperLinkText(
            Modifier,
            "I agree to Sample Wallet Terms & Conditions.",
            listOf("Terms & Conditions"),
            hyperlinks = listOf("https://google.com")
        )
    }
}
