package com.sollalix.older

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.efts.ui.fragment.AddBeneficiaryAccountFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryBioFragment
import com.sollalix.efts.ui.fragment.AddBeneficiaryReviewFragment
import com.sollalix.efts.ui.fragment.BeneficiariesFragment
import com.sollalix.efts.ui.fragment.BeneficiaryOTPFragment
import com.sollalix.sadad.R
import com.sollalix.ui.AbstractActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The older app's transfers (issue 10) as its user runs them: bank transfers (efts), NEC, BFC and
 * Zenj, each through the part's own screens against the backend replacement on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderTransfersJobsTest {
    private val host = OlderAppHost()
    private val phone = "97333000777"

    @After
    fun stop() = host.stop()

    private fun idle() = host.idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        host.waitFor("$what; dialogs: ${dialogTexts()}", condition = condition)
    }

    /** The fragment the part's screens last put in the activity's container. */
    private inline fun <reified T : Fragment> AbstractActivity.screen(): T {
        waitFor("${T::class.java.simpleName} in ${javaClass.simpleName} (showing ${mContent?.javaClass?.simpleName})") {
            mContent is T && mContent!!.view != null
        }
        return mContent as T
    }

    /** The windows the user sees: the activity, its dialog fragments and the dialogs shown. */
    private fun roots(activity: FragmentActivity): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(fragments: List<Fragment>) {
            for (f in fragments) {
                if (f is DialogFragment) f.dialog?.window?.decorView?.let { out.add(it) }
                walk(f.childFragmentManager.fragments)
            }
        }
        walk(activity.supportFragmentManager.fragments)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { out.add(it.window!!.decorView) }
        return out
    }

    private fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView).joinToString(" | ") }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown && v.text.isNotEmpty() -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v) && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the view showing a text (or its nearest clickable parent), as the user taps a row. */
    private fun FragmentActivity.tapText(text: String) {
        var v: View? = null
        waitFor("'$text' on screen") {
            v = roots(this).firstNotNullOfOrNull { r -> find(r) { it is TextView && it.text.toString() == text } }
            v != null
        }
        var target = v!!
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    private fun FragmentActivity.tap(id: Int) {
        var v: View? = null
        waitFor("view ${resources.getResourceEntryName(id)} enabled") {
            v = roots(this).firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { x -> x.isShown && x.isEnabled } }
            v != null
        }
        v!!.performClick()
        idle()
    }

    private fun FragmentActivity.type(id: Int, text: String) {
        val field = roots(this).firstNotNullOf { it.findViewById<EditText>(id) }
        field.setText(text)
        idle()
    }

    private fun otp(key: String): String = host.waitFor("the OTP for $key") { host.state.otps[key] }

    @Test
    fun aBankAccountBeneficiaryIsAddedAndReviewedThenAwaitsItsOtp() {
        // The home's service groups need its account and api-hash answers (not served yet), so the
        // test opens the transfers' "manage beneficiaries" as AbstractActivity does for it.
        val home = host.logIn(phone, "1357")
        val activity = host.follow(Intent(home, BeneficiaryActivity::class.java).putExtra("add-beneficiary-bundle-key", true)) as BeneficiaryActivity
        activity.screen<BeneficiariesFragment>()
        activity.tap(R.id.btn_add_beneficiary)
        activity.screen<AddBeneficiaryBioFragment>()
        activity.type(R.id.et_beneficiary_name, "Sara Ali")
        activity.type(R.id.et_nickname, "Sara")
        activity.tap(R.id.btnContinue)
        activity.tapText(activity.getString(R.string.bank_account))
        activity.screen<AddBeneficiaryAccountFragment>()
        activity.type(R.id.et_iban, "BH67BMAG00001299123456")
        activity.type(R.id.et_account_info, "Savings")
        activity.tap(R.id.btn_continue)
        val review = activity.screen<AddBeneficiaryReviewFragment>().requireView()
        assertTrue(texts(review).containsAll(listOf("Sara Ali", "Sara", "BH67BMAG00001299123456", "Savings")))
        activity.tap(R.id.btnConfirm)
        activity.screen<BeneficiaryOTPFragment>()
        val user = host.state.user(phone)
        val ben = user.records("efts-beneficiaries").single()
        @Suppress("UNCHECKED_CAST")
        val channel = (ben["channels"] as List<Map<String, Any>>).single()
        // Added, inactive until its OTP (sent now) is entered on this screen.
        assertEquals("0", channel["status"])
        assertEquals("BH67BMAG00001299123456", channel["IBAN"])
        assertEquals("Sara", ben["beneficiary-short-name"])
        otp("efts:" + channel["beneficiary-channel-id"])
    }
}
