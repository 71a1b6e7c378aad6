/*
 * Renders the not-enough-balance description string as centered caption text inside a column, with
 * the onBackground color, 0.4 sp letter spacing and a 20 sp line height.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object NotEnoughBalanceDescriptionText :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Modifier.align needs ColumnScope, so the with block uses the passed scope to center the
        // Text horizontally; textAlign then centers the wrapped lines inside it, and is set both
        // directly and in the copied style.
        Text(
            stringResource(id = R.string.not_enough_balance_desc),
            with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                lineHeight = 20.sp
            )
        )
    }
}
