/*
 * Runs a scan-to-pay screen. It reads a code from the live camera preview (ZXing-based, QR and
 * Code 39) or from a gallery image (ML Kit), keeps the decoded text in lastText, and sends it with
 * the service id and any amount to requestInfoPayments through a chosen payment gateway. The
 * validation reply does one of three things: it switches the screen to an amount-entry layout, it
 * shows an error dialog, or it opens PaymentSummaryFragment with the reply and request in a
 * bundle. Gateways must arrive first, because handleResult drops scans while availableGatewaysList
 * is empty and onGetAvailableGatewaysResponse builds the gateway sheet. A 30-second timer prompts
 * the user while nothing has been scanned, and the preview is paused during validation and resumed
 * when an error dialog is dismissed.
 */
package com.sollalix.ui.fragment.qr

import android.Manifest
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.sollalix.adapter.AmountDenominationAdapter
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.dto.Denomination
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentQrScannerBinding
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet
import com.sollalix.ui.fragment.AbstractPaymentFragment
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.LogUtils
import com.sollalix.util.delayOnLifecycle
import com.sollalix.util.isHuaweiDevice
import java.io.IOException
import javax.inject.Inject

/**
 * The three interfaces let the gateway bottom sheet, the base payment flow and the denomination
 * grid each report back into this fragment.
 */
class QRScannerFragment : AbstractPaymentFragment(), PaymentGatewayItemChangedListener, AbstractPaymentFragment.PaymentGatewaysCallback, AmountDenominationAdapter.DenominationItemClick {
    @Inject
    lateinit var stcPaymentApiService: StcPaymentApiService
    /**
     * Set to true by handleResult, and read only by the timer's onFinish: once true, the timeout
     * dialog is no longer shown.
     */
    var isScanned = false
    /**
     * Null from onDestroyView until the next onCreateView. Every use goes through ?. so that late
     * network, timer or ML Kit callbacks find no view and do nothing.
     */
    private var binding: FragmentQrScannerBinding? = null
    var countDownTimer: CountDownTimer? = null
    private var amountDenominationAdapter: AmountDenominationAdapter? = null
    /**
     * This is the same ArrayList instance given to the adapter, so the adapter's
     * selectedDenomination index reads this list directly.
     */
    private var amountDenominationsList: ArrayList<Denomination>? = null

