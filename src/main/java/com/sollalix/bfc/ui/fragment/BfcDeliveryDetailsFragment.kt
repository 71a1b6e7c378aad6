/*
 * Collects the delivery details for a BFC transfer: the beneficiary arrives in the fragment
 * arguments, and the chosen purpose, source, agent and agent location go on to
 * BfcMoneyTransferFragment. Each remote lookup is started by handing a request body to the shared
 * view model and is answered through a response LiveData that this fragment observes. The requests
 * chain for cash pickup: the agent list loads first, picking an agent requests its locations, and
 * a successful location reply requests purposes and sources. A corporate document image, from the
 * camera or the gallery, is encoded to base64 and uploaded. Its name and the chosen purpose and
 * source re-evaluate isValidForm.
 */
package com.sollalix.bfc.ui.fragment

import android.Manifest
import android.content.DialogInterface
import android.graphics.ImageDecoder
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bfc.rest.dto.request.BfcAgentLocationJSONBody
import com.sollalix.bfc.rest.dto.request.BfcCashPickupAgentJSONBody
import com.sollalix.bfc.rest.dto.request.BfcSourcePurposeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcUploadDocumentJSONBody
import com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.Status
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcDeliveryDetailsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.ImageData
import com.sollalix.util.autoCleared
import com.sollalix.util.getBitmapData
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import java.io.File
import java.util.Locale
import javax.inject.Inject

class BfcDeliveryDetailsFragment : AbstractFragment(), View.OnClickListener {

    /**
     * Field-injected, so it must be set before bfcDeliveryDetailsViewModel is first read, which
     * happens in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through the injected factory and scoped to this fragment;
     * every selection and list on this screen lives here rather than in the fragment.
     */
    private val bfcDeliveryDetailsViewModel: BfcDeliveryDetailsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Assigned in onCreateView, so no method may touch binding before the view exists.
     */
    private var binding: FragmentBfcDeliveryDetailsBinding by autoCleared()
    /**
     * Holds the FileProvider URI the camera writes into. TakePicture reports only a success flag,
     * so the camera result callback reads the target back from here.
     */
    private var latestTmpUri: Uri? = null

