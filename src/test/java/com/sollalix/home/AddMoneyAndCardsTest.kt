/*
 * Robolectric tests drive the invite-a-friend, exclusive-rate sharing and add-money flows through
 * their real view models and repositories, backed by a local backend stub over HTTP. Each test
 * starts a fresh backend, a Retrofit client, a customer with a session and 50.000 balance, a
 * second customer, and two fake device contacts. Helpers build view models with saved-state
 * arguments shaped like the navigation arguments, then poll the main looper until asynchronous
 * results land. A few tests render a screen with a prebuilt view model and click through it, and
 * the assertions read records and balances straight from the backend state.
 */
package com.sollalix.home

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import com.sollalix.addmoney.screens.TransferAmountConfirmationScreen
import com.sollalix.inviteafriend.screens.SendInvitationScreen
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.savedebitcard.screens.SavedDebitCardsListingScreen
import com.sollalix.savedebitcard.viewModels.SavedDebitCardsListingScreenVM
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Rule
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.addmoney.viewModel.AmountTransferScreenVM
import com.sollalix.addmoney.viewModel.IdentifierInjection
import com.sollalix.addmoney.viewModel.SavedDebitCardBottomSheetVM
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.InviteSaveRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.eventlogging.StcEvents
import com.sollalix.inviteafriend.viewmodels.InviteFriendHomeVM
import com.sollalix.inviteafriend.viewmodels.SendInvitationVM
import com.sollalix.inviteafriendcontactsview.database.ContactsDb
import com.sollalix.inviteafriendcontactsview.database.DatabaseModule
import com.sollalix.inviteafriendcontactsview.screens.PhoneSelectHandler
import com.sollalix.inviteafriendcontactsview.screens.RefreshContactsAction
import com.sollalix.inviteafriendcontactsview.viewmodels.ContactListVM
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.addMoney.AddMoneyRepositoryImpl
import com.sollalix.repository.contact.ContactRepositoryImpl
import com.sollalix.repository.dashboard.DashboardRepositoryImpl
import com.sollalix.repository.invitefriend.InviteFriendRepositoryImpl
import com.sollalix.repository.remittance.RemittanceRepositoryImpl
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepositoryImpl
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM
import com.sollalix.util.CryptoHelper
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.backend.BackendServer
import stubs.backend.State

