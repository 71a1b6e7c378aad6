/*
 * Holds fixed composable lambdas for the RHF screen's category field: a label, a hint placeholder
 * and a trailing dropdown icon. The label and placeholder share one caption style, with 0.15.sp
 * spacing, 24.sp line height and start alignment. The placeholder differs only in its text and in
 * its 0.3 onBackground alpha.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.paymentservices.R

object ComposableSingletons_RhfScreenKt {

/**
 * Full-opacity onBackground caption; only the text and the alpha separate it from
 * categoryPlaceholder.
 */
@Suppress("ktlint")
internal val categoryLabel: @Composable () -> Unit = { Text(
    text = stringResource(R.string.select_category),
    color = MaterialTheme.colors.onBackground,
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start,
    )
) }

/**
 * Category placeholder at 0.3 alpha, paired with categoryLabel.
 */
@Suppress("ktlint")
internal val categoryPlaceholder: @Composable () -> Unit = { Text(
    text = stringResource(R.string.category),
    color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start,
    )
) }

/**
 * Emits the icon and then a grid_2-wide spacer as two sibling children. The null
 * contentDescription marks the icon as decorative, and the secondary tint follows the theme.
 */
@Suppress("ktlint")
internal val dropdownIcon: @Composable () -> Unit = { Icon(
    painter = painterResource(com.sollalix.commonui.R.drawable.ic_dropdown_filled),
    contentDescription = null,
    tint = MaterialTheme.colors.secondary
)
Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
 }
}
