/*
 * Shows announcement details in a full-screen scaffold, with a titled back-button top bar and a
 * body laid out left to right.
 */
package com.sollalix.login.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndBackButton
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.login.R
import com.sollalix.login.viewmodels.AnnouncementDetailVM

@Composable
fun AnnouncementDetailScreen(
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The view model is scoped to the current navigation owner, so recompositions reuse one
    // instance.
    val vm = hiltViewModel<AnnouncementDetailVM>()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndBackButton(
                { onBackClick() },
                stringResource(R.string.announcement_details)
            )
        },
        content = { paddingValues ->
            LtrLayout {
                // Dismissal goes to the content, while back goes only through the top bar.
                announcementDetailContent(vm, onDismissClick)
            }
        }
    )
}