/**
 * Invite a friend (from the phone's contacts, kept in the Room database), sharing an exclusive
 * remittance rate, and adding money with a saved credit card, through their ViewModels as
 * Hilt builds them, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AddMoneyAndCardsTest {
    /** The phone's address book, as the contacts provider answers the app's query. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Builds a cursor with exactly the requested projection and adds every stored row,
         * ignoring the URI, selection and sort order; each row needs as many values as the
         * projection has columns, because MatrixCursor.addRow rejects a row of another length.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(p ?: arrayOf()).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Shared by every provider instance and every test, so setUp clears it before adding
             * the rows for the next test.
             */
            val rows = mutableListOf<Array<String>>()
        }
    }

    /** Holds the ViewModel built here, so that a screen's hiltViewModel() finds it as Hilt would give it. */
    private class Owner(vm: ViewModel) : ViewModelStoreOwner {
        /**
         * A fresh store per owner, so view models never leak from one rendered screen into the
         * next.
         */
        override val viewModelStore = ViewModelStore()

        init {
            // Asking the provider for the view model's class stores vm under that class's default
            // key; a later lookup for that class on this store then returns this instance instead
            // of building a new one.
            ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            })[vm.javaClass]
        }
    }

    @get:Rule
    val compose = createComposeRule()

    /**
     * Renders the screen inside the app theme, with owner as the view model store owner, so the
     * screen's view model lookup gets the prebuilt vm.
     */
    private fun show(vm: ViewModel, screen: @Composable () -> Unit) {
        val owner = Owner(vm)
        compose.setContent { StcTheme { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { screen() } } }
    }

    /** Idles the app (and the screen's frames) until the condition holds. */
    private fun frames(what: String, done: () -> Boolean) = idleUntil(what) { compose.mainClock.advanceTimeByFrame(); done() }

    /**
     * Case-insensitive, matching the clicks that follow, and succeeds once at least one node shows
     * the text, so duplicates do not fail the wait.
     */
    private fun waitForText(text: String) = frames(text) {
        compose.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
    }

    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var retrofit: Retrofit
    private lateinit var user: State.User
    /**
     * Has no per-test state, so one instance serves every test; the services it makes are bound to
     * the current retrofit when each helper is called.
     */
    private val services = RetrofitServicesModule()

    @Before
    fun setUp() {
        // A new backend per test keeps users, sessions and records from carrying over between
        // tests.
        backend = BackendServer.start(0)
        // Set before the Retrofit client is built below and cleared again in tearDown.
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        // Both are constructed with the application before any repository or view model is made.
        PreferencesUtil(app)
        StcEvents(app)
        val http = HttpModule()
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        // The main customer starts at 50.000, the base for the balance checks: 50 + 25 gives
        // 75.000 and 50 + 10 gives 60.000.
        user = backend.state.addUser("33334444", "1234", BigDecimal("50.000"))
        PreferencesUtil.setSessionId(backend.state.openSession(user))
        // This customer's number matches the second device contact, so the phone check marks that
        // contact as already existing while the other stays invitable.
        backend.state.addUser("36667777", "1111", BigDecimal.ZERO).name = "Friend Customer"
        DeviceContacts.rows.clear()
        DeviceContacts.rows += arrayOf("1", "Ali", "+973 3999 8888")
        DeviceContacts.rows += arrayOf("2", "Friend Customer", "36667777")
        // Registered after the rows are set; the provider answers queries made under the contacts
        // authority.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /**
     * Polls for at most 10 seconds: each round runs the main looper's pending tasks, checks done,
     * then sleeps 20 ms so background work can progress. Runs out by throwing AssertionError
     * naming what was awaited.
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

    private fun <T> StateFlow<NetworkResponse<T>>.await(): NetworkResponse<T> {
        // Empty and Loading are the only states treated as unfinished, so a state left over from
        // an earlier call is returned at once; callers reset it before calling again.
        idleUntil("a response") { value != NetworkResponse.Empty && value != NetworkResponse.Loading }
        return value
    }

    private fun <T> LiveData<NetworkResponse<T>>.await(): NetworkResponse<T> {
        // An active observer is attached so that a LiveData which only starts its work while
        // observed produces a value; the observer itself does nothing and stays attached.
        observeForever { }
        idleUntil("a response") { value != null && value != NetworkResponse.Loading }
        // The wait guarantees a non-null value here.
        return value!!
    }

    private fun invites() = InviteFriendRepositoryImpl(services.InviteFriendApiService(retrofit))
    private fun remittance() = RemittanceRepositoryImpl(services.remittanceApiService(retrofit))
    private fun contacts() = ContactRepositoryImpl(services.SendMoneyApiService(retrofit), services.InviteFriendApiService(retrofit))
    private fun savedCards() = SavedDebitCardsRepositoryImpl(services.SavedDebitCardsApiService(retrofit))

    /**
     * Serializes the invite statistics body back to JSON, the form in which the screens receive it
     * in their saved state; it fails with ClassCastException when the call does not succeed.
     */
    private fun stats(): String {
        val home = InviteFriendHomeVM(invites(), app)
        return Gson().toJson((home.inviteFriendDataApiResponse.await() as NetworkResponse.Success).body)
    }

    /** The contacts screen after the phone's contacts have been checked with the server. */
    private fun contactsScreen(type: InviteAFriendType, offer: String? = null): InviteAFriendContactsScreenVM {
        val vm = InviteAFriendContactsScreenVM(
            contacts(), remittance(),
            SavedStateHandle(mapOf("inviteFriend" to type, "inviteFriendStatusResponse" to stats(), "remittanceRateOfferdObject" to offer)),
            app
        )
        // Waits for both device contacts to be listed after the server check, so callers can rely
        // on the flags each row carries.
        vm.getAllContacts()
        idleUntil("the checked contacts") { vm.checkPhonesListing.size == 2 }
        return vm
    }

    /** The invitation screen for the selected contacts, with the rows it lists ready to send. */
    private fun sendInvitationVM(type: InviteAFriendType, selected: List<CheckPhonesResponseBody.Phone>, offer: String? = null) = SendInvitationVM(
        invites(), remittance(),
        SavedStateHandle(mapOf("contactNumber" to CryptoHelper.encrypt(Gson().toJson(selected)), "inviteFriend" to type,
            "inviteFriendStatusResponse" to stats(), "remittanceRateOfferdObject" to offer)),
        app
    )

    private fun sendInvitation(type: InviteAFriendType, selected: List<CheckPhonesResponseBody.Phone>, offer: String? = null): SendInvitationVM {
        val vm = sendInvitationVM(type, selected, offer)
        // Fills the listing the send call uses from the decoded contacts; a missing name becomes
        // an empty string and a missing number 0, while a number with non-digit characters makes
        // toLong throw NumberFormatException.
        vm.checkPhonesListing.value = ArrayList(vm.invitedContact.map { InviteSaveRequestBody.Phone(it.fullName ?: "", it.number?.toLong() ?: 0) })
        return vm
    }

    @Test
    fun aFriendFromThePhonesContactsIsInvited() {
        val screen = contactsScreen(InviteAFriendType.INVITE_A_FRIEND)
        // Ali is the one contact the server does not know as a customer; single fails the test if
        // that ever is not exactly one row.
        val ali = screen.checkPhonesListing.single { it.isExist == false }
        assertEquals("Ali", ali.fullName)
        // Invoking the handler selects the contact on the screen view model, which fills
        // selectedContactListing for the invitation screen.
        PhoneSelectHandler(screen, app)(ali)

        // The invitation screen sends it; its success dialog's OK closes the flow.
        var closed = false
        show(sendInvitationVM(InviteAFriendType.INVITE_A_FRIEND, screen.selectedContactListing.toList())) {
            // Only the second callback is recorded; the test expects the success dialog's OK to
            // call it.
            SendInvitationScreen({}, { closed = true }, {}, {}, {})
        }
        val next = app.getString(com.sollalix.commonui.R.string._continue)
        waitForText(next)
        compose.onNodeWithText(next, ignoreCase = true).performClick()
        val ok = app.getString(com.sollalix.commonui.R.string.ok)
        waitForText(app.getString(com.sollalix.inviteafriend.R.string.invitation_success_title))
        compose.onNodeWithText(ok, ignoreCase = true).performClick()

        assertTrue(closed)
        // The contact was stored as "+973 3999 8888" and the invite is expected as the digits
        // only, 97339998888.
        assertEquals(97339998888L, user.records("invites").single()["phone"])
        // Statistics are read again after sending, so the counter reflects the new invite.
        assertEquals(1, Gson().fromJson(stats(), InviteFriendDataResponseBody::class.java).inviteSent)
    }

    @Test
    fun aPullToRefreshWhoseCheckFailsEndsItsSpinner() {
        val screen = contactsScreen(InviteAFriendType.INVITE_A_FRIEND)
        // Switching to an unknown session after the first check makes the refresh's check come
        // back as SessionExpired.
        PreferencesUtil.setSessionId("no-such-session")
        RefreshContactsAction(screen)()
        idleUntil("the refused check") { screen.stcInviteFriendNumberApiResponse.value == NetworkResponse.SessionExpired }
        // The spinner flag must be cleared even though the check failed.
        assertFalse(screen.refresh.value)
    }

    @Test
    fun theContactListIsKeptInTheRoomDatabase() {
        // An in-memory database keeps the test isolated; main-thread queries are allowed because
        // the checks below query the DAO on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, ContactsDb::class.java).allowMainThreadQueries().build()
        val first = ContactListVM(SavedStateHandle(), contacts(), app, db.contactsDAO())
        first.getAllContacts()
        // Waits until both checked contacts are stored, not only listed.
        idleUntil("the stored contacts") { runBlocking { db.contactsDAO().getContacts() }.size == 2 }
        assertEquals("Friend Customer", first.checkPhonesListing.first().fullName)

        // With the phone's contacts gone, the next listing comes from the database.
        DeviceContacts.rows.clear()
        // A second view model on the same database shows that the listing survives without any
        // device contacts.
        val next = ContactListVM(SavedStateHandle(), contacts(), app, db.contactsDAO())
        next.getAllContacts()
        idleUntil("the listing") { next.checkPhonesListing.size == 2 }
        // Pairs each name with the customer flag, so both the order and the stored flags are
        // checked: Ali not a customer, Friend Customer one.
        assertEquals(listOf("Ali" to false, "Friend Customer" to true), next.checkPhonesListing.map { it.fullName to it.isExist })
        db.close()
    }

    @Test
    fun theContactsDatabaseOfAnEarlierVersionOpensAfterAnUpgrade() {
        // Writes a version 1 "contacts_db" file with a narrower contacts table at the path the
        // module's database uses.
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("contacts_db").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE contacts (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, fullName TEXT)")
            version = 1
            close()
        }
        // Opening through the module must succeed over the older file rather than throw, and the
        // result must list no contacts.
        val db = DatabaseModule().provideAppDatabase(app)
        assertEquals(0, runBlocking { db.contactsDAO().getContacts() }.size)
        db.close()
    }

    @Test
    fun anExclusiveRateIsSharedWithOneContactAsTheOfferAllows() {
        // The offer allows one remaining invite, which caps how many contacts can be selected for
        // sharing.
        val offer = """{"id":5,"remaining-invite-count":1,"title":"Exclusive rate"}"""
        val screen = contactsScreen(InviteAFriendType.REMITTANCE, offer)
        // Both contacts are tried; the second selection is expected to be turned away because of
        // the offer's limit, leaving one.
        screen.checkPhonesListing.forEach { PhoneSelectHandler(screen, app)(it) }
        assertEquals(1, screen.selectedContactListing.size)

        val send = sendInvitation(InviteAFriendType.REMITTANCE, screen.selectedContactListing.toList(), offer)
        send.shareRemittanceOffer()
        assertTrue(send.remittanceShareOffersApiResponse.await() is NetworkResponse.Success)
        // The shared record carries the offer's id from the JSON above, 5.
        assertEquals(5, user.records("shared-offers").single()["offer-id"])

        // Shared again with the same contact: refused.
        send.resetRemittanceShareOfferApiResponse()
        send.shareRemittanceOffer()
        assertTrue(send.remittanceShareOffersApiResponse.await() is NetworkResponse.ApiErrorWithMessage)
        // The refused share adds no record, so the count stays at one.
        assertEquals(1, user.records("shared-offers").size)
    }

    @Test
    fun addingMoneyWithASavedCreditCardAndItsCvvRaisesTheBalance() {
        // The balance is loaded through the dashboard repository before the amount view model is
        // built.
        DashboardRepositoryImpl(services.dashboardApiService(retrofit), services.userApiService(retrofit)).balance(BaseRequest()).await()
        val add = AddEditDebitCardVM(app, SavedStateHandle(mapOf("cardType" to PaymentCardType.CREDIT)), savedCards())
        // The card ends in 4444, which is how it is found again in the saved list below.
        add.cardNumber.value = TextFieldValue("5555 5555 5555 4444")
        add.cardExpiry.value = TextFieldValue("12/30")
        add.cardHolderName.value = "Test User"
        add.cardholderNickName.value = "Visa"
        add.addEditDebitCardsData()
        assertTrue(add.addEditDebitCardsListApiResponse.await() is NetworkResponse.Success)

        // The amount screen: 25 typed on the keypad, then the saved cards of the gateway.
        val amount = AmountTransferScreenVM(IdentifierInjection().apply { identifier = "credit-card" }, app, savedCards())
        // Keypad presses are fed one at a time: "2" then "5" build the output "25", later passed
        // on as 25f.
        amount.validateAmount("2")
        amount.validateAmount("5")
        assertTrue(amount.enableContinueButton)
        amount.fetchSavedDebitCardsList()
        val list = (amount.savedDebitCardsListApiResponse.await() as NetworkResponse.Success).body!!

        // The saved cards sheet, opened with the list as the nav graph passes it.
        val sheet = SavedDebitCardBottomSheetVM(
            SavedStateHandle(mapOf("savedDebitCardDetailsObject" to CryptoHelper.encrypt(Gson().toJson(list)), "cardType" to PaymentCardType.CREDIT)),
            app
        )
        val card = sheet.savedDebitCardDetailsObjectList.value!!.cardList!!.first { it.cardLastDigits == "4444" }

        val pay = TransferAmountConfirmationVM(
            AddMoneyRepositoryImpl(services.addMoneyApiService(retrofit), services.paymentApiService(retrofit)),
            SavedStateHandle(mapOf(
                "gatewayResponse" to """{"type":2,"display-name":"Credit card","identifier":"credit-card"}""",
                "doubleBHDAmount" to amount.output.toFloat(), "card" to Gson().toJson(card)
            )),
            app
        )
        // The pay button waits for a CVV, which is typed next.
        assertFalse(pay.isPayButtonEnabled())
        pay.cardCvv.value = TextFieldValue("123")
        assertTrue(pay.isPayButtonEnabled())
        pay.pay()
        // The payment body is copied into the view model by hand before the process call, which
        // reads it from there.
        pay.paymentResponseBody.value = (pay.paymentResponseBodyApiState.await() as NetworkResponse.Success).body
        pay.callProcessCreditCardApi()

        assertTrue(pay.processCreditCardResponse.await() is NetworkResponse.Success)
        // compareTo ignores scale, so 75 and 75.000 compare equal; equals would also compare the
        // scale. 50.000 + 25 gives 75.000.
        assertEquals(0, BigDecimal("75.000").compareTo(user.balance))
    }

    @Test
    fun aSavedCreditCardWithAnEmptyStoredCvvWaitsForATypedOne() {
        // The stored card carries an empty CVV string, the case under test.
        val card = """{"card-id":1,"card-last-digits":"4444","card-token":"token-4444","nick-name":"Visa","cvv":""}"""
        val pay = TransferAmountConfirmationVM(
            AddMoneyRepositoryImpl(services.addMoneyApiService(retrofit), services.paymentApiService(retrofit)),
            SavedStateHandle(mapOf(
                "gatewayResponse" to """{"type":2,"display-name":"Credit card","identifier":"credit-card"}""",
                "doubleBHDAmount" to 25f, "card" to card
            )),
            app
        )
        // An empty stored CVV must not count as present, so the button stays off until one is
        // typed.
        assertFalse(pay.isPayButtonEnabled())
        pay.cardCvv.value = TextFieldValue("123")
        assertTrue(pay.isPayButtonEnabled())
    }

    @Test
    fun amountsOutsideTheLimitsAndRefusedInvitesAreShown() {
        DashboardRepositoryImpl(services.dashboardApiService(retrofit), services.userApiService(retrofit)).balance(BaseRequest()).await()
        val amount = AmountTransferScreenVM(IdentifierInjection().apply { identifier = "debit-card" }, app, savedCards())
        // "0", "." and "5" build 0.5, which the test expects to be flagged as out of limits with
        // Continue disabled.
        amount.validateAmount("0")
        amount.validateAmount(".")
        amount.validateAmount("5")
        assertTrue(amount.errorVisible)
        assertFalse(amount.enableContinueButton)
        // Three "C" presses clear the three earlier keys, so the next four keys give "5000" with
        // no leftover digits.
        listOf("C", "C", "C", "5", "0", "0", "0").forEach(amount::validateAmount)
        assertEquals("5000", amount.output)
        // The message is passed as the assertion text so a failure shows it.
        assertTrue(amount.errorMessage, amount.errorVisible && amount.errorMessage.contains("3"))
        assertFalse(amount.enableContinueButton)

        // A contact who is a customer already cannot be invited.
        val screen = contactsScreen(InviteAFriendType.INVITE_A_FRIEND)
        // Only the contact that is already a customer is sent, which the server refuses.
        val send = sendInvitation(InviteAFriendType.INVITE_A_FRIEND, screen.checkPhonesListing.filter { it.isExist == true })
        send.inviteSaveData()
        assertTrue(send.inviteSaveApiResponse.await() is NetworkResponse.ApiErrorWithMessage)
        // The refusal leaves no stored invite.
        assertTrue(user.records("invites").isEmpty())

        // An expired session.
        PreferencesUtil.setSessionId("no-such-session")
        // With an unknown session the statistics call must resolve to SessionExpired rather than
        // an error or success.
        assertEquals(NetworkResponse.SessionExpired, InviteFriendHomeVM(invites(), app).inviteFriendDataApiResponse.await())
    }

    @Test
    fun payingOnTheAddMoneyScreenRaisesTheBalance() {
        var page: String? = null
        show(
            TransferAmountConfirmationVM(
                AddMoneyRepositoryImpl(services.addMoneyApiService(retrofit), services.paymentApiService(retrofit)),
                SavedStateHandle(mapOf("gatewayResponse" to """{"type":1,"display-name":"Debit card","identifier":"debit-card"}""", "doubleBHDAmount" to 10f)),
                app
            )
        ) {
            // The fourth callback receives the payment body and records the card gateway page URL
            // it carries, which the test then opens itself.
            TransferAmountConfirmationScreen(rememberNavController(), {}, {}, { body, _, _ -> page = body?.debitCardGatewayData?.url }, {}, {}, {})
        }
        val pay = app.getString(com.sollalix.addmoney.R.string.pay)
        waitForText(pay)
        compose.onNodeWithText(pay, ignoreCase = true).performClick()
        // Advances frames until the click's payment call has returned and passed its body to the
        // callback.
        frames("the card gateway page") { page != null }

        // The card gateway's page, as the app's web view opens it.
        assertEquals(200, (URL(page).openConnection() as HttpURLConnection).responseCode)
        assertEquals(0, BigDecimal("60.000").compareTo(user.balance))
    }
}
