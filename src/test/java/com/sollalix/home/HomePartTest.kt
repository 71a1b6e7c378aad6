package com.sollalix.home

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM
import com.sollalix.dto.response.Notification
import com.sollalix.history.viewModel.AppHistoryScreenVM
import com.sollalix.history.viewModel.HistoryDetailsVM
import com.sollalix.home.viewmodel.AccountSettingsVM
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.notification.viewmodels.NotificationDetailVM
import com.sollalix.notification.viewmodels.NotificationsVM
import com.sollalix.repository.addMoney.AddMoneyRepositoryImpl
import com.sollalix.repository.cards.CardsRepositoryImpl
import com.sollalix.repository.dashboard.DashboardRepositoryImpl
import com.sollalix.repository.history.HistoryRepositoryImpl
import com.sollalix.repository.login.UserRepositoryImpl
import com.sollalix.repository.notifications.NotificationsRepositoryImpl
import com.sollalix.repository.remittance.RemittanceRepositoryImpl
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepositoryImpl
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM
import com.sollalix.savedebitcard.viewModels.SavedDebitCardsListingScreenVM
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.StateFlow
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
import retrofit2.Retrofit
import stubs.backend.BackendServer
import stubs.backend.State

/** The home part's ViewModels, built as Hilt builds them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomePartTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var retrofit: Retrofit
    private lateinit var user: State.User
    private val services = RetrofitServicesModule()

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        PreferencesUtil(app)
        val http = HttpModule()
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        user = backend.state.addUser("33334444", "1234", BigDecimal("50.000"))
        user.cpr = "900101234"
        PreferencesUtil.setSessionId(backend.state.openSession(user))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T> StateFlow<NetworkResponse<T>>.await(): NetworkResponse<T> {
        idleUntil("a response") { value != NetworkResponse.Empty && value != NetworkResponse.Loading }
        return value
    }

    private fun dashboard() = DashboardRepositoryImpl(services.dashboardApiService(retrofit), services.userApiService(retrofit))

    private fun savedCards() = SavedDebitCardsRepositoryImpl(services.SavedDebitCardsApiService(retrofit))

    private fun homeScreenVM() = HomeScreenVM(
        app, dashboard(), CardsRepositoryImpl(services.cardApiService(retrofit)),
        RemittanceRepositoryImpl(services.remittanceApiService(retrofit)),
        NotificationsRepositoryImpl(services.NotificationsApiService(retrofit))
    )

    private fun debitGateway() = URLEncoder.encode(
        """{"type":1,"display-name":"Debit card","identifier":"debit-card"}""", "UTF-8"
    )

    private fun addMoneyVM(amount: Float) = TransferAmountConfirmationVM(
        AddMoneyRepositoryImpl(services.addMoneyApiService(retrofit), services.paymentApiService(retrofit)),
        SavedStateHandle(mapOf("gatewayResponse" to debitGateway(), "doubleBHDAmount" to amount)),
        app
    )

    @Test
    fun dashboardShowsTheAccountBalance() {
        val vm = homeScreenVM()
        vm.onRefreshValueChanged()

        val response = vm.balanceResponse.await()

        assertTrue(response.toString(), response is NetworkResponse.Success)
        assertEquals(50.0, (response as NetworkResponse.Success).body!!.balance!!.availableBalance, 0.0001)
        assertTrue(vm.balance.value, vm.balance.value.contains("50"))
    }

    @Test
    fun accountDetailsAndSettingsLoadTheUsersAccount() {
        val details = AccountDetailsScreenVM(dashboard(), CardsRepositoryImpl(services.cardApiService(retrofit)), app)
        val settings = AccountSettingsVM(app, dashboard(), UserRepositoryImpl(services.userApiService(retrofit)))
        settings.fetchUserAccount()

        val shown = details.userResponse.await()
        val loaded = settings.userResponse.await()

        assertEquals("900101234", (shown as NetworkResponse.Success).body!!.cpr)
        assertEquals("900101234", (loaded as NetworkResponse.Success).body!!.cpr)
    }

    @Test
    fun notificationsAreListedAndOpeningOneMarksItRead() {
        user.records("notifications").add(
            linkedMapOf("id" to 7, "title" to "Money added", "desc" to "BHD 5", "is-read" to false,
                "channel-id" to 1, "channel-name" to "add-money", "date-time" to "2026-12-01 10:00:00")
        )
        val list = NotificationsVM(
            NotificationsRepositoryImpl(services.NotificationsApiService(retrofit)),
            services.NotificationsApiService(retrofit), app
        )
        list.getNotifications()
        idleUntil("the notifications page") { list.state.items.isNotEmpty() }
        val notification: Notification = list.state.items.single()

        val detail = NotificationDetailVM(
            NotificationsRepositoryImpl(services.NotificationsApiService(retrofit)),
            SavedStateHandle(mapOf("notificationDetails" to URLEncoder.encode(Gson().toJson(notification), "UTF-8")))
        )

        assertEquals("Money added", detail.notification.title)
        assertTrue(detail.readResponse.await().toString(), detail.readResponse.value is NetworkResponse.Success)
        assertEquals(true, user.records("notifications").single()["is-read"])
    }

    @Test
    fun historyListsTheTransactionsAndOpensTheirDetails() {
        user.post("add-money", BigDecimal("5.000"), "Add money by debit-card")
        val history = AppHistoryScreenVM(app, services.HistoryApiService(retrofit))
        history.getHistoryItems()
        idleUntil("the history page") { history.state.items.isNotEmpty() }

        val id = history.state.items.first().id
        val details = HistoryDetailsVM(
            HistoryRepositoryImpl(services.HistoryApiService(retrofit)), app, SavedStateHandle(mapOf("transId" to id))
        )

        assertTrue(details.transactionDetailResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun aSavedDebitCardIsAddedListedAndDeleted() {
        val add = AddEditDebitCardVM(app, SavedStateHandle(), savedCards())
        add.cardNumber.value = TextFieldValue("4111 1111 1111 1111")
        add.cardExpiry.value = TextFieldValue("12/30")
        add.cardHolderName.value = "Test User"
        add.cardholderNickName.value = "Mine"
        assertTrue(add.checkCardDetails())
        add.addEditDebitCardsData()
        assertTrue(add.addEditDebitCardsListApiResponse.await().toString(), add.addEditDebitCardsListApiResponse.value is NetworkResponse.Success)

        val listing = SavedDebitCardsListingScreenVM(app, SavedStateHandle(), savedCards())
        listing.fetchSavedDebitCardsList()
        val cards = (listing.savedDebitCardsListApiResponse.await() as NetworkResponse.Success).body!!.cardList!!
        assertEquals("1111", cards.single().cardLastDigits)

        listing.savedDebitCardSelectedItem.value = cards.single()
        listing.deleteSavedDebitCardsList()
        assertTrue(listing.deleteSavedDebitCardsListApiResponse.await() is NetworkResponse.Success)
        assertTrue(user.records("saved-cards").isEmpty())
    }

    @Test
    fun addingMoneyByDebitCardRaisesTheBalanceByTheAmount() {
        val vm = addMoneyVM(10f)
        vm.pay()
        val paid = vm.paymentResponseBodyApiState.await()
        val page = (paid as NetworkResponse.Success).body!!.debitCardGatewayData!!.url!!

        // The card gateway's page, as the app's web view opens it.
        assertEquals(200, (URL(page).openConnection() as HttpURLConnection).responseCode)

        assertEquals(0, BigDecimal("60.000").compareTo(user.balance))
    }

    @Test
    fun errorsComeBackToTheScreens() {
        // Amount over the add money limit: the server refuses the order.
        val tooMuch = addMoneyVM(5000f)
        tooMuch.pay()
        assertTrue(tooMuch.paymentResponseBodyApiState.await() is NetworkResponse.ApiErrorWithMessage)
        assertEquals(0, BigDecimal("50.000").compareTo(user.balance))

        // A malformed card number fails the screen's check, and the server refuses it too.
        val card = AddEditDebitCardVM(app, SavedStateHandle(), savedCards())
        card.cardNumber.value = TextFieldValue("4111 1111 1111 1112")
        card.cardExpiry.value = TextFieldValue("12/3")
        card.cardHolderName.value = "Test User"
        card.cardholderNickName.value = "Mine"
        assertFalse(card.checkCardDetails())
        card.cardExpiry.value = TextFieldValue("12/30")
        card.addEditDebitCardsData()
        assertTrue(card.addEditDebitCardsListApiResponse.await() is NetworkResponse.ApiErrorWithMessage)

        // An expired session.
        PreferencesUtil.setSessionId("no-such-session")
        val vm = homeScreenVM()
        vm.onRefreshValueChanged()
        assertEquals(NetworkResponse.SessionExpired, vm.balanceResponse.await())
    }
}
