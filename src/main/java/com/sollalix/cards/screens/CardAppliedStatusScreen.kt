/*
 * Draws the status screen for a card application, choosing one of three layouts by application
 * status. CardAppliedStatusScreen passes its arguments to StatusCard, which matches StatusType.
 * UnderProcess and MissingInformation get their own layouts, and every other value falls through
 * to the approved layout. Each layout builds a StatusCards from a drawable, the shared
 * application_status string and a status label. Each then shows a centred headline and an elevated
 * card with the image, the name and a coloured badge. The under-process and missing layouts end
 * with helpline text that links a phone number and an email address. The approved layout ends with
 * tracking text and an activate button that calls the caller's lambda. No state is kept:
 * everything comes from the arguments, string resources and the card lookups.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.sollalix.cards.R
import com.sollalix.cards.data.StatusCards
import com.sollalix.cards.data.StatusType
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.approvedStatusColor
import com.sollalix.commonui.theme.missingInformationColor
import com.sollalix.commonui.theme.missingInformationColorBg
import com.sollalix.commonui.theme.underProcess
import com.sollalix.commonui.theme.underProcessBackground
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.dto.getDigitalCard
import com.sollalix.dto.getPhysicalCard
import com.sollalix.util.getDateFormat
import com.sollalix.util.getDateFormatFromServer
import com.sollalix.util.getFormattedDate

/**
 * cardType is passed on as StatusCard's second argument, appliedAs. Only the value 1 selects the
 * digital-card wording and lookup; every other number, such as 3 or 5 in the previews, selects the
 * physical card.
 */
@Composable
fun CardAppliedStatusScreen(
    cardType: Int,
    statusType: StatusType,
    showActivateCardSheet: () -> Unit
) {
    StatusCard(statusType, cardType, showActivateCardSheet)
}

@Composable
private fun StatusCard(
    type: StatusType,
    appliedAs: Int,
    onActivateClick: () -> Unit
) {
    // The else branch catches Approved and every other StatusType value. Any status not listed
    // above therefore shows the approved layout, with its activate button.
    when (type) {
        // stringResource is itself composable, so each StatusCards label is resolved here during
        // composition. It is not stored anywhere that outlives recomposition.
        StatusType.UnderProcess -> UnderProcessStatusCard(
            StatusCards(
                R.drawable.process,
                stringResource(
                    R.string.application_status
                ), stringResource(R.string.under_process)
            ),
            appliedAs
        )

        StatusType.MissingInformation -> MissingInformationStatusCard(
            StatusCards(
                R.drawable.missing,
                stringResource(
                    R.string.application_status
                ), stringResource(R.string.missing)
            )
        )

        else -> ApprovedStatusCard(
            StatusCards(
                R.drawable.approved,
                stringResource(
                    R.string.application_status
                ), stringResource(R.string.approved)
            ), onActivateClick, appliedAs
        )
    }
}

/**
 * Under-process layout. It is the only layout whose headline also shows the application date,
 * taken from the card object that matches appliedAs.
 */
