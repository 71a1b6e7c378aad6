/*
 * Shows the first step of plastic card activation, where the user types the last four digits of
 * the card. The fragment binds its layout to a PlasticCardActivationViewModel and opens an info
 * dialog from the info icon. It shows or hides an error as the typed digits change, comparing them
 * with the last four digits of the virtual card number in plasticCardApplicationStatusResponse. On
 * confirm it tells the host through Last4DigitsFragmentStep1Interface.
 */
package com.sollalix.cards.plasticcards.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.sollalix.cards.plasticcards.dialog.PlasticCardLastDigitInfoDialog
import com.sollalix.cards.plasticcards.utils.getCardLast4Digit
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationViewModel
import com.sollalix.di.Injectable
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentLast4DigitsStep1Binding
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.visible

import javax.inject.Inject

class Last4DigitsFragmentStep1 : Fragment(), Injectable {

    /**
     * The host sets this listener. While it is null, pressing confirm has no effect.
     */
    var last4DigitsFragmentStep1Interface: Last4DigitsFragmentStep1Interface? = null

    private var plasticCardActivationViewModel: PlasticCardActivationViewModel? = null

    private lateinit var binding: FragmentLast4DigitsStep1Binding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_last_4_digits_step1,
            container,
            false
        )
        // The binding needs a lifecycle owner so that LiveData used in the layout updates the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and is created only after injection has set
        // viewModelFactory. It must be assigned before setTextObservers, or the safe calls there
        // register no observer.
        plasticCardActivationViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(PlasticCardActivationViewModel::class.java)
        binding.viewModel = plasticCardActivationViewModel
        setOnClickListeners()
        setTextObservers()
    }

    private fun setOnClickListeners() {
        binding.ivInfo.setOnClickListener {
            showLastDigitInfoDialog(this, it)
        }
        binding.btnConfirm.setOnClickListener {
            notifyDigitsEntered(this, it)
        }
    }

    private fun setTextObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the callback never touches a binding whose view is gone.
        plasticCardActivationViewModel
            ?.cardDigits
            ?.observe(
                viewLifecycleOwner,
                {
                    updateCardDigitsError(this, it)
                }
            )
    }

    private companion object {
        fun showLastDigitInfoDialog(step1Fragment: Last4DigitsFragmentStep1, it: View) {
            PlasticCardLastDigitInfoDialog.newInstance().show(
                step1Fragment.parentFragmentManager,
                "PlasticCardLastDigitInfoDialog"
            )
        }

        /**
         * Confirm only forwards the event. It does not check the typed digits.
         */
        fun notifyDigitsEntered(step1Fragment: Last4DigitsFragmentStep1, view: View) {
            step1Fragment.last4DigitsFragmentStep1Interface?.onDigitsEntered()
        }

        fun updateCardDigitsError(step1Fragment: Last4DigitsFragmentStep1, cardDigits: String?) {
            // The error stays visible until the typed text equals the card's last four digits. For
            // example, a partial entry such as "12" keeps it shown until all four digits match.
            step1Fragment.binding.tvErrorCardDigits.visible(
                cardDigits != getCardLast4Digit(plasticCardApplicationStatusResponse?.virtualCardDetail?.virtualCardPan)
            )
        }
    }
}
