/*
 * Builds the notifications screen and turns the results of three server actions on it into dialogs
 * and follow-up fetches. A Hilt view model supplies three response streams (read all, delete all,
 * delete one), and each is collected as Compose state and passed to a matching checker. A checker
 * shows a loading dialog, an error dialog or a navigation dialog, and on success it resets its
 * response, runs a callback that sets a view model flag and asks for the list again. The list is
 * also requested on every resume, and a local flag decides when the delete-all confirmation is
 * shown.
 */
package com.sollalix.notification.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.R
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndBackButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.Notification
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.notification.R as NotificationR
import com.sollalix.notification.viewmodels.NotificationsVM

@Composable
fun NotificationsScreen(
    onBackClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onNotificationClick: (notification: Notification) -> Unit,
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model and its flags and response streams instead of creating new ones.
    val vm: NotificationsVM = hiltViewModel()

    // collectAsState recomposes this screen whenever a stream emits, and each resulting State is
    // read only inside its checker below.
    val readAllNotificationsResponse = vm.readAllNotificationsResponse.collectAsState()
    val deleteAllNotificationResponse = vm.deleteAllNotificationsResponse.collectAsState()
    val deleteNotificationResponse = vm.deleteNotificationResponse.collectAsState()

    // Held with remember, not in the view model, so it survives recomposition but not a
    // configuration change. The content receives the MutableState itself, so it can open the
    // confirmation by setting it to true.
    val showDeleteAllDialog = remember { mutableStateOf(false) }

    // Raised by the view model rather than by a response stream. On dismiss, the caller's
    // navigation runs first and only then is the flag cleared.
    if (vm.onNoInternet) {
        InternetDialog {
            onNoInternet()
            vm.onNoInternet = false
        }
    }

    if (vm.onSessionExpired) {
        SessionExpireDialog {
            onSessionExpired()
            vm.onSessionExpired = false
        }
    }

    // The Yes handler closes the dialog before starting the delete, so the confirmation is already
    // gone when the checker shows its loading dialog. No only closes it.
    if (showDeleteAllDialog.value) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(id = R.string.delete),
            positiveButtonText = stringResource(id = R.string.yes),
            positiveButtonClick = {
                showDeleteAllDialog.value = false
                vm.deleteAllNotifications()
            },
            desc = stringResource(id = NotificationR.string.notification_delete_all_desc),
            secondaryButtonText = stringResource(id = R.string.no),
            secondaryButtonClick = {
                showDeleteAllDialog.value = false
            },
        )
    }

    // Only ON_RESUME acts, so the list is fetched again each time the screen returns to the
    // foreground, for example after coming back from a tapped notification.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            vm.getUpdatedNotifications()
        }
    }

    // On a successful read-all, isAllReaded is set before the refetch is requested.
    CheckReadAllNotificationsResponse(
        responseState = readAllNotificationsResponse,
        vm = vm,
        onSuccessfulFetch = {
            vm.isAllReaded = true
            vm.getUpdatedNotifications()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // Same pattern for delete-all, setting isAllDeleted before the refetch.
    CheckDeleteAllNotificationsResponse(
        responseState = deleteAllNotificationResponse,
        vm = vm,
        onSuccessfulFetch = {
            vm.isAllDeleted = true
            vm.getUpdatedNotifications()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // Same pattern for a single delete; that delete is started from the content, not from this
    // function.
    CheckDeleteNotificationResponse(
        responseState = deleteNotificationResponse,
        vm = vm,
        onSuccessfulFetch = {
            vm.isDeleted = true
            vm.getUpdatedNotifications()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // The top bar's back icon calls onBackClick directly. The list is placed inside LtrLayout.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndBackButton(
                backIconClick = onBackClick,
                title = stringResource(id = NotificationR.string.screen_title_notifications),
            )
        },
        content = {
            LtrLayout {
                // Receives the view model and the dialog flag, and reports taps through
                // onNotificationClick.
                NotificationsScreenContent(
                    vm = vm,
                    onNotificationClick = onNotificationClick,
                    deleteAllClicked = showDeleteAllDialog,
                )
            }
        },
    )
}

/**
 * Maps the read-all response to UI. Every branch that resolves the response calls
 * resetReadAllNotificationsResponse, either at once on Success or from the dialog's button. The
 * two deletion checkers below follow the same rules with their own reset.
 */
@Suppress("LongMethod")
@Composable
private fun CheckReadAllNotificationsResponse(
    responseState: State<NetworkResponse<Any?>>,
    vm: NotificationsVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Binding the subject to response lets the branches read the smart-cast error and message
    // fields.
    when (val response = responseState.value) {
        is NetworkResponse.Success -> {
            // The reset is called before onSuccessfulFetch, so the callback's refetch starts after
            // this response has been cleared.
            vm.resetReadAllNotificationsResponse()
            onSuccessfulFetch()
        }

        // Empty is the idle state, and nothing is drawn for it.
        NetworkResponse.Empty -> {}

        // The loading dialog stays up for as long as the state remains Loading, because it is
        // recomposed from that state.
        NetworkResponse.Loading -> LoadingDialog(true)

        // Dismissing resets the response and then runs the caller's no-internet navigation.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetReadAllNotificationsResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, which is resolved here. The two API error
            // branches carry text that is shown as is.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetReadAllNotificationsResponse()
                },
                title = stringResource(id = response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Only the title differs from the unknown-error branch, and OK just resets.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetReadAllNotificationsResponse()
                },
                title = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Reset comes before navigation, so the response is cleared even though the screen is
            // being left.
            SessionExpireDialog {
                vm.resetReadAllNotificationsResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage, using its message as the title.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetReadAllNotificationsResponse()
                },
                title = response.message,
            )
        }

        else -> {}
    }
}

