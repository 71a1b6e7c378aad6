/*
 * Shows a modal looping loader while a flag is set. Passing false removes the dialog on the next
 * recomposition, and that is the only way it closes.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollalix.commonui.R

/**
 * Blocking progress: while [isLoading] is set, a dialog that neither Back nor an outside tap can
 * dismiss shows the looping loader animation.
 */
@Composable
fun LoadingDialog(isLoading: Boolean = true) {
    if (isLoading) {
        // onDismissRequest is empty, so nothing the user does can close the dialog.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            // The composition loads asynchronously and is null at first, so nothing is drawn until
            // it is ready; remember keeps it across recompositions.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier.size(120.dp)
            )
        }
    }
}
