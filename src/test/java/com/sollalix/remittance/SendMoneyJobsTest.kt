/*
 * Runs the whole app under Robolectric, with native graphics at a fixed phone size, and drives the
 * send-money screens through Compose semantics as a logged-in user would. Each test opens the
 * send-money home through openSendMoney, fills the pager's text fields by their order, taps
 * labels, and waits with settleUntil on the current route and the visible text. The backend
 * replacement's state is seeded beforehand, with another user, a receiver record or a contacts
 * provider, and read afterwards to check balances and stored records.
 */
package com.sollalix.remittance

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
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
import org.robolectric.shadows.ShadowContentResolver

/**
 * The send money jobs from MainActivity's start, as the user goes after logging in: the dashboard's
 * Transfers tab, then its screens, against the backend replacement and what its State holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SendMoneyJobsTest : RemitJobTestBase() {
    /** Logs in as the user, then opens Send money from the dashboard's Transfers tab. */
    private fun openSendMoney() {
        // Returns only once both the route and the Transfer to text are there, so each test starts
        // on a drawn home page.
        openFromTransfers("Send money")
        host.settleUntil("the send money home opens") { host.route() == StcScreens.SendMoneyViewPager.name && "Transfer to" in host.screenText() }
    }

    @Test
    fun moneySentToAnotherUserWithTheOtpRaisesTheirBalance() {
        // A second user who starts with 5 and receives the transfer; its number is what the first
        // field takes.
        val bob = host.backend.state.addUser("36667777", "1111", BigDecimal("5"))
        openSendMoney()
        host.settle(1000) // the pager's pages come in before its fields stand in their order
        // By now the first text field takes the phone or IBAN and the second the amount.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("36667777")
        fields[1].performTextInput("10")
        host.settle(500)
        tap("OK")
        host.settleUntil("the review shows the transfer") {
            // The review shows the amount with three decimals, 10 as BHD 10.000.
            host.route() == StcScreens.SendMoneyFundTransferReviewScreen.name && host.screenText().containsAll(listOf("Review your transaction", "BHD 10.000"))
        }
        tap("CONFIRM")
        // The OTP sheet asks for the code the backend sent to the user's number.
        confirmWithTheOtp()
        // The receiver's 5 plus the 10 sent makes 15; compareTo ignores the BigDecimal scale.
        host.settleUntil("Bob's balance rises by the amount") { bob.balance.compareTo(BigDecimal("15")) == 0 }
        // At least the 10 sent has left the sender; the check uses <= so any fee taken on top also
        // passes.
        assertTrue(user.balance.toString(), user.balance <= BigDecimal("90"))
    }

    @Test
    fun receiversHistoryAndLimitsShowInTheirTabs() {
        openSendMoney()
        // Each round taps the tab again until its content shows, so a tap made while the pager is
        // still loading is retried; last = false takes the first match of the label.
        host.settleUntil("the Receivers tab lists the receivers") { tap("Receivers", last = false); "Search" in host.screenText() }
        host.settleUntil("the History tab shows no transfer yet") { tap("History", last = false); "No transaction available" in host.screenText() }
        host.settleUntil("the Limits tab shows the service limits") {
            tap("Limits", last = false)
            // The limit is shown with three decimals, as amounts are elsewhere.
            host.screenText().containsAll(listOf("LIMITS", "Maximum per transaction: BHD 300.000"))
        }
    }

    @Test
    fun moneySentToAnIbanByFawriWithTheOtpLeavesTheWallet() {
        openSendMoney()
        host.settle(1000) // the pager's pages come in before its fields stand in their order
        val fields = compose.onAllNodes(hasSetTextAction())
        // An IBAN instead of an eight-digit number leads to an account sheet rather than straight
        // to review.
        fields[0].performTextInput("BH28NBOB00000123456789")
        fields[1].performTextInput("20")
        host.settle(500)
        tap("OK")
        // The sheet masks the IBAN to its first four and last four characters.
        host.settleUntil("the account sheet shows the IBAN and the methods") { host.screenText().containsAll(listOf("BH28****6789", "Fawri basic")) }
        tap("BH28****6789")
        // The account row and the transfer method are both chosen before CONFIRM.
        tap("Fawri basic")
        tap("CONFIRM")
        host.settleUntil("the review shows the Fawri transfer") {
            host.route() == StcScreens.SendMoneyFundTransferReviewScreen.name && host.screenText().containsAll(listOf("Sending money through Fawri", "BHD 20.000"))
        }
        tap("CONFIRM")
        confirmWithTheOtp()
        // The submitted screen shows the amount and the masked IBAN together in one text.
        host.settleUntil("the transfer is submitted") { host.screenText().any { it.startsWith("BHD 20.000") && "BH28****6789" in it } }
        // Amount 20, Fawri's fee 0.100 and its VAT 0.010 leave the wallet.
        assertEquals(0, user.balance.compareTo(BigDecimal("79.890")))
    }

    @Test
    fun fawriBasicsRadioButtonChoosesFawri() {
        openSendMoney()
        host.settle(1000) // the pager's pages come in before its fields stand in their order
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("BH28NBOB00000123456789")
        fields[1].performTextInput("20")
        host.settle(500)
        tap("OK")
        host.settleUntil("the account sheet shows the IBAN and the methods") { host.screenText().containsAll(listOf("BH28****6789", "Fawri basic")) }
        tap("BH28****6789")
        // The radio button beside Fawri basic's label, not the label itself.
        compose.onNode(
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton) and hasParent(hasAnyChild(hasText("Fawri basic"))),
            useUnmergedTree = true,
        ).performClick()
        // The click on the radio button needs a settle before CONFIRM reads the choice.
        host.settle(500)
        tap("CONFIRM")
        host.settleUntil("the review shows the Fawri transfer") {
            // The review names the method, which shows the radio button's choice was taken.
            host.route() == StcScreens.SendMoneyFundTransferReviewScreen.name && "Sending money through Fawri" in host.screenText()
        }
    }

    @Test
    fun receiverIsEditedFromItsMenu() {
        openSendMoney()
        // The receiver is written straight into the backend's records after the home opens; it
        // shows once the Receivers tab loads the list.
        user.records("receivers").add(
            linkedMapOf(
                "id" to 1, "stc-pay" to null,
                "beneficiary" to mapOf("iban" to "BH28NBOB00000123456789", "nick-name" to "OLD NAME", "bank" to mapOf("image" to "", "name" to "Bank NBOB")),
            ),
        )
        host.settleUntil("the Receivers tab lists the receiver") { tap("Receivers", last = false); "OLD NAME" in host.screenText() }
        // The first More options icon belongs to the first, and only, receiver row.
        compose.onAllNodes(hasContentDescription("More options")).onFirst().performClick()
        host.settleUntil("the row's menu opens") { "Edit" in host.screenText() }
        tap("Edit")
        host.settleUntil("the edit sheet shows the receiver") { "Edit beneficiary" in host.screenText() }
        // Replaces the text of the field that holds the old nickname, leaving the IBAN field as it
        // is.
        compose.onAllNodes(hasSetTextAction() and hasText("OLD NAME")).onFirst().performTextReplacement("NEW NAME")
        host.settle(500)
        tap("UPDATE")
        // The backend's receiver 1 keeps its IBAN under the new name.
        host.settleUntil("the receiver is updated") { "Receiver details updated" in host.screenText() }
        // The dialog names the receiver as updated.
        assertTrue(host.app.getString(com.sollalix.commonui.R.string.receiver_details_updated_desc, "NEW NAME") in host.screenText())
        val receivers = user.records("receivers")
        // Still exactly one receiver, id 1, now under the new nickname.
        assertEquals(listOf(1 to "NEW NAME"), receivers.map { it["id"] to (it["beneficiary"] as Map<*, *>)["nick-name"] })
        assertEquals("BH28NBOB00000123456789", (receivers[0]["beneficiary"] as Map<*, *>)["iban"])
    }

    /** The device's contacts as the contacts provider answers the app's query: id, name and number, by column. */
    private class Contacts(private val people: List<Map<String, String>>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { people.forEach { person -> addRow(projection!!.map { person[it] }) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun receiverIsPickedFromTheContacts() {
        host.backend.state.addUser("36667777", "1111", BigDecimal("5"))
        // Registering under the contacts authority sends the app's contact queries to this
        // provider for the test's content resolver.
        ShadowContentResolver.registerProviderInternal(
            ContactsContract.AUTHORITY,
            Contacts(listOf(mapOf(Phone.CONTACT_ID to "7", Phone.DISPLAY_NAME to "Bob", Phone.NUMBER to "+973 3666 7777"))),
        )
        openSendMoney()
        host.settle(1000)
        // The list icon of the "Transfer to" field.
        compose.onAllNodes(hasClickAction() and hasParent(hasSetTextAction())).onFirst().performClick()
        // The list icon opens a separate screen with receivers and contacts tabs.
        host.settleUntil("the receivers and contacts open") { host.route() == StcScreens.ReceiversContactsScreen.name && "Contacts" in host.screenText() }
        tap("Contacts", last = false)
        host.settleUntil("the Contacts tab asks for the contacts") { "Contacts" in host.screenText() && "OK" in host.screenText() }
        // OK answers the prompt that the Contacts tab shows before it lists the contacts.
        tap("OK")
        // The device's contact is listed under its local number, and picking it fills the transfer.
        host.settleUntil("the contacts list Bob") { host.screenText().containsAll(listOf("Bob", "36667777")) }
        // Picking the contact goes back to the send home with its number in Transfer to.
        tap("Bob")
        host.settleUntil("the send screen takes Bob's number") {
            host.route() == StcScreens.SendMoneyViewPager.name && host.screenText().containsAll(listOf("Transfer to", "36667777"))
        }
    }
}
