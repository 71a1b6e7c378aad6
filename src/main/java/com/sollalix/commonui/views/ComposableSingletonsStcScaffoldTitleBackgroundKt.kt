package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsStcScaffoldTitleBackgroundKt {
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {}

    /**
     * lambda_1 has an empty body, so the scaffold gets no content below the "Account Details"
     * title.
     */
    internal val lambda_2: @Composable () -> Unit = {
        StcScaffoldTitleBackground(
            "Account Details",
            ComposableSingletonsStcScaffoldTitleBackgroundKt.lambda_1,
        )
    }
}
