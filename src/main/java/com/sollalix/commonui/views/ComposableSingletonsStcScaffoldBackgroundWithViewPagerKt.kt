package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsStcScaffoldBackgroundWithViewPagerKt {
	/**
	 * Empty top slot, passed by name along with emptyContent so the defaulted third parameter can be
	 * skipped.
	 */
	internal val emptyContentTab: @Composable ColumnScope.() -> Unit = {}

	internal val emptyContent: @Composable ColumnScope.() -> Unit = {}

	// Sample scaffold with a no-op back action; the third parameter keeps its default
	internal val addMoneyScaffold: @Composable () -> Unit = {
		StcScaffoldBackgroundWithViewPager(
			{},
			"Add Money",
			contentTab = emptyContentTab,
			content = emptyContent
		)
	}
}
