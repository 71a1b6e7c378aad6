/*
 * Renders the apply-now screen for a prepaid card: a heading, a list of ticked benefits and a
 * full-width button that passes the card type back to the caller. It first reads two flags from a
 * Hilt-provided view model. If either flag is set, it shows an error dialog whose OK button clears
 * both flags. The two previews wrap the screen in StcTheme with card type 1.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sollalix.cards.R
import com.sollalix.cards.viewmodels.CardApplyNowVM
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.TickMarkText

import java.util.Locale

@Composable
fun CardApplyNowScreen(onApplyNowClick: (Int) -> Unit, cardType: Int) {
    val cardApplyNowVm: CardApplyNowVM = hiltViewModel()

    var rejectedMessageId = R.string.prepaid_card_rejected_message
    // The default dialog text is the rejected message. The helpline phone and email are first
    // formatted into the call-and-email string, and that whole string is then passed as the
    // rejected message's single argument.
    var rejectedMessage = stringResource(
        id = rejectedMessageId,
        stringResource(
            id = CommonR.string.call_and_email,
            stringResource(id = CommonR.string.helpline_phone),
            stringResource(id = CommonR.string.helpline_email),
        )
    )

    // If both flags are set, the under-process text wins, because its branch runs after the
    // rejected branch and overwrites rejectedMessage.
    if (cardApplyNowVm.isCardRejected || cardApplyNowVm.isCardUnderProcess) {
        if (cardApplyNowVm.isCardRejected) {
            rejectedMessage = stringResource(
                id = rejectedMessageId,
                stringResource(
                    id = CommonR.string.call_and_email,
                    stringResource(id = CommonR.string.helpline_phone),
                    stringResource(id = CommonR.string.helpline_email),
                )
            )
        }

        if (cardApplyNowVm.isCardUnderProcess) {
            val cardType1: String
            val cardType2: String
            // With cardType 1, the physical card is named first and the digital card second. Any
            // other value swaps the order.
            if (cardType == 1) {
                cardType1 = stringResource(CommonR.string.physical_card)
                cardType2 = stringResource(CommonR.string.digital_card)
            } else {
                cardType1 = stringResource(CommonR.string.digital_card)
                cardType2 = stringResource(CommonR.string.physical_card)
            }
            rejectedMessage = stringResource(
                id = R.string.prepaid_card_under_process_message,
                cardType1,
                cardType2
            )
        }

        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = remember(cardApplyNowVm) {
                {
                    cardApplyNowVm.isCardRejected = false
                    cardApplyNowVm.isCardUnderProcess = false
                }
            },
            desc = rejectedMessage
        )

    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.background)
            .padding(CONTENT_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrolling column the height that is left after the button. This
        // keeps the button at the bottom while long content scrolls above it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading is chosen by cardType. A value of 1 shows the digital-card heading, and
            // every other value, such as 2 or 0, shows the physical-card heading.
            Text(
                if (cardType == 1)
                    stringResource(R.string.apply_for_your_digital_card_today)
                else
                    stringResource(R.string.apply_for_your_physical_card_today)
                ,
                style = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.W700),
                color = MaterialTheme.colors.primary,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_4))
            Column(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = StcTheme.dimens.grid_4),
                verticalArrangement = Arrangement.Center
            ) {
                TickMarkText(stringResource(R.string.shop_in_store))
                TickMarkText(stringResource(R.string.contactless_pay))

                //ATM withdrawals will not be allowed for digital card
                if (cardType == 2) {
                    TickMarkText(stringResource(R.string.atm_withdraws))
                }
                TickMarkText(stringResource(R.string.earn_cashback))
            }
        }

        // Locale.ROOT makes the upper-casing independent of the device locale, so letters such as
        // i are not turned into locale-specific capitals. The click lambda is remembered on both
        // the callback and cardType and forwards cardType unchanged.
        FullWidthButton(
            text = stringResource(R.string.apply_now).uppercase(Locale.ROOT),
            onClick = remember(onApplyNowClick,cardType) {
                { onApplyNowClick(cardType) }
            },
        )
    }
}

/**
 * Preview with cardType 1, so it shows the digital-card heading and three benefits without the ATM
 * line.
 */
@Preview(name = "Card Applied - Light")
@Composable
fun CardAppliedScreenLightPreview() {
    StcTheme {
        CardApplyNowScreen(
            onApplyNowClick = {},
            cardType = 1
        )
    }
}

/**
 * Same call as the light preview, with cardType 1 inside StcTheme. Only the preview name differs.
 */
@Preview(name = "Card Applied - Dark")
@Composable
fun CardAppliedScreenDarkPreview() {
    StcTheme {
        CardApplyNowScreen(
            onApplyNowClick = {},
            cardType = 1
        )
    }
}
