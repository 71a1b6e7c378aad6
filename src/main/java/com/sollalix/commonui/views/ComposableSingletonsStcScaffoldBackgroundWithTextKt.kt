package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsStcScaffoldBackgroundWithTextKt {
	/**
	 * Empty content slot, created once and reused by every caller.
	 */
	internal val lambda_1: @Composable ColumnScope.() -> Unit = {}
}
