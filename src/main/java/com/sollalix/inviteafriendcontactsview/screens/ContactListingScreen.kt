/*
 * Shows a contact picker that first gets the READ_CONTACTS permission and only then loads and
 * lists contacts. While the permission is denied, one of two dialogs appears: a first request, or,
 * once the user has refused, a link to the app's system settings. Once it is granted, the list
 * sits in a Scaffold with an optional app bar and pull-to-refresh. CheckPhonesResponseListener
 * runs on every composition and turns the view model's phone-check response into session,
 * connectivity or error dialogs. Each of those dialogs' buttons calls resetCheckPhonesResponse.
 */
package com.sollalix.inviteafriendcontactsview.screens

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.ContactsEmptyListRecord
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SearchView
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.inviteafriendcontactsview.R
import com.sollalix.inviteafriendcontactsview.viewmodels.ContactListVM
import com.sollalix.navigator.ContactListFrom
import com.sollalix.network.converter.NetworkResponse

/**
 * Entry composable for the screen. onOkButtonClick is passed down to the list content, and
 * onSessionExpired and onNoInternet are handed to the response listener. showAppBar decides
 * whether the top bar with back and close buttons is drawn.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactListingScreen(
    onOkButtonClick: (String, String, ContactListFrom?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    showAppBar: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    onCrossButtonClick: (() -> Unit)? = null,
) {
    val viewModel = hiltViewModel<ContactListVM>()
    val context = LocalContext.current
    // Read as State so that a change in the view model's refresh flag recomposes the swipe-refresh
    // indicator and the empty-record shimmer.
    val isRefreshing = viewModel.refresh.collectAsState()
    // The search text is shared by SearchView and ContactListContent, so both use the same query;
    // remember keeps it across recompositions.
    val textState = remember { mutableStateOf(TextFieldValue("")) }

    val phonesListResponse = viewModel.phonesListApiResponse.collectAsState()

    val storagePermissionState =
        rememberPermissionState(Manifest.permission.READ_CONTACTS)
    // Set once the user has tapped OK on the request dialog. It lets a later denial lead to the
    // settings dialog even when shouldShowRationale is false.
    val permissionRequested = remember { mutableStateOf(false) }

    CheckPhonesResponseListener(
        phonesListResponse,
        viewModel,
        { },
        onSessionExpired,
        onNoInternet
    )

    // Example: on a first visit the status is Denied, shouldShowRationale is false and
    // permissionRequested is false, so the warning dialog shows. If the user then refuses in the
    // system prompt, the status stays Denied but permissionRequested is true, so the settings
    // dialog shows instead.
    when (storagePermissionState.status) {
        is PermissionStatus.Denied -> {
            if (storagePermissionState.status.shouldShowRationale || permissionRequested.value) {
                // Permission was refused before: send the user to the app's system settings
                CustomDialogBox(
                    desc = stringResource(id = com.sollalix.commonui.R.string.permission_not_allowed_desc),
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.settings),
                    positiveButtonClick = {
                        val intent: Intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        )
                        val uri: Uri =
                            Uri.fromParts("package", context.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                    },
                    title = stringResource(id = com.sollalix.commonui.R.string.permission_not_allowed_title),
                    type = CustomDialogTypes.ERROR_DIALOG,
                )
            } else {
                // The message names the feature that opened the list. It uses the FAWRI or
                // PAYMENT_SERVICES wording when fromWhere matches, and the general transaction
                // wording for any other value, null included.
                CustomDialogBox(
                    desc = stringResource(
                        id = com.sollalix.commonui.R.string.contact_permission_desc,
                        when {
                            viewModel.fromWhere == ContactListFrom.FAWRI -> stringResource(id = com.sollalix.commonui.R.string.fawri_transaction)
                            viewModel.fromWhere == ContactListFrom.PAYMENT_SERVICES -> stringResource(
                                id = com.sollalix.commonui.R.string.payment_services
                            )
                            else -> stringResource(id = com.sollalix.commonui.R.string.stc_pay_transaction)
                        }
                    ),
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        permissionRequested.value = true
                        storagePermissionState.launchPermissionRequest()
                    },
                    title = stringResource(id = com.sollalix.commonui.R.string.permissions),
                    type = CustomDialogTypes.WARNING_DIALOG,
                )
            }
        }
        is PermissionStatus.Granted -> {
            viewModel.getAllContacts()
            Scaffold(
                topBar = {
                    if (showAppBar) {
                        // The wrapper lambda is remembered with onBackClick as its key, so a new
                        // one is built only when the callback changes. A null onBackClick makes
                        // the back icon do nothing.
                        AppBarWithRoundedCornerAndCloseButton(
                            backIconClick = remember(onBackClick) { { onBackClick?.invoke() } },
                            title = stringResource(id = R.string.select_contact),
                            onCloseButtonClick = onCrossButtonClick
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.background,
                content = {
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isRefreshing = isRefreshing.value),
                        onRefresh = ContactListRefresh(viewModel)
                    ) {
                        ContactListingContent(
                            viewModel,
                            isRefreshing,
                            textState,
                            onOkButtonClick
                        )
                    }
                }
            )
        }
    }
}

/**
 * Maps each NetworkResponse state to a dialog or to no UI. The dialogs stay on screen while the
 * collected response keeps that state; their button calls resetCheckPhonesResponse.
 */
