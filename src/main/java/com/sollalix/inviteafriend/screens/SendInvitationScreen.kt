/*
 * Builds a screen that either sends invitations to the chosen contacts or shares a remittance rate
 * with them, depending on the view model's inviteAFriendType. The screen reads two network
 * response states from a Hilt-provided SendInvitationVM and hands each to a listener composable.
 * Each listener turns that state into a loading, error, no-internet or session-expired dialog, or
 * into a success callback. On success the callbacks set flags on the view model, and those flags
 * open the two success dialogs. The Continue button runs tracking and then one of two view model
 * calls; it is enabled only after composition has copied the invited contacts into
 * checkPhonesListing.
 */
package com.sollalix.inviteafriend.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.getDividerColor
import com.sollalix.commonui.theme.getHomeScreenLabels
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.request.InviteSaveRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.SendInviteContactResponseBody
import com.sollalix.inviteafriend.R
import com.sollalix.inviteafriend.viewmodels.SendInvitationVM
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.removeWhitespaces

/**
 * Draws the whole invite or share screen and its dialogs from view model state; the five callbacks
 * are how it leaves the screen: back, close (also used after a successful invite), session expiry,
 * no internet, and a confirmed rate share.
 */
@Composable
fun SendInvitationScreen(
    onBackClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onSuccessfullyShareOffer: () -> Unit
) {
    // hiltViewModel keeps the same SendInvitationVM instance for the current ViewModelStoreOwner,
    // so the flags and lists written below survive recomposition.
    val sendInvitationVM: SendInvitationVM = hiltViewModel()
    // collectAsState recomposes this screen on each new response, so the listeners below see every
    // state change.
    val inviteSaveApiResponse = sendInvitationVM.inviteSaveApiResponse.collectAsState()
    val remittanceShareOffersApiResponse =
        sendInvitationVM.remittanceShareOffersApiResponse.collectAsState()

    // This listener runs on every recomposition; on Success it resets the response and calls
    // onSuccessfulFetch, which stores the body and raises isOfferedShared so the "rate shared"
    // dialog appears.
    RemittanceShareOfferViewPagerApiResponseListener(
        remittanceShareOffersApiResponse,
        sendInvitationVM,
        onSuccessfulFetch = {
            sendInvitationVM.isOfferedShared.value = true
            sendInvitationVM.remittanceShareOffersApiResponseBody.value = it
        },
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        },
    )

    // Only a non-null body opens the invitation success dialog; a null body is still stored in
    // inviteSaveResponseBody, but no dialog is shown.
    InviteSaveResponseListener(
        inviteSaveApiResponse,
        sendInvitationVM,
        onSuccessfulFetch = {
            sendInvitationVM.inviteSaveResponseBody.value = it
            if (it != null) {
                sendInvitationVM.invitationDialog.value = true
            }
        },
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        },
    )
    // Cleared before onSuccessfullyShareOffer so the dialog is gone if this screen composes again.
    if (sendInvitationVM.isOfferedShared.value) {
        CustomDescDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(id = R.string.exclusive_rate_shared),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendInvitationVM.isOfferedShared.value = false
                onSuccessfullyShareOffer()
            },
            content = {},
        )
    }

    // Confirming this dialog lowers the flag and then leaves through the same path as the close
    // button.
    if (sendInvitationVM.invitationDialog.value) {
        CustomDescDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(id = R.string.invitation_success_title),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendInvitationVM.invitationDialog.value = false
                onCrossButtonClick()
            },
            content = {
                Text(
                    text =
                    buildAnnotatedString {
                        // The message is built from three spans: plain caption text, the reward
                        // amount in the secondary colour at weight 700, and more plain caption
                        // text.
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.caption.fontSize,
                                fontWeight = MaterialTheme.typography.caption.fontWeight,
                                fontStyle = MaterialTheme.typography.caption.fontStyle,
                                fontFamily = MaterialTheme.typography.caption.fontFamily,
                            ),
                        ) {
                            append(stringResource(id = R.string.invitation_success_desc1))
                        }

                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontSize = MaterialTheme.typography.caption.fontSize,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.caption.fontStyle,
                                fontFamily = MaterialTheme.typography.caption.fontFamily,
                            ),
                        ) {
                            // The reward comes from inviteFriendDataResponseBody; when that body
                            // or its rewardForActivation is null, the string "0" is formatted
                            // instead, so the dialog still shows an amount. Spaces on both sides
                            // keep it apart from the text around it.
                            append(
                                " " + stringResource(
                                    id = com.sollalix.commonui.R.string.bhd_currency,
                                    sendInvitationVM.inviteFriendDataResponseBody.value?.rewardForActivation?.getFormattedPrice()
                                        ?: "0".getFormattedPrice(),
                                ) + " ",
                            )
                        }

                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.caption.fontSize,
                                fontWeight = MaterialTheme.typography.caption.fontWeight,
                                fontStyle = MaterialTheme.typography.caption.fontStyle,
                                fontFamily = MaterialTheme.typography.caption.fontFamily,
                            ),
                        ) {
                            append(stringResource(id = R.string.invitation_success_desc2))
                        }
                    },
                    modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            },
        )
    }

    // The app bar title and the two texts below all switch on the same check: REMITTANCE selects
    // the share-rate wording, and every other type selects the invitation wording.
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = onBackClick,
                title = if (sendInvitationVM.inviteAFriendType == InviteAFriendType.REMITTANCE) stringResource(
                    id = com.sollalix.inviteafriendcontactsview.R.string.share_exclusive_rate,
                ) else stringResource(
                    id =
                    com.sollalix.inviteafriendcontactsview.R.string.invite_a_friend_and_earn,
                ),
                onCloseButtonClick = onCrossButtonClick,
            )
        },
        backgroundColor = MaterialTheme.colors.secondary,
        content = {
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this column all the height left over, which pushes the Continue
                // button to the bottom of the outer column.
                Column(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AvailableBalanceRow()

                    Column(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = StcTheme.dimens.grid_2,
                                bottom = StcTheme.dimens.grid_1,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = if (sendInvitationVM.inviteAFriendType == InviteAFriendType.REMITTANCE) stringResource(
                                id = R.string.share_rate_title_message,
                            ) else stringResource(
                                id = R.string.send_invite_message,
                            ),
                            style =
                            MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.getHomeScreenLabels(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W700,
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp,
                            ),
                            modifier =
                            Modifier.padding(
                                horizontal =
                                StcTheme.dimens
                                    .grid_3,
                            ),
                        )

                        // Vertical gap between the title message and the card holding
                        // SendInvitationBody.
                        Spacer(Modifier.height(StcTheme.dimens.grid_2))

                        // The card's elevation reuses the grid_2 spacing value, and its corners
                        // use plane_4.
                        Card(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = StcTheme.dimens.grid_3),
                            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
                            backgroundColor = MaterialTheme.colors.background,
                            elevation = StcTheme.dimens.grid_2,
                        ) {
                            // SendInvitationBody shares the same view model instance, so it reads
                            // the same state as this screen.
                            SendInvitationBody(sendInvitationVM)
                        }

                        Spacer(Modifier.height(StcTheme.dimens.grid_2))
                        // A null invitedContact becomes an empty list, so the list below is empty
                        // and the rebuild step is skipped.
                        val phones = sendInvitationVM.invitedContact ?: listOf()
                        Text(
                            text =
                            if (sendInvitationVM.inviteAFriendType == InviteAFriendType.REMITTANCE) stringResource(id = R.string.to_be_shared_with) else stringResource(id = R.string.invited_numbers),
                            style =
                            MaterialTheme.typography.button.copy(
                                color = MaterialTheme.colors.getHomeScreenLabels(),
                                fontSize = 18.sp,
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            ),
                            modifier =
                            Modifier.padding(
                                horizontal =
                                StcTheme.dimens
                                    .grid_3,
                            ),
                        )
                        Spacer(Modifier.height(StcTheme.dimens.grid_2))
                        // This runs during composition, not in an effect, so it repeats on every
                        // recomposition. Building a fresh list each time stops entries from piling
                        // up. With two contacts the list always holds exactly two Phone entries.
                        // When phones is empty, checkPhonesListing keeps whatever it already held.
                        if (phones.isNotEmpty()) {
                            sendInvitationVM.checkPhonesListing.value.clear()
                            sendInvitationVM.checkPhonesListing.value = arrayListOf()
                            phones.forEach {
                                // A null name becomes "" and a null number becomes 0. toLong
                                // accepts only an optional sign followed by digits, so a number
                                // such as "+973 3312" throws NumberFormatException here.
                                sendInvitationVM.checkPhonesListing.value.add(
                                    InviteSaveRequestBody.Phone(
                                        it.fullName ?: "",
                                        it.number?.toLong() ?: 0,
                                    ),
                                )
                            }
                        }

                        // Each invited contact is drawn as one ContactsListing row, with a divider
                        // above it.
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            items(phones) {
                                ContactsListing(it)
                            }
                        }
                    }
                }

                // Tracking is always recorded before the request starts. The request's progress
                // and result then come back through the matching response listener above.
                FullWidthButton(
                    text = stringResource(
                        id =
                        com.sollalix.commonui.R
                            .string._continue,
                    ),
                    onClick = {
                        sendInvitationVM.performSendInviteTracking()
                        if (sendInvitationVM.inviteAFriendType == InviteAFriendType.REMITTANCE) {
                            // The result of shareRemittanceOffer is observed through
                            // remittanceShareOffersApiResponse.
                            sendInvitationVM.shareRemittanceOffer()
                        } else {
                            // The result of inviteSaveData is observed through
                            // inviteSaveApiResponse.
                            sendInvitationVM.inviteSaveData()
                        }
                    },
                    modifier =
                    Modifier
                        .padding(
                            horizontal = StcTheme.dimens.grid_3,
                            vertical = StcTheme.dimens.grid_1,
                        ).fillMaxWidth(),
                    isEnabled = sendInvitationVM.checkPhonesListing.value.isNotEmpty(),
                )
            }
        },
    )
}

