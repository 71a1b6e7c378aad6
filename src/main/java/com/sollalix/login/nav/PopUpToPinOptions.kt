package com.sollalix.login.nav

import androidx.navigation.NavOptionsBuilder

/**
 * Used for the PIN view route, it pops back up to destination id 0 first.
 */
internal object PopUpToPinOptions : (NavOptionsBuilder) -> Unit {
  override fun invoke(builder: NavOptionsBuilder) {
    builder.popUpTo(0)
  }
}
