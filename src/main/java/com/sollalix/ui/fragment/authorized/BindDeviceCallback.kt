/*
 * Turns each status update of the device-binding request into UI changes on the owning
 * SecurityQuestionFragment, doing all work inside runOnUiThread of the fragment's activity. The
 * progress dialog is shown while loading and hidden for every other status except RESET. On
 * success the typed answer and selected question id are saved. For a bind value of 1, a
 * confirmation dialog appears whose OK button records the binding status and closes the activity.
 * Error statuses map to the fragment's internet, maintenance, session-expired or message dialogs.
 */
package com.sollalix.ui.fragment.authorized

import android.content.DialogInterface
import android.content.Intent
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.util.setSecurityAnswer
import com.sollalix.util.setSelectedSecurityQuestion

internal class BindDeviceCallback(private val mFragment: SecurityQuestionFragment, private val mBind: Int) : (Resource<BaseResponse?>?) -> Unit {

    override fun invoke(resource: Resource<BaseResponse?>?) {
        // If the fragment is detached and activity is null, the update is dropped entirely,
        // including hiding the progress dialog.
        mFragment.activity?.runOnUiThread {
            when (resource?.status) {
                Status.LOADING -> {
                    mFragment.showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    mFragment.showProgressDialog(false)
                    setSecurityAnswer(mFragment.tie_security_answer?.text?.toString())
                    setSelectedSecurityQuestion(mFragment.selectedQuestionId.toString())
                    // Only the value 1 shows the confirmation dialog; any other value still saves
                    // the answer and question id but gives no further feedback.
                    if (mBind == 1) {
                        mFragment.activity?.let { activity ->
                            val dialog = AlertDialogFactory.create(activity, false)
                            dialog.setTitle(mFragment.getString(R.string.success))
                            dialog.setMessage(mFragment.getString(R.string.device_binding_success_msg))
                            dialog.setButton(
                                    DialogInterface.BUTTON_POSITIVE,
                                    mFragment.getString(R.string.ok),
                                    DialogInterface.OnClickListener { _, _ ->
                                        SadadSettings.setDeviceBindingStatus(mBind)
                                        // The home screen is launched only when the arguments
                                        // carry this flag as true. Either way the current activity
                                        // finishes, so with the flag absent OK just closes the
                                        // screen.
                                        if (mFragment.arguments?.getBoolean("is_from_initial_device_bind_flow", false) == true) {
                                            mFragment.startActivity(Intent(activity, AuthorizedDrawerActivity::class.java))
                                        }
                                        activity.finish()
                                    }
                            )
                            dialog.show()
                        }
                    }
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    mFragment.showProgressDialog(false)
                    mFragment.showInternetDialog(resource.message)
                }

                Status.MAINTENANCE_ERROR -> {
                    mFragment.showProgressDialog(false)
                    mFragment.showMaintenanceErrorDialog()
                }

                Status.SESSION_EXPIRED -> {
                    mFragment.showProgressDialog(false)
                    mFragment.showSessionExpiredErrorDialog()
                }

                // RESET leaves any progress dialog exactly as it is.
                Status.RESET -> Unit

                else -> {
                    mFragment.showProgressDialog(false)
                    // An empty error message shows nothing; a missing one falls back to the maintenance dialog
                    resource?.data?.errorMessage?.let { message ->
                        if (message.isNotEmpty()) {
                            mFragment.showErrorMessageDialog(message)
                        }
                    } ?: mFragment.showMaintenanceErrorDialog()
                }
            }
        }
    }
}
