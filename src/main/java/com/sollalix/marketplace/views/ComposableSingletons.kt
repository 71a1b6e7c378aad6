/*
 * Holds ready-made composable lambdas, grouped into nested objects, each stored as a val so it is
 * created once and shared as a single instance. None of them keep state. Two render a sentence
 * with an embedded link, one draws a tinted spacer, one shows the dialog with no agree action, and
 * two draw nothing.
 */
package com.sollalix.marketplace.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentDataBgLight
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.paymentservices.R

internal object ComposableSingletons_Views {

    object ExpandableDenominationViewKt {
        /**
         * Has an AnimatedVisibilityScope receiver, so it fits where animated content is expected;
         * it draws a bar grid_1 tall, filled with documentDataBgLight.
         */
        internal val tintedSpacer: @Composable AnimatedVisibilityScope.() -> Unit = @androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.height(
                    StcTheme.dimens.grid_1
                ).background(documentDataBgLight)
            )
        }
    }

    object GigInfoDialogKt {
        /**
         * The link label string is read twice: once as linkText and once formatted into fullText,
         * so the label text also appears inside the full sentence.
         */
        internal val motorBenefitsText: @Composable () -> Unit = @Composable {
            HyperLinkText(
                modifier = Modifier,
                linkText = listOf(stringResource(R.string.motor_benefits_link_text)),
                hyperLinks = listOf(stringResource(R.string.gig_benefits_url)),
                fullText = stringResource(R.string.motor_benefits_cb_text, stringResource(R.string.motor_benefits_link_text)),
                textStyle = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 18.sp
                ),
                textAlign = TextAlign.Start,
                linkTextFontWeight = FontWeight.W700
            )
        }

        /**
         * Same style and layout as motorBenefitsText but with the terms label and URL, so a
         * styling change should be made in both.
         */
        internal val motorInsuranceTermsText: @Composable () -> Unit = @Composable {
            HyperLinkText(
                modifier = Modifier,
                linkText = listOf(stringResource(R.string.motor_insurance_tc_link_text)),
                hyperLinks = listOf(stringResource(R.string.gig_t_and_c_url)),
                fullText = stringResource(R.string.motor_insurance_tc_cb_text, stringResource(R.string.motor_insurance_tc_link_text)),
                textStyle = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 18.sp
                ),
                textAlign = TextAlign.Start,
                linkTextFontWeight = FontWeight.W700
            )
        }

        internal val gigInfoDialog: @Composable () -> Unit = @Composable {
            // onAgreeClick is an empty lambda, so pressing agree here does nothing.
            GigInfoDialog(onAgreeClick = {})
        }
    }

    object ServicesViewPagerKt {
        /**
         * Takes the tab positions but ignores them, so no indicator is drawn.
         */
        internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = @Composable {
        }

        /**
         * Draws nothing, so no divider appears wherever it is passed.
         */
        internal val emptyDivider: @Composable () -> Unit = @Composable {
        }
    }
}
