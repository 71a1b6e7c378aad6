/*
 * Collects a CPR number and its expiry date, turns the Next button on only when both are filled,
 * and sends them with the phone number to verifyCPRWithExpiry. Each request result comes back
 * through a process callback. The callback moves it to the UI thread and maps its status to the
 * progress indicator, a dialog, or navigation to CreatePinFragment. A mismatch or
 * missing-parameters status opens an ownership dialog. Choosing reset there leads to an OTP bottom
 * sheet, then a warning dialog, then clearDataForOwnershipChange, which on success also ends in
 * goToSetPin.
 */
package com.sollalix.ui.fragment.unauthorized

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.cards.plasticcards.dialog.OtpBottomSheet
import com.sollalix.cards.plasticcards.dialog.PlasticCardActivationBottomSheetInterface
import com.sollalix.rest.Status
import com.sollalix.rest.StcUserApiService
import com.sollalix.rest.dto.request.ClearDataJSONBody
import com.sollalix.rest.dto.request.VerifyCPRExpiryJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentVerifyCprBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.JvmField

class VerifyCprFragment : AbstractFragment() {
    /**
     * Set in onCreateView, and every access goes through safe calls, so a method reached while it
     * is null updates no views.
     */
    private var binding: FragmentVerifyCprBinding? = null

    /**
     * Injected from outside; while it is null, verifyCPR and clearDataForOwnershipChange build
     * their request bodies but send nothing, because of the ?. calls.
     */
    @Inject
    @JvmField
    var stcUserApiService: StcUserApiService? = null

    /**
     * Holds the latest ownership dialog so onDestroy can dismiss it; each call to
     * showClearDataDisclaimerDialog replaces it with a new dialog.
     */
    private var alertDialogOwnership: AlertDialog? = null

    override fun getTitleResource(): Int {
        return R.string.cpr_verification
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_verify_cpr
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentVerifyCprBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a dialog still on screen is dismissed; a null field or an already closed dialog is
        // left alone.
        alertDialogOwnership?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        setLayout()
        // Sets the button's first state from whatever text the fields hold now, before any watcher
        // has fired.
        enableButton(binding?.btnNext, isCodeFilled())
    }

    /**
     * Needs at least 9 CPR characters and a non-empty expiry. For example, "12345678" keeps Next
     * disabled, while "123456789" with "2030/01/05" enables it. With a null binding the CPR text
     * becomes the string "null" of length 4, so the result is false.
     */
    private fun isCodeFilled(): Boolean =
        binding?.etCpr?.text.toString().isNotEmpty() && binding?.etCpr?.text.toString().length >= 9 && !binding?.etCprExpiry?.text.toString().isNullOrEmpty()

