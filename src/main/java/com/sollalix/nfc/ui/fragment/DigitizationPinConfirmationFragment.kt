/*
 * Confirms the user's PIN, or a fingerprint, before starting NFC card digitization. The Next
 * button asks for location and phone-state permissions. Only when both are granted does it log an
 * analytics event and send the PIN through createNfcPin. A successful response starts
 * DigitizationService with the returned account and customer IDs. It then opens the result-status
 * screen in AuthorizedActivity and closes the current activity. The biometric prompt, PIN watcher
 * and counter all share the nullable view binding, which is set up in onCreateView before
 * onViewCreated wires the listeners.
 */
package com.sollalix.nfc.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalix.SadadSettings
import com.sollalix.bahrainbus.ui.fragment.AlertDialogFactory
import com.sollalix.nfc.DigitizationService
import com.sollalix.rest.Status
import com.sollalix.rest.StcVirtualCardApiService
import com.sollalix.rest.dto.request.CreateNfcPinJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPinConfirmationBinding
import com.sollalix.service.FingerprintCallback
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.FingerprintUtil
import com.sollalix.util.LogUtils
import com.sollalix.viewmodel.PinConfirmationViewModel
import javax.inject.Inject

class DigitizationPinConfirmationFragment : AbstractFragment() {

    /**
     * Nullable so every view access can be skipped with ?. when the view is absent.
     */
    private var binding: FragmentPinConfirmationBinding? = null
    private var pinConfirmationViewModel: PinConfirmationViewModel? = null
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Counts failed checks from the PIN watcher. A successful check or a newly created view resets
     * it to zero.
     */
    private var incorrectPinCount: Int = 0

    override fun getFragmentLayoutId(): Int = R.layout.fragment_pin_confirmation

    override fun getTitleResource(): Int = R.string.setup_your_tap_and_go

