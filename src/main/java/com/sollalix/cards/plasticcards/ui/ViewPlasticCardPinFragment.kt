/*
 * Shows a plastic card's PIN, decrypted from the "pin" argument, next to the last four digits of
 * the stored virtual card PAN, and returns to the previous screen on confirm.
 */
package com.sollalix.cards.plasticcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollalix.cards.plasticcards.utils.getCardLast4Digit
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentViewPlasticCardPinBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.CryptoHelper
import com.sollalix.util.getPlasticCardApplicationStatusResponse

class ViewPlasticCardPinFragment : AbstractFragment() {

    private lateinit var binding: FragmentViewPlasticCardPinBinding

    override fun getFragmentLayoutId(): Int = R.layout.fragment_view_plastic_card_pin

    override fun getTitleResource(): Int = R.string.view_pin_code

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created only once per fragment instance, so a recreated view reuses the
        // same root and its already bound values.
        if (!this::binding.isInitialized) {
            binding = FragmentViewPlasticCardPinBinding.inflate(
                inflater,
                container,
                false
            )
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any decryption exception is printed, and the PIN is shown as an empty string instead of
        // failing the screen.
        binding.pin = try {
            CryptoHelper.decrypt(arguments?.getString("pin"))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // The card number comes from the saved application status response, not from the
        // arguments. A missing response or detail passes null to getCardLast4Digit.
        binding.cardNumber = getCardLast4Digit(
            getPlasticCardApplicationStatusResponse()?.virtualCardDetail?.virtualCardPan
        )

        setActionBarTitle(getTitleResource())
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.btnConfirm.setOnClickListener { popBackStack() }
    }
}
