/*
 * Holds one fixed lambda for the packages screen: a vertical spacer of the theme's grid_2 height.
 * Its LazyGridItemScope receiver lets it be given as a lazy grid item's content.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme

object ComposableSingletons_PackagesScreenKt {

@Suppress("ktlint")
internal val gridSpacer: @Composable LazyGridItemScope.() -> Unit = { Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2)) }
}
