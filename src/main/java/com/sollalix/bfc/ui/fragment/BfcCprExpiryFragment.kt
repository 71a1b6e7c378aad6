/*
 * Lets the user photograph or pick a document image, previews it, and uploads it base64-encoded
 * through BfcCprExpiryViewModel. The continue button has two modes, chosen by its text: first it
 * opens a camera/gallery dialog, and after a successful pick it uploads base64Image. Picking runs
 * from the dialog to a permission launcher, then a picture launcher, then getBitmapData, which
 * fills base64Image and the preview. Uploading hands a request body to the view model; the
 * observed bfcUploadDocumentResponse drives the progress and error dialogs or, on success, the
 * move to ResultStatusFragment.
 */
package com.sollalix.bfc.ui.fragment

import android.Manifest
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sollalix.bfc.rest.dto.request.BfcUploadDocumentJSONBody
import com.sollalix.bfc.viewmodel.BfcCprExpiryViewModel
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcCprExpiryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.util.getBitmapData
import java.io.File
import javax.inject.Inject

class BfcCprExpiryFragment : AbstractFragment() {
    private var binding: FragmentBfcCprExpiryBinding by autoCleared()
    private val bfcCprExpiryViewModel: BfcCprExpiryViewModel by viewModels { viewModelFactory }
    /**
     * The encoded image from the last successful pick, or null before one; while null, a click in
     * upload mode does nothing.
     */
    var base64Image: String? = null
    /**
     * Set just before the camera launches, so the TakePicture callback can read the file the
     * camera wrote into.
     */
    private var latestTmpUri: Uri? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Suppress("DEPRECATION")
    private val resultLauncherForStoragePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        // all() on an empty map is true, so when no permissions were requested (the gallery on
        // Android 13 and later) the picker opens at once.
        if (it.values.all { isGranted ->
                isGranted
            }
        ) {
            pickImageFromGallery()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.permission_denied_msg),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    @Suppress("DEPRECATION")
    private val resultLauncherForCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        if (it.values.all { isGranted ->
                isGranted
            }
        ) {
            pickImageFromCamera()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.permission_denied_msg),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * TakePicture reports only a Boolean; on false (cancelled or failed) the preview, base64Image
     * and button text stay unchanged.
     */
    private val resultLauncherForCameraPicture = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) {
        if (it) {
            latestTmpUri?.let { uri ->
                activity?.let { activity ->
                    val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(
                            activity.contentResolver,
                            uri,
                        )
                    } else {
                        val source = ImageDecoder.createSource(activity.contentResolver, uri)
                        ImageDecoder.decodeBitmap(source)
                    }
                    // The preview shows data's resizedBitmap while base64 is kept for upload.
                    val data = getBitmapData(activity, bitmap)
                    Glide.with(activity)
                        .load(data?.resizedBitmap)
                        .into(binding.ivUploadDocument)
                    base64Image = data?.base64
                    binding.ivUploadDocument.visibility = View.VISIBLE
                    binding.tvUploadDocument.visibility = View.GONE
                    // Changing the text is what switches the button into upload mode, since the
                    // click listener compares against this text.
                    binding.btnContinue.text = getString(R.string.continue_string)
                }
            }
        }
    }

    private val resultLauncherForGalleryPicture = registerForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri ->
        if (uri != null) {
            activity?.let {
                // The gallery path decodes the stream with BitmapFactory, and its preview loads
                // data.path rather than a bitmap as the camera path does.
                val data = getBitmapData(it, BitmapFactory.decodeStream(it.contentResolver.openInputStream(uri)))
                Glide.with(it).load(data?.path).into(binding.ivUploadDocument)
                base64Image = data?.base64
                binding.ivUploadDocument.visibility = View.VISIBLE
                binding.tvUploadDocument.visibility = View.GONE
                binding.btnContinue.text = getString(R.string.continue_string)
            }
        }
    }

    private fun pickImageFromCamera() {
        // Each capture gets a fresh temp file in the cache directory.
        latestTmpUri = getTmpFileUri()
        resultLauncherForCameraPicture.launch(latestTmpUri)
    }

    private fun pickImageFromGallery() {
        resultLauncherForGalleryPicture.launch("image/*")
    }

    /**
     * Builds the request only when an image string exists; the outcome comes back solely through
     * bfcUploadDocumentResponse, observed in uploadDocumentApiObserver.
     */
    private fun callBfcUploadDocumentApi(base64String: String?, fileName: String?) {
        base64String?.let {
            bfcCprExpiryViewModel.setBfcUploadDocumentJSONBody(
                fileName?.let { name ->
                    BfcUploadDocumentJSONBody(
                        base64String,
                        name,
                        "",
                        1,
                    )
                })
        }
    }

    private fun setApiObservers() {
        uploadDocumentApiObserver()
    }

    private fun getTmpFileUri(): Uri? {
        return activity?.let {
            val tmpFile = File.createTempFile("tmp_image_file", ".jpg", it.cacheDir).apply {
                createNewFile()
            }
            // FileProvider resolves this authority against a provider declared in the manifest; a
            // mismatch makes getUriForFile throw.
            FileProvider.getUriForFile(
                it,
                "com.sollalix.sadad.provider",
                tmpFile,
            )
        }
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener {
            // While the text reads upload_document a click opens the picker; once a pick has set
            // it to continue_string, a click uploads base64Image under a fixed file name.
            if (binding.btnContinue.text == getString(R.string.upload_document)) {
                showImagePickerDialog()
            } else {
                base64Image?.let { image ->
                    callBfcUploadDocumentApi(
                        base64String = image, fileName = "bfcCprExpiryDoc.jpg",
                    )
                }
            }
        }
    }

    private fun setUpToolbar() {
        activity?.let {
            // The activity and isAdded checks keep getString and the binding from being used while
            // the fragment is detached.
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { _ ->
                    it.onBackPressed()
                }
                binding.htabCollapseToolbar.title = getString(getTitleResource())
                // In a right-to-left locale, a title that is not detected as Arabic is aligned
                // bottom-end when expanded, to sit on the reading side.
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                        binding.htabCollapseToolbar.title.toString(),
                    )
                ) {
                    binding.htabCollapseToolbar.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
                }
                // The collapsed title uses the font family as-is, and the expanded title uses a
                // bold variant of it.
                val typeface = ResourcesCompat.getFont(it, R.font.stc_font_family)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
                val boldTypeface = Typeface.create(typeface, Typeface.BOLD)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
            }
        }
    }

    private fun showImagePickerDialog() {
        activity?.let {
            if (isAdded) {
                val items = arrayOf<CharSequence>(
                    getString(R.string.camera),
                    getString(R.string.gallery),
                )

                // alert dialog builder
                val builder: AlertDialog.Builder = AlertDialog.Builder(it)
                builder.setTitle(getString(R.string.select_option))
                // The tapped item is matched by its text, not its index, so reordering items keeps
                // the right branch.
                builder.setItems(items) { dialog, which ->
                    if (items[which] == getString(R.string.camera)) {
                        // Both permissions must be granted before the camera opens, as the all()
                        // check in its launcher requires. Android 13 and later grant no storage
                        // permission, so there only the camera is asked for, and the gallery
                        // (whose picker needs none) asks for nothing.
                        resultLauncherForCameraPermission.launch(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE) else arrayOf(Manifest.permission.CAMERA))
                        dialog.dismiss()
                    } else if (items[which] == getString(R.string.gallery)) {
                        // On Android 13 and later this passes an empty array, which goes straight
                        // to the gallery through the all() check above.
                        resultLauncherForStoragePermission.launch(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray())
                        dialog.dismiss()
                    }
                }

                // create and show the alert dialog
                builder.show()
            }
        }
    }

    private fun uploadDocumentApiObserver() {
        bfcCprExpiryViewModel.bfcUploadDocumentResponse
            .observe(viewLifecycleOwner) { result ->
                when (result?.status) {
                    Status.LOADING -> {
                        // The progress dialog stays up until a later status hides it.
                        showProgressDialog(true)
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        showProgressDialog(false)
                        showInternetDialog(result.message)
                    }

                    Status.SESSION_EXPIRED -> {
                        showProgressDialog(false)
                        showSessionExpiredErrorDialog()
                    }

                    Status.SUCCESS -> {
                        // Only a non-null data payload triggers the success flow.
                        result.data?.let {
                            showProgressDialog(false)
                            activity?.let { activity ->
                                if (isAdded) {
                                    // This screen is popped first, then ResultStatusFragment is
                                    // shown with a success flag and message under these two keys.
                                    popBackStack()
                                    val fragmentArgs = Bundle().apply {
                                        putBoolean(
                                            "is_transaction_successful_bundle_key",
                                            true,
                                        )
                                        putString(
                                            "transaction_message_bundle_key",
                                            (getString(R.string.docuemnt_uploaded_successfully)),
                                        )
                                    }
                                    replaceFragment(
                                        ResultStatusFragment::class.java,
                                        fragmentArgs, false,
                                    )
                                }
                            }
                        }
                    }

                    Status.MAINTENANCE_ERROR -> {
                        showProgressDialog(false)
                        showMaintenanceErrorDialog()
                    }

                    // RESET leaves every dialog and view as it is.
                    Status.RESET -> {
                        // nothing
                    }

                    else -> {
                        // Reached for any other status and for a null result; the server's
                        // errorMessage is shown when present, otherwise the maintenance dialog.
                        showProgressDialog(false)
                        val errorMessage = result?.data?.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout comes from getFragmentLayoutId, so the binding type must match that layout.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false,
        )
        binding.viewModel = bfcCprExpiryViewModel
        // Setting the view lifecycle owner lets data-bound LiveData in the layout update the views
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toolbar, listeners and observers are set up here, after onCreateView has created the
        // binding and viewLifecycleOwner they use.
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setClickListeners()
        setApiObservers()
    }

    override fun getFragmentLayoutId() = R.layout.fragment_bfc_cpr_expiry

    override fun getTitleResource(): Int {
        // This resource also names the button's picker mode and gives the toolbar its title.
        return R.string.upload_document
    }
}
