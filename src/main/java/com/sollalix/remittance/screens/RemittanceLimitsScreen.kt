/*
 * Renders a fixed, scrollable information page about remittance limits, built entirely from string
 * resources. It shows an uppercased country-information heading, then help text with two tappable
 * targets (a web address and a helpline number), then an uppercased limits heading. Below that
 * come three bullet blocks, each given its full text and a list of phrases taken from it, and two
 * bold closing notes. Every text style is the theme's caption style with its own weight, letter
 * spacing and line height, and vertical gaps come from StcTheme.dimens. The preview runs the
 * screen inside StcTheme.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BulletPointWithMultiwordText
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.remittance.R

/**
 * Takes no parameters and keeps no state of its own apart from the remembered scroll position, so
 * it always shows the same content for a given locale and theme.
 */
@Composable
fun RemittanceLimitsScreen() {
    // Modifier order matters here: the background is drawn over the whole area, and padding comes
    // after verticalScroll, so the margin lies inside the scrolled content. The single-value
    // padding applies TOP_MARGIN_FOR_CONTENT to all four sides, not only the top.
    Column(
        modifier = Modifier.background(
            MaterialTheme.colors.background,
        ).fillMaxSize().verticalScroll(state = rememberScrollState())
            .padding(TOP_MARGIN_FOR_CONTENT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The colon is added before uppercase(), so the whole "text:" string is uppercased;
        // Kotlin's uppercase() uses the root locale, so case mapping doesn't follow the device
        // language.
        Text(
            text = "${stringResource(R.string.country_specific_information)}:".uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W700,
                letterSpacing = 0.40.sp,
                lineHeight = 22.36.sp,
            ),
        )
        // Gaps around the headings use grid_2_5, while the gaps between the bullet blocks and
        // closing notes use the smaller grid_2.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
        // links and linkTexts are parallel lists with one entry per link, in the same order. The
        // second entry of each refers to the helpline. The tel: prefix is added only in the hyperlinks (what a tap opens).
        HyperLinkText(
            modifier = Modifier,
            fullText = stringResource(
                R.string.country_specific_information_help_text,
                stringResource(CommonUiR.string.helpline_phone),
            ),
            linkText = listOf(
                stringResource(R.string.cash_pickup_points_web_address),
                stringResource(CommonUiR.string.helpline_phone),
            ),
            textColor = MaterialTheme.colors.onBackground,
            textStyle = MaterialTheme.typography.caption.copy(
                letterSpacing = 0.15.sp,
                lineHeight = 17.sp,
            ),
            textAlign = TextAlign.Start,
            hyperLinks = listOf(
                stringResource(R.string.cash_pickup_points_web_address),
                "tel:${stringResource(CommonUiR.string.helpline_phone)}",
            ),
        )
        // Same heading gap as above the help text, which keeps the two sections evenly spaced.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
        // Styled exactly like the first heading, but no colon is appended before uppercasing.
        Text(
            text = stringResource(CommonUiR.string.limits).uppercase(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W700,
                letterSpacing = 0.40.sp,
                lineHeight = 22.36.sp,
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
        // Body bullets use weight W400 and a line height of 18.36.sp, against 22.36.sp for the
        // headings. The caption font size is passed separately, alongside a style that already
        // carries the same size.
        BulletPointWithMultiwordText(
            fullText = stringResource(R.string.remittance_limits_point1),
            linkText = listOf(
                stringResource(R.string.general_practice_and_limits),
            ),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W400,
                letterSpacing = 0.40.sp,
                lineHeight = 18.36.sp,
            ),
            bulletColor = MaterialTheme.colors.onBackground,
            fontSize = MaterialTheme.typography.caption.fontSize,
            linkTextColor = MaterialTheme.colors.onBackground,
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        // This bullet is the only one given two phrases in linkText; the others get one each.
        BulletPointWithMultiwordText(
            fullText = stringResource(R.string.remittance_limits_point2),
            linkText = listOf(
                stringResource(R.string.limits_set_by_third_parties),
                stringResource(R.string.in_the_receiving_country),
            ),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W400,
                letterSpacing = 0.40.sp,
                lineHeight = 18.36.sp,
            ),
            bulletColor = MaterialTheme.colors.onBackground,
            fontSize = MaterialTheme.typography.caption.fontSize,
            linkTextColor = MaterialTheme.colors.onBackground,
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        BulletPointWithMultiwordText(
            fullText = stringResource(R.string.remittance_limits_point3),
            linkText = listOf(
                stringResource(R.string.monitor_the_international_transfers),
            ),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W400,
                letterSpacing = 0.40.sp,
                lineHeight = 18.36.sp,
            ),
            bulletColor = MaterialTheme.colors.onBackground,
            fontSize = MaterialTheme.typography.caption.fontSize,
            linkTextColor = MaterialTheme.colors.onBackground,
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        // The closing notes are bold like the headings but keep their resource casing and the
        // tighter 18.36.sp line height of the bullets.
        Text(
            text = stringResource(R.string.the_limits_might_changed),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W700,
                letterSpacing = 0.40.sp,
                lineHeight = 18.36.sp,
            ),
        )
        // Spacing between the two closing notes matches the spacing between bullets.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        Text(
            text = stringResource(R.string.your_transaction_might_be_put_on_hold),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W700,
                letterSpacing = 0.40.sp,
                lineHeight = 18.36.sp,
            ),
        )
    }
}

/**
 * Preview entry point for the design tool; it takes no arguments, so it renders only the one fixed
 * layout.
 */
@Preview
@Composable
fun RemittanceLimitsScreenPreview() {
    // Wraps the screen in StcTheme, the same theme object whose dimens the screen reads for every
    // spacer, so the preview renders with the theme's values.
    StcTheme(
        content = {
            RemittanceLimitsScreen()
        },
    )
}
