/*
 * Holds two composable UI fragments for the send-invitation screen: a styled description for a
 * column and a divider for lazy list items. Each is created once, when the object first
 * initializes, and the same instance is handed to every caller, so screens reuse these lambdas
 * instead of building new ones on each recomposition.
 */
package com.sollalix.inviteafriend.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.dividerColor
import com.sollalix.inviteafriend.R

@Suppress(
    "ktlint:standard:function-naming",
    "ktlint:standard:max-line-length",
    "ktlint:standard:filename",
)
/**
 * The integer passed to composableLambdaInstance is the lambda's key in the Compose runtime, so
 * each value needs its own key.
 */
internal object `ComposableSingletons$SendInvitationScreenKt` {
    // Dialog description: centered caption-styled text with bottom padding
    internal val exclusiveRateDescription: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1741747111,
        false,
        @Composable fun ColumnScope.() {
            Text(
                text = buildAnnotatedString {
                    // The span copies the caption style's size, weight, style and family field by
                    // field, which only gives the text caption styling while Text is not given its
                    // own style.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = MaterialTheme.typography.caption.fontWeight,
                            fontStyle = MaterialTheme.typography.caption.fontStyle,
                            fontFamily = MaterialTheme.typography.caption.fontFamily,
                        ),
                    ) {
                        // The string is looked up during composition, so it follows the current
                        // resources on each recomposition.
                        append(stringResource(R.string.exclusive_rate_desc))
                    }
                },
                modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        },
    ) as @Composable ColumnScope.() -> Unit

    // Full-width divider between list items
    internal val itemDivider: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        -1832496833,
        false,
        @Composable fun LazyItemScope.() {
            // The color comes from the shared theme module rather than MaterialTheme.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = dividerColor,
            )
        },
    ) as @Composable LazyItemScope.() -> Unit
}
