/*
 * Shows the decrypted card PIN in the last activation step and passes the confirm tap to its
 * listener. The PIN arrives through setLayout, which keeps it in a field and also writes it to the
 * binding when the view exists. onViewCreated binds that field, so the order of view creation and
 * PIN delivery does not matter.
 */
package com.sollalix.cards.plasticcards.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentShowPinStep3Binding
import com.sollalix.util.CryptoHelper
import com.sollalix.util.PreferencesUtil

class ShowPinFragmentStep3 : Fragment() {
    /**
     * Null until onCreateView; every use goes through ?. so calls made before the view exists skip
     * the binding.
     */
    private var binding: FragmentShowPinStep3Binding? = null
    var pin: String? = null
    var showPinFragmentStep3Interface: ShowPinFragmentStep3Interface? = null

    companion object {
        const val PIN = "PIN"
    }

    private fun setOnClickListeners() {
        binding?.btnConfirm?.setOnClickListener {
            onConfirmClicked()
        }
    }

    private fun onConfirmClicked() {
        showPinFragmentStep3Interface?.onConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_pin_step3, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks up a PIN that setLayout stored before the view was inflated.
        binding?.pin = pin
        setOnClickListeners()
    }

    fun setLayout(pin: String?) {
        // Falls back to the locally stored PIN when the given one cannot be decrypted
        val decrypted = try {
            CryptoHelper.decrypt(pin)
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback reads the value stored under "temp_pin" and decrypts it, and a null
            // result here becomes an empty string.
            CryptoHelper.decrypt(PreferencesUtil.getStringValue("temp_pin")) ?: ""
        }
        this.pin = decrypted
        binding?.pin = decrypted
        // Applies the new PIN to the view at once rather than on the next frame.
        binding?.executePendingBindings()
    }
}
