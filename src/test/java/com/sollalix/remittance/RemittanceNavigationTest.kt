package com.sollalix.remittance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.nav.OpenRemittanceReviewTransaction
import com.sollalix.remittance.nav.OpenSendMoneyDeliveryMethod
import com.sollalix.remittance.nav.SendMoneyOpenBeneficiary
import com.sollalix.remittance.nav.onRemittanceNavigation
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import com.sollalix.repository.gateways.GatewaysRepositoryImpl
import com.sollalix.repository.marketplace.MarketPlaceRepositoryImpl
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The remittance nav graph as MainActivity registers it: each step's screen gets what the step
 * before put in the route, as its ViewModel reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RemittanceNavigationTest : RemitTestBase() {

    private fun navController() = NavHostController(app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = StcRoute.Remittance.name) {
            onRemittanceNavigation(this@apply, BottomSheetCallbackViewModel(), PreviousScreenNavigationCallbackVM())
        }
    }

    /** The arguments of the screen on top, as its ViewModel's SavedStateHandle holds them. */
    private fun NavHostController.arguments(route: String): SavedStateHandle {
        assertEquals(route, currentDestination?.route)
        val args = currentBackStackEntry?.arguments ?: Bundle()
        return SavedStateHandle(args.keySet().associateWith { args.get(it) })
    }

    @Test
    fun sendNowDeliveryMethodReceiverAndReviewFollowOneAnother() {
        val nav = navController()
        assertEquals(StcScreens.RemittancePager.name, nav.currentDestination?.route)

        // Send now on the India row of the remittance home.
        val corridor = AddNewReceiverVM(SavedStateHandle(), app, remittanceRepository).remittanceRateResponse.await().body()
            .corridors.first { it.rate.currencyCode == "INR" }
        OpenSendMoneyDeliveryMethod(nav)(10.0, corridor, null, null, null, corridor.rate.foreignCurrencyAmount)
        val delivery = SendMoneyDeliveryMethodScreenVM(nav.arguments(StcScreens.SendMoneyDeliveryMethodScreen.name), app, remittanceRepository)
        delivery.remittanceServiceApiResponseBody.value = delivery.remittanceServiceApiResponse.await().body()
        delivery.onDeliveryTypeClick(0, corridor.transferType[0].deliveryType[0])
        delivery.onValueChangeSendSection("10")
        assertEquals(11.1, delivery.totalAmountToSend.value, 0.001)

        SendMoneyOpenBeneficiary(nav)(delivery.getRemittanceSendMoneyModel()!!)
        val select = SelectBeneficiaryVM(nav.arguments(StcScreens.SelectBeneficiaryScreen.name), app, remittanceRepository)
        assertEquals("IN", select.remittanceSendMoneyObject.value.selectedCorridor?.countryCode)
        select.getRemittancePurposeIncomeApi()
        assertTrue(select.remittanceGetPurposeIncomeApiResponse.await() is NetworkResponse.Success)

        OpenRemittanceReviewTransaction(nav)(select.remittanceSendMoneyObject.value.apply {
            selectedPurpose = Purpose("1", "Family support")
            selectedIncomeSource = SourceOfIncome(1, "Salary")
        })
        val review = RemittanceReviewTransactionVM(
            nav.arguments(StcScreens.RemittanceReviewTransactionScreen.name), app, remittanceRepository,
            MarketPlaceRepositoryImpl(services.PaymentServicesApiService(retrofit), services.paymentApiService(retrofit)),
            GatewaysRepositoryImpl(services.GatewaysApiService(retrofit), services.SavedDebitCardsApiService(retrofit)),
        )
        assertEquals("Family support", review.remittanceSendMoneyObject.value.selectedPurpose?.name)
    }
}
