/*
 * Draws the same outlined back arrow as a composable singleton. Unlike BackArrowIconLambda, it
 * uses the shorter "Back" description and takes its tint from appBarNavIconColor instead of
 * MaterialTheme colours.
 */
package com.sollalix.commonui.views

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.mirror
import com.sollalix.commonui.theme.appBarNavIconColor

object BackArrowIconWithDescriptionLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Outlined.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.mirror(),
            tint = appBarNavIconColor,
        )
    }
}
