/*
 * Renders the invite-a-friend home screen from a Hilt view model and routes the result of its data
 * request to a shimmer, dialogs or navigation callbacks. InviteFriendHomeScreen collects the view
 * model's response and shimmer flows and hands the response to InviteFriendDataResponseListener.
 * On success the listener turns the shimmer off and copies the body into the view model's
 * inviteFriendDataResponseBody. Every amount, count and the progress bar read that stored body, so
 * they stay filled after the response is reset. Error, no-internet and session-expired responses
 * show a dialog whose button resets the response, and the last two then call the matching
 * callback.
 */
package com.sollalix.inviteafriend.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithStartTitleAndBackButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.inviteafriend.R
import com.sollalix.inviteafriend.viewmodels.InviteFriendHomeVM
import com.sollalix.inviteafriend.views.CircularAmountResponsiveText
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.getFormattedPrice

import java.util.Locale

/**
 * Screen entry point. The four callbacks are the only way out: back, start inviting with the
 * current body, session expired and no internet. The screen never navigates by itself.
 */
@Composable
fun InviteFriendHomeScreen(
    onBackClick: () -> Unit,
    onStartInvitingButtonClick: (data: InviteFriendDataResponseBody?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // hiltViewModel returns the same instance across recompositions for the current owner, so the
    // flags and the stored body written below survive recomposition.
    val inviteFriendHomeVM = hiltViewModel<InviteFriendHomeVM>()
    // collectAsState turns each flow emission into a recomposition, which re-runs the listener
    // below against the newest response.
    val inviteFriendDataResponse = inviteFriendHomeVM.inviteFriendDataApiResponse.collectAsState()
    val isShimmerVisible = inviteFriendHomeVM.showShimmer.collectAsState()

    // The listener is called in composition, not in an effect, so it runs on every recomposition.
    // Its success branch writes the body into the view model, and the UI below reads only that
    // copy, never the response itself.
    InviteFriendDataResponseListener(
        state = inviteFriendDataResponse,
        onSuccessfulFetch = {
            inviteFriendHomeVM.inviteFriendDataResponseBody.value = it
        },
        inviteFriendHomeVM = inviteFriendHomeVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // The flag is raised only by the invite button when a remaining limit is 0.0. It is cleared by
    // the dialog's OK button, so the dialog stays up across recompositions until it is dismissed.
    if (inviteFriendHomeVM.isInviteLimitNull.value) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = {
                inviteFriendHomeVM.isInviteLimitNull.value = false
            },
            desc = stringResource(CommonR.string.reached_limit),
        )
    }

    // The top bar's back icon calls onBackClick directly, with no check of the loading state.
    Scaffold(
        topBar = {
            AppBarWithStartTitleAndBackButton(backIconClick = onBackClick, title = stringResource(id = R.string.invite_friend))
        },
        backgroundColor = MaterialTheme.colors.primary,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colors.primary),
            ) {
                // The image column has weight 0.4 and the content panel below has weight 1. Where
                // the parent splits leftover height, the image gets about 0.4/1.4 ≈ 29% of it.
                Column(
                    modifier = Modifier
                        .weight(0.4f)
                        .padding(
                            start = StcTheme.dimens.grid_4,
                            top = StcTheme.dimens.grid_3,
                            end = StcTheme.dimens.grid_4,
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.invite_img),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillHeight,
                    )
                }

                // The modifier order matters. clip comes before background, so the background
                // colour is painted in the rounded 20dp top-corner shape over the primary
                // backdrop. padding comes last, so the inset is inside the painted area.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(
                            RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp,
                            ),
                        )
                        .background(MaterialTheme.colors.background)
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                ) {
                    // Every element of the panel uses showPlaceHolder with the shimmer flag, so
                    // the whole panel shows placeholders while the response is Loading.
                    Text(
                        text = stringResource(
                            id = R.string.invite_your_friend_and_earn_money,
                        ),
                        modifier = Modifier.padding(
                            horizontal = StcTheme.dimens.grid_0_5,
                        ).showPlaceHolder(isShimmerVisible.value),
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.primary,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.W700,
                            letterSpacing = 0.46.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                        ),
                    )

                    // fullText is a format resource filled with two formatted reward amounts.
                    // linkText is built with the same calls and arguments, so each entry is
                    // exactly a substring of fullText. Change both together, or the styled words
                    // will no longer match the text.
                    MultipleWordStyledText(
                        modifier = Modifier
                            .padding(horizontal = StcTheme.dimens.grid_1)
                            .showPlaceHolder(isShimmerVisible.value),
                        fullText = stringResource(
                            id = R.string.invite_a_friend_subtitle_message,
                            stringResource(
                                id = CommonR.string.bhd_currency,
                                getFormattedPrice(inviteFriendHomeVM.inviteFriendDataResponseBody.value?.rewardForActivation),
                            ),
                            stringResource(
                                id = CommonR.string.bhd_currency,
                                getFormattedPrice(inviteFriendHomeVM.inviteFriendDataResponseBody.value?.rewardForTrans),
                            ),
                        ),
                        linkText = listOf(
                            stringResource(
                                id = CommonR.string.bhd_currency,
                                getFormattedPrice(inviteFriendHomeVM.inviteFriendDataResponseBody.value?.rewardForActivation),
                            ),
                            stringResource(
                                id = CommonR.string.bhd_currency,
                                getFormattedPrice(inviteFriendHomeVM.inviteFriendDataResponseBody.value?.rewardForTrans),
                            ),
                        ),
                        textStyle = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.primary,
                            letterSpacing = 0.46.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 15.5.sp,
                        ),
                    )

                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_5_5))

                    Text(
                        text = stringResource(id = R.string.total_earning),
                        modifier = Modifier.showPlaceHolder(isShimmerVisible.value),
                        style = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.46.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 15.sp,
                        ),
                    )
                    // Total earnings use the same currency resource and formatter as the reward
                    // amounts, so all amounts on the screen share one format.
                    Text(
                        text = stringResource(
                            id = CommonR.string.bhd_currency,
                            getFormattedPrice(
                                inviteFriendHomeVM.inviteFriendDataResponseBody.value?.totalEarnings,
                            ),
                        ),
                        modifier = Modifier.showPlaceHolder(isShimmerVisible.value),
                        style = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.W500,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 15.sp,
                        ),
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_4))
                    // The sentence has three spans that share h5 size, style and family and differ
                    // only in weight. The month limit amount is W700 between two W500 parts.
                    val text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h5.fontSize,
                                fontWeight = FontWeight.W500,
                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                fontFamily = MaterialTheme.typography.h5.fontFamily,
                            ),
                        ) {
                            append(
                                stringResource(
                                    id = R.string.earn_up_to,
                                ),
                            )
                        }
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h5.fontSize,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                fontFamily = MaterialTheme.typography.h5.fontFamily,

                            ),
                        ) {
                            // The amount is padded with a space on each side, because the
                            // neighbouring resource strings are appended with no separator.
                            append(
                                " ${
                                stringResource(
                                    id = CommonR.string.bhd_currency,
                                    getFormattedPrice(inviteFriendHomeVM.inviteFriendDataResponseBody.value?.totalMonthLimit),
                                )
                                } ",
                            )
                        }
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h5.fontSize,
                                fontWeight = FontWeight.W500,
                                fontStyle = MaterialTheme.typography.h5.fontStyle,
                                fontFamily = MaterialTheme.typography.h5.fontFamily,

                            ),
                        ) {
                            append(
                                stringResource(
                                    id = R.string.family_members_point,
                                ),
                            )
                        }
                    }
                    // The spans carry colour and size, so only spacing, alignment and line height
                    // are set here.
                    Text(
                        text = text,
                        modifier = Modifier.showPlaceHolder(isShimmerVisible.value),
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 13.sp,
                    )

                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))

                    // The fill comes from getProgress in the view model. LinearProgressIndicator
                    // treats progress as a fraction from 0 to 1.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(StcTheme.dimens.grid_1_5)
                            .showPlaceHolder(isShimmerVisible.value)
                            .clip(RoundedCornerShape(StcTheme.dimens.grid_3)),
                        progress = inviteFriendHomeVM.getProgress(),
                        color = MaterialTheme.colors.secondary,
                        backgroundColor = MaterialTheme.colors.secondary.copy(
                            alpha = 0.22f,
                        ),
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))

                    // SpaceBetween spreads the four counters across the full width, with the first
                    // and last against the edges.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each counter shows one integer field of the stored body, converted with
                        // toString(), and switches to its loader while the shimmer flag is true.
                        CircularAmountResponsiveText(
                            textResponsive = inviteFriendHomeVM.inviteFriendDataResponseBody.value?.inviteSent.toString(),
                            text = stringResource(R.string.invitations_sent),
                            loader = isShimmerVisible.value,
                        )
                        CircularAmountResponsiveText(
                            textResponsive = inviteFriendHomeVM.inviteFriendDataResponseBody.value?.registered.toString(),
                            text = stringResource(R.string.stc_pay_registered),
                            loader = isShimmerVisible.value,
                        )
                        CircularAmountResponsiveText(
                            textResponsive = inviteFriendHomeVM.inviteFriendDataResponseBody.value?.inviteExpired.toString(),
                            text = stringResource(R.string.invitations_expired),
                            loader = isShimmerVisible.value,
                        )
                        CircularAmountResponsiveText(
                            textResponsive = inviteFriendHomeVM.inviteFriendDataResponseBody.value?.inviteTransDone.toString(),
                            text = stringResource(R.string.transaction_done),
                            loader = isShimmerVisible.value,
                        )
                    }
                }

                // This column has no weight, so it takes only the height of the button and its
                // spacers below the weighted area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
                    // Locale.ROOT makes the uppercase conversion independent of the device
                    // language, so it has no locale-specific case rules.
                    FullWidthButton(
                        text = stringResource(R.string.invite_a_friend).uppercase(
                            Locale.ROOT,
                        ),
                        onClick = {
                            // Inviting is blocked once either the daily or the monthly limit is used up
                            if ((inviteFriendHomeVM.inviteFriendDataResponseBody.value?.remainingDailyInvitesLimit == 0.0) || (
                                    inviteFriendHomeVM.inviteFriendDataResponseBody.value?.remainingMonthlyInvitesLimit == 0.0
                                    )
                            ) {
                                // The comparisons are exact Double equality with 0.0. For example,
                                // daily 0.0 with monthly 5.0 raises the limit dialog. A null body
                                // makes both comparisons false, so the else branch runs.
                                inviteFriendHomeVM.isInviteLimitNull.value = true
                            } else {
                                // The body is passed as it stands, possibly null if the button is
                                // pressed before a successful fetch. Daily 2.0 with monthly 3.0
                                // lands here.
                                onStartInvitingButtonClick(
                                    inviteFriendHomeVM.inviteFriendDataResponseBody.value,
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .showPlaceHolder(isShimmerVisible.value)
                            .padding(horizontal = StcTheme.dimens.grid_3),
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                }
            }
        },
    )
}

