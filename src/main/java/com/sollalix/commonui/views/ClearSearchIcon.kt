/*
 * Draws the cross drawable as a Compose icon tinted with the theme's onBackground color, with a
 * grid_1 gap at its end.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ClearSearchIcon :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description is the drawable's integer resource id turned into a string by
        // toString, so it is a number and not a localized label.
        Icon(
            painterResource(id = R.drawable.ic_cross),
            R.drawable.ic_cross.toString(), Modifier.padding(
                end = StcTheme.dimens.grid_1
            ), MaterialTheme.colors.onBackground
        )
    }
}
