/*
 * Builds the cards and payment ViewModels directly, passing the repositories the app's modules
 * would, over a Retrofit client pointed at a stub BackendServer started for each test. setUp
 * starts the stub, points the client at it, creates a user with 50.000 and opens a session for
 * that user. Tests then call a ViewModel, wait on its NetworkResponse flow with await, and check
 * both the answer and the stub's state: card status, PIN, OTPs and balance. await pumps
 * Robolectric's main looper while it waits, so work posted there runs.
 */
package com.sollalix.cards

import android.net.Uri
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.cards.repository.ReportStolenCardRepository
import com.sollalix.cards.viewmodels.CardActivateOtpVerifyVM
import com.sollalix.cards.viewmodels.CardDetailsIdentifierInjection
import com.sollalix.cards.viewmodels.CardDetailsVM
import com.sollalix.cards.viewmodels.CardsTabVM
import com.sollalix.cards.viewmodels.ChangeCardPinVM
import com.sollalix.cards.viewmodels.CreateCardApplyVM
import com.sollalix.cards.viewmodels.FeaturesVM
import com.sollalix.cards.viewmodels.ReportStolenVM
import com.sollalix.cards.viewmodels.VerifyCardPinIdentifierInjection
import com.sollalix.cards.viewmodels.ViewPinVM
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.StcPayCheckoutValidationResponse
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.viewModel.PaymentWebViewVM
import com.sollalix.qrcodescanner.viewModels.QrCodeReviewTransactionVM
import com.sollalix.qrcodescanner.viewModels.QrCodeScreenVM
import com.sollalix.repository.cards.CardsRepositoryImpl
import com.sollalix.repository.gateways.GatewaysRepositoryImpl
import com.sollalix.repository.marketplace.MarketPlaceRepositoryImpl
import com.sollalix.repository.qrcodescanner.QrCodeScannerRepositoryImpl
import com.sollalix.repository.stcPayCheckout.StcPayCheckoutRepositoryImpl
import com.sollalix.stc_pay_checkout.getHashedData
import com.sollalix.stc_pay_checkout.viewmodels.StcPayCheckoutVM
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.selected_card_Type
import java.math.BigDecimal
import java.net.URLEncoder
import kotlinx.coroutines.flow.StateFlow
import mobi.ixtevan.mpqr.MpqrObject
import mobi.ixtevan.mpqr.attributes.CountryCode
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode
import mobi.ixtevan.mpqr.attributes.MerchantCity
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa1
import mobi.ixtevan.mpqr.attributes.MerchantName
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod
import mobi.ixtevan.mpqr.attributes.TransactionAmount
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.CardsEndpoints
import stubs.backend.State

