/*
 * Lets the user type a beneficiary channel's activation code and submit it, or ask for a new code.
 * The account type, beneficiary id and channel come from the fragment arguments, plus a flag that
 * requests a new code as soon as the screen opens. Clicks put request bodies on the shared
 * BeneficiaryActivationViewModel. Its two response LiveData are observed with the view lifecycle
 * and handled by companion functions that drive the progress dialog, the error dialogs and
 * navigation to ResultStatusFragment. The verify button is enabled only while the code field holds
 * exactly six characters.
 */
package com.sollalix.efts.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.SadadSettings
import com.sollalix.efts.rest.dto.request.ActivateBeneficiaryChannelRequestJSONBody
import com.sollalix.efts.rest.dto.request.ReGenerateBeneficiaryOTPRequestJSONBody
import com.sollalix.efts.rest.dto.response.ReGenerateBeneficiaryOTPResponse
import com.sollalix.efts.viewmodel.BeneficiaryActivationViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.PinView
import javax.inject.Inject

/**
 * Callers must build the arguments bundle with these same keys; a missing string key yields null
 * in the request bodies.
 */
private const val beneficiaryIdBundleKey = "beneficiary-id-bundle-key"
private const val accountTypeBundleKey = "account-type-bundle-key"
private const val beneficiaryChannelBundleKey = "beneficiary-channel-bundle-key"
/**
 * Read with getBoolean, so an absent key counts as false and no code is requested on open.
 */
private const val isRegenerateOtpBundleKey = "regenerate-otp-beneficiary-channel-bundle-key"

class BeneficiaryOTPFragment : AbstractFragment() {

    /**
     * The viewModels delegate reads this factory lazily on first use of the view model, so it must
     * be injected before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val beneficiaryActivationViewModel: BeneficiaryActivationViewModel by viewModels {
        viewModelFactory
    }

    override fun getFragmentLayoutId() = R.layout.sms_verification_fragment_v2

    override fun getTitleResource() = R.string.activation_code_title

    /**
     * Listeners and observers are wired before the optional regenerate call at the end, so that
     * call's response meets an observer already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getString(R.string.verification))
        showProgressDialog(false)
        setActivationMessage()
        setOnClickListeners()
        validation()
        setActivateBeneficiaryChannelObserver()
        reGenerateBeneficiaryOTPObserver()
        setVerifyButtonStatus()
        callRegenerateOTPForExistingChannel()
    }

    private fun callRegenerateOTPForExistingChannel() {
        val isReGenerateNewActivationCode = arguments?.getBoolean(isRegenerateOtpBundleKey) ?: false
        if (isReGenerateNewActivationCode) {
            reGenerateBeneficiaryOTP()
        }
    }

    /**
     * The layout's sign-in button serves as the verify button; its label is replaced, and it
     * starts disabled unless the field already holds six characters.
     */
    private fun setVerifyButtonStatus() {
        requireView().findViewById<Button>(R.id.btn_sign_in)!!.text = getString(R.string.verify)
        requireView().findViewById<Button>(R.id.btn_sign_in)!!.isEnabled =
            isCodeFilled()
    }

    private fun setOnClickListeners() {
        requireView().findViewById<Button>(R.id.btn_sign_in)!!.setOnClickListener {
            activateBeneficiary()
        }

        requireView().findViewById<TextView>(R.id.generateNewActivationCodeView)!!.setOnClickListener {
            reGenerateBeneficiaryOTP()
        }
    }

    /**
     * The fields are rebuilt from the arguments on each call. The outcome arrives through
     * reGenerateBeneficiaryOTPResponse and is handled in handleReGenerateOtpResource.
     */
    private fun reGenerateBeneficiaryOTP() {
        beneficiaryActivationViewModel.setRequestReGenerateBeneficiaryOTPJSONBody(
            ReGenerateBeneficiaryOTPRequestJSONBody(
                arguments?.getString(accountTypeBundleKey),
                arguments?.getString(beneficiaryIdBundleKey),
                arguments?.getString(beneficiaryChannelBundleKey)
            )
        )
    }

