package com.sollalix.services

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.Service
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.marketplace.viewmodels.MarketPlacePagerVM
import com.sollalix.marketplace.viewmodels.MarketPlaceSubGroupsVM
import com.sollalix.marketplace.viewmodels.PurchaseServiceVM
import com.sollalix.marketplace.viewmodels.ServiceDetailsVM
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM
import com.sollalix.paymentservices.viewModels.EwaPayScreenVM
import com.sollalix.paymentservices.viewModels.MenaPayScreenVM
import com.sollalix.paymentservices.viewModels.PackagesScreenVM
import com.sollalix.paymentservices.viewModels.PaymentHistoryScreenVM
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM
import com.sollalix.paymentservices.viewModels.PaymentServicesViewPagerVM
import com.sollalix.paymentservices.viewModels.PaymentSubGroupsVM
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
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var user: State.User
    private lateinit var payments: PaymentServicesRepositoryImpl
    private lateinit var market: MarketPlaceRepositoryImpl
    private lateinit var gateways: GatewaysRepositoryImpl
    private lateinit var module: RetrofitServicesModule
    private lateinit var retrofit: retrofit2.Retrofit
    private val catalog get() = ServicesEndpoints.catalog(backend.state)

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        PreferencesUtil(app)
        val http = HttpModule()
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        module = RetrofitServicesModule()
        val api = module.PaymentServicesApiService(retrofit)
        payments = PaymentServicesRepositoryImpl(api, module.paymentApiService(retrofit))
        market = MarketPlaceRepositoryImpl(api, module.paymentApiService(retrofit))
        gateways = GatewaysRepositoryImpl(module.GatewaysApiService(retrofit), module.SavedDebitCardsApiService(retrofit))
        user = backend.state.addUser("33334444", "1234", BigDecimal("20.000"))
        PreferencesUtil.setSessionId(backend.state.openSession(user))
        cacheBalance()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /** The balance as the dashboard leaves it in preferences for the balance checks. */
    private fun cacheBalance() =
        PreferencesUtil.setStringValue("BALANCE_RESPONSE", "{\"balance\":{\"available-balance\":${user.balance}}}")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits on the main looper until the flow holds an answer (not Empty, not Loading). */
    private fun <T> StateFlow<NetworkResponse<T>?>.await(): NetworkResponse<T> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            value?.takeIf { it != NetworkResponse.Empty && it != NetworkResponse.Loading }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    private fun <T> NetworkResponse<T>.body(): T = (this as NetworkResponse.Success<T>).body!!

    private fun id(g: GroupOrService) = (g as? Group)?.identifier ?: (g as Service).identifier

    private fun args(vararg pairs: Pair<String, Any?>) = SavedStateHandle(mapOf(*pairs))

    private fun enc(json: String) = URLEncoder.encode(json, "UTF-8")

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
    fun paymentsHomeListsItsGroupsAndAGroupItsServices() {
        val home = PaymentServicesViewPagerVM(payments, app, args())
        home.paymentsGroupServiceApiResponse.await()
        assertEquals(listOf("Telecom", "Utilities"), home.tabsList.map { it.title })

        val telecom = PaymentSubGroupsVM(payments, args("identifier" to "telecom"), app)
        telecom.paymentsGroupServiceApiResponse.await()
        assertEquals(listOf("stc", "menatelecom-bh", "international-mobile-topup"), telecom.serviceOrGroupList.map(::id))
    }

    @Test
    fun prepaidPackageIsPaidFromTheBalanceAndShowsInTheHistory() {
        catalog.prepaidNumbers.add("36001122")
        val denominations = Gson().toJson(Gson().fromJson(Gson().toJson(catalog.services["stc-prepaid"]), Service::class.java).denominations)
        val packages = PackagesScreenVM(args("denominationList" to enc(denominations)), app)
        val chosen = packages.denominationList.value[1]
        val prepaid = PrepaidPayScreenVM(app).apply { phoneNumber = "36001122"; amount.value = chosen.amount.toString() }
        assertTrue(prepaid.buttonEnable())

        val pay = review("stc-prepaid", prepaid.prepaidPayObject(), prepaid.prepaidPayDisplayObject())
        assertTrue(pay.hasEnoughBalance())
        pay.paymentServicesPayApi()

        assertTrue(pay.paymentServicesPayApiResponse.await() is NetworkResponse.Success)
        assertEquals(BigDecimal("17.000"), user.balance)
        val history = PaymentHistoryScreenVM(app, module.HistoryApiService(retrofit))
        history.load("stc-prepaid")
        val end = System.currentTimeMillis() + 10_000
        while (history.state.items.isEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertEquals(history.state.toString(), 1, history.state.items.size)
    }

    @Test
    fun postpaidBillsOfAllMyNumbersArePaidTogether() {
        listOf("36000001" to "1.500", "36000002" to "2.500").forEachIndexed { i, (n, owed) ->
            user.records("postpaid-numbers").add(mutableMapOf("msisdn" to n, "ban-id" to i, "ban-number" to "B$i"))
            catalog.bills[n] = BigDecimal(owed)
        }
        val contacts = SelectAllContactsVM(payments, app)
        val listed = contacts.showAllContactsApiResponse.await().body()!!.serviceAccounts!!
        assertEquals(listOf("36000001", "36000002"), listed.map { it?.msisdn })

        val pay = review("stc-postpaid", body("amount" to 4.0, "phones" to JSONArray(listOf(36000001L, 36000002L))), "{}", all = true)
        pay.paymentServicesPayApi()

        val paid = pay.paymentServicesPayApiResponse.await()
        assertTrue(paid.toString(), paid is NetworkResponse.Success)
        assertEquals(BigDecimal("16.000"), user.balance)
        assertEquals(BigDecimal("0.000"), catalog.bills["36000002"]!!.setScale(3))
    }

    @Test
    fun internationalTopUpListsTheDenominationsOfTheNumber() {
        val ding = DingPaymentServiceScreenVM(payments, market, args("identifier" to "international-mobile-topup"), app)
        ding.contactNumber.value = "+447700900123"
        ding.fetchDingDenominationsApi()
        val offered = ding.dingDenominationsApiResponse.await().body()
        assertEquals("International operator", offered.provider?.name)
        ding.denominationList.value = offered.denominations!!
        ding.setupProductTypeTabs()
        assertEquals(listOf("Airtime"), ding.denoProductTypes)
    }

    @Test
    fun ewaAndMenaBillsAreInquiredByAccount() {
        catalog.bills["1234567"] = BigDecimal("12.750")
        catalog.bills["36550000"] = BigDecimal("8.000")
        val ewa = EwaPayScreenVM(payments, app).apply {
            validateAccountNumber("1234567"); validateDocumentNumber("900101234")
        }
        ewa.fetchPaymentServicesBill()
        assertEquals(12.75, ewa.showBillApiResponse.await().body().amount!!, 0.0)

        val mena = MenaPayScreenVM(payments, app).apply { phoneNumber = "36550000"; cprCrNumber.value = "900101234" }
        mena.fetchPaymentServicesBill()
        assertEquals(8.0, mena.paymentServicesShowBillApiResponse.await().body().amount!!, 0.0)
    }

    @Test
    fun marketplaceGroupsSubGroupsAndServiceDetails() {
        val pager = MarketPlacePagerVM(market, app, args())
        pager.marketPlaceDataApiResponse.await()
        assertEquals(listOf("Transport", "Gift cards"), pager.tabsList.map { it.title })

        val giftCards = MarketPlaceSubGroupsVM(args("identifier" to "gift-cards"), app, market)
        giftCards.marketPlaceDataApiResponse.await()
        assertEquals(listOf("digital-gift-card"), giftCards.getServiceOrGroupList().map(::id))

        val details = ServiceDetailsVM(market, args("identifier" to "digital-gift-card"), app)
        assertEquals(2, details.serviceApiResponse.await().body().denominations?.size)
    }

    @Test
    fun marketplacePurchaseIsPaidFromTheBalance() {
        val service = Gson().fromJson(Gson().toJson(catalog.services["digital-gift-card"]), Service::class.java)
        val buy = PurchaseServiceVM(
            args("denomination" to enc(Gson().toJson(service.denominations!![0])), "service" to enc(Gson().toJson(service))),
            market, gateways, app,
        ).apply { selectedGatewayIdentifier = "wallet" }
        assertTrue(buy.hasEnoughBalance())
        buy.pay()
        assertTrue(buy.payApiResponse.await() is NetworkResponse.Success)
        assertEquals(BigDecimal("10.000"), user.balance)
    }

    @Test
    fun favouriteIsSavedListedAndDeleted() {
        val favourites = FavoritesViewModel(payments).apply { serviceIdentifier = "stc-prepaid" }
        favourites.addFavorite("stc-prepaid", "Home", Favorite(msisdn = "36001122"))
        favourites.addFavoriteResponse.await()
        favourites.getFavorites()
        val saved = favourites.getFavoritesResponse.await().body().favoriteList.single()
        assertEquals("36001122", saved.getFavorite()?.msisdn)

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
        val big = PrepaidPayScreenVM(app).apply { phoneNumber = "36001122"; amount.value = "50" }
        val pay = review("stc-prepaid", big.prepaidPayObject(), big.prepaidPayDisplayObject())
        assertFalse(pay.hasEnoughBalance())
        pay.paymentServicesPayApi()
        assertFalse(pay.paymentServicesPayApiResponse.await() is NetworkResponse.Success)
        assertEquals(BigDecimal("20.000"), user.balance)

        // A malformed number gets no denominations.
        val ding = DingPaymentServiceScreenVM(payments, market, args("identifier" to "international-mobile-topup"), app)
        ding.contactNumber.value = "12ab"
        ding.fetchDingDenominationsApi()
        assertFalse(ding.dingDenominationsApiResponse.await() is NetworkResponse.Success)

        // A server error while paying leaves the balance as it was.
        backend.route(BackendServer.MOBILE + "v1/customer/ewa/pay") { throw IllegalStateException("down") }
        val ewa = review("ewa", body("amount" to 5.0, "account-id" to "1234567"), "{}")
        ewa.paymentServicesPayApi()
        assertFalse(ewa.paymentServicesPayApiResponse.await() is NetworkResponse.Success)
        assertEquals(BigDecimal("20.000"), user.balance)
    }
}
