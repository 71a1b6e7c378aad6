package com.sollalix.home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.sollalix.dto.IS_PROFIT_SHARING_ENABLED
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import com.sollalix.start.AppHost
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.sollalix.commonui.R as CommonR

/** The home part's jobs, each run from MainActivity's start after the user logs in, as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest : AppHost.AppTest() {
    private val host by lazy { AppHost(compose) }
    private val user by lazy { host.backend.state.addUser("33334444", "1234", BigDecimal("50.000")).apply { cpr = "900101234" } }

    @After
    fun stop() {
        IS_PROFIT_SHARING_ENABLED = false
        host.stop()
    }

    private fun logIn() {
        user
        host.start()
        host.logIn("33334444", "1234")
    }

    /** What the user reads: the text of every Compose node of the app's windows. */
    private fun text(): List<String> =
        compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes(false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }

    private fun shows(what: String) = text().any { it.contains(what, ignoreCase = true) }

    /** Settles until the condition holds, or fails with what the screen shows. */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what; on screen: ${host.route()} ${text()}")
            host.settle(100)
        }
    }

    private fun see(what: String) = until("'$what' shows") { shows(what) }

    /** Taps the text (the whole text if some node reads just that, else a part of one). */
    private fun tap(what: String) {
        see(what)
        val exact = text().any { it.equals(what, ignoreCase = true) }
        val node = compose.onAllNodesWithText(what, substring = !exact, ignoreCase = true).onFirst()
        // A click action runs wherever the row has scrolled to (the start tests' clock does not run scroll animations by itself).
        if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
        host.settle(300)
    }

    private fun string(id: Int) = host.app.getString(id)

    private fun at(route: String) = until("the app opens $route") { host.route()?.startsWith(route) == true }

    /** Taps a tab of the dashboard's bottom bar (once the dashboard has loaded its groups) and, in the sheet, one of its groups. */
    private fun openGroup(tab: String, group: String) {
        until("the $tab sheet lists $group") {
            if (!shows(group)) tap(tab)
            host.settle(500)
            shows(group)
        }
        tap(group)
    }

    @Test
    fun theHomeTabShowsTheBalanceQuickActionsAndOffers() {
        user.records("offers").add(linkedMapOf("id" to 1, "title" to "Double cashback", "terms-and-conditions" to "https://terms.example/1"))
        logIn()
        listOf("50.000", "Add money", "History", "Cashback and offers").forEach(::see)

        tap("See all")
        at(StcScreens.OffersMainPage.route)
        tap("Terms and conditions")
        val opened = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://terms.example/1", opened.dataString)
    }

    private fun tapIcon(description: String) {
        until("the icon '$description' shows") { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes(false).isNotEmpty() }
        compose.onNodeWithContentDescription(description).performClick()
        host.settle(300)
    }

    private fun openSettings() {
        tapIcon(CommonR.drawable.ic_user_circle.toString())
        at(StcScreens.AccountSettingScreen.route)
    }

    @Test
    fun changingTheNumberAsksFirstThenLogsOutToRegisterAgain() {
        logIn()
        openSettings()
        tap(string(CommonR.string.change_phone_number))
        tap(string(CommonR.string.no).uppercase())
        assertEquals(StcScreens.AccountSettingScreen.route, host.route())

        tap(string(CommonR.string.change_phone_number))
        tap(string(CommonR.string.yes))
        see("Enter your mobile number")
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
        assertFalse(PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", true))
    }

    @Test
    fun deviceManagementListsTheUsersDevicesAndRemovesOne() {
        logIn()
        user.devices.addAll(listOf("phone-1", "tablet-2"))
        openSettings()
        tap(string(CommonR.string.device_management))
        at(StcScreens.DeviceManagement.route)
        see("phone-1")
        see("tablet-2")

        val before = user.devices.toList()
        compose.onAllNodesWithContentDescription("Delete device").fetchSemanticsNodes(false).size.let { rows ->
            compose.onAllNodesWithContentDescription("Delete device")[rows - 1].performClick()
        }
        tap(string(CommonR.string.remove))
        until("the device is removed") { user.devices.size == before.size - 1 }
        val removed = (before - user.devices.toSet()).single()
        until("the list no longer shows $removed") { !shows(removed) }
    }

    @Test
    fun theCashWithdrawalLocationsListTheBanks() {
        logIn()
        openGroup("Screen title more", "Withdraw money")
        at(StcScreens.CashWithdrawalLocationsScreen.route)
        see("National bank of bahrain")
        see("50.000 BHD")
    }

    @Test
    fun aNotificationIsListedAndOpensItsDetail() {
        user.records("notifications").add(linkedMapOf("id" to 7, "title" to "Money added", "desc" to "BHD 5 reached your account", "is-read" to false,
            "channel-id" to 1, "channel-name" to "add-money", "date-time" to "2026-12-01 10:00:00"))
        logIn()
        tapIcon(CommonR.drawable.v2_bell_icon.toString())
        at(StcScreens.NotificationsScreen.route)
        tap("Money added")
        at(StcScreens.NotificationDetailScreen.route)
        see("BHD 5 reached your account")
        until("the notification is read") { user.records("notifications").single()["is-read"] == true }
    }

    @Test
    fun theAccountOpeningShowsTheAccountIbanAndCards() {
        user
        logIn()
        host.activity.navHostController!!.navigate(StcRoute.AccountOpening.name)
        at(StcScreens.AccountDetailsScreen.route)
        see("BH36SPAY00000033334444")
        tap("Apply for physical card")
        at(StcScreens.AccountDetailsPager.route)
        see("Digital card ready")
        see(string(CommonR.string.request_physical_card))
    }

    @Test
    fun aSavedDebitCardIsListedAndDeleted() {
        user.records("saved-cards").add(linkedMapOf("bank-image" to null, "card-id" to 1, "card-last-digits" to "1111",
            "card-token" to "token-1", "nick-name" to "Mine", "type" to "100"))
        logIn()
        openGroup("Screen title more", "Saved cards")
        at(StcScreens.SavedDebitCardsListingScreen.route)
        see("Mine")

        tapIcon(CommonR.drawable.ic_more_filled.toString())
        tap(string(CommonR.string.delete))
        tap(string(CommonR.string.yes))
        until("the card is deleted") { user.records("saved-cards").isEmpty() }
        see(string(CommonR.string.no_saved_debit_card))
    }

    @Test
    fun addMoneyShowsTheBankAndSalaryTransferDetailsAndTheKiosks() {
        logIn()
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
        user.post("profit-share", BigDecimal("1.250"), "Profit")
        logIn()
        // The first visit after logging in explains the earnings.
        see(string(CommonR.string.dialog_earning_title))
        tap(string(CommonR.string.dialog_earning_start_earning).uppercase())
        assertFalse(shows(string(CommonR.string.dialog_earning_title)))

        // The anticipated earnings of the month, and its dialog.
        see("1.250")
        tap(string(CommonR.string.dialog_earning_anticipated_earnings) + ":")
        until("the estimated earnings dialog") { text().count { it.startsWith(string(CommonR.string.dialog_earning_anticipated_earnings)) } > 1 }
        tap(string(CommonR.string.close))

        tap("Details")
        at(StcScreens.AccountBalanceDetailPager.route)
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
        val restart = shadowOf(host.activity).nextStartedActivity ?: shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        host.settle(1000)
    }

    @Test
    fun theHistoryListsAndDetailsTheTransactions() {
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
        host.activity.onBackPressedDispatcher.onBackPressed()
        at(StcScreens.AppHistoryScreen.route)
    }

    @Test
    fun addingMoneyByDebitCardOpensTheCardGatewaysPage() {
        logIn()
        host.settle(2000)
        tap("Add money")
        at(StcScreens.AddMoneyPager.route)
        tap("1")
        tap("0")
        tap(string(CommonR.string._continue))
        at(StcScreens.TransferAmountConfirmationScreen.route)
        see("10.000")
        tap(string(CommonR.string.pay))
        // The card gateway's page opens in the payment web view.
        at(StcScreens.PaymentWebViewScreen.route)
    }
}
