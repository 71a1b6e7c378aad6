/*
 * Top-level composable lambdas for content slots. Each val is one shared instance: three caption
 * texts for a card number field, a lazy-grid spacer and a full-width cancel label for a button
 * row. None holds state, and each reads colors, typography and sizes from the current theme when
 * it composes.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.paymentservices.R

/**
 * A dimmed hint caption: onBackground at 30% alpha. The caption style is copied, so only spacing,
 * alignment and line height change.
 */
internal val bahrainCardNumber: @Composable () -> Unit =
    {
        Text(
            text = stringResource(R.string.card_number),
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

/**
 * Uses the same dimmed style as bahrainCardNumber, with a different string resource.
 */
internal val bahrainLabelCardNumber: @Composable () -> Unit =
    {
        Text(
            text = stringResource(R.string.label_card_number),
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

/**
 * Keeps onBackground at full opacity, unlike the two captions above, so it shows as normal text
 * rather than a hint.
 */
internal val bahrainCardLeadingPlaceholder: @Composable () -> Unit =
    {
        Text(
            text = stringResource(R.string.card_leading_place_holder),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

/**
 * The LazyGridItemScope receiver limits this to lazy grid item content.
 */
internal val bahrainItemSpacer: @Composable LazyGridItemScope.() -> Unit =
    {
        Spacer(
            Modifier.height(StcTheme.dimens.grid_2)
        )
    }

/**
 * fillMaxWidth lets TextAlign.Center center the label across the whole row. The string comes from
 * the util module's R, not the imported R.
 */
internal val bahrainCancelButtonText: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(id = com.sollalix.util.R.string.cancel),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.W500,
                letterSpacing = 0.35.sp
            )
        )
    }
