package com.sollalix.remittance

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.sollalix.navigator.StcScreens
import com.sollalix.start.AppHost
import java.math.BigDecimal
import org.junit.After
import stubs.backend.State

/**
 * The remittance job tests from MainActivity's start: the app hosted by AppHost, a user in the
 * backend's State who logs in, and the taps the tests do as the user.
 */
abstract class RemitJobTestBase : AppHost.AppTest() {
    protected val host by lazy { AppHost(compose) }
    protected lateinit var user: State.User

    @After
    fun stop() = host.stop()

    /** Taps the text where it stands last (a screen or sheet on top), or first (tabs over a page). */
    protected fun tap(text: String, last: Boolean = true) {
        compose.onAllNodes(hasText(text)).let { if (last) it.onLast() else it.onFirst() }.performClick()
        host.settle(500)
    }

    /** Types, on the OTP sheet, the code the backend sent to the user, and continues. */
    protected fun confirmWithTheOtp() {
        host.settleUntil("the OTP sheet opens") { host.route()?.startsWith(StcScreens.OtpSheet.route) == true && "33334444" in host.backend.state.otps }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(host.backend.state.otps.getValue("33334444"))
        host.settle(500)
        tap("CONTINUE")
    }

    /** Starts the app, logs the user in, and opens one of the dashboard Transfers tab's groups. */
    protected fun openFromTransfers(group: String) {
        user = host.backend.state.addUser("33334444", "1234", BigDecimal("100"))
        host.start()
        host.logIn("33334444", "1234")
        openGroup(group)
    }

    /** Opens one of the dashboard Transfers tab's groups. */
    protected fun openGroup(group: String) {
        // "Send money" is the Transfers sheet's own (the home tab shows "International transfers" too).
        host.openDashboardTab(host.app.getString(com.sollalix.home.R.string.screen_title_transfers), "Send money", group)
        tap(group)
    }
}
