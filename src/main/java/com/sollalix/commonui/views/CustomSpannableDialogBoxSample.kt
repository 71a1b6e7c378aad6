/*
 * A sample lambda renders an error-type spannable dialog, using the retry string as startingText,
 * an empty trailingText and a remembered visibility state.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

// Sample content showing a CustomSpannableDialogBox.
internal val customSpannableDialogBoxSample: @Composable() () -> Unit = {
  val showDialog = remember {
        // The state is remembered so it survives recomposition, and true shows the dialog on first
        // composition.
        mutableStateOf(true)
      }
  CustomSpannableDialogBox(
        showDialog = showDialog,
        type = CustomDialogTypes.ERROR_DIALOG,
        title = stringResource(id = R.string.pin_is_easy_to_guess),
        positiveButtonText = stringResource(id = R.string._continue),
        positiveButtonClick = {  },
        desc = stringResource(id = R.string.no_description_here),
        startingText = stringResource(id = R.string.retry),
        trailingText = "",
      )
}
