/*
 * Holds three composable text lambdas for the transaction review screen: a centred title for
 * animated content, and a CVV label and hint that share one caption style. Colours and typography
 * are read from MaterialTheme when the lambda runs, so they follow whatever theme wraps the
 * caller.
 */
package com.sollalix.addmoney.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme

internal object TransferAmountConfirmationScreenLambdas {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility
     * content, and the body does not use it. Copying h2 keeps its other style values and changes
     * only the letter spacing.
     */
    internal val reviewTransactionTitle: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(id = com.sollalix.commonui.R.string.review_your_transaction),
            modifier = Modifier.padding(top = StcTheme.dimens.grid_1_5),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
            style =
                MaterialTheme.typography.h2.copy(
                    letterSpacing = 0.46.sp,
                ),
        )
    }

    /**
     * Here textAlign and lineHeight are set inside the copied caption style, while the title
     * passes them as Text parameters.
     */
    internal val cvvLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(id = com.sollalix.dto.R.string.enter_cvv),
            color = MaterialTheme.colors.onBackground,
            style =
                MaterialTheme.typography.caption.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
        )
    }

    /**
     * Same style as cvvLabel, but onBackground is drawn at 30% alpha so it reads as hint text.
     */
    internal val cvvPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(id = com.sollalix.dto.R.string.tv_cvv_hint),
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
            style =
                MaterialTheme.typography.caption.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
        )
    }
}
