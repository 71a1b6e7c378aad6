package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsStcScaffoldBackgroundWithViewPagerKt {
	/**
	 * Empty top slot, passed by name along with lambda_2 so the defaulted third parameter can be
	 * skipped.
	 */
	internal val lambda_1: @Composable ColumnScope.() -> Unit = {}

	internal val lambda_2: @Composable ColumnScope.() -> Unit = {}

	// Sample scaffold with a no-op back action; the third parameter keeps its default
	internal val lambda_3: @Composable () -> Unit = {
		StcScaffoldBackgroundWithViewPager(
			{},
			"Add Money",
			contentTab = lambda_1,
			content = lambda_2
		)
	}
}
