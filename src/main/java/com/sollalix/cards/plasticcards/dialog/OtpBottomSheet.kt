/*
 * Shows a bottom sheet that collects a six-digit one-time code and runs one of three flows, chosen
 * by fromWhere: view plastic card PIN, forgot PIN or change PIN. onViewCreated gets the view
 * model, wires the text watcher and click listeners, sends the flow's first code request, and
 * registers observers only for the responses that flow uses. Each view model setter call pushes a
 * request body, and each observer routes the resulting Resource to a handler. The handler switches
 * the spinner, shows a toast or error dialog, and on a verified code calls
 * sheetInterface.onOtpVerified before dismissing. Build instances through newInstance, so that
 * sheetInterface and fromWhere are set before the sheet is shown.
 */
package com.sollalix.cards.plasticcards.dialog

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollalix.SadadSettings
import com.sollalix.cards.plasticcards.dto.GetPlasticCardPinJSONBody
import com.sollalix.cards.plasticcards.dto.PlasticCardOtpJSONBody
import com.sollalix.cards.plasticcards.dto.PlasticCardPinJSONBody
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel
import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.di.Injectable
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.GenericOtpJSONBody
import com.sollalix.rest.dto.request.OtpJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.OtpBottomSheetBinding
import com.sollalix.util.CryptoHelper
import com.sollalix.util.autoCleared
import com.sollalix.util.showErrorMessageDialog
import com.sollalix.util.showInternetDialog
import com.sollalix.util.showMaintenanceErrorDialog
import com.sollalix.util.showSessionExpiredErrorDialog
import com.sollalix.util.visible
import com.sollalix.util.visibleInvisible
import java.io.Serializable
import javax.inject.Inject

/**
 * fromWhere and sheetInterface are plain fields set by newInstance, not read from arguments. The
 * only value read from arguments is the "pin" string used by the change-PIN flow.
 */
class OtpBottomSheet : BottomSheetDialogFragment(), Injectable {

    /**
     * Receives onClose from the close icon and onOtpVerified from the success branches. Every use
     * is guarded by a null check, so with no callback the sheet still dismisses but reports
     * nothing.
     */
    private var sheetInterface: PlasticCardActivationBottomSheetInterface? = null
    /**
     * Assigned in onCreateView. Handlers only touch it through observers bound to
     * viewLifecycleOwner, so they run only while the view exists.
     */
    private var binding: OtpBottomSheetBinding by autoCleared()
    /**
     * The default -1 matches none of the FROM_ constants. With it, onViewCreated starts no
     * request, registers no response observer, and the confirm and resend clicks do nothing.
     */
    var fromWhere = -1

    /**
     * Created in onViewCreated. Every call goes through ?., so a call made before that point is
     * skipped silently instead of failing.
     */
    private var plasticCardActivationBottomSheetViewModel: PlasticCardActivationBottomSheetViewModel? =
        null

    /**
     * Read in onViewCreated. It must be injected before then, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both branches send the flow code. The view-PIN flow sends a null phone number, and every
     * other caller sends the stored phone number. The result arrives on generateOtpResponse, which
     * only the view-PIN and forgot-PIN flows observe.
     */
    private fun generateOtp() {
        if (fromWhere == FROM_VIEW_PLASTIC_CARD_PIN) {
            plasticCardActivationBottomSheetViewModel?.setGenerateOtpJSONBody(GenericOtpJSONBody(null, fromWhere))
        } else {
            plasticCardActivationBottomSheetViewModel?.setGenerateOtpJSONBody(GenericOtpJSONBody(SadadSettings.getPhoneNumber(), fromWhere))
        }
    }

    /**
     * Reads "pin" from arguments, encrypts it with CryptoHelper, and percent-encodes the result
     * with Uri.encode so that reserved characters are escaped. The response arrives on
     * plasticCardSetPinResponse.
     */
    private fun generatePlasticCardOtp() {
        plasticCardActivationBottomSheetViewModel?.setPlasticCardPinJSONBody(PlasticCardPinJSONBody(2, Uri.encode(CryptoHelper.encrypt(arguments?.getString("pin")))))
    }

    /**
     * Registered only for the change-PIN flow, and fed by the confirm click's
     * setApprovePlasticCardJSONBody call.
     */
    private fun setApprovePlasticCardObserver() {
        plasticCardActivationBottomSheetViewModel?.approvePlasticCardPinResponse?.observe(
            this.viewLifecycleOwner
        ) {
            handleApprovePlasticCardResponse(it)
        }
    }

