package com.sollalix.login.nav

import androidx.navigation.NavOptionsBuilder

/**
 * Used for the landing route, it pops back up to destination id 0 first.
 */
internal object PopUpToLandingOptions : (NavOptionsBuilder) -> Unit {
  override fun invoke(builder: NavOptionsBuilder) {
    builder.popUpTo(0)
  }
}