/** The cards and payment ViewModels, built as Hilt builds them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CardsViewModelsTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var user: State.User
    private lateinit var services: RetrofitServicesModule
    private lateinit var retrofit: retrofit2.Retrofit
    private lateinit var cards: CardsRepositoryImpl

    @Before
    fun setUp() {
        // Port 0 lets the stub take any free port; its URL is read back just below.
        backend = BackendServer.start(0)
        // Set before the Retrofit client is built, and cleared in tearDown so the next test's stub
        // gets its own URL.
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        // The instance is not kept; it is built before the static PreferencesUtil calls used below
        // and in checkoutVm.
        PreferencesUtil(app)
        val http = HttpModule()
        // The same chain as in the app: logging interceptor, then HTTP client, then Retrofit.
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        services = RetrofitServicesModule()
        cards = CardsRepositoryImpl(services.cardApiService(retrofit))
        user = backend.state.addUser("36005555", "1234", BigDecimal("50.000"))
        // The session the stub opens for the user is stored in preferences.
        PreferencesUtil.setSessionId(backend.state.openSession(user))
    }

    @After
    fun tearDown() {
        // A test that ends on a state write (checkPinValue) has Compose's snapshot applier posted to the
        // main looper; Robolectric drops what is left there, which would stall Compose for the later classes.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /** Runs the main looper until the flow holds an answer (neither Empty nor Loading). */
    private fun <T> StateFlow<NetworkResponse<T>>.await(): NetworkResponse<T> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value.takeIf { it != NetworkResponse.Empty && it != NetworkResponse.Loading }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /**
     * The cast fails for anything but Success, and !! fails on a null body, so a wrong answer
     * stops the test here.
     */
    private fun <T> NetworkResponse<T>.body(): T = (this as NetworkResponse.Success<T>).body!!

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The navigation argument cardType, as the ViewModels read it from their saved state: 1 for
     * digital, 2 for physical.
     */
    private fun state(cardType: Int) = SavedStateHandle(mapOf("cardType" to cardType))
    /**
     * Nullable, unlike the UI test's helper: null means the stub has no such card.
     */
    private fun card(type: Int) = CardsEndpoints.card(user, type)

    /** Applies for a card through CreateCardApplyVM (a digital card is active at once, a physical one waits). */
    private fun apply(type: Int) {
        // The success assertion below makes tests that build on the card fail early.
        val vm = CreateCardApplyVM(cards, state(type), app)
        vm.createCardRequest()
        assertTrue(vm.cardCreateApiResponse.await() is NetworkResponse.Success)
    }

    /**
     * Fetches the cards tab and returns its body; this also fills the repository's cards, which
     * activationVm needs.
     */
    private fun cardsTab(): CardResponseBody =
        CardsTabVM(app, cards).run { fetchCardDetails(); cardDetailsApiResponse.await().body() }

    private fun activationVm(): CardActivateOtpVerifyVM {
        cardsTab() // the repository keeps the physical card that the activation's last four come from
        // cardType 2 is the physical card.
        val vm = CardActivateOtpVerifyVM(VerifyCardPinIdentifierInjection().apply { cardType = 2 }, cards, app)
        // The OTP is generated here, so each call to activationVm sends a new code to the stub.
        vm.generateOTP()
        assertTrue(vm.generateOtpResponse.await() is NetworkResponse.Success)
        return vm
    }

    @Test
    fun appliedCardsShowOnTheCardsTabByStatusWithTheirDetails() {
        apply(1)
        apply(2)

        val body = cardsTab()
        assertEquals("A", body.digitalCard?.status)
        assertEquals("N", body.physicalCard?.status)
        // The digital card's PAN on the tab is the one the stub issued.
        assertEquals(card(1)["pan"], body.digitalCard?.cardPan)

        val details = CardDetailsVM(CardDetailsIdentifierInjection().apply { identifier = 1 }, cards, app).run { fetchCardLimitData(); cardLimitApiResponse.await().body() }
        // A new card has one limit with no transactions yet.
        assertEquals(0, details.limits!!.single().transactionCount)
    }

    @Test
    fun physicalCardIsActivatedWithItsLastFourAndTheOtpThenShowsItsPin() {
        apply(2)
        val vm = activationVm()
        // otps.values.last() takes the latest code sent, which relies on the stub's map keeping
        // insertion order.
        vm.otpValue.value = backend.state.otps.values.last()
        vm.verifyOTP()

        assertTrue(vm.verifyOtpResponse.await() is NetworkResponse.Success)
        assertEquals("A", card(2)["status"])
        // ViewPinVM starts its request on its own: nothing is called before the await.
        val pin = ViewPinVM(state(2), app, cards).getCardPinResponse.await().body()
        assertEquals(card(2)["pin"], pin.getCardPin())
    }

    @Test
    fun featuresFreezeTheCardAndSwitchAGroupRule() {
        apply(1)
        // FeaturesVM works on the card type held in this global; 1 is the digital card just
        // applied for.
        selected_card_Type = 1
        val vm = FeaturesVM(cards, app)
        vm.freezeUnFreezeCard("S")
        // The freeze answer carries S, and the stub now holds S too.
        assertEquals("S", vm.freezeCardApiResponse.await().body().status)
        assertEquals("S", card(1)["status"])

        vm.getCardRules(1)
        val group = vm.cardRulesApiResponseDigital.await().body().groupSettings!!.first()
        // The rule to switch is chosen by id before setCardRuleData sends it.
        vm.selectedGroupRuleId = group.id!!
        vm.setCardRuleData(group) // switched on (mapped 0): the tap switches it off
        assertTrue(vm.setCardRuleApiResponse.await() is NetworkResponse.Success)
        // The stub's first group is now mapped 1, which is switched off.
        assertEquals(1, (card(1)["groups"] as List<*>).filterIsInstance<Map<*, *>>().first()["is-group-mapped"])
    }

    @Test
    fun reportingAStolenCardBlocksIt() {
        apply(2)
        val vm = ReportStolenVM(cards, ReportStolenCardRepository(app), state(2), app)
        // The card item at index 1 is the reason chosen; the stub blocks the card with it.
        vm.currentSelectedItem.value = vm.getCardItems()[1]
        vm.fetchReportStolenCardDetails()

        assertTrue(vm.reportStolenCardApiResponse.await() is NetworkResponse.Success)
        assertEquals("B", card(2)["status"])
        // After a report, the ViewModel's replacementType is 2.
        assertEquals(2, vm.replacementType)
    }

    private fun merchantQr(amount: String): String = MpqrObject().run {
        addAttribute(PayloadFormatIndicator("01", this))
        addAttribute(PointOfInitiationMethod("12", this))
        // A Visa merchant identifier here, where the UI test uses a Mastercard one; the name
        // length 9 is fixed for Cafe Seef.
        addAttribute(MerchantIdentifierVisa1("4111222233334444", this, "16"))
        addAttribute(MerchantCategoryCode("5812", this))
        addAttribute(TransactionCurrencyCode("048", this))
        addAttribute(TransactionAmount(amount, this, amount.length.toString()))
        addAttribute(CountryCode("BH", this))
        addAttribute(MerchantName("Cafe Seef", this, "9"))
        addAttribute(MerchantCity("Manama", this, "6"))
        makeQrCode()
    }

    /** The scanner screen checks the code; the review screen gets the check's answer as its route does. */
    private fun qrVm(amount: String, gateway: String): QrCodeReviewTransactionVM {
        val qrRepository = QrCodeScannerRepositoryImpl(services.QrCodeScannerApiService(retrofit))
        val marketPlace = MarketPlaceRepositoryImpl(services.PaymentServicesApiService(retrofit), services.paymentApiService(retrofit))
        val scanner = QrCodeScreenVM(qrRepository, marketPlace, GatewaysRepositoryImpl(services.GatewaysApiService(retrofit), services.SavedDebitCardsApiService(retrofit)), app)
        // The scanner screen's check runs on the payload set here.
        scanner.qrString.value = merchantQr(amount)
        scanner.checkQrCodeApi()
        val check = scanner.checkQrCodePaymentApiResponse.await().body()
        // Turns a value into JSON, then runs it through URL encoding and Uri.decode before it goes
        // into saved state; null becomes the JSON null.
        val encode = { o: Any? -> Uri.decode(URLEncoder.encode(Gson().toJson(o), "UTF-8")) }
        return QrCodeReviewTransactionVM(
            qrRepository,
            marketPlace,
            SavedStateHandle(mapOf("CheckQrResponseBody" to encode(check), "service" to encode(null), "qrString" to scanner.qrString.value, "identifier" to gateway)),
            app,
        )
    }

    @Test
    fun fixedPaymentServiceHoldsItsServiceGatewaysAndDenominations() {
        // The answer is read straight from value, without await, so the test relies on the call
        // having set it by the time it returns.
        val service = (QrCodeScannerRepositoryImpl(services.QrCodeScannerApiService(retrofit))
            .paymentServiceApi(BaseRequest()).value as NetworkResponse.Success).body!!
        // Compared as one list, so a single failure shows all three values.
        assertEquals(listOf("Service1", "2", "USD 14"),
            listOf(service.displayName, service.gateways.size.toString(), service.denominations?.first()?.receiveAmount))
    }

    @Test
    fun scannedQrIsPaidFromTheWalletOrThroughTheGatewayWebView() {
        val wallet = qrVm("12.500", "wallet")
        wallet.pay()
        assertTrue(wallet.payApiResponse.await() is NetworkResponse.Success)
        // 50.000 - 12.500 = 37.500, taken from the wallet.
        assertEquals(BigDecimal("37.500"), user.balance)

        val viaGateway = qrVm("7.500", "debit-card")
        viaGateway.pay()
        // Paid through a gateway, the answer is an order for the web view rather than a finished
        // payment.
        val order = viaGateway.payApiResponse.await().body()
        val web = PaymentWebViewVM(
            SavedStateHandle(mapOf(
                "paymentResponse" to Uri.decode(URLEncoder.encode(Gson().toJson(order), "UTF-8")),
                "gatewayResponse" to "{\"identifier\":\"debit-card\"}",
            )),
            app,
        )
        // The web view loads the gateway's page; the page it lands on is the success URL.
        val page = OkHttpClient().newCall(Request.Builder().url(web.url!!).build())
            .execute().use { it.body!!.string() }
        // Finding the success URL in the fetched page shows the gateway sent the payment on to
        // success.
        assertTrue(page, page.contains(web.successUrl!!))
        // 37.500 - 7.500 = 30.000.
        assertEquals(BigDecimal("30.000"), user.balance)
    }

    private fun checkoutVm(amount: Double, secret: String = "merchant-secret"): StcPayCheckoutVM {
        // The stub always holds merchant-secret for M100, whatever secret the hash is made with,
        // so any other secret gives a mismatch.
        CardsEndpoints.MERCHANT_SECRETS["M100"] = "merchant-secret"
        PreferencesUtil.setFloatValue("AMOUNT", amount.toFloat())
        PreferencesUtil.setStringValue("MERCHANT_ID", "M100")
        PreferencesUtil.setStringValue("EXTERNAL_REF_ID", "R1")
        // The hashed text is merchant, then reference, then amount to three decimals: for 20.0 it
        // is M100R120.000.
        val hash = getHashedData(secret, "M100R1" + "%.3f".format(amount))
        PreferencesUtil.setStringValue("HASHED_DATA", URLEncoder.encode(hash, "UTF-8"))
        // The ViewModel reads these preferences and starts validation itself; the tests await that
        // answer without calling anything.
        return StcPayCheckoutVM(StcPayCheckoutRepositoryImpl(services.StcPayCheckoutApiService(retrofit)))
    }

    @Test
    fun stcPayCheckoutIsReviewedThenPaidFromTheBalance() {
        val vm = checkoutVm(20.0)
        // The validation body is copied into the field that the pay call reads.
        vm.stcPayCheckoutValidationResponseBody.value = vm.stcPayCheckoutValidationResponse.await().body()
        vm.stcPayCheckoutPay()

        assertNotNull(vm.stcPayCheckoutPayResponse.await().body().transactionId)
        // 50.000 - 20.000 = 30.000.
        assertEquals(BigDecimal("30.000"), user.balance)
    }

    @Test
    fun wrongOtpOrWrongLastFourLeaveTheCardInactive() {
        apply(2)
        val vm = activationVm()
        // Picks a code sure to be wrong: 000000, unless that is the real code, in which case
        // 111111.
        vm.otpValue.value = "000000".takeIf { it != backend.state.otps.values.last() } ?: "111111"
        vm.verifyOTP()
        assertFalse(vm.verifyOtpResponse.await() is NetworkResponse.Success)

        // A second activation sends a new code, which last() then returns.
        val again = activationVm()
        CardsEndpoints.card(user, 2)["pan"] = "4000000000009999" // the card the app holds ends otherwise
        again.otpValue.value = backend.state.otps.values.last()
        again.verifyOTP()
        assertFalse(again.verifyOtpResponse.await() is NetworkResponse.Success)
        // After both failures the card is still N.
        assertEquals("N", card(2)["status"])
    }

    @Test
    fun paymentsOverTheBalanceOrWithAForgedHashAreRefused() {
        // 80.000 is over the 50.000 balance.
        val qr = qrVm("80.000", "wallet")
        qr.pay()
        assertFalse(qr.payApiResponse.await() is NetworkResponse.Success)

        // 60 is over the balance as well.
        val overBalance = checkoutVm(60.0)
        overBalance.stcPayCheckoutValidationResponseBody.value = overBalance.stcPayCheckoutValidationResponse.await().body()
        overBalance.stcPayCheckoutPay()
        assertFalse(overBalance.stcPayCheckoutPayResponse.await() is NetworkResponse.Success)

        // A hash made with another secret fails at validation, before any payment is tried.
        assertFalse(checkoutVm(5.0, secret = "forged").stcPayCheckoutValidationResponse.await() is NetworkResponse.Success)
        // None of the three payments took money.
        assertEquals(BigDecimal("50.000"), user.balance)
    }

    @Test
    fun serverErrorAndAMismatchedOrWeakNewPinAreReported() {
        apply(1)
        // The card-limits route now throws, so the stub answers with an error.
        backend.route(BackendServer.MOBILE + "v1/customer/card/card-limits") { throw IllegalStateException("down") }
        val details = CardDetailsVM(CardDetailsIdentifierInjection().apply { identifier = 1 }, cards, app).run { fetchCardLimitData(); cardLimitApiResponse.await() }
        assertFalse(details is NetworkResponse.Success)

        // The re-entered PIN differs from the new one in its last digit.
        val pin = ChangeCardPinVM(state(1), app, cards).apply { cardPin = "1234"; pin = "5678"; reEnterPin = "5679" }
        pin.checkPinValue()
        assertTrue(pin.pinMisMatched.value)
        // Matching, but all one digit: checkPinValue returns false.
        pin.pin = "1111"
        pin.reEnterPin = "1111"
        assertFalse(pin.checkPinValue())
    }
}