/**
 * Maps one response to UI side effects. Each terminal branch ends in resetInviteFriendResponse,
 * either at once for success or from a dialog button, so the handled response is cleared from the
 * view model.
 */
@Composable
fun InviteFriendDataResponseListener(
    state: State<NetworkResponse<InviteFriendDataResponseBody>?>?,
    inviteFriendHomeVM: InviteFriendHomeVM,
    onSuccessfulFetch: (body: InviteFriendDataResponseBody?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null State or a null value matches no branch and falls through to else, leaving the screen
    // as it is.
    when (state?.value) {
        is NetworkResponse.Success<InviteFriendDataResponseBody> -> {
            // The reset and the shimmer write happen first, and the body is then handed to
            // onSuccessfulFetch. The screen keeps its own copy, so clearing the response does not
            // blank the data.
            inviteFriendHomeVM.resetInviteFriendResponse()
            inviteFriendHomeVM.showShimmer.value = false
            // state.value is a property of the State interface and cannot be smart-cast, so the
            // Success body is reached with an explicit cast on a second read.
            onSuccessfulFetch((state.value as NetworkResponse.Success).body)
        }

        // Empty changes nothing, so the shimmer keeps whatever value it last had.
        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> {
            // The shimmer flag is written during composition. The screen's placeholders and
            // counter loaders read it on the next pass.
            inviteFriendHomeVM.showShimmer.value = true
        }

        NetworkResponse.NoInternet -> {
            // The dialog stays composed while the response is NoInternet. Its button resets the
            // response before calling onNoInternet, so the dialog is not shown again for the same
            // response.
            InternetDialog(
                positiveButtonClick = {
                    inviteFriendHomeVM.resetInviteFriendResponse()
                    onNoInternet.invoke()
                },
            )
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id that is resolved here. The two API error
            // branches below carry ready message text instead.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { inviteFriendHomeVM.resetInviteFriendResponse() },
                desc = stringResource((state.value as NetworkResponse.UnknownError).error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown unchanged. OK only resets the response and does not
            // navigate.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { inviteFriendHomeVM.resetInviteFriendResponse() },
                desc = (state.value as NetworkResponse.ApiErrorWithMessage).message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Resets first, then calls onSessionExpired, so the expired response is cleared before
            // navigation.
            SessionExpireDialog(positiveButtonClick = {
                inviteFriendHomeVM.resetInviteFriendResponse()
                onSessionExpired.invoke()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage: the message is shown in an error
            // dialog, and OK only resets the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { inviteFriendHomeVM.resetInviteFriendResponse() },
                desc = (state.value as NetworkResponse.ApiErrorWithStcCode).message,
            )
        }

        else -> {}
    }
}
