/*
 * Takes a second entry of the PIN, stores it through SadadSettings.setUserPin and moves on to
 * UntrustedDeviceFragment with the incoming arguments. The view comes from a data-binding
 * inflation in onCreateView, so binding must be assigned there before onViewCreated registers the
 * text watcher and the click handler that both use it.
 */
package com.sollalix.ui.fragment.unauthorized

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sollalix.SadadSettings
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPinConfirmationBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared

class PinConfirmationFragment : AbstractFragment() {
    private var binding by autoCleared<FragmentPinConfirmationBinding>()

    private fun pinTextChangeListener() {
        binding.pvConfirmation.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // More than three characters enables next: with 4 it is enabled and the
                    // keyboard hides, with 3 it is disabled. A null Editable leaves the button as
                    // it was.
                    if (it.length > 3) {
                        binding.btnNext.isEnabled = true
                        hideKeyboard()
                    } else {
                        binding.btnNext.isEnabled = false
                    }
                }
            }
        })
    }

    /**
     * open a next fragment
     */
    private fun setOnClickListeners() {
        binding.btnNext.setOnClickListener { view ->
            onConfirmButtonClicked(view)
        }
    }

    private fun onConfirmButtonClicked(view: View) {
        // Saves whatever the field holds at click time; the watcher only ensures it has at least
        // four characters.
        SadadSettings.setUserPin(binding.pvConfirmation.text.toString())
        replaceFragment(UntrustedDeviceFragment::class.java, arguments, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment system attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false,
        )
        // Ties the binding's observers to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        pinTextChangeListener()
        setOnClickListeners()
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_pin_confirmation

    override fun getTitleResource(): Int = R.string.confirm_your_stc_pay_pin
}
