/*
 * Shows the contact picker used for both the remittance-sharing flow and the invite-a-friend flow.
 * The screen first obtains READ_CONTACTS through warning or settings dialogs, then asks the view
 * model to load contacts and shows them under a swipe-to-refresh list. While that happens, a
 * listener watches the check-phones response for the current flow type and turns failures into
 * dialogs that reset the response when dismissed. NumberListing draws one contact row and picks
 * its trailing control from the contact's flags and the view model's selection list.
 */
package com.sollalix.inviteafriendcontactsview.screens

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.Gray
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.BalanceLayoutModifier
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.CheckPhonesResponseBody.Phone
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.removeWhitespaces

/**
 * Entry composable for the screen. The view model and permission state are created inside it, so
 * callers only supply navigation callbacks; onContinueClick and the context are passed on to the
 * list content.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun InviteAFriendContactsScreen(
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: (
        InviteFriendDataResponseBody,
        InviteAFriendType,
        List<Phone>,
        Fee?,
        String?,
        String?,
    ) -> Unit,
    onCrossIconClick: (InviteAFriendType) -> Unit,
) {
    // Used both to open the app settings page and as an argument to the list content.
    val context = LocalContext.current
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same view model and its loaded state.
    val inviteAFriendContactsScreenVM = hiltViewModel<InviteAFriendContactsScreenVM>()

    // Its current value becomes the refreshing flag of the SwipeRefresh below, so the view model's
    // refresh flow drives the spinner.
    val savedEmails =
        inviteAFriendContactsScreenVM.refresh.collectAsState()

    // Permission state for READ_CONTACTS, remembered across recompositions; its status decides
    // whether the list or a permission dialog is shown.
    val accessCoarseLocationPermissionState: PermissionState =
        rememberPermissionState(Manifest.permission.READ_CONTACTS)
    // Denied with no rationale looks the same whether the user was never asked or refused
    // permanently; this flag marks that a request was launched here, so the two cases can be told
    // apart.
    val permissionRequested = remember { mutableStateOf(false) }

    // Only these two flow types attach a response listener, and each collects its own StateFlow;
    // any other type shows no check-phones dialogs. Success is passed an empty callback, so a
    // successful check only resets the response.
    when (inviteAFriendContactsScreenVM.inviteAFriendType) {
        InviteAFriendType.REMITTANCE -> {
            CheckPhonesResponseListener(
                checkPhoneApiResponse = inviteAFriendContactsScreenVM.stcContactNumberApiResponse.collectAsState(),
                vm = inviteAFriendContactsScreenVM,
                onSuccessfulFetch = {},
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet,
            )
        }
        InviteAFriendType.INVITE_A_FRIEND -> {
            CheckPhonesResponseListener(
                checkPhoneApiResponse = inviteAFriendContactsScreenVM.stcInviteFriendNumberApiResponse.collectAsState(),
                vm = inviteAFriendContactsScreenVM,
                onSuccessfulFetch = {},
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet,
            )
        }
        else -> {}
    }

    // Branches on the live permission status, so granting or revoking it re-renders the screen
    // between the dialogs and the list.
    when (accessCoarseLocationPermissionState.status) {
        is PermissionStatus.Denied -> {
            // When a rationale is due, or the request was already launched here (a permanent
            // refusal shows no system prompt), the button sends the user to this app's settings
            // page instead of asking again in place.
            if (accessCoarseLocationPermissionState.status.shouldShowRationale || permissionRequested.value) {
                // Error dialog whose button opens system settings, because the system will not
                // show its prompt again once the user has refused permanently.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(id = R.string.permission_not_allowed_title),
                    positiveButtonText = stringResource(id = R.string.settings),
                    positiveButtonClick = {
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            ).apply {
                                // The package scheme with this app's package name targets this
                                // app's details page rather than the general settings list.
                                data = Uri.fromParts("package", context.packageName, null)
                            },
                        )
                    },
                    desc = stringResource(id = R.string.permission_not_allowed_desc),
                )
            } else {
                // First-ask dialog. The flag is set before the request is launched, so a refusal
                // from the system prompt leads to the settings dialog on the next composition.
                CustomDialogBox(
                    type = CustomDialogTypes.WARNING_DIALOG,
                    title = stringResource(id = R.string.permissions),
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        permissionRequested.value = true
                        accessCoarseLocationPermissionState.launchPermissionRequest()
                    },
                    desc = stringResource(
                        id = R.string.contact_permission_desc,
                        " ${stringResource(id = com.sollalix.inviteafriendcontactsview.R.string.inviting_friends)}",
                    ),
                )
            }
        }
        PermissionStatus.Granted -> {
            // getAllContacts is called during composition, so this guard is what keeps
            // recompositions from starting repeated loads; it depends on isApiCalled becoming true
            // once a load begins.
            if (!inviteAFriendContactsScreenVM.isApiCalled.value) {
                inviteAFriendContactsScreenVM.getAllContacts()
            }
            Scaffold(
                backgroundColor = MaterialTheme.colors.secondary,
                topBar = {
                    AppBarWithRoundedCorner(
                        backIconClick = onBackClick,
                        crossIconClick = {
                            onCrossIconClick(inviteAFriendContactsScreenVM.inviteAFriendType)
                        },
                        title = if (inviteAFriendContactsScreenVM.inviteAFriendType == InviteAFriendType.REMITTANCE) {
                            // In the remittance flow the title speaks of sharing a rate; every
                            // other type gets the invite-and-earn title.
                            stringResource(id = com.sollalix.inviteafriendcontactsview.R.string.share_exclusive_rate)
                        } else {
                            stringResource(id = com.sollalix.inviteafriendcontactsview.R.string.invite_a_friend_and_earn)
                        },
                    )
                },
                content = { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.background),
                    ) {

                        // Balance header shown above the contact list.
                        Column(
                            modifier = Modifier.BalanceLayoutModifier(),
                        ) {
                            AvailableBalanceLayoutBelowTabs()
                        }
                        // The refresh state is rebuilt from savedEmails.value. onRefresh builds a
                        // RefreshContactsAction for the view model and invokes it at once.
                        SwipeRefresh(
                            state = rememberSwipeRefreshState(savedEmails.value),
                            onRefresh = {
                                RefreshContactsAction(inviteAFriendContactsScreenVM)()
                            },
                        ) {
                            // The list body receives the continue callback, the view model, the
                            // refresh state and the context it needs for its own actions.
                            InviteAFriendContactsContent(onContinueClick, inviteAFriendContactsScreenVM, savedEmails, context).Content()
                        }
                    }
                },
            )
        }
    }
}

/**
 * Maps one check-phones response to UI. A null State or value draws nothing. Each error case shows
 * a dialog whose button calls resetCheckPhonesResponse first, so the dialog goes away on the next
 * composition. NoInternet and SessionExpired also call their navigation callback after the reset.
 * Loading and Empty draw nothing. Success is handled during composition: the response is reset,
 * then onSuccessfulFetch receives the body. Because the reset comes first, the success is consumed
 * once rather than on every recomposition, provided the reset replaces the stored value.
 */
