package com.sollalix.older

import android.content.Intent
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
}
