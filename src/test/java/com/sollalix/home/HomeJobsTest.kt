/*
 * Drives the whole app under Robolectric through AppHost and Compose, as a user would. Each test
 * first seeds the host's backend state: users, records, posted transactions and the top-level
 * feature flags. It then starts and logs in, walks screens by tapping texts, icons and buttons,
 * and waits with settleUntil for a route or a text. It ends by asserting on screen text, the
 * route, preferences, started intents or the backend's records. The helpers share one lazily built
 * host and user per test, and the user must exist before host.start so that logging in finds it.
 */
package com.sollalix.home

import android.content.ContentProvider
import android.content.ContentValues
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.sollalix.dto.CASHBACK_BREAKDOWN_ENABLED
import com.sollalix.dto.IS_SAVED_DEBIT_CARD_ENABLED
import com.sollalix.dto.IS_PROFIT_SHARING_ENABLED
import com.google.firebase.messaging.RemoteMessage
import com.sollalix.notification.MyFirebaseMessagingService
import com.sollalix.notification.NOTIFICATION_DATA
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.MainActivity
import com.sollalix.sadad.StcApplication
import com.sollalix.start.AppHost
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.sollalix.commonui.R as CommonR

/** The home part's jobs, each run from MainActivity's start after the user logs in, as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest : AppHost.AppTest() {
    /**
     * Built on first use around compose; JUnit makes a new test instance per test method, so each
     * test gets its own host.
     */
    private val host by lazy { AppHost(compose) }
    /**
     * Registers mobile 33334444 with PIN 1234 and a 50.000 balance on first touch. Tests that seed
     * records call user before logIn, so the records are in place when the app first loads.
     */
    private val user by lazy { host.backend.state.addUser("33334444", "1234", BigDecimal("50.000")).apply { cpr = "900101234" } }

    @After
    fun stop() {
        // These flags are mutable top-level vars that outlive a test in the same process, so each
        // one is switched back off here. Otherwise a test that enables one would change what the
        // next test sees.
        IS_PROFIT_SHARING_ENABLED = false
        CASHBACK_BREAKDOWN_ENABLED = false
        IS_SAVED_DEBIT_CARD_ENABLED = false
        host.stop()
    }

    private fun logIn() {
        // Reading the lazy property registers the user even when the test has not touched it yet;
        // it must come before host.start.
        user
        host.start()
        host.logIn("33334444", "1234")
    }

    /**
     * A case-insensitive substring test over every text on screen, so "history" matches a node
     * reading "App History".
     */
    private fun shows(what: String) = host.screenText().any { it.contains(what, ignoreCase = true) }

    /**
     * Blocks in settleUntil until shows(what) holds; the quoted text labels that wait.
     */
    private fun see(what: String) = host.settleUntil("'$what' shows") { shows(what) }

    /** Taps the text (the whole text if some node reads just that, else a part of one). */
    private fun tap(what: String) {
        see(what)
        // If any node reads exactly what, only whole-text matches count. For tap("1") on the
        // amount keypad, a key reading "1" makes the search exact, so a text that merely contains
        // a 1 is not picked. With no exact reader, any node containing the text qualifies.
        val exact = host.screenText().any { it.equals(what, ignoreCase = true) }
        // When several nodes qualify, the first in the semantics tree is tapped.
        val node = compose.onAllNodesWithText(what, substring = !exact, ignoreCase = true).onFirst()
        // A click action runs wherever the row has scrolled to (the start tests' clock does not run scroll animations by itself).
        if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
        // Each tap ends with a settle so the next step sees the recomposition or navigation it
        // caused.
        host.settle(300)
    }

    /** Taps a button once the screen shows it alone (the screen before has left) and enabled. */
    private fun tapButton(text: String) {
        host.settleUntil("one enabled '$text'") {
            // Waits for exactly one node with that text and no Disabled property. A second match
            // means the screen before still shows the same label, as with the two Continue buttons
            // of the invite flow.
            compose.onAllNodesWithText(text).fetchSemanticsNodes().let { it.size == 1 && SemanticsProperties.Disabled !in it[0].config }
        }
        // onNodeWithText matches the whole text case-sensitively and needs a single node, which
        // the wait above ensures.
        compose.onNodeWithText(text).performClick()
        host.settle(300)
    }

    /**
     * Texts come from the app's own resources, so the tests follow whatever wording the app ships.
     */
    private fun string(id: Int) = host.app.getString(id)

    /**
     * A prefix test, so a route carrying more after the base route still counts as that screen.
     * host.route() may be null, which counts as not there yet.
     */
    private fun at(route: String) = host.settleUntil("the app opens $route") { host.route()?.startsWith(route) == true }

    /** Taps a tab of the dashboard's bottom bar (once the dashboard has loaded its groups) and, in the sheet, one of its groups. */
    private fun openGroup(tab: String, group: String) {
        host.openDashboardTab(tab, group)
        // The group's entry in the sheet is found by its text like any other tap.
        tap(group)
    }

    @Test
    fun theHomeTabShowsTheBalanceQuickActionsAndOffers() {
        // One offer whose terms link the offers page must hand to the system.
        user.records("offers").add(linkedMapOf("id" to 1, "title" to "Double cashback", "terms-and-conditions" to "https://terms.example/1"))
        logIn()
        listOf("50.000", "Add money", "History", "Cashback and offers").forEach(::see)

        tap("See all")
        at(StcScreens.OffersMainPage.route)
        tap("Terms and conditions")
        // Takes the next intent the app started from Robolectric's record. The terms are opened
        // outside the app with ACTION_VIEW on the record's own link.
        val opened = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://terms.example/1", opened.dataString)
    }

    private fun tapIcon(description: String) {
        // Passing false lets the poll return an empty list instead of failing while no Compose
        // root exists yet.
        host.settleUntil("the icon '$description' shows") { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes(false).isNotEmpty() }
        // onNodeWithContentDescription fails if more than one node carries the description.
        compose.onNodeWithContentDescription(description).performClick()
        host.settle(300)
    }

    private fun openSettings() {
        tapIcon("Profile")
        at(StcScreens.AccountSettingScreen.route)
    }

    @Test
    fun changingTheNumberAsksFirstThenLogsOutToRegisterAgain() {
        logIn()
        openSettings()
        tap(string(CommonR.string.change_phone_number))
        // Declining first: the assertion below checks that No leaves the user on the settings
        // screen.
        tap(string(CommonR.string.no).uppercase())
        assertEquals(StcScreens.AccountSettingScreen.route, host.route())

        tap(string(CommonR.string.change_phone_number))
        tap(string(CommonR.string.yes))
        see("Enter your mobile number")
        // Agreeing ends the session: the app is back at number entry and the stored session id is
        // gone.
        assertNull(PreferencesUtil.getSessionId())
    }

    @Test
    fun loggingOutReturnsToTheLoginScreen() {
        logIn()
        openSettings()
        tap(string(CommonR.string.logout))
        tap(string(CommonR.string.yes))
        at(StcScreens.LandingScreen.route)
        assertNull(PreferencesUtil.getSessionId())
        // The default passed is true, so a missing key fails too; only a stored false passes.
        assertFalse(PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", true))
    }

    @Test
    fun deviceManagementListsTheUsersDevicesAndRemovesOne() {
        logIn()
        // Added after login but before settings opens, so the device list loaded on entry includes
        // both.
        user.devices.addAll(listOf("phone-1", "tablet-2"))
        openSettings()
        tap(string(CommonR.string.device_management))
        at(StcScreens.DeviceManagement.route)
        see("phone-1")
        see("tablet-2")

        val before = user.devices.toList()
        // Clicks the delete icon of the last row. Which device that is depends on the list's
        // order, so the removed one is worked out below from the backend rather than assumed.
        compose.onAllNodesWithContentDescription("Delete device").fetchSemanticsNodes(false).size.let { rows ->
            compose.onAllNodesWithContentDescription("Delete device")[rows - 1].performClick()
        }
        tap(string(CommonR.string.remove))
        // The deletion is checked in the backend: its list must shrink by one.
        host.settleUntil("the device is removed") { user.devices.size == before.size - 1 }
        // Subtracting what remains from the list taken before; single() fails unless exactly one
        // device went.
        val removed = (before - user.devices.toSet()).single()
        // The screen must drop the same device the backend dropped.
        host.settleUntil("the list no longer shows $removed") { !shows(removed) }
    }

    @Test
    fun theCashWithdrawalLocationsListTheBanks() {
        logIn()
        openGroup(string(CommonR.string.screen_title_more), "Withdraw money")
        at(StcScreens.CashWithdrawalLocationsScreen.route)
        see("National bank of bahrain")
        see("50.000 BHD")
    }

    @Test
    fun aNotificationIsListedAndOpensItsDetail() {
        user.records("notifications").add(linkedMapOf("id" to 7, "title" to "Money added", "desc" to "BHD 5 reached your account", "is-read" to false,
            "channel-id" to 1, "channel-name" to "add-money", "date-time" to "2026-12-01 10:00:00"))
        logIn()
        tapIcon("Notifications")
        at(StcScreens.NotificationsScreen.route)
        tap("Money added")
        at(StcScreens.NotificationDetailScreen.route)
        see("BHD 5 reached your account")
        // Opening the detail must mark the record read in the backend, so the wait polls the
        // stored flag.
        host.settleUntil("the notification is read") { user.records("notifications").single()["is-read"] == true }
    }

    @Test
    fun aPushTappedWhileTheAppIsOpenOpensItsDetail() {
        val push = linkedMapOf<String, Any>("id" to 9, "title" to "Cashback", "desc" to "BHD 1 back", "is-read" to false,
            "channel-id" to 1, "channel-name" to "offers", "date-time" to "2026-12-01 10:00:00")
        user.records("notifications").add(push)
        logIn()
        // Firebase hands the push to the app's messaging service, which posts it; the user taps it
        // (logging in cleared the app state that the app's own broadcast would need).
        val data = com.google.gson.Gson().toJson(push)
        // setupService creates the service with a context. onMessageReceived is then called
        // directly, as Firebase would on a push.
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(NOTIFICATION_DATA to data)).build())
        // single() requires that exactly one notification was posted. Sending its content intent
        // records the started activity in Robolectric rather than launching it.
        shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        // The system hands the tap's link to the activity that takes it: the running MainActivity.
        val tap = shadowOf(host.app).nextStartedActivity
        // Resolving the recorded intent through the package manager checks that it targets
        // MainActivity.
        assertEquals(MainActivity::class.java.name, host.app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        // The running activity takes the tap through onNewIntent, between a pause and a resume, as
        // when the system reuses it.
        host.controller.pause().newIntent(tap).resume()
        at(StcScreens.NotificationDetailScreen.route)
        see("BHD 1 back")
    }

    @Test
    fun theAccountOpeningShowsTheAccountIbanAndCards() {
        // A new customer whose account is opened, at the card request (sub-status 900).
        user.records("kyc").add(linkedMapOf("sub-status" to 900))
        // There is no logIn here: the account-opening flow starts from the PIN screen for this
        // number.
        host.start()
        host.openPin("33334444")
        // onNode needs the PIN field to be the screen's only text field.
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        at(StcScreens.EkycCongratulationScreen.route)
        tap(string(CommonR.string._continue).uppercase())
        at(StcScreens.AccountDetailsScreen.route)
        see("BH36SPAY00000033334444")
        tap("Apply for physical card")
        at(StcScreens.AccountDetailsPager.route)
        see("Digital card ready")
        see(string(CommonR.string.request_physical_card))
        tap(string(com.sollalix.accountOpening.R.string.iban_number))
        see(string(com.sollalix.accountOpening.R.string.iban_disclaimer))
        // Next leads from the IBAN to the cards, and from there to the dashboard.
        tap(string(CommonR.string.next).uppercase())
        // Lets the pager finish its page change, so the second Next lands on the cards page's
        // button and not the IBAN page's again.
        host.settle(500)
        tap(string(CommonR.string.next).uppercase())
        at(StcScreens.DashboardScreen.route)
        // The default passed is false, so only a stored true, written as the flow ends, passes.
        assertTrue(PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false))
    }

    @Test
    fun aSavedDebitCardIsListedAndDeleted() {
        // A type of "100" and a null bank image are enough for the listing to show the card by its
        // nick name.
        user.records("saved-cards").add(linkedMapOf("bank-image" to null, "card-id" to 1, "card-last-digits" to "1111",
            "card-token" to "token-1", "nick-name" to "Mine", "type" to "100"))
        logIn()
        openGroup(string(CommonR.string.screen_title_more), "Saved cards")
        at(StcScreens.SavedDebitCardsListingScreen.route)
        see("Mine")

        // The card row's menu icon opens the delete option.
        tapIcon("More options")
        tap(string(CommonR.string.delete))
        tap(string(CommonR.string.yes))
        // The deletion is checked in the backend first, then the empty-list text on screen.
        host.settleUntil("the card is deleted") { user.records("saved-cards").isEmpty() }
        see(string(CommonR.string.no_saved_debit_card))
    }

    @Test
    fun addMoneyShowsTheBankAndSalaryTransferDetailsAndTheKiosks() {
        logIn()
        // The bank transfer tab shows once the dashboard has the user's account (its IBAN).
        host.settle(2000)
        tap("Add money")
        at(StcScreens.AddMoneyPager.route)
        tap("Bank transfer")
        see("BH36SPAY00000033334444")
        tap("Salary transfer")
        see(string(CommonR.string.salary_transfer_content_title))
        tap("Kiosk")
        see("Tam kiosk locations")
    }

    @Test
    fun theBalanceDetailsIbanAndEarningsDialogsShow() {
        IS_PROFIT_SHARING_ENABLED = true
        // The profit post raises the balance: 50.000 + 1.250 gives the 51.250 the balance details
        // show below.
        user.post("profit-share", BigDecimal("1.250"), "Profit")
        logIn()
        // The first visit after logging in explains the earnings.
        see(string(CommonR.string.dialog_earning_title))
        tap(string(CommonR.string.dialog_earning_start_earning).uppercase())
        assertFalse(shows(string(CommonR.string.dialog_earning_title)))

        // The anticipated earnings of the month, and its dialog.
        see("1.250")
        // The card's label carries a trailing colon, so the tap is exact and hits the label rather
        // than the dialog's title.
        tap(string(CommonR.string.dialog_earning_anticipated_earnings) + ":")
        // More than one text starting with the label means the card and the open dialog both show
        // it; one means the dialog is not up yet.
        host.settleUntil("the estimated earnings dialog") { host.screenText().count { it.startsWith(string(CommonR.string.dialog_earning_anticipated_earnings)) } > 1 }
        tap(string(CommonR.string.close))

        tap("Details")
        at(StcScreens.AccountBalanceDetailPager.route)
        // 50.000 plus the 1.250 profit posted above.
        see("BHD 51.250")
        tap(string(CommonR.string.account))
        see("BH36SPAY00000033334444")
        tap(string(CommonR.string.limits))
        see("You can spend up to BHD")
    }

    @Test
    fun accountSettingsChangeTheLanguage() {
        logIn()
        openSettings()
        tap(string(CommonR.string.change_language))
        tap(string(CommonR.string.yes))

        // The choice is kept, and the app starts again in it.
        assertEquals("ar", PreferencesUtil.getStringValue("LOCALE"))
        assertTrue(host.activity.isFinishing)
        // The restart may be recorded on the activity's or the application's shadow, depending on
        // which context started it, so either one is read.
        val restart = shadowOf(host.activity).nextStartedActivity ?: shadowOf(host.app).nextStartedActivity
        // Masking with both flags checks that both are set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // Lets the finishing activity's remaining work run before stop.
        host.settle(1000)
    }

    @Test
    fun theHistoryListsAndDetailsTheTransactions() {
        // A 5.000 top-up with this title; the list and its detail must both show it.
        user.post("add-money", BigDecimal("5.000"), "Add money by debit-card")
        logIn()
        tap("History")
        at(StcScreens.AppHistoryScreen.route)
        see("Add money by debit-card")

        // Details of a transaction.
        tap("Add money by debit-card")
        at(StcScreens.HistoryDetailsScreen.route)
        see(string(CommonR.string.transaction_details))
        see("5.000")
        // Back goes through the activity's dispatcher, as the system back button does, and must
        // return to the list.
        host.activity.onBackPressedDispatcher.onBackPressed()
        at(StcScreens.AppHistoryScreen.route)
    }

    @Test
    fun addingMoneyByDebitCardRaisesTheBalanceAfterTheCardGateway() {
        addTenByDebitCard()
        at(StcScreens.TransferAmountConfirmationScreen.route)
        see("10.000")
        payOnTheGatewayPage()
    }

    @Test
    fun addingMoneyWithASavedDebitCardPaysWithThatCard() {
        user.records("saved-cards").add(linkedMapOf("bank-image" to null, "card-id" to 1, "card-last-digits" to "1111",
            "card-token" to "token-1", "nick-name" to "Mine", "type" to "100"))
        // Remote config's answer (is_saved_debit_card_enabled true), set as fetchRemoteConfig sets it.
        IS_SAVED_DEBIT_CARD_ENABLED = true
        // The same entry as the plain debit card test. With the flag on, Continue leads to the
        // saved cards sheet instead of straight to the confirmation.
        addTenByDebitCard()
        // The saved cards sheet: the card picked goes on to the confirmation.
        at(StcScreens.SavedDebitCardBottomSheet.route)
        // The nick name picks the saved card, whose last digits then show on the confirmation.
        tap("Mine")
        at(StcScreens.TransferAmountConfirmationScreen.route)
        see("Debit card ending with 1111")
        payOnTheGatewayPage()
    }

    /** Logs in, opens add money and continues with 10 by the debit card gateway. */
    private fun addTenByDebitCard() {
        logIn()
        host.settle(2000)
        tap("Add money")
        at(StcScreens.AddMoneyPager.route)
        // The digits 1 then 0 make 10. tap's exact matching keeps these hitting the keypad keys.
        tap("1")
        tap("0")
        // Continue is tapped as written here; tap ignores case either way.
        tap(string(CommonR.string._continue))
    }

    /** Pays on the confirmation: the card gateway's page, paid, returns to the app, whose balance has risen by 10. */
    private fun payOnTheGatewayPage() {
        tap(string(CommonR.string.pay))
        // The card gateway's page opens in the payment web view.
        at(StcScreens.PaymentWebViewScreen.route)
        // The web view is created by the screen after navigation, so its presence in the view tree
        // is polled.
        host.settleUntil("the web view shows") { webView() != null }
        val web = webView()!!
        // Gives the screen time to tell the web view which page to load before that address is
        // read.
        host.settle(1500)
        // Robolectric's shadow records the last URL the app asked the web view to load.
        val page = shadowOf(web).lastLoadedUrl
        // The user pays on the gateway's page (Robolectric's web view loads no page: the test
        // loads it), and the gateway returns to the app's success address.
        (URL(page).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); disconnect() }
        // Calls the app's own web view client as the web view would on reaching the backend's
        // success address. Its handling of that address completes the payment flow.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, host.backend.url() + "/api/mobile/v1/customer/addmoney/success", false)
        host.settle(500)
        // 50.000 + 10 = 60.000. BigDecimal.equals also compares scale, so the expected value keeps
        // three decimals.
        assertEquals(BigDecimal("60.000"), user.balance)
        tap(string(CommonR.string.ok))
        at(StcScreens.DashboardScreen.route)
        see("60.000")
    }

    private fun webView(): WebView? {
        // Depth-first over the view tree: returns the view itself if it is a WebView, else the
        // first WebView found among a group's children, else null.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(host.activity.window.decorView)
    }

    /** Opens the saved cards' form for a new debit card and fills it in. */
    private fun fillNewDebitCard(number: String, expiry: String, name: String, nickName: String) {
        logIn()
        openGroup(string(CommonR.string.screen_title_more), "Saved cards")
        at(StcScreens.SavedDebitCardsListingScreen.route)
        // The saved cards screen's add button, matched in upper case like its label.
        tap(string(com.sollalix.dto.R.string.add_new_debit_card).uppercase())
        at(StcScreens.AddEditDebitCardScreen.route)
        // The query is re-run at every fetch, so the same matcher serves both the wait and the
        // inputs.
        val fields = compose.onAllNodes(hasSetTextAction())
        // Waiting for exactly four text fields keeps the screen before from adding its own fields.
        // The indexes then run number, expiry, name and nick name in screen order.
        host.settleUntil("the form shows its four fields alone") { fields.fetchSemanticsNodes().size == 4 }
        fields[0].performTextInput(number)
        fields[1].performTextInput(expiry)
        fields[2].performTextInput(name)
        fields[3].performTextInput(nickName)
        // Lets validation run on the filled form before the caller taps Save.
        host.settle(300)
    }

    /**
     * A getter, so the string is looked up on each use once the host and its app exist.
     */
    private val saveCard get() = string(com.sollalix.savedebitcards.R.string.save_card).uppercase()

    @Test
    fun aDebitCardIsAddedAndListed() {
        fillNewDebitCard("4111111111111111", "1230", "Ali Hassan", "Salary card")
        // tapButton waits until Save is enabled, which it is only after the form is valid.
        tapButton(saveCard)
        see(string(com.sollalix.dto.R.string.debit_card_saved))
        // The backend keeps the card's last four digits: "1111" from 4111111111111111.
        assertEquals("1111", user.records("saved-cards").single()["card-last-digits"])
        tap(string(CommonR.string.ok))
        at(StcScreens.SavedDebitCardsListingScreen.route)
        see("Salary card")
    }

    @Test
    fun aCardWithAWrongNumberIsRefusedAndAPastExpiryKeepsSaveOff() {
        // The last digit breaks the card number's check digit: the server refuses it.
        fillNewDebitCard("4111111111111112", "1230", "Ali Hassan", "Bad card")
        // A plain tap: the button must be enabled for the server's refusal to show, and nothing is
        // saved.
        tap(saveCard)
        see(string(com.sollalix.dto.R.string.debit_card_not_saved))
        see("Invalid card number")
        assertTrue(user.records("saved-cards").isEmpty())
        // Retry returns to the filled form, where the expiry field is changed below.
        tap(string(CommonR.string.retry))

        // An expiry in the past shows its error and keeps the button off.
        val expiry = compose.onAllNodes(hasSetTextAction())[1]
        expiry.performTextClearance()
        expiry.performTextInput("0120")
        see(string(com.sollalix.savedebitcards.R.string.please_enter_valid_expiry))
        compose.onNodeWithText(saveCard).assertIsNotEnabled()
    }

    /** The device's address book as the contacts provider answers it: a name and a number a row. */
    class PhoneBook : ContentProvider() {
        /**
         * Returning true tells the system the provider started.
         */
        override fun onCreate() = true
        /**
         * Ignores the uri, selection, arguments and sort order, and answers every query with all
         * contacts.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // With no projection, the three columns the rows know are used.
            val columns = projection ?: arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)
            return MatrixCursor(columns).apply {
                contacts.forEachIndexed { i, (name, number) ->
                    addRow(columns.map { mapOf(Phone.CONTACT_ID to "${i + 1}", Phone.DISPLAY_NAME to name, Phone.NUMBER to number)[it] })
                }
            }
        }
        /**
         * Only reads are served; writes change nothing and report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Held in the companion, so the test sets it before registering the provider, and each
             * query reads it at that moment. It keeps its value for later tests in the same
             * process.
             */
            var contacts = listOf<Pair<String, String>>()
        }
    }

    @Test
    fun aFriendFromTheContactsIsInvited() {
        // A second registered customer, so the contact with this number counts as already a
        // customer.
        host.backend.state.addUser("36667777", "1111", BigDecimal.ZERO).name = "Omar Customer"
        // Omar's number is in international form with spaces and Sara's is local; the list below
        // shows both as bare digits.
        PhoneBook.contacts = listOf("Omar Customer" to "+973 3666 7777", "Sara Ahmed" to "3555 6666")
        // Registered under the contacts authority, so the app's contact queries reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        logIn()
        openGroup(string(CommonR.string.screen_title_more), "Invite a friend")
        at(StcScreens.InviteAFriendHomeScreen.route)
        // The button's own (upper-case) text: the dashboard's sheet still holds "Invite a friend".
        val inviteButton = string(com.sollalix.inviteafriend.R.string.invite_a_friend).uppercase()
        see(inviteButton)
        compose.onNodeWithText(inviteButton).performClick()
        host.settle(300)
        at(StcScreens.InviteAFriendContactsScreen.route)
        // The app asks for the contacts permission first.
        tap(string(CommonR.string.ok))
        see("Sara Ahmed")
        see("36667777")
        // Only the friend who is not yet a customer can be invited.
        assertEquals(1, compose.onAllNodesWithText(string(com.sollalix.inviteafriendcontactsview.R.string.invite)).fetchSemanticsNodes().size)
        tap(string(com.sollalix.inviteafriendcontactsview.R.string.invite))
        tapButton(string(CommonR.string._continue).uppercase())
        at(StcScreens.SendInvitationScreen.route)
        // The invitation screen shows the picked friend's number as digits.
        see("35556666")
        tapButton(string(CommonR.string._continue).uppercase())
        see(string(com.sollalix.inviteafriend.R.string.invitation_success_title))
        // The stored phone is 973 followed by 35556666. It is read through Number because its
        // stored numeric type may vary.
        assertEquals(97335556666L, (user.records("invites").single()["phone"] as Number).toLong())
    }

    /** Picks the date that the app's date picker opens on, as its OK button does. */
    private fun pickDate(field: String) {
        tap(field)
        // The date picker is a platform dialog outside Compose, so Robolectric's latest shown
        // dialog is used.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        // The positive button accepts the date the picker opened on, without changing it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(300)
    }

    @Test
    fun theHistoryFilterNarrowsTheListToTheChosenDates() {
        // post returns the transaction's map, and its date is moved 40 days back. It is written in
        // ISO local form without fractional seconds.
        user.post("add-money", BigDecimal("7.000"), "Old top-up")["date"] = LocalDateTime.now().minusDays(40).withNano(0).toString()
        // Dated now, so it falls inside a filter of today only.
        user.post("add-money", BigDecimal("3.000"), "Todays top-up")
        logIn()
        tap("History")
        at(StcScreens.AppHistoryScreen.route)
        see("Old top-up")
        see("Todays top-up")

        tapIcon("Filter")
        pickDate(string(com.sollalix.history.R.string.startDate))
        pickDate(string(com.sollalix.history.R.string.endDate))
        tap(string(com.sollalix.history.R.string.apply_filter).uppercase())

        // Both pickers opened on today, so the filter's range reads today twice. It is formatted
        // in US English with the pattern the app's label uses.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))
        see("$today - $today")
        // The old top-up must leave the list while today's stays.
        host.settleUntil("the list keeps only today's transaction") { !shows("Old top-up") }
        see("Todays top-up")
    }

    @Test
    fun theHistorysCashbackCardOpensNoDetailsWhileTheBreakdownIsOff() {
        // A 20.000 card spend, with card-type 1 so that it counts toward the month's cashback.
        user.post("card-payment", BigDecimal("-20.000"), "Card purchase")["card-type"] = 1
        logIn()
        tap("History")
        at(StcScreens.AppHistoryScreen.route)
        // The cashback of the month: 1% of the card's spending.
        see("BHD 0.200")
        // Remote config's default (cashback_breakdown_enabled false) keeps the details closed.
        assertFalse(shows(string(CommonR.string.click_here_for_details)))
        // With the breakdown off, the cashback title must not navigate; the route check after the
        // settle proves it.
        tap(string(CommonR.string.total_cashback_this_month))
        host.settle(500)
        assertTrue(host.route()!!.startsWith(StcScreens.AppHistoryScreen.route))
    }

    @Test
    fun theHistorysCashbackCardOpensTheDetailsWhenTheBreakdownIsOn() {
        // The same 20.000 card spend as the test before, now with the breakdown switched on.
        user.post("card-payment", BigDecimal("-20.000"), "Card purchase")["card-type"] = 1
        // Remote config's answer (cashback_breakdown_enabled true), set as fetchRemoteConfig sets it.
        CASHBACK_BREAKDOWN_ENABLED = true
        logIn()
        tap("History")
        at(StcScreens.AppHistoryScreen.route)
        tap(string(CommonR.string.click_here_for_details))
        at(StcScreens.CashbackDetailsScreen.route)
        see(string(CommonR.string.cashback_savings_monthly_title))
        // The breakdown's row: the card, what it spent and its cashback.
        see("Digital card")
        see("BHD 20.000")
        see("BHD 0.200")
    }

    @Test
    fun noFriendIsPickedOnceTheDaysInvitationsAreUsedUp() {
        // Ten invitations dated now, all counting toward today's limit.
        repeat(10) { user.records("invites").add(linkedMapOf("name" to "Friend $it", "phone" to 97330000000L + it, "date" to LocalDateTime.now().withNano(0).toString())) }
        logIn()
        openGroup(string(CommonR.string.screen_title_more), "Invite a friend")
        at(StcScreens.InviteAFriendHomeScreen.route)
        // The home screen shows how many invitations have been sent today.
        see("10")
        tapButton(string(com.sollalix.inviteafriend.R.string.invite_a_friend).uppercase())
        see(string(CommonR.string.reached_limit))
        // The exact route check proves the app stayed on the invite home screen instead of opening
        // the contacts.
        assertEquals(StcScreens.InviteAFriendHomeScreen.route, host.route())
    }
}
