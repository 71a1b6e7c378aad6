/*
 * Drives the older app's card screens end to end under Robolectric. Tests seed the backend State's
 * user with card records before logging in with the PIN, pick a drawer item and follow each
 * started activity as the user lands on it. Helpers wait on OlderAppHost until a fragment with a
 * view, a showing dialog or a started intent appears, then act through views and data bindings.
 * Outcomes are checked in the user's records, such as a card's status, its replacement reason or a
 * dispute, and in the codes the state keeps per phone. OlderJobs gives each test instance its own
 * host, phone and user, and stops the host after every test.
 */
package com.sollalix.older

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.sollalix.cards.debitcards.ui.AddDebitCardFragment
import com.sollalix.cards.debitcards.ui.DebitCardListFragment
import com.sollalix.cards.plasticcards.ui.GetPlasticCardFragment
import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity
import com.sollalix.cards.plasticcards.ui.ChangePlasticCardPinFragment
import com.sollalix.cards.plasticcards.ui.PlasticCardSettingsFragment
import com.sollalix.cards.plasticcards.ui.ViewPlasticCardPinFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardLostStolenFragment
import com.sollalix.cards.virtualcards.ui.PrepaidCardRequestNewFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardListFragment
import com.sollalix.gcm.MyFirebaseMessagingService
import com.sollalix.nfc.DigitizationService
import com.sollalix.nfc.ui.fragment.BiometricConfirmationBottomSheet
import com.sollalix.nfc.ui.fragment.DigitizationPinConfirmationFragment
import com.sollalix.nfc.ui.fragment.SetupTapAndGoFragment
import com.sollalix.nfc.ui.fragment.TapAndGoDigitizationCallbacks
import com.sollalix.nfc.ui.fragment.TapAndGoPaymentFragment
import com.sollalix.nfc.ui.fragment.TapAndGoTransactionSuccessFragment
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.BottomSheetBiometricConfirmationBinding
import com.sollalix.sadad.databinding.FragmentPinConfirmationBinding
import com.sollalix.sadad.databinding.FragmentTapAndGoSetupBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import fr.welvivik.exposed.WelvivikHostApduService
import fr.welvivik.sdk.util.HceHelper
import internal.hce.PaymentTerminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCardEmulation
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.State
import java.math.BigDecimal
import java.util.Currency

