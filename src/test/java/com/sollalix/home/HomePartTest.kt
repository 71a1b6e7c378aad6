/*
 * Tests the home part's ViewModels and Compose screens under Robolectric, sending real Retrofit
 * calls to an in-process BackendServer. setUp starts the server and points the sadad.backend
 * property at it. It then builds Retrofit through HttpModule, adds one user with a 50.000 balance
 * and stores that user's session id in PreferencesUtil. Each test builds its ViewModels by hand
 * from RetrofitServicesModule services. Replies arrive off the main thread while state updates
 * wait on the main looper, so idleUntil drains that looper and polls a condition, and await waits
 * for a response flow to settle. Screen tests mount composables through show, which puts prebuilt
 * ViewModels where the screens look them up.
 */
package com.sollalix.home

import android.net.Uri
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM
import com.sollalix.dto.response.Notification
import com.sollalix.history.viewModel.AppHistoryScreenVM
import com.sollalix.history.viewModel.HistoryDetailsVM
import com.sollalix.commonui.cashback.CardDetailsInjectionsProvider
import com.sollalix.commonui.cashback.CashbackIdentifierInjection
import com.sollalix.commonui.htmlText.HtmlText
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.home.screens.AccountSettingsScreen
import com.sollalix.home.views.Chart
import com.sollalix.home.screens.homeScreens.DeviceManagementScreen
import com.sollalix.home.screens.homeScreens.HomeScreen
import com.sollalix.home.viewmodel.AccountSettingsVM
import com.sollalix.home.viewmodel.OfferHomeScreenVM
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.notification.screens.NotificationsScreen
import com.sollalix.history.screens.AppHistoryScreen
import com.sollalix.home.offers.OfferMainPage
import com.sollalix.accountOpening.screens.AccountDetailsScreen
import com.sollalix.home.viewmodel.DeviceManagementVM
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.home.viewmodel.OffersMainPageVM
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.notification.NOTIFICATION_DATA
import com.sollalix.notification.navigation.onNotificationsNavigation
import com.sollalix.notification.sendNotification
import com.sollalix.notification.viewmodels.NotificationDetailVM
import com.sollalix.notification.viewmodels.NotificationsVM
import com.sollalix.repository.addMoney.AddMoneyRepositoryImpl
import com.sollalix.repository.cards.CardsRepositoryImpl
import com.sollalix.repository.dashboard.DashboardRepositoryImpl
import com.sollalix.repository.history.HistoryRepositoryImpl
import com.sollalix.repository.login.UserRepositoryImpl
import com.sollalix.repository.notifications.NotificationsRepositoryImpl
import com.sollalix.repository.offer.OfferRepositoryImpl
import com.sollalix.repository.remittance.RemittanceRepositoryImpl
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepositoryImpl
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM
import com.sollalix.savedebitcard.viewModels.SavedDebitCardsListingScreenVM
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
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
    /**
     * Started fresh in each setUp and stopped in tearDown; its state holds the users, records and
     * transactions that tests assert against.
     */
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var retrofit: Retrofit
    /**
     * The one account every test acts as; its 50.000 starting balance is the baseline for the
     * balance assertions.
     */
    private lateinit var user: State.User
    /**
     * Used as a plain object rather than through Hilt, to make each API service against the test's
     * Retrofit.
     */
    private val services = RetrofitServicesModule()

    /**
     * The rule hosts no content of its own; show() sets content on an activity it builds, and the
     * rule's finders and clock then act on that composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        // The server must run before its url() is read on the next line.
        backend = BackendServer.start(0)
        // Cleared again in tearDown, so one test's server address does not carry into the next.
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        // The instance is discarded; it is built before the static setSessionId call below.
        PreferencesUtil(app)
        val http = HttpModule()
        // Chains the providers as Hilt would: the logging interceptor goes into the HTTP client,
        // and the client goes into Retrofit.
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        // Adding 10 should give 60.000, and a refused order should leave 50.000.
        user = backend.state.addUser("33334444", "1234", BigDecimal("50.000"))
        user.cpr = "900101234"
        // Tests that later set "no-such-session" replace this id for the rest of that test, which
        // makes the server answer SessionExpired.
        PreferencesUtil.setSessionId(backend.state.openSession(user))
    }

    @After
    fun tearDown() {
        // Stops the server first, then clears the property that pointed at it.
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /**
     * Polls for up to 10 seconds. Each pass runs the main looper's queued tasks, where ViewModel
     * state changes land, then checks done. The 20 ms sleep gives network threads time to
     * progress. On timeout it throws an AssertionError naming what was awaited.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Empty and Loading count as unsettled, so any other state ends the wait, including Success,
     * an error or SessionExpired. The value returned is read after the last passing check.
     */
    private fun <T> StateFlow<NetworkResponse<T>>.await(): NetworkResponse<T> {
        idleUntil("a response") { value != NetworkResponse.Empty && value != NetworkResponse.Loading }
        return value
    }

    /**
     * The dashboard repository takes both the dashboard and the user services.
     */
    private fun dashboard() = DashboardRepositoryImpl(services.dashboardApiService(retrofit), services.userApiService(retrofit))

    private fun savedCards() = SavedDebitCardsRepositoryImpl(services.SavedDebitCardsApiService(retrofit))

    private fun homeScreenVM() = HomeScreenVM(
        app, dashboard(), CardsRepositoryImpl(services.cardApiService(retrofit)),
        RemittanceRepositoryImpl(services.remittanceApiService(retrofit)),
        NotificationsRepositoryImpl(services.NotificationsApiService(retrofit))
    )

    /**
     * The gateway JSON is encoded with URLEncoder and decoded with Uri.decode, then handed to the
     * ViewModel under gatewayResponse.
     */
    private fun debitGateway() = Uri.decode(URLEncoder.encode(
        """{"type":1,"display-name":"Debit card","identifier":"debit-card"}""", "UTF-8")
    )

    /**
     * Amounts arrive as Float under doubleBHDAmount; tests pass 10f for a successful payment and
     * 5000f for one over the limit.
     */
    private fun addMoneyVM(amount: Float) = TransferAmountConfirmationVM(
        AddMoneyRepositoryImpl(services.addMoneyApiService(retrofit), services.paymentApiService(retrofit)),
        SavedStateHandle(mapOf("gatewayResponse" to debitGateway(), "doubleBHDAmount" to amount)),
        app
    )

    @Test
    fun historyListsTheTransactionsAndOpensTheirDetails() {
        // Adds a transaction on the server so the history has at least one item.
        user.post("add-money", BigDecimal("5.000"), "Add money by debit-card")
        val history = AppHistoryScreenVM(app, services.HistoryApiService(retrofit))
        // Only after this call are items requested; the test waits until the first page has filled
        // the state.
        history.getHistoryItems()
        idleUntil("the history page") { history.state.items.isNotEmpty() }

        // The first listed item's id becomes the details screen's transId argument.
        val id = history.state.items.first().id
        val details = HistoryDetailsVM(
            HistoryRepositoryImpl(services.HistoryApiService(retrofit)), app, SavedStateHandle(mapOf("transId" to id))
        )

        assertTrue(details.transactionDetailResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun historyDetailsOfAnUnknownTransactionEndTheirLoading() {
        // 999999 is an id the server has no transaction for.
        val details = HistoryDetailsVM(
            HistoryRepositoryImpl(services.HistoryApiService(retrofit)), app, SavedStateHandle(mapOf("transId" to 999999))
        )
        assertFalse(details.transactionDetailResponse.await() is NetworkResponse.Success)
        // The loading flag must clear even when the request does not succeed.
        assertFalse(details.isLoading)
    }

    @Test
    fun historyDetailsOpenedWithoutATransactionIdAsksForNothing() {
        // A failing view model coroutine ends in the main thread's handler, which on a device stops the app.
        var crash: Throwable? = null
        // The current thread's handler is swapped for one that records any uncaught exception, and
        // it is restored in finally.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            // The SavedStateHandle is empty, so no transId is present.
            val details = HistoryDetailsVM(HistoryRepositoryImpl(services.HistoryApiService(retrofit)), app, SavedStateHandle())
            // Runs anything the ViewModel queued on the main looper, so a failing coroutine would
            // surface here.
            shadowOf(Looper.getMainLooper()).idle()
            // Empty means no request was started.
            assertEquals(NetworkResponse.Empty, details.transactionDetailResponse.value)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        // Checked only after the original handler is back, so a failure here leaves the thread as
        // it was.
        assertEquals(null, crash)
    }

    @Test
    fun aSavedDebitCardIsAddedListedAndDeleted() {
        val add = AddEditDebitCardVM(app, SavedStateHandle(), savedCards())
        // The card number carries spaces, as typed into the field; the listing later expects 1111
        // as its last digits.
        add.cardNumber.value = TextFieldValue("4111 1111 1111 1111")
        add.cardExpiry.value = TextFieldValue("12/30")
        add.cardHolderName.value = "Test User"
        add.cardholderNickName.value = "Mine"
        assertTrue(add.checkCardDetails())
        add.addEditDebitCardsData()
        // The failure message is the awaited response's toString, so a refused add shows why.
        assertTrue(add.addEditDebitCardsListApiResponse.await().toString(), add.addEditDebitCardsListApiResponse.value is NetworkResponse.Success)

        val listing = SavedDebitCardsListingScreenVM(app, SavedStateHandle(), savedCards())
        listing.fetchSavedDebitCardsList()
        // The casts and !! make a failed listing, or a missing body or card list, fail the test.
        val cards = (listing.savedDebitCardsListApiResponse.await() as NetworkResponse.Success).body!!.cardList!!
        assertEquals("1111", cards.single().cardLastDigits)

        // Deletion acts on the selected item, so the card must be selected first.
        listing.savedDebitCardSelectedItem.value = cards.single()
        listing.deleteSavedDebitCardsList()
        assertTrue(listing.deleteSavedDebitCardsListApiResponse.await() is NetworkResponse.Success)
        // Confirms the deletion reached the server's saved-cards records, not just the ViewModel.
        assertTrue(user.records("saved-cards").isEmpty())
    }

    @Test
    fun addingMoneyByDebitCardRaisesTheBalanceByTheAmount() {
        val vm = addMoneyVM(10f)
        vm.pay()
        val paid = vm.paymentResponseBodyApiState.await()
        // The Success body must carry a gateway page URL.
        val page = (paid as NetworkResponse.Success).body!!.debitCardGatewayData!!.url!!

        // The card gateway's page, as the app's web view opens it.
        assertEquals(200, (URL(page).openConnection() as HttpURLConnection).responseCode)

        // compareTo rather than equals, because BigDecimal.equals also compares scale: 60.000 and
        // 60.0 differ by equals but compare as 0. The expected 60.000 is 50.000 plus the 10 paid.
        assertEquals(0, BigDecimal("60.000").compareTo(user.balance))
    }

    @Test
    fun errorsComeBackToTheScreens() {
        // Amount over the add money limit: the server refuses the order.
        val tooMuch = addMoneyVM(5000f)
        // 5000 is over the add money limit, so the server refuses the order.
        tooMuch.pay()
        assertTrue(tooMuch.paymentResponseBodyApiState.await() is NetworkResponse.ApiErrorWithMessage)
        // A refused order must leave the 50.000 balance untouched.
        assertEquals(0, BigDecimal("50.000").compareTo(user.balance))

        // A malformed card number fails the screen's check, and the server refuses it too.
        val card = AddEditDebitCardVM(app, SavedStateHandle(), savedCards())
        // A number ending in 1112 together with the short expiry below makes the screen's check
        // fail.
        card.cardNumber.value = TextFieldValue("4111 1111 1111 1112")
        card.cardExpiry.value = TextFieldValue("12/3")
        card.cardHolderName.value = "Test User"
        card.cardholderNickName.value = "Mine"
        assertFalse(card.checkCardDetails())
        // Only the expiry is corrected, and the request is sent despite the failed check, so the
        // server sees the same card number and refuses it.
        card.cardExpiry.value = TextFieldValue("12/30")
        card.addEditDebitCardsData()
        assertTrue(card.addEditDebitCardsListApiResponse.await() is NetworkResponse.ApiErrorWithMessage)

        // An expired session.
        PreferencesUtil.setSessionId("no-such-session")
        val vm = homeScreenVM()
        // Refreshing fetches the balance, which should come back as SessionExpired.
        vm.onRefreshValueChanged()
        assertEquals(NetworkResponse.SessionExpired, vm.balanceResponse.await())
    }

    /**
     * NotificationsVM takes both a repository and the raw service.
     */
    private fun notificationsVM() = NotificationsVM(
        NotificationsRepositoryImpl(services.NotificationsApiService(retrofit)), services.NotificationsApiService(retrofit), app
    )

    /**
     * Each record starts unread, so readAllNotifications has something to change; the map keys are
     * the names the server records use.
     */
    private fun addNotification(id: Int) = user.records("notifications").add(
        linkedMapOf("id" to id, "title" to "Note $id", "is-read" to false, "date-time" to "2026-12-01 10:00:00")
    )

    @Test
    fun notificationsAreDeletedOneByOneOrReadAndDeletedAll() {
        (1..3).forEach { addNotification(it) }
        val vm = notificationsVM()
        vm.getNotifications()
        // Waits until all three added notifications are on the page.
        idleUntil("the notifications page") { vm.state.items.size == 3 }

        vm.deleteNotification(vm.state.items.single { it.id == 2 })
        assertTrue(vm.deleteNotificationResponse.await() is NetworkResponse.Success)
        // Removing only id 2 must keep the others in their original order.
        assertEquals(listOf(1, 3), user.records("notifications").map { it["id"] })

        vm.readAllNotifications()
        assertTrue(vm.readAllNotificationsResponse.await() is NetworkResponse.Success)
        assertTrue(user.records("notifications").all { it["is-read"] == true })

        vm.deleteAllNotifications()
        assertTrue(vm.deleteAllNotificationsResponse.await() is NetworkResponse.Success)
        assertTrue(user.records("notifications").isEmpty())
    }

    @Test
    fun historyFilterKeepsOnlyTheChosenDates() {
        user.post("add-money", BigDecimal("5.000"), "Add money by debit-card")
        val history = AppHistoryScreenVM(app, services.HistoryApiService(retrofit))
        // No load call is made here; the first page arrives only because the ViewModel loads it on
        // construction.
        idleUntil("the history page") { history.state.items.isNotEmpty() }

        // A range covering only tomorrow excludes today's transaction, so the filtered list must
        // be empty.
        val tomorrow = LocalDate.now().plusDays(1).toString()
        history.applyFilter(tomorrow, tomorrow)
        // Waiting for both not-loading and endReached ensures the empty list is the finished
        // result, not a request still in flight.
        idleUntil("the filtered page") { !history.state.isLoading && history.state.endReached }
        assertTrue(history.isFilterSelected.value)
        assertTrue(history.state.items.isEmpty())

        // Clearing the filters reloads the unfiltered history, which holds the transaction again.
        history.clearFilters()
        idleUntil("the whole history again") { history.state.items.isNotEmpty() }
        assertFalse(history.isFilterSelected.value)
    }

    @Test
    fun accountSettingsTakeTheIbanConsentAndUpdateTheCpr() {
        val vm = AccountSettingsVM(app, dashboard(), UserRepositoryImpl(services.userApiService(retrofit)))
        vm.takeIbanConsent()
        assertTrue(vm.ibanConsentResponse.await() is NetworkResponse.Success)
        // Re-reading the account confirms the consent was stored on the server.
        vm.fetchUserAccount()
        assertEquals(true, (vm.userResponse.await() as NetworkResponse.Success).body!!.ibanConsent)

        // setUp gave the user a cpr.
        vm.updateCpr()
        assertTrue(vm.updateCprResponse.await() is NetworkResponse.Success)
    }

    @Test
    fun homeErrorPathsReachTheScreens() {
        // A device that is not the user's.
        val devices = DeviceManagementVM(dashboard(), app)
        // 404 is a device id that does not belong to the user.
        devices.deleteDevice(404)
        assertTrue(devices.deleteDeviceResponse.await() is NetworkResponse.ApiErrorWithMessage)

        // A date range that ends before it starts: the list stays empty with the server's message.
        val history = AppHistoryScreenVM(app, services.HistoryApiService(retrofit))
        // Waits for the first page so it has finished before the filter is applied.
        idleUntil("the first page") { !history.state.isLoading }
        // The range ends before it starts, which the server refuses.
        history.applyFilter("2026-12-10", "2026-12-01")
        idleUntil("the refused page") { history.state.error != null }
        assertTrue(history.state.items.isEmpty())

        // An expired session while reading all notifications.
        PreferencesUtil.setSessionId("no-such-session")
        val notifications = notificationsVM()
        notifications.readAllNotifications()
        assertEquals(NetworkResponse.SessionExpired, notifications.readAllNotificationsResponse.await())
    }

    @Test
    fun aNotificationTapOpensItsDetailScreen() {
        // The payload goes in under NOTIFICATION_DATA; its title is checked again on the detail
        // screen.
        val data = """{"id":9,"title":"Cashback","desc":"BHD 1 back","channel-id":1,"channel-name":"offers"}"""
        sendNotification(app, mutableMapOf(NOTIFICATION_DATA to data))
        // single() fails the test unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The saved intent is the one the notification's tap would fire.
        val tap = shadowOf(posted.contentIntent).savedIntent

        // The app's notification graph, as MainActivity registers it, takes the tap's deep link.
        val nav = NavHostController(app).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        // Builds the graph with the same onNotificationsNavigation builder the app uses, starting
        // at the notifications list.
        nav.graph = nav.createGraph(startDestination = StcRoute.Notifications.name) {
            onNotificationsNavigation(nav, BottomSheetCallbackViewModel())
        }
        // true means a destination in the graph matched the tap's intent.
        assertTrue(nav.handleDeepLink(tap))
        val entry = nav.currentBackStackEntry!!
        assertEquals(StcScreens.NotificationDetailScreen.name, entry.destination.route)

        // The detail ViewModel gets the notificationDetails argument exactly as navigation
        // produced it, so the title check proves the payload survived the round trip.
        val detail = NotificationDetailVM(
            NotificationsRepositoryImpl(services.NotificationsApiService(retrofit)),
            SavedStateHandle(mapOf("notificationDetails" to entry.arguments!!.getString("notificationDetails")))
        )
        assertEquals("Cashback", detail.notification.title)
    }

    private fun quickActionsVM() = MainContainerHomeScreenVM(
        RemittanceRepositoryImpl(services.remittanceApiService(retrofit)), CardsRepositoryImpl(services.cardApiService(retrofit)),
        dashboard(), app
    )

    private fun cashback() =
        CardDetailsInjectionsProvider(CashbackIdentifierInjection(), CardsRepositoryImpl(services.cardApiService(retrofit)), SavedStateHandle(), app)

    /**
     * Matches case-insensitively and gives up after 10 seconds.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }

    /** Hands the screens' hiltViewModel() calls the ViewModels that Hilt would build, already in their store. */
    private fun show(vararg vms: ViewModel, screen: @androidx.compose.runtime.Composable () -> Unit): FragmentActivity {
        // Each key follows the ViewModelProvider default key form, prefix plus the class's
        // canonical name, so a lookup by class finds the prebuilt instance instead of creating a
        // new one.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                vms.forEach { put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + it.javaClass.canonicalName, it) }
            }
        }
        // A FragmentActivity, as MainActivity is: the account settings' biometric prompt needs one.
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
            // Provides the owner to the screen inside the app theme, so its ViewModel lookups
            // reach the store above.
            setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { StcTheme { screen() } } }
        }
    }

    @Test
    fun htmlTextKeepsItsAnchorsAndLinksBareAddresses() {
        // One anchor and one bare address; the test expects both to end up as URLSpans.
        val activity = show { HtmlText(text = "<p>Read <a href=\"https://www.wallet.example/terms\">the terms</a> or www.example.com</p>") }
        compose.waitForIdle()
        val views = ArrayList<View>()
        // The cast below assumes HtmlText renders through a TextView holding the anchor's text.
        activity.window.decorView.findViewsWithText(views, "the terms", View.FIND_VIEWS_WITH_TEXT)
        val text = (views.single() as TextView).text as Spanned
        // Sorting makes the comparison independent of span order; the bare address is expected
        // with an http scheme added.
        val links = text.getSpans(0, text.length, URLSpan::class.java).map { it.url }.sorted()
        assertEquals(listOf("http://www.example.com", "https://www.wallet.example/terms"), links)
    }

    @Test
    fun aChartBarShowsTheAmountThatItsFillReaches() {
        compose.mainClock.autoAdvance = false // another test's spinner may still run on Compose's shared dispatcher
        show { Chart(listOf(Triple(0.5f, 0.5f, "Jan")), 100) }
        // The clock no longer moves by itself, so each poll advances one frame before looking for
        // the amount text.
        idleUntil("the bar's amount") { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("25.000 BHD").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theNotificationsScreenDeletesThemAllOnceConfirmed() {
        (1..2).forEach { addNotification(it) }
        val vm = notificationsVM()
        // The callbacks are empty; the screen finds vm in the store.
        show(vm) { NotificationsScreen({}, {}, {}, {}) }
        // Waits on the list itself: while it loads, the screen's spinner never lets Compose idle.
        idleUntil("the list") { vm.state.items.size == 2 && !vm.state.isLoading }

        // Delete all opens a confirmation, and only Yes sends the request.
        compose.onNodeWithText("Delete all").performClick()
        compose.onNodeWithText("Yes", ignoreCase = true).performClick()

        // Frames are advanced by hand while polling, and the check needs the server records, the
        // ViewModel list and the loading flag to agree.
        idleUntil("the emptied list") { compose.mainClock.advanceTimeByFrame(); user.records("notifications").isEmpty() && vm.state.items.isEmpty() && !vm.state.isLoading }
        // The empty-state text shows once the list is gone.
        waitFor("No notification found")
    }

    @Test
    fun theAccountDetailsScreenDropsItsSpinnersOnceTheErrorsAreDismissed() {
        // Set before the ViewModel exists, so every request it starts is answered SessionExpired.
        PreferencesUtil.setSessionId("no-such-session")
        val vm = AccountDetailsScreenVM(dashboard(), CardsRepositoryImpl(services.cardApiService(retrofit)), app)
        // The spinners never let Compose idle, so the clock moves only when told.
        compose.mainClock.autoAdvance = false
        show(vm) { AccountDetailsScreen({}, {}, {}, {}) }
        // The dialog button text comes from the shared resource, not a literal.
        val ok = app.getString(com.sollalix.commonui.R.string.session_expired_btn_txt)
        // Waits until two session-expired dialogs are showing, one per failed request.
        idleUntil("both dialogs") { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText(ok, ignoreCase = true).fetchSemanticsNodes().size == 2 }
        // Always clicks the first match, because once one dialog closes the remaining button
        // becomes index 0.
        repeat(2) { compose.onAllNodesWithText(ok, ignoreCase = true)[0].performClick(); compose.mainClock.advanceTimeByFrame() }
        // Dismissing both dialogs must leave both loaders off.
        assertFalse(vm.isLoading)
        assertFalse(vm.cardsShowLoader)
    }

    @Test
    fun theHistoryScreenOpensATransaction() {
        user.post("add-money", BigDecimal("5.000"), "Add money by debit-card")
        var opened = -1
        // The cashback provider is also put in the store for the history screen's lookup.
        show(AppHistoryScreenVM(app, services.HistoryApiService(retrofit)), cashback()) {
            AppHistoryScreen(BottomSheetCallbackViewModel(), {}, { opened = it }, {}, {}, {}, {})
        }
        waitFor("Add money by debit-card")
        compose.onNodeWithText("Add money by debit-card").performClick()
        // The tap must report the id of the server's first transaction.
        assertEquals(user.transactions.first()["id"], opened)
    }

}