/**
 * Draws one contact row: a top divider, a rounded user icon, and a column holding an optional name
 * above the number's last eight characters.
 */
@Composable
fun ContactsListing(item: CheckPhonesResponseBody.Phone) {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = getDividerColor(),
    )
    Spacer(Modifier.height(StcTheme.dimens.grid_1))
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = StcTheme.dimens.grid_3),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The icon background is onBackground at 5% alpha, so it stays a faint tint in either
        // theme.
        ImageViewLoader(
            drawable = com.sollalix.commonui.R.drawable.ic_existing_user,
            backgroundColor = MaterialTheme.colors.onBackground.copy(0.05f),
            width = StcTheme.dimens.grid_6,
            isRounded = true,
        )
        // weight(1f) lets the text column fill the width left of the icon.
        Column(
            modifier = Modifier.padding(start = StcTheme.dimens.grid_1_5)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is only shown when it isn't just the number itself
            if (item.fullName?.removeWhitespaces()?.takeLast(8) != item.number?.removeWhitespaces()?.takeLast(8)) {
                // Both values have their whitespace removed and are cut to their last eight
                // characters before the comparison. For example, the name "+973 3312 3456" and the
                // number "33123456" both reduce to "33123456", so the name is hidden. When both
                // are null they also compare equal, and the name is hidden.
                Text(
                    item.fullName ?: "",
                    style =
                    MaterialTheme.typography.button.copy(
                        MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 26.sp,
                    ),
                )
            }
            // Shows the raw number's last eight characters without removing whitespace; a null
            // number shows an empty text.
            Text(
                item.number?.takeLast(8) ?: "",
                style =
                MaterialTheme.typography.h5.copy(
                    MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
                modifier = Modifier.padding(top = StcTheme.dimens.grid_0_5),
            )
        }
    }
}

