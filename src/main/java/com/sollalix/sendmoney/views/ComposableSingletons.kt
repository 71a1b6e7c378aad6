/*
 * Holds ready-made composable lambdas as fixed fields, grouped in nested objects, so callers can
 * pass the same instance into a content, tab indicator or divider slot instead of building a new
 * lambda on each call. Two lambdas show centered caption text from string resources in a
 * ColumnScope. Two show a cancel label in a RowScope. The rest draw nothing. Each text lambda
 * reads MaterialTheme, so it takes its colors and typography from the theme it runs inside, and
 * none holds state.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object ComposableSingletons {

    object SendMoneyDialogsKt {
        /**
         * Centers itself with ColumnScope.align, so it only fits a Column-like receiver; textAlign
         * is set on Text and again in the copied style, so the lines stay centered if either
         * setting is removed.
         */
        internal val notEnoughBalanceDescription: @Composable ColumnScope.() -> Unit =
            @Composable {
                Text(
                    text = stringResource(com.sollalix.sendmoney.R.string.not_enough_balance_desc),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style =
                    MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            }

        internal val generalErrorDescription: @Composable ColumnScope.() -> Unit =
            @Composable {
                // Builds the message from three nested resource lookups: the phone and email fill
                // the call_and_email format, and that result becomes the argument of
                // general_error_desc, so both format strings need matching placeholders.
                Text(
                    text = stringResource(
                        com.sollalix.sendmoney.R.string.general_error_desc,
                        stringResource(
                            com.sollalix.commonui.R.string.call_and_email,
                            stringResource(com.sollalix.commonui.R.string.helpline_phone),
                            stringResource(com.sollalix.commonui.R.string.helpline_email)
                        )
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style =
                    MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            }
    }

    object LimitsTabsKt {
        /**
         * Takes the tab positions but ignores them, so a tab row given this draws no selection
         * indicator.
         */
        internal val emptyTabIndicator: @Composable (List<androidx.compose.material.TabPosition>) -> Unit =
            @Composable { _ -> }

        /**
         * Passed where a divider is expected, so no line is drawn under the tabs.
         */
        internal val emptyDivider: @Composable () -> Unit = @Composable { }
    }

    object ReceiversAddBottomSheetKt {
        /**
         * The color comes from the theme's secondary color, not from the content color a button
         * would supply.
         */
        internal val cancelButtonLabel: @Composable RowScope.() -> Unit =
            @Composable {
                Text(
                    text = stringResource(com.sollalix.util.R.string.cancel),
                    color = MaterialTheme.colors.secondary,
                    style =
                    MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W500,
                        lineHeight = 26.sp,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
    }

    object ReceiversTabsKt {
        internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = { }

        internal val emptyDivider: @Composable () -> Unit = { }
    }

    object ReceiversEditBottomSheetKt {
        /**
         * Same text and style as the label in ReceiversAddBottomSheetKt but a separate field, so
         * changing one leaves the other as it is.
         */
        internal val cancelButtonLabel: @Composable RowScope.() -> Unit =
            @Composable {
                Text(
                    text = stringResource(com.sollalix.util.R.string.cancel),
                    color = MaterialTheme.colors.secondary,
                    style =
                    MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W500,
                        lineHeight = 26.sp,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
    }
}