/**
 * Mirrors the read-all checker but resets the delete-all response. Its success callback is the one
 * set by the screen for isAllDeleted.
 */
@Suppress("LongMethod")
@Composable
private fun CheckDeleteAllNotificationsResponse(
    responseState: State<NetworkResponse<Any?>>,
    vm: NotificationsVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Any subtype without its own branch falls to else and draws nothing.
    when (val response = responseState.value) {
        is NetworkResponse.Success -> {
            // Reset first, then the callback that sets isAllDeleted and asks for the list again.
            vm.resetDeleteAllNotificationsResponse()
            onSuccessfulFetch()
        }

        NetworkResponse.Empty -> {}

        NetworkResponse.Loading -> LoadingDialog(true)

        // Leaving for the no-internet flow clears this response first.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetDeleteAllNotificationsResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // The error id is resolved through stringResource, so it must be a valid string
            // resource.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetDeleteAllNotificationsResponse()
                },
                title = stringResource(id = response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetDeleteAllNotificationsResponse()
                },
                title = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Same reset-then-navigate order as the other session-expired branches.
            SessionExpireDialog {
                vm.resetDeleteAllNotificationsResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetDeleteAllNotificationsResponse()
                },
                title = response.message,
            )
        }

        else -> {}
    }
}

/**
 * Mirrors the other checkers for a single delete, resetting deleteNotificationResponse at each
 * exit.
 */
@Suppress("LongMethod")
@Composable
private fun CheckDeleteNotificationResponse(
    responseState: State<NetworkResponse<Any?>>,
    vm: NotificationsVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = responseState.value) {
        is NetworkResponse.Success -> {
            // Reset first, then the callback that sets isDeleted and asks for the list again.
            vm.resetDeleteNotificationResponse()
            onSuccessfulFetch()
        }

        NetworkResponse.Empty -> {}

        NetworkResponse.Loading -> LoadingDialog(true)

        // Only this checker's response is reset, so the other two streams keep their state.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetDeleteNotificationResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // OK only resets; the list is not fetched again after a failed delete.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetDeleteNotificationResponse()
                },
                title = stringResource(id = response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetDeleteNotificationResponse()
                },
                title = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Dismissing resets this response and then runs the session-expired navigation.
            SessionExpireDialog {
                vm.resetDeleteNotificationResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Shown with the same layout as ApiErrorWithMessage, titled by its message.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetDeleteNotificationResponse()
                },
                title = response.message,
            )
        }

        else -> {}
    }
}
