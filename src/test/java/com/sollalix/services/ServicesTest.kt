/*
 * Runs the payment-service and marketplace ViewModels against an in-process backend over real
 * Retrofit clients, under Robolectric with a paused main looper. setUp starts the backend, builds
 * the HTTP stack and repositories, and adds one user with a 20.000 balance and an open session.
 * Each test then drives the ViewModels the way their screens do. A pay body is handed to the
 * review ViewModel as encoded SavedStateHandle arguments, and the result flows are awaited by
 * pumping the main looper. The test then checks the user's balance or the backend catalog, and the
 * last test renders RhfScreen through the compose rule.
 */
package com.sollalix.services

import android.net.Uri
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.paymentservices.screens.RhfScreen
import org.junit.Rule
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.RHF_CATEGORIES_LIST
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM
import com.sollalix.marketplace.viewmodels.GigHomeScreenVM
import com.sollalix.marketplace.viewmodels.GigReviewScreenVM
import com.sollalix.marketplace.viewmodels.MapfreAdditionalInfoSheetVM
import com.sollalix.marketplace.viewmodels.MapfreReviewScreenVM
import com.sollalix.paymentservices.viewModels.PostpaidIdentifierInjection
import com.sollalix.paymentservices.viewModels.PostpaidPayScreenVM
import com.sollalix.paymentservices.viewModels.RhfScreenVM
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.Service
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.marketplace.viewmodels.PurchaseServiceVM
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.utils.TopUpType
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM
import com.sollalix.paymentservices.viewModels.EwaPayScreenVM
import com.sollalix.paymentservices.viewModels.MenaPayScreenVM
import com.sollalix.paymentservices.viewModels.PackagesScreenVM
import com.sollalix.paymentservices.viewModels.PaymentHistoryScreenVM
import com.sollalix.paymentservices.viewModels.PaymentScreenVM
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM
import com.sollalix.paymentservices.viewModels.PrepaidPayScreenVM
import com.sollalix.paymentservices.viewModels.SelectAllContactsVM
import com.sollalix.repository.gateways.GatewaysRepositoryImpl
import com.sollalix.repository.marketplace.MarketPlaceRepositoryImpl
import com.sollalix.repository.paymentServices.PaymentServicesRepositoryImpl
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import java.net.URLEncoder
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.ServicesEndpoints
import stubs.backend.State

