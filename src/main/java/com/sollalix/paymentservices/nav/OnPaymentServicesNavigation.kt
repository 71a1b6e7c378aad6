/*
 * Registers a nested navigation graph under the PaymentServices route that opens on the payment
 * view pager and holds full screens and two bottom sheet destinations. Each callback is a small
 * object built around the one shared NavHostController, so every move between these destinations
 * runs through that controller. The BottomSheetCallbackViewModel instance is handed to the view
 * pager, sub-groups screen, postpaid sheet action and review screen, which lets a sheet pass a
 * choice back to the screen under it. The coroutine scope and sheet state are used by the postpaid
 * sheet's item action alone.
 */
package com.sollalix.paymentservices.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.response.Service
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.paymentservices.screens.DingPaymentServiceScreen
import com.sollalix.paymentservices.screens.PackagesScreen
import com.sollalix.paymentservices.screens.PaymentScreen
import com.sollalix.paymentservices.screens.PaymentServicesReviewTransactionScreen
import com.sollalix.paymentservices.screens.PaymentServicesViewPager
import com.sollalix.paymentservices.screens.PaymentSubGroupsScreen
import com.sollalix.paymentservices.screens.RhfScreen
import com.sollalix.paymentservices.views.PostPaidPaymentBottomSheetView
import com.sollalix.paymentservices.views.SelectAllContactsView
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because the accompanist bottomSheet builder is marked experimental. Those
 * destinations also need a BottomSheetNavigator registered on the controller.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.onPaymentServicesNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Navigating to the PaymentServices route lands on the start destination, so startDestination
    // must name one of the routes declared inside this block.
    navigation(
        startDestination = StcScreens.PaymentScreenViewPager.name,
        route = StcRoute.PaymentServices.name,
    ) {
        // Routes are plain enum names, so each destination matches only when the exact name is
        // navigated to. Its declared arguments come from the same enum entry.
        composable(
            route = StcScreens.PaymentScreenViewPager.name,
            arguments = StcScreens.PaymentScreenViewPager.navArguments,
        ) {
            // A postpaid service opens the pay-option sheet; its choice comes back through the
            // shared callback view model.
            PaymentServicesViewPager(
                backIconClick = NavigateUpAction(navController),
                onSessionExpired = SessionExpiredNavigation(navController),
                onNoInternet = NoInternetNavigation(navController),
                onItemClick = GroupOrServiceClick(navController),
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                cPostPaidBottomSheet = CPostPaidBottomSheet(
                    createPaymentCallback = PostpaidServiceSelected(navController),
                    onDismiss = NavigateToAllNumbersSheet(navController),
                ),
            )
        }

        // Unlike the all-numbers sheet, this route declares no arguments, so it opens with its
        // bare name.
        bottomSheet(
            route = StcScreens.PostPaidPaymentBottomSheetView.name,
        ) {
            // Only this sheet gets the shared scope and sheet state, which its item action uses to
            // hide the modal sheet.
            PostPaidPaymentBottomSheetView(
                onItemClick = DropDownItemSelected(
                    coroutineScope,
                    bottomSheetCallbackViewModel,
                    navController,
                    modalBottomSheetState,
                ),
            )
        }

        // Both the view pager and the sub-groups screen give their postpaid sheet the same
        // NavigateToAllNumbersSheet dismiss action, so either screen can lead to this destination.
        bottomSheet(
            route = StcScreens.PostPaidAllNumbersBottomSheetView.name,
            arguments = StcScreens.PostPaidAllNumbersBottomSheetView.navArguments,
        ) {
            // Its session-expired and no-internet handlers are different classes from the view
            // pager's, so changing how one destination reacts does not change the other.
            SelectAllContactsView(
                onSessionExpired = SessionExpiredNavigationAlt2(navController),
                onNoInternet = NoInternetNavigationAction(navController),
                onContinueClick = PayAllNumbersHandler(navController),
            )
        }

        // The sub-groups screen is wired like the view pager, with the same shared callback view
        // model and an equivalent CPostPaidBottomSheet. It only swaps in the Alt handler classes
        // and adds a cross button.
        composable(
            route = StcScreens.PaymentSubGroupsScreen.name,
            arguments = StcScreens.PaymentSubGroupsScreen.navArguments,
        ) {
            PaymentSubGroupsScreen(
                onBackClick = NavigateUpActionAlt(navController),
                onCrossButtonClick = MoveToHomeAction(navController),
                onItemClick = GroupOrServiceClickAlt(navController),
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                cPostPaidBottomSheet = CPostPaidBottomSheet(
                    createPaymentCallback = PostpaidServiceSelectedAlt(navController),
                    onDismiss = NavigateToAllNumbersSheet(navController),
                ),
                onSessionExpired = SessionExpiredNavigationAlt(navController),
                onNoInternet = NoInternetNavigationAlt(navController),
            )
        }

        composable(
            route = StcScreens.PaymentViewPager.name,
            arguments = StcScreens.PaymentViewPager.navArguments,
        ) {
            // Reads from this entry's own saved state, so it is null until the packages screen
            // stores a value under "selectedDeno". That key must match the writer's key exactly.
            val selectedDeno = it.savedStateHandle.get<Service.Denomination>("selectedDeno")

            // selectedDeno can be null here, for example on a first visit before any package was
            // picked. The screen must handle that case.
            PaymentScreen(
                backIconClick = NavigateUpActionAlt2(navController),
                selectedDeno = selectedDeno,
                onCrossButtonClick = MoveToHomeAlt(navController),
                onSessionExpired = SessionExpiredNavigationAction(navController),
                onNoInternet = Nav5NoInternet(navController),
                onPayBillClick = Nav5MoveToReviewPayment(navController),
                onContactListClick = Nav5ContactListing(navController),
                onShowMoreClick = Nav5Packages(navController),
                onTransactionItemClick = Nav5HistoryDetails(navController),
                onAddMoneyClick = Nav5AddMoneyPager(navController),
            )
        }

        // The Ding screen takes a smaller set of actions than PaymentScreen: it gets no contact
        // list, packages, transaction history or preselected denomination.
        composable(
            route = StcScreens.DingPaymentServiceScreen.name,
            arguments = StcScreens.DingPaymentServiceScreen.navArguments,
        ) {
            DingPaymentServiceScreen(
                backIconClick = Nav6NavigateUp(navController),
                onCrossButtonClick = Nav6MoveToHome(navController),
                onSessionExpired = Nav6SessionExpired(navController),
                onNoInternet = Nav6NoInternet(navController),
                onPayBillClick = Nav6MoveToReviewPayment(navController),
                onAddMoneyClick = Nav6AddMoneyPager(navController),
            )
        }

        composable(
            route = StcScreens.PaymentServicesReviewTransactionScreen.name,
            arguments = StcScreens.PaymentServicesReviewTransactionScreen.navArguments,
        ) {
            // This screen gets the nav controller itself as well as the callbacks, to read the
            // payment status that the web view leaves on its back stack entry.
            PaymentServicesReviewTransactionScreen(
                navController = navController,
                backIconClick = Nav7NavigateUp(navController),
                onCrossButtonClick = Nav7MoveToHome(navController),
                onSuccessfulTransaction = Nav7MoveToHomeSecond(navController),
                onSessionExpired = Nav7SessionExpired(navController),
                onNoInternet = Nav7NoInternet(navController),
                navigateToWebView = Nav7PaymentWebView(navController),
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                openGatewaysBottomSheet = Nav7GatewaySelection(navController, bottomSheetCallbackViewModel),
                onAddMoney = Nav7AddMoneyPager(navController),
            )
        }
        // The packages screen gets no view model or result callback, only handlers built on the
        // nav controller. Any choice it returns must travel through a back stack entry rather than
        // through the shared callback view model.
        composable(
            route = StcScreens.PackagesScreen.name,
            arguments = StcScreens.PackagesScreen.navArguments,
        ) {
            PackagesScreen(
                onBackIconClick = Nav8NavigateUp(navController),
                onContinueClick = DenominationSelectedHandler(navController),
            )
        }
        // The Rhf screen reuses handler classes from other destinations, such as NavigateUpAction
        // and SessionExpiredNavigationAction. Editing one of those classes changes every
        // destination that uses it.
        composable(
            route = StcScreens.RhfScreen.name,
            arguments = StcScreens.RhfScreen.navArguments
        ) {
            // The handler objects are created inside the destination lambda, so each composition
            // of this entry builds new instances instead of sharing them across entries.
            RhfScreen(
                backIconClick = NavigateUpAction(navController),
                onCrossButtonClick = MoveToHomeAlt2(navController),
                onSessionExpired = SessionExpiredNavigationAction(navController),
                onNoInternet = NoInternetNavigationAction(navController),
                onPayBillClick = MoveToReviewPaymentAction(navController),
                onAddMoneyClick = AddMoneyNavigationAction(navController),
            )
        }
    }
}
