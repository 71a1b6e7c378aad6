/*
 * Lets the user change a plastic card's PIN: the bound view model holds the new and confirmation
 * PIN, and an error shows while they differ. Continue opens an OTP bottom sheet carrying the new
 * PIN. When the sheet reports a verified OTP, an alert says the PIN was updated. Confirming the
 * alert sets the dashboard reload flags, opens AuthorizedActivity on the success result screen and
 * finishes this activity. The view model must be assigned in onViewCreated before the listeners
 * and observers are attached.
 */
package com.sollalix.cards.plasticcards.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.cards.plasticcards.dialog.OtpBottomSheet
import com.sollalix.cards.plasticcards.dialog.PlasticCardActivationBottomSheetInterface
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentChangePlasticCardPinBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DASHBOARD_RELOAD_CARDS
import com.sollalix.util.visible
import javax.inject.Inject

class ChangePlasticCardPinFragment : AbstractFragment() {

    private lateinit var binding: FragmentChangePlasticCardPinBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onViewCreated; every use goes through safe calls, so any earlier use does nothing
     * instead of throwing.
     */
    private var plasticCardChangePinViewModel: PlasticCardChangePinViewModel? = null

    override fun getTitleResource(): Int {
        return R.string.change_pin_code
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, getFragmentLayoutId(), container, false)
        // Ties binding updates to the view lifecycle, so observed values stop updating the layout
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        plasticCardChangePinViewModel =
            ViewModelProvider(this, viewModelFactory)[PlasticCardChangePinViewModel::class.java]
        binding.viewModel = plasticCardChangePinViewModel
        setOnClickListeners()
        setTextObservers()
    }

    private fun setOnClickListeners() {
        binding.btnContinue.setOnClickListener {
            showOtpBottomSheet()
        }
    }

    private fun setTextObservers() {
        // Only confirmPin is observed, so editing newPin after the confirmation does not update
        // the error until confirmPin changes again.
        plasticCardChangePinViewModel?.confirmPin?.observe(
            viewLifecycleOwner,
            Observer { updatePinErrorVisibility(it) }
        )
    }

    // Shows the error while the confirmation differs from the new PIN
    private fun updatePinErrorVisibility(enteredPin: String?) {
        val newPin = plasticCardChangePinViewModel?.newPin?.value
        // Nullable comparison: null and null hide the error, while "1234" against "123" shows it.
        binding.tvErrorPin.visible(enteredPin != newPin)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_change_plastic_card_pin
    }

    private fun showOtpBottomSheet() {
        val bundle = Bundle()
        // May be null if nothing was entered, and the bundle then stores null under "pin".
        val pin = plasticCardChangePinViewModel?.newPin?.value
        bundle.putString("pin", pin)

        val fragment =
            OtpBottomSheet.newInstance(
                bundle,
                300,
                object : PlasticCardActivationBottomSheetInterface {
                    override fun onOtpVerified(code: Int, data: Bundle?, message: String?) {

                        // Returns null if the fragment is no longer attached, and then no dialog
                        // appears; the code, data and message arguments are ignored.
                        activity?.let {
                            val dialogBuilder = AlertDialogFactory.create(it, false)
                            dialogBuilder.apply {
                                setTitle(getString(R.string.card_pin_updated))
                                setMessage(getString(R.string.insert_card_after_change_pin))
                                setIcon(R.drawable.ic_warning)
                                setButton(
                                    DialogInterface.BUTTON_POSITIVE,
                                    getString(R.string.ok),
                                    DialogInterface.OnClickListener(::onPinChangeDialogConfirmed)
                                )
                                show()
                            }
                        }
                    }

                    // Closing the sheet without verifying leaves the user on this screen with the
                    // entered values intact.
                    override fun onClose() {
                    }
                }
            )
        fragment.show(parentFragmentManager, "OtpBottomSheet")
    }

    private fun onPinChangeDialogConfirmed(di: DialogInterface, i: Int) {
        // Dismissed first so the dialog does not remain attached to an activity that is about to
        // finish.
        di.dismiss()
        // Both flags are set before the new activity starts, so they already hold true when it
        // starts.
        DASHBOARD_RELOAD_BALANCE = true
        DASHBOARD_RELOAD_CARDS = true
        val activityIntent = Intent(activity, AuthorizedActivity::class.java).apply {
            putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
            )
            putExtras(
                ResultStatusFragment.successBundle(
                    getString(R.string.congratulations),
                    getString(R.string.plastic_card_pin_change_success)
                )
            )
        }
        startActivity(activityIntent)
        // Finishing removes this screen from the back stack, so Back from the result screen does
        // not return to PIN entry.
        activity?.finish()
    }
}
