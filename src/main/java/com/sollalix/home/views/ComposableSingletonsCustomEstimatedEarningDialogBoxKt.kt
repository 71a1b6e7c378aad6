package com.sollalix.home.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

object `ComposableSingletons$CustomEstimatedEarningDialogBoxKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      278329145, false) { `$composer`: Composer, `$changed`: Int ->
    // Skip only when the inputs are unchanged and the composer allows skipping
    if (`$changed` and 0b1011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(278329145, `$changed`, -1,
            "com.sollalix.home.views.ComposableSingletons\$CustomEstimatedEarningDialogBoxKt.lambda-1.<anonymous> (CustomEstimatedEarningDialogBox.kt:61)")
      }
      // The date range, amount and body are fixed literals, not resources, so they stay the same
      // in every locale; only the color comes from the theme.
      EarningCard("Sep 1 - Sep 30", "Earnings: BHD 0.312", "Your September earnings are on the way and will be added to your stc pay wallet at the end of the month. Keep more money  on your stc pay wallet to increase your earnings. \n",
          MaterialTheme.colors.primary)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Each lambda here has its own key, and traceEventStart repeats that key so trace events stay
   * apart.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      245385621, false) { `$composer`: Composer, `$changed`: Int ->
    if (`$changed` and 0b1011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(245385621, `$changed`, -1,
            "com.sollalix.home.views.ComposableSingletons\$CustomEstimatedEarningDialogBoxKt.lambda-2.<anonymous> (CustomEstimatedEarningDialogBox.kt:113)")
      }
      // balance and estEarning are plain strings such as "1.438", so nothing here formats or
      // rounds them; checkBalance is a no-op.
      CustomEstimatedEarningDialogBox(balance = "1.438",
          estEarning = "10.123",
          title = stringResource(id = R.string.dialog_earning_anticipated_earnings),
          label = stringResource(id = R.string.add_money),
          checkBalance = {},
          close = stringResource(id = R.string.close))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -345816637, false) { `$composer`: Composer, `$changed`: Int ->
    if (`$changed` and 0b1011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-345816637, `$changed`, -1,
            "com.sollalix.home.views.ComposableSingletons\$CustomEstimatedEarningDialogBoxKt.lambda-3.<anonymous> (CustomEstimatedEarningDialogBox.kt:260)")
      }
      // TipsTable takes no arguments, so nothing passed from here can change between runs.
      TipsTable()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