    /**
     * Re-evaluated after every edit, so typing the sixth character enables the button and deleting
     * one disables it again.
     */
    private fun validation() {
        requireView().findViewById<PinView>(R.id.activation_code)!!.addTextChangedListener(object :
            CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                requireView().findViewById<Button>(R.id.btn_sign_in)!!.isEnabled =
                    isCodeFilled()
            }
        })
    }

    /**
     * Only a length of exactly 6 passes; 5 or 7 characters give false, and null text compares null
     * with 6 and also gives false.
     */
    private fun isCodeFilled(): Boolean {
        return requireView().findViewById<PinView>(R.id.activation_code)!!.text?.length == 6
    }

    private fun setActivationMessage() {
        requireView().findViewById<TextView>(R.id.activationMessage)!!.text =
            getString(R.string.activation_message, SadadSettings.getPhoneNumber())
    }

    /**
     * Sends the same three argument values as the regenerate request plus the typed code; the
     * button only fires when enabled, so the code then has six characters.
     */
    private fun activateBeneficiary() {
        beneficiaryActivationViewModel.setRequestActivateBeneficiaryChannelJSONBody(
            ActivateBeneficiaryChannelRequestJSONBody(
                arguments?.getString(accountTypeBundleKey),
                arguments?.getString(beneficiaryIdBundleKey),
                arguments?.getString(beneficiaryChannelBundleKey),
                requireView().findViewById<PinView>(R.id.activation_code)!!.text?.toString()
            )
        )
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the view, so updates stop once
     * the view is destroyed.
     */
    private fun setActivateBeneficiaryChannelObserver() {
        beneficiaryActivationViewModel.beneficiaryChannelActivateResponse.observe(viewLifecycleOwner) {
            handleActivateChannelResource(
                this@BeneficiaryOTPFragment,
                it
            )
        }
    }

    private fun reGenerateBeneficiaryOTPObserver() {
        beneficiaryActivationViewModel.reGenerateBeneficiaryOTPResponse.observe(viewLifecycleOwner) {
            handleReGenerateOtpResource(
                this@BeneficiaryOTPFragment,
                it
            )
        }
    }

    /**
     * These handlers take the fragment as a parameter rather than capturing it, and reach its
     * dialogs and navigation through that reference.
     */
    companion object {
        @JvmStatic
        private fun handleActivateChannelResource(
            fragment: BeneficiaryOTPFragment,
            resource: Resource<BaseResponse>?
        ) {
            // A null resource has a null status and falls to the else branch.
            when (resource?.status) {
                Status.LOADING -> {
                    fragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    val baseResponse = resource.data
                    // errorCode 0 opens the result screen marked successful. A nonzero code with a
                    // message opens it marked failed. A nonzero code with a null message leaves
                    // the user here with no dialog, as does null data.
                    baseResponse?.let { it ->
                        val bundle = Bundle()
                        // The result screen is shown when the response carries a message or a success code
                        if (it.errorMessage != null || it.errorCode == 0) {
                            if (it.errorCode == 0) {
                                bundle.putBoolean("is_transaction_successful_bundle_key", true)
                            } else {
                                bundle.putBoolean("is_transaction_successful_bundle_key", false)
                            }
                            // Passes false as the third replaceFragment argument, alongside the
                            // bundle holding the success flag.
                            fragment.apply {
                                replaceFragment(
                                    ResultStatusFragment::class.java, bundle, false
                                )
                            }
                        }
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }

                // RESET changes nothing, so the progress dialog keeps its current state.
                Status.RESET -> { /* do nothing */
                }
                else -> {
                    // Covers the remaining statuses and a null resource. The server's errorMessage
                    // is shown when present; otherwise the maintenance dialog is shown.
                    fragment.showProgressDialog(false)
                    resource?.data?.let { dataResponse ->
                        dataResponse.errorMessage?.let { message ->
                            fragment.showErrorMessageDialog(
                                message
                            )
                        } ?: fragment.showMaintenanceErrorDialog()
                    } ?: fragment.showMaintenanceErrorDialog()
                }
            }
        }

        @JvmStatic
        private fun handleReGenerateOtpResource(
            fragment: BeneficiaryOTPFragment,
            resource: Resource<ReGenerateBeneficiaryOTPResponse>?
        ) {
            // Follows the same status order as handleActivateChannelResource, except that success
            // needs no navigation.
            when (resource?.status) {
                Status.LOADING -> {
                    fragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    // Clearing the field fires the text watcher, which disables the verify button
                    // until six new characters are typed.
                    fragment.requireView().findViewById<PinView>(R.id.activation_code)!!.text?.clear()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }

                Status.RESET -> { /* do nothing */
                }
                else -> {
                    // Same fallback as in activation: show the server message if the data carries
                    // one, otherwise the maintenance dialog.
                    fragment.showProgressDialog(false)
                    resource?.data?.let { dataResponse ->
                        dataResponse.errorMessage?.let { message ->
                            fragment.showErrorMessageDialog(
                                message
                            )
                        } ?: fragment.showMaintenanceErrorDialog()
                    } ?: fragment.showMaintenanceErrorDialog()
                }
            }
        }
    }
}
