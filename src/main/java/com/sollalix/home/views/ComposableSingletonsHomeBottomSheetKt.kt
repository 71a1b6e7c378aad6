package com.sollalix.home.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sollalix.commonui.dropDownBottomSheet.DummyClass

/**
 * Unlike the other singleton objects here, this one is internal and so visible only inside its
 * module.
 */
internal object `ComposableSingletons$HomeBottomSheetKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -63350349, false) { `$composer`: Composer, `$changed`: Int ->
    // Skip only when the inputs are unchanged and the composer allows skipping
    if (`$changed` and 0b1011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-63350349, `$changed`, -1,
            "com.sollalix.home.views.ComposableSingletons\$HomeBottomSheetKt.lambda-1.<anonymous> (HomeBottomSheet.kt:119)")
      }
      // The list holds three identical DummyClass entries, all with id "1" and the same title;
      // both trailing lambdas are no-ops.
      HomeBottomSheet(listOf(DummyClass("1", "Bill Payments & Recharge"), DummyClass("1", "Bill Payments & Recharge"), DummyClass("1", "Bill Payments & Recharge")), {}, {})
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