@Composable
private fun UnderProcessStatusCard(cards: StatusCards, appliedAs: Int) {
    // status pairs the headline resource with the card object. When appliedAs is 1 it holds the
    // digital message and getDigitalCard(); otherwise it holds the physical message and
    // getPhysicalCard().
    val status = if (appliedAs == 1) {
        R.string.your_digital_card_has_been_applied to getDigitalCard()
    } else {
        R.string.your_physical_card_has_been_applied to getPhysicalCard()
    }
    // The outer column fills the screen and stacks its children from the top. The weighted inner
    // column takes every row left over after the helpline text is measured, which pins that text
    // to the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = StcTheme.dimens.grid_4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all remaining height. Arrangement.Center then centres the
        // headline and card vertically inside that space, not in the whole screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Builds a two-part headline: the status message as a bold 20sp span, then a newline
            // and the date in the Text's own style. The SpanStyle applies only to the text
            // appended inside withStyle.
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700
                    )
                ) {
                    append(stringResource(status.first))
                }
                // The safe call and orEmpty mean a null card, or a null applyDate, passes an empty
                // string instead of throwing. getFormattedDate reformats the server-style date
                // into the display format.
                append(
                    "\n" + getFormattedDate(
                        status.second?.applyDate.orEmpty(),
                        getDateFormatFromServer(),
                        getDateFormat()
                    )
                )
            }
            // The h3 style is copied with a 20sp size, 24sp line height and centred text. The
            // first span's W700 weight is laid over this base style; the date line keeps the base
            // weight.
            Text(
                text = annotatedString,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.h3.copy(
                    fontSize = 20.sp,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
            // The card is stretched to full width with rounded corners. Its elevation reuses the
            // grid_2 spacing value, so changing that dimension also changes the shadow.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                backgroundColor = MaterialTheme.colors.background,
                elevation = StcTheme.dimens.grid_2
            ) {
                Column(
                    Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2)
                ) {
                    // The content description is the drawable's integer resource id turned into
                    // text. It is not a readable label.
                    Image(
                        painterResource(id = cards.statusImage),
                        cards.statusImage.toString(),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
                    Text(
                        cards.statusName,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp,
                        style = MaterialTheme.typography.h3
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
                    // The badge draws its tinted rounded background before the padding is applied.
                    // The coloured pill therefore covers the grid_1 padding around the text, not
                    // only the glyphs.
                    Text(
                        cards.statusTitle,
                        modifier = Modifier
                            .background(
                                underProcessBackground,
                                RoundedCornerShape(StcTheme.dimens.grid_2)
                            )
                            .padding(StcTheme.dimens.grid_1)
                            .align(Alignment.CenterHorizontally),
                        color = underProcess,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 21.sp,
                        style = MaterialTheme.typography.button
                    )
                }
            }
        }
        // Two-level format: call_and_email is filled with the phone number and the email. That
        // result is then inserted into call_helpline_email, so both raw values appear inside
        // fullText.
        val annotationString = stringResource(
            CommonR.string.call_helpline_email,
            stringResource(
                CommonR.string.call_and_email,
                stringResource(CommonR.string.helpline_phone),
                stringResource(CommonR.string.helpline_email)
            )
        )
        // The link texts must match substrings of fullText. They are listed phone first, then
        // email, the same order as hyperLinkUrls below.
        val hyperLinks = listOf(
            stringResource(CommonR.string.helpline_phone),
            stringResource(CommonR.string.helpline_email)
        )
        // Standard tel: and mailto: URI schemes are built from the same resources as the visible
        // link texts, so the shown text and the target stay in step.
        val hyperLinkUrls = listOf(
            "tel:${stringResource(CommonR.string.helpline_phone)}",
            "mailto:${stringResource(CommonR.string.helpline_email)}"
        )
        HyperLinkText(
            modifier = Modifier,
            fullText = annotationString,
            linkText = hyperLinks,
            textStyle = MaterialTheme.typography.body1,
            linkTextFontWeight = FontWeight.W700,
            hyperLinks = hyperLinkUrls,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Missing-information layout. It has the same structure as the under-process one, but uses a fixed
 * headline with no date and takes no appliedAs, so digital and physical applications look
 * identical.
 */
@Composable
private fun MissingInformationStatusCard(cards: StatusCards) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = StcTheme.dimens.grid_4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The extra grid_5 horizontal padding narrows the area this centred headline wraps in.
            // The 20sp W700 style is folded into the copied h3 instead of a separate span.
            Text(
                stringResource(R.string.missing_information),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = StcTheme.dimens.grid_5),
                color = MaterialTheme.colors.primary,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.h3.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700
                )
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
            // This card, like the approved one, is not given an explicit horizontal alignment. It
            // still fills the width, so it sits the same as the under-process card.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                backgroundColor = MaterialTheme.colors.background,
                elevation = StcTheme.dimens.grid_2
            ) {
                Column(
                    Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2)
                ) {
                    Image(
                        painterResource(id = cards.statusImage),
                        cards.statusImage.toString(),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
                    Text(
                        cards.statusName,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp,
                        style = MaterialTheme.typography.h3
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
                    // The badge uses the missing-information colour pair for background and text.
                    // Its modifier order matches the under-process badge, so the pill includes the
                    // padding.
                    Text(
                        cards.statusTitle,
                        modifier = Modifier
                            .background(
                                missingInformationColorBg,
                                RoundedCornerShape(StcTheme.dimens.grid_2)
                            )
                            .padding(StcTheme.dimens.grid_1)
                            .align(Alignment.CenterHorizontally),
                        color = missingInformationColor,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 21.sp,
                        style = MaterialTheme.typography.button
                    )
                }
            }
        }
        // This helpline block repeats the one in the under-process layout line for line. A change
        // to the wording, the resources or the link order must be made in both places.
        val annotationString = stringResource(
            CommonR.string.call_helpline_email,
            stringResource(
                CommonR.string.call_and_email,
                stringResource(CommonR.string.helpline_phone),
                stringResource(CommonR.string.helpline_email)
            )
        )
        val hyperLinks = listOf(
            stringResource(CommonR.string.helpline_phone),
            stringResource(CommonR.string.helpline_email)
        )
        val hyperLinkUrls = listOf(
            "tel:${stringResource(CommonR.string.helpline_phone)}",
            "mailto:${stringResource(CommonR.string.helpline_email)}"
        )
        HyperLinkText(
            modifier = Modifier,
            fullText = annotationString,
            linkText = hyperLinks,
            textStyle = MaterialTheme.typography.body1,
            linkTextFontWeight = FontWeight.W700,
            hyperLinks = hyperLinkUrls,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Approved layout. It is also the fallback for any unmatched StatusType. It replaces the helpline
 * footer with tracking text and an activation button wired to onActivateClick.
 */
@Composable
private fun ApprovedStatusCard(cards: StatusCards, onActivateClick: () -> Unit, appliedAs: Int) {
    // The same appliedAs rule applies: 1 gives the digital "on the way" message, anything else the
    // physical one. No card object is looked up, so no date is shown.
    val status = if (appliedAs == 1) R.string.your_digital_card_is_on_the_way
    else R.string.your_physical_card_is_on_the_way
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = StcTheme.dimens.grid_4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(status),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.primary,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.h3.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700
                )
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                backgroundColor = MaterialTheme.colors.background,
                elevation = StcTheme.dimens.grid_2
            ) {
                Column(
                    Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2)
                ) {
                    Image(
                        painterResource(id = cards.statusImage),
                        cards.statusImage.toString(),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
                    Text(
                        cards.statusName,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp,
                        style = MaterialTheme.typography.h3
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
                    // This badge alone pads asymmetrically: grid_1 vertically and grid_2
                    // horizontally, giving a wider pill. Its text uses the theme's secondary
                    // colour on approvedStatusColor.
                    Text(
                        cards.statusTitle,
                        modifier = Modifier
                            .background(
                                approvedStatusColor,
                                RoundedCornerShape(StcTheme.dimens.grid_2)
                            )
                            .padding(
                                vertical = StcTheme.dimens.grid_1,
                                horizontal = StcTheme.dimens.grid_2
                            )
                            .align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.secondary,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 21.sp,
                        style = MaterialTheme.typography.button
                    )
                }
            }
        }
        // This text sits below the weighted column, outside the centred block, and just above the
        // button. Its grid_2 bottom padding separates the two.
        Text(
            stringResource(R.string.track_card_title),
            modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.body1
        )
        // The label is uppercased with Kotlin's locale-invariant uppercase(). The lambda forwards
        // the click to onActivateClick on every press; the button does no other work.
        FullWidthButton(
            stringResource(R.string.activate_now).uppercase(),
            { onActivateClick() }
        )
    }
}

