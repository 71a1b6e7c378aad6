/*
 * Runs the activation-code (OTP) screen for binding or unbinding a device. When the view is
 * created it asks the server for a code tied to the stored phone number, device id and user pin.
 * It shows a message naming the phone number and enables sign-in only once six characters are
 * entered. Sign-in sends the entered code for verification, and the regenerate view requests a new
 * code. Both calls hand their Resource results to the UI thread, where a when over status drives
 * progress and error dialogs. A successful verification stores the code in the shared
 * activationCode and moves to the binding or security-question screen.
 */
package com.sollalix.ui.fragment.authorized

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.sollalix.SadadSettings
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcUserApiService
import com.sollalix.rest.dto.request.BindUnbindActivationCodeJSONBody
import com.sollalix.rest.dto.request.VerifyBindUnbindActivationCode
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.util.PinView
import android.widget.TextView
import android.widget.Button
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.unauthorized.DeviceBindingFragment
import com.sollalix.util.Constants
import com.sollalix.util.activationCode
import com.sollalix.util.selectedSecurityQuestion
import javax.inject.Inject

class DeviceBindingOTPFragment : AbstractFragment() {

    // The views that kotlinx.android.synthetic gave this screen.
    private val activation_code: PinView get() = requireView().findViewById<PinView>(R.id.activation_code)!!
    private val activationMessage: TextView get() = requireView().findViewById<TextView>(R.id.activationMessage)!!
    private val btn_sign_in: Button get() = requireView().findViewById<Button>(R.id.btn_sign_in)!!
    private val generateNewActivationCodeView: TextView get() = requireView().findViewById<TextView>(R.id.generateNewActivationCodeView)!!
    /**
     * Must be injected before onViewCreated, because a code request is sent there right away.
     */
    @Inject
    lateinit var stcUserApiService: StcUserApiService

    override fun getFragmentLayoutId(): Int = R.layout.sms_verification_fragment_v2

