package com.sollalix.inviteafriendcontactsview.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sollalix.commonui.theme.StcTheme

// Shared list item for the contact listing: a spacer twice the grid_3 height
object `ComposableSingletons$ContactListingScreenKt` {
  /**
   * Held once in this object, so every caller shares one lambda instance; the height is read from
   * the theme each time it runs.
   */
  internal val spacerItem: @Composable LazyItemScope.() -> Unit =
      @Composable { Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3 * 2)) }
}