    /**
     * LOADING hides the content and shows the spinner. SUCCESS toasts any errorMessage the
     * response still carries, reports the current code with a null bundle, and closes the sheet.
     * Each failure status shows its own dialog and closes the sheet. RESET leaves the UI
     * untouched.
     */
    private fun handleApprovePlasticCardResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showResendLoading(true)
            Status.SUCCESS -> {
                showResendLoading(false)
                val response = resource.data as BaseResponse?
                response?.let {
                    it.errorMessage?.let {
                        Toast.makeText(
                            activity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                if (sheetInterface != null) {
                    sheetInterface!!.onOtpVerified(
                        fromWhere,
                        null,
                        plasticCardActivationBottomSheetViewModel?.otpCode?.value
                    )
                }
                // The sheet closes after the callback, so the caller handles the result while the
                // sheet is still attached.
                dismissAllowingStateLoss()
            }
            // dismissAllowingStateLoss is used throughout so that dismissing after the host has
            // saved its state does not throw.
            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
                dismissAllowingStateLoss()
            }
            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            // A reset value leaves the spinner and content exactly as they are.
            Status.RESET -> {
            }
            else -> {
                // Covers any other status and also a null resource, because resource?.status is
                // then null. For example, null gives no data and no message, so the maintenance
                // dialog is shown.
                showResendLoading(false)
                // Set only when the response carries an errorMessage, so that the maintenance
                // dialog is shown only as a fallback.
                var errorShown = false
                (resource?.data as BaseResponse?)?.errorMessage?.let {
                    errorShown = true
                    activity?.let { activity -> showErrorMessageDialog(activity, it) }
                }

                if (!errorShown)
                    activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setGenerateOtpObserver() {
        plasticCardActivationBottomSheetViewModel?.generateOtpResponse?.observe(this.viewLifecycleOwner) {
            handleGenerateOtpResponse(it)
        }
    }

    /**
     * Unlike the verify handlers, SUCCESS here closes nothing. It only restores the content so the
     * user can type the code that was just sent. The failure statuses still close the sheet.
     */
    private fun handleGenerateOtpResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showResendLoading(true)
            Status.SUCCESS -> {
                showResendLoading(false)
                val response = resource.data as BaseResponse?
                response?.let {
                    it.errorMessage?.let {
                        Toast.makeText(
                            activity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
                dismissAllowingStateLoss()
            }
            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.RESET -> {
            }
            else -> {
                showResendLoading(false)
                var errorShown = false
                (resource?.data as BaseResponse?)?.errorMessage?.let {
                    errorShown = true
                    activity?.let { activity -> showErrorMessageDialog(activity, it) }
                }

                if (!errorShown)
                    activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Registered only for the change-PIN flow, whose first request comes from
     * generatePlasticCardOtp instead of generateOtp.
     */
    private fun setGeneratePlasticCardOtpObserver() {
        plasticCardActivationBottomSheetViewModel?.plasticCardSetPinResponse?.observe(this.viewLifecycleOwner) {
            handleGeneratePlasticCardOtpResponse(it)
        }
    }

    /**
     * Handles the change-PIN first request. Success only restores the content and toasts any
     * message, and the code is confirmed later through the approve observer.
     */
    private fun handleGeneratePlasticCardOtpResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showResendLoading(true)
            Status.SUCCESS -> {
                showResendLoading(false)
                val response = resource.data as BaseResponse?
                response?.let {
                    it.errorMessage?.let {
                        Toast.makeText(
                            activity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
                dismissAllowingStateLoss()
            }
            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.RESET -> {
            }
            else -> {
                showResendLoading(false)
                var errorShown = false
                (resource?.data as BaseResponse?)?.errorMessage?.let {
                    errorShown = true
                    activity?.let { activity -> showErrorMessageDialog(activity, it) }
                }

                if (!errorShown)
                    activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Registered only for the view-PIN flow, and fed by the confirm click's
     * setViewPlasticCardPinJSONBody call.
     */
    private fun setGetPinOtpObserver() {
        plasticCardActivationBottomSheetViewModel?.viewPlasticCardPinResponse?.observe(this.viewLifecycleOwner) {
            handleViewPlasticCardPinResponse(it)
        }
    }

    /**
     * Same status handling as the other verify handlers, but the response is read as
     * PlasticCardApproveActivateResponse, and on success the whole response is handed to the
     * caller.
     */
    private fun handleViewPlasticCardPinResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showResendLoading(true)
            Status.SUCCESS -> {
                showResendLoading(false)
                val response = resource.data as PlasticCardApproveActivateResponse?
                response?.let {
                    it.errorMessage?.let {
                        Toast.makeText(
                            activity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                if (sheetInterface != null) {
                    // The response is stored under RESPONSE_BUNDLE_OBJECT. The cast to
                    // Serializable requires the data to implement Serializable; otherwise it
                    // throws ClassCastException.
                    val dataBundle: Bundle = Bundle().apply {
                        putSerializable(
                            RESPONSE_BUNDLE_OBJECT,
                            resource.data as Serializable?
                        )
                    }
                    sheetInterface!!.onOtpVerified(
                        fromWhere,
                        dataBundle,
                        plasticCardActivationBottomSheetViewModel?.otpCode?.value
                    )
                }
                dismissAllowingStateLoss()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
                dismissAllowingStateLoss()
            }
            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.RESET -> {
            }
            else -> {
                showResendLoading(false)
                var errorShown = false
                (resource?.data as PlasticCardApproveActivateResponse?)?.errorMessage?.let {
                    errorShown = true
                    activity?.let { activity -> showErrorMessageDialog(activity, it) }
                }
                if (!errorShown)
                    activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each constant picks a flow in onViewCreated and in the click listeners. The same value is
     * sent inside the request bodies and passed back through onOtpVerified.
     */
    companion object {

        const val FROM_FORGOT_PIN = 200
        const val FROM_VIEW_PLASTIC_CARD_PIN = 100
        const val FROM_CHANGE_PIN = 300

        /**
         * The key under which callers read the view-PIN response from the bundle given to
         * onOtpVerified.
         */
        const val RESPONSE_BUNDLE_OBJECT = "response"

        /**
         * The bundle becomes arguments. The change-PIN flow needs a "pin" string in it, and the
         * other flows read nothing from it.
         */
        fun newInstance(
            bundle: Bundle? = null,
            fromWhere: Int,
            sheetInterface: PlasticCardActivationBottomSheetInterface
        ): OtpBottomSheet {
            return OtpBottomSheet().apply {
                this.sheetInterface = sheetInterface
                this.fromWhere = fromWhere
                arguments = bundle
            }
        }
    }

    /**
     * Pushes every edit into otpCode, which the confirm click reads. The confirm button is enabled
     * only at exactly six characters: "12345" leaves it disabled, and "123456" enables it.
     */
    private fun setLayout() {
        binding.pvConfirmation.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}

                override fun afterTextChanged(editable: Editable?) {
                    plasticCardActivationBottomSheetViewModel?.otpCode?.value =
                        editable?.toString()
                    binding.btnConfirm.isEnabled = editable != null && editable.length == 6
                    // Forces the binding to apply pending changes right away instead of on the
                    // next frame.
                    binding.executePendingBindings()
                }
            }
        )
    }

    /**
     * The close icon notifies the caller before dismissing. The confirm button sends the entered
     * code through the request that matches the flow.
     */
    private fun setOnClickListeners() {
        binding.ivCloseIcon.setOnClickListener {
            if (sheetInterface != null) {
                sheetInterface!!.onClose()
            }
            this.dismissAllowingStateLoss()
        }

        // A fromWhere that matches no constant falls through the when, so the click does nothing.
        binding.btnConfirm.setOnClickListener {
            when (fromWhere) {
                FROM_VIEW_PLASTIC_CARD_PIN -> {
                    plasticCardActivationBottomSheetViewModel?.let { model ->
                        model.setViewPlasticCardPinJSONBody(GetPlasticCardPinJSONBody(
                                fromWhere,
                                model.otpCode?.value
                            ))
                    }
                }
                // The forgot-PIN request carries the code, the stored phone number and the flow
                // code. Its result is handled by handleVerifyOtpResponse.
                FROM_FORGOT_PIN -> {
                    plasticCardActivationBottomSheetViewModel?.let { model ->
                        model.setVerifyOtpJSONBody(OtpJSONBody(
                                model.otpCode?.value,
                                SadadSettings.getPhoneNumber(),
                                fromWhere
                            ))
                    }
                }
                // The change-PIN request carries only the code and a card type. Its result is
                // handled by handleApprovePlasticCardResponse.
                FROM_CHANGE_PIN -> {
                    plasticCardActivationBottomSheetViewModel?.let { model ->
                        model.setApprovePlasticCardJSONBody(PlasticCardOtpJSONBody().apply {
                                otp = model.otpCode?.value
                                cardType = 2
                            })
                    }
                }
            }
        }

        // The change-PIN flow uses a separate resend request, whose result reaches
        // handleResendOtpResponse. The other two flows re-run generateOtp, whose result reaches
        // the generate observer they already registered.
        binding.tvResendCode.setOnClickListener {
            if (fromWhere == FROM_CHANGE_PIN) {
                plasticCardActivationBottomSheetViewModel?.setRequestPlasticResendOtpJSONBody(PrepaidCardRequiredDataJSONBody(2))
            } else if (fromWhere == FROM_VIEW_PLASTIC_CARD_PIN || fromWhere == FROM_FORGOT_PIN) {
                generateOtp()
            }
        }
    }

    private fun setResendOtpObserver() {
        plasticCardActivationBottomSheetViewModel?.plasticCardResendOtpResponse?.observe(
            this.viewLifecycleOwner
        ) {
            handleResendOtpResponse(it)
        }
    }

    /**
     * Same outcomes as handleGenerateOtpResponse. Success keeps the sheet open for the new code,
     * and any failure closes it.
     */
    private fun handleResendOtpResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showResendLoading(true)
            Status.SUCCESS -> {
                showResendLoading(false)
                val response = resource.data as BaseResponse?
                response?.let {
                    it.errorMessage?.let {
                        Toast.makeText(
                            activity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
                dismissAllowingStateLoss()
            }
            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.RESET -> {
            }
            else -> {
                showResendLoading(false)
                var errorShown = false
                (resource?.data as BaseResponse?)?.errorMessage?.let {
                    errorShown = true
                    activity?.let { activity -> showErrorMessageDialog(activity, it) }
                }
                if (!errorShown)
                    activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setVerifyOtpObserver() {
        plasticCardActivationBottomSheetViewModel?.verifyOtpResponse?.observe(
            this.viewLifecycleOwner
        ) {
            handleVerifyOtpResponse(it)
        }
    }

    /**
     * Handles the forgot-PIN confirm result. Success reports the entered code with a null bundle
     * and closes the sheet.
     */
    private fun handleVerifyOtpResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showResendLoading(true)
            Status.SUCCESS -> {
                showResendLoading(false)
                val response = resource.data as BaseResponse?
                response?.let {
                    it.errorMessage?.let {
                        Toast.makeText(
                            activity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                if (sheetInterface != null) {
                    sheetInterface!!.onOtpVerified(
                        fromWhere,
                        null,
                        plasticCardActivationBottomSheetViewModel?.otpCode?.value
                    )
                }
                dismissAllowingStateLoss()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showResendLoading(false)
                activity?.let { showInternetDialog(it, resource.message) }
                dismissAllowingStateLoss()
            }
            Status.SESSION_EXPIRED -> {
                showResendLoading(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.MAINTENANCE_ERROR -> {
                showResendLoading(false)
                activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
            Status.RESET -> {
            }
            else -> {
                showResendLoading(false)
                var errorShown = false
                (resource?.data as BaseResponse?)?.errorMessage?.let {
                    errorShown = true
                    activity?.let { activity -> showErrorMessageDialog(activity, it) }
                }
                if (!errorShown)
                    activity?.let { showMaintenanceErrorDialog(it) }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Used by every handler, not only for resend. The content is toggled opposite to the spinner,
     * so only one of them is shown at a time.
     */
    private fun showResendLoading(isShow: Boolean) {
        binding.pbLoading.visible(isShow)
        binding.clContent.visibleInvisible(!isShow)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.otp_bottom_sheet, container, false)

        // Sets resize mode on both the activity and the dialog windows, so the keyboard resizes
        // the layout instead of covering the code field.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    /**
     * Order matters here. The view model must exist before setLayout, the click listeners and the
     * first request, because all of them reach it through ?. and would otherwise do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        plasticCardActivationBottomSheetViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PlasticCardActivationBottomSheetViewModel::class.java)

        // Gives the layout's binding expressions the same view model that the watcher and handlers
        // use.
        binding.viewModel = plasticCardActivationBottomSheetViewModel

        setLayout()
        setOnClickListeners()

        // View-PIN sends a generate request, then watches generate and get-PIN responses.
        // Forgot-PIN sends a generate request, then watches generate and verify responses.
        // Change-PIN sends the encrypted-PIN request, then watches that response plus resend and
        // approve.
        if (fromWhere == FROM_VIEW_PLASTIC_CARD_PIN) {
            generateOtp()
            setGenerateOtpObserver()
            setGetPinOtpObserver()
        } else if (fromWhere == FROM_FORGOT_PIN) {
            generateOtp()
            setGenerateOtpObserver()
            setVerifyOtpObserver()
        } else if (fromWhere == FROM_CHANGE_PIN) {
            generatePlasticCardOtp()
            setGeneratePlasticCardOtpObserver()
            setResendOtpObserver()
            setApprovePlasticCardObserver()
        }
    }

    /**
     * Applies a custom bottom sheet dialog style to this sheet.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