@Composable
private fun CheckPhonesResponseListener(
    checkPhoneApiResponse: State<NetworkResponse<CheckPhonesResponseBody>>?,
    vm: InviteAFriendContactsScreenVM,
    onSuccessfulFetch: (CheckPhonesResponseBody?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Returning early keeps a missing State or value from reaching the when.
    val response = checkPhoneApiResponse?.value ?: return
    when (response) {
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown as is, with no title.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetCheckPhonesResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Same dialog as the message-only error; only the response type differs.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetCheckPhonesResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.UnknownError -> {
            // Here the error is a string resource id, so it is resolved rather than shown
            // directly.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetCheckPhonesResponse()
                },
                desc = stringResource(id = response.error),
            )
        }
        // Reset before navigating, so the dialog does not show again if this screen is recomposed.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetCheckPhonesResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                vm.resetCheckPhonesResponse()
                onSessionExpired()
            }
        }
        // Nothing is drawn while the check is in progress.
        NetworkResponse.Loading -> {
        }
        is NetworkResponse.Success -> {
            // The reset comes before the callback, so a recomposition caused by the callback no
            // longer sees Success.
            vm.resetCheckPhonesResponse()
            onSuccessfulFetch(response.body)
        }
        // Empty is the idle state that the resets return to.
        NetworkResponse.Empty -> {
        }
        else -> {}
    }
}

/**
 * One contact row: a generic avatar, the name and number, and a trailing control chosen in
 * priority order. An existing user gets a logo, an invited contact gets a static label, and a
 * selected contact gets a tick that removes it. Anyone else gets a button that adds them through
 * onItemClick. A null phone still renders, with empty texts and the add button.
 */
