/*
 * Hosts the dashboard: a bottom navigation bar over an inner nav graph, wrapped in a modal bottom
 * sheet that lists menu groups. The inner graph reports the loaded DashboardResponse through a
 * callback into local state. Taps on the "more", "transfers" and "payments" bar items copy the
 * matching group list from that state into a shared snapshot list, then show the sheet.
 * SheetLayout renders that list, and picking an item hides the sheet before passing the item's
 * identifier to openPage. Back press hides a visible sheet or else finishes the host activity.
 */
package com.sollalix.home.screens

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.sollalix.commonui.getActivity
import com.sollalix.commonui.theme.bottomsheetScrimColor
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.dto.response.Group
import com.sollalix.home.navigation.DashboardInternalNavGraph
import com.sollalix.home.views.BottomNavigationBar
import com.sollalix.home.views.HomeBottomSheet
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DashboardScreen(
    mainNavController: NavHostController,
    onCardsClick: (tabIndex: Int) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showBiometricSheet: (BiometricSheetType?) -> Unit,
    showCountryBottomSheet: () -> Unit,
    openPage: (String?) -> Unit,
) {
    // Stays null until the inner graph's callback delivers data, so until then the sheet-opening
    // tabs do nothing.
    var state by remember { mutableStateOf<DashboardResponse?>(null) }
    val internalNavController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() moves straight to the fully expanded state instead of
    // stopping half open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // This snapshot list is shared with SheetLayout, so replacing its contents recomposes the
    // sheet with the newly chosen group.
    val bottomSheetList = remember { mutableStateListOf<Group>() }
    val context = LocalContext.current

    // Back first dismisses an open sheet, and only a second press with the sheet hidden leaves the
    // screen.
    BackPressHandler {
        if (sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        } else {
            // When getActivity yields null, the back press has no effect.
            context.getActivity()?.finish()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            SheetLayout(bottomSheetList, sheetState, coroutineScope, openPage)
        },
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = bottomsheetScrimColor,
    ) {
        Scaffold(
            bottomBar = {
                BottomNavigationBar(
                    navController = internalNavController,
                    onNavBarItemClick = {
                        coroutineScope.launch {
                            // For example, tapping "transfers" while the response holds three
                            // transfer groups clears the list, adds those three and shows the
                            // sheet. A null or empty group leaves both the list and the sheet
                            // unchanged. "cards" only calls onCardsClick, and any other route
                            // hides the sheet.
                            when (it.route) {
                                "more" -> {
                                    state?.groups?.more?.let { more ->
                                        if (more.isNotEmpty()) {
                                            // Clearing first keeps entries from a previously
                                            // opened tab out of the sheet.
                                            bottomSheetList.clear()
                                            bottomSheetList.addAll(more)
                                            coroutineScope.launch { sheetState.show() }
                                        }
                                    }
                                }
                                "cards" -> {
                                    // Tab index 1 is passed as a fixed value and does not depend
                                    // on the dashboard state.
                                    onCardsClick(1)
                                }
                                "transfers" -> {
                                    state?.groups?.transfers?.let { transfers ->
                                        if (transfers.isNotEmpty()) {
                                            bottomSheetList.clear()
                                            bottomSheetList.addAll(transfers)
                                            coroutineScope.launch { sheetState.show() }
                                        }
                                    }
                                }
                                "payments" -> {
                                    state?.groups?.payments?.let { payments ->
                                        if (payments.isNotEmpty()) {
                                            bottomSheetList.clear()
                                            bottomSheetList.addAll(payments)
                                            coroutineScope.launch { sheetState.show() }
                                        }
                                    }
                                }
                                else -> {
                                    // Hides the sheet so it does not stay open over the newly
                                    // selected destination.
                                    coroutineScope.launch { sheetState.hide() }
                                }
                            }
                        }
                    },
                )
            },
            content = {
                DashboardInternalNavGraph(
                    internalNavController,
                    mainNavController,
                    { data ->
                        state = data
                    },
                    bottomSheetCallbackViewModel,
                    showBiometricSheet,
                    showCountryBottomSheet,
                )
            },
        )
    }
}

/**
 * Cancel only closes the sheet, while an item tap both closes it and opens a page.
 */
@Composable
fun SheetLayout(
    bottomSheetList: List<Group>,
    bottomSheetScaffoldState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    openPage: (String?) -> Unit,
) {
    // Cancel only closes the sheet; only an item tap opens a page.
    HomeBottomSheet(
        homeList = bottomSheetList,
        onCancelClicked = { coroutineScope.launch { bottomSheetScaffoldState.hide() } },
        onItemClick = {
            coroutineScope.launch {
                // hide() suspends until the sheet has finished closing, so openPage runs only
                // after the sheet is gone. When the item is null, openPage receives null.
                bottomSheetScaffoldState.hide()
                openPage(it.item?.identifier)
            }
        },
    )
}
