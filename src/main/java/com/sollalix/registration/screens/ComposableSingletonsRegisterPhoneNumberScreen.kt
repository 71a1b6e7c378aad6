package com.sollalix.registration.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.darkGrayColorBg
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.commonui.views.dialogDescTextStyle
import com.sollalix.registration.R as RegistrationR
import com.sollalix.util.R as UtilR

/**
 * Composable lambdas shared by the register phone number screen.
 */
object `ComposableSingletons$RegisterPhoneNumberScreenKt` {
    // Description of the location permission dialog.
    internal val locationPermissionDescription: @Composable ColumnScope.() -> Unit =
        {
            MultipleWordStyledText(
                modifier =
                    Modifier.padding(
                        bottom = StcTheme.dimens.grid_2,
                    ),
                fullText =
                    stringResource(
                        R.string.location_permission_desc,
                        stringResource(id = UtilR.string.app_name),
                    ),
                linkText =
                    listOf(
                        stringResource(id = UtilR.string.app_name),
                        stringResource(id = R.string.precise_location),
                    ),
                dialogDescTextStyle(),
                MaterialTheme.colors.secondary,
            )
        }

    // Label of the "changed phone number" text button.
    internal val changedPhoneNumberLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.changed_phone_number),
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
        }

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