    /**
     * Answers the gallery permission request: the picker opens only if no entry is false. From
     * Android 13 the request is an empty array, and none on an empty map is true, so the picker
     * opens directly.
     */
    private val resultLauncherForStoragePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        val areAllGranted = permissions.values.none { it == false }
        if (areAllGranted) {
            pickImageFromGallery()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.permission_denied_msg),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Answers the camera permission request; the camera opens only if every requested permission
     * comes back granted, otherwise a short denial toast is shown.
     */
    private val resultLauncherForCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        val areAllGranted = permissions.values.none { it == false }
        if (areAllGranted) {
            pickImageFromCamera()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.permission_denied_msg),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Handles the camera result. Nothing happens when the capture fails or no temp URI was stored;
     * otherwise the saved file is decoded, converted with getBitmapData, and its path and base64
     * drive the form state and the upload.
     */
    private val resultLauncherForCameraPicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                latestTmpUri?.let { uri ->
                    activity?.apply {
                        var bitmapData: ImageData? = null
                        // ImageDecoder exists only from Android 9 (P); older devices decode
                        // through MediaStore.
                        val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            MediaStore.Images.Media.getBitmap(
                                this.contentResolver,
                                uri
                            )
                        } else {
                            val source = ImageDecoder.createSource(this.contentResolver, uri)
                            ImageDecoder.decodeBitmap(source)
                        }
                        // If decoding yields no bitmap, bitmapData stays null, the document name
                        // is cleared and the upload is skipped because base64 is null.
                        bitmap?.let {
                            bitmapData = getBitmapData(this, it)
                        }
                        // Setting the name fires the observer in setValueObservers, which
                        // recomputes isValidForm.
                        bfcDeliveryDetailsViewModel.bfcUploadDocumentName.value= bitmapData?.path
                        // Both picker paths upload under the same fixed file name, whatever the
                        // real file was called.
                        callBfcUploadDocumentApi(bitmapData?.base64, "corporateDoc.jpg")

                        // Forces the binding to apply the new values now rather than on the next
                        // frame.
                        binding.executePendingBindings()
                    }
                }
            }
        }

    /**
     * Handles the gallery result; a null URI, as when the picker is cancelled, does nothing.
     */
    private val resultLauncherForGalleryPicture =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                activity?.apply {
                    // decodeStream returns null for data it cannot decode; the safe calls on
                    // bitmapData then clear the name and skip the upload.
                    val bitmapData = getBitmapData(this, BitmapFactory.decodeStream(contentResolver.openInputStream(it)))
                    bfcDeliveryDetailsViewModel.bfcUploadDocumentName.value = bitmapData?.path
                    callBfcUploadDocumentApi(bitmapData?.base64, "corporateDoc.jpg")

                    binding.executePendingBindings()
                }
            }
        }

    /**
     * Inflated through data binding in onCreateView.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_bfc_delivery_details
    }

    /**
     * Used by setUpToolbar as the collapsing toolbar title.
     */
    override fun getTitleResource(): Int {
        return R.string.bfc_smart_money
    }

    /**
     * Requests the locations of the agent just picked in showAgentsBottomSheet. Any missing agent
     * or beneficiary value is sent as an empty string.
     */
    private fun callBfcAgentLocationApi() {
        bfcDeliveryDetailsViewModel.setBfcAgentLocationJSONBody(BfcAgentLocationJSONBody(
            agentCode = bfcDeliveryDetailsViewModel.selectedAgent?.agentCode ?: "",
            receiveCountryCode = bfcDeliveryDetailsViewModel.selectedBeneficiary?.countryCode?: "",
            receiveCurrencyCode = bfcDeliveryDetailsViewModel.selectedBeneficiary?.currencyCode?: "",
        ))
    }

    /**
     * Requests the cash pickup agents for the beneficiary's country and currency; only the cash
     * branch of setDefaultLayout reaches it.
     */
    private fun callBfcInstantAgentApi() {
        bfcDeliveryDetailsViewModel.setBfcInstantAgentJSONBody(
            BfcCashPickupAgentJSONBody(
                receiveCountryCode = bfcDeliveryDetailsViewModel.selectedBeneficiary?.countryCode ?: "",
                receiveCurrencyCode = bfcDeliveryDetailsViewModel.selectedBeneficiary?.currencyCode ?: "",
            ))
    }

    /**
     * The service type is "CPS" only when deliveryType equals "cash" exactly (case-sensitive). Any
     * other value, including null, gives "CTS". Delivery type and bank name are always sent empty.
     */
    private fun callBfcPurposeAndSourcesApi() {
        val serviceType = if (bfcDeliveryDetailsViewModel.selectedBeneficiary?.deliveryType == "cash") "CPS" else "CTS"
        // In the credit-to-account path no agent is picked on this screen, so agentCode falls back
        // to empty unless the view model already holds one.
        bfcDeliveryDetailsViewModel.setBfcPurposeAndSourcesJSONBody(BfcSourcePurposeJSONBody(
            transType = serviceType,
            agentCode = bfcDeliveryDetailsViewModel.selectedAgent?.agentCode ?: "",
            receiveCountryCode = bfcDeliveryDetailsViewModel.selectedBeneficiary?.countryCode?: "",
            receiveCurrencyCode = bfcDeliveryDetailsViewModel.selectedBeneficiary?.currencyCode?: "",
            deliveryType = "",
            bankName = "",
        ))
    }


    /**
     * Does nothing when base64 is null. A null fileName passes null to the view model instead of a
     * body. Both callers pass a literal name, so only base64 can be missing in practice.
     */
    private fun callBfcUploadDocumentApi(base64:String? , fileName:String?) {
        base64?.let {
            bfcDeliveryDetailsViewModel.setBfcUploadDocumentJSONBody(fileName?.let { name ->
                BfcUploadDocumentJSONBody(
                    documentString = it,
                    uploadFileName = name,
                    beneficiaryId = bfcDeliveryDetailsViewModel.selectedBeneficiary?.bfcBeneficiaryId?:"",
                    uploadDocument = 2 // corporate doc
                )
            })

        }
    }
    /**
     * Creates an empty .jpg in the app cache and exposes it through FileProvider so the camera app
     * may write to it. Returns null when the fragment has no activity.
     */
    private fun getTmpFileUri(): Uri? {
        return activity?.let { activity ->
            val tmpFile = File.createTempFile(
                "tmp_image_file",
                ".jpg",
                activity.cacheDir
            ).apply {
                createNewFile()
            }
            // getUriForFile throws unless this authority is registered for a FileProvider whose
            // paths cover the cache directory.
            val authority = "com.sollalix.sadad.provider"

            FileProvider.getUriForFile(
                activity,
                authority,
                tmpFile
            )
        }
    }

    private fun pickImageFromCamera() {
        // The URI is stored before launching because the result callback receives only a boolean.
        getTmpFileUri().let { uri ->
            latestTmpUri = uri
            resultLauncherForCameraPicture.launch(uri)
        }
    }

    private fun pickImageFromGallery() {
        // The MIME filter limits the picker to images of any format.
        resultLauncherForGalleryPicture.launch("image/*")
    }

    /**
     * Watches the agent location reply. On success the locations are stored and the purpose and
     * sources request follows at once. The progress dialog is left up here because that request's
     * observer closes it.
     */
    private fun setAgentLocationObserver() {
        bfcDeliveryDetailsViewModel.bfcAgentLocationResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    response.data?.let {
                        bfcDeliveryDetailsViewModel.agentLocationList = it.agentLocationList
                        callBfcPurposeAndSourcesApi()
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

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(response.message)
                }

                // RESET is ignored and leaves the progress dialog as it was.
                Status.RESET -> {}

                else -> {
                    // Any other status, including a null response, ends here. A server
                    // errorMessage is shown if the body has one; a missing body or a missing
                    // message both fall back to the maintenance dialog.
                    showProgressDialog(false)
                    response?.data?.let {
                        if (it.errorMessage != null) {
                            showErrorMessageDialog(it.errorMessage!!)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                        ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * All six buttons share this fragment as listener and are told apart by view id in onClick.
     */
    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.btnBfcPurpose.setOnClickListener(this)
        binding.btnBfcSource.setOnClickListener(this)
        binding.btnBfcCashPickupAgent.setOnClickListener(this)
        binding.btnBfcAgentLocation.setOnClickListener(this)
        binding.btnUploadCorporateDoc.setOnClickListener(this)
    }

    private fun setDefaultLayout() {
        // The match is case-insensitive here, so "Cash" or "CASH" selects cash pickup. The cash
        // path asks for agents first, because purposes and sources follow only after an agent is
        // picked; any other value, including null, asks for purposes and sources straight away.
        if (bfcDeliveryDetailsViewModel.selectedBeneficiary?.deliveryType?.lowercase(Locale.getDefault()) == "cash") {
            bfcDeliveryDetailsViewModel.bfcDeliveryType.value = getString(R.string.cash_pickup)
            callBfcInstantAgentApi()
        } else {
            bfcDeliveryDetailsViewModel.bfcDeliveryType.value =
                getString(R.string.credit_to_account)
            callBfcPurposeAndSourcesApi()
        }
    }

    /**
     * Watches the cash pickup agent reply. On success the list feeds showAgentsBottomSheet, and
     * the progress dialog is closed even when the body is null. Its error branches match the agent
     * location observer.
     */
    private fun setInstantAgentObserver() {
        bfcDeliveryDetailsViewModel.bfcInstantAgentResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    response.data?.let {
                        bfcDeliveryDetailsViewModel.bfcCashPickupAgentList = it.cashPickupAgentList
                    }
                    showProgressDialog(false)
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(response.message)
                }

                Status.RESET -> {}

                else -> {
                    showProgressDialog(false)
                    response?.data?.let {
                        if (it.errorMessage != null) {
                            showErrorMessageDialog(it.errorMessage!!)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                        ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Watches the purpose and sources reply. Both lists are stored because the bottom sheets index
     * them by row position, and this reply ends both the credit path and the cash chain, so it
     * closes the progress dialog.
     */
    private fun setPurposeAndSourcesObserver() {
        bfcDeliveryDetailsViewModel.bfcPurposeAndSourcesResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    response.data?.let {
                        bfcDeliveryDetailsViewModel.purposeList = it.purposeList
                        bfcDeliveryDetailsViewModel.sourceList = it.sourceList
                    }
                    showProgressDialog(false)
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(response.message)
                }

                Status.RESET -> {}

                else -> {
                    showProgressDialog(false)
                    response?.data?.let {
                        if (it.errorMessage != null) {
                            showErrorMessageDialog(it.errorMessage!!)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                        ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Each observer watches a different LiveData, so their order does not matter. A LiveData
     * passes its current value to an observer once it becomes active, so replies to the body set
     * in setDefaultLayout still arrive.
     */
    private fun setUpApiObservers() {
        setInstantAgentObserver()
        setAgentLocationObserver()
        setPurposeAndSourcesObserver()
        uploadDocumentApiObserver()
    }

    /**
     * Hides the activity's action bar and uses this layout's collapsing toolbar instead; the back
     * arrow forwards to the activity's back handling.
     */
    private fun setUpToolbar() {
        activity?.let { context ->
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { context.onBackPressed() }
                binding.htabCollapseToolbar.title = getString(getTitleResource())
                // Example: in a right-to-left locale with an English title, isProbablyArabic
                // returns false, so the expanded title moves to the bottom end corner.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                        binding.htabCollapseToolbar.title?.toString()
                    )
                ) {
                    binding.htabCollapseToolbar.setExpandedTitleGravity(
                        Gravity.END or Gravity.BOTTOM
                    )
                }

                // The collapsed title uses the regular face of this font and the expanded title
                // uses a bold face derived from it.
                val typeface = ResourcesCompat.getFont(context, R.font.stc_font_family)
                val boldTypeface = Typeface.create(typeface, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
            }
        }
    }

    /**
     * The three fields that gate the continue button each recompute isValidForm through
     * shouldEnable whenever they change; the document name changes from both picker callbacks.
     */
    private fun setValueObservers() {
        bfcDeliveryDetailsViewModel.bfcPurposeOfTransfer.observe(viewLifecycleOwner) { _ ->
            bfcDeliveryDetailsViewModel.isValidForm.value = bfcDeliveryDetailsViewModel.shouldEnable()
        }

        bfcDeliveryDetailsViewModel.bfcSourceOfIncome.observe(viewLifecycleOwner) { _ ->
            bfcDeliveryDetailsViewModel.isValidForm.value = bfcDeliveryDetailsViewModel.shouldEnable()
        }

        bfcDeliveryDetailsViewModel.bfcUploadDocumentName.observe(viewLifecycleOwner) { _ ->
            bfcDeliveryDetailsViewModel.isValidForm.value = bfcDeliveryDetailsViewModel.shouldEnable()
        }
    }

    /**
     * The selection is passed on by its title text, which becomes both the selected location and
     * the value on screen.
     */
    private fun showAgentLocationsBottomSheet() {
        ListBottomSheet.newInstance(
            bfcDeliveryDetailsViewModel.getBottomSheetDataForAgentLocations(),
            getString(R.string.select_agent_location),
            true
        ) { _, bottomSheetItem: BottomSheetItem ->
            bfcDeliveryDetailsViewModel.setSelectedAgentLocation(bottomSheetItem.itemTitle)
            bfcDeliveryDetailsViewModel.bfcAgentLocation.value = bottomSheetItem.itemTitle
        }
            .show((context as FragmentActivity).supportFragmentManager, "")
    }

    /**
     * Picking an agent stores it by title, shows it, and immediately requests that agent's
     * locations; picking again requests the list again.
     */
    private fun showAgentsBottomSheet() {
        ListBottomSheet.newInstance(
            bfcDeliveryDetailsViewModel.getBottomSheetDataForAgents(),
            getString(R.string.select_agent),
            true
        ) { _, bottomSheetItem: BottomSheetItem ->
            bfcDeliveryDetailsViewModel.setSelectedAgent(bottomSheetItem.itemTitle)
            bfcDeliveryDetailsViewModel.bfcCashPickupAgent.value = bottomSheetItem.itemTitle

            callBfcAgentLocationApi()
        }
            .show((context as FragmentActivity).supportFragmentManager, "")
    }

    /**
     * Offers camera or gallery. The tapped row is identified by comparing its text with the same
     * string resources, so both labels must stay distinct.
     */
    private fun showImagePickerDialog() {
        activity?.let { context ->
            if (isAdded) {
                val items = arrayOf<CharSequence>(
                    getString(R.string.camera),
                    getString(R.string.gallery)
                )
                val builder = AlertDialog.Builder(context)
                builder.setTitle(getString(R.string.select_option))
                builder.setItems(items) { dialog: DialogInterface, item: Int ->
                    if (items[item] == getString(R.string.camera)) {
                        // The camera path asks for CAMERA together with storage write (CAMERA alone
                        // from Android 13, which grants no storage permission). The photo is opened
                        // only if every requested permission comes back granted.
                        resultLauncherForCameraPermission.launch(
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) else arrayOf(Manifest.permission.CAMERA)
                        )
                        dialog.dismiss()
                    } else if (items[item] == getString(R.string.gallery)) {
                        // The gallery path asks for read and write storage (nothing from Android
                        // 13, which grants neither; the picker needs none). The picker opens only
                        // if all requested permissions are granted.
                        resultLauncherForStoragePermission.launch(
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) else emptyArray()
                        )
                        dialog.dismiss()
                    }
                }
                builder.show()
            }
        }
    }

    /**
     * The row position indexes purposeList directly, so the sheet's rows must come in the same
     * order as that list. A null list yields a null purpose and clears the shown name.
     */
    private fun showPurposesBottomSheet() {
        ListBottomSheet.newInstance(
            bfcDeliveryDetailsViewModel.getBottomSheetDataForPurposes(),
            getString(R.string.select_purpose),
            false
        ) { position: Int, _ ->
            val selectedPurpose = bfcDeliveryDetailsViewModel.purposeList?.get(position)
            bfcDeliveryDetailsViewModel.bfcPurposeOfTransfer.value = selectedPurpose?.purposeName
            bfcDeliveryDetailsViewModel.selectedPurpose = selectedPurpose
            binding.executePendingBindings()
        }
            .show((context as FragmentActivity).supportFragmentManager, "")
    }

    /**
     * Same pattern as the purpose sheet: the position indexes sourceList, so the sheet must keep
     * the list's order.
     */
    private fun showSourcesBottomSheet() {
        ListBottomSheet.newInstance(
            bfcDeliveryDetailsViewModel.getBottomSheetDataForSources(),
            getString(R.string.select_source_of_funds),
            false
        ) { position: Int, _ ->
            val selectedSource = bfcDeliveryDetailsViewModel.sourceList?.get(position)
            bfcDeliveryDetailsViewModel.bfcSourceOfIncome.value = selectedSource?.fundSourceName
            bfcDeliveryDetailsViewModel.selectedSource = selectedSource
            binding.executePendingBindings()
        }
            .show((context as FragmentActivity).supportFragmentManager, "")
    }

    /**
     * Watches the document upload reply. On success with a body it closes the progress dialog,
     * shows a toast, and writes the success text into the document field. The isAdded check skips
     * the UI work if the fragment has been detached.
     */
    private fun uploadDocumentApiObserver(){
        bfcDeliveryDetailsViewModel.bfcUploadDocumentResponse.observe(viewLifecycleOwner){ response ->
            when (response?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    response.data?.let {
                        showProgressDialog(false)
                        activity?.let { context ->
                            if (isAdded) {
                                Toast.makeText(context, getString(R.string.docuemnt_uploaded_successfully), Toast.LENGTH_SHORT).show()
                                // The field shows the success message, not the uploaded file name.
                                binding.etCorporateDocument.setText(getString(R.string.docuemnt_uploaded_successfully))
                            }
                        }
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

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(response.message)
                }

                Status.RESET -> {}

                else -> {
                    showProgressDialog(false)
                    response?.data?.let {
                        if (it.errorMessage != null) {
                            showErrorMessageDialog(it.errorMessage!!)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                        ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_continue -> {
                // This is the fragment's own arguments bundle, still holding the beneficiary, so
                // the next screen receives it along with the new choices. Without arguments
                // nothing is added and null is passed on.
                val bundle = arguments

                // Any selection not made is stored as null; the receiving fragment must read these
                // exact keys.
                bundle?.putParcelable(
                    "bfc-selected-purpose-bundle-key",
                    bfcDeliveryDetailsViewModel.selectedPurpose
                )

                bundle?.putParcelable(
                    "bfc-selected-source-bundle-key",
                    bfcDeliveryDetailsViewModel.selectedSource
                )

                bundle?.putParcelable(
                    "bfc-selected-agent-bundle-key",
                    bfcDeliveryDetailsViewModel.selectedAgent
                )

                bundle?.putParcelable(
                    "bfc-selected-agent-location-bundle-key",
                    bfcDeliveryDetailsViewModel.selectedAgentLocation
                )
                replaceFragment(BfcMoneyTransferFragment::class.java, bundle, true)
            }

            R.id.btn_bfc_purpose->{
                showPurposesBottomSheet()
            }

            R.id.btn_bfc_source->{
                showSourcesBottomSheet()
            }

            R.id.btn_bfc_cash_pickup_agent->{
                showAgentsBottomSheet()
            }

            R.id.btn_bfc_agent_location->{
                showAgentLocationsBottomSheet()
            }

            R.id.btn_upload_corporate_doc->{
                showImagePickerDialog()
            }
        }
    }

    /**
     * Binds the layout to the view model and to the view lifecycle so that bound LiveData fields
     * refresh the UI and stop updating once the view is gone.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        binding.viewModel = bfcDeliveryDetailsViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * getBundleData must run before setDefaultLayout, which reads selectedBeneficiary to pick the
     * delivery type and build the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        getBundleData()
        setDefaultLayout()
        setClickListeners()
        setUpApiObservers()
        setValueObservers()
    }

    /**
     * Without arguments the selected beneficiary is left as it was in the view model.
     */
    private fun getBundleData() {
        arguments?.let {
            bfcDeliveryDetailsViewModel.selectedBeneficiary =
                it.getParcelable("bfc-beneficiary-bundle-key")

            binding.executePendingBindings()
        }
    }
}
