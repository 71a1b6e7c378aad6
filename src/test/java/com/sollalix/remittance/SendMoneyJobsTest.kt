package com.sollalix.remittance

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The send money jobs from MainActivity's start, as the user goes after logging in: the dashboard's
 * Transfers tab, then the part's screens, against the backend replacement and what its State holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SendMoneyJobsTest : RemitJobTestBase() {
    /** Logs in as the user, then opens Send money from the dashboard's Transfers tab. */
    private fun openSendMoney() {
        openFromTransfers("Send money")
        host.settleUntil("the send money home opens") { host.route() == StcScreens.SendMoneyViewPager.name && "Transfer to" in host.screenText() }
    }

    @Test
    fun moneySentToAnotherUserWithTheOtpRaisesTheirBalance() {
        val bob = host.backend.state.addUser("36667777", "1111", BigDecimal("5"))
        openSendMoney()
        host.settle(1000) // the pager's pages come in before its fields stand in their order
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("36667777")
        fields[1].performTextInput("10")
        host.settle(500)
        tap("OK")
        host.settleUntil("the review shows the transfer") {
            host.route() == StcScreens.SendMoneyFundTransferReviewScreen.name && host.screenText().containsAll(listOf("Review your transaction", "BHD 10.000"))
        }
        tap("CONFIRM")
        // The OTP sheet asks for the code the backend sent to the user's number.
        host.settleUntil("the OTP sheet opens") { host.route()?.startsWith(StcScreens.OtpSheet.route) == true && "33334444" in host.backend.state.otps }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(host.backend.state.otps.getValue("33334444"))
        host.settle(500)
        tap("CONTINUE")
        host.settleUntil("Bob's balance rises by the amount") { bob.balance.compareTo(BigDecimal("15")) == 0 }
        assertTrue(user.balance.toString(), user.balance <= BigDecimal("90"))
    }

    @Test
    fun receiversHistoryAndLimitsShowInTheirTabs() {
        openSendMoney()
        host.settleUntil("the Receivers tab lists the receivers") { tap("Receivers", last = false); "Search" in host.screenText() }
        host.settleUntil("the History tab shows no transfer yet") { tap("History", last = false); "No transaction available" in host.screenText() }
        host.settleUntil("the Limits tab shows the service limits") {
            tap("Limits", last = false)
            host.screenText().containsAll(listOf("LIMITS", "Maximum per transaction: BHD 300.000"))
        }
    }

    @Test
    fun moneySentToAnIbanByFawriWithTheOtpLeavesTheWallet() {
        openSendMoney()
        host.settle(1000) // the pager's pages come in before its fields stand in their order
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("BH28NBOB00000123456789")
        fields[1].performTextInput("20")
        host.settle(500)
        tap("OK")
        host.settleUntil("the account sheet shows the IBAN and the methods") { host.screenText().containsAll(listOf("BH28****6789", "Fawri basic")) }
        tap("BH28****6789")
        tap("Fawri basic")
        tap("CONFIRM")
        host.settleUntil("the review shows the Fawri transfer") {
            host.route() == StcScreens.SendMoneyFundTransferReviewScreen.name && host.screenText().containsAll(listOf("Sending money through Fawri", "BHD 20.000"))
        }
        tap("CONFIRM")
        host.settleUntil("the OTP sheet opens") { host.route()?.startsWith(StcScreens.OtpSheet.route) == true && "33334444" in host.backend.state.otps }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(host.backend.state.otps.getValue("33334444"))
        host.settle(500)
        tap("CONTINUE")
        host.settleUntil("the transfer is submitted") { host.screenText().any { it.startsWith("BHD 20.000") && "BH28****6789" in it } }
        // Amount 20, Fawri's fee 0.100 and its VAT 0.010 leave the wallet.
        assertEquals(0, user.balance.compareTo(BigDecimal("79.890")))
    }
}
