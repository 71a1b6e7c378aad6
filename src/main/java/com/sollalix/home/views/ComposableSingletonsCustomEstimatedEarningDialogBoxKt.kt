package com.sollalix.home.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

object ComposableSingletons_CustomEstimatedEarningDialogBoxKt {
  internal val earningCard: @Composable () -> Unit = {
      // The date range, amount and body are fixed literals, not resources, so they stay the same
      // in every locale; only the color comes from the theme.
      EarningCard("Sep 1 - Sep 30", "Earnings: BHD 0.312", "Your September earnings are on the way and will be added to your stc pay wallet at the end of the month. Keep more money  on your stc pay wallet to increase your earnings. \n",
          MaterialTheme.colors.primary)
  }

  /**
   * Each lambda here is built once and shared by every use.
   */
  internal val estimatedEarningDialogBox: @Composable () -> Unit = {
      // The earning values are plain strings such as "1.438", so nothing here formats or
      // rounds them; the button click is a no-op.
      CustomEstimatedEarningDialogBox(earningValue = "1.438",
          totalEarningValue = "10.123",
          heading = stringResource(id = R.string.dialog_earning_anticipated_earnings),
          positiveButtonText = stringResource(id = R.string.add_money),
          positiveButtonClick = {},
          secondaryButtonText = stringResource(id = R.string.close))
  }

  internal val tipsTable: @Composable () -> Unit = {
      // TipsTable takes no arguments, so nothing passed from here can change between runs.
      TipsTable()
  }
}
