/*
 * Holds fixed composable lambdas for the Ding payment screen: label and placeholder texts for the
 * contact number and amount fields, an add icon, a currency label and a cancel button label. Each
 * lambda is an internal val on a singleton object, so every read returns the same instance. Theme
 * colors and string resources are looked up only when a lambda is invoked inside composition. The
 * label and placeholder pairs share one caption style, with 0.15.sp letter spacing, 24.sp line
 * height and start alignment. They differ only in text and in alpha, which is 1 for labels and 0.3
 * for placeholders.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.paymentservices.R

/**
 * Has no state besides the lambdas, and the lambdas call stringResource and MaterialTheme, so they
 * must be invoked from composable code.
 */
object ComposableSingletons_DingPaymentServiceScreenKt {

/**
 * Full-opacity onBackground caption; the copy keeps the typography's other caption attributes and
 * overrides only spacing, line height and alignment.
 */
@Suppress("ktlint")
internal val contactNumberLabel: @Composable () -> Unit = { Text(
    text = stringResource(R.string.enter_contact_number_with_country_code),
    color = MaterialTheme.colors.onBackground,
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start
    )
) }

/**
 * Placeholder text. It shares contactNumberLabel's style but uses onBackground at 0.3 alpha, so it reads as
 * a hint.
 */
@Suppress("ktlint")
internal val contactNumberPlaceholder: @Composable () -> Unit = { Text(
    text = stringResource(R.string.enter_contact_number),
    color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start
    )
) }

/**
 * Drawn as an 8.dp square and tinted onBackground, so it takes the same color as the labels.
 */
@Suppress("ktlint")
internal val addIcon: @Composable () -> Unit = { Icon(
    painter = painterResource(R.drawable.ic_add),
    contentDescription = "",
    modifier = Modifier
        .size(8.dp),
    tint = MaterialTheme.colors.onBackground
) }

/**
 * Amount label styled to match contactNumberLabel.
 */
@Suppress("ktlint")
internal val amountLabel: @Composable () -> Unit = { Text(
    text = stringResource(com.sollalix.commonui.R.string.amount),
    color = MaterialTheme.colors.onBackground,
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start
    )
) }

/**
 * Amount placeholder styled to match contactNumberPlaceholder.
 */
@Suppress("ktlint")
internal val amountPlaceholder: @Composable () -> Unit = { Text(
    text = stringResource(com.sollalix.commonui.R.string.amount_placeholder),
    color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start
    )
) }

/**
 * Color and a 14.sp font size are set inside the h4 copy, replacing h4's own values. Center
 * alignment is given both in the style and as the textAlign parameter, so both agree.
 */
@Suppress("ktlint")
internal val currencyLabel: @Composable () -> Unit = { Text(
    text = stringResource(com.sollalix.commonui.R.string.bhd),
    style = MaterialTheme.typography.h4.copy(
        color = MaterialTheme.colors.secondary,
        fontSize = 14.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    ),
    textAlign = TextAlign.Center,
) }

/**
 * The RowScope receiver matches a button's content slot. fillMaxWidth with center alignment
 * centers the text across the whole row. The first positional argument of copy is the color, here
 * secondary.
 */
@Suppress("ktlint")
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text(
    modifier = Modifier.fillMaxWidth(),
    text = stringResource(com.sollalix.util.R.string.cancel),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.h3.copy(
        MaterialTheme.colors.secondary,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight.W500
    )
) }
}
