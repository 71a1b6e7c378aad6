/*
 * Collects a CPR number and a date of birth, submits them to the view model for verification, and
 * acts on the result. The layout is inflated through data binding. Once the view exists, the view
 * model is fetched, click listeners and a text watcher are attached, and the response LiveData is
 * observed. Continue is enabled only while both fields are non-empty; this is checked both by the
 * CPR watcher and after a date is picked. A successful response opens the authorized drawer
 * activity. Each failure status picks a dialog, and an unverified CPR error logs the user out once
 * OK is pressed.
 */
package com.sollalix.ui.fragment.authorized

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.rest.ErrorCodes
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.FlexiCprVerificationJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentFlexiCprVerificationBinding
import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.makeLogout
import com.sollalix.viewmodel.FlexiCprVerificationViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class FlexiCprVerificationFragment : AbstractFragment(), View.OnClickListener {
    override fun getFragmentLayoutId(): Int = R.layout.fragment_flexi_cpr_verification
    override fun getTitleResource(): Int = R.string.verification

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; every later use assumes the view still exists.
     */
    private var binding: FragmentFlexiCprVerificationBinding by autoCleared()
    private lateinit var flexiCprVerificationViewModel: FlexiCprVerificationViewModel
    /**
     * Holds the last picked date in the same dd/MM/yyyy form written into the DOB field.
     */
    private var flexiUserDob = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setVerifyFlexiCprObservers, which reads this lateinit property and would
        // throw if it were still unset.
        flexiCprVerificationViewModel =
            ViewModelProvider(this, viewModelFactory)[FlexiCprVerificationViewModel::class.java]

        setActionBarTitle(getTitleResource())
        setOnClickListeners()
        setTextWatchers()
        setVerifyFlexiCprObservers()
    }

    private fun callFlexiCprVerification() {
        // Sends the raw text of both fields, so the date goes in the picker's dd/MM/yyyy form. The
        // outcome is not returned here; it arrives through the observer on verifyFlexiCprResponse.
        flexiCprVerificationViewModel.setVerifyFlexiCprJSONBody(
            FlexiCprVerificationJSONBody(
                binding.etFlexiCpr.text.toString(),
                binding.etFlexiDob.text.toString()
            )
        )
    }

    private fun logoutOnUnVerifiedCpr(errorMessage: String) {
        activity?.let { currentActivity ->
            if (isAdded) {
                val dialog = AlertDialogFactory.create(currentActivity, false)
                dialog.setTitle(getString(R.string.error))
                dialog.setMessage(errorMessage)
                // The OK button calls makeLogout on the captured activity before dismissing, so
                // acknowledging the error always ends the session.
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.ok)
                ) { d: DialogInterface, _: Int ->
                    makeLogout(currentActivity)
                    d.dismiss()
                }
                dialog.show()
            }
        }
    }

    private fun setOnClickListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.btnFlexiDobSelect.setOnClickListener(this)
    }

    private fun setTextWatchers() {
        binding.etFlexiCpr.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Only the CPR field has a watcher. DOB changes come from the date picker, which
                // repeats this same check after setting the text.
                binding.btnContinue.isEnabled =
                    !binding.etFlexiDob.text.isNullOrEmpty() && !s.isNullOrEmpty()
            }
        })
    }

    private fun setVerifyFlexiCprObservers() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        flexiCprVerificationViewModel.verifyFlexiCprResponse.observe(viewLifecycleOwner) { currentResource ->
            if (isAdded) {
                activity?.let { currentActivity ->
                    if (currentResource == null) {
                        // A null resource is ignored and leaves the screen unchanged.
                        return@observe
                    }
                    when (currentResource.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            val intent = Intent(currentActivity, AuthorizedDrawerActivity::class.java)
                            startActivity(intent)
                            // Finishing the hosting activity keeps back navigation from returning
                            // to this verification screen.
                            currentActivity.finish()
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(currentResource.message)
                        }
                        // RESET neither shows nor hides the progress dialog.
                        Status.RESET -> {}
                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }
                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }
                        else -> {
                            showProgressDialog(false)
                            val baseResponse = currentResource.data as? BaseResponse
                            val errorMessage = baseResponse?.errorMessage
                            // Example: errorCode UNVERIFIED_FLEXI_CPR with a message shows the
                            // logout dialog. Any other code with a message shows a plain error
                            // dialog. A missing message, or data that is not a BaseResponse, falls
                            // back to the maintenance dialog.
                            when {
                                baseResponse?.errorCode == ErrorCodes.UNVERIFIED_FLEXI_CPR && errorMessage != null -> {
                                    logoutOnUnVerifiedCpr(errorMessage = errorMessage)
                                }
                                baseResponse?.errorCode != ErrorCodes.UNVERIFIED_FLEXI_CPR && errorMessage != null -> {
                                    showErrorMessageDialog(errorMessage)
                                }
                                else -> {
                                    showMaintenanceErrorDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showDatePicker() {
        activity?.let {
            if (isAdded) {
                // Use the current date as the default date in the date picker
                val c = Calendar.getInstance()
                // These values only preselect today in the picker; Calendar.MONTH is zero-based,
                // which matches what DatePickerDialog expects.
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)
                // Create a new DatePickerDialog
                val datePickerDialog = DatePickerDialog(
                    it,
                    { _, year, month, day ->
                        val paddedMonth = String.format(Locale.US, "%02d", month + 1)
                        val paddedDay = String.format(Locale.US, "%02d", day)
                        // Example: picking 5 March 1990 gives month 2, which becomes "03", and day
                        // 5, which becomes "05", so the text is "05/03/1990". Locale.US keeps the
                        // digits ASCII.
                        val userDob = "$paddedDay/$paddedMonth/$year"
                        flexiUserDob = userDob
                        binding.etFlexiDob.setText(userDob)
                        // Repeats the CPR watcher's rule, since setting the DOB text triggers no
                        // watcher of its own.
                        binding.btnContinue.isEnabled = !binding.etFlexiDob.text.isNullOrEmpty() && !binding.etFlexiCpr.text.isNullOrEmpty()
                    },
                    year,
                    month,
                    day
                )
                // set maximum date in date picker
                datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                // The max date set just above blocks future birth dates.
                datePickerDialog.show()
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view returns early; ids other than the two buttons fall through the when and do
        // nothing.
        val currentId = (view ?: return).id
        when (currentId) {
            R.id.btn_continue -> {
                callFlexiCprVerification()
            }
            R.id.btn_flexi_dob_select -> {
                showDatePicker()
            }
        }
    }
}
