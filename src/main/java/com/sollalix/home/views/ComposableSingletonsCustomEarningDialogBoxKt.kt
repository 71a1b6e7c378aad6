package com.sollalix.home.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

object `ComposableSingletons$CustomEarningDialogBoxKt` {
  /**
   * Held in this object, so the lambda is created once and shared by every use.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1690302207, false) { `$composer`: Composer, `$changed`: Int ->
    // Skip only when the inputs are unchanged and the composer allows skipping
    if (`$changed` and 0b1011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1690302207, `$changed`, -1,
            "com.sollalix.home.views.ComposableSingletons\$CustomEarningDialogBoxKt.lambda-1.<anonymous> (CustomEarningDialogBox.kt:48)")
      }
      // All three strings are read from resources during composition, so they follow the current
      // locale; onClick is a no-op.
      CustomEarningDialogBox(title = stringResource(id = R.string.dialog_earning_title), label = stringResource(
          id = R.string.dialog_earning_start_earning), onClick = {}, terms = stringResource(id =
          R.string.dialog_earning_terms_conditions))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping keeps the group's earlier output instead of building the dialog again.
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