/**
 * Maps each inviteSaveResponse state to UI. Every dialog button calls resetInviteSaveResponse
 * before anything else, so a state that has been acted on is handed back to the view model.
 * Loading, error, no-internet and session-expired states all draw dialogs over the screen.
 */
@Composable
fun InviteSaveResponseListener(
    inviteSaveResponse: State<NetworkResponse<SendInviteContactResponseBody.Phone>?>?,
    inviteSaveHomeVM: SendInvitationVM,
    onSuccessfulFetch: (SendInviteContactResponseBody.Phone?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null State or a null value draws nothing.
    inviteSaveResponse?.value?.let { networkApiResponse ->
        when (networkApiResponse) {
            is NetworkResponse.ApiErrorWithMessage -> {
                // The dialog shows the message carried by the response.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = { inviteSaveHomeVM.resetInviteSaveResponse() },
                    desc = networkApiResponse.message,
                )
            }
            // Empty is the idle state and draws nothing.
            NetworkResponse.Empty -> {
            }
            is NetworkResponse.Success -> {
                // Success is handled during composition, so the reset comes before the callback.
                // Without it, each later recomposition that still saw Success would call
                // onSuccessfulFetch again.
                inviteSaveHomeVM.resetInviteSaveResponse()
                onSuccessfulFetch(networkApiResponse.body)
            }
            NetworkResponse.Loading -> {
                // The loading dialog stays up for as long as the state remains Loading.
                LoadingDialog(isLoading = true)
            }
            NetworkResponse.NoInternet -> {
                // Dismissing the internet dialog resets the state first and then leaves through
                // onNoInternet.
                InternetDialog {
                    inviteSaveHomeVM.resetInviteSaveResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id rather than text, so it is resolved
                // through stringResource.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        inviteSaveHomeVM.resetInviteSaveResponse()
                    },
                    desc = stringResource(id = networkApiResponse.error),
                )
            }
            is NetworkResponse.SessionExpired -> {
                // After the reset, the caller's onSessionExpired handles leaving the screen.
                SessionExpireDialog(
                    positiveButtonClick = {
                        inviteSaveHomeVM.resetInviteSaveResponse()
                        onSessionExpired()
                    },
                )
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                // Drawn the same way as ApiErrorWithMessage, without a title, showing the message
                // carried by the response.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        inviteSaveHomeVM.resetInviteSaveResponse()
                    },
                    desc = networkApiResponse.message,
                )
            }
            else -> {}
        }
    }
}

