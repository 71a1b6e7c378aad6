/*
 * Renders the centered Cancel label for a Compose button row. It passes the loader flag to
 * showPlaceHolder. Because it is a class implementing the composable row function type, it can go
 * wherever a row content lambda is expected.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.util.R

internal class CancelButtonLabel(
    val reviewTransactionShowLoader: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            modifier = Modifier
                .showPlaceHolder(reviewTransactionShowLoader)
                .fillMaxWidth(),
            text = stringResource(id = R.string.cancel),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            )
        )
    }
}
