package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.remittance.screens.RemittanceViewPager
import com.sollalix.util.BottomSheetCallbackViewModel

/**
 * Destination content for the remittance pager. It reads nothing from the animation scope or the
 * back stack entry, so no route arguments reach the pager from here.
 */
internal class RemittanceViewPagerRoute(
    private val navController: NavHostController,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Every callback is a new action object made on each recomposition, because none is
        // remembered. Each one holds only the shared controller.
        RemittanceViewPager(
            navController = navController,
            onCloseClick = RemittancePagerAction1(navController),
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            onRefresh = RemittancePagerAction2(navController),
            onResendTpin = RemittancePagerAction3(navController),
            onSubmitTpin = RemittancePagerAction4(navController),
            onChangeTpin = RemittancePagerAction5(navController),
            onForgotTpin = RemittancePagerAction6(navController),
            exchangeRateMessageNavigation = RemittancePagerAction7(navController),
            onTransact = RemittancePagerAction8(navController),
            onAddBeneficiary = RemittancePagerAction9(navController),
            onTransactionDetailClick = RemittancePagerAction10(navController),
            onSuccessButtonClick = RemittancePagerAction11(navController),
            onNoInternetRefresh = RemittancePagerAction12(navController),
        )
    }
}
