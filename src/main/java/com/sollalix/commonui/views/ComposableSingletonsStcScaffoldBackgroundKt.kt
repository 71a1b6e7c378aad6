package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsStcScaffoldBackgroundKt {
	/**
	 * Empty content slot, so the sample scaffold shows only its header and back action.
	 */
	internal val emptyContent: @Composable ColumnScope.() -> Unit = {}

	// Sample scaffold with a no-op back action and empty content
	internal val accountRegistrationScaffold: @Composable () -> Unit = {
		StcScaffoldBackground({}, HelpDialogTypes.PHONE_NUMBER, "Account Registration", emptyContent)
	}
}