/**
 * The older app's cards, each job after the PIN login from the home's drawer (saved debit cards,
 * my cards) through their own fragments, against the backend replacement: a debit card added
 * from the empty list and then listed; a physical prepaid card ordered with the name made from the
 * customer's profile; an ordered card activated with its last four digits and the code sent; the
 * virtual card's details with its balance, frozen from its settings; a physical card frozen and
 * unfrozen again, its purchase reported as another problem from its settings; tap and go set up with the PIN
 * (the enrolment service, the wallet server's push) and a payment at the terminal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderCardsTest : OlderJobs() {
    /**
     * The fragment currently in the given container, or null while none is attached there.
     */
    private fun shown(a: FragmentActivity, container: Int): Fragment? = a.supportFragmentManager.findFragmentById(container)

    /** The card screen shown once it is of type [F] with its view. */
    private inline fun <reified F : Fragment> FragmentActivity.card(): F =
        host.waitFor(F::class.java.simpleName) { (shown(this, R.id.fragmentContainer) as? F)?.takeIf { it.view != null } }

    /** Taps the virtual card on the cards list (again while the list still loads) until its details show. */
    private fun openVirtualCard(cards: FragmentActivity): com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment =
        host.waitFor("the virtual card's details") {
            // A click before the list has bound does nothing, so it is repeated on every poll
            // until the details fragment replaces the list and has its view.
            cards.findViewById<View>(R.id.group_virtual_card_data)!!.performClick()
            host.idle()
            (shown(cards, R.id.fragmentContainer) as? com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment)?.takeIf { it.view != null }
        }

    /** Taps "add a card" on the saved cards (again while the list still loads) until the add-card form shows. */
    private fun openAddCard(list: FragmentActivity) = host.waitFor("the add-card form") {
        // The button may not exist yet while the list loads, hence the safe call. The click is
        // retried on each poll until the add-card fragment is in the container.
        list.findViewById<View>(R.id.btn_add_debit_card)?.performClick()
        host.idle()
        shown(list, R.id.authorized_fragment_container) is AddDebitCardFragment
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Null unless the latest dialog is an AlertDialog that is still showing, so waiting on this
     * waits for a visible message and ignores one already dismissed.
     */
    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Follows the activity an activity started, as the user lands on it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : FragmentActivity> follow(from: FragmentActivity, cls: Class<T>): T {
        // nextStartedActivity takes the intent off the activity's started queue, so each started
        // activity is followed once and the next call sees the one after it.
        val next = host.waitFor("${cls.simpleName} to start") { shadowOf(from).nextStartedActivity }
        // Fails early if the click started a different screen than the one the test expects.
        assertEquals(cls.name, next.component!!.className)
        return (host.follow(next) as T).also { host.idle() }
    }

    /**
     * Set by fromDrawer and used by pick, so pick may only run after fromDrawer in the same test.
     */
    private lateinit var home: FragmentActivity

    /** Logs in with the PIN and picks an item of the home's drawer. */
    private fun <T : FragmentActivity> fromDrawer(item: Int, cls: Class<T>, cards: (State.User) -> Unit = {}): T {
        // The cards are there before the login, whose home loads them.
        cards(host.state.addUser(phone, "1357", BigDecimal("50.000")).also { it.name = "Sara Ali" })
        // The balance matches the one given to addUser just before. The virtual card test reads it
        // back as the card's available balance, "50.000".
        home = host.logIn(phone, "1357", BigDecimal("50.000")) as FragmentActivity
        return pick(item, cls)
    }

    /** Picks an item of the home's drawer, as the user does back on the home. */
    private fun <T : FragmentActivity> pick(item: Int, cls: Class<T>): T {
        // Runs the menu item's action as a drawer tap would; the activity it starts is then
        // followed from the home.
        home.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(item, 0)
        return follow(home, cls)
    }

    /** Types a card's details into the add-card form as the user does. */
    private fun fillCard(a: FragmentActivity, number: String, expiry: String) {
        // Holder and nickname are the same for every card; the nickname "Salary" is checked later
        // on the saved record.
        a.findViewById<TextView>(R.id.et_card_holder_name)!!.text = "Sara Ali"
        a.findViewById<TextView>(R.id.et_card_nick_name)!!.text = "Salary"
        // The number is typed without separators; the form is expected to group it, as the first
        // debit-card test asserts.
        a.findViewById<TextView>(R.id.et_card_number)!!.text = number
        a.findViewById<TextView>(R.id.et_card_expiry_date)!!.text = expiry
    }

    /** Clicks a button whose success opens the result screen in a new AuthorizedActivity. */
    private fun showsResultAfterClicking(a: FragmentActivity, button: Int) {
        a.findViewById<View>(button)!!.performClick()
        // Only peeks at the started intent, leaving it queued for follow, which takes it off and
        // launches it.
        host.waitFor("the next screen to start") { shadowOf(a).peekNextStartedActivity() != null }
        val result = follow(a, AuthorizedActivity::class.java)
        assertTrue(shown(result, R.id.authorized_fragment_container) is ResultStatusFragment)
    }

    @Test
    fun debitCardAddedFromTheEmptyListIsSavedAndListed() {
        val list = fromDrawer(R.id.nav_debit_cards, AuthorizedActivity::class.java)
        assertTrue(shown(list, R.id.authorized_fragment_container) is DebitCardListFragment)
        // With no saved cards, the empty-list layout is the one shown.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.cl_no_debit_cards)!!.visibility)

        openAddCard(list)
        fillCard(list, "4111111111111111", "07/39")
        // Typing "4111111111111111" gives four groups of four digits joined by dashes.
        assertEquals("4111-1111-1111-1111", list.text(R.id.et_card_number))
        assertTrue(list.findViewById<View>(R.id.btnSaveCard)!!.isEnabled)
        showsResultAfterClicking(list, R.id.btnSaveCard)
        // single fails unless exactly one debit-card record was saved.
        val card = user.records("older-debit-cards").single()
        // The display name masks all but the last four digits, "1111".
        assertEquals("**** **** **** 1111", card["display-name"])
        assertEquals("Salary", card["card-nick-name"])
        // The only saved card is recorded as primary.
        assertEquals(true, card["is-primary"])

        // Reopens the debit-card list through its navigation extra instead of the drawer, so the
        // list loads fresh from the saved records.
        val again = host.follow(Intent(list, AuthorizedActivity::class.java).putExtra(
            "NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.DEBIT_CARD_LIST_FRAGMENT)) as FragmentActivity
        // Waits for an adapter, which is set once the cards call has answered.
        host.waitFor("the saved cards listed") { again.findViewById<RecyclerView>(R.id.rv_debit_cards)?.adapter != null }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.cl_debit_cards_list)!!.visibility)
        assertEquals(1, again.findViewById<RecyclerView>(R.id.rv_debit_cards)!!.adapter!!.itemCount)
    }

    @Test
    fun aCardNumberThatFailsItsCheckDigitOrAnExpiredDateIsNotSaved() {
        val list = fromDrawer(R.id.nav_debit_cards, AuthorizedActivity::class.java)
        openAddCard(list)
        // The number differs from the accepted "4111111111111111" only in its last digit, and the
        // expiry "01/20" is past. The date alone is enough to keep the button disabled.
        fillCard(list, "4111111111111112", "01/20")
        assertFalse("an expired card can't be saved", list.findViewById<View>(R.id.btnSaveCard)!!.isEnabled)
        // With a valid date the button enables, so the number is refused only after the click, by
        // the dialog below.
        list.findViewById<TextView>(R.id.et_card_expiry_date)!!.text = "07/39"
        list.findViewById<View>(R.id.btnSaveCard)!!.performClick()
        host.waitFor("the refusal") { dialogMessage() != null }
        assertEquals("Invalid card number", dialogMessage())
        // Nothing reaches the backend records after the refusal.
        assertTrue(user.records("older-debit-cards").isEmpty())
    }

    @Test
    fun aCardWithMonthZeroOfALaterYearCannotBeSaved() {
        val list = fromDrawer(R.id.nav_debit_cards, AuthorizedActivity::class.java)
        openAddCard(list)
        // "00/39" has a valid number and a later year, so only the month keeps the button off;
        // "07/39" below turns it on.
        fillCard(list, "4111111111111111", "00/39")
        assertFalse("month 00 is no month", list.findViewById<View>(R.id.btnSaveCard)!!.isEnabled)
        list.findViewById<TextView>(R.id.et_card_expiry_date)!!.text = "07/39"
        assertTrue(list.findViewById<View>(R.id.btnSaveCard)!!.isEnabled)
    }

    @Test
    fun physicalCardIsOrderedWithTheNameFromTheProfile() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java)
        // The cards screen opens on the prepaid card list.
        assertTrue(shown(cards, R.id.fragmentContainer) is PrepaidCardListFragment)
        cards.findViewById<View>(R.id.btn_apply_physical)!!.performClick()
        host.waitFor("GetPlasticCardFragment") { shown(cards, R.id.fragmentContainer) is GetPlasticCardFragment }
        // The order button is used only with the conditions box checked.
        cards.findViewById<android.widget.CompoundButton>(R.id.cbConditions)!!.isChecked = true
        showsResultAfterClicking(cards, R.id.btnOrderNow)
        val card = user.records("older-plastic-card").single()
        // The profile name "Sara Ali" set in fromDrawer becomes "S Ali": the first name's initial,
        // then the last name.
        assertEquals("S Ali", card["name"])
        // An ordered card starts with status "P", which activation later changes to "A".
        assertEquals("P", card["status"])
    }

    @Test
    fun backFromACardsSettingsTheListStillTakesTheCardsAnswers() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java)
        val list = cards.card<PrepaidCardListFragment>()
        // Waits until the list's first load ends, so the card answers have arrived before the test
        // leaves the list.
        host.waitFor("the cards") { DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentPrepaidCardListBinding>(list.requireView())!!.showLoading == false }
        cards.findViewById<View>(R.id.tv_plastic_settings)!!.performClick()
        cards.card<PlasticCardSettingsFragment>()
        // Back from the settings pops to the list, which must show again with its view.
        cards.onBackPressedDispatcher.onBackPressed()
        cards.card<PrepaidCardListFragment>()
        // ViewModelProvider on the list fragment returns the view model stored for that fragment,
        // the same one the list observes.
        val answers = androidx.lifecycle.ViewModelProvider(list)[com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardSettingsViewModel::class.java]
        // After the list's view is recreated, its observer must be active again; otherwise later
        // card answers would go unseen.
        assertTrue(answers.getUserCardsResponse().hasActiveObservers())
    }

    /** The sheet's step shown now, with its binding. */
    private inline fun <reified B : androidx.databinding.ViewDataBinding> step(sheet: androidx.fragment.app.DialogFragment, page: Int): B {
        // The activation sheet holds its three steps in a ViewPager2 with the id viewPager.
        val pager = sheet.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which is the
        // position by default, so page 1 is "f1". The wait covers both the pager moving and the
        // page's view being created.
        host.waitFor("step ${page + 1}") { pager.currentItem == page && sheet.childFragmentManager.findFragmentByTag("f$page")?.view != null }
        return androidx.databinding.DataBindingUtil.getBinding<B>(sheet.childFragmentManager.findFragmentByTag("f$page")!!.requireView())!!
    }

    @Test
    fun orderedPhysicalCardIsActivatedWithItsLastFourDigitsAndTheCodeSentThenShowsItsPin() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            // The ordered card ends in "5678", the digits that pass the first step below.
            it.records("older-plastic-card").add(mutableMapOf("card-number" to "4000001234565678", "name" to "S Ali", "expiry" to "12/39", "status" to "P"))
        }
        cards.findViewById<View>(R.id.btn_activate_physical)!!.performClick()
        val sheet = host.waitFor("the activation sheet") {
            cards.supportFragmentManager.findFragmentByTag("PlasticCardActivationFlowBottomSheet") as? androidx.fragment.app.DialogFragment
        }
        val digits = step<com.sollalix.sadad.databinding.FragmentLast4DigitsStep1Binding>(sheet, 0)
        // "1111" are not the card's last four digits, so Confirm stays disabled.
        digits.pinCard.setText("1111")
        host.idle()
        assertFalse("other digits than the card's can't go on", digits.btnConfirm.isEnabled)
        digits.pinCard.setText("5678")
        host.idle()
        // "5678", the card number's last four digits, enables Confirm, which moves on to the code
        // step.
        digits.btnConfirm.performClick()

        val otp = step<com.sollalix.sadad.databinding.FragmentOtpStep2Binding>(sheet, 1)
        // The code is kept in the state's otps under "plastic-card:" plus the phone.
        val code = host.waitFor("the code sent to the number") { host.state.otps["plastic-card:$phone"] }
        // Picks a six-digit code that surely differs from the one sent: "111111" if the sent code
        // is "000000", else "000000".
        otp.pvConfirmation.setText(if (code == "000000") "111111" else "000000")
        host.idle()
        otp.btnConfirm.performClick()
        // The wrong code shows an "Invalid OTP" dialog, which is dismissed before retrying.
        assertEquals("Invalid OTP", host.waitFor("the wrong code refused") { dialogMessage() })
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        // The refused code leaves the card at "P".
        assertEquals("P", user.records("older-plastic-card").single()["status"])
        otp.pvConfirmation.setText(code)
        host.idle()
        otp.btnConfirm.performClick()
        // The third page shows the PIN once the right code is taken.
        val pin = step<com.sollalix.sadad.databinding.FragmentShowPinStep3Binding>(sheet, 2)
        // The card's status is "A" once the code is accepted.
        assertEquals("A", user.records("older-plastic-card").single()["status"])
        pin.btnConfirm.performClick()
        host.idle()
        // Confirming after the PIN brings up a dialog; its positive button starts the result
        // screen followed below.
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val result = follow(cards, AuthorizedActivity::class.java)
        assertTrue(shown(result, R.id.authorized_fragment_container) is ResultStatusFragment)
    }

    @Test
    fun aStolenPhysicalCardIsReportedFromItsSettingsAndReplacedByANewCard() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            it.records("older-plastic-card").add(mutableMapOf("card-number" to "4000001234565678", "name" to "S Ali", "expiry" to "12/39", "status" to "A"))
        }
        // The card is active ("A"), so its settings are reachable from the list.
        cards.findViewById<View>(R.id.tv_plastic_settings)!!.performClick()
        host.waitFor("PlasticCardSettingsFragment") { shown(cards, R.id.fragmentContainer) is PlasticCardSettingsFragment }
        // Each settings row is a ViewGroup whose first child takes the click.
        cards.findViewById<android.view.ViewGroup>(R.id.layoutLostCard)!!.getChildAt(0).performClick()
        host.waitFor("PrepaidCardLostStolenFragment") { shown(cards, R.id.fragmentContainer) is PrepaidCardLostStolenFragment }
        cards.findViewById<android.view.ViewGroup>(R.id.layoutCancelCard)!!.getChildAt(0).performClick()
        // Picks the stolen reason before the new card is ordered.
        orderNewCard(cards) { cards.findViewById<android.widget.RadioGroup>(R.id.radioGroup)!!.check(R.id.rbStolen) }
        // single: the replacement updates the same record rather than adding another.
        val card = user.records("older-plastic-card").single()
        // The stolen choice is stored as reason "1". The new card is back at "P" with a different
        // number.
        assertEquals("1", card["replaced-reason"])
        assertEquals("P", card["status"])
        assertFalse(card["card-number"] == "4000001234565678")
    }

    /** The request-new-card screen: its choices, the order confirmed, then the result screen. */
    private fun orderNewCard(cards: FragmentActivity, choose: () -> Unit = {}) {
        // Both replacement paths, lost or stolen and virtual, end on this same screen.
        host.waitFor("PrepaidCardRequestNewFragment") { shown(cards, R.id.fragmentContainer) is PrepaidCardRequestNewFragment }
        choose()
        // Ordering asks for confirmation in an AlertDialog, whose positive button is then clicked.
        cards.findViewById<View>(R.id.btnOrderNew)!!.performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Peeks first so that follow can take the result's intent off the queue.
        host.waitFor("the result to start") { shadowOf(cards).peekNextStartedActivity() != null }
        val result = follow(cards, AuthorizedActivity::class.java)
        assertTrue(shown(result, R.id.authorized_fragment_container) is ResultStatusFragment)
    }

    @Test
    fun aNewVirtualCardIsRequestedFromItsSettingsAndTakesANewNumber() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            // Only a virtual card is seeded; there is no physical card.
            it.records("older-virtual-card").add(mutableMapOf("card-id" to "vc1", "card-number" to "5123450000001234", "expiry" to "12/39", "status" to "A"))
        }
        openVirtualCard(cards)
        val details = androidx.databinding.DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentPrepaidCardDetailsBinding>(cards.card<com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment>().requireView())!!
        details.btnVcCardSettings.performClick()
        cards.card<com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment>()
        // The replace row leads to the same request-new screen as the stolen report, with no
        // reason to pick.
        cards.findViewById<android.view.ViewGroup>(R.id.layoutReplaceCard)!!.getChildAt(0).performClick()
        orderNewCard(cards)
        val card = user.records("older-virtual-card").single()
        // The virtual replacement is stored with reason "3" and keeps status "A" under a new
        // number.
        assertEquals("3", card["replaced-reason"])
        assertEquals("A", card["status"])
        assertFalse(card["card-number"] == "5123450000001234")
    }

    @Test
    fun aPhysicalCardsPinIsChangedThenShownWithTheCodesSentToTheNumber() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            it.records("older-plastic-card").add(mutableMapOf("card-number" to "4000001234565678", "name" to "S Ali", "expiry" to "12/39", "status" to "A"))
        }
        // This test asks for two codes, one per action, and they are kept under different keys.
        cards.findViewById<View>(R.id.tv_plastic_settings)!!.performClick()
        host.idle()
        // Kept so the test can check below that back returns to this same instance.
        val settings = cards.card<PlasticCardSettingsFragment>()
        cards.findViewById<android.view.ViewGroup>(R.id.layoutChangePin)!!.getChildAt(0).performClick()
        host.idle()
        val change = androidx.databinding.DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentChangePlasticCardPinBinding>(
            cards.card<ChangePlasticCardPinFragment>().requireView())!!
        // The new PIN and its confirmation match, so Continue proceeds to the code sheet.
        change.pinNew.setText("4321")
        change.pinConfirmPin.setText("4321")
        host.idle()
        change.btnContinue.performClick()
        // The change's code is stored under "plastic-card:" plus the phone.
        val code = host.waitFor("the code for the new PIN") { host.state.otps["plastic-card:$phone"] }
        // otpSheet looks the sheet up again on each call, so both lines reach the same shown
        // sheet.
        otpSheet(cards).pvConfirmation.setText(code)
        otpSheet(cards).btnConfirm.performClick()
        // Waits for a "pin" field on the card record, which appears once the code is accepted.
        host.waitFor("the PIN changed") { user.records("older-plastic-card").single()["pin"] != null }
        // The PIN is stored encrypted; CryptoHelper.decrypt gives back "4321".
        assertEquals("4321", com.sollalix.util.CryptoHelper.decrypt(user.records("older-plastic-card").single()["pin"] as String))
        (host.waitFor("the change confirmed") { ShadowDialog.getLatestDialog() as? AlertDialog }).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the change starts a result screen, followed so that its intent is taken off
        // the queue.
        follow(cards, AuthorizedActivity::class.java)

        // Back in the settings, the PIN is shown after the code sent for it.
        cards.supportFragmentManager.popBackStackImmediate()
        // === checks identity: the back stack returns the very settings fragment kept above.
        assertTrue(shown(cards, R.id.fragmentContainer) === settings)
        cards.findViewById<android.view.ViewGroup>(R.id.layoutViewPin)!!.getChildAt(0).performClick()
        host.idle()
        // The view-PIN code is kept under the bare phone number, not under the "plastic-card:" key
        // used for the change.
        val viewCode = host.waitFor("the code to view the PIN") { host.state.otps[phone] }
        otpSheet(cards).pvConfirmation.setText(viewCode)
        otpSheet(cards).btnConfirm.performClick()
        val pin = host.waitFor("the PIN shown") { shown(cards, R.id.fragmentContainer) as? ViewPlasticCardPinFragment }
        // The view binding's pin equals the PIN just set.
        assertEquals("4321", androidx.databinding.DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentViewPlasticCardPinBinding>(pin.requireView())!!.pin)
    }

    /** The code sheet shown over the card screens, with its binding. */
    private fun otpSheet(a: FragmentActivity): com.sollalix.sadad.databinding.OtpBottomSheetBinding {
        // Takes the first OtpBottomSheet among the activity's fragments whose view exists; sheets
        // still without a view are skipped.
        val sheet = host.waitFor("the code sheet") {
            a.supportFragmentManager.fragments.firstOrNull { it is com.sollalix.cards.plasticcards.dialog.OtpBottomSheet && it.view != null }
        }
        return androidx.databinding.DataBindingUtil.getBinding(sheet.requireView())!!
    }

    /** A settled online purchase with the virtual card, open to dispute. */
    private fun purchase(): MutableMap<String, Any?> = mutableMapOf("card-type" to 1, "txn-id" to "T-900", "txn-date" to "2026-05-02", "txn-type" to "Purchase",
        "txn-merchant" to "Online store", "txn-status" to "Settled", "locale-txn-amount" to "12.500", "locale-currency" to "BHD",
        "date" to "02/05/2026", "transaction-type" to "D", "transaction-type-color" to "#D0021B", "allow-dispute" to true)

    /** The cards screen from the drawer with the virtual card's details open, the card having made [purchase]. */
    private fun virtualCardWithAPurchase(): FragmentActivity {
        // The card and its purchase are seeded before the login, so the details and their
        // transactions load them.
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            it.records("older-virtual-card").add(mutableMapOf("card-id" to "vc1", "card-number" to "5123450000001234", "expiry" to "12/39", "status" to "A"))
            it.records("card-transactions").add(purchase())
        }
        openVirtualCard(cards)
        return cards
    }

    @Test
    fun allOfAVirtualCardsPurchasesAreListedFromItsDetails() {
        val cards = virtualCardWithAPurchase()
        androidx.databinding.DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentPrepaidCardDetailsBinding>(cards.card<com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment>().requireView())!!
            .btnVcViewAllTransactions.performClick()
        // "View all" opens the card's transactions in their own activity.
        val all = follow(cards, com.sollalix.cards.virtualcards.ui.VirtualCardTransactionActivity::class.java)
        val purchases = host.waitFor("the card's purchases") {
            // The transaction list may sit in a child fragment, so each fragment's children are
            // searched together with the fragment itself.
            all.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_vc_transaction)?.takeIf { rv -> rv.isShown && rv.childCount > 0 } }
        }
        // The purchase's merchant, "Online store", is among the texts shown.
        assertTrue(host.texts(purchases).contains("Online store"))
    }

    @Test
    fun aVirtualCardPurchaseIsDisputedFromTheCardsProblemsAndItsTransactions() {
        val cards = virtualCardWithAPurchase()
        androidx.databinding.DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentPrepaidCardDetailsBinding>(cards.card<com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment>().requireView())!!
            .btnVcCardSettings.performClick()
        cards.card<com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment>()
        // Raise ticket opens the problems list that disputeTheFirstPurchase picks from.
        cards.findViewById<View>(R.id.clRaiseTicket)!!.performClick()
        host.idle()
        disputeTheFirstPurchase(cards)
    }

    /** From the problems listed: the first one picked, then the card's first purchase, disputed. */
    private fun disputeTheFirstPurchase(cards: FragmentActivity) {
        // Waits for at least one problem row, then picks the first.
        val problems = host.waitFor("the problems") { cards.findViewById<RecyclerView>(R.id.rvProblemsList)?.takeIf { it.childCount > 0 } }
        problems.getChildAt(0).performClick()
        host.idle()
        // The first problem leads back to the card's details to choose a purchase.
        cards.card<com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment>()
        val purchases = host.waitFor("the card's purchases") {
            cards.supportFragmentManager.fragments.firstNotNullOfOrNull {
                // Item 0 must have the paging item's layout as its view type, so the click lands
                // on a purchase row rather than on another row type.
                it.view?.findViewById<RecyclerView>(R.id.rv_vc_transaction)?.takeIf { rv -> rv.isShown && rv.childCount > 0 && rv.adapter!!.itemCount > 0 && rv.adapter!!.getItemViewType(0) == R.layout.vc_transaction_paging_item }
            }
        }
        // The first child is the purchase seeded by purchase().
        purchases.getChildAt(0).performClick()
        host.idle()
        val dispute = cards.card<com.sollalix.cards.virtualcards.ui.PrepaidCardDisputeFragment>()
        androidx.databinding.DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentPrepaidCardDisputeBinding>(dispute.requireView())!!.btnSubmit.performClick()
        host.waitFor("the dispute recorded") { user.records("card-disputes").isNotEmpty() }
        // The disputed purchase's allow-dispute flag turns from true to false.
        assertEquals(false, user.records("card-transactions").single()["allow-dispute"])
    }

    @Test
    fun aPhysicalCardPurchaseIsReportedAsAnotherProblemFromTheCardsSettings() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            it.records("older-plastic-card").add(mutableMapOf("card-number" to "4000001234565678", "name" to "S Ali", "expiry" to "12/39", "status" to "A"))
            // The same purchase, marked with card-type 2 instead of 1 to match the physical card.
            it.records("card-transactions").add(purchase().apply { put("card-type", 2) })
        }
        cards.findViewById<View>(R.id.tv_plastic_settings)!!.performClick()
        cards.card<PlasticCardSettingsFragment>()
        cards.findViewById<View>(R.id.clRaiseTicket)!!.performClick()
        host.idle()
        // The physical card's ticket opens the report-a-problem screen, where the
        // report-transaction row leads to the same problems list.
        cards.card<com.sollalix.cards.prepaidcards.ui.PrepaidCardReportProblemFragment>()
        cards.findViewById<android.view.ViewGroup>(R.id.layoutReportTransaction)!!.getChildAt(0).performClick()
        host.idle()
        disputeTheFirstPurchase(cards)
    }

    @Test
    fun virtualCardDetailsShowItsBalanceAndItsSettingsFreezeIt() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            it.records("older-virtual-card").add(mutableMapOf("card-id" to "vc1", "card-number" to "5123450000001234", "expiry" to "12/39", "status" to "A"))
        }
        val binding = detailsOf(cards)
        // Blank text is mapped to null so the wait goes on until the balance is bound; it must
        // equal the user's "50.000".
        assertEquals("50.000", host.waitFor("the card's balance") { binding.tvAvailableBalance.text.toString().ifEmpty { null } })

        binding.btnVcCardSettings.performClick()
        host.waitFor("VirtualCardSettingsFragment") { shown(cards, R.id.fragmentContainer) is com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment }
        freezeOrUnfreeze(cards)
        // A frozen card's status is "S".
        host.waitFor("the card frozen") { user.records("older-virtual-card").single()["status"] == "S" }
    }

    /** The card settings' freeze row tapped, then the freeze (or unfreeze) screen's button. */
    private fun freezeOrUnfreeze(cards: FragmentActivity) {
        (cards.findViewById<android.view.ViewGroup>(R.id.layoutFreezeCard)!!.getChildAt(0)).performClick()
        // Lets the click's navigation run before waiting for the freeze screen.
        host.idle()
        val freeze = cards.card<com.sollalix.cards.prepaidcards.ui.PrepaidCardFreezeUnfreezeFragment>()
        // The same button freezes an active card or unfreezes a frozen one; which happened is
        // checked afterward on the record's status.
        DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentPrepaidCardFreezeUnfreezeBinding>(freeze.requireView())!!.btnDone.performClick()
    }

    /**
     * Opens the virtual card's details and returns their binding.
     */
    private fun detailsOf(cards: FragmentActivity) = DataBindingUtil.getBinding<com.sollalix.sadad.databinding.FragmentPrepaidCardDetailsBinding>(
        openVirtualCard(cards).requireView())!!

    @Test
    fun aPhysicalCardFrozenFromItsSettingsIsUnfrozenAgain() {
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java) {
            it.records("older-plastic-card").add(mutableMapOf("card-number" to "4000001234565678", "name" to "S Ali", "expiry" to "12/39", "status" to "A"))
        }
        cards.findViewById<View>(R.id.tv_plastic_settings)!!.performClick()
        cards.card<PlasticCardSettingsFragment>()
        // The freeze row opens its screen only once the cards call has brought the card's status in.
        host.waitFor("the card's status") { com.sollalix.util.plasticCardApplicationStatusResponse }
        freezeOrUnfreeze(cards)
        // Freezing turns the card's status from "A" to "S"; the result screen it starts is then
        // followed.
        host.waitFor("the card frozen") { user.records("older-plastic-card").single()["status"] == "S" }
        follow(cards, AuthorizedActivity::class.java)

        // Back on the home, the cards again: the frozen card's settings unfreeze it.
        val again = pick(R.id.nav_my_cards, PlasticCardFlowActivity::class.java)
        // The drawer is used again on the stored home, opening a fresh cards screen that loads the
        // frozen card.
        again.findViewById<View>(R.id.tv_plastic_settings)!!.performClick()
        again.card<PlasticCardSettingsFragment>()
        freezeOrUnfreeze(again)
        // Unfreezing turns status "S" back to "A".
        host.waitFor("the card active again") { user.records("older-plastic-card").single()["status"] == "A" }
        follow(again, AuthorizedActivity::class.java)
    }

    /** Taps the virtual card settings' tap and go row and follows the screen it starts. */
    private fun tapAndGo(cards: FragmentActivity): FragmentActivity {
        // The row's first child takes the click. In the tap and go test, the first call lands on
        // the set-up steps and the second on the payment screen.
        cards.findViewById<android.view.ViewGroup>(R.id.layoutSetupTapGo)!!.getChildAt(0).performClick()
        return follow(cards, AuthorizedActivity::class.java)
    }

    @Test
    fun tapAndGoIsSetUpWithThePinThenTheVirtualCardPaysAtATerminal() {
        // The device: NFC with card emulation, on, the app its default for payments, the permissions given.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // Makes the SDK's own service the default payment service, the one the terminal later taps
        // through.
        ShadowCardEmulation.setDefaultServiceForCategory(HceHelper.getDefaultServiceComponent(app), CardEmulation.CATEGORY_PAYMENT)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE)
        // The virtual card is there before the login, as the home loads the customer's cards.
        host.state.addUser(phone, "1357", BigDecimal("50.000")).records("older-virtual-card")
            .add(mutableMapOf("card-id" to "vc1", "card-number" to "5123450000001234", "cvv" to "123", "expiry" to "12/39", "status" to "A"))
        // fromDrawer adds no cards here; the virtual card with its cvv is seeded just above.
        val cards = fromDrawer(R.id.nav_my_cards, PlasticCardFlowActivity::class.java)
        detailsOf(cards).btnVcCardSettings.performClick()
        cards.card<com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment>()

        // Set up: three steps, then the PIN; the service it starts enrols the card in the wallet.
        val setup = tapAndGo(cards)
        // The set-up shows three steps one after another, each a SetupTapAndGoFragment whose Next
        // button moves on.
        repeat(3) {
            val step = host.waitFor("a set-up step") { (shown(setup, R.id.authorized_fragment_container) as? SetupTapAndGoFragment)?.view }
            DataBindingUtil.getBinding<FragmentTapAndGoSetupBinding>(step)!!.btnNext.performClick()
            host.idle()
        }
        val pin = DataBindingUtil.getBinding<FragmentPinConfirmationBinding>(host.waitFor("the PIN confirmation") {
            (shown(setup, R.id.authorized_fragment_container) as? DigitizationPinConfirmationFragment)?.view })!!
        // The same PIN as the login, "1357".
        pin.pvConfirmation.setText("1357")
        host.idle()
        pin.btnNext.performClick()
        // Confirming the PIN starts another AuthorizedActivity, which is followed before looking
        // for the service.
        follow(setup, AuthorizedActivity::class.java)
        val enrol = host.waitFor("the enrolment service") {
            // Takes started services off the queue one by one until the enrolment service's intent
            // appears; other services are dropped on the way.
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == DigitizationService::class.java.name }
        }
        // Runs the service with its own intent and start id 1.
        Robolectric.buildService(DigitizationService::class.java, enrol).create().startCommand(0, 1)
        // The enrolment writes a token record for the user.
        host.waitFor("the card in the wallet") { user.records("welvivik-tokens").isNotEmpty() }
        // The wallet server's push that the card is in.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("wallet").addData("welvivik-event", "cards-updated").build())
        // Only after the push does the wait expect SadadSettings to report the card digitized.
        host.waitFor("the card enrolled") { com.sollalix.SadadSettings.isCardDigitized() }

        // Pay: the terminal has the customer confirm on the phone, then takes the second tap.
        val pay = tapAndGo(cards)
        // Tapped again after enrolment, the same row now opens the payment screen instead of the
        // set-up steps.
        host.waitFor("the payment screen") { shown(pay, R.id.authorized_fragment_container) is TapAndGoPaymentFragment }
        val terminal = Robolectric.buildService(WelvivikHostApduService::class.java).create().get()
        val bhd = Currency.getInstance("BHD")
        assertEquals(0x6986, PaymentTerminal.tap(terminal, BigDecimal("2.500"), bhd, "Coffee")) // see phone
        // The first tap brings up the confirmation sheet on the phone.
        val sheet = host.waitFor("the PIN sheet") { pay.supportFragmentManager.fragments.firstOrNull { it is BiometricConfirmationBottomSheet && it.view != null } }
        val confirm = DataBindingUtil.getBinding<BottomSheetBiometricConfirmationBinding>(sheet.requireView())!!
        // The PIN "1357" confirms the payment.
        confirm.pvConfirmation.setText("1357")
        host.idle()
        confirm.btnPay.performClick()
        host.idle()
        // The second tap, after the confirmation, returns a different status from the first.
        assertEquals(0x9000, PaymentTerminal.tap(terminal, BigDecimal("2.500"), bhd, "Coffee"))
        host.waitFor("the success screen") { shown(pay, R.id.authorized_fragment_container) is TapAndGoTransactionSuccessFragment }
    }

    @Test
    fun aCardsUpdateOfTheCardDigitizedBeforeIsNotTakenForANewDigitization() {
        // The card set up earlier is suspended or deleted: the wallet tells the app its cards changed.
        val app = RuntimeEnvironment.getApplication()
        // The card counts as digitized beforehand, as after an earlier set-up.
        com.sollalix.SadadSettings.isCardDigitized = true
        // Calls the callback directly, without running any service.
        TapAndGoDigitizationCallbacks().onCardsUpdated(app)
        // No toast is shown and no service is stopped, so nothing reacts as if to a new
        // digitization.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStoppedService)
    }
}

/** What the older cards' and services' job tests share: the older app on OlderAppHost and its user. */
abstract class OlderJobs {
    /**
     * A new host for each test instance, stopped by stop after every test.
     */
    protected val host = OlderAppHost()
    /**
     * The phone used for the login, the user lookup and the codes kept per phone.
     */
    protected val phone = "97333001122"
    /**
     * A getter, so each read looks the user up again in the host's current state.
     */
    protected val user: State.User get() = host.state.user(phone)

    @After
    fun stop() = host.stop()
}
