/*
 * Holds a composable lambda that draws an app bar with a back button, a text action and a
 * localized title.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

/**
 * stringResource reads the title while composing, so it follows the current locale's
 * dialog_id_verification_title.
 */
internal val verificationTitleAppBar: (@Composable () -> Unit) = {
    AppBarWithTitleAndBackButtonAndText(
        onBackButtonClick = {},
        onTextClick = {},
        title = stringResource(R.string.dialog_id_verification_title),
    )
}
