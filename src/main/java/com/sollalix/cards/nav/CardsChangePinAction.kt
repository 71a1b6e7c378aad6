/*
 * Works as a no-argument callback: inside the supplied scope it sets the shared
 * DASHBOARD_RELOAD_CARDS flag, navigates to the change-PIN route, and only then hides the modal
 * sheet.
 */
package com.sollalix.cards.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.navigator.StcScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardsChangePinAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            DASHBOARD_RELOAD_CARDS = true
            navController.navigate(StcScreens.ChangeCardPinScreen.name)
            // hide() is a suspend call, which is why all three steps run inside launch.
            modalBottomSheetState.hide()
        }
    }
}
