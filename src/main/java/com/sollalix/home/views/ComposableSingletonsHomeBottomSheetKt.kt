/*
 * Holds one shared composable lambda that renders HomeBottomSheet with three identical entries,
 * each built from "1" and the same label, and two no-op callbacks.
 */
package com.sollalix.home.views

import androidx.compose.runtime.Composable
import com.sollalix.commonui.dropDownBottomSheet.DummyClass

internal object ComposableSingletons_HomeBottomSheetKt {
  internal val homeBottomSheet: @Composable () -> Unit = {
      HomeBottomSheet(listOf(DummyClass("1", "Bill Payments & Recharge"), DummyClass("1", "Bill Payments & Recharge"), DummyClass("1", "Bill Payments & Recharge")), {}, {})
  }
}
