/*
 * Hosts the additional-information steps of the eKYC flow as a chain of fragments, each reporting
 * completion through one of the implemented interfaces. Every callback replaces the current
 * fragment with the next step, passes the received bundle along, and sets this activity as the new
 * fragment's listener. The path runs from employment status through optional employment details,
 * monthly income, income sources and the declaration, then an optional address step, then email
 * and signature. It ends either by returning a result to the caller or by opening
 * AuthorizedActivity on its result-status screen, and back presses walk the fragment back stack
 * first.
 */
package com.sollalix.ui.ekyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_ALL
import com.sollalix.util.GET_BOTH_CARD_OLD_KYC
import com.sollalix.util.PLASTIC_CARD_OLD_KYC
import com.sollalix.util.VIRTUAL_CARD_LIST
import com.sollalix.util.ekycStartingPointPreference

class EkycAdditionalInfoActivity : AuthorizedActivity(), EkycEmploymentStatusFragmentInterface,
    EkycEmploymentDetailsFragmentInterface, EkycMonthlyIncomeFragmentInterface,
    EkycIncomeSourceFragmentInterface, EkycDeclarationFragmentInterface,
    EkycAddressFragmentInterface, EkycEmailFragmentInterface, EkycSignatureFragmentInterface {
    public override fun hasOptionsMenu(): Boolean {
        return false
    }

    /**
     * The first step is the only one that passes false as the third replaceFragment argument;
     * every later step passes true.
     */
    override fun showMainFragment() {
        val ekycEmploymentStatusFragment = replaceFragment(
            EmploymentStatusFragment::class.java,
            null,
            false,
        )
        // The safe call skips setting the listener when replaceFragment returns null, and each
        // later step follows the same pattern.
        ekycEmploymentStatusFragment?.ekycEmploymentStatusFragmentInterface = this
    }

    override fun onEmployed(bundle: Bundle?) {
        val ekycEmploymentDetailsFragment = replaceFragment(
            EmploymentDetailsFragment::class.java,
            bundle,
            true,
        )
        ekycEmploymentDetailsFragment?.ekycEmploymentDetailsFragmentInterface = this
    }

    /**
     * Individuals skip the employment details step and go straight to monthly income, the same
     * screen that onDetailsGiven opens.
     */
    override fun onIndividual(bundle: Bundle?) {
        val ekycMonthlyIncomeFragment = replaceFragment(
            MonthlyIncomeFragment::class.java,
            bundle,
            true,
        )
        ekycMonthlyIncomeFragment?.ekycMonthlyIncomeFragmentInterface = this
    }

    override fun onDetailsGiven(bundle: Bundle?) {
        val ekycMonthlyIncomeFragment = replaceFragment(
            MonthlyIncomeFragment::class.java,
            bundle,
            true,
        )
        ekycMonthlyIncomeFragment?.ekycMonthlyIncomeFragmentInterface = this
    }

    override fun onMonthlyIncomeGiven(bundle: Bundle?) {
        val ekycIncomeSourcesFragment = replaceFragment(
            IncomeSourcesFragment::class.java,
            bundle,
            true,
        )
        ekycIncomeSourcesFragment?.ekycIncomeSourceFragmentInterface = this
    }

    override fun onIncomeSourceGiven(bundle: Bundle?) {
        val ekycDeclarationFragment = replaceFragment(
            KycDeclarationFragment::class.java,
            bundle,
            true,
        )
        ekycDeclarationFragment?.ekycDeclarationFragmentInterface = this
    }

    override fun onAddressGiven(bundle: Bundle?) {
        val ekycEmailFragment = replaceFragment(
            EmailFragment::class.java,
            bundle,
            true,
        )
        ekycEmailFragment?.ekycEmailFragmentInterface = this
    }

    /**
     * Reached from the declaration when no address was given. The address step then calls
     * onAddressGiven, which joins the declaration's other branch at the email step.
     */
    override fun onAddressNotGiven(bundle: Bundle?) {
        val ekycAddressFragment =
            replaceFragment(KycAddressFragment::class.java, bundle, true)
        ekycAddressFragment?.ekycAddressFragmentInterface = this
    }

    override fun onEmailGiven(bundle: Bundle?) {
        val ekycAddressFragment = replaceFragment(
            KycSignatureFragment::class.java,
            bundle,
            true,
        )
        ekycAddressFragment?.ekycSignatureFragmentInterface = this
    }

    /**
     * Leaves the flow early for the result-status screen of AuthorizedActivity. It copies the
     * bundle's entries into the intent extras when a bundle is present, then finishes so back does
     * not return to these steps.
     */
    override fun onUsCitizenCallback(bundle: Bundle?) {
        val intent = Intent(this, AuthorizedActivity::class.java)
        intent.putExtra(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT,
        )
        if (bundle !== null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        finish()
    }

    override fun onEkycDone(bundle: Bundle?) {
        // Set before either branch, so the flag is raised whether the flow returns a result or
        // opens the status screen.
        DASHBOARD_RELOAD_ALL = true
        // For these three starting points the activity shows a toast, returns RESULT_OK with
        // FROM_WHERE to its caller and closes, instead of opening the status screen.
        if (ekycStartingPointPreference == PLASTIC_CARD_OLD_KYC || ekycStartingPointPreference == GET_BOTH_CARD_OLD_KYC || ekycStartingPointPreference == VIRTUAL_CARD_LIST) {
            Toast.makeText(
                this,
                getString(R.string.ekyc_completed),
                Toast.LENGTH_SHORT,
            ).show()
            val intent = Intent()
            intent.putExtra("FROM_WHERE", ekycStartingPointPreference)
            setResult(Activity.RESULT_OK, intent)
            // Reset to -1 after it is copied into the intent, so a later run does not reuse this
            // starting point.
            ekycStartingPointPreference = -1
            finish()
        } else {
            val intent = Intent(this, AuthorizedActivity::class.java)
            intent.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT,
            )
            if (bundle !== null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onBackPressed() {
        val count: Int = supportFragmentManager.backStackEntryCount

        // With steps on the back stack, back returns one step; with none, the default handling
        // runs.
        if (count > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
