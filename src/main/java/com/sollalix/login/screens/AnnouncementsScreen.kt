/*
 * Hosts the announcements list inside a Scaffold with a back-button title bar. The view model
 * comes from Hilt, and the Scaffold's inner padding is passed down so the list stays clear of the
 * bar.
 */
package com.sollalix.login.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndBackButton
import com.sollalix.dto.response.Announcement
import com.sollalix.login.R
import com.sollalix.login.viewmodels.AnnouncementsVM
import com.sollalix.login.views.AnnouncementsLayout

/**
 * The list of announcements (AnnouncementsLayout over AnnouncementsVM); a lost connection or an
 * expired session reported by the view model is handed to the caller once, then cleared.
 */
@Composable
fun AnnouncementsScreen(
    onBackPress: () -> Unit,
    onItemSelect: (Announcement) -> Unit,
    onNoInternet: () -> Unit,
    onSessionExpired: () -> Unit,
) {
    val vm = hiltViewModel<AnnouncementsVM>()
    // Keyed on both flags, so the effect restarts when either key changes between compositions.
    // Each flag is reset before its callback runs, so a restart caused by the callback finds it
    // false and does not call it again.
    LaunchedEffect(vm.onNoInternet, vm.onSessionExpired) {
        if (vm.onNoInternet) {
            vm.onNoInternet = false
            onNoInternet()
        }
        if (vm.onSessionExpired) {
            vm.onSessionExpired = false
            onSessionExpired()
        }
    }
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndBackButton(onBackPress, stringResource(R.string.announcements))
        },
    ) { paddingValues ->
        AnnouncementsLayout(vm, onItemSelect, Modifier.padding(paddingValues))
    }
}
