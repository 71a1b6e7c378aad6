package com.sollalix.cards

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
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
    private fun until(what: String, condition: (List<String>) -> Boolean) =
        host.settleUntil(what + "; reads " + runCatching { text() }.getOrNull()) { condition(runCatching { text() }.getOrDefault(emptyList())) }

    private fun tap(label: String) {
        until("$label shows") { label in it }
        // A screen left behind may still hold the text, off the screen or under: the one on top.
        compose.onAllNodes(hasText(label) and SemanticsMatcher("on the screen") { it.boundsInRoot.left >= 0f }).onLast().performClick()
    }

    private fun show(tag: String) {
        host.settle(1500)
        println("PROBE $tag " + host.route() + " " + runCatching { text() }.getOrNull())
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
}