/**
 * Each preview function carries two Preview annotations, one light and one dark, each with its own
 * background colour. Every status therefore renders in both theme groups.
 */
@Composable
@Preview(
    name = "Default",
    group = CMN_SCREEN_LIGHT,
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Preview(
    name = "Default",
    group = CMN_SCREEN_DARK,
    backgroundColor = 0xFF121212,
    showBackground = true
)
/**
 * cardType 3 is not 1, so this preview shows the physical-card wording. The date comes from
 * whatever getPhysicalCard() returns at preview time.
 */
private fun CardAppliedStatusScreenPreview() {
    StcTheme {
        CardAppliedStatusScreen(
            3,
            StatusType.UnderProcess,
            {}
        )
    }
}

@Composable
@Preview(
    name = "Default",
    group = CMN_SCREEN_LIGHT,
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Preview(
    name = "Default",
    group = CMN_SCREEN_DARK,
    backgroundColor = 0xFF121212,
    showBackground = true
)
/**
 * Approved reaches StatusCard's else branch. The value 5 again selects the physical "on the way"
 * message, and the empty lambda makes the activate button do nothing.
 */
private fun CardAppliedStatusScreenPreview2() {
    StcTheme {
        CardAppliedStatusScreen(
            5,
            StatusType.Approved,
            {}
        )
    }
}

@Composable
@Preview(
    name = "Default",
    group = CMN_SCREEN_LIGHT,
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Preview(
    name = "Default",
    group = CMN_SCREEN_DARK,
    backgroundColor = 0xFF121212,
    showBackground = true
)
/**
 * MissingInformation ignores cardType entirely, so the 3 passed here has no effect on what
 * renders.
 */
private fun CardAppliedStatusScreenPreview3() {
    StcTheme {
        CardAppliedStatusScreen(
            3,
            StatusType.MissingInformation,
            {}
        )
    }
}
