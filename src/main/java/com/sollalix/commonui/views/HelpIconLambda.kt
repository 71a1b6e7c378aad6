/*
 * Draws the help icon from the ic_help_fill drawable as a composable singleton, tinted with the
 * theme's onPrimary colour and described as "Help Button".
 */
package com.sollalix.commonui.views

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sollalix.commonui.R

object HelpIconLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // painterResource loads the drawable during composition, so this call must run inside a
        // composable.
        Icon(
            painterResource(R.drawable.ic_help_fill),
            "Help Button",
            tint = MaterialTheme.colors.onPrimary
        )
    }
}
