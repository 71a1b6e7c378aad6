package com.sollalix.registration.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.darkGrayColorBg
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.registration.R as RegistrationR

/**
 * Composable lambdas shared by the change phone number screen.
 */
object `ComposableSingletons$ChangePhoneNumberScreenKt` {
    // Terms and privacy policy notice shown below the continue button.
    internal val termsAndPrivacyNotice: @Composable () -> Unit =
        {
            HyperLinkText(
                modifier =
                    Modifier.padding(
                        horizontal = StcTheme.dimens.grid_1,
                    ),
                fullText =
                    stringResource(
                        id = RegistrationR.string.by_clicking_continue,
                    ),
                linkText =
                    listOf(
                        stringResource(id = R.string.t_and_c),
                        stringResource(id = R.string.privacy_policy),
                    ),
                hyperLinks =
                    listOf(
                        stringResource(id = R.string.t_and_c_url),
                        stringResource(id = R.string.privacy_policy_url),
                    ),
                textColor = MaterialTheme.colors.darkGrayColorBg,
                fontSize = MaterialTheme.typography.caption.fontSize,
            )
        }
}
