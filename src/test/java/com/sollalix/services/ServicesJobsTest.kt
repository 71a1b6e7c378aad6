/*
 * Runs the app with a fresh AppHost per test and walks the payments and marketplace flows by
 * tapping visible labels, checking the texts shown and the backend state after paying from the
 * wallet. Each test seeds the backend first, with the catalog's bills, numbers, cards, quotes and
 * denominations or with the user's records and balance, then logs in and opens a group from the
 * dashboard. Navigation waits until only one composable screen is visible, so taps do not land on
 * a screen that is leaving. The user starts with 20.000, and each test checks what is left after
 * the amount it pays.
 */
package com.sollalix.services

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.sollalix.dto.RHF_CATEGORIES_LIST
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import com.sollalix.start.AppHost
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.ServicesEndpoints
import stubs.backend.State

/**
 * The payment services and marketplace jobs from MainActivity's start: the user logs in, opens a
 * group of the dashboard's payments tab and goes through their screens by tapping, against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServicesJobsTest : AppHost.AppTest() {
    private val host by lazy { AppHost(compose) }
    /**
     * A getter, so each access reads the catalog of the current host's backend state.
     */
    private val catalog get() = ServicesEndpoints.catalog(host.backend.state)
    private lateinit var user: State.User

    @Before
    fun addUser() {
        // Each test starts with this user and 20.000 in the wallet.
        user = host.backend.state.addUser("33334444", "1234", BigDecimal("20.000"))
    }

    @After
    fun stop() {
        // The host is stopped after every test, whether it passed or not.
        host.stop()
        RHF_CATEGORIES_LIST = "" // as the app starts without remote config (the tests share one JVM)
    }

    /**
     * On failure the message lists the expected texts and the whole screen text.
     */
    private fun assertShown(vararg texts: String) = host.screenText().let { assertTrue("${texts.toList()} in $it", it.containsAll(texts.toList())) }

    private fun waitFor(text: String) = host.settleUntil("\"$text\" shows") { text in host.screenText() }

    private fun tap(text: String) {
        waitFor(text)
        // Clicks the first node with the text, then settles briefly so the tap's effects show.
        compose.onAllNodesWithText(text).onFirst().performClick()
        host.settle(300)
    }

    /**
     * Taps the icon above a name, as a marketplace grid shows its groups and services (the grid's
     * icons and names are all siblings: the icon is the nearest one above the name).
     */
    private fun tapIconOf(name: String) {
        waitFor(name)
        // Candidates are clickable siblings of the name whose horizontal span covers the label's
        // centre and whose bottom is at most one unit below the label's top; the lowest of them is
        // the nearest one above. For a label with its top at 320 and icons above it with bottoms
        // 100 and 300, the one at 300 is tapped. maxBy throws when no icon qualifies.
        val label = compose.onAllNodesWithText(name).onFirst().fetchSemanticsNode().boundsInRoot
        val icons = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(name)))
        val icon = icons.fetchSemanticsNodes().withIndex()
            .filter { (_, n) -> label.center.x in n.boundsInRoot.left..n.boundsInRoot.right && n.boundsInRoot.bottom <= label.top + 1 }
            .maxBy { (_, n) -> n.boundsInRoot.bottom }.index
        icons[icon].performClick()
        host.settle(300)
    }

    /**
     * Settles until the screen is on top and the screen before it has gone: while the transition
     * runs, the old screen's buttons are still there, and a tap on one lands on the new screen.
     */
    private fun onRoute(screen: StcScreens) = host.settleUntil("${screen.route} opens") {
        // The route is matched by prefix, and a single visible entry of the composable navigator
        // means the transition has ended; entries of other navigators are not counted.
        host.route()?.startsWith(screen.route) == true &&
            host.activity.navHostController!!.visibleEntries.value.count { it.destination.navigatorName == "composable" } == 1
    }

    /** The review screen shows [shown]; the user continues, pays from the wallet, sees [done], and the balance is [balance]. */
    private fun payOnReview(vararg shown: String, done: String, balance: String) {
        onRoute(StcScreens.PaymentServicesReviewTransactionScreen)
        // The texts are checked on the review before CONTINUE, and the payment is made from the
        // wallet.
        assertShown(*shown)
        tap("CONTINUE")
        tap("Wallet")
        waitFor(done)
        // BigDecimal equals also compares scale, so callers give balances with three decimals.
        assertEquals(BigDecimal(balance), user.balance)
    }

    /** Logs in, then opens one of the groups that the dashboard's payments tab lists. */
    private fun openFromPaymentsTab(group: String) {
        host.start()
        host.logIn("33334444", "1234")
        openGroup(group)
    }

    /** Opens one of the groups that the dashboard's payments tab lists. */
    private fun openGroup(group: String) {
        // The tab is found by the app's own string resource for its title.
        host.openDashboardTab(host.app.getString(com.sollalix.home.R.string.screen_title_payments), group)
        tap(group)
    }

    /** The payments home, the stc sub-group, and a service's pay screen (logged in first unless [started]). */
    private fun openService(name: String, started: Boolean = false) {
        // started skips the login when the test is already on the dashboard.
        if (started) openGroup("Recharge and pay") else openFromPaymentsTab("Recharge and pay")
        onRoute(StcScreens.PaymentScreenViewPager)
        tap("stc")
        onRoute(StcScreens.PaymentSubGroupsScreen)
        tap(name)
    }

    @Test
    fun paymentServicesHomeListsGroupsThenASubGroupsServicesAndAServicesHistory() {
        // A past prepaid payment, posted with a negative amount, for the History tab to list.
        user.post("stc-prepaid", BigDecimal("-2.000"), "Prepaid recharge 36009999")
        openFromPaymentsTab("Recharge and pay")
        onRoute(StcScreens.PaymentScreenViewPager)
        waitFor("Telecom")
        assertShown("Utilities", "stc", "MENA telecom", "International top-up")

        tap("stc")
        onRoute(StcScreens.PaymentSubGroupsScreen)
        waitFor("stc postpaid")
        assertShown("stc prepaid")

        tap("stc prepaid")
        onRoute(StcScreens.PaymentViewPager)
        tap("History")
        waitFor("Prepaid recharge 36009999")
    }

    @Test
    fun prepaidTopUpWithADenominationIsReviewedAndPaidFromTheBalance() {
        // The number is added to the catalog's prepaid numbers before it is entered.
        catalog.prepaidNumbers.add("36001122")
        openService("stc prepaid")
        onRoute(StcScreens.PaymentViewPager)
        compose.onNodeWithText("Enter contact number").performTextInput("36001122")
        tap("3.0")
        tap("PAY BILL")
        onRoute(StcScreens.PaymentServicesReviewTransactionScreen)
        assertShown("BHD 3.000", "36001122")
        tap("CONTINUE")
        tap("Wallet")
        waitFor("Recharge successful")
        assertShown("You have successfully recharged 36001122 with", "BHD 3.000")
        // 20.000 less the 3.0 recharge.
        assertEquals(BigDecimal("17.000"), user.balance)
    }

    @Test
    fun marketplaceGroupsLeadToAServicesDetailsAndItsPurchasePaidFromTheBalance() {
        openFromPaymentsTab("Marketplace")
        onRoute(StcScreens.MarketPlaceViewPager)
        waitFor("Gift cards")
        assertShown("Transport", "Insurance")
        tap("Gift cards")
        // Gives the group's grid time to load before its icon is looked up.
        host.settle(1_500)
        tapIconOf("Digital gift card")
        onRoute(StcScreens.ServiceDetailScreen)
        tap("10.0")
        tap("CONTINUE")
        onRoute(StcScreens.PurchaseServiceScreen)
        waitFor("Purchasing Digital gift card")
        assertShown("Total pay", "BHD 10.000")
        tap("CONTINUE")
        tap("Wallet")
        host.settleUntil("the purchase succeeds") { host.screenText().any { "purchased successfully" in it } }
        // 20.000 less 10 leaves 10.000, and the first stored transaction has the service's type.
        assertEquals(BigDecimal("10.000"), user.balance)
        assertEquals("digital-gift-card", user.transactions.first()["type"])
    }

    @Test
    fun ewaBillIsInquiredForTheAccountAndPaidFromTheBalance() {
        // The bill the inquiry returns for this account.
        catalog.bills["1234567"] = BigDecimal("12.750")
        openFromPaymentsTab("Recharge and pay")
        onRoute(StcScreens.PaymentScreenViewPager)
        tap("Utilities")
        host.settle(1_500)
        tap("EWA")
        onRoute(StcScreens.PaymentViewPager)
        waitFor("Account number")
        compose.onNodeWithText("Account number").performTextInput("1234567")
        compose.onNodeWithText("Enter Bahrain CPR").performTextInput("900101234")
        tap("Show bill")
        waitFor("12.750")
        tap("PAY BILL")
        onRoute(StcScreens.PaymentServicesReviewTransactionScreen)
        tap("CONTINUE")
        tap("Wallet")
        waitFor("EWA bill paid")
        assertShown("You have successfully paid the EWA bill for", "BHD 12.750 For account number 1234567")
        // 12.750 paid from 20.000 leaves 7.250, and the bill is zero afterwards.
        assertEquals(BigDecimal("7.250"), user.balance)
        assertEquals(0, catalog.bills["1234567"]!!.signum())
    }

    @Test
    fun postpaidBillOfTheUsersNumberIsInquiredAndPaid() {
        catalog.bills["33334444"] = BigDecimal("8.500")
        openService("stc postpaid")
        tap("Pay my number")
        onRoute(StcScreens.PaymentViewPager)
        // Pay my number fills in the user's own number, 33334444.
        host.settleUntil("the user's number is filled in") { "33334444" in host.screenText() }
        compose.onNodeWithText("CPR number").performTextInput("900101234")
        tap("Show bill")
        waitFor("8.500")
        tap("PAY BILL")
        payOnReview("BHD 8.500", done = "Postpaid bill paid", balance = "11.500")
        assertEquals(0, catalog.bills["33334444"]!!.signum())
    }

    @Test
    fun postpaidBillsOfAllTheUsersNumbersArePaidTogether() {
        // Two postpaid numbers, stored with a three-digit prefix before the eight-digit numbers
        // the bills are keyed by.
        user.records("postpaid-numbers").add(mutableMapOf("msisdn" to "97333334444", "ban-id" to "B1", "ban-number" to "N1"))
        user.records("postpaid-numbers").add(mutableMapOf("msisdn" to "97336005555", "ban-id" to "B2", "ban-number" to "N2"))
        catalog.bills["33334444"] = BigDecimal("4.000")
        catalog.bills["36005555"] = BigDecimal("2.500")
        openService("stc postpaid")
        tap("Pay all my numbers")
        waitFor("97336005555")
        // The toggle beside Select all picks both numbers.
        compose.onNode(isToggleable() and hasAnySibling(hasText("Select all"))).performClick()
        host.settle(300)
        tap("CONTINUE")
        onRoute(StcScreens.PaymentViewPager)
        tap("PROCEED TO PAYMENTS")
        // 4.000 plus 2.500 is 6.500, leaving 13.500, and both bills are zero afterwards.
        payOnReview("BHD 6.500", done = "Postpaid bill paid", balance = "13.500")
        assertEquals(listOf(0, 0), listOf(catalog.bills["33334444"]!!.signum(), catalog.bills["36005555"]!!.signum()))
    }

    @Test
    fun aFavouriteAddedWithAPrepaidRechargeIsPaidAgainFromTheFavourites() {
        catalog.prepaidNumbers.add("36001122")
        openService("stc prepaid")
        onRoute(StcScreens.PaymentViewPager)
        compose.onNodeWithText("Enter contact number").performTextInput("36001122")
        tap("3.0")
        // Saves the number as a favourite during the payment.
        tap("Add to favorites")
        tap("PAY BILL")
        onRoute(StcScreens.PaymentServicesReviewTransactionScreen)
        tap("CONTINUE")
        tap("Wallet")
        // OK closes the success dialog; the test then waits for the dashboard.
        tap("OK")
        assertEquals(listOf("36001122"), user.records("favourites").map { it["user-tag"] })

        host.settleUntil("the dashboard shows") { host.route() == StcScreens.DashboardScreen.name }
        // Already logged in, so only the group is opened again.
        openService("stc prepaid", started = true)
        onRoute(StcScreens.PaymentViewPager)
        tap("Favorites")
        tap("36001122")
        tap("3.0")
        tap("PAY BILL")
        // A second 3.0 recharge: 20.000 less 6.000 leaves 14.000.
        payOnReview("36001122", done = "Recharge successful", balance = "14.000")
    }

    @Test
    fun aPackageChosenFromAllThePrepaidPackagesIsBought() {
        catalog.prepaidNumbers.add("36001122")
        // Adds four packages to the prepaid service, with ids 4 to 7 and amounts 7, 10, 15 and 20;
        // the one of 20 is picked below and takes the whole 20.000.
        listOf(7.0, 10.0, 15.0, 20.0).forEachIndexed { i, amount -> catalog.denomination("stc-prepaid", 4 + i, amount, "60 days") }
        openService("stc prepaid")
        onRoute(StcScreens.PaymentViewPager)
        compose.onNodeWithText("Enter contact number").performTextInput("36001122")
        tap("Show more")
        onRoute(StcScreens.PackagesScreen)
        waitFor("Select package")
        tap("20.0")
        tap("CONTINUE")
        onRoute(StcScreens.PaymentViewPager)
        tap("PAY BILL")
        payOnReview("BHD 20.000", "36001122", done = "Recharge successful", balance = "0.000")
    }

    @Test
    fun internationalTopUpOfADenominationIsPaidFromTheBalance() {
        openFromPaymentsTab("Recharge and pay")
        onRoute(StcScreens.PaymentScreenViewPager)
        tap("International top-up")
        onRoute(StcScreens.DingPaymentServiceScreen)
        waitFor("SHOW DENOMINATIONS")
        // The only text field takes the international number.
        compose.onNode(hasSetTextAction()).performTextInput("447700900123")
        tap("SHOW DENOMINATIONS")
        tap("5.0 BHD top-up")
        tap("CONTINUE")
        // The 5 BHD top-up from 20.000 leaves 15.000.
        payOnReview("Purchasing International top-up recharge", "BHD 5.000", "USD 13.25", "Airtime worth 5 BHD, sent to the number at once.", done = "Transaction processed", balance = "15.000")
    }

    @Test
    fun menaBillIsInquiredAndPaid() {
        catalog.bills["36112233"] = BigDecimal("9.250")
        openFromPaymentsTab("Recharge and pay")
        onRoute(StcScreens.PaymentScreenViewPager)
        tap("MENA telecom")
        onRoute(StcScreens.PaymentViewPager)
        waitFor("Enter contact number")
        compose.onNodeWithText("Enter contact number").performTextInput("36112233")
        compose.onNodeWithText("CPR number").performTextInput("900101234")
        tap("Show bill")
        waitFor("9.250")
        tap("PAY BILL")
        // 9.250 from 20.000 leaves 10.750.
        payOnReview("Paying MENA bill of", "BHD 9.250", "36112233", done = "MENA bill paid", balance = "10.750")
        assertEquals(0, catalog.bills["36112233"]!!.signum())
    }


    @Test
    fun bahrainBusGoCardIsToppedUpWithAProduct() {
        // The card number is added to the catalog's cards before it is entered.
        catalog.goCards.add("123456789012345")
        openFromPaymentsTab("Marketplace")
        onRoute(StcScreens.MarketPlaceViewPager)
        tap("Transport")
        host.settle(1_500)
        tapIconOf("Bahrain Bus GoCard")
        onRoute(StcScreens.BahrainBusGoCardServiceScreen)
        waitFor("Enter card number")
        compose.onNode(hasSetTextAction()).performTextInput("123456789012345")
        tap("SHOW DENOMINATIONS")
        tap("BHD 15.000")
        tap("CONTINUE")
        // 15.000 from 20.000 leaves 5.000.
        payOnReview("Purchasing Bahrain Bus GoCard", "123456789012345", "Monthly pass", "BHD 15.000", done = "Top-up successful", balance = "5.000")
    }

    @Test
    fun gigCarInsuranceRenewalIsQuotedAndPaid() {
        // A quote for this CPR and plate, a premium of 90.000 and VAT of 9.000, 99.000 in all; the
        // balance is raised to 150.000 to cover it, leaving 51.000.
        catalog.gigQuote("900101234", "123456", "90.000", "9.000")
        user.balance = BigDecimal("150.000")
        // The CPR matches the quote; the home screen shows it, which the wait below checks.
        user.cpr = "900101234"
        openFromPaymentsTab("Marketplace")
        onRoute(StcScreens.MarketPlaceViewPager)
        tap("Insurance")
        host.settle(1_500)
        tapIconOf("GIG car insurance renewal")
        waitFor("AGREE")
        // Both consent boxes start unchecked; the user checks them before agreeing.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[1].performClick()
        host.settle(300)
        tap("AGREE")
        onRoute(StcScreens.GigHomeScreen)
        waitFor("900101234")
        // The second text field takes the plate number.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("123456")
        tap("CALCULATE RENEWAL PREMIUM")
        onRoute(StcScreens.GigReviewScreen)
        assertShown("BHD 99.000", "Plate number", "123456", "Premium", "90.000", "VAT", "9.000")
        tap("PAY NOW")
        tap("Wallet")
        waitFor("Your policy was renewed successfully P-900101234-123456 for BHD 99.000")
        assertEquals(BigDecimal("51.000"), user.balance)
        // Paying removes the quote from the catalog.
        assertTrue(catalog.gigQuotes.isEmpty())
    }

    @Test
    fun rhfInstallmentOfACategoryIsReviewedAndPaidFromTheBalance() {
        // The categories as the server's remote config publishes them under rhf_categories.
        RHF_CATEGORIES_LIST = "[{\"title\":\"Housing loan\",\"value\":\"loan\"}]"
        openFromPaymentsTab("Recharge and pay")
        onRoute(StcScreens.PaymentScreenViewPager)
        tap("Utilities")
        host.settle(1_500)
        tap("RAKBANK housing finance")
        onRoute(StcScreens.RhfScreen)
        tap("Choose category")
        tap("Housing loan")
        // The one text field takes the amount, 12.
        compose.onNode(hasSetTextAction()).performTextInput("12")
        tap("Review")
        // 12.000 from 20.000 leaves 8.000.
        payOnReview("Paying to RAKBANK housing finance", "BHD 12.000", "Housing loan", done = "You have successfully paid your housing finance installment of", balance = "8.000")
    }

    @Test
    fun mapfreRoadsideAssistanceIsBoughtWithItsAdditionalInfo() {
        openFromPaymentsTab("Marketplace")
        onRoute(StcScreens.MarketPlaceViewPager)
        tap("Insurance")
        host.settle(1_500)
        tapIconOf("Mapfre roadside assistance")
        onRoute(StcScreens.MapfreHomeScreen)
        waitFor("8.0 BHD")
        // Picks the selectable option beside the 8.0 BHD label in the unmerged tree, where the
        // option and the label are separate nodes.
        compose.onNode(isSelectable() and hasAnySibling(hasText("8.0 BHD")), useUnmergedTree = true).performClick()
        host.settle(300)
        waitFor("Additional information")
        // The option's additional information has two fields, filled in their order.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("900101234")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("12345")
        tap("PAY")
        onRoute(StcScreens.MapfreReviewScreen)
        assertShown("BHD 8.000", "900101234", "12345")
        tap("PAY NOW")
        tap("Wallet")
        waitFor("You have successfully purchased 8.0 BHD for amount BHD 8.000")
        // 8.000 from 20.000 leaves 12.000.
        assertEquals(BigDecimal("12.000"), user.balance)
    }
}
