/*
 * Holds a lazy-list item lambda that adds a fixed vertical gap between items.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sollalix.commonui.theme.StcTheme

internal object SavedDebitCardBottomSheetScreenLambdas {
    /**
     * The height is twice the theme's grid_3 dimension, so it follows that token.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(StcTheme.dimens.grid_3 * 2),
        )
    }
}