    /**
     * Injected field that createNfcPin uses. It must be populated before Next can trigger a
     * request.
     */
    @Inject
    lateinit var stcVirtualCardApiService: StcVirtualCardApiService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )

        // Scoped to this fragment, so the same ViewModel is returned after a configuration change.
        // The binding is tied to the view lifecycle so its observers stop when the view is
        // destroyed.
        pinConfirmationViewModel = ViewModelProvider(this).get(PinConfirmationViewModel::class.java)
        binding?.viewModel = pinConfirmationViewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(getTitleResource())

        // Built before setLayout runs, because setLayout may call authenticate on this prompt
        // straight away.
        biometricPrompt = FingerprintUtil.createBiometricPrompt(
            this,
            object : FingerprintCallback {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    Toast.makeText(
                        activity,
                        getString(R.string.click_next_to_proceed),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The PIN field stays empty on this path, so createNfcPin later falls back to
                    // the stored user PIN.
                    binding?.btnNext?.isEnabled = true
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    // display error to user
                    if (activity == null || isAdded.not()) {
                        return
                    }

                    Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show()
                    // Falls back to manual entry: the fingerprint group is hidden, the PIN view is
                    // cleared and Next stays disabled until a valid PIN is typed.
                    binding?.groupBioMetricVerification?.visibility = View.GONE
                    binding?.pvConfirmation?.visibility = View.VISIBLE
                    binding?.pvConfirmation?.setText("")
                    binding?.btnNext?.isEnabled = false
                }

                override fun onAuthenticationFailed() {
                    if (activity != null && isAdded) {
                        Toast.makeText(
                            activity,
                            R.string.fingerprint_not_recognized,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        )

        setLayout()
        setOnClickListener()
        setPinTextChangeListener()
    }

    /**
     * Registered in a property initializer so it exists when the fragment is constructed, before
     * it reaches STARTED as the Activity Result API requires.
     */
    private val resultLauncherForPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val resultOfPermission = result.values.none { !it }

            // The result can arrive after the fragment has left its activity; in that case it is
            // ignored.
            val act = activity ?: return@registerForActivityResult

            if (resultOfPermission) {
                val bundle = Bundle().apply {
                    putString("msisdn", SadadSettings.getPhoneNumber())
                }
                FirebaseAnalytics.getInstance(act).logEvent("nfc_on_digitization_start", bundle)
                createNfcPin()
            } else {
                val alertDialog = AlertDialogFactory.create(act, false).apply {
                    setTitle(getString(R.string.error))
                    setMessage(getString(R.string.permission_denied_msg))
                    setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                alertDialog.show()
            }
        }

    private fun createNfcPin() {
        val activity = activity
        // No request is made without a session, an activity and an attached fragment.
        if (sessionId == null || activity == null || isAdded.not()) {
            return
        }

        // An empty PIN field means the user authenticated by fingerprint, so the saved PIN is
        // used. If reading it throws, a toast and a log event are shown instead and pin becomes
        // null.
        val pin = if (binding?.pvConfirmation?.text.isNullOrEmpty()) {
            try {
                SadadSettings.getUserPin()
            } catch (e: Exception) {
                Toast.makeText(activity, R.string.enter_pin_to_proceed, Toast.LENGTH_SHORT).show()
                LogUtils.logEmptyPinEvent(activity, "nfc_create_pin")
                null
            }
        } else {
            binding?.pvConfirmation?.text?.toString()
        }

        // A null or empty PIN from either branch stops here, before any network call.
        if (pin.isNullOrEmpty()) {
            return
        }

        stcVirtualCardApiService.createNfcPin(CreateNfcPinJSONBody(pin).getGson())
            .process { resource ->
                this@DigitizationPinConfirmationFragment.activity?.runOnUiThread {
                    if (resource == null) {
                        return@runOnUiThread
                    }
                    when (resource.status) {
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }

                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // A SUCCESS with null data only hides the progress dialog and does not
                            // navigate.
                            resource.data?.let {
                                val currentActivity = this@DigitizationPinConfirmationFragment.activity
                                val intent =
                                    Intent(currentActivity, DigitizationService::class.java).apply {
                                        putExtra("accountId", it.accountId)
                                        putExtra("customerId", it.customerId)
                                        // The same PIN that was sent to the API is passed on to
                                        // the service.
                                        putExtra("userPin", pin)
                                    }
                                currentActivity?.startService(intent)
                                weWillLetYouKnow()
                            }
                        }

                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }

                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(resource.message, true)
                        }

                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        }

                        // RESET changes nothing, including any progress dialog already showing.
                        Status.RESET -> {
                        }

                        else -> {
                            showProgressDialog(false)
                            // Unhandled statuses hide the progress dialog but show an error dialog
                            // only when a message exists.
                            if (resource.message.isNullOrEmpty().not()) {
                                showErrorMessageDialog(resource.message)
                            }
                        }
                    }
                }
            }
    }

    private fun setLayout() {
        val act = activity ?: return
        // Fingerprint confirmation is offered only when the user has consented and the device
        // supports it; otherwise the PIN label is shown.
        if (SadadSettings.hasFingerprintConsent() && FingerprintUtil.isFingerprintAvailable(
                act
            )
        ) {
            binding?.groupBioMetricVerification?.visibility = View.VISIBLE
            binding?.tvPinConfirmationLabel?.setText(R.string.confrim_finger_or_pin)
            FingerprintUtil.createPromptInfo(
                act,
                getString(R.string.biometric_subtitle_tap_and_go)
            )
                ?.let { biometricPrompt?.authenticate(it) }
        } else {
            binding?.groupBioMetricVerification?.visibility = View.GONE
            binding?.tvPinConfirmationLabel?.text = getString(R.string.confirm_your_stc_pay_pin)
        }
    }

    private fun setOnClickListener() {
        binding?.btnNext?.setOnClickListener {
            // Every tap asks for both permissions again; the launcher's callback decides whether
            // to continue.
            resultLauncherForPermission.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.READ_PHONE_STATE
                )
            )
        }
    }

    private fun setPinTextChangeListener() {
        // Runs on each onViewCreated, so a recreated view starts with no failed attempts.
        incorrectPinCount = 0
        binding?.pvConfirmation?.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // A PIN is checked only once it has at least 4 characters. Shorter input hides the
                // warning and disables Next without changing the counter.
                if (editable != null && editable.length > 3) {
                    // The ViewModel's check decides the outcome. A missing ViewModel counts as a
                    // mismatch.
                    if (pinConfirmationViewModel != null && pinConfirmationViewModel!!.checkPinConfirmation()) {
                        binding?.tvPinWarning?.visibility = View.GONE
                        binding?.btnNext?.isEnabled = true
                        hideKeyboard()
                        incorrectPinCount = 0
                    } else {
                        binding?.tvPinWarning?.visibility = View.VISIBLE
                        binding?.btnNext?.isEnabled = false
                        incorrectPinCount++
                    }

                    // The third consecutive failure (count 3 > 2) shows the dialog. Each later
                    // failure, at 4, 5 and so on, shows it again.
                    if (incorrectPinCount > 2) {
                        showIncorrectPinDialog()
                    }
                } else {
                    binding?.tvPinWarning?.visibility = View.GONE
                    binding?.btnNext?.isEnabled = false
                }
            }
        })
    }

    private fun showIncorrectPinDialog() {
        val act = activity ?: return
        val alertDialog = AlertDialogFactory.create(act, false).apply {
            setTitle(getString(R.string.error))
            setMessage(getString(R.string.five_incorrect_pin_attempts_msg))
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { dialog, _ ->
                this@DigitizationPinConfirmationFragment.activity?.finish()
                dialog.dismiss()
            }
        }
        alertDialog.show()
    }

    private fun weWillLetYouKnow() {
        val activity = activity
        if (activity == null || isAdded.not()) {
            return
        }

        val intent = Intent(
            activity,
            AuthorizedActivity::class.java
        ).apply {
            // AuthorizedActivity reads this extra to decide which fragment to open, and the
            // success bundle supplies its texts.
            putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
            )
            putExtras(
                ResultStatusFragment.successBundle(
                    getString(R.string.request_submitted),
                    getString(R.string.digitization_request_submitted)
                )
            )
        }
        startActivity(intent)
        // Finishing here keeps Back from returning to the PIN screen after the request has been
        // sent.
        activity.finish()
    }
}
