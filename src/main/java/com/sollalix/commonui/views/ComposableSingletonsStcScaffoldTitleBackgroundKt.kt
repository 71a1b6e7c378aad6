package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsStcScaffoldTitleBackgroundKt {
    internal val emptyContent: @Composable ColumnScope.() -> Unit = {}

    /**
     * emptyContent has an empty body, so the scaffold gets no content below the "Account Details"
     * title.
     */
    internal val accountDetailsScaffold: @Composable () -> Unit = {
        StcScaffoldTitleBackground(
            "Account Details",
            ComposableSingletonsStcScaffoldTitleBackgroundKt.emptyContent,
        )
    }
}
