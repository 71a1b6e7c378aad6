package com.sollalix.remittance

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The remittance jobs from MainActivity's start, as the user goes after logging in: the dashboard's
 * Transfers tab, then the part's screens, against the backend replacement and what its State holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemittanceJobsTest : RemitJobTestBase() {
    /** Logs in as the user, then opens International transfers from the dashboard's Transfers tab. */
    private fun openRemittance() {
        openFromTransfers("International transfers")
        on("the remittance home opens") { host.route() == StcScreens.RemittancePager.name && "View all currencies" in text() }
    }

    /**
     * Opens the country sheet from "Select country" (taps are ignored while the rates load) and
     * picks India until the home shows its row (a tap while the sheet still moves is lost).
     */
    private fun pickIndia() = on("India's row shows") {
        if (host.route() == StcScreens.CountryBottomSheet.route) tap("INDIA") else if ("Send now" !in text()) openCountrySheet()
        host.route() == StcScreens.RemittancePager.name && "INR" in text() && "Send now" in text()
    }

    private fun openCountrySheet() = on("the country sheet opens") {
        if (host.route() != StcScreens.CountryBottomSheet.route) tap("Select country")
        host.route() == StcScreens.CountryBottomSheet.route && "INDIA" in text()
    }

    @Test
    fun homeShowsCorridorsAllCountriesAndLimits() {
        openRemittance()
        assertTrue(text().any { it.startsWith("Last updated: ") })
        openCountrySheet()
        // The country sheet lists the backend's corridors.
        assertTrue(text().containsAll(listOf("INDIA", "PHILIPPINES", "PAKISTAN", "EGYPT")))
        pickIndia()

        tap("View all currencies")
        on("all countries show with their rates") {
            host.route()?.startsWith(StcScreens.ViewAllCountriesScreen.route) == true &&
                text().containsAll(listOf("Asia", "1 BHD = 220.50 INR", "Africa", "1 BHD = 128.00 EGP"))
        }
        host.activity.onBackPressedDispatcher.onBackPressed()
        on("back on the remittance home") { host.route() == StcScreens.RemittancePager.name && "Limits" in text() }
        on("the Limits tab shows the limits") {
            tap("Limits", last = false)
            text().containsAll(listOf("LIMITS", "Every transfer follows the general practice and limits of remittance."))
        }
    }

    @Test
    fun deliveryMethodShowsTheRateForTheAmount() {
        openRemittance()
        pickIndia()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("10")
        host.settle(500)
        tap("CONTINUE")
        on("the delivery method opens") {
            host.route()?.startsWith(StcScreens.SendMoneyDeliveryMethodScreen.route) == true &&
                text().containsAll(listOf("With send rate of: 1 BHD = 220.50 INR", "Bank Account", "Cash Pickup", "Mobile Wallet"))
        }
        tap("Next")
        on("the receivers of the corridor are asked for") {
            host.route()?.startsWith(StcScreens.SelectBeneficiaryScreen.route) == true && "No receivers found" in text()
        }
    }

    @Test
    fun receiverIsAddedWithItsBankAndTheOtp() {
        openRemittance()
        on("the Receivers tab shows none yet") { tap("Receivers", last = false); "No receivers found" in text() }
        tap("Add new receiver")
        on("the add-receiver screen opens") { host.route()?.startsWith(StcScreens.AddNewReceiverScreen.route) == true && "Where to send" in text() }
        on("the country sheet opens") {
            if (host.route() != StcScreens.CountryBottomSheet.route) tap("Select country")
            host.route() == StcScreens.CountryBottomSheet.route && "INDIA" in text()
        }
        on("India is picked") { if (host.route() == StcScreens.CountryBottomSheet.route) tap("INDIA"); "Enter first name" in text() }
        on("India's bank account form shows") { text().containsAll(listOf("Bank account", "Enter first name", "Select bank")) }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("RAVI")
        fields[1].performTextInput("KUMAR")
        fields[2].performTextInput("9876543210")
        host.settle(500)
        // The bank field's card opens the bank picker (its text field takes typing).
        compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText("Select bank"))).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        on("the bank picker lists India's banks") { text().containsAll(listOf("State Bank of India", "HDFC Bank")) }
        tap("State Bank of India")
        host.settle(1000)
        // The account number and its confirmation, below the bank.
        val all = compose.onAllNodes(hasSetTextAction())
        val n = all.fetchSemanticsNodes().size
        all[n - 2].performTextInput("12345678")
        all[n - 1].performTextInput("12345678")
        host.settle(500)
        tap("ADD RECEIVER")
        on("the OTP sheet opens") { host.route()?.startsWith(StcScreens.OtpSheet.route) == true && "33334444" in host.backend.state.otps }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(host.backend.state.otps.getValue("33334444"))
        host.settle(500)
        tap("CONTINUE")
        on("the backend holds the receiver") { user.records("remittance-receivers").any { it["nick-name"] == "RAVI KUMAR" } }
    }
}
