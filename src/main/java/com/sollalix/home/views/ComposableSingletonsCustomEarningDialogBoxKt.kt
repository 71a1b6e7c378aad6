package com.sollalix.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

object ComposableSingletons_CustomEarningDialogBoxKt {
  /**
   * Held in this object, so the lambda is created once and shared by every use.
   */
  internal val earningDialogBox: @Composable () -> Unit = {
      // All three strings are read from resources during composition, so they follow the current
      // locale; the button click is a no-op.
      CustomEarningDialogBox(heading = stringResource(id = R.string.dialog_earning_title), positiveButtonText = stringResource(
          id = R.string.dialog_earning_start_earning), positiveButtonClick = {}, secondaryButtonText = stringResource(id =
          R.string.dialog_earning_terms_conditions))
  }
}
