/*
 * Renders the notification screen from the view model's state, choosing among a list, a loading
 * spinner and an empty message. Taps on a row go straight to the caller. Delete requests first
 * open a confirmation dialog held in local state, and only a "yes" reaches onDeleteClick. An error
 * dialog shows whenever the state carries a non-empty error.
 */
package com.sollalix.notification.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.EmptyListLayout
import com.sollalix.dto.response.Notification
import com.sollalix.notification.R
import com.sollalix.notification.viewmodels.NotificationsVM

@Composable
fun NotificationsLayout(
    notificationsVM: NotificationsVM,
    onNotificationClick: (Notification) -> Unit,
    onDeleteClick: (Notification) -> Unit,
    modifier: Modifier,
    showActions: Boolean = false,
) {
    val showErrorDialog = remember { mutableStateOf(false) }

    val screenState = notificationsVM.state

    // Holds the notification waiting for confirmation. A non-null value is what shows the warning
    // dialog, so a row's delete button opens it by setting this value.
    val selectedNotificationForDelete: MutableState<Notification?> =
        remember { mutableStateOf(null) }

    // Pressing OK writes an empty string back to screenState.error, which makes this condition
    // false so the dialog is no longer composed.
    if (showErrorDialog.value || !screenState.error.isNullOrEmpty()) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(id = CommonUiR.string.ok),
            positiveButtonClick = {
                showErrorDialog.value = false
                screenState.error = ""
            },
            desc = screenState.error,
        )
    }

    if (selectedNotificationForDelete.value != null) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(id = CommonUiR.string.delete),
            positiveButtonText = stringResource(id = CommonUiR.string.yes),
            positiveButtonClick = {
                selectedNotificationForDelete.value?.let {
                    // Both the yes and no buttons reset the selection to null, which closes the
                    // dialog. Only yes forwards the chosen notification.
                    onDeleteClick.invoke(it)
                }
                selectedNotificationForDelete.value = null
            },
            desc = stringResource(id = R.string.notification_delete_desc),
            secondaryButtonText = stringResource(id = CommonUiR.string.no),
            secondaryButtonClick = {
                selectedNotificationForDelete.value = null
            }
        )
    }

    // Items take precedence over loading. Once the list is non-empty it stays visible even while
    // isLoading is true, and the footer receives the whole state instead.
    if (screenState.items.isNotEmpty()) {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(vertical = StcTheme.dimens.grid_1)
                .background(color = MaterialTheme.colors.background),
        ) {
            // Each row's delete lambda captures that row's notification, so the dialog acts on the
            // row that was tapped. The index is ignored.
            itemsIndexed(screenState.items) { _, notification ->
                NotificationListItem(
                    notification = notification,
                    onNotificationClick = { onNotificationClick(it) },
                    showActions = showActions,
                    onDeleteClick = {
                        selectedNotificationForDelete.value = notification
                    }
                )
            }
            item {
                NotificationFooter(screenState = screenState)
            }
        }
    } else {
        // With no items, isLoading decides between a centred spinner and the empty message.
        if (screenState.isLoading) {
            Row(
                Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator()
            }
        } else {
            EmptyListLayout(Modifier.fillMaxSize())
        }
    }
}

/**
 * Adds horizontal padding and centring around the empty message. The inner call takes a string and
 * a boolean, so it resolves to the imported commonui EmptyListLayout rather than to this
 * Modifier-only overload.
 */
@Composable
private fun EmptyListLayout(modifier: Modifier) {
    Column(
        modifier = modifier.padding(
            start = StcTheme.dimens.grid_3,
            end = StcTheme.dimens.grid_3
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyListLayout(stringResource(id = R.string.no_notification_found), false)
    }
}
