/*
 * Error-message lambdas to place inside AnimatedVisibility, which animates each ErrorField in and
 * out.
 */
package com.sollalix.marketplace.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.views.ErrorField
import com.sollalix.paymentservices.R

/**
 * The AnimatedVisibilityScope receiver means this can only be used as AnimatedVisibility content.
 */
internal val mapfreCprLengthError: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        ErrorField(error = stringResource(R.string.cpr_no_should_be_9_digits))
    }

internal val mapfreInvalidEmailError: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        ErrorField(error = stringResource(R.string.please_enter_valid_email_address))
    }

/**
 * Shows the same message as mapfreCprLengthError but is a separate instance, so each caller can
 * hold its own.
 */
internal val mapfreCprLengthErrorAlt: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        ErrorField(error = stringResource(R.string.cpr_no_should_be_9_digits))
    }
