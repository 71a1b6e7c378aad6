/*
 * Holds the label lambda for the receipt-download action on the history details screen, plus an
 * internal getter that returns the current value of the var. Strings and the color come from the
 * common UI module, not from the history module's resources or MaterialTheme.colors.
 */
package com.sollalix.history.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.secondaryColor

object ComposableSingletons_HistoryDetailsScreenKt {

    /**
     * RowScope receiver means this can only be invoked as Row-style slot content; h3 is overridden
     * to 15sp and W500, centered, with 22sp line height.
     */
    @JvmField
    var downloadReceiptLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.download_receipt),
            color = secondaryColor,
            style = MaterialTheme.typography.h3.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.W500
            ),
            letterSpacing = (0.15).sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    }

    /**
     * Returns whatever downloadReceiptLabel holds at call time, so reassigning the field changes
     * later results.
     */
    internal fun getDownloadReceiptLabel(): @Composable RowScope.() -> Unit = downloadReceiptLabel
}
