package com.sollalix.login.nav

import androidx.navigation.NavOptionsBuilder

/**
 * Holds navigation options that pop back up to destination id 0 before navigating.
 */
internal object PopUpToFlowOptions : (NavOptionsBuilder) -> Unit {
  override fun invoke(builder: NavOptionsBuilder) {
    builder.popUpTo(0)
  }
}