    override fun getTitleResource(): Int = R.string.activation_code_title

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The first code request is sent as soon as the screen opens. The watcher and click
        // listeners are attached only afterwards, so the button keeps its layout state until the
        // first text change.
        bindUnbindActivationCode()
        setActivationMessage()
        validation()
        setOnClickListeners()
    }

    /**
     * Calls [StcUserApiService.bindUnBindActivationCode] to get the activation code
     */
    private fun bindUnbindActivationCode() {
        stcUserApiService
            .bindUnBindActivationCode(
                BindUnbindActivationCodeJSONBody(
                    SadadSettings.getPhoneNumber(),
                    deviceId(),
                    SadadSettings.getUserPin(),
                ).getGson(),
            ).process { resource ->
                activity?.runOnUiThread {
                    handleBindUnbindResult(resource)
                }
            }
    }

    private fun isCodeFilled(): Boolean {
        val pinViewText: Editable? = activation_code.text
        // Exactly six characters enable sign-in, for example "123456" gives true, while "12345",
        // seven characters or null text give false.
        return pinViewText != null && pinViewText.length == 6
    }

    /**
     * Set the text for [activationMessage]
     */
    private fun setActivationMessage() {
        activationMessage.text =
            getString(
                R.string.activation_message,
                SadadSettings.getPhoneNumber(),
            )
    }

    /**
     * Register @onCLick listener to the required views
     */
    private fun setOnClickListeners() {
        btn_sign_in.setOnClickListener { verifyBindUnbindActivationCode() }
        generateNewActivationCodeView.setOnClickListener { bindUnbindActivationCode() }
    }

    private fun validation() {
        activation_code.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, so the keyboard is hidden each time the text reaches six
                // characters.
                if (isCodeFilled()) {
                    btn_sign_in.isEnabled = true
                    hideKeyboard()
                } else {
                    btn_sign_in.isEnabled = false
                }
            }
        })
    }

    /**
     * Calls [StcUserApiService.verifyBindUnbindActivation] to check if the entered verification
     * code is correct or not
     */
    private fun verifyBindUnbindActivationCode() {
        // The code is read at tap time, so null text is sent as a null code.
        val pinViewText: Editable? = activation_code.text
        stcUserApiService
            .verifyBindUnbindActivation(
                VerifyBindUnbindActivationCode(
                    SadadSettings.getPhoneNumber(),
                    deviceId(),
                    pinViewText?.toString(),
                ).getGson(),
            ).process { resource ->
                activity?.runOnUiThread {
                    handleVerifyActivationResult(resource)
                }
            }
    }

    /**
     * Handles the view according to resource.status for bind device key request
     * @param resource [Resource] - Contains result of bindUnbindActivationCode
     */
    private fun handleBindUnbindResult(resource: Resource<out BaseResponse?>?) {
        when (resource?.status) {
            Status.LOADING -> {
                // Progress for code generation is shown through fragmentListener with its own
                // message. If the listener is null, no progress is shown, but later states still
                // hide it through showProgressDialog(false).
                fragmentListener?.showHideProgress(true, R.string.generating_activation_code)
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(resource.message)
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }
            // RESET leaves the progress and any dialogs unchanged.
            Status.RESET -> {
            }
            else -> {
                showProgressDialog(false)
                // A null resource has a null status and lands here. A null errorMessage shows the
                // maintenance dialog, but an empty one only hides progress and shows nothing.
                if (resource?.data?.errorMessage != null) {
                    if (resource.data.errorMessage!!.isNotEmpty()) {
                        showErrorMessageDialog(resource.data.errorMessage)
                    }
                } else {
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Handles the view according to resource.status for verify bind device key request
     * @param resource [Resource] - Contains result of verifyBindUnbindActivationCode
     */
    private fun handleVerifyActivationResult(resource: Resource<out BaseResponse?>?) {
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
                val pinViewText: Editable? = activation_code.text
                // Saved in the shared activationCode before navigating so that later screens can
                // read it.
                activationCode = pinViewText?.toString()
                // An unregistered device goes to DeviceBindingFragment with the current arguments,
                // which are passed on without the activation-code key.
                if (SadadSettings.getDeviceBindingStatus() == Constants.DeviceBindingStatus.UNREGISTERED.deviceStatus) {
                    replaceFragment(DeviceBindingFragment::class.java, arguments, false)
                } else {
                    // When selectedSecurityQuestion is null, nothing follows the hidden progress
                    // and the user stays on this screen.
                    selectedSecurityQuestion?.let {
                        if (it.isNotEmpty()) {
                            // The code must be written into arguments before replaceFragment,
                            // because that same bundle is handed to the next screen.
                            putActivationCodeArgument()
                            replaceFragment(
                                VerifySecurityQuestionFragment::class.java,
                                arguments,
                                true,
                            )
                        } else {
                            // An empty question string means none is chosen yet, so the user goes
                            // to SecurityQuestionFragment instead of being asked to verify one.
                            putActivationCodeArgument()
                            replaceFragment(
                                SecurityQuestionFragment::class.java,
                                arguments,
                                true,
                            )
                        }
                    }
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(resource.message)
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }
            Status.RESET -> {
            }
            else -> {
                showProgressDialog(false)
                // Same rules as the bind handler: null errorMessage shows the maintenance dialog,
                // and an empty one shows no dialog.
                if (resource?.data?.errorMessage != null) {
                    if (resource.data.errorMessage!!.isNotEmpty()) {
                        showErrorMessageDialog(resource.data.errorMessage)
                    }
                } else {
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Puts [DEVICE_BINDING_ACTIVATION_CODE_BUNDLE_KEY] as well as value of OTP entered in the
     * Fragment
     */
    private fun putActivationCodeArgument() {
        // If the fragment has no arguments bundle, nothing is written and the next screen receives
        // null.
        arguments?.apply {
            val pinViewText: Editable? = activation_code.text
            putString(DEVICE_BINDING_ACTIVATION_CODE_BUNDLE_KEY, pinViewText?.toString())
        }
    }

    companion object {
        // Used to put/receiver activation code as an argument in Bundle
        const val DEVICE_BINDING_ACTIVATION_CODE_BUNDLE_KEY =
            "device-binding-activation-code-bundle-key"
    }
}
