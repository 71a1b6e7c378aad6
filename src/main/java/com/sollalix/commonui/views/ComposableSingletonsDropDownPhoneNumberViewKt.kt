/*
 * Holds two reassignable composable lambdas: a phone-number label in the theme's onBackground
 * color and h3 style, and a sample DropDownPhoneNumberView built from fixed arguments and empty
 * callbacks.
 */
package com.sollalix.commonui.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

object ComposableSingletonsDropDownPhoneNumberViewKt {
    @Suppress("ktlint:standard:property-naming")
    internal var phoneNumberLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.phone_number),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3,
        )
    }

    /**
     * Arguments are positional, so each one's meaning depends on DropDownPhoneNumberView's
     * parameter order, and the empty lambdas make every callback do nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var sampleDropDownPhoneNumberView: @Composable () -> Unit = {
        DropDownPhoneNumberView(
            Modifier,
            {},
            "973",
            false,
            {},
            {},
            "",
            {},
            "",
            false,
            FocusRequester(),
        )
    }
}
