/*
 * Drives the remittance ViewModels directly under Robolectric, with no screen, through the
 * remittanceRepository the base class supplies. The helpers follow the screens' order: corridor
 * reads the rate list, deliveryVM builds the delivery step from a corridor and an amount,
 * withReceiver puts the first saved receiver's first account on the send model, and reviewVM
 * receives that model. Each hop serializes the previous step's model with Gson into a
 * SavedStateHandle under the key the next VM reads, as navigation would. Responses are read with
 * await, and several steps copy a response body into the VM's state by hand, as a screen's
 * listener would.
 */
package com.sollalix.remittance

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM
import com.sollalix.remittance.viewModels.RemittanceTransactionVM
import com.sollalix.remittance.viewModels.RemittanceVM
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import com.sollalix.remittance.viewModels.SendMoneyScreenVM
import com.sollalix.remittance.viewModels.ViewCountriesVM
import com.sollalix.repository.gateways.GatewaysRepositoryImpl
import com.sollalix.repository.marketplace.MarketPlaceRepositoryImpl
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Remittance: home, all countries, delivery method with rate, fees and promo codes, receivers, review and pay with the PIN, history. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RemittanceViewModelsTest : RemitTestBase() {

    private fun transactionVM() = RemittanceTransactionVM(app, remittanceRepository, services.remittanceApiService(retrofit))

    /** The corridor of a currency, from the rates that the add-receiver screen loads. */
    private fun corridor(currency: String): RemittanceResponseBody.Corridor =
        AddNewReceiverVM(SavedStateHandle(), app, remittanceRepository).remittanceRateResponse.await().body()
            .corridors.first { it.rate.currencyCode == currency }

    /**
     * The amount goes under both saved-state keys. The service response body is then copied into
     * state by hand, the first transfer type's first delivery type is chosen, and only then is the
     * amount entered, so the fee and total are worked out with a delivery type in place.
     */
    private fun deliveryVM(corridor: RemittanceResponseBody.Corridor, amount: String) = SendMoneyDeliveryMethodScreenVM(
        SavedStateHandle(mapOf("transferCorridorObject" to Gson().toJson(corridor), "selectedCorridorAmount" to amount, "doubleBHDAmount" to amount)),
        app, remittanceRepository,
    ).apply {
        remittanceServiceApiResponseBody.value = remittanceServiceApiResponse.await().body()
        onDeliveryTypeClick(0, corridor.transferType[0].deliveryType[0])
        onValueChangeSendSection(amount)
    }

    /** Adds a bank-account receiver in India through the add-receiver screen's ViewModel. */
    private fun addReceiver(account: String): NetworkResponse<*> {
        // The delivery mode arrives as route text; this helper always opens the form in the
        // bank-account mode.
        val vm = AddNewReceiverVM(SavedStateHandle(mapOf("selectedDeliveryMode" to "Bank Account")), app, remittanceRepository)
        // The rate body is put into state before the fields are reinitialized, the same order the
        // Receivers-tab test below uses.
        vm.remittanceRateResponseBody.value = vm.remittanceRateResponse.await().body()
        vm.reInitializeFieldsValues("1")
        vm.checkFirstName("RAVI")
        vm.checkLastName("KUMAR")
        vm.onValueChangeAccountNumber(account)
        vm.addUpdateRemittanceBeneficiary()
        // Returns the response whatever its kind, so callers can assert on a refusal as well as a
        // success.
        return vm.remittanceAddBeneficiaryResponse.await()
    }

    /** Select receiver: the receivers of the corridor, first account, with purpose and source. */
    private fun withReceiver(model: RemittanceSendMoneyModel): RemittanceSendMoneyModel {
        val vm = SelectBeneficiaryVM(SavedStateHandle(mapOf("remittanceSendMoneyObject" to Gson().toJson(model))), app, remittanceRepository)
        // The receivers must be fetched before they can be read; with no saved receiver the index
        // 0 lookups below throw.
        vm.fetchCountryBeneficiariesApi()
        // Takes the first beneficiary's first delivery type's first person.
        val person = vm.remittanceGetCountryBeneficiariesApiResponse.await().body().beneficiaries[0].country.deliveryType[0].user[0]
        vm.onBeneficiaryItemClick(person, 0)
        // Choosing the person's first account puts it on the VM's send model.
        vm.onBottomSheetItemClick(person.account[0])
        // The VM's own model, now carrying the receiver, is returned with a purpose and an income
        // source set on it.
        return vm.remittanceSendMoneyObject.value.apply {
            selectedPurpose = Purpose("1", "Family support")
            selectedIncomeSource = SourceOfIncome(1, "Salary")
        }
    }

    /**
     * The review VM gets the model as JSON, plus the marketplace and gateways repositories built
     * on the same retrofit.
     */
    private fun reviewVM(model: RemittanceSendMoneyModel) = RemittanceReviewTransactionVM(
        SavedStateHandle(mapOf("remittanceSendMoneyObject" to Gson().toJson(model))), app, remittanceRepository,
        MarketPlaceRepositoryImpl(services.PaymentServicesApiService(retrofit), services.paymentApiService(retrofit)),
        GatewaysRepositoryImpl(services.GatewaysApiService(retrofit), services.SavedDebitCardsApiService(retrofit)),
    ).apply {
        // The summary is awaited first, then the wallet is set as the gateway identifier, so a
        // later pay call uses the wallet.
        remittanceSummaryApiResponse.await().body()
        gatewayIdentifier.value = "wallet"
    }

    @Test
    fun homeLoadsLimitsOffersAndCorridors() {
        val home = RemittanceVM(SavedStateHandle(), app, remittanceRepository)
        assertNotNull(home.remittanceServiceApiResponse.await().body().remittanceLimits)
        assertTrue(home.remittanceOffersApiResponse.await() is NetworkResponse.Success)
        assertEquals("India", corridor("INR").name)
    }

    @Test
    fun deliveryMethodShowsRateFeesAndTotal() {
        val vm = deliveryVM(corridor("INR"), "10")
        // A send of 10 on the first delivery type costs a flat fee of 1.0.
        assertEquals(1.0, vm.transferFee.value, 0.001)
        // With no fee offer the offered fee is the flat fee itself.
        assertEquals(1.0, vm.offeredTransferFee.value, 0.001)
        // 11.1 is the 10 sent plus the 1.0 fee plus 0.1 more; the next test shows the total is
        // 11.0 before the limits, and with them the VAT, arrive.
        assertEquals(11.1, vm.totalAmountToSend.value, 0.001)
        // The receiving amount is 10 times the corridor's rate of 220.50, that is 2205.0; grouping
        // commas are stripped before parsing.
        assertEquals(2205.0, vm.otherCurrency.value.replace(",", "").toDouble(), 0.01)
    }

    @Test
    fun deliveryMethodOpensWithTheAmountAndFeeAsItsTotal() {
        val corridor = corridor("INR")
        val vm = SendMoneyDeliveryMethodScreenVM(
            SavedStateHandle(mapOf("transferCorridorObject" to Gson().toJson(corridor), "selectedCorridorAmount" to "10", "doubleBHDAmount" to "10")),
            app, remittanceRepository,
        )
        // Before the service limits, and with them the VAT, have arrived.
        assertEquals(11.0, vm.totalAmountToSend.value, 0.001)
    }

    @Test
    fun aSpecialRateThatWinsGoesToTheReviewAsTheSpecialRateOffer() {
        val vm = deliveryVM(corridor("INR"), "10")
        // As checkOfferExist leaves a fixed special rate of 230 (over the rate of 220.50) with no rate offer.
        val special = Fee(id = 7, specialRate = 230.0)
        vm.specialRateOfferObject.value = special
        // Both slots hold the same Fee, so the model must file it under the special-rate offer and
        // leave the rate offer null.
        vm.rateOfferOrSpecialRateOfferObject.value = special
        val model = vm.getRemittanceSendMoneyModel()!!
        assertEquals(special, model.remittanceSpecialRateOfferObject)
        assertNull(model.remittanceRateOfferObject)
    }

    @Test
    fun overLimitOverBalanceWrongPinAndBadAccountAreRefused() {
        val corridor = corridor("INR")
        // 1500 is over a limit of the service, so checkLimits fills in the limit title text.
        val overLimit = deliveryVM(corridor, "1500")
        overLimit.checkLimits()
        assertTrue(overLimit.limitsDataItem.value.titleLimitsText.isNotEmpty())

        // A # in the account number is refused.
        assertFalse(addReceiver("12#") is NetworkResponse.Success)
        // A valid receiver is needed, since withReceiver picks the first saved one.
        addReceiver("12345678").let { assertTrue(it.toString(), it is NetworkResponse.Success) }
        cacheBalance()
        // 150 is above the balance of 100 that the last assertion checks, so the review reports
        // too little balance.
        val review = reviewVM(withReceiver(deliveryVM(corridor, "150").getRemittanceSendMoneyModel()!!))
        assertFalse(review.hasEnoughBalance())
        // 0000 is refused as well; the balance stays at 100 because no payment went through.
        review.remittancePayApi("0000")
        assertFalse(review.remittancePayApiResponse.await() is NetworkResponse.Success)
        assertEquals(0, BigDecimal("100").compareTo(user.balance))
    }

    @Test
    fun closingACorridorsRateRowTakesItOffTheHome() {
        // The cached ids are stored as a JSON list of strings in preferences.
        PreferencesUtil.setStringValue("TRANSFER_RATE_COUNTRY_ID", Gson().toJson(listOf("1", "2")))
        val vm = SendMoneyScreenVM(SavedStateHandle(), app, remittanceRepository)
        vm.removeCountryIdFromCacheList("1")
        // Removing 1 from the list 1, 2 leaves only 2.
        assertEquals(listOf("2"), vm.getCachedCountryIds())
    }

    @Test
    fun viewAllCountriesFiltersTheCorridorsBySearch() {
        // Called only to fetch the rates before the list VM is built; its result is unused.
        corridor("INR")
        // The route hands over the home screen's offers; with none, each is the JSON null.
        val none = Gson().toJson(null)
        val vm = ViewCountriesVM(SavedStateHandle(mapOf("remittanceRateOfferdObject" to none, "remittanceFeeOfferdObject" to none)), app, remittanceRepository)
        vm.onValueChangeSearchText(TextFieldValue("ind"))
        assertTrue(vm.filteredItems.value.isNotEmpty())
        // Every filtered name contains the search text, compared without case.
        assertTrue(vm.filteredItems.value.all { it.name.contains("ind", ignoreCase = true) })
        vm.onValueChangeSearchText(TextFieldValue("zzz"))
        // A search with no match turns on the no-item flag.
        assertTrue(vm.noItemText.value)
    }

    @Test
    fun promoCodeLowersTheFeeAndAnUnknownCodeIsRefused() {
        val vm = deliveryVM(corridor("INR"), "10")
        // The promo sheet's submit, then what the screen's listener does with the answer.
        fun apply(code: String): NetworkResponse<*> {
            vm.promoCode.value = code
            vm.applyPromoCode()
            val response = vm.remittancePromoCodeApiResponse.await()
            (response as? NetworkResponse.Success)?.let {
                vm.remittancePromoCodeResponseBody.value = it.body
                vm.compareOfferFeeObject()
            }
            // The response is reset after each call, so the next call's await reads its own
            // answer.
            vm.resetPromoCodeApiResponse()
            return response
        }
        // The unknown code is tried first and leaves no promo offer behind.
        assertFalse(apply("NOSUCHCODE") is NetworkResponse.Success)
        assertTrue(apply("WELCOME") is NetworkResponse.Success)
        assertNotNull(vm.feePromoOfferObject.value)
        // The message shows the offered fee if the promo did not bring it below the flat fee.
        assertTrue("${vm.offeredTransferFee.value}", vm.offeredTransferFee.value < vm.transferFee.value)
    }

    @Test
    fun receiverAddedFromTheReceiversTabIsSavedWithTheShownDeliveryType() {
        // The Receivers tab opens the form with no delivery mode (the text "null"); the corridor's first one is shown.
        val vm = AddNewReceiverVM(SavedStateHandle(mapOf("selectedDeliveryMode" to "null")), app, remittanceRepository)
        vm.remittanceRateResponseBody.value = vm.remittanceRateResponse.await().body()
        vm.reInitializeFieldsValues("1")
        vm.checkFirstName("RAVI")
        vm.checkLastName("KUMAR")
        vm.onValueChangeAccountNumber("12345678")
        vm.addUpdateRemittanceBeneficiary()
        assertTrue(vm.remittanceAddBeneficiaryResponse.await() is NetworkResponse.Success)
        // The single saved record carries the bank-account delivery type id, the corridor's first
        // type, although the form opened with none.
        assertEquals("Bank Account", (user.records("remittance-receivers").single()["delivery-type"] as Map<*, *>)["id"])
    }

    @Test
    fun receiverPurposesAndSourcesOfIncomeComeFromTheServer() {
        val model = deliveryVM(corridor("INR"), "10").getRemittanceSendMoneyModel()!!
        val vm = SelectBeneficiaryVM(SavedStateHandle(mapOf("remittanceSendMoneyObject" to Gson().toJson(model))), app, remittanceRepository)
        // Purposes and income sources are fetched on request, not when the VM is built.
        vm.getRemittancePurposeIncomeApi()
        val body = vm.remittanceGetPurposeIncomeApiResponse.await().body()
        assertTrue(body.purpose.isNotEmpty() && body.sourceOfIncome.isNotEmpty())
    }

    @Test
    fun fatherNameTakesOnlyLettersDigitsAndSpacesUpTo44Characters() {
        val vm = RemittanceAdditionalReceiverDetailsVM(SavedStateHandle(), app)
        vm.onValueChangeFatherNameField("RAM KUMAR")
        vm.onValueChangeFatherNameField("RAM#")
        vm.onValueChangeFatherNameField("A".repeat(45))
        // RAM# has a symbol and 45 letters is one over the 44 limit, so both are rejected and RAM
        // KUMAR remains.
        assertEquals("RAM KUMAR", vm.fatherName)
        // An empty value is accepted and clears the field without flagging an error.
        vm.onValueChangeFatherNameField("")
        assertEquals("", vm.fatherName)
        assertFalse(vm.fatherNameError)
    }
}