/** The payment services and marketplace ViewModels, built as Hilt builds them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ServicesTest {
    /**
     * All lateinit fields are assigned fresh in setUp, so each test gets its own server, user and
     * clients.
     */
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var user: State.User
    private lateinit var payments: PaymentServicesRepositoryImpl
    private lateinit var market: MarketPlaceRepositoryImpl
    private lateinit var gateways: GatewaysRepositoryImpl
    /**
     * module and retrofit are kept past setUp because the history test builds its API service from
     * them.
     */
    private lateinit var module: RetrofitServicesModule
    private lateinit var retrofit: retrofit2.Retrofit
    /**
     * A getter, so it reads the state of the server started for the current test on every access,
     * and it fails before setUp has run.
     */
    private val catalog get() = ServicesEndpoints.catalog(backend.state)

    /**
     * Only the last test sets content on this rule; the others use ViewModels directly.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Holds the ViewModel built here under the key that hiltViewModel() looks up, so the screen
     * gets it as Hilt would hand it over (this store has no factory, so nothing else is made).
     */
    private fun owner(vm: ViewModel) = object : ViewModelStoreOwner {
        // canonicalName is taken from the runtime class, so the screen must ask for exactly this
        // class; a subclass instance would land under a different key.
        override val viewModelStore = ViewModelStore().apply {
            put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + vm.javaClass.canonicalName, vm)
        }
    }

    @Before
    fun setUp() {
        // The address is read back with url() rather than built from the port passed here.
        backend = BackendServer.start(0)
        // Set before the HTTP client and Retrofit are built below and cleared in tearDown, so the
        // property does not outlive this test.
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        // Built only for its side effect; it must come before the static PreferencesUtil setters
        // used below and in cacheBalance.
        PreferencesUtil(app)
        val http = HttpModule()
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        module = RetrofitServicesModule()
        // One API service is shared by the payment and marketplace repositories, while each gets
        // its own paymentApiService instance.
        val api = module.PaymentServicesApiService(retrofit)
        payments = PaymentServicesRepositoryImpl(api, module.paymentApiService(retrofit))
        market = MarketPlaceRepositoryImpl(api, module.paymentApiService(retrofit))
        gateways = GatewaysRepositoryImpl(module.GatewaysApiService(retrofit), module.SavedDebitCardsApiService(retrofit))
        // Every balance assertion starts from this 20.000; written with three decimals because
        // BigDecimal equality also compares scale.
        user = backend.state.addUser("33334444", "1234", BigDecimal("20.000"))
        // The session id the backend issues is stored in preferences before any ViewModel in a
        // test is built.
        PreferencesUtil.setSessionId(backend.state.openSession(user))
        // Must follow addUser, since the cached JSON embeds user.balance; it is not rewritten
        // after a payment, so later checks in a test still read 20.000.
        cacheBalance()
    }

    @After
    fun tearDown() {
        // Stops this test's server; the next test starts a new one with fresh state.
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /** The balance as the dashboard leaves it in preferences for the balance checks. */
    private fun cacheBalance() =
        PreferencesUtil.setStringValue("BALANCE_RESPONSE", "{\"balance\":{\"available-balance\":${user.balance}}}")

    /**
     * Runs the tasks queued on the paused Robolectric main looper; without it, work posted to the
     * main thread never runs and the flows never change.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits on the main looper until the flow holds an answer (not Empty, not Loading). */
    private fun <T> StateFlow<NetworkResponse<T>?>.await(): NetworkResponse<T> {
        // A 10-second deadline, checked between polls.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            // The first non-null value that is neither Empty nor Loading is returned, errors
            // included, so callers assert Success or its absence themselves.
            value?.takeIf { it != NetworkResponse.Empty && it != NetworkResponse.Loading }?.let { return it }
            // The short sleep gives the network threads time to answer between looper pumps.
            Thread.sleep(20)
        }
        // Reached when the flow stayed null, Empty or Loading for the whole 10 seconds.
        throw AssertionError("no answer")
    }

    /**
     * A non-Success answer fails here with a ClassCastException, and a null body with a
     * NullPointerException, rather than with an assertion message.
     */
    private fun <T> NetworkResponse<T>.body(): T = (this as NetworkResponse.Success<T>).body!!


    /**
     * Builds the navigation arguments a ViewModel reads from its SavedStateHandle.
     */
    private fun args(vararg pairs: Pair<String, Any?>) = SavedStateHandle(mapOf(*pairs))

    /**
     * URL-encodes and then decodes with Uri.decode, which does not turn '+' back into a space, so
     * "a b" arrives as "a+b".
     */
    private fun enc(json: String) = Uri.decode(URLEncoder.encode(json, "UTF-8"))

    /** The review step as the pay screens open it: the pay body, its display, the service. */
    private fun review(service: String, pay: String, display: String, all: Boolean = false) =
        PaymentServicesReviewTransactionVM(
            payments, gateways,
            args(
                "paymentServicesObject" to enc(Gson().toJson(pay)),
                "paymentDisplayObject" to enc(Gson().toJson(display)),
                "gatewayResponse" to enc(Gson().toJson(catalog.services[service])),
                "isPayMyAllNumbers" to all,
            ),
            app,
        ).apply {
            // What the review screen adds once the wallet is picked as the gateway.
            paymentServicePay.value.put("gateway", "wallet").put("service-identifier", service)
        }

    /** A pay body as the pay screens build it: the request fields of BaseRequest and the given ones. */
    private fun body(vararg fields: Pair<String, Any>) =
        JSONObject(Gson().toJson(BaseRequest())).apply { fields.forEach { (k, v) -> put(k, v) } }.toString()

    @Test
    fun prepaidPackageIsPaidFromTheBalanceAndShowsInTheHistory() {
        // Registers the number in the backend catalog before any call uses it.
        catalog.prepaidNumbers.add("36001122")
        // The catalog entry goes to JSON, then to the app's Service DTO, and its denominations go
        // back to JSON as the list the packages screen is given.
        val denominations = Gson().toJson(Gson().fromJson(Gson().toJson(catalog.services["stc-prepaid"]), Service::class.java).denominations)
        val packages = PackagesScreenVM(args("denominationList" to enc(denominations)), app)
        // The second denomination; the balance check below expects it to cost 3.000.
        val chosen = packages.denominationList.value[1]
        val prepaid = PrepaidPayScreenVM(app).apply { phoneNumber = "36001122"; amount.value = chosen.amount.toString() }
        assertTrue(prepaid.buttonEnable())

        // The pay and display strings come from the prepaid form, as the pay screen hands them on.
        val pay = review("stc-prepaid", prepaid.prepaidPayObject(), prepaid.prepaidPayDisplayObject())
        assertTrue(pay.hasEnoughBalance())
        pay.paymentServicesPayApi()

        assertTrue(pay.paymentServicesPayApiResponse.await() is NetworkResponse.Success)
        // 20.000 minus the 3.000 package gives 17.000.
        assertEquals(BigDecimal("17.000"), user.balance)
        // The history ViewModel exposes a plain state rather than a response flow, so it is polled
        // by hand with the same 10-second limit.
        val history = PaymentHistoryScreenVM(app, module.HistoryApiService(retrofit))
        history.load("stc-prepaid")
        val end = System.currentTimeMillis() + 10_000
        while (history.state.items.isEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        // The state is the assertion message, so a wrong count shows what did arrive.
        assertEquals(history.state.toString(), 1, history.state.items.size)
    }

    @Test
    fun postpaidBillsOfAllMyNumbersArePaidTogether() {
        // Two postpaid numbers owing 1.500 and 2.500, with ban-id 0 and 1 from the index.
        listOf("36000001" to "1.500", "36000002" to "2.500").forEachIndexed { i, (n, owed) ->
            user.records("postpaid-numbers").add(mutableMapOf("msisdn" to n, "ban-id" to i, "ban-number" to "B$i"))
            catalog.bills[n] = BigDecimal(owed)
        }
        // No load call is made before the await, so the account list is requested when the
        // ViewModel is built.
        val contacts = SelectAllContactsVM(payments, app)
        val listed = contacts.showAllContactsApiResponse.await().body()!!.serviceAccounts!!
        // The order matches the order the records were added.
        assertEquals(listOf("36000001", "36000002"), listed.map { it?.msisdn })

        // amount 4.0 is 1.500 plus 2.500, and all = true sets isPayMyAllNumbers; the display body
        // is left empty.
        val pay = review("stc-postpaid", body("amount" to 4.0, "phones" to JSONArray(listOf(36000001L, 36000002L))), "{}", all = true)
        pay.paymentServicesPayApi()

        val paid = pay.paymentServicesPayApiResponse.await()
        assertTrue(paid.toString(), paid is NetworkResponse.Success)
        // 20.000 minus 4.000 gives 16.000.
        assertEquals(BigDecimal("16.000"), user.balance)
        // setScale(3) makes the comparison independent of the scale the backend leaves after
        // subtracting; it would throw if digits past the third were non-zero.
        assertEquals(BigDecimal("0.000"), catalog.bills["36000002"]!!.setScale(3))
    }

    @Test
    fun internationalTopUpListsTheDenominationsOfTheNumberAndPaysOne() {
        // The service identifier comes in through the arguments, as the route passes it.
        val ding = DingPaymentServiceScreenVM(payments, market, args("identifier" to "international-mobile-topup"), app)
        ding.contactNumber.value = "+447700900123"
        ding.fetchDingDenominationsApi()
        val offered = ding.dingDenominationsApiResponse.await().body()
        assertEquals("International operator", offered.provider?.name)
        // The offered denominations are copied back by hand, as the screen does with the response,
        // before the tabs are built from them.
        ding.denominationList.value = offered.denominations!!
        ding.setupProductTypeTabs()
        // Only one product type is offered for this number.
        assertEquals(listOf("Airtime"), ding.denoProductTypes)

        // Picking the 5 BHD product fetches its description, then it is paid from the balance.
        ding.selectedDenomination.value = offered.denominations!![1]
        // The description request is awaited and its body stored where the screen keeps it, before
        // the pay body is built.
        ding.denominationDescription()
        ding.denominationDescriptionResponseBody.value = ding.denominationDescriptionResponse.await().body()
        val pay = review("international-mobile-topup", ding.dingPayObject(TopUpType.DENOMINATION), ding.dingPayDisplayObject(TopUpType.DENOMINATION))
        pay.paymentServicesPayApi()
        assertTrue(pay.paymentServicesPayApiResponse.await() is NetworkResponse.Success)
        // 20.000 minus the 5 BHD product gives 15.000.
        assertEquals(BigDecimal("15.000"), user.balance)
    }

    @Test
    fun aServiceThatCannotBeFetchedEndsItsLoading() {
        // The unknown identifier is fetched when the ViewModel is built; no call is made here.
        val vm = PaymentScreenVM(payments, args("identifier" to "no-such-service"), app)
        // await stops at the first error, so this ends once the failed fetch is reported.
        assertFalse(vm.paymentServiceApiResponse.await() is NetworkResponse.Success)
        // The loading flag must be cleared on failure too, not only on Success.
        assertFalse(vm.isLoading)
    }

    @Test
    fun ewaAndMenaBillsAreInquiredByAccount() {
        // Bills are keyed by the EWA account number and by the MENA phone number.
        catalog.bills["1234567"] = BigDecimal("12.750")
        catalog.bills["36550000"] = BigDecimal("8.000")
        val ewa = EwaPayScreenVM(payments, app).apply {
            validateAccountNumber("1234567"); validateDocumentNumber("900101234")
        }
        ewa.fetchPaymentServicesBill()
        // 12.750 from the backend arrives as the double 12.75, compared exactly.
        assertEquals(12.75, ewa.showBillApiResponse.await().body().amount!!, 0.0)

        // MENA inquires by phone number and CPR/CR rather than by account.
        val mena = MenaPayScreenVM(payments, app).apply { phoneNumber = "36550000"; cprCrNumber.value = "900101234" }
        mena.fetchPaymentServicesBill()
        assertEquals(8.0, mena.paymentServicesShowBillApiResponse.await().body().amount!!, 0.0)
    }

    @Test
    fun marketplacePurchaseIsPaidFromTheBalance() {
        // The same catalog-to-Service round trip as the prepaid test, giving the DTO the purchase
        // screen receives.
        val service = Gson().fromJson(Gson().toJson(catalog.services["digital-gift-card"]), Service::class.java)
        val buy = PurchaseServiceVM(
            args("denomination" to enc(Gson().toJson(service.denominations!![0])), "service" to enc(Gson().toJson(service))),
            market, gateways, app,
        ).apply { selectedGatewayIdentifier = "wallet" }
        // The wallet is picked as the gateway before the balance check and the payment.
        assertTrue(buy.hasEnoughBalance())
        buy.pay()
        assertTrue(buy.payApiResponse.await() is NetworkResponse.Success)
        // 20.000 minus the first gift-card denomination leaves 10.000.
        assertEquals(BigDecimal("10.000"), user.balance)
    }

    @Test
    fun favouriteIsSavedListedAndDeleted() {
        val favourites = FavoritesViewModel(payments).apply { serviceIdentifier = "stc-prepaid" }
        favourites.addFavorite("stc-prepaid", "Home", Favorite(msisdn = "36001122"))
        // Awaited so the favourite exists before the list is fetched.
        favourites.addFavoriteResponse.await()
        favourites.getFavorites()
        // single() fails if the list is empty or holds more than one favourite.
        val saved = favourites.getFavoritesResponse.await().body().favoriteList.single()
        assertEquals("36001122", saved.getFavorite()?.msisdn)

        // Without the reset, the await below would return the earlier list at once instead of the
        // one fetched after the delete.
        favourites.resetGetFavoritesResponse()
        favourites.deleteFavorite(saved.id!!)
        favourites.deleteFavouriteResponse.await()
        favourites.getFavorites()
        assertTrue(favourites.getFavoritesResponse.await().body().favoriteList.isEmpty())
    }

    @Test
    fun overBalanceMalformedNumberAndServerErrorAreNotPaid() {
        // An amount past the balance: the review step refuses it, and so does the backend.
        catalog.prepaidNumbers.add("36001122")
        // 50 is past the 20.000 balance.
        val big = PrepaidPayScreenVM(app).apply { phoneNumber = "36001122"; amount.value = "50" }
        val pay = review("stc-prepaid", big.prepaidPayObject(), big.prepaidPayDisplayObject())
        // The ViewModel refuses the amount locally first.
        assertFalse(pay.hasEnoughBalance())
        // Paid anyway, to check that the backend refuses it as well.
        pay.paymentServicesPayApi()
        assertFalse(pay.paymentServicesPayApiResponse.await() is NetworkResponse.Success)
        assertEquals(BigDecimal("20.000"), user.balance)

        // A malformed number gets no denominations.
        val ding = DingPaymentServiceScreenVM(payments, market, args("identifier" to "international-mobile-topup"), app)
        // Letters in the number.
        ding.contactNumber.value = "12ab"
        ding.fetchDingDenominationsApi()
        assertFalse(ding.dingDenominationsApiResponse.await() is NetworkResponse.Success)

        // A server error while paying leaves the balance as it was.
        backend.route(BackendServer.MOBILE + "v1/customer/ewa/pay") { throw IllegalStateException("down") }
        // Amount 5 is within the balance, so only the thrown handler can stop the payment.
        val ewa = review("ewa", body("amount" to 5.0, "account-id" to "1234567"), "{}")
        ewa.paymentServicesPayApi()
        assertFalse(ewa.paymentServicesPayApiResponse.await() is NetworkResponse.Success)
        assertEquals(BigDecimal("20.000"), user.balance)
    }

    /** The postpaid pay form for one number, as PostpaidPayScreen builds it for the service. */
    private fun postpaid() = PostpaidPayScreenVM(
        PostpaidIdentifierInjection().apply {
            // The limits are 0.1 to 500 and VAT is 10, which the rejection test relies on.
            minAmount = 0.1; maxAmount = 500.0; vat = 10; serviceIdentifier = "stc-postpaid"
            // Pays one other number, with no contacts selected.
            postPaidPaymentServices = PostPaidPaymentServices.PAY_OTHER_STC_NUMBER; selectedContactsList = arrayListOf()
        },
        payments, app,
    )

    /** Pays what the callback of a pay form hands on, through the review step, and returns the answer. */
    private fun payThrough(service: String, click: ((String, String) -> Unit) -> Unit): NetworkResponse<*> {
        // Both stay empty if the form never calls back, and the review is then built from empty
        // strings.
        var pay = ""
        var display = ""
        // The form hands the pay and display strings to this callback, which records them.
        click { p, d -> pay = p; display = d }
        // Builds the review with the recorded strings, pays from the wallet and waits for the
        // answer.
        return review(service, pay, display).run { paymentServicesPayApi(); paymentServicesPayApiResponse.await() }
    }

    @Test
    fun postpaidBillOfOneNumberIsInquiredAndPaid() {
        // 7.250 owed on the number.
        catalog.bills["36000001"] = BigDecimal("7.250")
        // An 8-digit phone and a 9-digit CPR/CR, which enable the inquiry.
        val form = postpaid().apply { onPhoneValueChange("36000001"); onCprCrValueChange("900101234") }
        assertTrue(form.isBillInquiryButtonEnabled())
        form.fetchPaymentServicesBill()
        form.paymentServicesShowBillApiResponse.await()
        // The inquired bill fills the amount field as the string "7.250".
        assertEquals("7.250", form.amount.value)
        assertTrue(form.payButtonEnabled())

        val paid = payThrough("stc-postpaid") { done -> form.onPayBillClick(done) }
        assertTrue(paid.toString(), paid is NetworkResponse.Success)
        // 20.000 minus 7.250 gives 12.750.
        assertEquals(BigDecimal("12.750"), user.balance)
        // signum() checks for zero regardless of the scale the backend leaves.
        assertEquals(0, catalog.bills["36000001"]!!.signum())
    }

    @Test
    fun postpaidFormRejectsShortFieldsAnAmountOverTheLimitAndAnUnknownNumber() {
        // A 4-digit phone and a 4-digit CPR/CR are both marked as errors.
        val form = postpaid().apply { onPhoneValueChange("3600"); onCprCrValueChange("9001") }
        assertTrue(form.isPhoneNumberError.value)
        assertTrue(form.isCprCrNumberError.value)
        assertFalse(form.isBillInquiryButtonEnabled())

        // A well-formed number for which no bill is held.
        form.onPhoneValueChange("36009999")
        form.onCprCrValueChange("900101234")
        // 600 is past the 500 maximum set in postpaid().
        form.onAmountValueChange("600")
        assertTrue(form.isAmountError.value)
        // The message must name the 500 limit; it is also the assertion message.
        assertTrue(form.getAmountErrorMessage(), form.getAmountErrorMessage().contains("500"))
        assertFalse(form.payButtonEnabled())

        // No bill is held for the number: the inquiry fails and no amount is filled in.
        form.fetchPaymentServicesBill()
        assertFalse(form.paymentServicesShowBillApiResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun rhfInstallmentIsPaidForItsCategoryAndRefusedOverTheBalance() {
        // A global that the ViewModel reads, set before it is built; it stays set for later tests
        // in this JVM.
        RHF_CATEGORIES_LIST = "[{\"title\":\"Housing loan\",\"value\":\"loan\"}]"
        val rhf = RhfScreenVM(market, app, args())
        // The service fetched at construction is awaited and copied into the field the screen
        // fills.
        rhf.paymentServiceApiResponseBody.value = rhf.paymentServiceApiResponse.await().body()
        rhf.selectedCategory.value = rhf.getCategoryList().single()
        // 30 is past the 20.000 balance.
        rhf.validateAmount("30")
        var handedOn = false
        // The three-argument callback is the hand-off to review; it must not run when the balance
        // is short.
        rhf.onButtonClick { _, _, _ -> handedOn = true }
        assertFalse(handedOn)
        assertTrue(rhf.isNotEnoughBalance)

        rhf.validateAmount("12")
        assertTrue(rhf.isButtonEnabled())
        // The third callback argument is dropped; only the pay and display strings reach the
        // review step.
        val paid = payThrough("rhf") { done -> rhf.onButtonClick { p, d, _ -> done(p, d) } }
        assertTrue(paid.toString(), paid is NetworkResponse.Success)
        // 20.000 minus 12 gives 8.000.
        assertEquals(BigDecimal("8.000"), user.balance)
    }

    @Test
    fun bahrainBusGoCardIsToppedUpWithAProductOfTheCard() {
        // A 15-digit card the backend knows.
        catalog.goCards.add("123456789012345")
        val bus = BahrainBusGoCardServiceScreenVM(market, app, args("identifier" to "bahrain-bus-go-card"))
        // 4 digits are too short.
        bus.onCardNumberChange("1234")
        assertTrue(bus.cardNumberError.value)
        assertFalse(bus.isButtonEnabled())

        bus.onCardNumberChange("123456789012345")
        // With no product chosen yet, the click fetches the card's products rather than handing on
        // a payment; its callback is ignored.
        bus.onButtonClick { _, _, _ -> }
        bus.bahrainBusDenominationsApiResponse.await()
        // Both products, in the backend's order.
        assertEquals(listOf("Weekly pass", "Monthly pass"), bus.bahrainBusGoCardDenominationList.value.map { it?.productName })
        bus.selectedDenomination.value = bus.bahrainBusGoCardDenominationList.value[0]
        // Both the chosen product and the selection flag are set, as tapping a product does on the
        // screen.
        bus.isItemSelected.value = true

        // The second click, with a product chosen, hands the pay body on.
        val paid = payThrough("bahrain-bus-go-card") { done -> bus.onButtonClick { p, d, _ -> done(p, d) } }
        assertTrue(paid.toString(), paid is NetworkResponse.Success)
        // 20.000 minus the weekly pass's 5.000 gives 15.000.
        assertEquals(BigDecimal("15.000"), user.balance)

        // A card the operator does not know gets no products.
        val other = BahrainBusGoCardServiceScreenVM(market, app, args("identifier" to "bahrain-bus-go-card"))
        // A fresh ViewModel, so the await below cannot return the first card's products.
        other.onCardNumberChange("999999999999999")
        other.fetchDingDenominationsApi()
        assertFalse(other.bahrainBusDenominationsApiResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun carInsuranceRenewalIsQuotedForTheCprAndPlateAndPaid() {
        // The CPR is read from the cached user response, while the plate comes from the home form.
        PreferencesUtil.setStringValue("USER_RESPONSE", "{\"cpr\":\"900101234\"}")
        // A quote of 10.000 plus 1.000 for this CPR and plate, totalling 11.000.
        catalog.gigQuote("900101234", "12345", "10.000", "1.000")
        val home = GigHomeScreenVM(market).apply { onVehiclePlateNoEnter("12345") }
        assertTrue(home.shouldShowCalculateButton())
        home.gigGetCustomerRenewal()
        val quote = home.gigGetCustomerRenewalResponse.await().body()
        assertEquals("11.000", quote.totalAmount)

        // The quote reaches the review ViewModel as an encoded argument, as the route passes it.
        val renew = GigReviewScreenVM(market, gateways, args("gigGetCustomerRenewalResponse" to enc(Gson().toJson(quote))))
            .apply { selectedGatewayIdentifier = "wallet" }
        assertTrue(renew.hasEnoughBalance())
        renew.gigPay()
        // The 11.000 total is paid in full.
        assertEquals(11.0, renew.gigPayResponse.await().body().amountPaid!!, 0.0)
        // 20.000 minus 11.000 gives 9.000.
        assertEquals(BigDecimal("9.000"), user.balance)

        // Renewed once: no quote is left for the plate.
        home.resetGigGetCustomerRenewalResponse()
        home.gigGetCustomerRenewal()
        assertFalse(home.gigGetCustomerRenewalResponse.await() is NetworkResponse.Success)
    }


    @Test
    fun mapfreRoadsideAssistanceIsBoughtForTheCprAndPlate() {
        // The service has exactly one plan; single() fails otherwise.
        val plan = Gson().fromJson(Gson().toJson(catalog.services["mapfre-roadside-assist"]), Service::class.java).denominations!!.single()
        val info = MapfreAdditionalInfoSheetVM(
            app, args("identifier" to "mapfre-roadside-assist", "serviceTitle" to "Roadside", "mapfreDenoObject" to enc(Gson().toJson(plan))),
        )
        // A 5-digit CPR fails validation even with a plate given.
        info.updateCprNo("90010")
        info.updateVehiclePlateNo("12345")
        assertFalse(info.validateData())
        // 9 digits pass.
        info.updateCprNo("900101234")
        assertTrue(info.validateData())

        val buy = MapfreReviewScreenVM(
            args("identifier" to "mapfre-roadside-assist", "mapfreObject" to enc(Gson().toJson(info.mapfreObject())), "mapfreDisplayObject" to enc(Gson().toJson(info.mapfreDisplayObject()))),
            market, gateways,
        ).apply { selectedGatewayIdentifier = "wallet" }
        assertTrue(buy.hasEnoughBalance())
        buy.payMapfreAssistance()
        assertTrue(buy.mapfrePayResponse.await() is NetworkResponse.Success)
        // 20.000 minus the 8.000 plan gives 12.000.
        assertEquals(BigDecimal("12.000"), user.balance)
    }


    @Test
    fun rhfScreenHandsTheInstallmentOnToTheReviewStep() {
        RHF_CATEGORIES_LIST = "[{\"title\":\"Housing loan\",\"value\":\"loan\"}]"
        val vm = RhfScreenVM(market, app, args())
        // The category is picked before composing, so the screen has one without a tap.
        vm.selectedCategory.value = vm.getCategoryList().single()
        var handed: Triple<String, String, Service>? = null
        compose.setContent {
            StcTheme {
                // The screen's hiltViewModel() finds this ViewModel in the store built by owner().
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner(vm)) {
                    // Only the fifth callback, the hand-off to review, is recorded; the rest do
                    // nothing.
                    RhfScreen({}, {}, {}, {}, { pay, display, service -> handed = Triple(pay, display, service) }, {})
                }
            }
        }
        // The service must have loaded before the review button can hand it on.
        compose.waitUntil(10_000) { vm.paymentServiceApiResponseBody.value != null }
        // Assumes the screen shows exactly one editable field; onNode fails if several match.
        compose.onNode(hasSetTextAction()).performTextInput("12")
        // The button is found by its localized label.
        compose.onNodeWithText(app.getString(com.sollalix.commonui.R.string.review)).performClick()
        // Lets the click's recomposition and the callback finish before the result is read.
        compose.waitForIdle()

        // Null here means the screen never called the hand-off.
        val (pay, display, service) = handed!!
        assertEquals("rhf", service.identifier)
        assertEquals("loan", JSONObject(pay).getString("category-id"))
        // The amount is parsed as a double, so "12" and "12.0" both pass.
        assertEquals(12.0, JSONObject(pay).getString("amount").toDouble(), 0.0)
        // Display keys are the localized labels, so the category title is stored under the
        // "category" string.
        assertEquals("Housing loan", JSONObject(display).getJSONObject("keys").getString(app.getString(com.sollalix.paymentservices.R.string.category)))
    }

}
