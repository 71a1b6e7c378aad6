/*
 * Runs the older app's transfer services under Robolectric, tapping through them as a user does,
 * and checks both what the screens show and the per-user state that the loopback backend keeps in
 * host.state. Every test starts from host, which logs in and follows activities started by Intent.
 * The private helpers wrap host to do several jobs: find the current fragment, type, tap, pick
 * from list sheets, spinners and date dialogs, and hand activity results back to the activity that
 * asked for them. Many tests seed host.state records before opening a service, because those
 * records decide which screen the service opens on. Balance assertions check the amount taken, fee
 * and VAT included.
 */
package com.sollalix.older

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.romychab.slidetounlock.SlideLayout
import com.sollalix.bfc.ui.fragment.BfcAddNewBeneficiaryFragment
import com.sollalix.bfc.ui.fragment.BfcBeneficiaryListFragment
import com.sollalix.bfc.ui.fragment.BfcCprExpiryFragment
import com.sollalix.bfc.ui.fragment.BfcWebEkycFragment
import com.sollalix.bfc.ui.fragment.BfcBeneficiarySelectionFragment
import com.sollalix.bfc.ui.fragment.BfcDeliveryDetailsFragment
import com.sollalix.bfc.ui.fragment.BfcGetQuoteFragment
import com.sollalix.bfc.ui.fragment.BfcMoneyTransferFragment
import com.sollalix.bfc.ui.fragment.BfcOtpBottomSheet
import com.sollalix.bfc.ui.fragment.BfcRegistrationFragment
import com.sollalix.bfc.ui.fragment.BfcTransactionHistoryFragment
import com.sollalix.bfc.ui.fragment.BfcUserOptionsFragment
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.efts.ui.fragment.AddBeneficiaryAccountFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryBioFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryReviewFragment
import com.sollalix.efts.ui.fragment.BankAccountsBeneficiaryFragment
import com.sollalix.efts.ui.fragment.BeneficiariesFragment
import com.sollalix.efts.ui.fragment.BeneficiaryOTPFragment
import com.sollalix.efts.ui.fragment.EFTSTransactionStatusFragment
import com.sollalix.efts.ui.fragment.EftsPaymentFragment
import com.sollalix.efts.ui.fragment.TransferServicesFragment
import android.widget.Spinner
import com.sollalix.nec.ui.activity.NecAddUpdateBeneficiaryActivity
import com.sollalix.nec.ui.fragment.NecAddBeneficiaryFragment
import com.sollalix.nec.ui.fragment.NecAddBeneficiaryResultFragment
import com.sollalix.nec.ui.fragment.NecEditBeneficiaryFragment
import com.sollalix.nec.ui.fragment.NecEkycWebViewFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyAmountSelectFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyBeneficiarySelectFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyConfirmationFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyFragment
import com.sollalix.nec.ui.fragment.NecSendMoneyResultFragment
import com.sollalix.nec.ui.fragment.NecTermsAndConditionsFragment
import com.sollalix.nec.ui.fragment.RegisterNecFragment
import com.sollalix.nec.ui.fragment.RegisterNecResultFragment
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddBfcBeneficiaryBinding
import com.sollalix.sadad.databinding.FragmentBfcBeneficiariesListBinding
import com.sollalix.sadad.databinding.FragmentBfcBeneficiarySelectionBinding
import com.sollalix.sadad.databinding.FragmentBfcCprExpiryBinding
import com.sollalix.sadad.databinding.FragmentBfcWebEkycBinding
import com.sollalix.sadad.databinding.FragmentBfcDeliveryDetailsBinding
import com.sollalix.sadad.databinding.FragmentBfcGetQuoteBinding
import com.sollalix.sadad.databinding.FragmentBfcMoneyTransferBinding
import com.sollalix.sadad.databinding.FragmentBfcOtpBottomSheetBinding
import com.sollalix.sadad.databinding.FragmentBfcRegistrationBinding
import com.sollalix.sadad.databinding.FragmentBfcUserOptionsBinding
import com.sollalix.sadad.databinding.FragmentEftsPaymentBinding
import com.sollalix.sadad.databinding.FragmentEftsTransactionsStatusBinding
import com.sollalix.ui.AbstractActivity
import com.sollalix.util.PreferencesUtil
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.AuthorizedDrawerActivity
import com.google.android.material.navigation.NavigationView
import com.sollalix.ui.fragment.authorized.HistoryFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.ui.component.CustomEditTextKotlin
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.zenj.ui.fragment.ZenjBeneficiarySelectionFragment
import com.sollalix.zenj.ui.fragment.ZenjCheckRatesFragment
import com.sollalix.zenj.ui.fragment.ZenjTransactionHistoryFragment
import com.sollalix.sadad.databinding.FragmentZenjCheckRatesBinding
import com.sollalix.zenj.ui.fragment.ZenjDeliveryDetailsFragment
import com.sollalix.zenj.ui.fragment.ZenjMoneyTransferFragment
import com.sollalix.zenj.ui.fragment.ZenjUserOptionsFragment
import com.sollalix.sadad.databinding.FragmentZenjBeneficiarySelectionBinding
import com.sollalix.sadad.databinding.FragmentZenjDeliveryDetailsBinding
import com.sollalix.sadad.databinding.FragmentZenjMoneyTransferBinding
import com.sollalix.sadad.databinding.FragmentZenjUserOptionsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/**
 * The older app's transfers as its user runs them: bank transfers (efts), NEC, BFC and
 * Zenj, each through its own screens against the backend replacement on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderTransfersJobsTest {
    /**
     * JUnit 4 builds a new instance of this class for each test method, so each test gets a host
     * of its own, and stop releases it again.
     */
    private val host = OlderAppHost()
    /**
     * The login phone for every test. User records are looked up by it, the BFC OTP key is built
     * from it, and the BFC eKYC address checked near the end carries it after "BFC-".
     */
    private val phone = "97333000777"
    /**
     * The payee IBAN of the bank beneficiary. The same string is expected back on the review
     * screen, in the stored transfer's iban-detail and on the status screen, and it is also the
     * quick-pay IBAN in the Fawri+ test.
     */
    private val iban = "BH67BMAG00001299123456"

    @After
    fun stop() = host.stop()

    /**
     * Called after inputs throughout the class so the app has reacted before the next step reads
     * the screen.
     */
    private fun idle() = host.idle()

    /**
     * Wraps the host's wait so a timeout also reports what the user would have seen: the texts of
     * each dialog still showing and the latest toast.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        try {
            host.waitFor(what, condition = condition)
        } catch (e: AssertionError) {
            // The caught AssertionError is kept as the cause, so the host's own message and stack
            // stay available.
            throw AssertionError("${e.message}; dialogs: ${dialogTexts()}; toast: ${ShadowToast.getTextOfLatestToast()}", e)
        }
    }

    /** The fragment these screens last put in the activity's container. */
    private inline fun <reified T : Fragment> AbstractActivity.screen(): T {
        // Polls until the activity's mContent is a T that also has a view. Requiring the view
        // keeps requireView and the data bindings usable by callers. On failure, the message names
        // what mContent held instead.
        waitFor("${T::class.java.simpleName} in ${javaClass.simpleName} (showing ${mContent?.javaClass?.simpleName})") {
            mContent is T && mContent!!.view != null
        }
        // The wait above ends only once mContent is a T, so this cast is expected to hold.
        return mContent as T
    }

    private fun roots(activity: FragmentActivity) = host.roots(activity)

    /**
     * Reads only dialogs that are still showing, giving one entry per dialog with its texts joined
     * by " | ". A shown dialog is expected to have a window, hence the !!.
     */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { host.texts(it.window!!.decorView).joinToString(" | ") }

    /**
     * Finds buttons and rows by their visible label. Callers often read that label from string
     * resources so it matches the app's own text.
     */
    private fun FragmentActivity.tapText(text: String) = host.tapText(this, text)

    private fun FragmentActivity.tap(id: Int) = host.tap(this, id)

    private fun FragmentActivity.type(id: Int, text: String) {
        // Searches each root the host returns for this activity and takes the first one that has
        // the id, so a field is found wherever it sits. firstNotNullOf throws
        // NoSuchElementException when no root has it.
        val field = roots(this).firstNotNullOf { it.findViewById<EditText>(id) }
        field.setText(text)
        // Idling after setText lets the app's text watchers react before the next step.
        idle()
    }

    /**
     * OTP keys have a prefix per service. A bank beneficiary uses "efts:" plus its channel id, and
     * BFC uses "bfc:" plus the phone. The lambda yields null until the backend has recorded the
     * code, and the wait hands back the code itself as a String.
     */
    private fun otp(key: String): String = host.waitFor("the OTP for $key") { host.state.otps[key] }

    /** Follows the activity that [from] starts when [act] runs (the app's screens open one another by Intent). */
    private fun started(from: FragmentActivity, act: () -> Unit): FragmentActivity {
        // act must start exactly the activity the caller means to follow, because the first
        // started Intent is the one taken.
        act()
        // Robolectric's nextStartedActivity returns and removes the next Intent this activity
        // started, or null while there is none, so the wait retries until one appears. The Intent
        // is then passed to host.follow, whose result callers cast to the activity they expect.
        // Since the Intent is consumed, each start can be followed only once.
        return host.follow(host.waitFor("a screen started from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }) as FragmentActivity
    }

    /** The data binding of a fragment's view, for the fields its layout names only by binding. */
    private fun <T : ViewDataBinding> Fragment.bound(): T = DataBindingUtil.getBinding(requireView())!!

    /** The slide-to-pay of the payment summary, dragged across as the user pays. */
    private fun FragmentActivity.slideToPay() = host.slide(roots(this).firstNotNullOf { it.findViewById<SlideLayout>(R.id.btn_slide_to_pay) })

    /** The home after the PIN login. */
    private fun home(balance: String = "100.000") = host.logIn(phone, "1357", BigDecimal(balance)) as AuthorizedDrawerActivity

    /** The home's Transfers group, opened from the dashboard's service groups. */
    private fun transfers(home: AuthorizedDrawerActivity): AuthorizedActivity {
        // The dashboard opens Transfers as a separate activity, so it is followed through started.
        // Each call therefore gives a fresh Transfers activity, which tests use to come back to
        // the group after a payment.
        val transfers = started(home) { home.tapText("Transfers") } as AuthorizedActivity
        // Waiting for TransferServicesFragment makes sure the service list is showing before a
        // caller taps a service in it.
        transfers.screen<TransferServicesFragment>()
        return transfers
    }

    /** Adds the bank-account beneficiary Sara Ali through the manage-beneficiaries screens up to its OTP screen. */
    private fun addBeneficiary(transfers: AuthorizedActivity): BeneficiaryActivity {
        // Manage beneficiaries is yet another activity started from Transfers. The rest of this
        // method stays inside it, in this order: list, add, bio, account type, account, review,
        // OTP.
        val activity = started(transfers) { transfers.tapText(transfers.getString(R.string.manage_beneficiaries)) } as BeneficiaryActivity
        activity.screen<BeneficiariesFragment>()
        activity.tap(R.id.btn_add_beneficiary)
        activity.screen<AddBeneficiaryBioFragment>()
        activity.type(R.id.et_beneficiary_name, "Sara Ali")
        activity.type(R.id.et_nickname, "Sara")
        activity.tap(R.id.btnContinue)
        // After Continue on the bio, choosing the bank-account type leads to the IBAN form that
        // the next wait expects.
        activity.tapText(activity.getString(R.string.bank_account))
        activity.screen<AddBeneficiaryAccountFragment>()
        activity.type(R.id.et_iban, iban)
        activity.type(R.id.et_account_info, "Savings")
        activity.tap(R.id.btn_continue)
        val review = activity.screen<AddBeneficiaryReviewFragment>().requireView()
        // containsAll ignores order and extra texts, so this only requires all four typed values
        // to appear somewhere on the review.
        assertTrue(host.texts(review).containsAll(listOf("Sara Ali", "Sara", iban, "Savings")))
        // Confirm is expected to lead to the OTP screen. This method leaves that screen open, and
        // the caller reads the code with otp and enters it.
        activity.tap(R.id.btnConfirm)
        activity.screen<BeneficiaryOTPFragment>()
        return activity
    }

    /**
     * The casts are unchecked because records hold untyped maps. Both single calls fail unless
     * there is exactly one efts beneficiary with exactly one channel, which is what addBeneficiary
     * leaves behind.
     */
    @Suppress("UNCHECKED_CAST")
    private fun channel(): Map<String, Any> =
        (host.state.user(phone).records("efts-beneficiaries").single()["channels"] as List<Map<String, Any>>).single()

    /**
     * A full bank-beneficiary journey: add, activate by OTP, pay by Fawri, then find the transfer
     * by its id on the status screen.
     */
    @Test
    fun aBeneficiaryActivatedByItsOtpIsPaidByFawriAndTheTransferShowsInItsStatus() {
        val home = home()
        val transfers = transfers(home)
        // Added, inactive until its OTP (sent now) is entered on the OTP screen.
        val manage = addBeneficiary(transfers)
        // The channel's status is stored as a string. It is "0" right after the add and "1" once
        // the OTP is accepted.
        assertEquals("0", channel()["status"])
        // The OTP key comes from the stored channel's beneficiary-channel-id, so it matches
        // whatever id the backend assigned.
        manage.type(R.id.activation_code, otp("efts:" + channel()["beneficiary-channel-id"]))
        manage.tap(R.id.btn_sign_in)
        manage.screen<ResultStatusFragment>()
        assertEquals("1", channel()["status"])

        // Fawri: the beneficiary picked from the bank accounts, a purpose, an amount and the terms.
        transfers.tapText("Fawri")
        val pay = transfers.screen<EftsPaymentFragment>()
        val form = pay.bound<FragmentEftsPaymentBinding>()
        // The Select button starts the beneficiary picker as a separate BeneficiaryActivity, which
        // opens on its bank-accounts list.
        val pick = started(transfers) { form.btnBeneficiarySelect.performClick() } as BeneficiaryActivity
        pick.screen<BankAccountsBeneficiaryFragment>()
        pick.tapText("Sara Ali")
        // Tapping the row is expected to finish the picker with its result set.
        assertTrue(pick.isFinishing)
        // Robolectric does not deliver the picker's result back on its own, so it is handed to
        // transfers here using the picker's request Intent, result code and result Intent. The
        // form fills etBeneficiary from that result.
        shadowOf(transfers).receiveResult(pick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        idle()
        assertEquals("Sara Ali", form.etBeneficiary.text.toString())
        form.btnPurposeSelect.performClick()
        idle()
        transfers.tapText("Family support")
        form.etAmount.setText("10")
        form.cbTosMsg.performClick()
        idle()
        // Continue is expected to be enabled only now, after beneficiary, purpose, amount and
        // terms are all set.
        assertTrue(form.btnContinue.isEnabled)
        form.btnContinue.performClick()
        transfers.screen<PaymentSummaryFragment>()
        // Paid, the result screen follows.
        (started(transfers) { transfers.slideToPay() } as AuthorizedActivity).screen<ResultStatusFragment>()
        // The amount, the fee and its VAT.
        assertEquals(BigDecimal("89.890"), host.state.user(phone).balance)
        // Worked example for the balance checked just above: 100.000 minus 10.000 sent is 90.000,
        // and 90.000 minus 89.890 leaves 0.110 for the fee and its VAT. Exactly one efts transfer
        // must be stored.
        val transfer = host.state.user(phone).records("efts-transfers").single()
        assertEquals(iban, transfer["iban-detail"])
        assertEquals("Bank transfer to Sara Ali", host.state.user(phone).transactions.first()["description"])

        // Its status, looked up by its id from the Transfers group's "Transfer status".
        val again = transfers(home)
        // The status search is opened from a second Transfers activity, not the one that paid.
        again.tapText(again.getString(R.string.transfer_status))
        val status = again.screen<EFTSTransactionStatusFragment>()
        val search = status.bound<FragmentEftsTransactionsStatusBinding>().etSearchViewTransactions
        // The transfer-id may not be stored as a string, so it goes through toString before being
        // typed.
        search.setText(transfer["transfer-id"].toString())
        // The search runs on the IME search action, so the action is fired on the field directly
        // instead of tapping anything.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The status screen loads its result after the search, hence a wait for "Completed" rather
        // than a single check.
        waitFor("the transfer's status") { host.texts(status.requireView()).contains("Completed") }
        assertTrue(host.texts(status.requireView()).contains(iban))
    }

    /**
     * A wrong OTP must leave the beneficiary inactive, and an amount over Fawri's maximum must
     * keep Continue disabled.
     */
    @Test
    fun aWrongBeneficiaryOtpIsRefusedAndAFawriAmountPastTheServiceMaximumKeepsContinueOff() {
        val transfers = transfers(home())
        val manage = addBeneficiary(transfers)
        val sent = otp("efts:" + channel()["beneficiary-channel-id"])
        // Worked example: a code ending in 4 is typed ending in 5, and one ending in 9 becomes 0
        // through the % 10. The typed code keeps its length and differs only in its last digit.
        // sent.last() - '0' gives that digit as an Int.
        manage.type(R.id.activation_code, sent.dropLast(1) + ((sent.last() - '0' + 1) % 10))
        manage.tap(R.id.btn_sign_in)
        // The refusal arrives as a dialog, so the wait scans the texts of the showing dialogs for
        // the server's message.
        waitFor("the server's refusal") { dialogTexts().any { it.contains("Invalid OTP") } }
        assertEquals("0", channel()["status"])

        // The services list gives Fawri its limits (1 to 1000 BHD); past the maximum the screen warns and stays closed.
        transfers.tapText("Fawri")
        val form = transfers.screen<EftsPaymentFragment>().bound<FragmentEftsPaymentBinding>()
        form.cbTosMsg.performClick()
        form.etAmount.setText("1500")
        idle()
        assertTrue(form.tvAmountInfo.isShown)
        // The expected warning is the max_amount_warning resource filled with "1000.0", the form
        // in which the screen prints the limit.
        assertEquals(transfers.getString(R.string.max_amount_warning, "1000.0"), form.tvAmountInfo.text.toString())
        assertFalse(form.btnContinue.isEnabled)
    }

    /**
     * Quick pay by IBAN on Fawri+ opens Continue, but switching to beneficiary mode must drop that
     * IBAN.
     */
    @Test
    fun aFawriPlusQuickPayIbanPastedLastOpensContinueAndIsNotKeptWhenSwitchingToBeneficiary() {
        val transfers = transfers(home())
        // Fawri+ opens the same EftsPaymentFragment and binding as Fawri.
        transfers.tapText("Fawri+")
        val form = transfers.screen<EftsPaymentFragment>().bound<FragmentEftsPaymentBinding>()
        // Quick pay: purpose, amount and terms, then the IBAN pasted in one go.
        form.btnPurposeSelect.performClick()
        idle()
        transfers.tapText("Family support")
        form.etAmount.setText("10")
        form.cbTosMsg.performClick()
        form.etIban.setText(iban)
        idle()
        // The IBAN is set last, after purpose, amount and terms. Continue is expected to be
        // enabled with no beneficiary picked, because quick pay needs only the IBAN.
        assertTrue(form.btnContinue.isEnabled)

        // Beneficiary mode with no beneficiary picked: the typed IBAN is not the payee.
        form.rvTransferType.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The click above hits the transfer-type item at adapter position 1, the beneficiary mode.
        // findViewHolderForAdapterPosition returns null when that item is not laid out, hence the
        // !!.
        idle()
        // Purpose, amount and terms are entered again after the switch, so that only the missing
        // beneficiary can keep Continue off.
        form.btnPurposeSelect.performClick()
        idle()
        transfers.tapText("Family support")
        form.etAmount.setText("10")
        form.cbTosMsg.performClick()
        idle()
        // With no beneficiary picked, Continue must stay disabled, meaning the IBAN typed in
        // quick-pay mode is not used as the payee.
        assertFalse(form.btnContinue.isEnabled)
    }

    /** Types into one of the app's compound fields (CustomEditTextKotlin) as the user does. */
    private fun CustomEditTextKotlin.input(text: String) {
        // The compound field is a container, and its inner EditText with id etCustomEditText holds
        // the text. The !! fails if the layout has no such child.
        findViewById<EditText>(R.id.etCustomEditText)!!.setText(text)
        idle()
    }

    /** Taps a compound field's select button, which opens its list. */
    private fun CustomEditTextKotlin.select() {
        // btnCustomEditText is the compound field's button, whose click opens the field's list.
        findViewById<View>(R.id.btnCustomEditText)!!.performClick()
        idle()
    }

    /**
     * A Zenj send from the Transfers group: beneficiary, delivery details, a quoted receive
     * amount, then payment.
     */
    @Test
    fun aZenjUserValidatedFromTheTransfersSendsToABeneficiaryAndTheBalanceFalls() {
        val home = home()
        // A Zenj beneficiary with a bank account, activated earlier by its OTP.
        host.state.user(phone).records("zenj-beneficiaries").add(mutableMapOf(
            "id" to "Z90", "name" to "Maria Santos", "DOB" to "1990-01-01", "mobile" to "+639171234567",
            "country" to "Philippines", "account-number" to "001234567890", "bank-agent-id" to "BDO",
            "payout-location" to "Bank Transfer", "bank-name" to "BDO Unibank", "branch-name" to "BDO Unibank Main", "active" to true))
        // The Zenj beneficiary record is seeded before Transfers opens, so the selection list can
        // load it.
        val transfers = transfers(home)
        transfers.tapText("Zenj Exchange")
        val options = transfers.screen<ZenjUserOptionsFragment>()
        options.bound<FragmentZenjUserOptionsBinding>().clZenjSendMoneyItem.performClick()
        idle()
        val selection = transfers.screen<ZenjBeneficiarySelectionFragment>()
        transfers.tapText("Maria Santos")
        val continueSelected = selection.bound<FragmentZenjBeneficiarySelectionBinding>().btnContinue
        // Continue on the selection is expected to turn on once a beneficiary row has been tapped.
        assertTrue(continueSelected.isEnabled)
        continueSelected.performClick()
        idle()

        // The delivery: the beneficiary's bank and branch as Zenj keeps them, a purpose and a source of funds.
        val delivery = transfers.screen<ZenjDeliveryDetailsFragment>()
        val details = delivery.bound<FragmentZenjDeliveryDetailsBinding>()
        // The delivery screen fills the bank after it loads the beneficiary's details, hence the
        // wait instead of a single check.
        waitFor("the beneficiary's bank") { host.texts(delivery.requireView()).contains("BDO Unibank") }
        details.cetZenjPurpose.select()
        transfers.tapText("Family support")
        details.cetZenjSourceofIncome.select()
        transfers.tapText("Salary")
        assertTrue(details.btnContinue.isEnabled)
        details.btnContinue.performClick()
        idle()

        // The amount the beneficiary receives, quoted, then paid from the summary.
        val transfer = transfers.screen<ZenjMoneyTransferFragment>()
        val amounts = transfer.bound<FragmentZenjMoneyTransferBinding>()
        // The amount typed is the amount Maria Santos receives in her currency, not the dinars
        // sent.
        amounts.cetReceiveAmount.input("2964")
        // Before a quote, the button reads get_a_quote. The first click asks for the quote and is
        // expected to turn the label into continue_string, and the second click moves on to the
        // summary.
        assertEquals(transfers.getString(R.string.get_a_quote), amounts.btnContinue.text.toString())
        amounts.btnContinue.performClick()
        waitFor("the quote") { amounts.btnContinue.text.toString() == transfers.getString(R.string.continue_string) }
        amounts.btnContinue.performClick()
        transfers.screen<PaymentSummaryFragment>()
        (started(transfers) { transfers.slideToPay() } as AuthorizedActivity).screen<ResultStatusFragment>()
        // Worked example: 2964 / 148.20 = 20.000 dinars, and 100.000 - 20.000 = 80.000 before
        // commission and VAT. The balance check is a strict less-than, so the size of those
        // charges is left unchecked.
        assertEquals(1, host.state.user(phone).records("zenj-transfers").size)
        // 2964 PHP at 148.20 to the dinar is 20.000, with the commission and its VAT.
        assertTrue(host.state.user(phone).balance < BigDecimal("80.000"))
        assertEquals("Zenj transfer to Maria Santos", host.state.user(phone).transactions.first()["description"])
    }

    /**
     * Registration for a user with no NEC record: read the terms, accept them, choose the visit
     * option and submit.
     */
    @Test
    fun aCustomerNewToNecReadsTheTermsAndRegistersToBeVisitedAtNec() {
        val transfers = transfers(home())
        transfers.tapText("NEC remittance")
        val register = transfers.screen<RegisterNecFragment>()
        // The terms open from the link in the terms line, and come back to the form.
        val line = register.requireView().findViewById<TextView>(R.id.tv_nec_terms)!!
        (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).single().onClick(line)
        // single fails unless the terms line holds exactly one ClickableSpan. Calling its onClick
        // does what tapping the link does.
        idle()
        val terms = transfers.screen<NecTermsAndConditionsFragment>()
        waitFor("NEC's terms") { host.texts(terms.requireView()).any { it.contains("credited within one working day") } }
        transfers.onBackPressed()
        // After Back, host.screen is asked for the fragment in authorized_fragment_container,
        // rather than going through screen and mContent.
        waitFor("the form again") { host.screen(transfers, R.id.authorized_fragment_container) is RegisterNecFragment }
        transfers.type(R.id.et_email, "sara@example.com")
        transfers.tap(R.id.iv_nec_terms)
        transfers.tap(R.id.btn_nec_reg_visit_nec)
        // The terms icon, the visit-NEC option and Submit are tapped in that order before the
        // result screen is expected.
        transfers.tap(R.id.btn_submit)
        transfers.screen<RegisterNecResultFragment>()
        val customer = host.state.user(phone).records("nec-customer").single()
        // The stored customer must have status 200, the typed email and submitted-by 1. A customer
        // seeded with status 200 is what the eKYC test at the end opens on.
        assertEquals(listOf(200, "sara@example.com", 1), listOf(customer["status"], customer["email"], customer["submitted-by"]))
    }

    /** Picks the screen that [from] started by [act], taps [row] there, and hands its result back to [from]. */
    private fun pickFrom(from: FragmentActivity, row: String, act: () -> Unit) {
        // act must start the picker activity, and started follows it.
        val picker = started(from, act)
        picker.tapText(row)
        // Tapping a row must finish the picker. The message names the picker if it stayed open.
        assertTrue("${picker.javaClass.simpleName} closed with its pick", picker.isFinishing)
        // As with the beneficiary picker, Robolectric does not deliver the result back by itself,
        // so it is handed to from with the picker's request Intent, code and data.
        shadowOf(from).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    /** Chooses the entry at [position] of the spinner [id], as the user picks it from its list. */
    private fun FragmentActivity.choose(id: Int, position: Int) {
        // setSelection takes zero-based positions, so 1 is the list's second entry.
        roots(this).firstNotNullOf { it.findViewById<Spinner>(id) }.setSelection(position)
        idle()
    }

    /** A registered NEC customer's way to the beneficiaries: NEC from the Transfers group, and 10 BHD to send. */
    private fun necBeneficiaries(): AuthorizedActivity {
        val home = home()
        // A customer seeded with status 300 and user-id C1 makes NEC open on its send-money
        // screen. The test seeded with status 200 lands on eKYC instead.
        host.state.user(phone).records("nec-customer").add(mutableMapOf("status" to 300, "user-id" to "C1"))
        // An Indian customer: NEC's screens start at the country of the profile's nationality.
        PreferencesUtil.setStringValue("user_profile", "{\"Nationality\":\"India\"}")
        // The nationality written to preferences just above must be in place before NEC opens,
        // because NEC's screens read it from the profile.
        val transfers = transfers(home)
        transfers.tapText("NEC remittance")
        val send = transfers.screen<NecSendMoneyFragment>()
        val amount = send.requireView().findViewById<EditText>(R.id.et_send_amount)!!
        // The field gets focus before its text is set, so the amount arrives as if typed into a
        // focused field.
        amount.requestFocus()
        amount.setText("10")
        idle()
        // Next moves on once NEC's beneficiaries have loaded.
        waitFor("the beneficiaries") {
            // The tap sits inside the polled condition, so Next is pressed again on each round
            // until the selection screen appears.
            transfers.tap(R.id.btn_next)
            host.screen(transfers, R.id.authorized_fragment_container) is NecSendMoneyBeneficiarySelectFragment
        }
        transfers.screen<NecSendMoneyBeneficiarySelectFragment>()
        return transfers
    }

    /**
     * Adds a bank beneficiary through NEC's bank, state and branch pickers, then sends 10 BHD to
     * it.
     */
    @Test
    fun aRegisteredNecCustomerAddsABankBeneficiaryWithItsPickersAndSendsMoneyToIt() {
        val transfers = necBeneficiaries()

        // A bank-transfer beneficiary in India: bank, state and branch from their pickers.
        val add = started(transfers) { transfers.tap(R.id.btn_add_new_beneficiary) } as NecAddUpdateBeneficiaryActivity
        add.screen<NecAddBeneficiaryFragment>()
        // Entry 1 of the send-money type spinner is chosen, and the fields that follow are the
        // bank-transfer ones.
        add.choose(R.id.spinner_send_money_type, 1)
        add.type(R.id.tie_bank_transfer_beneficiary_name, "Ravi Kumar")
        add.type(R.id.tie_beneficiary_account_number, "00112233445")
        // Bank, state and branch each open their own picker activity, handled through pickFrom in
        // that order.
        pickFrom(add, "State Bank of India") { add.tap(R.id.rl_beneficiary_bank) }
        pickFrom(add, "Kerala") { add.tap(R.id.rl_beneficiary_state) }
        pickFrom(add, "Kochi Main") { add.tap(R.id.rl_bank_branch) }
        add.tap(R.id.btn_next)
        add.screen<NecAddBeneficiaryResultFragment>()
        // branch-id is compared through toString so that it matches whether it is stored as a
        // number or a string. 1101 is the id expected for the picked Kochi Main branch.
        assertEquals("1101", host.state.user(phone).records("nec-beneficiaries").single()["branch-id"].toString())
        add.tap(R.id.btn_back)
        // Back on the add result must finish the add activity before host.returnFrom goes back
        // from it to transfers.
        assertTrue(add.isFinishing)
        host.returnFrom(add, transfers)

        // Sent to it: the amount with a purpose and a source, confirmed, and paid.
        transfers.tapText("Ravi Kumar")
        // After tapping the new beneficiary, this button opens the amount screen.
        transfers.tap(R.id.btn_send_money_to_beneficiary)
        // As on the other pay screens, the user goes on once the ways to pay have come.
        host.waysToPay(transfers.screen<NecSendMoneyAmountSelectFragment>())
        transfers.choose(R.id.spinner_purpose, 1)
        transfers.choose(R.id.spinner_source_of_income, 1)
        transfers.tap(R.id.btn_next)
        transfers.screen<NecSendMoneyConfirmationFragment>()
        // Next on the confirmation pays and opens the result as a new activity, so it is followed
        // through started.
        val result = started(transfers) { transfers.tap(R.id.btn_next) } as AuthorizedActivity
        result.screen<NecSendMoneyResultFragment>()
        // 10 BHD, NEC's charge of 1 and its VAT.
        assertEquals(BigDecimal("88.900"), host.state.user(phone).balance)
        // Worked example for the balance checked just above: 100.000 - 10.000 - 1.000 = 89.000,
        // and 89.000 - 88.900 leaves 0.100 for the charge's VAT.
        assertEquals("NEC transfer to Ravi Kumar", host.state.user(phone).transactions.first()["description"])
    }

    /**
     * The drawer's history entry must list a bank transfer posted before it opens, with its
     * amount.
     */
    @Test
    fun aBankTransferShowsInTheDrawersHistoryWithItsAmount() {
        val home = home()
        // The transfer is posted as a debit of -10.110. The history is expected to show the
        // positive 10.110 inside bhd_string.
        host.state.user(phone).post("efts-transfer", BigDecimal("-10.110"), "Bank transfer to Sara Ali")
        val menu = home.findViewById<NavigationView>(R.id.nav_view)!!.menu
        // performIdentifierAction runs the drawer's history item as if it were tapped. Idling
        // inside act lets the history activity start before started looks for it.
        val history = started(home) { menu.performIdentifierAction(R.id.nav_history, 0); idle() } as AuthorizedActivity
        history.screen<HistoryFragment>()
        waitFor("the transfer in the payment history") { host.screenText(history).contains("Bank transfer to Sara Ali") }
        assertTrue(host.screenText(history).contains(history.getString(R.string.bhd_string, "10.110")))
    }

    @Test
    fun zenjsRateCalculatorConvertsAnAmountAndItsHistoryListsATransfer() {
        val home = home()
        // Seeds one Zenj transfer before Transfers opens, for the history tab checked at the end
        // of this test.
        host.state.user(phone).records("zenj-transfers").add(mutableMapOf("zenj-transaction-id" to "ZJ100000",
            "beneficiary-name" to "Maria Santos", "received-amount" to "2964.0 PHP", "settlement-amount" to "20.550",
            "transaction-date" to "2026-01-05T10:00:00", "txn-status" to "Paid", "account-number" to "001234567890"))
        val transfers = transfers(home)
        transfers.tapText("Zenj Exchange")
        val options = transfers.screen<ZenjUserOptionsFragment>().bound<FragmentZenjUserOptionsBinding>()
        options.clZenjRatesItem.performClick()
        idle()
        val rates = transfers.screen<ZenjCheckRatesFragment>().bound<FragmentZenjCheckRatesBinding>()
        rates.cetReceiveCurrency.select()
        transfers.tapText("INR")
        rates.cetSendAmount.input("10")
        // Worked example: 10 dinars give 2215.0 rupees, a rate of 221.5. The result is read from
        // the receive field's inner EditText.
        assertEquals("2215.0", rates.cetReceiveAmount.findViewById<EditText>(R.id.etCustomEditText)!!.text.toString())

        transfers.onBackPressed()
        // Given the as? cast, the wait returns the fragment once the container holds
        // ZenjUserOptionsFragment, and its result is used as that fragment.
        val back = host.waitFor("the user options again") { host.screen(transfers, R.id.authorized_fragment_container) as? ZenjUserOptionsFragment }
        back.bound<FragmentZenjUserOptionsBinding>().clZenjTransactionHistoryItem.performClick()
        idle()
        val history = transfers.screen<ZenjTransactionHistoryFragment>()
        // Both the beneficiary's name and the transfer id must appear once the history has loaded.
        waitFor("the Zenj transfer") { host.texts(history.requireView()).containsAll(listOf("Maria Santos", "ZJ100000")) }
    }

    /**
     * Starting the send amount with its decimal point must leave the receive field empty until a
     * digit follows.
     */
    @Test
    fun zenjsRateCalculatorWaitsWhileTheAmountIsOnlyItsDecimalPoint() {
        val transfers = transfers(home())
        transfers.tapText("Zenj Exchange")
        transfers.screen<ZenjUserOptionsFragment>().bound<FragmentZenjUserOptionsBinding>().clZenjRatesItem.performClick()
        idle()
        val rates = transfers.screen<ZenjCheckRatesFragment>().bound<FragmentZenjCheckRatesBinding>()
        rates.cetReceiveCurrency.select()
        transfers.tapText("INR")
        val received = rates.cetReceiveAmount.findViewById<EditText>(R.id.etCustomEditText)!!
        // The user starts half a dinar with its decimal point.
        rates.cetSendAmount.input(".")
        // A lone "." is not yet a number, so the receive field must stay empty rather than show a
        // converted value.
        assertEquals("", received.text.toString())
        rates.cetSendAmount.input(".5")
        // Worked example: 0.5 x 221.5 = 110.75, the same rate that turned 10 into 2215.0 in the
        // calculator test.
        assertEquals("110.75", received.text.toString())
    }

    /**
     * Taps [button] until the list sheet it opens shows [item], and picks that row: a sheet opened
     * before its list arrived is closed and opened again, as the user does.
     */
    private fun FragmentActivity.pick(button: View, item: String) {
        // Finds the first ListBottomSheet among the activity's fragments, or null when none is
        // attached.
        val sheet = { supportFragmentManager.fragments.filterIsInstance<ListBottomSheet>().firstOrNull() }
        // Looks for item in the sheet dialog's view. It yields null when there is no sheet, no
        // dialog or no matching view.
        val row = { sheet()?.dialog?.window?.decorView?.let { host.viewWithText(it, item) } }
        waitFor("'$item' to pick") {
            // dismiss returns Unit, so the elvis branch clicks the button only when no sheet is
            // open. The rounds therefore alternate between opening a sheet and closing one whose
            // list lacks item.
            sheet()?.dismiss() ?: button.performClick()
            idle()
            row() != null
        }
        // The matched view is usually a text inside the row. Walking up its parents to the first
        // view with click listeners reaches the row itself, and first throws when no ancestor has
        // one.
        generateSequence(row()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Taps [button] and sets the date in the date dialog it opens (month from 0), as the user picks it. */
    private fun pickDate(button: View, year: Int, month: Int, day: Int) {
        button.performClick()
        idle()
        // The button is expected to have opened a DatePickerDialog as the latest dialog, and the
        // cast fails otherwise.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // month is zero-based, as DatePickerDialog expects, so 0 is the first month and 4 the
        // fifth.
        dialog.updateDate(year, month, day)
        // updateDate alone only moves the picker. The positive button is what reports the date to
        // the app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** BFC Smart Money from the Transfers group, opened where BFC's customer details send the user. */
    private fun bfc(home: AuthorizedDrawerActivity): AuthorizedActivity = transfers(home).also { it.tapText("BFC Smart Money") }

    /**
     * A new BFC customer registers through BFC's form and is then offered BFC's services.
     */
    @Test
    fun aCustomerNewToBfcRegistersThroughItsFormAndIsThenOfferedItsServices() {
        val home = home()
        // The profile's CPR, name and email are set before BFC opens. The form is expected to show
        // the name split into its first and last parts.
        host.state.user(phone).apply { cpr = "880101234"; name = "Sara Ali"; email = "sara@example.com" }
        val transfers = bfc(home)
        val form = transfers.screen<BfcRegistrationFragment>().bound<FragmentBfcRegistrationBinding>()
        // The CPR, the names and the email as BFC has them; the rest as the customer gives it.
        assertEquals(listOf("880101234", "Sara", "Ali", "sara@example.com"),
            listOf(form.etCprGccId, form.etFirstName, form.etLastName, form.etConfirmEmail).map { it.text.toString() })
        pickDate(form.btnCprExpiryDate, 2030, 0, 31)
        pickDate(form.btnDob, 1990, 4, 1)
        form.etPhoneNumber.setText("33000777")
        // Nationality is chosen from its list sheet. The next test shows that typing it is
        // refused.
        transfers.pick(form.btnNationality, "India")
        form.etPlaceOfBirth.setText("Kochi")
        form.etAddress.setText("Road 12, Manama")
        form.etEmployerName.setText("Gulf Trading")
        form.etEmployerAddress.setText("Seef, Manama")
        form.cbBfcTac.performClick()
        form.btnContinue.performClick()
        transfers.screen<ResultStatusFragment>()
        // The picked country India must be stored as the code IN.
        assertEquals("IN", host.state.user(phone).records("bfc-customer").single()["nationality"])
        // Opening BFC again, now that a customer record exists, must land on its user options.
        bfc(home).screen<BfcUserOptionsFragment>()
    }

    @Test
    fun aNationalityTypedButNotPickedOnBfcsRegistrationFormIsAskedForAgain() {
        val home = home()
        host.state.user(phone).apply { cpr = "880101234"; name = "Sara Ali"; email = "sara@example.com" }
        val transfers = bfc(home)
        val form = transfers.screen<BfcRegistrationFragment>().bound<FragmentBfcRegistrationBinding>()
        pickDate(form.btnCprExpiryDate, 2030, 0, 31)
        pickDate(form.btnDob, 1990, 4, 1)
        form.etPhoneNumber.setText("33000777")
        // Typed straight into the field without using the list, so no country has been picked.
        form.etNationality.setText("India")
        form.cbBfcTac.performClick()
        idle()
        form.btnContinue.performClick()
        idle()
        // Continue is refused with the please_enter_message toast naming the nationality field.
        assertEquals(transfers.getString(R.string.please_enter_message, transfers.getString(R.string.nationality)),
            ShadowToast.getTextOfLatestToast())
        // Nothing may be stored for the customer after the refusal.
        assertTrue(host.state.user(phone).records("bfc-customer").isEmpty())
    }

    @Test
    fun aBfcCustomerAddsABeneficiaryByOtpSendsToItAtAQuotedTotalAndItsHistoryListsTheTransfer() {
        val home = home()
        // A customer seeded with user-flow 2 makes BFC open on its user options, as after
        // registration.
        host.state.user(phone).records("bfc-customer").add(mutableMapOf("user-flow" to 2, "nationality" to "IN"))
        val transfers = bfc(home)
        transfers.screen<BfcUserOptionsFragment>().bound<FragmentBfcUserOptionsBinding>().clBfcSendMoneyItem.performClick()
        idle()
        val selection = transfers.screen<BfcBeneficiarySelectionFragment>().bound<FragmentBfcBeneficiarySelectionBinding>()
        // The receive country is picked before a beneficiary is added.
        transfers.pick(selection.btnReceiveCountry, "India")

        // A person with an account at a partner bank's branch, added once the OTP sent to the customer is entered.
        selection.btnAddNewBeneficiary.performClick()
        idle()
        val add = transfers.screen<BfcAddNewBeneficiaryFragment>().bound<FragmentAddBfcBeneficiaryBinding>()
        transfers.pick(add.btnDeliveryType, "Credit to account")
        transfers.pick(add.btnBeneficiaryType, "Individual")
        add.etFirstName.setText("Ravi")
        add.etLastName.setText("Kumar")
        transfers.pick(add.btnNationality, "India")
        add.etPhoneNumber.setText("919876543210")
        transfers.pick(add.btnRelationship, "Family")
        transfers.pick(add.btnBankName, "State Bank of India")
        transfers.pick(add.btnBankBranch, "State Bank of India Main")
        add.etAccountNo.setText("00112233445")
        add.etConfirmAccountNo.setText("00112233445")
        add.btnContinue.performClick()
        // Takes only a BfcOtpBottomSheet whose view exists, so the binding read below is
        // available.
        val sheet = { transfers.supportFragmentManager.fragments.filterIsInstance<BfcOtpBottomSheet>().firstOrNull { it.view != null } }
        waitFor("the OTP sheet") { sheet() != null }
        val otpForm = sheet()!!.bound<FragmentBfcOtpBottomSheetBinding>()
        // The BFC OTP key is "bfc:" plus the phone, unlike the efts key built from a channel id.
        otpForm.pvConfirmation.setText(otp("bfc:$phone"))
        otpForm.btnVerify.performClick()
        transfers.screen<ResultStatusFragment>()
        val beneficiary = host.state.user(phone).records("bfc-beneficiaries").single()
        assertEquals(listOf("Ravi Kumar", "00112233445", "State Bank of India Main"),
            listOf(beneficiary["beneficiary-name"], beneficiary["account-number"], beneficiary["branch-name"]))
        // btn_home on the result is expected to return to BFC's beneficiary selection, which the
        // wait below reads from the container.
        transfers.tap(R.id.btn_home)

        // Back on the selection: the beneficiary, a purpose and a source of funds, then the amount quoted and paid.
        val again = host.waitFor("the selection again") { host.screen(transfers, R.id.authorized_fragment_container) as? BfcBeneficiarySelectionFragment }
            .bound<FragmentBfcBeneficiarySelectionBinding>()
        // The reopened selection needs its receive country picked again before the new beneficiary
        // can be tapped.
        transfers.pick(again.btnReceiveCountry, "India")
        transfers.tapText("Ravi Kumar")
        again.btnContinue.performClick()
        idle()
        val delivery = transfers.screen<BfcDeliveryDetailsFragment>().bound<FragmentBfcDeliveryDetailsBinding>()
        transfers.pick(delivery.btnBfcPurpose, "Family support")
        transfers.pick(delivery.btnBfcSource, "Salary")
        delivery.btnContinue.performClick()
        idle()
        val amounts = transfers.screen<BfcMoneyTransferFragment>().bound<FragmentBfcMoneyTransferBinding>()
        amounts.etSendAmount.setText("50")
        amounts.btnContinue.performClick()
        // Worked example: 50 sent + 1 commission + 0.100 VAT = 51.100 payable. The first click
        // asks for the quote, and the second, once the total shows, moves on.
        waitFor("the quote") { amounts.tvAmountPayableValue.text.toString() == "51.100" }
        amounts.btnContinue.performClick()
        transfers.screen<PaymentSummaryFragment>()
        (started(transfers) { transfers.slideToPay() } as AuthorizedActivity).screen<ResultStatusFragment>()
        // 50 BHD, BFC's commission of 1 and its VAT.
        assertEquals(BigDecimal("48.900"), host.state.user(phone).balance)
        // The balance checked just above follows from that total: 100.000 - 51.100 = 48.900.
        assertEquals("BFC transfer to Ravi Kumar", host.state.user(phone).transactions.first()["description"])

        // BFC's own history lists it.
        val later = bfc(home)
        // A new BFC entry from Transfers reaches the history from the user options.
        later.screen<BfcUserOptionsFragment>().bound<FragmentBfcUserOptionsBinding>().clBfcTransactionHistoryItem.performClick()
        idle()
        val history = later.screen<BfcTransactionHistoryFragment>()
        waitFor("the BFC transfer") { host.texts(history.requireView()).contains("Ravi Kumar") }
    }

    @Test
    fun bfcsBeneficiariesListShowsTheCustomersAndItsRateCalculatorQuotesAnAmountAndSendsOnToThem() {
        val home = home()
        host.state.user(phone).records("bfc-customer").add(mutableMapOf("user-flow" to 2, "nationality" to "IN"))
        host.state.user(phone).records("bfc-beneficiaries").add(mutableMapOf("beneficiary-id" to "BFC9", "beneficiary-name" to "Ravi Kumar",
            "beneficiary-type" to "I", "country-code" to "IN", "delivery-type" to "bank", "currency-code" to "INR",
            "account-number" to "00112233445", "bank-name" to "State Bank of India", "trans-type" to "TT"))
        val transfers = bfc(home)
        transfers.screen<BfcUserOptionsFragment>().bound<FragmentBfcUserOptionsBinding>().clBfcBeneficiaryItem.performClick()
        idle()
        val list = transfers.screen<BfcBeneficiaryListFragment>()
        transfers.pick(list.bound<FragmentBfcBeneficiariesListBinding>().btnReceiveCountry, "India")
        waitFor("the customer's beneficiary") { host.texts(list.requireView()).contains("Ravi Kumar") }
        // Back from the list is expected to return to the user options, which the wait below
        // reads.
        transfers.onBackPressed()

        // The rate calculator: 50 BHD credited to an account in India at 221.50, with the commission and its VAT.
        val options = host.waitFor("the options again") { host.screen(transfers, R.id.authorized_fragment_container) as? BfcUserOptionsFragment }
        options.bound<FragmentBfcUserOptionsBinding>().clBfcQuoteItem.performClick()
        idle()
        val quote = transfers.screen<BfcGetQuoteFragment>().bound<FragmentBfcGetQuoteBinding>()
        transfers.pick(quote.btnDeliveryType, "Credit to account")
        quote.etSendAmount.setText("50")
        quote.btnContinue.performClick()
        waitFor("the quote") { quote.etPayableAmount.text.toString() == "51.100" }
        // Worked example: 50 x 221.50 = 11075.00 received. The payable of 51.100 matches the send
        // test's quote.
        assertEquals("11075.00", quote.etReceiveAmount.text.toString())
        // Continue after the quote goes on to the beneficiary selection, where the seeded
        // beneficiary must be listed.
        quote.btnContinue.performClick()
        val selection = transfers.screen<BfcBeneficiarySelectionFragment>()
        waitFor("the beneficiaries to send to") { host.texts(selection.requireView()).contains("Ravi Kumar") }
    }

    @Test
    fun aBfcCustomerWithAnExpiredCprUploadsTheRenewedOneAndOneAwaitingEkycIsShownBfcsPage() {
        val home = home()
        // Kept in a local map so the test can read user-flow after the upload and set it again
        // before reopening BFC.
        val customer = mutableMapOf<String, Any>("user-flow" to 9, "nationality" to "IN")
        host.state.user(phone).records("bfc-customer").add(customer)
        // The renewed CPR's picture, from the gallery, which needs no storage permission (Android 15 grants none).
        val transfers = bfc(home)
        // A customer with user-flow 9 makes BFC open on the CPR-expiry upload.
        val upload = transfers.screen<BfcCprExpiryFragment>().bound<FragmentBfcCprExpiryBinding>()
        upload.btnContinue.performClick()
        idle()
        // Continue opens a source dialog. Item 1 of its list is the gallery, as the corporate
        // test's ACTION_GET_CONTENT shows, and the item is clicked with a null view.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView.performItemClick(null, 1, 1)
        idle()
        val picture = Uri.parse("content://media/external/images/media/7")
        // An 8 by 8 bitmap compressed to PNG at quality 100 gives the picture's bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // registerInputStream makes the content resolver return those bytes when the app opens the
        // picture's Uri.
        shadowOf(transfers.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        // Takes the Intent the app started for a result and answers it with RESULT_OK and the
        // picture's Uri as data, as a gallery would.
        shadowOf(transfers).receiveResult(shadowOf(transfers).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        idle()
        upload.btnContinue.performClick()
        transfers.screen<ResultStatusFragment>()
        // The stored file name ends in .jpg although the bytes given were PNG.
        assertEquals("bfcCprExpiryDoc.jpg", host.state.user(phone).records("bfc-documents").single()["file-name"])
        // After the upload, user-flow on this record is expected to read 2.
        assertEquals(2, customer["user-flow"])

        // BFC asks for its eKYC: its page opens in the app.
        customer["user-flow"] = 4
        // customer was set to user-flow 4 just above. Opening BFC again is then expected to show
        // its web eKYC page.
        val page = bfc(home).screen<BfcWebEkycFragment>().bound<FragmentBfcWebEkycBinding>().wvBfcRegistration
        // The URL is built from the backend's own address and carries the customer id as BFC- plus
        // the phone.
        assertEquals(host.backend.url() + "/api/v2/mob-cus/BFC/ekyc?customer-id=BFC-$phone", shadowOf(page).lastLoadedUrl)
    }

    /**
     * The corporate document's sources: the gallery without any permission, and the camera once
     * CAMERA is granted.
     */
    @Test
    fun aBfcCorporateBeneficiarysDocumentIsPickedFromTheGalleryWithNoStoragePermission() {
        val home = home()
        host.state.user(phone).records("bfc-customer").add(mutableMapOf("user-flow" to 2, "nationality" to "IN"))
        host.state.user(phone).records("bfc-beneficiaries").add(mutableMapOf("beneficiary-id" to "BFC9", "beneficiary-name" to "Acme Traders",
            "beneficiary-type" to "C", "country-code" to "IN", "delivery-type" to "bank", "currency-code" to "INR",
            "account-number" to "00112233445", "bank-name" to "State Bank of India", "trans-type" to "TT"))
        val transfers = bfc(home)
        transfers.screen<BfcUserOptionsFragment>().bound<FragmentBfcUserOptionsBinding>().clBfcSendMoneyItem.performClick()
        idle()
        val selection = transfers.screen<BfcBeneficiarySelectionFragment>().bound<FragmentBfcBeneficiarySelectionBinding>()
        transfers.pick(selection.btnReceiveCountry, "India")
        transfers.tapText("Acme Traders")
        selection.btnContinue.performClick()
        idle()
        val upload = transfers.screen<BfcDeliveryDetailsFragment>().bound<FragmentBfcDeliveryDetailsBinding>().btnUploadCorporateDoc
        upload.performClick()
        idle()
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView.performItemClick(null, 1, 1)
        idle()
        // No storage permission was granted, yet item 1 must still start ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(transfers).nextStartedActivityForResult?.intent?.action)
        // Or the camera, which the user lets the app use: it takes the picture into the app's cache.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        upload.performClick()
        idle()
        // With CAMERA granted just above, item 0 of the same dialog must start
        // ACTION_IMAGE_CAPTURE.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(transfers).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun aNecBeneficiaryMovesToAnotherBankStateAndBranchFromTheEditPickers() {
        // The user and its NEC beneficiary are created before necBeneficiaries logs in with the
        // same phone and PIN.
        val user = host.state.addUser(phone, "1357", BigDecimal("100.000"))
        user.records("nec-beneficiaries").add(mutableMapOf("beneficiary-sl-no" to 7, "beneficiary-name" to "Ravi Kumar",
            "country-code" to "IN", "delivery-type-id" to "2", "delivery-type" to "Bank Transfer", "account-number" to "00112233445",
            "swift-code" to "SBININBB102", "bank-id" to "11", "bank-code" to "11", "bank-name" to "State Bank of India",
            "beneficiary-bank" to "State Bank of India", "branch-id" to "1102", "branch-code" to "SBIN0002", "beneficiary-branch" to "Mumbai Fort"))
        val transfers = necBeneficiaries()
        val edit = started(transfers) { transfers.tap(R.id.ll_edit_nec_beneficiary) } as NecAddUpdateBeneficiaryActivity
        val form = edit.screen<NecEditBeneficiaryFragment>().requireView()
        // The edit form must be filled from the stored beneficiary's name, bank and branch.
        assertTrue(host.texts(form).containsAll(listOf("Ravi Kumar", "State Bank of India", "Mumbai Fort")))
        pickFrom(edit, "HDFC Bank") { edit.tap(R.id.rl_beneficiary_bank) }
        pickFrom(edit, "Kerala") { edit.tap(R.id.rl_beneficiary_state) }
        pickFrom(edit, "Thrissur") { edit.tap(R.id.rl_bank_branch) }
        edit.tap(R.id.btn_next)
        edit.screen<NecAddBeneficiaryResultFragment>()
        val saved = host.state.user(phone).records("nec-beneficiaries").single()
        // The bank and branch change, with branch-id moving from 1102 to 1201, while the account
        // number stays as stored.
        assertEquals(listOf("HDFC Bank", "1201", "00112233445"), listOf(saved["bank-name"], saved["branch-id"], saved["account-number"]))
    }

    /**
     * Going to the history tab and back must leave the rates tab's Next working with the amount.
     */
    @Test
    fun aNecCustomerBackFromTheTransferHistoryTabGoesOnToTheBeneficiaries() {
        val home = home()
        host.state.user(phone).records("nec-customer").add(mutableMapOf("status" to 300, "user-id" to "C1"))
        PreferencesUtil.setStringValue("user_profile", "{\"Nationality\":\"India\"}")
        val transfers = transfers(home)
        transfers.tapText("NEC remittance")
        val send = transfers.screen<NecSendMoneyFragment>()
        // A look at the history tab, then back to the rates tab, whose Next goes on with the amount.
        transfers.tap(R.id.btn_nec_transfer_history)
        // Back on the rates tab, the amount field of the same NecSendMoneyFragment is used, read
        // through send's view.
        transfers.tap(R.id.btn_nec_check_rates)
        val amount = send.requireView().findViewById<EditText>(R.id.et_send_amount)!!
        amount.requestFocus()
        amount.setText("10")
        idle()
        // As in necBeneficiaries, Next is pressed on each round until the beneficiaries have
        // loaded and the selection is shown.
        waitFor("the beneficiaries") {
            transfers.tap(R.id.btn_next)
            host.screen(transfers, R.id.authorized_fragment_container) is NecSendMoneyBeneficiarySelectFragment
        }
    }

    @Test
    fun deletingTheLastNecBeneficiaryShowsThatNoneIsLeft() {
        val user = host.state.addUser(phone, "1357", BigDecimal("100.000"))
        user.records("nec-beneficiaries").add(mutableMapOf("beneficiary-sl-no" to 7, "beneficiary-name" to "Ravi Kumar",
            "country-code" to "IN", "delivery-type-id" to "2", "delivery-type" to "Bank Transfer", "account-number" to "00112233445",
            "bank-id" to "11", "bank-name" to "State Bank of India", "branch-id" to "1102", "beneficiary-branch" to "Mumbai Fort"))
        val transfers = necBeneficiaries()
        // Delete asks for confirmation, and OK is found by its resource text.
        transfers.tap(R.id.ll_delete_nec_beneficiary)
        transfers.tapText(transfers.getString(R.string.ok))
        // The deletion is checked first in the backend state, then on the screen.
        waitFor("the beneficiary deleted") { host.state.user(phone).records("nec-beneficiaries").isEmpty() }
        // With the list empty, the screen must show nec_no_beneficiary_found.
        waitFor("the no-beneficiary message") { host.screenText(transfers).contains(transfers.getString(R.string.nec_no_beneficiary_found)) }
    }

    @Test
    fun aCustomerWhoseNecRegistrationAwaitsEkycIsSentToNecsEkycPageAndItsSuccessShowsTheResult() {
        val home = home()
        // A customer with status 200 makes NEC open on its eKYC page instead of send money.
        host.state.user(phone).records("nec-customer").add(mutableMapOf("status" to 200, "user-id" to "C1"))
        // The page asks for the camera, which the user grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val transfers = transfers(home)
        // Tapping NEC here starts a new activity holding the eKYC web page.
        val ekyc = started(transfers) { transfers.tapText("NEC remittance") } as AuthorizedActivity
        val web = ekyc.screen<NecEkycWebViewFragment>().requireView().findViewById<WebView>(R.id.webView)!!
        val necRemit = host.backend.url() + "/api/v2/mob-cus/NECRemit/"
        // Only the prefix is checked, because the token after "token=" comes from the backend.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(necRemit + "ekyc?token="))
        // NEC's page, once the customer is through, sends the browser to the success address it was given.
        val done = object : WebResourceRequest {
            // Together with the overrides below, this builds a main-frame GET redirect to
            // ekyc-success with no gesture and no headers.
            override fun getUrl() = Uri.parse(necRemit + "ekyc-success")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The WebView's client is called directly, as the WebView would call it on that redirect.
        // It is expected to start the result activity.
        val result = started(ekyc) { shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, done) } as AuthorizedActivity
        result.screen<ResultStatusFragment>()
        // The eKYC activity must finish once it has handed over to the result.
        assertTrue(ekyc.isFinishing)
    }
}
