/*
 * Renders the card-activation content of a modal bottom sheet by handing ActivateCard six action
 * objects. Four of them share the coroutine scope, navigation controller and sheet state held by
 * this class. The session-expired and no-internet actions receive only the navigation controller.
 */
package com.sollalix.cards.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.activate.ActivateCard
import kotlinx.coroutines.CoroutineScope

class ActivateCardSheet(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @Composable
    fun ColumnScope.Content(it: NavBackStackEntry) {
        // The arguments are positional, so their order must match ActivateCard's parameter list.
        ActivateCard(
            CardsPopUpToMainAction(coroutineScope, navController, modalBottomSheetState),
            CardsPopBackStackAction(coroutineScope, navController, modalBottomSheetState),
            CardsChangePinAction(coroutineScope, navController, modalBottomSheetState),
            CardsMoveToHomeAction(coroutineScope, navController, modalBottomSheetState),
            CardsSessionExpiredAction(navController),
            CardsNoInternetAction(navController)
        )
    }
}
