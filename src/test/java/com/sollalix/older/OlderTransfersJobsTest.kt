package com.sollalix.older

import android.view.MotionEvent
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
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.efts.ui.fragment.AddBeneficiaryAccountFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryBioFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryReviewFragment
import com.sollalix.efts.ui.fragment.BankAccountsBeneficiaryFragment
import com.sollalix.efts.ui.fragment.BeneficiariesFragment
import com.sollalix.efts.ui.fragment.BeneficiaryOTPFragment
import com.sollalix.efts.ui.fragment.EFTSTransactionStatusFragment
import com.sollalix.efts.ui.fragment.EftsPaymentFragment
import com.sollalix.efts.ui.fragment.TransferServicesFragment
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEftsPaymentBinding
import com.sollalix.sadad.databinding.FragmentEftsTransactionsStatusBinding
import com.sollalix.ui.AbstractActivity
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.ui.component.CustomEditTextKotlin
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.zenj.ui.fragment.ZenjBeneficiarySelectionFragment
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/**
 * The older app's transfers (issue 10) as its user runs them: bank transfers (efts), NEC, BFC and
 * Zenj, each through the part's own screens against the backend replacement on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderTransfersJobsTest {
    private val host = OlderAppHost()
    private val phone = "97333000777"
    private val iban = "BH67BMAG00001299123456"

    @After
    fun stop() = host.stop()

    private fun idle() = host.idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        try {
            host.waitFor(what, condition = condition)
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; dialogs: ${dialogTexts()}", e)
        }
    }

    /** The fragment the part's screens last put in the activity's container. */
    private inline fun <reified T : Fragment> AbstractActivity.screen(): T {
        waitFor("${T::class.java.simpleName} in ${javaClass.simpleName} (showing ${mContent?.javaClass?.simpleName})") {
            mContent is T && mContent!!.view != null
        }
        return mContent as T
    }

    private fun roots(activity: FragmentActivity) = host.roots(activity)

    private fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { host.texts(it.window!!.decorView).joinToString(" | ") }

    private fun FragmentActivity.tapText(text: String) = host.tapText(this, text)

    private fun FragmentActivity.tap(id: Int) = host.tap(this, id)

    private fun FragmentActivity.type(id: Int, text: String) {
        val field = roots(this).firstNotNullOf { it.findViewById<EditText>(id) }
        field.setText(text)
        idle()
    }

    private fun otp(key: String): String = host.waitFor("the OTP for $key") { host.state.otps[key] }

    /** Follows the activity that [from] starts when [act] runs (the app's screens open one another by Intent). */
    private fun started(from: FragmentActivity, act: () -> Unit): FragmentActivity {
        act()
        return host.follow(host.waitFor("a screen started from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }) as FragmentActivity
    }

    /** The data binding of a fragment's view, for the fields its layout names only by binding. */
    private fun <T : ViewDataBinding> Fragment.bound(): T = DataBindingUtil.getBinding(requireView())!!

    /** The slide-to-pay of the payment summary, dragged across as the user pays. */
    private fun FragmentActivity.slideToPay() {
        val slide = roots(this).firstNotNullOf { it.findViewById<SlideLayout>(R.id.btn_slide_to_pay) }
        val w = slide.width.toFloat()
        assertTrue("the slider is laid out", w > 0)
        fun send(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 1f, 0).also { slide.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0f)
        send(MotionEvent.ACTION_MOVE, w)
        send(MotionEvent.ACTION_UP, w)
        idle()
    }

    /** The home after the PIN login. */
    private fun home(balance: String = "100.000") = host.logIn(phone, "1357", BigDecimal(balance)) as AuthorizedDrawerActivity

    /** The home's Transfers group, opened from the dashboard's service groups. */
    private fun transfers(home: AuthorizedDrawerActivity): AuthorizedActivity {
        val transfers = started(home) { home.tapText("Transfers") } as AuthorizedActivity
        transfers.screen<TransferServicesFragment>()
        return transfers
    }

    /** Adds the bank-account beneficiary Sara Ali through the manage-beneficiaries screens up to its OTP screen. */
    private fun addBeneficiary(transfers: AuthorizedActivity): BeneficiaryActivity {
        val activity = started(transfers) { transfers.tapText(transfers.getString(R.string.manage_beneficiaries)) } as BeneficiaryActivity
        activity.screen<BeneficiariesFragment>()
        activity.tap(R.id.btn_add_beneficiary)
        activity.screen<AddBeneficiaryBioFragment>()
        activity.type(R.id.et_beneficiary_name, "Sara Ali")
        activity.type(R.id.et_nickname, "Sara")
        activity.tap(R.id.btnContinue)
        activity.tapText(activity.getString(R.string.bank_account))
        activity.screen<AddBeneficiaryAccountFragment>()
        activity.type(R.id.et_iban, iban)
        activity.type(R.id.et_account_info, "Savings")
        activity.tap(R.id.btn_continue)
        val review = activity.screen<AddBeneficiaryReviewFragment>().requireView()
        assertTrue(host.texts(review).containsAll(listOf("Sara Ali", "Sara", iban, "Savings")))
        activity.tap(R.id.btnConfirm)
        activity.screen<BeneficiaryOTPFragment>()
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun channel(): Map<String, Any> =
        (host.state.user(phone).records("efts-beneficiaries").single()["channels"] as List<Map<String, Any>>).single()

    @Test
    fun aBeneficiaryActivatedByItsOtpIsPaidByFawriAndTheTransferShowsInItsStatus() {
        val home = home()
        val transfers = transfers(home)
        // Added, inactive until its OTP (sent now) is entered on the OTP screen.
        val manage = addBeneficiary(transfers)
        assertEquals("0", channel()["status"])
        manage.type(R.id.activation_code, otp("efts:" + channel()["beneficiary-channel-id"]))
        manage.tap(R.id.btn_sign_in)
        manage.screen<ResultStatusFragment>()
        assertEquals("1", channel()["status"])

        // Fawri: the beneficiary picked from the bank accounts, a purpose, an amount and the terms.
        transfers.tapText("Fawri")
        val pay = transfers.screen<EftsPaymentFragment>()
        val form = pay.bound<FragmentEftsPaymentBinding>()
        val pick = started(transfers) { form.btnBeneficiarySelect.performClick() } as BeneficiaryActivity
        pick.screen<BankAccountsBeneficiaryFragment>()
        pick.tapText("Sara Ali")
        assertTrue(pick.isFinishing)
        shadowOf(transfers).receiveResult(pick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        idle()
        assertEquals("Sara Ali", form.etBeneficiary.text.toString())
        form.btnPurposeSelect.performClick()
        idle()
        transfers.tapText("Family support")
        form.etAmount.setText("10")
        form.cbTosMsg.performClick()
        idle()
        assertTrue(form.btnContinue.isEnabled)
        form.btnContinue.performClick()
        transfers.screen<PaymentSummaryFragment>()
        // Paid, the result screen follows.
        (started(transfers) { transfers.slideToPay() } as AuthorizedActivity).screen<ResultStatusFragment>()
        // The amount, the fee and its VAT.
        assertEquals(BigDecimal("89.890"), host.state.user(phone).balance)
        val transfer = host.state.user(phone).records("efts-transfers").single()
        assertEquals(iban, transfer["iban-detail"])
        assertEquals("Bank transfer to Sara Ali", host.state.user(phone).transactions.first()["description"])

        // Its status, looked up by its id from the Transfers group's "Transfer status".
        val again = transfers(home)
        again.tapText(again.getString(R.string.transfer_status))
        val status = again.screen<EFTSTransactionStatusFragment>()
        val search = status.bound<FragmentEftsTransactionsStatusBinding>().etSearchViewTransactions
        search.setText(transfer["transfer-id"].toString())
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the transfer's status") { host.texts(status.requireView()).contains("Completed") }
        assertTrue(host.texts(status.requireView()).contains(iban))
    }

    @Test
    fun aWrongBeneficiaryOtpIsRefusedAndAFawriAmountPastTheServiceMaximumKeepsContinueOff() {
        val transfers = transfers(home())
        val manage = addBeneficiary(transfers)
        val sent = otp("efts:" + channel()["beneficiary-channel-id"])
        manage.type(R.id.activation_code, sent.dropLast(1) + ((sent.last() - '0' + 1) % 10))
        manage.tap(R.id.btn_sign_in)
        waitFor("the server's refusal") { dialogTexts().any { it.contains("Invalid OTP") } }
        assertEquals("0", channel()["status"])

        // The services list gives Fawri its limits (1 to 1000 BHD); past the maximum the screen warns and stays closed.
        transfers.tapText("Fawri")
        val form = transfers.screen<EftsPaymentFragment>().bound<FragmentEftsPaymentBinding>()
        form.cbTosMsg.performClick()
        form.etAmount.setText("1500")
        idle()
        assertTrue(form.tvAmountInfo.isShown)
        assertEquals(transfers.getString(R.string.max_amount_warning, "1000.0"), form.tvAmountInfo.text.toString())
        assertFalse(form.btnContinue.isEnabled)
    }

    /** Types into one of the app's compound fields (CustomEditTextKotlin) as the user does. */
    private fun CustomEditTextKotlin.input(text: String) {
        findViewById<EditText>(R.id.etCustomEditText)!!.setText(text)
        idle()
    }

    /** Taps a compound field's select button, which opens its list. */
    private fun CustomEditTextKotlin.select() {
        findViewById<View>(R.id.btnCustomEditText)!!.performClick()
        idle()
    }

    @Test
    fun aZenjUserValidatedFromTheTransfersSendsToABeneficiaryAndTheBalanceFalls() {
        val home = home()
        // A Zenj beneficiary with a bank account, activated earlier by its OTP.
        host.state.user(phone).records("zenj-beneficiaries").add(mutableMapOf(
            "id" to "Z90", "name" to "Maria Santos", "DOB" to "1990-01-01", "mobile" to "+639171234567",
            "country" to "Philippines", "account-number" to "001234567890", "bank-agent-id" to "BDO",
            "payout-location" to "Bank Transfer", "bank-name" to "BDO Unibank", "branch-name" to "BDO Unibank Main", "active" to true))
        val transfers = transfers(home)
        transfers.tapText("Zenj Exchange")
        val options = transfers.screen<ZenjUserOptionsFragment>()
        options.bound<FragmentZenjUserOptionsBinding>().clZenjSendMoneyItem.performClick()
        idle()
        val selection = transfers.screen<ZenjBeneficiarySelectionFragment>()
        transfers.tapText("Maria Santos")
        val continueSelected = selection.bound<FragmentZenjBeneficiarySelectionBinding>().btnContinue
        assertTrue(continueSelected.isEnabled)
        continueSelected.performClick()
        idle()

        // The delivery: the beneficiary's bank and branch as Zenj keeps them, a purpose and a source of funds.
        val delivery = transfers.screen<ZenjDeliveryDetailsFragment>()
        val details = delivery.bound<FragmentZenjDeliveryDetailsBinding>()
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
        amounts.cetReceiveAmount.input("2964")
        assertEquals(transfers.getString(R.string.get_a_quote), amounts.btnContinue.text.toString())
        amounts.btnContinue.performClick()
        waitFor("the quote") { amounts.btnContinue.text.toString() == transfers.getString(R.string.continue_string) }
        amounts.btnContinue.performClick()
        transfers.screen<PaymentSummaryFragment>()
        (started(transfers) { transfers.slideToPay() } as AuthorizedActivity).screen<ResultStatusFragment>()
        assertEquals(1, host.state.user(phone).records("zenj-transfers").size)
        // 2964 PHP at 148.20 to the dinar is 20.000, with the commission and its VAT.
        assertTrue(host.state.user(phone).balance < BigDecimal("80.000"))
        assertEquals("Zenj transfer to Maria Santos", host.state.user(phone).transactions.first()["description"])
    }
}
