/*
 * Asks the user to keep this device bound before continuing, or else to unbind it. When the bind
 * check box is ticked, continue routes by selectedSecurityQuestion: a non-empty question goes to
 * VerifySecurityQuestionFragment, and an empty one goes to SecurityQuestionFragment with a flag
 * added. When the box is unticked, a warning dialog either calls the bind API with binding 0 or
 * ticks the box again. The API result is posted back with runOnUiThread, and
 * handleBindDeviceResult maps each Status to progress and dialogs, finishing the activity on
 * success. Arguments carrying UntrustedDeviceFragment's flag lock the check box.
 */
package com.sollalix.ui.fragment.unauthorized

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcUserApiService
import com.sollalix.rest.dto.request.BindDeviceJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.SecurityQuestionFragment
import com.sollalix.ui.fragment.authorized.VerifySecurityQuestionFragment
import com.sollalix.util.Constants
import com.sollalix.util.activationCode
import com.sollalix.util.selectedSecurityQuestion
import javax.inject.Inject

class DeviceBindingFragment :
    AbstractFragment(),
    View.OnClickListener {

    /**
     * Injected before use; if bindDevice ran while it was still unset, the lateinit access would
     * throw.
     */
    @Inject
    lateinit var stcUserApiService: StcUserApiService

    /**
     * Set Listener on fragment views
     */
    private fun setOnClickListeners() =
        requireView().findViewById<Button>(R.id.btn_device_binding_continue)!!.setOnClickListener(this)

    /**
     * Handle clicks
     *
     * @param view View or Button clicked
     */
    override fun onClick(view: View?) {
        activity?.let { activity ->
            if (!isAdded) return

            when (view?.id) {
                R.id.btn_device_binding_continue -> {
                    if (requireView().findViewById<CheckBox>(R.id.device_bind_check_box)!!.isChecked) {
                        // When selectedSecurityQuestion is null the click does nothing; a length
                        // of 0 takes the false branch below.
                        selectedSecurityQuestion?.let { question ->
                            when (question.length > 0) {
                                true -> replaceFragment(
                                    VerifySecurityQuestionFragment::class.java,
                                    arguments,
                                    true,
                                )
                                false -> {
                                    // The flag goes into the same arguments bundle that is handed
                                    // on; with null arguments no flag is set and null is passed.
                                    arguments?.apply {
                                        putBoolean("is_from_initial_device_bind_flow", true)
                                    }
                                    replaceFragment(
                                        SecurityQuestionFragment::class.java,
                                        arguments,
                                        true,
                                    )
                                }
                            }
                        }
                    } else {
                        // Show Dialog
                        val builder = AlertDialogFactory.create(activity!!, false)
                        builder.setTitle(getString(R.string.warning))
                        builder.setMessage(getString(R.string.device_binding_warning_msg))
                        // Yes calls the bind API with binding 0, taking the unbind path.
                        builder.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.yes),
                        ) { _, _ -> bindDevice(binding = 0) }
                        // No ticks the box again, so the next continue press takes the bound path.
                        builder.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            getString(R.string.no),
                        ) { dialog, _ ->
                            requireView().findViewById<CheckBox>(R.id.device_bind_check_box)!!.isChecked = true
                            dialog.dismiss()
                        }
                        builder.show()
                    }
                }
            }
        }
    }

    /**
     * Handle response from bind device API
     *
     * @param resource holds bind device api response data
     */
    private fun handleBindDeviceResult(resource: Resource<out BaseResponse?>?) {
        // A null resource has a null status and falls into else, where the missing message leads
        // to the maintenance dialog.
        when (resource?.status) {
            Status.LOADING -> showProgressDialog(true)

            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(resource.message)
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
                activity?.let { activity ->
                    Toast.makeText(
                        activity,
                        getString(R.string.device_unbound_success_msg),
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Saved inside activity?.let; if the activity is gone, neither the toast nor
                    // this status change nor the activity switch happens.
                    SadadSettings.setDeviceBindingStatus(Constants.DeviceBindingStatus.UNBIND.deviceStatus)
                    startActivity(Intent(activity, AuthorizedDrawerActivity::class.java))
                    activity.finish()
                }
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }
            // RESET changes nothing, not even the progress dialog.
            Status.RESET -> {
            }
            else -> {
                showProgressDialog(false)
                // A non-empty message is shown. An empty string shows nothing, because let returns
                // Unit rather than null and the elvis is skipped. A missing resource, data or
                // message shows the maintenance dialog.
                resource?.data?.errorMessage?.let {
                    if (it.isNotEmpty()) {
                        showErrorMessageDialog(it)
                    }
                } ?: showMaintenanceErrorDialog()
            }
        }
    }

    /**
     * Device binding api call
     *
     * @param binding type of query either bind or unbind
     */
    private fun bindDevice(binding: Int) {
        // Without a sessionId no request is made, and neither progress nor any dialog appears.
        sessionId?.let {
            // Call Binding API
            stcUserApiService.bindDevice(
                BindDeviceJSONBody(
                    deviceId(),
                    binding,
                    activationCode,
                    null,
                    null,
                ).getGson(),
            ).process { resource ->
                activity?.runOnUiThread { handleBindDeviceResult(resource) }
            }
        }
    }
    /**
     * This method provides layout for all Fragment
     * @return layout resource id of specific fragment
     */
    override fun getFragmentLayoutId(): Int = R.layout.fragment_device_binding

    /**
     * Provides the title resource for action bar title
     *
     * @return title resource value
     */
    override fun getTitleResource(): Int = R.string.device_access

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setLayoutForUntrustedDevice()
    }

    /**
     * Update UI according to untrusted device
     */
    private fun setLayoutForUntrustedDevice() {
        // Only disables the box and leaves its checked state as the layout sets it; missing
        // arguments or a false flag leave it enabled.
        arguments?.let {
            val isFromUntrustedDevice = it.getBoolean(
                UntrustedDeviceFragment.IS_FROM_UNTRUSTED_DEVICE_FRAGMENT_BUNDLE_KEY,
                false,
            )
            if (isFromUntrustedDevice) {
                requireView().findViewById<CheckBox>(R.id.device_bind_check_box)!!.isEnabled = false
            }
        }
    }

    companion object {
        const val DEVICE_BIND_VALUE_BUNDLE_KEY = "device-bind-value-bundle-key"
        const val FROM_DEVICE_BINDING_FLOW = "from-device-binding-flow"
    }
}
