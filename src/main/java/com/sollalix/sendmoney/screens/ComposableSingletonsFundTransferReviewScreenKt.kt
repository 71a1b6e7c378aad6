/*
 * Holds one composable lambda for a button's row content, created once in this object so every use
 * receives the same instance.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.util.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsFundTransferReviewScreenKt {
    /**
     * Cancel button content: the localized cancel text in the theme's button style, recolored to
     * the secondary color and centered; the RowScope receiver goes unused.
     */
    val cancelButtonLabel =
        composableLambdaInstance(
            -2145154161,
            false,
            @Composable { _: RowScope ->

                Text(
                    text = stringResource(id = R.string.cancel),
                    style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.secondary, textAlign = TextAlign.Center),
                )
            },
        )
}
