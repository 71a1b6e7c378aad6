package com.sollalix.registration.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.theme.hintColor
import com.sollalix.registration.R

/**
 * Composable lambdas shared by the email screen.
 */
object `ComposableSingletons$EmailScreenKt` {
    // Placeholder text of the email field.
    internal val emailPlaceholder: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.email_place_holder), color = hintColor)
    }
}
