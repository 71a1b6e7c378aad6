package com.sollalix.older

import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import com.github.romychab.slidetounlock.SlideLayout
import com.sollalix.cashwithdrawal.ui.WithdrawMoneyFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.sadad.databinding.ProviderListVerticalItemBinding
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sollalix.emergencycredit.EmergencyCreditEligibleFragment
import com.sollalix.emergencycredit.EmergencyCreditFragment
import com.sollalix.emergencycredit.EmergencyCreditNotEligibleFragment
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The older app's services, each job after the PIN login from the screen the home's service list
 * opens, through the part's own fragments, against the backend replacement: emergency credit
 * asked for, found eligible and accepted (the balance rises by the credit), or refused at
 * acceptance when one is outstanding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderServiceJobsTest : OlderJobs() {
    /** Logs in with the PIN, then opens a service's screen with the Intent the home's service list starts. */
    private fun service(type: Constants.AuthorizedActivityFragmentType, balance: String = "10.000"): AuthorizedActivity {
        val home = host.logIn(phone, "1357", BigDecimal(balance))
        idle()
        return (host.follow(Intent(home, AuthorizedActivity::class.java).putExtra("NAVIGATE_TO_FRAGMENT", type)) as AuthorizedActivity)
            .also { idle() }
    }

    private fun shown(a: FragmentActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.authorized_fragment_container)

    /**
     * Logs in with the PIN, waits for the home's service groups that the backend offers, opens
     * them all ("see all"), taps the service's group (each of these holds one service) and
     * returns the activity that shows the service.
     */
    private fun fromHome(name: String, balance: String = "50.000"): AuthorizedActivity {
        val home = host.logIn(phone, "1357", BigDecimal(balance))
        host.waitFor("the home's service groups") { home.findViewById<RecyclerView>(R.id.rv_service_groups)?.adapter?.itemCount?.let { it > 0 } }
        home.findViewById<View>(R.id.btn_see_all_services)!!.performClick()
        host.idle()
        val a = host.follow(host.waitFor("all groups to open") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
        val groups = host.waitFor("all groups") { a.findViewById<RecyclerView>(R.id.rv_service_group_list) }
        host.waitFor("the groups listed") { groups.adapter?.itemCount?.let { it > 0 } }
        // The user scrolls the list down to the group.
        val row = (0 until groups.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            groups.scrollToPosition(i)
            host.idle()
            (0 until groups.childCount).mapNotNull { DataBindingUtil.getBinding<ProviderListVerticalItemBinding>(groups.getChildAt(it)) }
                .firstOrNull { it.serviceGroup?.name == name }
        }
        assertNotNull("the group '$name' among all groups", row)
        row!!.clServiceGroupItem.performClick()
        idle()
        return a
    }

    private fun emergencyCredit(): AuthorizedActivity {
        val a = service(Constants.AuthorizedActivityFragmentType.EMERGENCY_CREDIT_SERVICE_FRAGMENT)
        assertTrue(shown(a) is EmergencyCreditFragment)
        a.findViewById<View>(R.id.btnRequestCredit)!!.performClick()
        idle(3000) { shown(a) is EmergencyCreditEligibleFragment }
        assertTrue(shown(a) is EmergencyCreditEligibleFragment)
        return a
    }

    @Test
    fun emergencyCreditFoundEligibleAndAcceptedRaisesTheBalance() {
        val a = emergencyCredit()
        a.findViewById<View>(R.id.btnAccept)!!.performClick()
        idle(3000) { shadowOf(a).peekNextStartedActivity() != null }
        val result = host.follow(shadowOf(a).nextStartedActivity) as AuthorizedActivity
        idle()
        assertTrue(shown(result) is ResultStatusFragment)
        assertEquals(BigDecimal("15.000"), user.balance)
        assertEquals("Emergency credit", user.transactions.first()["description"])
    }

    @Test
    fun anEmergencyCreditTakenMeanwhileShowsNotEligibleWithTheServersReason() {
        val a = emergencyCredit()
        // Another device takes the credit while this one shows the offer.
        user.records("emergency-credits").add(mutableMapOf("total-emergency-credit-balance" to BigDecimal("5.500")))
        a.findViewById<View>(R.id.btnAccept)!!.performClick()
        idle(3000) { shown(a) is EmergencyCreditNotEligibleFragment }
        assertTrue(shown(a) is EmergencyCreditNotEligibleFragment)
        assertEquals("An emergency credit is outstanding", a.findViewById<TextView>(R.id.tvStatus)!!.text.toString())
        assertEquals(BigDecimal("10.000"), user.balance)
    }

    /** The fragment shown once it is of type [T] with its view, waiting for the app to put it there. */
    private inline fun <reified T : Fragment> AuthorizedActivity.screen(): T =
        host.waitFor("${T::class.java.simpleName} (showing ${shown(this)})") { (shown(this) as? T)?.takeIf { it.view != null } }

    /** Slides the summary's slide-to-pay all the way across, as the user pays. */
    private fun slideToPay(a: AuthorizedActivity) {
        val slider = a.screen<PaymentSummaryFragment>().requireView().findViewById<SlideLayout>(R.id.btn_slide_to_pay)!!
        val width = slider.width.toFloat()
        assertTrue("the slider is laid out", width > 0)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to width, MotionEvent.ACTION_UP to width)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0))
        }
        host.idle()
    }

    /** The result screen that a payment opens, with its success flag. */
    private fun result(from: AuthorizedActivity): ResultStatusFragment {
        val next = host.waitFor("the result screen to start") { shadowOf(from).nextStartedActivity }
        return (host.follow(next) as AuthorizedActivity).screen<ResultStatusFragment>()
    }

    @Test
    fun cashIsWithdrawnFromTheHomesServicesAndItsAmountHeldFromTheBalance() {
        val a = fromHome("Withdraw money")
        val withdraw = a.screen<WithdrawMoneyFragment>().requireView()
        host.waitFor("the day's limit") { withdraw.findViewById<TextView>(R.id.tv_withdrawal_limit)!!.text.isNotEmpty() }
        withdraw.findViewById<EditText>(R.id.et_amount)!!.setText("20")
        idle()
        withdraw.findViewById<View>(R.id.btn_continue)!!.performClick()
        slideToPay(a)
        assertTrue(result(a).arguments!!.getBoolean(PaymentSummaryFragment.IS_TRANSACTION_SUCCESSFUL_BUNDLE_KEY))
        assertEquals(BigDecimal("30.000"), user.balance)
        assertEquals("20.0", user.records("cash-withdrawals").single()["amount"])
    }

}
