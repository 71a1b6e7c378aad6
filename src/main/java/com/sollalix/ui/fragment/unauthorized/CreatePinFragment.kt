/*
 * Collects a new four-digit PIN and hands it on to PINFragment. onViewCreated sets the title,
 * relabels the PIN layout and disables its verify button. It then attaches the watcher that
 * enables verify only at exactly four characters, and the click handler that writes the PIN into
 * this fragment's own arguments under CREATED_PIN before replacing the screen with PINFragment.
 * onResume empties the field each time the screen comes back.
 */
package com.sollalix.ui.fragment.unauthorized

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.PinView

class CreatePinFragment : AbstractFragment() {

    /**
     * init the create pin layout
     */
    private fun setUpCreatePinLayout() {
        requireView().findViewById<Button>(R.id.btn_verify)!!.setText(R.string.verify)
        requireView().findViewById<TextView>(R.id.tv_stc_pin_sub_title)!!.setText(R.string.create_your_4_digit_pin)
        // Starts disabled so verify cannot be pressed before the watcher set up next sees four
        // characters.
        requireView().findViewById<Button>(R.id.btn_verify)!!.isEnabled = false
    }

    /**
     * set the pin text watcher
     */
    private fun setPinTextWatcher() {
        requireView().findViewById<PinView>(R.id.my_pin)!!.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly 4 enables verify; 3 or 5 characters disable it, and so
                // does a null Editable.
                requireView().findViewById<Button>(R.id.btn_verify)!!.isEnabled = s != null && s.length == 4
            }
        })
    }

    /**
     * Set the next button on click listener
     */
    private fun setNextButtonOnClickListener() {
        requireView().findViewById<Button>(R.id.btn_verify)!!.setOnClickListener { view ->
            onNextButtonClicked(view)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing fires the watcher with length 0, so verify is disabled again whenever the user
        // returns to this screen.
        requireView().findViewById<PinView>(R.id.my_pin)!!.text?.clear()
    }
    /**
     * method clicked when the user clicks on next button
     * @param view clicked view
     */
    private fun onNextButtonClicked(view: View) {
        // The PIN is added to the existing arguments bundle, so PINFragment gets it along with
        // every key passed to this screen; when arguments is null the click does nothing.
        arguments?.let {
            it.putString(CREATED_PIN, requireView().findViewById<PinView>(R.id.my_pin)!!.text.toString())
            replaceFragment(PINFragment::class.java, it, true)
        }
    }

    override fun getTitleResource(): Int = R.string.registration

    override fun getFragmentLayoutId(): Int = R.layout.pin_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setUpCreatePinLayout()
        setPinTextWatcher()
        setNextButtonOnClickListener()
    }

    companion object {
        const val CREATED_PIN = "created_pin"
    }
}
