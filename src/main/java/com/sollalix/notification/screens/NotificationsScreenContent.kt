/*
 * Composes the notifications list body from the view model's state: an optional action row, then
 * the list taking the remaining height. Item clicks go to the caller, while read-all and single
 * deletes call the view model directly, so the caller owns only navigation and the delete-all
 * flag.
 */
package com.sollalix.notification.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.Notification
import com.sollalix.notification.R
import com.sollalix.notification.viewmodels.NotificationsVM
import com.sollalix.notification.views.NotificationsLayout

/**
 * The list screen's body: "read all" and "delete all" above the list (shown while it has items);
 * "delete all" only opens the screen's confirmation, each item's delete goes to the view model.
 */
@Composable
fun NotificationsScreenContent(
    vm: NotificationsVM,
    onNotificationClick: (Notification) -> Unit,
    deleteAllClicked: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // With no items there is nothing to mark or clear, so the action row is left out entirely.
        if (vm.state.items.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = StcTheme.dimens.grid_2),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TextButton(onClick = { vm.readAllNotifications() }) {
                    Text(stringResource(R.string.read_all), color = MaterialTheme.colors.secondary)
                }
                // Sets the shared flag only; clearing it back to false is left to its holder,
                // since setting true again while it is already true signals no change.
                TextButton(onClick = { deleteAllClicked.value = true }) {
                    Text(stringResource(R.string.delete_all), color = MaterialTheme.colors.error)
                }
            }
        }
        // weight(1f) gives the list the height the action row leaves, or the whole column when the
        // row is absent.
        NotificationsLayout(
            notificationsVM = vm,
            onNotificationClick = onNotificationClick,
            onDeleteClick = { vm.deleteNotification(it) },
            modifier = Modifier.weight(1f),
            showActions = true,
        )
    }
}