@Composable
fun NumberListing(
    phone: Phone?,
    onItemClick: (Phone?) -> Unit,
    inviteAFriendContactsScreenVM: InviteAFriendContactsScreenVM,
    onItemRemove: (Phone?) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = StcTheme.dimens.grid_1,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        ImageViewLoader(
            modifier = Modifier,
            drawable = R.drawable.ic_existing_user,
            width = StcTheme.dimens.grid_6,
            backgroundColor = MaterialTheme.colors.onBackground.copy(alpha = 0.05f),
            isRounded = true,
        )
        Column(
            modifier = Modifier
                .padding(start = StcTheme.dimens.grid_1_5)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is shown only when it is not just the number itself
            if (phone?.fullName?.removeWhitespaces()?.takeLast(8) != phone?.number?.removeWhitespaces()
                    ?.takeLast(8)
            ) {
                // Example: fullName "050 123 4567" and number "+966501234567" both give "01234567"
                // after removing whitespace and taking the last 8 characters, so only the number
                // line shows. When both are null they also compare equal and the name is hidden.
                Text(
                    text = phone?.fullName ?: "",
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 26.sp,
                    ),
                )
            }

            // Whitespace is not removed here, so spaces count toward the 8 characters: "+966 50
            // 123 4567" is shown as "123 4567".
            Text(
                text = phone?.number?.takeLast(8) ?: "",
                style = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
                modifier = Modifier
                    .padding(
                        top = StcTheme.dimens.grid_0_5,
                    ),
            )
        }
        // Checked first, so a contact that is both existing and invited shows only the logo.
        if (phone?.isExist == true) {
            Image(
                painter = painterResource(id = com.sollalix.util.R.drawable.stc_pay),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = StcTheme.dimens.grid_1_5)
                    .size(StcTheme.dimens.grid_6),
            )
        } else if (phone?.isInvited == true) {
            // The invited label is not clickable, so such contacts cannot be selected from this
            // row.
            Column(
                modifier = Modifier
                    .background(
                        color = Gray,
                        shape = RoundedCornerShape(StcTheme.dimens.grid_4),
                    )
                    .padding(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.plane_4,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label wording follows the flow type: shared for remittance, invited
                // otherwise.
                Text(
                    text = if (inviteAFriendContactsScreenVM.inviteAFriendType == InviteAFriendType.REMITTANCE) {
                        stringResource(id = com.sollalix.inviteafriendcontactsview.R.string.shared_already)
                    } else {
                        stringResource(id = com.sollalix.inviteafriendcontactsview.R.string.already_invited)
                    },
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.Unspecified,
                    style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.background),
                )
            }
        } else {
            // Membership is checked with contains, so it follows Phone's equals; a row whose phone
            // is null matches only a null entry in the list.
            if (inviteAFriendContactsScreenVM.selectedContactListing.contains(phone)) {
                Image(
                    painter = painterResource(id = com.sollalix.inviteafriendcontactsview.R.drawable.ic_invite_selected_tick),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = StcTheme.dimens.grid_1_5)
                        .size(25.dp)
                        .clickable {
                            // Tapping the tick passes the same Phone back so the caller can remove
                            // it from the selection.
                            onItemRemove(phone)
                        },
                )
            } else {
                // The button hands the Phone to the caller, which owns adding it to the selection;
                // this row changes no state itself.
                Button(
                    onClick = {
                        onItemClick(phone)
                    },
                    shape = RoundedCornerShape(StcTheme.dimens.grid_4),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.secondary,
                        contentColor = MaterialTheme.colors.background,
                    ),
                    contentPadding = PaddingValues(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.plane_1,
                    ),
                ) {
                    Text(
                        text = if (inviteAFriendContactsScreenVM.inviteAFriendType == InviteAFriendType.REMITTANCE) {
                            // The button text uses the same flow-type split as the invited label.
                            stringResource(id = com.sollalix.inviteafriendcontactsview.R.string.share)
                        } else {
                            stringResource(id = com.sollalix.inviteafriendcontactsview.R.string.invite)
                        },
                        modifier = Modifier.padding(0.dp),
                        style = MaterialTheme.typography.h4.copy(color = MaterialTheme.colors.background),
                    )
                }
            }
        }
    }
}