    /**
     * Created only in onGetAvailableGatewaysResponse. Until then, the filter, show and dismiss
     * calls on it are skipped.
     */
    private var paymentGatewaysBottomSheet: PaymentGatewaysBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding?.root
    }

    /**
     * Receives each decode from decodeContinuous. Null or empty text is ignored and scanning goes
     * on; any other text takes the same handleResult path as a gallery scan.
     */
    private val callback: BarcodeCallback =
        object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                val contents = result?.text
                if (contents.isNullOrEmpty()) {
                    return
                }

                return handleResult(contents)
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
                // No op
            }
        }

    companion object {
        /**
         * Both permissions are requested together, and refusing either one closes the screen
         * through the error dialog. Android 13 and later grant no storage permission (the gallery
         * picker needs none), so there only the camera is requested.
         */
        private val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE) else arrayOf(Manifest.permission.CAMERA)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_qr_scanner

    override fun getTitleResource(): Int = 0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        setHasOptionsMenu(false)
        // The service drives every later step (limits, denominations, request id). When it is
        // null, none of the setup below runs.
        service = getServiceObject()
        setActionBarTitle(service?.name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both the grant and the refusal arrive in onPermissionsResult; the camera preview
            // starts only from there.
            resultLauncherForPermission.launch(permissions)
        }
        if (service != null) {
            // Limits decoding to QR and Code 39 before the preview starts. startCameraPreview
            // carries this factory across initializeFromIntent.
            val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
            binding?.qrScannerPreview?.barcodeView?.decoderFactory = DefaultDecoderFactory(formats)
            // Starts loading gateways; the reply comes back through
            // onGetAvailableGatewaysResponse.
            getAvailableGateways()
            setPaymentGatewaysCallback(this)
            setAmountDenominations()
            setScannerLayout()
            setOnClickListeners()
            setUpTimer()
            // The timer is created just above and started here. The gallery flow cancels it, and
            // onImagePicked starts it again.
            countDownTimer?.start()
        } else {
            // Without a service, the screen waits 2000 ms and then pops itself.
            binding?.root?.delayOnLifecycle(2000) {
                popBackStack()
            }
        }
    }

    private var resultLauncherForPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResult ->
            onPermissionsResult(permissionResult)
        }

    private fun onPermissionsResult(permissionResult: Map<String, Boolean>?) {
        // Counts as granted only when the map is non-null and holds no false value, so an empty
        // map also counts as granted. Example: {CAMERA=true, READ_EXTERNAL_STORAGE=false} gives
        // false and leads to the dialog whose OK button pops the screen.
        val permissionGranted = !(permissionResult?.values?.any { it == false } == true || permissionResult == null)

        if (permissionGranted) {
            startCameraPreview()
        } else {
            // getString and the dialog need an attached fragment, so a refusal that arrives after
            // detaching shows nothing.
            if (activity != null && isAdded) {
                showCustomDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.enable_permission),
                    positiveButtonText = getString(R.string.ok),
                    positiveListener = { dialog, _ ->
                        dialog.dismiss()
                        popBackStack()
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Camera preview follows the fragment lifecycle: it is resumed here and paused in onPause.
        binding?.qrScannerPreview?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding?.qrScannerPreview?.pause()
    }

    private fun setAmountDenominations() {
        val context = activity
        if (context != null) {
            binding?.rvAmountDenominations?.visibility = View.VISIBLE
            val layoutManager = GridLayoutManager(context, 3)
            binding?.rvAmountDenominations?.layoutManager = layoutManager
            val denominations =
                service?.optionalDenominations?.let { ArrayList(it) } ?: ArrayList()
            amountDenominationsList = denominations
            amountDenominationAdapter =
                AmountDenominationAdapter(denominations, context, false, false)
            amountDenominationAdapter?.setDenominationCallback(this)
            binding?.rvAmountDenominations?.adapter = amountDenominationAdapter
        }
        // Any edit to the amount field clears the denomination selection through reset() and
        // re-runs the min/max check.
        binding?.etAmount?.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    try {
                        amountDenominationAdapter?.reset()
                        isNextShouldBeEnabled()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )
    }

    fun getAmount(): String? {
        return binding?.etAmount?.text?.toString()
    }

    /**
     * Uses the selected denomination when the adapter reports an index of 0 or more; otherwise it
     * parses the text field. With no adapter, the result is 0.0.
     */
    private fun getPaymentAmount(): Double {
        var amount = 0.0
        if (amountDenominationAdapter != null) {
            // A null selection is read as index 0, that is, the first denomination.
            val selectedDenomination = amountDenominationAdapter?.selectedDenomination ?: 0
            if (selectedDenomination >= 0) {
                amountDenominationsList?.let {
                    // A missing entry or a null amount leaves the result at 0.0.
                    it[selectedDenomination]?.amount?.let { value -> amount = value.toDouble() }
                }
                return amount
            } else if (binding?.etAmount?.text != null) {
                amount = ConvertUtils.convertToDouble(binding?.etAmount?.text.toString())
                // Small positive typed amounts are raised to the smallest unit. For example,
                // "0.0004" parses to 0.0004 and becomes 0.001, while "0" stays 0.0.
                if (amount > 0 && amount < 0.001) {
                    amount = 0.001
                }
                return amount
            }
        }
        return 0.0
    }

    private fun isNextShouldBeEnabled() {
        // Next is disabled first, so it stays disabled on the early return when service is null.
        binding?.btnNext?.isEnabled = false
        val amount = getPaymentAmount()

        // Falls back to 200.0 and 0.1 when the service limits are missing or unparsable. With
        // those defaults, 0.05 shows the minimum warning, 250 shows the maximum warning, and 50
        // hides the warning and enables Next.
        val maxAmount = service?.maxAmount?.toDoubleOrNull() ?: 200.0
        val minAmount = service?.minAmount?.toDoubleOrNull() ?: 0.1

        if (service == null) return
        when {
            amount < minAmount -> {
                binding?.paymentAmountWarning?.visibility = View.VISIBLE
                // The warning text uses the service's own minAmount with trailing zeros removed,
                // not the 0.1 fallback.
                binding?.paymentAmountWarning?.text = getString(R.string.min_amount_warning, ConvertUtils.removeTrailingZeros(service?.minAmount))
            }
            amount > maxAmount -> {
                binding?.paymentAmountWarning?.visibility = View.VISIBLE
                binding?.paymentAmountWarning?.text = getString(R.string.max_amount_warning, ConvertUtils.removeTrailingZeros(service?.maxAmount))
            }
            else -> {
                binding?.paymentAmountWarning?.visibility = View.INVISIBLE
                binding?.btnNext?.isEnabled = true
            }
        }
    }

    private val resultLauncherForImage: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImagePicked(uri)
        }

    private fun onImagePicked(uri: Uri?) {
        // A cancelled pick returns here, before the preview is resumed and the timer is restarted
        // below.
        if (uri == null) {
            LogUtils.e(
                "TAG",
                "The uri is null, probably the user cancelled the image selection process using the back button.",
            )
            return
        }
        // Decoding is asynchronous, so the preview resumes and the timer restarts right away, not
        // after the decode result arrives.
        decodeImageFromGallery(uri)
        binding?.qrScannerPreview?.resume()
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    private fun decodeImageFromGallery(uri: Uri) {
        val ctx = activity ?: return
        val image = try {
            // An IOException while reading the picked file leads to the same retry/cancel dialog
            // as an ML Kit failure.
            InputImage.fromFilePath(ctx, uri)
        } catch (e: IOException) {
            onImageDecodeFailed(e)
            return
        }
        // The scanner client is closed in the complete listener, which runs after either success
        // or failure.
        val scanner = BarcodeScanning.getClient()
        scanner.process(image)
            .addOnSuccessListener { barcodes -> onBarcodesDetected(barcodes) }
            .addOnFailureListener { exception -> onImageDecodeFailed(exception) }
            .addOnCompleteListener {
                onBarcodeTaskComplete(it)
                scanner.close()
            }
    }

    private fun onBarcodesDetected(barcodes: List<Barcode>) {
        // The image was read but held no code, so the user can pick another image or leave the
        // screen.
        if (barcodes.isEmpty()) {
            showCustomDialog(
                title = getString(R.string.error),
                message = getString(R.string.qr_not_found),
                positiveButtonText = getString(R.string.retry),
                positiveListener = { dialogInterface, i -> onImageNotFoundRetryClicked(dialogInterface, i) },
                negativeButtonText = getString(R.string.cancel),
                negativeListener = { dialogInterface, i -> onImageNotFoundExitClicked(dialogInterface, i) },
            )
        } else {
            // Only the first detected barcode is used. Its rawValue may be null, and handleResult
            // stores it as it is.
            handleResult(barcodes[0].rawValue)
        }
    }

    private fun onImageNotFoundRetryClicked(dialogInterface: DialogInterface?, @Suppress("UNUSED_PARAMETER") index: Int) {
        // Retry reopens the gallery picker by simulating a tap on the photo button.
        binding?.btnThroughPhoto?.callOnClick()
        dialogInterface?.dismiss()
    }

    private fun onImageNotFoundExitClicked(dialogInterface: DialogInterface?, @Suppress("UNUSED_PARAMETER") index: Int) {
        dialogInterface?.dismiss()
        popBackStack()
    }

    private fun onImageDecodeFailed(@Suppress("UNUSED_PARAMETER") exception: Exception) {
        showCustomDialog(
            title = getString(R.string.error),
            message = getString(R.string.qr_not_found),
            positiveButtonText = getString(R.string.retry),
            positiveListener = { dialogInterface, i -> onImageDecodeRetryClicked(dialogInterface, i) },
            negativeButtonText = getString(R.string.cancel),
            negativeListener = { dialogInterface, i -> onImageDecodeExitClicked(dialogInterface, i) },
        )
    }

    private fun onImageDecodeRetryClicked(dialogInterface: DialogInterface?, @Suppress("UNUSED_PARAMETER") index: Int) {
        binding?.btnThroughPhoto?.callOnClick()
        dialogInterface?.dismiss()
    }

    private fun onImageDecodeExitClicked(dialogInterface: DialogInterface?, @Suppress("UNUSED_PARAMETER") index: Int) {
        dialogInterface?.dismiss()
        popBackStack()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBarcodeTaskComplete(task: Task<List<Barcode>>) {
        // No op
    }

    /**
     * Drops the scan when no gateways are loaded. Otherwise it stores the text, narrows the bottom
     * sheet's list using the text as voucherNameForFilter, and lets initiatePaymentProcess either
     * call validation directly (callFunction) or show the sheet (showSheet).
     */
    private fun handleResult(text: String?) {
        if (availableGatewaysList.isNullOrEmpty()) return
        lastText = text
        isScanned = true
        LogUtils.e("handler", text)
        paymentGatewaysBottomSheet?.voucherNameForFilter = lastText
        paymentGatewaysBottomSheet?.setPaymentGatewaysList()
        callRequestInfoBasedOnGatewayCount()
    }

    /**
     * Holds the decoded code text, sent as Target.encrypted_QR. It is set back to null when an
     * error or timeout dialog is dismissed.
     */
    var lastText: String? = null
    override fun onPaymentGatewayItemSelected(selectedDebitCardPaymentOption: PaymentOption?) {
        // Stops new decodes while the chosen gateway is being validated; clearLastTextOnDismiss
        // resumes the preview.
        binding?.qrScannerPreview?.pause()
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption
        // setGatewayForRequestInfo yields the gateway name or null; null skips the request but
        // still dismisses the sheet.
        setGatewayForRequestInfo()?.let { callAPIForValidation(it) }
        paymentGatewaysBottomSheet?.dismiss()
    }

    /**
     * The sheet is built from the loaded list and registers this fragment, so a tap on a gateway
     * arrives in onPaymentGatewayItemSelected.
     */
    override fun onGetAvailableGatewaysResponse() {
        val context = activity
        if (context != null) {
            // Bottom Sheet For Payment Gateways
            paymentGatewaysBottomSheet =
                PaymentGatewaysBottomSheet(
                    context,
                    availableGatewaysList,
                    service?.name,
                )
            paymentGatewaysBottomSheet?.setPaymentGatewayItemChangedListener(this)
        }
    }

    private fun callAPIForValidation(
        serviceVoucherName: String,
    ) {
        // The services list is rebuilt at call time, so it carries the current amount and
        // lastText. This is why pressing Next after the amount layout sends the entered amount.
        val paymentInfoRequestJSONBody =
            PaymentsInfoRequestJSONBody(serviceVoucherName, requestInfoRequestServices())
        // Each Resource update is moved to the UI thread before it touches views. With no
        // activity, the update is dropped.
        stcPaymentApiService.requestInfoPayments(paymentInfoRequestJSONBody.getGson()).process { resource ->
            activity?.runOnUiThread { onValidationResource(resource, serviceVoucherName) }
        }
    }

    private fun onValidationResource(
        resource: Resource<RequestInfoPaymentsResponse>?,
        serviceVoucherName: String,
    ) {
        when (resource?.status) {
            Status.LOADING -> {
                // Loading shows the progress dialog; each of the other named statuses hides it.
                showProgressDialog(true)
            }
            Status.RESET -> {
                // Do nothing
            }
            Status.SUCCESS -> {
                showProgressDialog(false)
                resource.data?.info?.let { payments ->
                    if (payments.isNotEmpty()) {
                        // Only the first entry decides whether an amount is needed. If it is, the
                        // amount layout is shown and the user continues through Next, which
                        // validates again.
                        if (payments[0].isAmountRequired) {
                            setAmountLayout()
                        } else {
                            for (paymentInfo in payments) {
                                val error = paymentInfo.error
                                // An empty error or "0" (in any case) means no error. The first
                                // real error shows that entry's text and returns without
                                // navigating.
                                if (!error.isNullOrEmpty() && !error.equals("0", ignoreCase = true)) {
                                    activity?.let {
                                        AlertDialog.Builder(it).create().apply {
                                            setCancelable(false)
                                            setTitle(getString(R.string.scan_amp_pay))
                                            setMessage(paymentInfo.text)
                                            setButton(
                                                AlertDialog.BUTTON_POSITIVE,
                                                getString(R.string.ok),
                                                clearLastTextOnDismiss(),
                                            )
                                            (this).show()
                                        }
                                    }
                                    return
                                }
                            }
                            (arguments ?: Bundle()).apply {
                                // Uses the fragment's own arguments when present, so these keys
                                // are added to what they already hold; otherwise a new Bundle is
                                // used.
                                putBoolean("is_from_qr_scanner", true)
                                putSerializable(
                                    "payment_summary_info_bundle_key",
                                    payments[0]
                                )
                                putString(
                                    "selected_gateway_bundle_key",
                                    serviceVoucherName
                                )
                                // Set only when the text field parses as a Double. A denomination
                                // choice alone does not add this key, because getAmount reads only
                                // the field.
                                getAmount()?.toDoubleOrNull()?.let {
                                    putDouble(
                                        "amount_bundle_key",
                                        it
                                    )
                                }
                                selectedGateway?.let {
                                    putString(
                                        "selected_gateway_namepay_bundle_key",
                                        it.name
                                    )
                                }
                                putString("services", payments[0].serviceId)
                                // The first item of a freshly built services list, with the same
                                // service id, amount and lastText as the request just validated.
                                putSerializable(
                                    "checkout_item_bundle_key",
                                    requestInfoRequestServices()[0]
                                )
                                putBoolean("is-from-withdraw-money-bundle-key", false)
                                replaceFragment(PaymentSummaryFragment::class.java, this, true)
                            }
                        }
                    }
                }
            }
            Status.INTERNAL_SERVER_ERROR, Status.INSUFFICIENT_BALANCE -> {
                showProgressDialog(false)
                // The server message is shown as it is. An empty message hides the progress dialog
                // and shows nothing.
                val message = resource.message
                if (!message.isNullOrEmpty()) {
                    activity?.let {
                        AlertDialog.Builder(it).create().apply {
                            setCancelable(false)
                            setTitle(getString(R.string.scan_amp_pay))
                            setMessage(message)
                            setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                getString(R.string.ok),
                                clearLastTextOnDismiss(),
                            )
                            (this).show()
                        }
                    }
                }
            }
            Status.INVALID_PARAMETERS -> {
                showProgressDialog(false)
                val message = resource.message
                if (!message.isNullOrEmpty()) {
                    activity?.let {
                        AlertDialog.Builder(it).create().apply {
                            setCancelable(false)
                            setTitle(getString(R.string.scan_amp_pay))
                            // For this status only, the message goes through parseErrorResponse
                            // before it is shown.
                            setMessage(parseErrorResponse(message))
                            setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                getString(R.string.ok),
                                clearLastTextOnDismiss(),
                            )
                            (this).show()
                        }
                    }
                }
            }
            Status.UNEXPECTED_ERROR -> {
                showProgressDialog(false)
                activity?.let {
                    AlertDialog.Builder(it).create().apply {
                        setCancelable(false)
                        setTitle(getString(R.string.scan_amp_pay))
                        setMessage(getString(R.string.retry_scan))
                        setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            getString(R.string.ok),
                            clearLastTextOnDismiss(),
                        )
                        (this).show()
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
            else -> {
                // Covers every other status, including a null resource. A null errorMessage shows
                // the maintenance dialog, and an empty one shows nothing.
                showProgressDialog(false)
                val result = resource?.data
                val errorMessage = result?.errorMessage
                if (errorMessage != null) {
                    if (errorMessage.isNotEmpty()) {
                        showErrorMessageDialog(errorMessage)
                    }
                } else {
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Shared OK action of the error dialogs. It clears lastText and resumes the preview paused
     * before validation, so a new code can be scanned.
     */
    private fun clearLastTextOnDismiss(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            lastText = null
            binding?.qrScannerPreview?.resume()
        }
    }

    override fun onTextValidated() {}

    /**
     * Builds a one-item list. Example: a typed "5" gives target.amount "5.0", and encrypted_QR is
     * lastText. With an amount of 0.0, the amount field is left unset.
     */
    fun requestInfoRequestServices(): List<RequestService> {
        val checkoutItemList: MutableList<RequestService> = java.util.ArrayList()
        val amount = getPaymentAmount()

        val requestService: RequestService = Services()
        requestService.serviceId = service?.id
        val target = Target()
        if (amount > 0.0) {
            target.amount = amount.toString()
        }
        target.encrypted_QR = lastText

        requestService.target = target

        checkoutItemList.add(requestService)
        return checkoutItemList
    }

    private fun callRequestInfoBasedOnGatewayCount() {
        initiatePaymentProcess(
            callback =
                object : AbstractPaymentFragment.PaymentInitiationCallback {
                    // Pauses the preview so that no further decode starts another validation while
                    // this one runs.
                    override fun callFunction(gateway: String?) {
                        binding?.qrScannerPreview?.pause()
                        gateway?.let { callAPIForValidation(it) }
                    }

                    // The user's pick from the sheet continues in onPaymentGatewayItemSelected.
                    override fun showSheet() {
                        paymentGatewaysBottomSheet?.show()
                    }
                },
        )
    }

    override fun setAmountFromDenominations(
        @Suppress("UNUSED_PARAMETER") selectedDenomination: Int,
        @Suppress("UNUSED_PARAMETER") paddingEnable: Boolean,
    ) {
        // Clears the typed amount and re-runs the min/max check for the new selection.
        binding?.etAmount?.text?.clear()
        isNextShouldBeEnabled()
    }

    /**
     * Hides the scanner and shows the collapsing amount header with Next. Validation enters this
     * state when the first payment entry requires an amount.
     */
    fun setAmountLayout() {
        binding?.llScanner?.visibility = View.GONE
        binding?.coordinatorLayoutAmount?.visibility = View.VISIBLE
        binding?.btnNext?.visibility = View.VISIBLE
        setUpCoordinatorLayout()
        binding?.tvAvailableBalanceValue?.let {
            BalanceFormatter.formatBalance(0.0, "balance", it)
        }
        binding?.tvAvailableBalanceLabel?.text = service?.preAmountDetailText
    }

    private fun setOnClickListeners() {
        binding?.btnNext?.setOnClickListener { onNextButtonClicked(it) }
        // The photo button is shown and wired only when isHuaweiDevice() returns false; otherwise
        // it keeps its layout state with no listener.
        if (!isHuaweiDevice()) {
            binding?.btnThroughPhoto?.visibility = View.VISIBLE
            binding?.btnThroughPhoto?.setOnClickListener { onGalleryButtonClicked(it) }
        }
        binding?.tvReportProblem?.setOnClickListener { onReportProblemClicked(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNextButtonClicked(view: View) {
        setGatewayForRequestInfo()?.let { callAPIForValidation(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onGalleryButtonClicked(view: View) {
        // The preview and timer are stopped while the picker is open. onImagePicked restarts them
        // after a non-null pick.
        resultLauncherForImage.launch("image/*")
        binding?.qrScannerPreview?.pause()
        countDownTimer?.cancel()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onReportProblemClicked(view: View) {
        replaceFragment(QrReportProblemFragment::class.java, null, true)
    }

    private fun setScannerLayout() {
        // When p2pQrIdentifier() is true, the report-problem link is hidden.
        if (service?.p2pQrIdentifier() == true) {
            binding?.tvReportProblem?.visibility = View.GONE
        }
        binding?.llScanner?.visibility = View.VISIBLE
        binding?.coordinatorLayoutAmount?.visibility = View.GONE
        setActionBarVisibility(true)
        binding?.btnNext?.visibility = View.GONE
    }

    private fun setUpCoordinatorLayout() {
        // Also requires the fragment to be attached, because the font lookup and toolbar setup
        // below need a live context.
        if (service == null || !isAdded) return
        // Replaces the activity's action bar with the layout's own toolbar, whose back arrow calls
        // the activity's back handling.
        setActionBarVisibility(false)
        binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding?.htabToolbar?.setNavigationOnClickListener(::onNavigationBackClicked)
        binding?.htabCollapseToolbar?.title = service?.name
        activity?.let {
            val font = ResourcesCompat.getFont(it, R.font.stc_font_family)
            val boldFont = Typeface.create(font, Typeface.BOLD)
            // The collapsed title uses the regular font, and the expanded title a bold Typeface
            // made from the same family.
            binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(font)
            binding?.htabCollapseToolbar?.setExpandedTitleTypeface(boldFont)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNavigationBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun setUpTimer() {
        // Fires once after 30000 ms; the 1000 ms ticks do nothing. If nothing has been scanned, OK
        // clears lastText and starts the timer again, so the prompt repeats every 30 s until a
        // scan.
        countDownTimer =
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (!isScanned) {
                        try {
                            activity?.let {
                                // resources and getString need an attached fragment, so a timer
                                // that finishes after detaching shows no dialog.
                                if (isAdded) {
                                    AlertDialog
                                        .Builder(it)
                                        .create()
                                        .apply {
                                            setCancelable(false)
                                            setTitle(resources.getString(R.string.scan_amp_pay))
                                            setMessage(getString(R.string.error_scan_qr))
                                            setButton(
                                                AlertDialog.BUTTON_POSITIVE,
                                                getString(R.string.ok),
                                                DialogInterface.OnClickListener { dialog, _ ->
                                                    dialog.dismiss()
                                                    lastText = null
                                                    countDownTimer?.cancel()
                                                    countDownTimer?.start()
                                                },
                                            )
                                            (this).show()
                                        }
                                }
                            }
                        } catch (nullPointer: NullPointerException) {
                            nullPointer.printStackTrace()
                        }
                    }
                }
            }
    }

    private fun startCameraPreview() {
        val context = activity
        if (context != null) {
            // initializeFromIntent installs its own decoder factory built from the intent. Saving
            // the factory first and setting it back keeps the QR and Code 39 limit from
            // onViewCreated.
            val decoderFactory = binding?.qrScannerPreview?.barcodeView?.decoderFactory
            binding?.qrScannerPreview?.initializeFromIntent(context.intent)
            binding?.qrScannerPreview?.barcodeView?.decoderFactory = decoderFactory
            // Keeps delivering results to callback, rather than stopping after the first decode.
            binding?.qrScannerPreview?.decodeContinuous(callback)
            binding?.qrScannerPreview?.setStatusText(getString(R.string.scan_valid_qr))
        }
    }
}