/**
 * Handles the remittance share response the same way as the invite-save listener. Its error
 * dialogs for API messages also carry the "sharing issue" title, and every button here resets
 * through resetRemittanceShareOfferApiResponse.
 */
@Composable
fun RemittanceShareOfferViewPagerApiResponseListener(
    remittanceShareOffersApiResponseBodyState: State<NetworkResponse<Any?>?>?,
    sendInvitationVM: SendInvitationVM,
    onSuccessfulFetch: (Any) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null State or a null value draws nothing.
    remittanceShareOffersApiResponseBodyState?.value?.let { networkApiResponse ->
        when (networkApiResponse) {
            is NetworkResponse.ApiErrorWithMessage -> {
                // Unlike the invite-save listener, this error dialog has a title as well as the
                // API message.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = { sendInvitationVM.resetRemittanceShareOfferApiResponse() },
                    title = stringResource(id = R.string.exclusive_rate_sharing_issue),
                    desc = networkApiResponse.message,
                )
            }
            // Empty draws nothing.
            NetworkResponse.Empty -> {
            }
            is NetworkResponse.Success -> {
                // The reset again comes before the callback, so one Success triggers the callback
                // only once across recompositions.
                sendInvitationVM.resetRemittanceShareOfferApiResponse()
                // A null body skips the callback, so isOfferedShared is never raised and no "rate
                // shared" dialog appears.
                networkApiResponse.body?.let { onSuccessfulFetch(it) }
            }
            NetworkResponse.Loading -> {
                // The loading dialog stays up while the state remains Loading.
                LoadingDialog(isLoading = true)
            }
            NetworkResponse.NoInternet -> {
                // The reset runs before onNoInternet hands control to the caller.
                InternetDialog {
                    sendInvitationVM.resetRemittanceShareOfferApiResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.UnknownError -> {
                // Resolves the error's string resource id into the dialog text.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        sendInvitationVM.resetRemittanceShareOfferApiResponse()
                    },
                    desc = stringResource(id = networkApiResponse.error),
                )
            }
            is NetworkResponse.SessionExpired -> {
                // Confirming the dialog resets the state and then calls onSessionExpired.
                SessionExpireDialog(
                    positiveButtonClick = {
                        sendInvitationVM.resetRemittanceShareOfferApiResponse()
                        onSessionExpired()
                    },
                )
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                // Shows the response's message, without the sharing-issue title used for
                // ApiErrorWithMessage.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        sendInvitationVM.resetRemittanceShareOfferApiResponse()
                    },
                    desc = networkApiResponse.message,
                )
            }
            else -> {}
        }
    }
}
