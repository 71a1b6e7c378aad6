/*
 * Draws an outlined back-arrow icon as a singleton composable lambda, so it can be passed to any
 * parameter that expects a @Composable () -> Unit.
 */
package com.sollalix.commonui.views

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.mirror

object BackArrowIconLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The positional arguments are the image vector, content description, modifier and tint,
        // in that order, and the tint follows the theme's onPrimary colour.
        Icon(
            Icons.Outlined.ArrowBack,
            "Back Button",
            Modifier.mirror(),
            MaterialTheme.colors.onPrimary
        )
    }
}
