package com.sollalix.paymentservices.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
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
 * Registers the payment services flow as a nested graph. Every destination shares the one callback
 * view model, coroutine scope and bottom sheet state passed in here, so sheet results from one
 * screen can be seen by another.
 */
fun NavGraphBuilder.onPaymentServicesNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Navigating to the PaymentServices route opens PaymentScreenViewPager, its start destination.
    navigation(
        startDestination = StcScreens.PaymentScreenViewPager.name,
        route = StcRoute.PaymentServices.name,
    ) {
        composable(
            route = StcScreens.PaymentScreenViewPager.name,
            arguments = StcScreens.PaymentScreenViewPager.navArguments,
        ) {
            // Arguments written with braces call the controller each time the screen fires the
            // event. Bare calls like postPaidSheetConfirm() run each time this destination
            // composes, and the screen gets the callbacks they return.
            PaymentServicesViewPager(
                onBack = { navController.onBack() },
                onPaymentScreenNext = { navController.paymentScreenNavigateToScreen() },
                onReviewScreenNext = { navController.reviewScreenNavigateToScreen() },
                onSelected = { name -> navController.paymentScreenSelectAll(name) },
                callbackViewModel = bottomSheetCallbackViewModel,
                bottomSheetCallback = CPostPaidBottomSheet(
                    onConfirm = navController.postPaidSheetConfirm(),
                    onCancel = navController.postPaidSheetCancel()
                )
            )
        }

        // Bottom sheet destinations are drawn in the host's modal sheet layout rather than as full
        // screens, so they show over the entry below them on the back stack.
        bottomSheet(
            route = StcScreens.PostPaidPaymentBottomSheetView.name,
        ) {
            // Only this sheet gets the shared scope and sheet state, which its showBottomSheet
            // action uses to drive the modal sheet.
            PostPaidPaymentBottomSheetView(
                showBottomSheet = navController.postPaidPaymentSheetAction(
                    coroutineScope,
                    bottomSheetCallbackViewModel,
                    modalBottomSheetState
                )
            )
        }

        bottomSheet(
            route = StcScreens.PostPaidAllNumbersBottomSheetView.name,
            arguments = StcScreens.PostPaidAllNumbersBottomSheetView.navArguments,
        ) {
            // Only a contact change reaches the nav controller; navigateUp and dismiss do nothing
            // here.
            SelectAllContactsView(
                navigateUp = {},
                dismiss = {},
                onContactChanged = navController.selectAllOnContact(),
            )
        }

        composable(
            route = StcScreens.PaymentSubGroupsScreen.name,
            arguments = StcScreens.PaymentSubGroupsScreen.navArguments,
        ) {
            PaymentSubGroupsScreen(
                onBack = navController.subGroupsOnBack(),
                onNext = { navController.subGroupsOnNext() },
                onSelected = navController.subGroupsOnSelect(),
                callbackViewModel = bottomSheetCallbackViewModel,
                bottomSheetCallback = CPostPaidBottomSheet(
                    onConfirm = navController.subGroupsSheetConfirm()
                ),
                onRetry = navController.subGroupsOnRetry(),
                onClose = navController.subGroupsOnClose(),
            )
        }

        composable(
            route = StcScreens.PaymentViewPager.name,
            arguments = StcScreens.PaymentViewPager.navArguments,
        ) {
            // Reads from this entry's own saved state, so it is null until something stores a
            // value under "selectedDeno". That key must match the writer's key exactly.
            val selectedDeno = it.savedStateHandle.get<Service.Denomination>("selectedDeno")

            PaymentScreen(
                onBack = navController.paymentOnBack(),
                selectedService = selectedDeno,
                onNext = { navController.paymentOnNext() },
                onCancel = navController.paymentOnCancel(),
                onConfirm = navController.paymentOnConfirm(),
                onFormSubmit = navController.paymentOnFormSubmit(),
                onDone = navController.paymentOnDone(),
                onSelected = { isSelected -> navController.paymentOnSelect(isSelected) },
                onSavedDetailsChanged = navController.paymentOnDetails(),
                onRetry = navController.paymentOnRetry()
            )
        }

        composable(
            route = StcScreens.DingPaymentServiceScreen.name,
            arguments = StcScreens.DingPaymentServiceScreen.navArguments,
        ) {
            DingPaymentServiceScreen(
                onBack = navController.dingOnBack(),
                onNext = { navController.dingOnNext() },
                onCancel = { navController.dingOnCancel() },
                onConfirm = { navController.dingOnConfirm() },
                onAmount = { amount, cardNumber, nameOnCard ->
                    navController.dingOnAmount(
                        amount = amount,
                        cardNumber = cardNumber,
                        nameOnCard = nameOnCard
                    )
                },
                onDone = navController.dingOnDone()
            )
        }

        composable(
            route = StcScreens.PaymentServicesReviewTransactionScreen.name,
            arguments = StcScreens.PaymentServicesReviewTransactionScreen.navArguments,
        ) {
            // This screen gets the nav controller itself as well as the callbacks. Its onSelected
            // handler is built with the shared callback view model.
            PaymentServicesReviewTransactionScreen(
                navController = navController,
                onBack = navController.reviewOnBack(),
                onNext = navController.reviewOnNext(),
                onCancel = { navController.reviewOnCancel() },
                onConfirm = navController.reviewOnConfirm(),
                onEdit = navController.reviewOnEdit(),
                onPay = navController.reviewOnPay(),
                callbackViewModel = bottomSheetCallbackViewModel,
                onSelected = navController.reviewOnSelect(bottomSheetCallbackViewModel),
                onDone = navController.reviewOnDone()
            )
        }
        composable(
            route = StcScreens.PackagesScreen.name,
            arguments = StcScreens.PackagesScreen.navArguments,
        ) {
            PackagesScreen(
                onBack = navController.packagesOnBack(),
                onSelect = navController.packagesOnSelect()
            )
        }
        composable(
            route = StcScreens.RhfScreen.name,
            arguments = StcScreens.RhfScreen.navArguments
        ) {
            // onSubmit calls rhfOnSubmit as a plain function with the controller passed in, not as
            // an extension. It forwards amount, remarks and fee unchanged.
            RhfScreen(
                onBack = navController.rhfOnBack(),
                onNext = { navController.rhfOnNext() },
                onCancel = navController.rhfOnCancel(),
                onConfirm = navController.rhfOnConfirm(),
                onSubmit = { amount, remarks, fee ->
                    rhfOnSubmit(navController, amount, remarks, fee)
                },
                onDone = navController.rhfOnDone()
            )
        }
    }
}
