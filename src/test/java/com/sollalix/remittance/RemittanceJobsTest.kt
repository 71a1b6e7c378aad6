/*
 * Drives the whole app under Robolectric through Compose semantics, as a user would after logging
 * in. Each test reaches the remittance home, then taps and types. It waits with host.settleUntil
 * on the route and the screen text, and at the end checks what the backend State recorded:
 * receivers, balance and OTPs. Payments go openRemittance, then pickIndia, then sendToTheReceiver.
 * New receivers go addReceiverIn, then typeNameAndNumber, pick and typeAccountNumber, then
 * addWithTheOtp. givenIndianReceiver writes a receiver straight into State instead of going
 * through the form.
 */
package com.sollalix.remittance

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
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
import org.robolectric.shadows.ShadowDialog

/**
 * The remittance jobs from MainActivity's start, as the user goes after logging in: the dashboard's
 * Transfers tab, then its screens, against the backend replacement and what its State holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemittanceJobsTest : RemitJobTestBase() {
    /** Logs in as the user, then opens International transfers from the dashboard's Transfers tab. */
    private fun openRemittance() {
        openFromTransfers("International transfers")
        // The pager is matched by its name, with "View all currencies" as a sign that its content
        // has drawn.
        host.settleUntil("the remittance home opens") { host.route() == StcScreens.RemittancePager.name && "View all currencies" in host.screenText() }
    }

    /**
     * Opens the country sheet from "Select country" (taps are ignored while the rates load) and
     * picks India until the home shows its row (a tap while the sheet still moves is lost).
     */
    private fun pickIndia() = host.settleUntil("India's row shows") {
        // Each pass acts on what shows. With the sheet open it taps INDIA. If the home lacks "Send
        // now", it reopens the sheet. Otherwise it only checks, so a lost tap is simply repeated
        // on the next pass.
        if (host.route() == StcScreens.CountryBottomSheet.route) tap("INDIA") else if ("Send now" !in host.screenText()) openCountrySheet()
        host.route() == StcScreens.RemittancePager.name && "INR" in host.screenText() && "Send now" in host.screenText()
    }

    private fun openCountrySheet() = host.settleUntil("the country sheet opens") {
        // Taps only while the sheet is closed, so a pass that finds it already open doesn't tap
        // the home behind it.
        if (host.route() != StcScreens.CountryBottomSheet.route) tap("Select country")
        host.route() == StcScreens.CountryBottomSheet.route && "INDIA" in host.screenText()
    }

    @Test
    fun homeShowsCorridorsAllCountriesAndLimits() {
        openRemittance()
        // Matched by prefix, as the rest of the line varies.
        assertTrue(host.screenText().any { it.startsWith("Last updated: ") })
        openCountrySheet()
        // The country sheet lists the backend's corridors.
        assertTrue(host.screenText().containsAll(listOf("INDIA", "PHILIPPINES", "PAKISTAN", "EGYPT")))
        pickIndia()

        tap("View all currencies")
        // Two regions, each with one of its rates, show that the rates are grouped and filled in.
        host.settleUntil("all countries show with their rates") {
            host.route()?.startsWith(StcScreens.ViewAllCountriesScreen.route) == true &&
                host.screenText().containsAll(listOf("Asia", "1 BHD = 220.50 INR", "Africa", "1 BHD = 128.00 EGP"))
        }
        // Goes back through the activity's dispatcher instead of a button on the screen.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.settleUntil("back on the remittance home") { host.route() == StcScreens.RemittancePager.name && "Limits" in host.screenText() }
        host.settleUntil("the Limits tab shows the limits") {
            // The tap sits inside the wait and picks the first "Limits" node, the tab. It repeats
            // until the tab's content, headed "LIMITS", shows.
            tap("Limits", last = false)
            host.screenText().containsAll(listOf("LIMITS", "Every transfer follows the general practice and limits of remittance."))
        }
    }

    @Test
    fun offerOfTheHomeCorridorShowsInTheOffersSheet() {
        // Login is done by hand here, not with openFromTransfers, because nationality must be set
        // between adding the user and starting the app.
        user = host.backend.state.addUser("33334444", "1234", BigDecimal("100"))
        // The backend offers half the fee on transfers to the user's home country.
        user.nationality = "IN"
        host.start()
        host.logIn("33334444", "1234")
        openGroup("International transfers")
        host.settleUntil("the offers sheet peeks") { host.route() == StcScreens.RemittancePager.name && "View offer" in host.screenText() }
        tap("View offer")
        host.settleUntil("the sheet shows the offer") {
            // The fee text is matched inside a longer line, hence any with a substring test.
            host.screenText().containsAll(listOf("Sending home to India", "50% off the transfer fee")) &&
                host.screenText().any { "Deducted fee transfer: 0.500" in it }
        }
        tap("OK")
        // After OK the sheet goes back to its peek, where "View offer" shows again.
        host.settleUntil("the sheet folds back") { "View offer" in host.screenText() }
    }

    @Test
    fun deliveryMethodShowsTheRateForTheAmount() {
        openRemittance()
        pickIndia()
        // The first editable field on the home is the amount, taken as BHD against the rate shown
        // for INR.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("10")
        host.settle(500)
        tap("CONTINUE")
        host.settleUntil("the delivery method opens") {
            host.route()?.startsWith(StcScreens.SendMoneyDeliveryMethodScreen.route) == true &&
                host.screenText().containsAll(listOf("With send rate of: 1 BHD = 220.50 INR", "Bank Account", "Cash Pickup", "Mobile Wallet"))
        }
        tap("Next")
        // With no saved receivers, the corridor's receiver step shows its empty message; the test
        // stops there.
        host.settleUntil("the receivers of the corridor are asked for") {
            host.route()?.startsWith(StcScreens.SelectBeneficiaryScreen.route) == true && "No receivers found" in host.screenText()
        }
    }

    /** From the remittance home: the Receivers tab (none yet), Add new receiver, and the country picked from its sheet. */
    private fun addReceiverIn(country: String) {
        // The tab tap is retried each pass until the empty list shows.
        host.settleUntil("the Receivers tab shows none yet") { tap("Receivers", last = false); "No receivers found" in host.screenText() }
        tap("Add new receiver")
        host.settleUntil("the country sheet opens") {
            if (host.route() != StcScreens.CountryBottomSheet.route) tap("Select country")
            host.route() == StcScreens.CountryBottomSheet.route && country in host.screenText()
        }
        // Taps the country only while the sheet is still open; the form's "Enter first name" field
        // marks the end.
        host.settleUntil("$country is picked") { if (host.route() == StcScreens.CountryBottomSheet.route) tap(country); "Enter first name" in host.screenText() }
    }

    /** Types the receiver's first and last names and mobile number, the form's first fields. */
    private fun typeNameAndNumber(first: String, last: String, number: String) {
        // Fields are taken by their order in the semantics tree, so this relies on first name,
        // last name and mobile number coming first.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(first)
        fields[1].performTextInput(last)
        fields[2].performTextInput(number)
        host.settle(500)
    }

    /** Types the account number and its confirmation, the form's last fields. */
    private fun typeAccountNumber(number: String) {
        val all = compose.onAllNodes(hasSetTextAction())
        // The count is taken now, so the form must already show its account fields; the bank test
        // waits a second before calling this.
        val n = all.fetchSemanticsNodes().size
        all[n - 2].performTextInput(number)
        all[n - 1].performTextInput(number)
        host.settle(500)
    }

    /** Taps the card of a picker field (its text field takes typing). */
    private fun openPicker(placeholder: String) {
        // Matches clickable nodes that contain the placeholder, takes the last, and runs their
        // OnClick action directly.
        compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(placeholder))).onLast().performSemanticsAction(SemanticsActions.OnClick)
        host.settle(500)
    }

    /** Adds the receiver, confirmed with the OTP the backend sent to the user. */
    private fun addWithTheOtp() {
        tap("ADD RECEIVER")
        confirmWithTheOtp()
    }

    /** Opens a picker field's list once the field shows, and picks the choice once the list shows it (and the others named). */
    private fun pick(placeholder: String, choice: String, vararg listed: String) {
        // Waits for the field, opens its list, then waits until the choice and every other name
        // given show before tapping the choice.
        host.settleUntil("the field '$placeholder' shows") { placeholder in host.screenText() }
        openPicker(placeholder)
        host.settleUntil("the picker of '$placeholder' lists $choice") { host.screenText().containsAll(listOf(choice, *listed)) }
        tap(choice)
    }

    @Test
    fun receiverIsAddedWithItsBankAndTheOtp() {
        openRemittance()
        addReceiverIn("INDIA")
        host.settleUntil("India's bank account form shows") { host.screenText().containsAll(listOf("Bank account", "Enter first name", "Select bank")) }
        typeNameAndNumber("RAVI", "KUMAR", "9876543210")
        pick("Select bank", "State Bank of India", "HDFC Bank")
        // Gives the form time to finish updating after the bank is picked, so the account fields
        // exist when counted.
        host.settle(1000)
        typeAccountNumber("12345678")
        addWithTheOtp()
        // Polled, since the receiver reaches the backend only after the OTP step finishes; the
        // nick-name joins the first and last names.
        host.settleUntil("the backend holds the receiver") { user.records("remittance-receivers").any { it["nick-name"] == "RAVI KUMAR" } }
    }

    /** Gives the user a saved receiver of India's bank account corridor, as the backend keeps one it added. */
    private fun givenIndianReceiver() {
        // Keys follow the backend's receiver record. The id 1 is what the edit test later expects
        // to keep.
        user.records("remittance-receivers").add(
            linkedMapOf(
                "id" to 1, "first-name" to "RAVI", "last-name" to "KUMAR", "nick-name" to "RAVI KUMAR",
                "account-number" to "12345678", "contact-number" to "919876543210",
                "contact-number-without-country-code" to "9876543210", "country-code" to "IN",
                "country" to mapOf("code" to "IN", "name" to "India"), "delivery-type" to mapOf("id" to "Bank Account", "name" to "Bank account"),
                "transfer-type-id" to 1, "bank" to mapOf("id" to "IN-1", "name" to "State Bank of India"),
            ),
        )
    }

    /** From the remittance home with India picked: the amount, the delivery method, then the receiver with purpose and income. */
    private fun sendToTheReceiver(amount: String) {
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(amount)
        host.settle(500)
        tap("CONTINUE")
        host.settleUntil("the delivery method opens") { host.route()?.startsWith(StcScreens.SendMoneyDeliveryMethodScreen.route) == true && "Bank Account" in host.screenText() }
        tap("Next")
        host.settleUntil("the corridor's receiver shows") { host.route()?.startsWith(StcScreens.SelectBeneficiaryScreen.route) == true && "RAVI KUMAR" in host.screenText() }
        tap("RAVI KUMAR")
        // The account row's text ends with the account number, so it shows once the receiver's
        // accounts load.
        host.settleUntil("the receiver's accounts show") { host.screenText().any { it.endsWith("12345678") } }
        // A substring match, since the row's text holds more than the number.
        compose.onAllNodes(hasText("12345678", substring = true)).onLast().performClick()
        host.settle(500)
        tap("CONTINUE")
        host.settleUntil("the purposes show") { "Family support" in host.screenText() }
        // Purpose and income are tapped by their exact texts from the backend's lists.
        tap("Family support")
        host.settleUntil("the sources of income show") { "SALARY" in host.screenText() }
        tap("SALARY")
        host.settleUntil("the review opens") { host.route()?.startsWith(StcScreens.RemittanceReviewTransactionScreen.route) == true }
    }

    @Test
    fun remittanceIsPaidFromTheWalletWithTheOtpAndShowsInTheHistory() {
        openRemittance()
        givenIndianReceiver()
        pickIndia()
        sendToTheReceiver("10")
        host.settleUntil("the review shows the backend's quote") {
            // "1.0" and "0.100 BHD" are the fee and its VAT as the review shows them.
            host.screenText().containsAll(listOf("Review your transaction", "State Bank of India", "Transaction fee", "1.0", "0.100 BHD"))
        }
        tap("CONFIRM")
        host.settleUntil("the gateways show the wallet") { host.route()?.startsWith("payment_gateway_bottom_sheet") == true && "Wallet" in host.screenText() }
        tap("Wallet")
        confirmWithTheOtp()
        // Amount 10, fee 1.000 and its VAT 0.100 leave the wallet.
        host.settleUntil("the payment succeeds") { host.screenText().any { "RAVI KUMAR" in it && "INR 2205.00" in it } }
        // 100 − (10 + 1.000 + 0.100) = 88.900; compareTo ignores the scale, so 88.9 and 88.900
        // match.
        assertEquals(0, user.balance.compareTo(BigDecimal("88.900")))
        tap("OK")
        host.settleUntil("back on the dashboard") { host.route() == StcScreens.DashboardScreen.name }
        // The History tab of International transfers shows it with its paid total.
        openGroup("International transfers")
        host.settleUntil("the history shows the remittance") {
            // Taps History only while the pager is on top, retrying until the row shows. BHD
            // 11.100 is the 10 plus the fee of 1.000 and its VAT of 0.100.
            if (host.route() == StcScreens.RemittancePager.name) tap("History", last = false)
            host.screenText().containsAll(listOf("RAVI KUMAR", "INR 2205.00", "BHD 11.100", "Bank account"))
        }
    }

    @Test
    fun reviewNamesAReceiverWithoutALastNameByTheFirstName() {
        openRemittance()
        givenIndianReceiver()
        // single() also proves the seeded receiver is the only one.
        user.records("remittance-receivers").single().remove("last-name")
        pickIndia()
        sendToTheReceiver("10")
        host.settleUntil("the review shows the quote") { "0.100 BHD" in host.screenText() }
        // The bare first name must be a whole text node; the failure message prints the screen
        // text.
        assertTrue(host.screenText().toString(), "RAVI" in host.screenText())
    }

    @Test
    fun walletShortOfTheTotalIsRefusedBeforeTheOtp() {
        openRemittance()
        givenIndianReceiver()
        pickIndia()
        // 99.500 and the fee with its VAT come to 100.600, over the balance of 100.
        sendToTheReceiver("99.5")
        host.settleUntil("the review shows the quote") { "0.100 BHD" in host.screenText() }
        tap("CONFIRM")
        host.settleUntil("the gateways show the wallet") { "Wallet" in host.screenText() }
        tap("Wallet")
        // Read from the app's resources, so the check holds whatever the string says.
        val notEnough = host.app.getString(com.sollalix.commonui.R.string.not_enough_balance)
        host.settleUntil("the wallet is refused") { notEnough in host.screenText() }
        // Extra time, so that any late navigation or OTP request would show up before the checks
        // below.
        host.settle(1000)
        // Still on the review, with no OTP sent and the balance unchanged: the refusal happened
        // before any payment step.
        assertTrue(host.route()!!.startsWith(StcScreens.RemittanceReviewTransactionScreen.route))
        assertTrue("33334444" !in host.backend.state.otps)
        assertEquals(0, user.balance.compareTo(BigDecimal("100")))
    }

    @Test
    fun receiverIsEditedFromItsAccountWithTheOtp() {
        openRemittance()
        givenIndianReceiver()
        // Retries the tab tap until the seeded receiver is listed.
        host.settleUntil("the Receivers tab lists the receiver") { tap("Receivers", last = false); "RAVI KUMAR" in host.screenText() }
        tap("RAVI KUMAR")
        host.settleUntil("the receiver's accounts show") { host.screenText().any { it.endsWith("12345678") } }
        // The row's overflow icon is found by its content description; the last one is taken.
        compose.onAllNodes(hasContentDescription("More options")).onLast().performClick()
        host.settleUntil("the row's menu opens") { "Edit" in host.screenText() }
        tap("Edit")
        host.settleUntil("the receiver's details open for editing") {
            host.route()?.startsWith(StcScreens.AddNewReceiverScreen.route) == true && "UPDATE RECEIVER DETAILS" in host.screenText()
        }
        // The first editable field whose text is RAVI, the first name, is replaced with RAJ.
        compose.onAllNodes(hasSetTextAction() and hasText("RAVI")).onFirst().performTextReplacement("RAJ")
        host.settle(500)
        tap("UPDATE RECEIVER DETAILS")
        confirmWithTheOtp()
        // The backend's receiver 1 is changed in place, not added again.
        host.settleUntil("the update succeeds") { host.screenText().any { "RAJ KUMAR" in it } }
        val receivers = user.records("remittance-receivers")
        // A single pair with id 1 shows the record was updated, not duplicated.
        assertEquals(listOf(1 to "RAJ KUMAR"), receivers.map { it["id"] to it["nick-name"] })
    }


    @Test
    fun cashPickupReceiverIsAddedWithTheStateAndCityPickers() {
        openRemittance()
        addReceiverIn("PAKISTAN")
        // Pakistan asks a cash pickup's receiver for the state and the city, from the backend's lists.
        tap("Cash pickup")
        host.settleUntil("the cash pickup form asks for the state") { "Select state" in host.screenText() }
        typeNameAndNumber("AMIR", "KHAN", "3001234567")
        // The city list is asked for only after a state is picked, so the two picks run in this
        // order.
        pick("Select state", "Pakistan state 2", "Pakistan state 1")
        pick("Select city", "City 2", "City 1")
        addWithTheOtp()
        host.settleUntil("the backend holds the receiver") { user.records("remittance-receivers").any { it["nick-name"] == "AMIR KHAN" } }
        val receiver = user.records("remittance-receivers").single()
        // The stored state and city are expected to print as JSON objects with an id and a name.
        assertEquals("{\"id\":\"PK-S2\",\"name\":\"Pakistan state 2\"}", receiver["state"].toString())
        assertEquals("{\"id\":\"2\",\"name\":\"City 2\"}", receiver["city"].toString())
    }

    @Test
    fun bankReceiverIsAddedWithTheBranchAndTheAdditionalDetailsPickers() {
        openRemittance()
        addReceiverIn("PAKISTAN")
        host.settleUntil("the bank account form shows") { "Select bank" in host.screenText() }
        typeNameAndNumber("AMIR", "KHAN", "3001234567")
        pick("Select bank", "MCB Bank", "Habib Bank")
        // Pakistan asks a bank account's receiver for the branch, from the backend's list for the bank.
        pick("Select bank branch", "City Centre", "Main")
        typeAccountNumber("12345678")
        addWithTheOtp()
        // The backend screens the receiver: the app asks for the additional details on their own screen.
        host.settleUntil("the additional details are asked for") { "Additional info required" in host.screenText() }
        tap("OK")
        host.settleUntil("the additional details screen opens") { host.route() == StcScreens.RemittanceAdditionalReceiverDetailsScreen.route }
        openPicker("Select date of birth")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(500)
        openPicker("Select nationality")
        // More than two editable fields means the nationality picker's search field has appeared;
        // the typing goes into the last one.
        host.settleUntil("the nationality picker opens") { "Select nationality" in host.screenText() && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 2 }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Pakistan")
        // More than one match is needed, since the search field holding "Pakistan" is itself one
        // of the nodes.
        host.settleUntil("Pakistan is found") { compose.onAllNodes(hasText("Pakistan")).fetchSemanticsNodes().size > 1 }
        tap("Pakistan")
        // The father name field is the editable node inside the clickable card that shows "Enter
        // father name".
        compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Enter father name"))))
            .onLast().performTextInput("TARIQ")
        host.settle(500)
        pick("Select relationship", "Brother", "Mother")
        tap("CONTINUE")
        host.settleUntil("the backend holds the receiver") { user.records("remittance-receivers").any { it["nick-name"] == "AMIR KHAN" } }
        val receiver = user.records("remittance-receivers").single()
        assertEquals("{\"id\":\"PK-2-C\",\"name\":\"City Centre\"}", receiver["bank-branch"].toString())
        // The nationality is stored as the code PK, although the user picked the name Pakistan.
        assertEquals(listOf("PK", "Brother", "TARIQ"), listOf(receiver["nationality"], receiver["relationship"], receiver["father-name"]))
    }
}
