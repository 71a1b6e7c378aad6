/*
 * Holds fixed composable lambdas for the EwaPay screen's document-type field: a label, a hint
 * placeholder and a trailing dropdown icon. The label and placeholder share one caption style and
 * differ only in text and in onBackground alpha.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.paymentservices.R

object ComposableSingletons_EwaPayScreenKt {

/**
 * Full-opacity onBackground caption with the same spacing, line height and alignment as the
 * placeholder below.
 */
@Suppress("ktlint")
internal val documentTypeLabel: @Composable () -> Unit = { Text(
    text = stringResource(R.string.select_document_type),
    color = MaterialTheme.colors.onBackground,
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start,
    )
) }

/**
 * Placeholder at 0.3 alpha of onBackground, paired with documentTypeLabel.
 */
@Suppress("ktlint")
internal val documentTypePlaceholder: @Composable () -> Unit = { Text(
    text = stringResource(R.string.document_type),
    color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
    style = MaterialTheme.typography.caption.copy(
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start,
    )
) }

/**
 * Emits two children, the icon and then a spacer of grid_2 width, so the parent lays out both side
 * by side. A null contentDescription marks the icon as decorative for accessibility.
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
