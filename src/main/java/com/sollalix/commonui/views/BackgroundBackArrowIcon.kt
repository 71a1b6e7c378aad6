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
internal fun BackgroundBackArrowIcon() {
    // Unlike the OnPrimaryBackArrowIcon functions, the tint here is the theme background colour
    // rather than onPrimary.
    Icon(
        imageVector = Icons.Outlined.ArrowBack,
        contentDescription = "Back Button",
        modifier = Modifier.mirror(),
        tint = MaterialTheme.colors.background,
    )
}
