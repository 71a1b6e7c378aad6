/*
 * Holds six composable lambdas for a date-range filter: a label, a faded placeholder and a
 * calendar icon for each of the start and end dates. Each lambda is a mutable @JvmField var, so
 * Java sees it as a plain static field, and each has an internal getter that returns whatever the
 * var holds when the getter is called. The text lambdas read their string and MaterialTheme colors
 * when they are composed, so they follow the current locale and theme. No state is shared between
 * the members, and they can be called in any order.
 */
package com.sollalix.history.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.history.R

/**
 * Single instance, so every caller gets the same lambda objects unless a var is reassigned.
 */
object ComposableSingletons_FilterBottomSheetKt {

    /**
     * Caption style overridden to 0.15sp letter spacing, start alignment and 24sp line height; the
     * other three text lambdas copy these three values, so change all four together.
     */
    @JvmField
    var startDateLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.start_date),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = (0.15).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

    /**
     * Same start-date label as startDateLabel, with onBackground drawn at 30% alpha; keep text and style
     * in step with startDateLabel.
     */
    @JvmField
    var startDatePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.start_date),
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = (0.15).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

    /**
     * Same 25dp secondary-tinted icon as endDateIcon; change both so the start and end fields stay
     * alike.
     */
    @JvmField
    var startDateIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_date_selector), R.drawable.ic_date_selector.toString(),
            modifier = Modifier.size(25.dp),
            tint = MaterialTheme.colors.secondary
        )
    }

    /**
     * Mirrors startDateLabel with only the string resource switched to end_date and full-opacity
     * onBackground.
     */
    @JvmField
    var endDateLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.end_date),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = (0.15).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

    /**
     * End-date version of startDatePlaceholder; only the 30% alpha differs from endDateLabel.
     */
    @JvmField
    var endDatePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.end_date),
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = (0.15).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

    /**
     * Content description is the drawable's numeric resource id turned into a string, as in
     * startDateIcon.
     */
    @JvmField
    var endDateIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_date_selector), R.drawable.ic_date_selector.toString(),
            modifier = Modifier.size(25.dp),
            tint = MaterialTheme.colors.secondary
        )
    }

    /**
     * Returns the var's current reference, so a reassignment of startDateLabel is seen by later
     * calls; the other five getters behave the same way for their fields.
     */
    internal fun getStartDateLabel(): @Composable () -> Unit = startDateLabel

    internal fun getStartDatePlaceholder(): @Composable () -> Unit = startDatePlaceholder

    internal fun getStartDateIcon(): @Composable () -> Unit = startDateIcon

    internal fun getEndDateLabel(): @Composable () -> Unit = endDateLabel

    internal fun getEndDatePlaceholder(): @Composable () -> Unit = endDatePlaceholder

    internal fun getEndDateIcon(): @Composable () -> Unit = endDateIcon
}
