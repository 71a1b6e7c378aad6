/*
 * Shows the search string resource in gray, as placeholder text for a search field.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.gray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object SearchPlaceholderText :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the color is set, so font and size come from the surrounding text style.
        Text(
            stringResource(id = R.string.search),
            color = gray
        )
    }
}
