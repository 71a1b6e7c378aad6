/*
 * Shows the profile drawable untinted through Image rather than Icon, at the painter's intrinsic
 * size because no modifier is given.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sollalix.commonui.R

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun ProfileIconImage() {
    Image(
        painter = painterResource(id = R.drawable.ic_profile_icon),
        contentDescription = "Profile",
    )
}
