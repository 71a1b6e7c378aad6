/*
 * Collects a signature image from the camera or the gallery and uploads it, together with extra
 * customer-verification details taken from the fragment arguments, as one multipart request. A tap
 * on the picker card opens a choice dialog, which launches a permission request; the permission
 * result launches the camera or the content picker. The picture result is decoded to a bitmap,
 * turned into a file by getBitmapData, previewed with Glide and kept in signatureImageFile. The
 * Continue button needs that file, then builds one text part per detail field and sends them with
 * the image. The response status decides which dialog appears, and on success a result bundle goes
 * to ekycSignatureFragmentInterface.
 */
package com.sollalix.ui.ekyc

import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.rest.Status
import com.sollalix.rest.StcEkycApiService
import com.sollalix.SadadSettings
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentKycSignatureBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.Constants
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.autoCleared
import com.sollalix.util.getBitmapData
import com.sollalix.util.setNewKyc

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class KycSignatureFragment : AbstractFragment() {
    /**
     * Must be set before Continue is pressed, because callSaveExtraEkycDetails uses it with no
     * null check.
     */
    @Inject
    lateinit var stcEkycApiService: StcEkycApiService

    /**
     * Assigned in onCreateView; the click handlers and the picture result handlers all write into
     * this binding, so they rely on the fragment's view existing.
     */
    private var binding by autoCleared<FragmentKycSignatureBinding>()
    /**
     * Null until getBundleData runs. While it is null, every detail part below is null and so is
     * the signature part, so only the session id is sent non-null.
     */
    private var additionalKycInfoJSONBody: CreateVirtualCardJSONBody? = null
    /**
     * Set by the owner of this fragment; if it is left null, a successful upload only hides the
     * progress dialog.
     */
    var ekycSignatureFragmentInterface: EkycSignatureFragmentInterface? = null
    /**
     * Stays null until a camera or gallery picture has been turned into a file path; the Continue
     * button refuses to submit while it is null.
     */
    private var signatureImageFile: File? = null
    /**
     * TakePicture reports only a success flag, so the target URI is kept here between launching
     * the camera and handling its result.
     */
    private  var latestTmpUri: Uri? = null


    /**
     * The launchers are registered as property initializers, so registration happens while the
     * fragment is being constructed, before it is started, as registerForActivityResult requires.
     */
    private val resultLauncherForStoragePermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            onStoragePermissionResult(permissions)
        }

    private val  resultLauncherForCameraPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        {permissions ->
            onCameraPermissionResult(permissions)
        }

    private val resultLauncherForCameraPicture: ActivityResultLauncher<Uri>  =
        registerForActivityResult(ActivityResultContracts.TakePicture()){imageSavedSuccess ->
            onCameraPictureResult(imageSavedSuccess)
        }

    /**
     * For Gallery Image Retrieval.
     */
    private val resultLauncherForGalleryPicture: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { imageURIFromGallery ->
            onGalleryPictureResult(imageURIFromGallery)
        }

    companion object {
        /**
         * Sent as the "from_fragment_bundle_key" value in the pending-review result, so the
         * receiver can tell this screen produced it.
         */
        const val KYC_SIGNATURE_FRAGMENT = "kyc_signature_fragment"
    }

    /**
     * Called from onViewCreated, so the details are read again each time the view is recreated; a
     * missing argument leaves the field null.
     */
    private fun getBundleData() {
        arguments?.apply {
            additionalKycInfoJSONBody = getParcelable("virtualcard_additional_info")
        }
    }

    /**
     * @return the FileProvider URI of the temp file, or null without an activity
     * Creates a temp file in the cache directory and wraps it into a FileProvider URI
     */
    private fun getTmpFileUri(): Uri? {
        // createTempFile adds a unique middle part to the name, so each capture gets its own file
        // in the cache directory. The authority string must match a FileProvider declared with the
        // same authority, or getUriForFile throws.
        return activity?.let {
            val tmpFile = File.createTempFile("tmp_image_file", ".jpg", it.cacheDir).apply {
                createNewFile() //create new temp file in cache directory
            }
            FileProvider.getUriForFile(
                it, "com.sollalix.sadad.provider",
                tmpFile
            )
        }
    }

    /**
     * Takes a picture with the camera into a new temp file
     */
    private fun pickImageFromCamera() {
        // Get the URI of the temp file the camera writes into
        val uri = getTmpFileUri()
        // Stored before launching so onCameraPictureResult can find the file the camera wrote
        // into.
        latestTmpUri = uri
        resultLauncherForCameraPicture.launch(uri!!)
    }

    /**
     * Open Phone's Gallery
     */
    private fun pickImageFromGallery() {
        resultLauncherForGalleryPicture.launch("image/*")
    }

    /**
     * The path comes from getBitmapData, so the uploaded file is the one that function wrote, not
     * the camera or gallery source.
     */
    private fun setSignatureImageFile(path: String) {
        signatureImageFile = File(path)
    }

    private fun showImagePickerDialog() {
        val activity = activity
        // getString and the dialog both need an attached fragment, so nothing is shown when it is
        // detached.
        if (activity != null && isAdded) {
            val items = arrayOf<CharSequence>(getString(R.string.camera), getString(R.string.gallery))
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(getString(R.string.select_option))
            // The branch is chosen by comparing the tapped label with the string resources, not by
            // index, so the two labels must stay distinct.
            builder.setItems(items) { dialog, which ->
                if (items[which] == getString(R.string.camera)) {
                    // The camera branch asks for the camera and storage permissions together. All
                    // of them must be granted before the camera opens. Android 13 and later grant
                    // no storage permission, so there only the camera is asked for, and the
                    // gallery (whose picker needs none) asks for nothing.
                    resultLauncherForCameraPermission.launch(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                            "android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) else arrayOf("android.permission.CAMERA")
                    )
                    dialog.dismiss()
                } else if (items[which] == getString(R.string.gallery)) {
                    // On Android 13 and later the array is empty. An empty request gives an empty
                    // result map, which contains no false, so onStoragePermissionResult treats it
                    // as granted and opens the picker.
                    resultLauncherForStoragePermission.launch(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) else emptyArray()
                    )
                    dialog.dismiss()
                }
            }
            builder.show()
        }
    }

    private fun setOnClickListeners() {
        // Both handlers go through the binding, so they are set in onViewCreated, after
        // onCreateView has assigned it.
        binding.cvSignaturePicker.setOnClickListener {
            showImagePickerDialog()
        }
        binding.btnContinue.setOnClickListener {
            // A toast replaces the upload until a picture has been processed into a file.
            if(signatureImageFile == null) {
                // signature null
                Toast.makeText(activity, getString(R.string.add_your_signature), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            callSaveExtraEkycDetails()
        }
    }

    private fun callSaveExtraEkycDetails() {
        // Every detail field goes as a plain-text part; numbers and flags are turned into their
        // decimal or "true"/"false" text with toString.
        val mediaTypeOfString = "text/plain".toMediaType()
        // Without a session id the method returns before showing the progress dialog, so the
        // button press has no visible effect.
        val sessionId = sessionId ?: return
        showProgressDialog(true)
        val sessionIdRequestBody = sessionId.toRequestBody(mediaTypeOfString)
        // Each part is built only when the details exist. A null text field inside them is sent as
        // an empty string rather than left out; for example, a null placeOfBirth becomes an empty
        // "placeOfBirth" part.
        val monthlyIncomeRequestBody = additionalKycInfoJSONBody?.let {
            it.monthlyIncome.toString().toRequestBody(mediaTypeOfString)
        }
        val incomeSourceIdRequestBody = additionalKycInfoJSONBody?.let {
            it.incomeSources.toString().toRequestBody(mediaTypeOfString)
        }
        val cityOfBirthRequestBody = additionalKycInfoJSONBody?.let {
            (it.placeOfBirth ?: "").toRequestBody(mediaTypeOfString)
        }
        val politicalConnectionRequestBody = additionalKycInfoJSONBody?.let {
            it.politicalConnection.toString().toRequestBody(mediaTypeOfString)
        }
        // Despite the variable name, this carries taxCountry and is passed as the taxCountry
        // argument.
        val taxIdNoRequestBody = additionalKycInfoJSONBody?.let {
            (it.taxCountry ?: "").toRequestBody(mediaTypeOfString)
        }
        val tinNoRequestBody = additionalKycInfoJSONBody?.let {
            (it.tinNum ?: "").toRequestBody(mediaTypeOfString)
        }
        val tinNotesRequestBody = additionalKycInfoJSONBody?.let {
            (it.tinNotes ?: "").toRequestBody(mediaTypeOfString)
        }
        // Carries tinStatusId and is passed as taxStatusId.
        val tinReasonRequestBody = additionalKycInfoJSONBody?.let {
            (it.tinStatusId ?: "").toRequestBody(mediaTypeOfString)
        }
        val emailRequestBody = additionalKycInfoJSONBody?.let {
            (it.email ?: "").toRequestBody(mediaTypeOfString)
        }
        val empStatusRequestBody = additionalKycInfoJSONBody?.let {
            it.employmentStatus.toString().toRequestBody(mediaTypeOfString)
        }

        val buildingRequestBody = additionalKycInfoJSONBody?.let {
            (it.building ?: "").toRequestBody(mediaTypeOfString)
        }
        val flatRequestBody = additionalKycInfoJSONBody?.let {
            (it.flat ?: "").toRequestBody(mediaTypeOfString)
        }
        val workNameRequestBody = additionalKycInfoJSONBody?.let {
            (it.workName ?: "").toRequestBody(mediaTypeOfString)
        }
        val otherIncomeNameRequestBody = additionalKycInfoJSONBody?.let {
            (it.otherIncomeSources ?: "").toRequestBody(mediaTypeOfString)
        }
        val roadRequestBody = additionalKycInfoJSONBody?.let {
            (it.road ?: "").toRequestBody(mediaTypeOfString)
        }
        val blockRequestBody = additionalKycInfoJSONBody?.let {
            (it.block ?: "").toRequestBody(mediaTypeOfString)
        }
        val campRequestBody = additionalKycInfoJSONBody?.let {
            (it.camp ?: "").toRequestBody(mediaTypeOfString)
        }
        val cityRequestBody = additionalKycInfoJSONBody?.let {
            (it.city ?: "").toRequestBody(mediaTypeOfString)
        }
        val empIndustryRequestBody = additionalKycInfoJSONBody?.let {
            (it.employmentIndustry ?: "").toRequestBody(mediaTypeOfString)
        }
        val usCitizenRequestBody = additionalKycInfoJSONBody?.let {
            it.isUsCitizen.toString().toRequestBody(mediaTypeOfString)
        }
        val businessIndustryRequestBody = additionalKycInfoJSONBody?.let {
            (it.businessIndustry ?: "").toRequestBody(mediaTypeOfString)
        }
        val employmentLevelRequestBody = additionalKycInfoJSONBody?.let {
            (it.employmentLevel ?: "").toRequestBody(mediaTypeOfString)
        }
        val occupationFamilyRequestBody = additionalKycInfoJSONBody?.let {
            (it.occupationFamily ?: "").toRequestBody(mediaTypeOfString)
        }
        // Built only when both the details and the image file exist. The part is named "Signature"
        // and keeps the file's own name.
        val signatureRequestBody: MultipartBody.Part? = additionalKycInfoJSONBody?.let {
            signatureImageFile?.let { file ->
                MultipartBody.Part.createFormData(
                    name = "Signature",
                    filename = file.name,
                    body = file.asRequestBody("multipart/form-data".toMediaType())
                )
            }
        }
        // Field names and argument names differ in several places (placeOfBirth from
        // cityOfBirthRequestBody, campName from campRequestBody), so check this mapping when
        // adding or renaming a field.
        stcEkycApiService.saveExtraEkycDetails(
            sessionId = sessionIdRequestBody,
            empIncome = monthlyIncomeRequestBody,
            empSourceIncome = incomeSourceIdRequestBody,
            placeOfBirth = cityOfBirthRequestBody,
            politicalConnection = politicalConnectionRequestBody,
            taxCountry = taxIdNoRequestBody,
            tin = tinNoRequestBody,
            tinNotes = tinNotesRequestBody,
            taxStatusId = tinReasonRequestBody,
            email = emailRequestBody,
            empStatus = empStatusRequestBody,
            workName = workNameRequestBody,
            extraSourceOfIncome = otherIncomeNameRequestBody,
            building = buildingRequestBody,
            flat = flatRequestBody,
            road = roadRequestBody,
            block = blockRequestBody,
            city = cityRequestBody,
            campName = campRequestBody,
            isUsCitizen = usCitizenRequestBody,
            employmentIndustryId = empIndustryRequestBody,
            businessIndustryId = businessIndustryRequestBody,
            employmentLevelId = employmentLevelRequestBody,
            occupationFamilyId = occupationFamilyRequestBody,
            signatureImage = signatureRequestBody
        ).process { resource ->
            activity?.runOnUiThread {
                // The callback switches to the UI thread before touching dialogs. A null resource
                // has a null status and falls through to the else branch.
                when (resource?.status) {
                    // A LOADING update shows the progress dialog again; every terminal status
                    // below hides it, except RESET.
                    Status.LOADING -> {
                        showProgressDialog(true)
                    }
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        val bundle = Bundle()
                        // Without a political connection the user is activated right away
                        if (additionalKycInfoJSONBody?.politicalConnection == 0) {
                            bundle.apply {
                                putBoolean("is_transaction_successful_bundle_key", true)
                                // Persists the registered status, sets the global activated flag
                                // and sets the new-verification marker, before the bundle is
                                // handed on.
                                PreferencesUtil.setIntValue(
                                    "user_activated",
                                    Constants.USER_REGISTERED_STATUS
                                )
                                SadadSettings.setUserActivated(true)
                                setNewKyc(true)
                            }
                        } else {
                            // The pending result carries its own title, message and button text,
                            // all taken from string resources at this point.
                            bundle.apply {
                                putBoolean("is_pending_layout_bundle_key", true)
                                putString(
                                    "transaction_message_bundle_key",
                                    getString(R.string.pep_message)
                                )
                                putString(
                                    "transaction_title_bundle_key",
                                    getString(R.string.pep_title)
                                )
                                putString(
                                    "result_button_text_bundle_key",
                                    getString(R.string.ok)
                                )
                                putString("from_fragment_bundle_key", KYC_SIGNATURE_FRAGMENT)
                            }
                        }
                        // The same call serves both outcomes; the receiver tells them apart by
                        // which boolean key the bundle holds.
                        ekycSignatureFragmentInterface?.onEkycDone(bundle)
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showProgressDialog(false)
                        showInternetDialog(resource?.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showProgressDialog(false)
                        showSessionExpiredErrorDialog()
                    }
                    // RESET changes nothing, so the progress dialog stays as it was.
                    Status.RESET -> { }
                    Status.MAINTENANCE_ERROR -> {
                        showProgressDialog(false)
                        showMaintenanceErrorDialog()
                    }
                    else -> {
                        showProgressDialog(false)
                        // A non-null error message marks the error as handled even when it is
                        // empty, and then no dialog appears. Only a null message, or null data,
                        // falls back to the maintenance dialog.
                        var isErrorHandled = false
                        resource?.data?.errorMessage?.let {
                            if(it.isNotEmpty())showErrorMessageDialog(it)
                            isErrorHandled = true
                        }
                        if (!isErrorHandled) {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun onCameraPermissionResult(permissions: Map<String, Boolean>) {
        // The camera opens only when no permission was refused; for example, {CAMERA=true,
        // WRITE_EXTERNAL_STORAGE=false} contains false and shows the denial toast.
        val isGranted = permissions.values.contains(false).not()
        if (isGranted) {
            pickImageFromCamera()
        } else {
            Toast.makeText(activity, getString(R.string.permission_denied_msg), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onStoragePermissionResult(permissions: Map<String, Boolean>) {
        // Same rule as the camera; the empty map from Android 13 and later passes it.
        val isGranted = permissions.values.contains(false).not()
        if (isGranted) {
            pickImageFromGallery() //Gallery from File System
        } else {
            Toast.makeText(activity, getString(R.string.permission_denied_msg), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCameraPictureResult(imageSavedSuccess: Boolean?) {
        // A null or false result means the camera saved nothing, so the previous signature is
        // kept.
        if(imageSavedSuccess != true) return
        latestTmpUri?.let { uri ->
            activity?.let { activity ->
                val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
                } else {
                    val source = ImageDecoder.createSource(activity.contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                }
                // Conversion happens only when decoding gave a bitmap. The preview is loaded
                // first, and the file is recorded only when a path came back.
                val data = bitmap?.let { getBitmapData(activity, it) }

                Glide.with(activity).load(data?.path).into(binding.ivSignaturePicker)
                data?.path?.let {
                    setSignatureImageFile(it)
                }
            }
        }

    }

    private fun onGalleryPictureResult(imageURIFromGallery: Uri?) {
        // GetContent returns null when the picker is cancelled, so nothing changes in that case.
        imageURIFromGallery?.let { uri ->
            activity?.let { activity ->
                val data = getBitmapData(activity, activity.contentResolver.openInputStream(uri).use { android.graphics.BitmapFactory.decodeStream(it) })
                Glide.with(activity).load(data?.path).into(binding.ivSignaturePicker)
                data?.path?.let {
                    setSignatureImageFile(it)
                }
                // Only the gallery path updates the button label; the camera path leaves it as it
                // is.
                binding.btnContinue.text = getString(R.string.continue_string)
            }
        }
    }

    override fun getFragmentLayoutId() = R.layout.fragment_kyc_signature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        // Lets LiveData bindings in the layout follow the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The arguments and listeners are set up here, after the binding exists, and are set up again
     * each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        getBundleData()
        setOnClickListeners()
    }

    override fun getTitleResource(): Int {
        return R.string.add_signature
    }
}
