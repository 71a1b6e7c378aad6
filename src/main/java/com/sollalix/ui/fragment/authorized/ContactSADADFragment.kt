/*
 * Contact screen with two call buttons and one email button. Each call button reads a number from
 * string resources and passes it to callNumber. callNumber opens the dialer with that number
 * filled in, rather than placing the call. The email button builds a send intent with the address
 * and subject from resources and shows it through a chooser.
 */
package com.sollalix.ui.fragment.authorized

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

class ContactSADADFragment : AbstractFragment() {

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_contact_us
    }

    override fun getTitleResource(): Int {
        return R.string.contact_SADAD
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()

        val callVivaLayout = view.findViewById<ConstraintLayout>(R.id.btn_call_viva)
        val callSadadLayout = view.findViewById<ConstraintLayout>(R.id.btn_call_sadad)
        // The !! throws at view creation if the layout lacks one of these ids.
        callVivaLayout!!.setOnClickListener { onVivaCallClick() }
        callSadadLayout!!.setOnClickListener { onSadadCallClick() }

        val emailLayout = view.findViewById<ConstraintLayout>(R.id.btn_email)
        emailLayout!!.setOnClickListener { onEmailClick() }
    }

    private fun onVivaCallClick() {
        val mobileNumber = getString(R.string.number_124)
        callNumber(mobileNumber)
    }

    private fun onSadadCallClick() {
        val mobileNumber = getString(R.string.number_80008338)
        callNumber(mobileNumber)
    }

    private fun callNumber(mobileNumber: String?) {
        if (mobileNumber == null) return
        // ACTION_DIAL only opens the dialer, so no call permission is needed and the user must
        // press call.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$mobileNumber")
        try {
            // With no attached activity, the safe call skips the dial silently.
            activity?.startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // No dialer is available, so nothing is opened.
        }
    }

    private fun onEmailClick() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL takes an array of recipient addresses, not a single string.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.email_sadad)))
        // The subject uses the app_name string from the fr.welvivik.sdk module's resources, not
        // this module's.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(fr.welvivik.sdk.R.string.app_name))
        emailIntent.type = "text/html"
        // The chooser lists the apps that accept the send intent, with "Send mail" as its title.
        startActivity(Intent.createChooser(emailIntent, "Send mail"))
    }
}