@Composable
private fun CheckPhonesResponseListener(
    phoneListResponse: State<NetworkResponse<CheckPhonesResponseBody>>?,
    viewModel: ContactListVM,
    onSuccessfulFetch: (checkPhonesResponseBody: CheckPhonesResponseBody?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null State, Loading, Empty and any unmatched response draw nothing.
    when (val responseState = phoneListResponse?.value) {
        is NetworkResponse.Success -> {
            // The response is reset before the body is handed on, so a Success is acted on once
            // rather than on every recomposition.
            viewModel.resetCheckPhonesResponse()
            onSuccessfulFetch(responseState.body)
        }
        is NetworkResponse.UnknownError -> {
            // Here the error is a string resource id, resolved through stringResource. The two
            // ApiError branches below show the server's message text as it is.
            CustomDialogBox(
                desc = stringResource(
                    responseState.error
                ),
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { viewModel.resetCheckPhonesResponse() },
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Resets the response before calling onSessionExpired, so the dialog is not shown
            // again if this screen recomposes.
            SessionExpireDialog(
                positiveButtonClick = {
                    viewModel.resetCheckPhonesResponse()
                    onSessionExpired()
                }
            )
        }
        NetworkResponse.Loading -> {
        }
        NetworkResponse.Empty -> {
        }
        NetworkResponse.NoInternet -> {
            // Uses the same reset-then-callback order as the session dialog, this time handing
            // control to onNoInternet.
            InternetDialog(
                positiveButtonClick = {
                    viewModel.resetCheckPhonesResponse()
                    onNoInternet()
                }
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                desc = responseState.message,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { viewModel.resetCheckPhonesResponse() },
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                desc = responseState.message,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { viewModel.resetCheckPhonesResponse() },
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }
        else -> {
        }
    }
}

/**
 * The contact list under its search field; with no contacts yet, the empty record (shimmering
 * while the list loads or refreshes).
 */
@Composable
private fun ContactListingContent(
    viewModel: ContactListVM,
    isRefreshing: State<Boolean>,
    textState: MutableState<TextFieldValue>,
    onOkButtonClick: (String, String, ContactListFrom?) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = StcTheme.dimens.grid_2_5)) {
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        SearchView(state = textState)
        // The empty record stands in for the list until checkPhonesListing has entries. Its
        // shimmer is on while either the refresh flag or viewModel.isLoading is true.
        if (viewModel.checkPhonesListing.isEmpty()) {
            ContactsEmptyListRecord(modifier = Modifier.fillMaxSize(), showShimmer = isRefreshing.value || viewModel.isLoading)
        } else {
            // ContactListContent returns the LazyColumn's item-building block, and that block gets
            // the search state, the view model and the OK callback.
            LazyColumn(content = ContactListContent(textState, viewModel, onOkButtonClick))
        }
    }
}
