package com.sollalix.home.views

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

object ComposableSingletons_BottomNavigationBarKt {
  /**
   * Held in this object, so every use shares one lambda instance.
   */
  internal val bottomNavigationBar: @Composable () -> Unit = {
      // A new controller is remembered for this call, and the second argument is a no-op lambda.
      BottomNavigationBar(rememberNavController(), {})
  }
}
