/*
 * Shows a screen where the user answers a security question they picked earlier and sends that
 * answer to the server. The question id, the stored answer, the activation code and the question
 * list are shared top-level properties, so they can be read and written outside this screen. When
 * the view is created, the hint is set to the question text and a watcher ties the confirm button
 * to whether the field has text. Clicking the button calls verifySecurityQuestion. On success it
 * stores the answer, then routes by the fragment's arguments: to PIN creation, to PIN login, or to
 * bindDevice, which reads the answer just stored.
 */
package com.sollalix.ui.fragment.authorized

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.rest.Status
import com.sollalix.rest.StcUserApiService
import com.sollalix.rest.dto.request.BindDeviceJSONBody
import com.sollalix.rest.dto.request.VerifySecurityQuestionJSONBody
import com.sollalix.sadad.R
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputEditText
import android.widget.Button
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.unauthorized.CreatePinFragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment
import com.sollalix.util.activationCode
import com.sollalix.util.makeLogout
import com.sollalix.util.securityAnswer
import com.sollalix.util.securityQuestionsList
import com.sollalix.util.selectedSecurityQuestion
import java.util.Locale
import javax.inject.Inject

class VerifySecurityQuestionFragment : AbstractFragment() {

    // The views that kotlinx.android.synthetic gave this screen.
    private val tie_verify_security_question: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.tie_verify_security_question)!!
    private val til_verify_security_question: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.til_verify_security_question)!!
    private val btn_confirm_security_question: Button get() = requireView().findViewById<Button>(R.id.btn_confirm_security_question)!!

    /**
     * Both network calls use this. Because it is lateinit, it must be injected before either call
     * runs, or any access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var stcUserApiService: StcUserApiService

    companion object {
        /**
         * Key under which the typed answer, not lowercased, goes into the arguments that are
         * handed to LoginPINFragment on the untrusted-device path.
         */
        const val SECURITY_ANSWER_BUNDLE_KEY = "security-answer-bundle-key"
    }

    /**
     * Sends a bind request built from the device id, the given value and the shared activation
     * code, answer and question id. The answer is only set in verifySecurityQuestion's success
     * branch, so that branch must run first. Change-PIN mode calls this with 1; otherwise the
     * value comes from the arguments.
     */
    private fun bindDevice(value: Int) {
        val bindDeviceJSONBody = BindDeviceJSONBody(
            deviceId(),
            value,
            activationCode,
            securityAnswer,
            selectedSecurityQuestion
        )
        stcUserApiService.bindDevice(bindDeviceJSONBody.getGson()).process { resource ->
            activity?.runOnUiThread {
                when (resource?.status) {
                    Status.LOADING -> showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        // The value is saved as the binding status before the dialog shows. The
                        // dialog treats 1 as bound and any other value as unbound.
                        SadadSettings.deviceBindingStatus = value
                        showBindUnbindDialog(value)
                    }
                    Status.SESSION_EXPIRED -> {
                        showProgressDialog(false)
                        showSessionExpiredErrorDialog()
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showProgressDialog(false)
                        showMaintenanceErrorDialog()
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showProgressDialog(false)
                        showInternetDialog(resource?.message!!)
                    }
                    // RESET changes nothing, so any progress dialog already showing stays on
                    // screen.
                    Status.RESET -> {
                    }
                    else -> {
                        // A null resource has a null status and lands here. Its data is also null,
                        // so the maintenance dialog is shown.
                        showProgressDialog(false)
                        // An empty error message shows nothing; only a missing one falls back
                        resource?.data?.errorMessage?.let {
                            if (it.isNotEmpty()) {
                                showErrorMessageDialog(it)
                            }
                        } ?: showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    private fun verifySecurityQuestion() {
        // The answer is lowercased with Locale.US so that case does not matter and the device
        // language cannot change the result. For example, "Paris" is sent as "paris".
        val verifySecurityQuestionJSOnBody = VerifySecurityQuestionJSONBody(
            SadadSettings.phoneNumber,
            selectedSecurityQuestion,
            tie_verify_security_question.text.toString().lowercase(Locale.US)
        ).getGson()
        stcUserApiService.verifySecurityQuestion(verifySecurityQuestionJSOnBody).process {
            resource ->
            activity?.runOnUiThread {
                when (resource?.status) {
                    Status.LOADING -> showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        // This stores the raw text, so bindDevice later sends "Paris" rather than
                        // "paris".
                        securityAnswer = tie_verify_security_question.text.toString()
                        // Routing order is the mode key first, then the untrusted-device flag,
                        // then the bind value. With no arguments, success only stores the answer.
                        arguments?.let {
                            if (it.containsKey("mode_bundle_key") && it.getString("mode_bundle_key") != null &&
                                it.getString("mode_bundle_key") != null
                            ) {
                                // Forgot-PIN passes the same arguments on to CreatePinFragment. A
                                // mode string other than the two checked here does nothing.
                                if (it.getString("mode_bundle_key") == "IS_FROM_FORGOT_PIN") {
                                    replaceFragment(
                                        CreatePinFragment::class.java, arguments, true
                                    )
                                } else {
                                    if (it.getString("mode_bundle_key") == "IS_FROM_CHANGE_PIN") {
                                        bindDevice(1)
                                    }
                                }
                            } else if (it.getBoolean(
                                        "is-from-untrusted-device-bundle-key"
                                    )
                            ) {
                                // This writes the answer into the fragment's own arguments bundle,
                                // then passes that same bundle on. getBoolean returns false when
                                // the key is absent, so a missing flag falls through to the bind
                                // branch.
                                it.putString(
                                    SECURITY_ANSWER_BUNDLE_KEY,
                                    tie_verify_security_question.text.toString()
                                )
                                replaceFragment(LoginPINFragment::class.java, it, true)
                            } else {
                                // -1 marks a missing key. Without the key, no bind call is made
                                // and the screen stays as it is.
                                val value = it.getInt("device-bind-value-bundle-key", -1)
                                if (value != -1) {
                                    bindDevice(value)
                                }
                            }
                        }
                    }
                    // Both blocked statuses show the server's message, and pressing OK logs out.
                    Status.BLOCKED_ACCOUNT -> {
                        showProgressDialog(false)
                        showBlockedAccountMessageDialog(resource?.message)
                    }
                    Status.MSISDN_BLOCKED -> {
                        showProgressDialog(false)
                        showBlockedAccountMessageDialog(resource?.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showProgressDialog(false)
                        showSessionExpiredErrorDialog()
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showProgressDialog(false)
                        showMaintenanceErrorDialog()
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showProgressDialog(false)
                        showInternetDialog(resource?.message!!)
                    }
                    Status.RESET -> {
                    }
                    else -> {
                        showProgressDialog(false)
                        // An empty error message shows nothing; only a missing one falls back
                        resource?.data?.errorMessage?.let {
                            if (it.isNotEmpty()) {
                                // The field is cleared so the user types the answer again.
                                // Clearing also fires the text watcher with empty text, which
                                // disables the confirm button until new input arrives.
                                tie_verify_security_question.text?.clear()
                                showErrorMessageDialog(it)
                            }
                        } ?: showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_verify_security_question
    }

    private fun getBindValue(): Int {
        var value = -1
        arguments?.let {
            val argument = it.get("device-bind-value-bundle-key")
            value = argument as Int
        }
        return value
    }

    /**
     * The isAdded check keeps getString from being called on a detached fragment, where it would
     * throw. Pressing OK finishes the whole activity, not just this fragment.
     */
    fun showBindUnbindDialog(value: Int) {
        activity?.let {
            if (isAdded) {
                val builder = AlertDialogFactory.create(it, false)
                builder.setTitle(getString(R.string.success))
                if (value == 1) {
                    builder.setMessage(getString(R.string.device_binding_success_msg))
                } else {
                    builder.setMessage(getString(R.string.device_unbound_success_msg))
                }
                builder.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.ok),
                    DialogInterface.OnClickListener { _, _ ->
                        it.finish()
                    }
                )
                builder.show()
            }
        }
    }

    /**
     * The message may be null, in which case the dialog shows only its title and the OK button.
     */
    fun showBlockedAccountMessageDialog(errorMessage: String?) {
        activity?.let {
            if (isAdded) {
                val builder = AlertDialogFactory.create(it, false)
                builder.setTitle(getString(R.string.error))
                builder.setMessage(errorMessage)
                builder.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.ok),
                    DialogInterface.OnClickListener { _, _ ->
                        makeLogout(it)
                    }
                )
                builder.show()
            }
        }
    }

    /**
     * Finds the question text by comparing each item's id, as a string, with the selected id. For
     * example, id 3 matches "3". It returns "" if the list is null or nothing matches, which
     * leaves the hint empty.
     */
    private fun getQuestionFromId(): String? {
        securityQuestionsList?.let {
            for (security in it) {
                if (security.id.toString() == selectedSecurityQuestion) {
                    return security.securityQuestionDetail
                }
            }
        }
        return ""
    }

    override fun getTitleResource(): Int {
        return R.string.access_details_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the view exists, because every view getter above calls
        // requireView().
        til_verify_security_question.hint = getQuestionFromId()
        enableNextButton()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        btn_confirm_security_question?.setOnClickListener { verifySecurityQuestion() }
    }

    private fun enableNextButton() {
        tie_verify_security_question.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // Empty text disables the button, and any text enables it. A null Editable
                        // leaves the button as it was.
                        btn_confirm_security_question?.isEnabled = s.isNotEmpty()
                    }
                }
            }
        )
    }
}
