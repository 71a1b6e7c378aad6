/*
 * Two sample lambdas each render a dialog, one plain and one with an image, and each keeps its own
 * visibility state, which it passes in as showDialog. Both use the success type, share the title
 * and continue strings, and pass empty click handlers, so the buttons run no sample logic of their
 * own.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

// Sample content showing a CustomDialogBox.
internal val customDialogBoxSample: @Composable() () -> Unit = {
  val showDialog = remember {
        // remember keeps this state across recompositions, and starting it at true shows the
        // dialog on first composition.
        mutableStateOf(true)
      }
  CustomDialogBox(
        showDialog = showDialog,
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(id = R.string.pin_is_easy_to_guess),
        positiveButtonText = stringResource(id = R.string._continue),
        positiveButtonClick = {  },
        desc = stringResource(id = R.string.no_description_here),
        secondaryButtonClick = {  },
      )
}

// Sample content showing a CustomImageDialogBox.
internal val customImageDialogBoxSample: @Composable() () -> Unit = {
  val showDialog = remember {
        // This state is held apart from the plain sample's state, so the two dialogs' visibility
        // is independent.
        mutableStateOf(true)
      }
  CustomImageDialogBox(
        showDialog = showDialog,
        type = CustomDialogTypes.SUCCESS_DIALOG,
        image = R.drawable.img_freeze,
        title = stringResource(id = R.string.pin_is_easy_to_guess),
        positiveButtonText = stringResource(id = R.string._continue),
        positiveButtonClick = {  },
        desc = "this adoijadoiasdo wqoijasdoiasdjqoiw asojaoejqweoinaoisda",
        secondaryButtonClick = {  },
      )
}
