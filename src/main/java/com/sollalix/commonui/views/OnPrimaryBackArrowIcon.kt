package com.sollalix.commonui.views

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.mirror

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun OnPrimaryBackArrowIcon() {
    // Tinted with onPrimary rather than background. BackgroundBackArrowIcon draws the same
    // mirrored arrow with the background tint instead.
    Icon(
        imageVector = Icons.Outlined.ArrowBack,
        contentDescription = "Back Button",
        modifier = Modifier.mirror(),
        tint = MaterialTheme.colors.onPrimary,
    )
}
