package com.sollalix.cards

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.sollalix.dto.clearGlobals
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import com.sollalix.start.AppHost
import java.math.BigDecimal
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.CardsEndpoints
import stubs.backend.State

/** The cards and payment jobs, run from MainActivity's start as the user logs in and goes through them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardsJobsTest : AppHost.AppTest() {
    private val host by lazy { AppHost(compose) }
    private lateinit var user: State.User

    /** A new process starts with the app's globals (cards, reload flags) as declared; these tests share one JVM. */
    @Before
    fun freshProcess() = clearGlobals()

    @After
    fun stop() = host.stop()

    private fun logIn() {
        host.start()
        host.logIn(user.mobile, user.pin)
    }

    /** What the user reads (the text of every Compose window, skipping the nodes a pager keeps deactivated). */
    private fun text(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (views.filterIsInstance<View>() + host.activity.window.decorView).distinct().forEach(::walk)
        return roots.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
        }
    }

    /** Settles until the screen reads so (a pager that is moving may leave a node half laid out: read again). */
    private fun until(what: String, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition(runCatching { text() }.getOrDefault(emptyList()))) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what; on screen: ${host.route()} ${runCatching { text() }.getOrNull()}")
            host.settle(100)
        }
    }

    private fun tap(label: String) {
        until("$label shows") { label in it }
        // A screen left behind may still hold the text, off the screen or under: the one on top.
        // (Pressed through its click action: a pager or a sheet may still be moving under the finger.)
        compose.onAllNodes(hasText(label) and hasClickAction() and SemanticsMatcher("on the screen") { it.boundsInRoot.left >= 0f })
            .onLast().performSemanticsAction(SemanticsActions.OnClick)
    }


    /** The user, with a digital card in use and a physical one on its way, logged in on the cards tab. */
    private fun onCardsTab(digital: String? = "A", physical: String? = "N") {
        user = host.backend.state.addUser("36005555", "1234", BigDecimal("50.000"))
        digital?.let { CardsEndpoints.issue(user, 1, it) }
        physical?.let { CardsEndpoints.issue(user, 2, it) }
        logIn()
        tap("Screen title cards")
        until("the cards tab shows") { "Digital card" in it && "Physical card" in it }
    }

    private fun card(type: Int) = CardsEndpoints.card(user, type)!!

    @Test
    fun theCardsTabShowsEachCardByItsStatusWithItsDetails() {
        onCardsTab()
        assertEquals(StcScreens.CardsStatusTabsViewPager.route, host.route())
        tap("Details")
        val pan = card(1)["pan"] as String
        until("the digital card's details show") { "Card number" in it }
        assertTrue(text().toString(), text().any { it.startsWith(pan.take(4)) && it.endsWith(pan.takeLast(4)) })
        assertTrue(user.mobile in text()) // the name on the card

        tap("Physical card")
        until("the physical card shows as applied for") { "Approved" in it && "ACTIVATE NOW" in it }
    }

    @Test
    fun aCardPurchaseShowsInSpendingsAndInTheCardsTransactions() {
        user = host.backend.state.addUser("36005555", "1234", BigDecimal("50.000"))
        CardsEndpoints.issue(user, 1, "A")
        CardsEndpoints.cardSpend(user, 1, BigDecimal("4.250"), "Cafe Seef")
        logIn()
        tap("Screen title cards")
        until("the purchase shows in spendings") { "Cafe Seef" in it && "45.750 BHD" in it }

        tap("See all transactions")
        host.settleUntil("the transactions open") { host.route()?.startsWith(StcScreens.TransactionListingScreen.route) == true }
        until("the purchase is listed") { "Cafe Seef" in it && it.any { t -> "4.250" in t } }
    }

    @Test
    fun appliedForDigitalCardIsIssuedAtOnce() {
        onCardsTab(digital = null, physical = null)
        tap("APPLY NOW")
        host.settleUntil("the application opens") { host.route()?.startsWith(StcScreens.CreateCardScreen.route) == true }
        until("it tells of the digital card") { "Apply for a digital card" in it }
        tap("APPLY NOW")
        host.settleUntil("the card is issued") { CardsEndpoints.card(user, 1) != null }
        assertEquals("A", card(1)["status"])
        until("the application is confirmed") { "Your digital card application has been received." in it }
    }

    @Test
    fun aPhysicalCardIsActivatedByItsLastFourDigitsAndTheOtpThenShowsItsPin() {
        onCardsTab()
        tap("Physical card")
        tap("ACTIVATE NOW")
        host.settleUntil("the activation sheet opens") { host.route() == StcScreens.ActivateCardBottomSheet.route }
        until("it asks for the last four digits") { "Please enter the last four digits of your card" in it }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput((card(2)["pan"] as String).takeLast(4))
        tap("CONFIRM")
        until("it asks for the code sent") { "Enter the verification code sent to ${user.mobile}" in it }
        host.settleUntil("the code is sent") { "card-2:${user.mobile}" in host.backend.state.otps }
        host.settle(1_000)
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(host.backend.state.otps["card-2:${user.mobile}"]!!)
        until("the card's PIN shows") { "This is your card PIN" in it && card(2)["pin"] in it }
        assertEquals("A", card(2)["status"])
    }

    private fun switches(state: ToggleableState) = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, state))

    @Test
    fun theCardIsFrozenFromItsSettings() {
        onCardsTab()
        tap("Settings")
        until("the card's settings show") { "Freeze card" in it && "Online Shopping" in it }
        switches(ToggleableState.Off).onLast().performSemanticsAction(SemanticsActions.OnClick)
        until("it warns before freezing") { "Freezing your card blocks all payments with it until you unfreeze it." in it }
        tap("OK")
        until("the card is frozen") { "Card frozen" in it }
        assertEquals("S", card(1)["status"])
    }

    @Test
    fun reportingTheCardBlocksIt() {
        onCardsTab()
        tap("Settings")
        tap("Request a replacement")
        host.settleUntil("the report opens") { host.route()?.startsWith(StcScreens.ReportStolenLostCardScreen.route) == true }
        until("it warns that the card is blocked for good") { "Reporting your card blocks it permanently. This cannot be undone." in it }
        tap("OK")
        tap("CONFIRM AND PAY")
        host.settleUntil("the card is blocked") { card(1)["status"] == "B" }
        until("the replacement is confirmed") { "Your card has been blocked and a replacement will be issued. For help, call 124 or email support@example.com" in it }
    }
}
