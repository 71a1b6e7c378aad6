package com.sollalix.home.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.compose.rememberNavController

object `ComposableSingletons$BottomNavigationBarKt` {
  /**
   * Held in this object, so every use shares one lambda instance; its key -1431425675 is repeated
   * in traceEventStart so trace events name this group.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1431425675, false) { `$composer`: Composer, `$changed`: Int ->
    // Skip only when the inputs are unchanged and the composer allows skipping
    if (`$changed` and 0b1011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1431425675, `$changed`, -1,
            "com.sollalix.home.views.ComposableSingletons\$BottomNavigationBarKt.lambda-1.<anonymous> (BottomNavigationBar.kt:106)")
      }
      // A new controller is remembered for this call, and the second argument is a no-op lambda.
      BottomNavigationBar(rememberNavController(), {})
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
