package com.sollalix.remittance

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.sollalix.start.AppHost
import java.math.BigDecimal
import org.junit.After
import stubs.backend.State

/**
 * The part's job tests from MainActivity's start: the app hosted by AppHost, a user in the
 * backend's State who logs in, and the reading, waiting and tapping the tests do as the user.
 */
abstract class RemitJobTestBase : AppHost.AppTest() {
    protected val host by lazy { AppHost(compose) }
    protected lateinit var user: State.User

    @After
    fun stop() = host.stop()

    /**
     * The text the user reads. Unlike AppHost.screenText it leaves out the nodes that lazy lists
     * and pagers keep deactivated for reuse (their semantics are gone, and reading them fails).
     */
    protected fun text(): List<String> = compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }

    /** Settles until the condition holds (as AppHost.settleUntil, telling what [text] reads). */
    protected fun on(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what; on screen: ${host.route()} ${text()}")
            host.settle(100)
        }
    }

    /** Taps the text where it stands last (a screen or sheet on top), or first (tabs over a page). */
    protected fun tap(text: String, last: Boolean = true) {
        compose.onAllNodes(hasText(text)).let { if (last) it.onLast() else it.onFirst() }.performClick()
        host.settle(500)
    }

    /** Starts the app, logs the user in, and opens one of the dashboard Transfers tab's groups. */
    protected fun openFromTransfers(group: String) {
        user = host.backend.state.addUser("33334444", "1234", BigDecimal("100"))
        host.start()
        host.logIn("33334444", "1234")
        // The Transfers tab opens its sheet once the dashboard's groups have come in ("Send money" is
        // the sheet's own; the home tab shows "International transfers" too).
        on("the Transfers tab opens its groups") { tap("Screen title transfers"); "Send money" in text() && group in text() }
        tap(group)
    }
}
