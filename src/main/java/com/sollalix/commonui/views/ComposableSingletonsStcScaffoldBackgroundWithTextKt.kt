/*
 * Holds one shared composable column-scoped lambda that draws nothing, usable as placeholder
 * content.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsStcScaffoldBackgroundWithTextKt {
	internal val emptyContent: @Composable ColumnScope.() -> Unit = {}
}