    @SuppressLint("SetTextI18n")
    private fun setLayout() {
        binding?.tvPhone?.text = getString(R.string.for_phone_number, getPhoneNumber())
        binding?.btnNext?.setOnClickListener { onNextClicked() }
        // Both watchers run the same check, so editing either field updates the button against the
        // current contents of both.
        binding?.etCpr?.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                enableButton(binding?.btnNext, isCodeFilled())
            }
        })
        binding?.etCprExpiry?.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                enableButton(binding?.btnNext, isCodeFilled())
            }
        })
        // The expiry field is filled from the date picker opened by the end icon.
        binding?.tilCprExpiry?.setEndIconOnClickListener { onExpiryIconClicked() }
    }

    private fun onExpiryIconClicked() {
        activity?.let {
            // Stops here if the fragment is detached, so no dialog is built on an activity it no
            // longer belongs to.
            if (!isAdded) return@let
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The picker opens on today. Its callback gets a zero-based month and its own year,
            // which shadows the outer one, and writes yyyy/MM/dd with zero padding. For example,
            // year 2030, monthOfYear 0 and day 5 become "2030/01/05".
            val datePickerDialog = DatePickerDialog(
                it,
                { view, year, monthOfYear, dayOfMonth ->
                    val monthText = if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else (monthOfYear+1).toString()
                    val dayText = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                    binding?.etCprExpiry?.setText("$year/$monthText/$dayText")
                }, year, month, day
            )
            // Dates before the current moment cannot be picked, so the chosen expiry is today or
            // later.
            datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
            datePickerDialog.show()
        }
    }

    private fun onNextClicked() {
        // Repeats the same rule as the button state, so no request goes out with incomplete
        // fields.
        if (isCodeFilled()) {
            verifyCPR()
        }
    }

    /**
     * A non-empty phone number from the arguments wins; otherwise the one stored in SadadSettings
     * is used.
     */
    private fun getPhoneNumber() =
        if (!TextUtils.isEmpty(getPhoneFromBundle(arguments))) {
            getPhoneFromBundle(arguments)
        } else {
            SadadSettings.getPhoneNumber()
        }

    private fun verifyCPR() {
        // The CPR text goes through toString() on a possibly null value, while the expiry uses
        // ?.toString(), so the expiry can reach the body as null.
        stcUserApiService?.verifyCPRWithExpiry(
            VerifyCPRExpiryJSONBody(
                getPhoneNumber(),
                binding?.etCpr?.text.toString(),
                binding?.etCprExpiry?.text?.toString(),
            ).getGson(),
        )?.process {
            // Every status is handled on the UI thread. If the fragment has no activity, the
            // result is dropped.
            activity?.runOnUiThread {
                it?.let {
                    when (it.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            goToSetPin()
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(it.message, true)
                        }
                        // Opens the ownership dialog with the try-again message and an extra Try
                        // again button.
                        Status.REQUIRED_PARAMETERS_MISSING -> {
                            showProgressDialog(false)
                            showClearDataDisclaimerDialog(true)
                        }
                        // Opens the same dialog without the Try again button and with the plain
                        // ownership-change message.
                        Status.CPR_AND_EXPIRY_MISMATCH_ERROR -> {
                            showProgressDialog(false)
                            showClearDataDisclaimerDialog(false)
                        }
                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }
                        // These statuses, and the single-status branches below, only hide progress
                        // and show nothing to the user.
                        Status.RESET, Status.INVALID_PARAMETERS, Status.INTERNAL_SERVER_ERROR -> {
                            showProgressDialog(false)
                        }

                        Status.MSISDN_NOT_REGISTERED -> showProgressDialog(false)
                        Status.UNTRUSTED_DEVICE -> showProgressDialog(false)
                        Status.DEVICE_ACTIVATION_REQUIRED -> showProgressDialog(false)
                        Status.NEW_VERSION_API_AVAILABLE -> showProgressDialog(false)
                        Status.APP_UPDATE -> showProgressDialog(false)
                        else -> {
                            showProgressDialog(false)
                            if (!TextUtils.isEmpty(it.message)) {
                                showErrorMessageDialog(it.message)
                            }
                        }
                    }
                } ?: showProgressDialog(false)
            }
        }
    }

    /**
     * Sends the same phone, CPR and expiry values as verifyCPR, plus the verified OTP and the same
     * 200 that showOtpBottomSheet passes to OtpBottomSheet.newInstance.
     */
    internal fun clearDataForOwnershipChange(otp: String?) {
        stcUserApiService?.clearDataForOwnershipChange(
            ClearDataJSONBody(
                getPhoneNumber(),
                binding?.etCpr?.text.toString(),
                binding?.etCprExpiry?.text?.toString(),
                otp,
                200,
            ).getGson(),
        )?.process {
            activity?.runOnUiThread {
                it?.let {
                    when (it.status) {
                        Status.LOADING -> showProgressDialog(true)
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // After a successful reset the user gets a toast and then goes to PIN
                            // creation, the same path as a successful verification.
                            Toast.makeText(
                                activity,
                                "Account details have been successfully reset, please proceed with stc pay registration as a new user.",
                                Toast.LENGTH_SHORT,
                            ).show()
                            goToSetPin()
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(it.message, true)
                        }
                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }
                        Status.RESET, Status.INVALID_PARAMETERS, Status.INTERNAL_SERVER_ERROR -> {
                            showProgressDialog(false)
                        }

                        Status.MSISDN_NOT_REGISTERED -> showProgressDialog(false)
                        Status.UNTRUSTED_DEVICE -> showProgressDialog(false)
                        Status.DEVICE_ACTIVATION_REQUIRED -> showProgressDialog(false)
                        Status.NEW_VERSION_API_AVAILABLE -> showProgressDialog(false)
                        Status.APP_UPDATE -> showProgressDialog(false)
                        else -> {
                            showProgressDialog(false)
                            if (!TextUtils.isEmpty(it.message)) {
                                showErrorMessageDialog(it.message)
                            }
                        }
                    }
                } ?: showProgressDialog(false)
            }
        }
    }

    private fun showOtpBottomSheet() {
        // Once the sheet reports a verified OTP, a second, non-cancelable warning is shown before
        // anything is reset. onClose does nothing, so closing the sheet leaves the screen as it
        // was.
        OtpBottomSheet.newInstance(null, 200,object: PlasticCardActivationBottomSheetInterface{
            override fun onOtpVerified(requestCode: Int, bundle: Bundle?, otp: String?) {
                activity?.let {
                    val alertDialog = AlertDialog.Builder(it).create()
                    // Cannot be cancelled, so the user must pick either reset or cancel.
                    alertDialog.setCancelable(false)
                    alertDialog.setIcon(R.drawable.ic_warning)
                    alertDialog.setTitle(getString(R.string.account_reset_warning_title))
                    alertDialog.setMessage(getString(R.string.account_reset_warning_desc))
                    alertDialog.setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        getString(R.string.reset_profile),
                        { dialog, which ->
                            dialog.dismiss()
                            // The OTP from the sheet is passed through unchanged to the reset
                            // request.
                            clearDataForOwnershipChange(otp)
                        },
                    )
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), { dialog, which -> dialog.dismiss() })
                    alertDialog.show()
                }
            }

            override fun onClose() {
            }

        }).show(parentFragmentManager, "OtpBottomSheet")
    }

    internal fun goToSetPin() {
        // Reuses the incoming arguments when present, so their other extras travel on. The phone
        // and mode keys are overwritten every time.
        val bundle = arguments ?: Bundle()
        bundle.putString("phone_number_bundle_value", getPhoneNumber())
        bundle.putString("mode_bundle_key", "IS_FROM_FORGOT_PIN")
        replaceFragment(CreatePinFragment::class.java, bundle, true)
    }

    /**
     * The positive button leads on to the OTP sheet, and the neutral button opens the dialer. The
     * negative button exists only when isRequiredParamsMissing is true, and that flag also chooses
     * which message string is shown.
     */
    internal fun showClearDataDisclaimerDialog(isRequiredParamsMissing: Boolean) {
        activity?.let {
            alertDialogOwnership = AlertDialogFactory.create(it, false)
            alertDialogOwnership?.setTitle(getString(R.string.confirmation_required))
            // On API 24 and above, fromHtml is called with FROM_HTML_MODE_COMPACT; below that, the
            // single-argument form is used.
            val dialogMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isRequiredParamsMissing) Html.fromHtml(
                    getString(R.string.ownership_change_dialog_message_try_again),
                    Html.FROM_HTML_MODE_COMPACT,
                ) else Html.fromHtml(
                    getString(R.string.ownership_change_dialog_message),
                    Html.FROM_HTML_MODE_COMPACT,
                )
            } else {
                if (isRequiredParamsMissing)
                    Html.fromHtml(getString(R.string.ownership_change_dialog_message_try_again))
                else
                    Html.fromHtml(getString(R.string.ownership_change_dialog_message))
            }

            alertDialogOwnership?.setMessage(dialogMessage)
            alertDialogOwnership?.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.reset_profile), { dialog, which ->
                dialog.dismiss()
                showOtpBottomSheet()
            })
            if (isRequiredParamsMissing) {
                alertDialogOwnership?.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.try_again), { dialog, which -> dialog.dismiss() })
            }
            alertDialogOwnership?.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.call_124), { dialog, which ->
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${getString(R.string.number_124)}")
                }
                // If no app handles the dial intent, the exception is caught and the dialog stays
                // as it is.
                try {
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No dialer is available, so nothing is opened.
                }
            })
        }
        alertDialogOwnership?.show()
    }
}
