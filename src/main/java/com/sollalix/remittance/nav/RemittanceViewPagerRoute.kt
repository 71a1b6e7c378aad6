/*
 * Composes the remittance view pager destination. It hands the screen the main NavHostController
 * and the bottom-sheet callback view model, and builds every navigation callback from that same
 * controller.
 */
package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.remittance.screens.RemittanceViewPager
import com.sollalix.util.BottomSheetCallbackViewModel

/**
 * Used as the content of a navigation destination. The AnimatedContentScope and back-stack entry
 * parameters are there to match that signature.
 */
internal class RemittanceViewPagerRoute(
    private val navController: NavHostController,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Callbacks are passed as the constructed objects themselves, not as ::invoke references
        // as in the delivery-method route. Because they are created inline, each recomposition
        // builds them again.
        RemittanceViewPager(
            mainNavController = navController,
            backIconClick = NavigateUpAction(navController),
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            onSessionExpired = SessionExpiredNavigation(navController),
            onNoInternet = NoInternetNavigation(navController),
            onViewAllCurrenciesClick = OpenViewAllCountries(navController),
            onAddNewReceiverClick = OpenAddNewReceiver(navController),
            onRemittanceSendNowItemClick = OpenSendMoneyDeliveryMethod(navController),
            onTransactionItemClick = OpenHistoryDetails(navController),
            onEditReceiverDetails = OpenAddNewReceiverFromAccount(navController),
            onResendTransactionClick = OpenRemittanceReviewTransaction(navController),
            showCountryBottomSheet = OpenCountryBottomSheet(navController),
            onShareClick = OpenInviteAFriendContacts(navController),
            seeAllTransactionClick = OpenHistory(navController),
        )
    }
}
