/*
 * Drives the second step of plastic card activation: the user types a six-digit code into
 * pvConfirmation, which enables the confirm button, and confirming hands that code to the view
 * model as an approval body. On view creation the fragment registers observers on two view-model
 * LiveData streams, one for the code (re)send response and one for the approval response, then
 * immediately asks for a code. Both observers map each resource status to the same loading flag
 * and error dialogs. A successful approval saves the returned pin and passes the response to the
 * host through otpFragmentStep2Interface.
 */
package com.sollalix.cards.plasticcards.activate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.dto.PlasticCardOtpJSONBody
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel
import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.di.Injectable
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentOtpStep2Binding
import com.sollalix.util.autoCleared
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.showErrorMessageDialog
import com.sollalix.util.showInternetDialog
import com.sollalix.util.showMaintenanceErrorDialog
import com.sollalix.util.showSessionExpiredErrorDialog
import javax.inject.Inject

class OtpFragmentStep2 : Fragment(), Injectable {
    private var plasticCardActivationBottomSheetViewModel: PlasticCardActivationBottomSheetViewModel? =
        null
    private var binding: FragmentOtpStep2Binding by autoCleared()
    /**
     * Set by the host; while it is null, a successful approval still saves the pin but nothing is
     * told about it.
     */
    var otpFragmentStep2Interface: OtpFragmentStep2Interface? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_otp_step2, container, false
        )
        // Needed for data binding to observe LiveData used in the layout; without it such values
        // would not refresh the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment rather than its activity, so the view model and its responses
        // live and die with this fragment instance.
        plasticCardActivationBottomSheetViewModel =
            ViewModelProvider(this, viewModelFactory).get(PlasticCardActivationBottomSheetViewModel::class.java)
        binding.viewModel = plasticCardActivationBottomSheetViewModel
        setLayout()
        setOnClickListeners()
        // Both observers are attached before fetchOtp, so the loading state and result of the
        // first code request already have a handler.
        setResendActivateOtpObserver()
        setApproveActivatePrepaidCardObserver()
        fetchOtp()
    }

    private fun fetchOtp() {
        plasticCardActivationBottomSheetViewModel?.setPlasticCardActivateJSONBody(PrepaidCardRequiredDataJSONBody(2))
    }

    private fun setApproveActivatePrepaidCardObserver() {
        plasticCardActivationBottomSheetViewModel?.plasticCardApproveActivateResponse
            ?.observe(viewLifecycleOwner) { onApproveActivateResult(it) }
    }

    /**
     * A null resource has a null status and falls into the else branch, which hides the spinner
     * and, with no data to read a message from, shows the maintenance dialog.
     */
    private fun onApproveActivateResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                showResendLoading(false)
                val plasticCardApproveActivateResponse: PlasticCardApproveActivateResponse? =
                    resource.data as PlasticCardApproveActivateResponse?
                plasticCardApproveActivateResponse?.errorMessage?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                // store pin to preferences temporarily
                PreferencesUtil.setStringValue("temp_pin", plasticCardApproveActivateResponse?.pin)
                // The pin is saved under temp_pin before the callback so the host can read it
                // there; a null response or pin is passed to setStringValue as null.
                otpFragmentStep2Interface?.onApproved(plasticCardApproveActivateResponse)

            }

            Status.RESET -> {
                // nothing to do on reset
            }

            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
            }

            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
            }

            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
            }

            Status.LOADING -> {
                showResendLoading(true)
            }

            else -> {
                // Any status not matched above ends here: the server's errorMessage is shown if
                // the response carries one, otherwise the maintenance dialog.
                showResendLoading(false)
                val errMsg = (resource?.data as PlasticCardApproveActivateResponse?)?.errorMessage
                if (errMsg != null) {
                    activity?.let {
                        showErrorMessageDialog(
                            it,
                            errMsg
                        )
                    }
                } else
                    activity?.let { showMaintenanceErrorDialog(it) }
            }
        }
    }

    private fun setLayout() {
        binding.pvConfirmation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                plasticCardActivationBottomSheetViewModel?.otpCode?.value =
                    editable?.toString()
                // Only an exact length of six enables confirming: five digits or a cleared field
                // disables it, and a null editable gives a null length, which also disables it.
                binding.btnConfirm.isEnabled = editable?.length == 6
                binding.executePendingBindings()
            }
        })
    }

    private fun setOnClickListeners() {
        binding.btnConfirm.setOnClickListener { view -> onConfirmClick(view) }
        binding.tvResendCode.setOnClickListener { view ->
            // resend code
            onResendCodeClick(view)
        }
    }

    private fun onConfirmClick(view: View) {
        val otpCode: String? = plasticCardActivationBottomSheetViewModel?.otpCode?.value
        // Checked again here because the button state only mirrors the text; a null or
        // non-six-character code shows an error and sends nothing.
        if (otpCode == null || otpCode.length != 6) {
            activity?.let { showErrorMessageDialog(it, getString(R.string.enter_valid_otp)) }
            return
        }
        // The otp is read back from the view model rather than from the checked local, and
        // cardType uses the same value 2 as the code request bodies.
        plasticCardActivationBottomSheetViewModel?.setPlasticCardApproveActivateJSONBody(
            PlasticCardOtpJSONBody().apply {
                otp = plasticCardActivationBottomSheetViewModel?.otpCode?.value
                cardType = 2
            }
        )
    }

    /**
     * Sends the same body as fetchOtp, so the first request and a resend reach the view model the
     * same way.
     */
    private fun onResendCodeClick(view: View) {
        plasticCardActivationBottomSheetViewModel?.setPlasticCardActivateJSONBody(
            PrepaidCardRequiredDataJSONBody(
                2
            )
        )
    }

    private fun setResendActivateOtpObserver() {
        plasticCardActivationBottomSheetViewModel?.plasticCardActivateResponse?.observe(viewLifecycleOwner) { resource ->
            onResendActivateOtpResult(resource)
        }
    }

    /**
     * Mirrors onApproveActivateResult but reads data as BaseResponse; a successful resend only
     * toasts a server message if present and leaves the entered code and button state untouched.
     */
    private fun onResendActivateOtpResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                showResendLoading(false)
                val errorMessage = (resource.data as BaseResponse?)?.errorMessage
                errorMessage?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
            }

            Status.LOADING -> {
                showResendLoading(true)
            }

            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
            }

            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
            }

            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
            }

            Status.RESET -> {
                // nothing to do on reset
            }

            else -> {
                showResendLoading(false)
                val errMsg = (resource?.data as BaseResponse?)?.errorMessage
                if (errMsg != null) {
                    activity?.let {
                        showErrorMessageDialog(
                            it,
                            errMsg
                        )
                    }
                } else
                    activity?.let { showMaintenanceErrorDialog(it) }
            }
        }
    }

    /**
     * Shared by both observers, so a pending resend and a pending approval drive one loading flag,
     * and whichever finishes first clears it.
     */
    private fun showResendLoading(show: Boolean) {
        binding.isLoading = show
        binding.executePendingBindings()
    }
}
