/*
 * Renders the announcements screen from the state held by AnnouncementsVM and picks one of three
 * bodies: the list, a centred spinner or an empty message. Taps on list items reach the caller's
 * callback through AnnouncementClickHandler. An error message in the state sets a local flag that
 * shows an error dialog. Confirming the dialog clears both the flag and the message in the view
 * model.
 */
package com.sollalix.login.views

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.EmptyListLayout
import com.sollalix.dto.response.Announcement
import com.sollalix.login.R
import com.sollalix.login.viewmodels.AnnouncementsVM

@Composable
fun AnnouncementsLayout(
    announcementsVM: AnnouncementsVM,
    onAnnouncementClick: (Announcement) -> Unit,
    modifier: Modifier
){

    // Remembered across recompositions, so the dialog stays open until OK is pressed.
    var showError by remember { mutableStateOf(false) }
    // This read is a snapshot, and the dialog's OK handler copies it with only errorMessage
    // blanked.
    val screenState= announcementsVM.state

    if (showError) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            desc = screenState.errorMessage,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                showError = false
                announcementsVM.state = screenState.copy(errorMessage = "")
            })
    }

    // A non-empty list takes priority, so a reload that already has items keeps them visible.
    if (screenState.items.isNotEmpty()) {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(vertical = 10.dp)
                .background(MaterialTheme.colors.background),
        )
        {
            // Each row gets its own AnnouncementClickHandler around the same callback.
            itemsIndexed(screenState.items) { _, announcement ->
                AnnouncementListItem(
                    announcement,
                    AnnouncementClickHandler(onAnnouncementClick)
                )
            }

            // A trailing row shows a spinner beneath the existing items while loading continues.
            item {
                if (screenState.isLoading) {
                    CircularProgressIndicator()
                }
            }
        }
    } else if (screenState.isLoading) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            CircularProgressIndicator()
        }
    } else {
        // Reached only when there are no items and nothing is loading.
        EmptyListLayout(modifier = Modifier.fillMaxSize())
    }

    // Flips the flag for the next composition. Blanking errorMessage on OK stops the flag being
    // set again.
    if (!screenState.errorMessage.isNullOrEmpty()) {
        showError = true
    }
}

@Composable
private fun EmptyListLayout(modifier: Modifier) {
    Column(
        modifier = modifier.padding(
            start = StcTheme.dimens.grid_3,
            end = StcTheme.dimens.grid_3,
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The call passes a string and a Boolean, so it resolves to the imported EmptyListLayout,
        // not to this Modifier-only private function.
        EmptyListLayout(
            stringResource(id = R.string.no_announcement_found),
            false,
        )
    }
}
