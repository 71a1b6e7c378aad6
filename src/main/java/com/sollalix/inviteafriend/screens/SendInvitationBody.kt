/*
 * Draws the invitation message card, whose wording depends on the view model's invite type. The
 * card is a full-width column with the theme background, a dashed border in the secondary color
 * and inner padding. Remittance invites show a rate message naming the current user and the
 * corridor, with the corridor name styled as link text. Every other type shows a three-part
 * sentence: the user's invite phrase, the activation reward as a bold currency amount in the
 * secondary color, and the bonus link phrase. User name, corridor and reward are read during
 * composition, and each missing value has a fallback.
 */
package com.sollalix.inviteafriend.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.inviteafriend.R
import com.sollalix.inviteafriend.viewmodels.SendInvitationVM
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.util.getFormattedPrice

@Composable
fun SendInvitationBody(sendInvitationVM: SendInvitationVM) {
    // The dashed border is applied before the padding, so it sits on the outer edge and the grid_3
    // padding goes between the border and the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .dashedBorder(
                width = StcTheme.dimens.plane_1,
                radius = StcTheme.dimens.plane_4,
                color = MaterialTheme.colors.secondary
            )
            .padding(StcTheme.dimens.grid_3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only REMITTANCE selects the rate message; any other type falls through to the reward
        // sentence.
        if (sendInvitationVM.inviteAFriendType == InviteAFriendType.REMITTANCE) {
            // The corridor name is used both as a format argument and as linkText, so the styled
            // substring is the one inside the message; when it is null, both become empty strings.
            MultipleWordStyledText(
                modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                fullText = stringResource(
                    R.string.shared_rate_message,
                    UserResponseBody.getUser()?.name ?: "",
                    sendInvitationVM.corridorName.value ?: ""
                ),
                linkText = listOf(sendInvitationVM.corridorName.value ?: ""),
                textStyle = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground.copy(
                        alpha = 0.8f
                    ),
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            )
        } else {
            // The three spans share the body1 font size, style and family; only the middle span
            // changes its color and sets weight W700.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.body1.fontSize,
                            fontWeight = MaterialTheme.typography.body1.fontWeight,
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontFamily = MaterialTheme.typography.body1.fontFamily
                        )
                    ) {
                        // The trailing space separates this phrase from the amount, because
                        // appended spans are joined with nothing between them.
                        append(
                            stringResource(
                                R.string.user_invite,
                                UserResponseBody.getUser()?.name ?: ""
                            ) + " "
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = MaterialTheme.typography.body1.fontSize,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontFamily = MaterialTheme.typography.body1.fontFamily
                        )
                    ) {
                        // Before reward data arrives, the amount is formatted from "0", so the
                        // sentence still shows a currency amount instead of a gap.
                        append(
                            stringResource(
                                com.sollalix.commonui.R.string.bhd_currency,
                                sendInvitationVM.inviteFriendDataResponseBody.value?.let {
                                    getFormattedPrice(
                                        it.rewardForActivation
                                    )
                                } ?: getFormattedPrice("0")
                            )
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.body1.fontSize,
                            fontWeight = MaterialTheme.typography.body1.fontWeight,
                            fontStyle = MaterialTheme.typography.body1.fontStyle,
                            fontFamily = MaterialTheme.typography.body1.fontFamily
                        )
                    ) {
                        // The leading space keeps the amount apart from the closing phrase,
                        // matching the space after the first span.
                        append(" " + stringResource(R.string.bonus_link))
                    }
                },
                modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_3),
                lineHeight = 18.5.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
