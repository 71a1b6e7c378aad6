/*
 * Holds one shared composable lambda that draws the IBAN terms agreement text from a localized
 * string resource, styled from the current theme.
 */
package com.sollalix.home.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme

object ComposableSingletons_IbanDialogKt {
  /**
   * The h5 style is copied with onBackground color and fixed size, spacing and line height, so
   * other h5 attributes such as font family still apply.
   */
  internal val ibanTermsAgreementText: @Composable () -> Unit = {
      Text(text = stringResource(id = R.string.i_agree_to_iban_t_and_c), modifier =
          Modifier.padding(start = StcTheme.dimens.grid_2, bottom =
          StcTheme.dimens.grid_0_5), style =
          MaterialTheme.typography.h5.copy(MaterialTheme.colors.onBackground, fontSize = 15.sp,
          letterSpacing = 0.15.sp, lineHeight = 18.sp))
  }
}
