/*
 * A spacer lambda for item content in lazy lists.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme

/**
 * Takes a LazyItemScope (list) receiver, while bahrainItemSpacer takes a grid receiver. Both use
 * the theme's grid_2 height.
 */
internal val serviceDetailsItemSpacer: @Composable LazyItemScope.() -> Unit =
    {
        Spacer(
            Modifier.height(StcTheme.dimens.grid_2)
        )
    }
