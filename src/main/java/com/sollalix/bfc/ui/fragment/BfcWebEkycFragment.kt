/*
 * Hosts a WebView that loads a URL taken from the fragment arguments and lets the page attach an
 * image, either picked from files or taken with the camera. onViewCreated reads the url and calls
 * setupWebView, which keeps link navigation inside the view, turns on JavaScript, DOM storage and
 * file access, and installs a custom WebChromeClient. When the page asks for a file,
 * onShowFileChooser stores the page's callback, builds a camera intent through
 * createImageCaptureIntent (which also records cameraImagePath) and starts either that intent or a
 * chooser. onActivityResult then answers the stored callback with the chosen or captured Uri and
 * clears it. Web permission requests are granted only when the requesting origin's host equals the
 * loaded url's host, ignoring case.
 */
package com.sollalix.bfc.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcWebEkycBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.isHuaweiDevice
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Used to render Web url for user eKyc registration
 */
class BfcWebEkycFragment : AbstractFragment() {

    private var binding: FragmentBfcWebEkycBinding by autoCleared()
    /**
     * Set from the arguments in onViewCreated and read again by onPermissionRequest to compare
     * hosts.
     */
    private var url: String? = null
    /**
     * The page's pending file request; at most one is held, and it is answered in onActivityResult
     * or with null when a newer request replaces it.
     */
    private var imagePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * "file:"-prefixed path of the last photo file created, used as the result when the camera
     * returns no data Uri.
     */
    private var cameraImagePath: String? = null

    /**
     * Returns null when the photo file cannot be created; when no app handles image capture, it
     * returns the bare capture intent without an output extra.
     */
    private fun createImageCaptureIntent(): Intent? {
        var intent: Intent? = null
        intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                intent.putExtra("CameraImagePath", cameraImagePath)
            } catch (ex: IOException) { // Error occurred while creating the File
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // For example, a file at /x/Pictures/JPEG_a_1.jpg gives
                // "file:/x/Pictures/JPEG_a_1.jpg", which onActivityResult turns back into a Uri
                // with Uri.parse.
                cameraImagePath = CAMERA_PHOTO_PATH_POSTFIX + photoFile.absolutePath
                // On Huawei devices the output Uri comes from the FileProvider with authority
                // "<package>.provider" and a read grant is added; on other devices a plain file
                // Uri is used.
                if (isHuaweiDevice()) {
                    intent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(requireActivity(), activity?.packageName + ".provider", photoFile)
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                }
            } else {
                intent = null
            }
        }
        return intent
    }

    private fun createImageFile(): File {
        // The date text uses the default locale's date format, and createTempFile adds a unique
        // number and PHOTO_FORMAT to the prefix, giving names like JPEG_<date>_<digits>.jpg.
        val dateStr: String = SimpleDateFormat.getDateInstance().format(Date())
        val photoFileName: String = PHOTO_NAME_POSTFIX + dateStr + "_"
        // If the activity is null, the directory argument is null and createTempFile falls back to
        // the default temporary directory.
        return File.createTempFile(photoFileName, PHOTO_FORMAT, activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }

    private fun getCustomWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest) {
                // A url with no host leaves pageHost null or empty, so every request is denied; an
                // origin host that differs only in letter case is granted.
                val pageHost = url?.let { Uri.parse(it).host }
                if (!pageHost.isNullOrEmpty() && pageHost.equals(request.origin?.host, ignoreCase = true)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // check if camera permission is there
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // The permission request is asynchronous, and the method goes on building
                    // intents without waiting; the user sees the outcome only as a toast in
                    // onRequestPermissionsResult.
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_REQUEST_CODE)
                }
                // Double check that we don't have any existing callbacks
                imagePathCallback?.onReceiveValue(null)
                // The earlier request has just been answered with null, so dropping it here leaves
                // only the new callback pending.
                imagePathCallback = null
                imagePathCallback = filePathCallback
                val getCameraIntent: Intent? = createImageCaptureIntent()
                val getImageFilesIntent = Intent(Intent.ACTION_GET_CONTENT)
                    .apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = INTENT_FILE_TYPE
                    }
                // When a camera intent exists, it is offered as an extra initial choice next to
                // the GET_CONTENT image picker; otherwise the chooser shows the picker alone.
                val arrayIntent: Array<Intent>? = if (getCameraIntent != null) arrayOf(getCameraIntent) else null
                val chooserIntent =
                    Intent(Intent.ACTION_CHOOSER)
                        .apply {
                            putExtra(Intent.EXTRA_INTENT, getImageFilesIntent)
                            putExtra(Intent.EXTRA_TITLE, getString(R.string.file_chooser_title))
                            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayIntent)
                        }
                try {
                    // On Huawei devices the camera is launched directly and the chooser is
                    // skipped.
                    startActivityForResult(if (isHuaweiDevice()) {
                        getCameraIntent!!
                    } else {
                        chooserIntent
                    },
                        REQUEST_SELECT_FILE)
                    // Returning true tells the WebView the request is handled and that its
                    // callback will be answered later in onActivityResult.
                    return true
                } catch (e: ActivityNotFoundException) {
                    // clean up any callbacks
                    imagePathCallback = null
                    cameraImagePath = null
                    Toast.makeText(activity,
                        getString(com.sollalix.sadad.R.string.cannot_open_file_chooser_txt),
                        Toast.LENGTH_LONG)
                        .show()
                    // Returning false after clearing state means the stored callback is dropped
                    // without being answered.
                    return false
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.wvBfcRegistration.settings.javaScriptEnabled = true
        binding.wvBfcRegistration.webViewClient = object : WebViewClient() {
            // Every link is loaded again in the same WebView, and returning true stops the default
            // handling.
            override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                // Leave all the urls inside webview
                // that we handle in the WebView
                webView?.loadUrl(request?.url.toString())
                return true
            }
        }
        // url is assigned in onViewCreated just before this call; it is "" when the arguments lack
        // the key.
        binding.wvBfcRegistration.loadUrl(url!!)
        with(binding.wvBfcRegistration.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
        }
        // The chrome client is what handles the page's file chooser and permission requests.
        binding.wvBfcRegistration.webChromeClient = getCustomWebChromeClient()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to the superclass.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (imagePathCallback == null) return
            var result: Array<Uri>? = null
            // Any result other than RESULT_OK answers the callback with null.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) { // If there is not data, then we may have taken a photo
                    result = cameraImagePath?.let { arrayOf(Uri.parse(it)) }
                } else {
                    val dataString = data.dataString
                    // A data Uri from the picker takes precedence, and the camera path is used
                    // only when the result carries none.
                    result = if (dataString != null) arrayOf(Uri.parse(dataString)) else cameraImagePath?.let { arrayOf(Uri.parse(it)) }
                }
            }
            // Answering and then clearing the callback ensures the next chooser request starts
            // with nothing pending.
            imagePathCallback?.onReceiveValue(result)
            imagePathCallback = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Both outcomes only show a toast; the file chooser is not reopened.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity,
                    getString(R.string.camera_permission_granted_txt),
                    Toast.LENGTH_LONG)
                    .show()
            } else {
                Toast.makeText(activity,
                    getString(R.string.camera_permission_denied_txt),
                    Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, url stays null.
        arguments?.let { bundle ->
            url = bundle.getString(URL, "")
        }
        setActionBarTitle(getString(getTitleResource()))
        setupWebView()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_bfc_web_ekyc
    }

    override fun getTitleResource(): Int {
        return R.string.bfc_registration
    }

    companion object {
        /**
         * Argument key under which callers put the address to load.
         */
        const val URL = "url"
        /**
         * The two request codes keep the file-chooser result apart from the camera permission
         * result.
         */
        private const val REQUEST_SELECT_FILE = 13
        private const val CAMERA_REQUEST_CODE = 113
        private const val CAMERA_PHOTO_PATH_POSTFIX = "file:"
        private const val PHOTO_FORMAT = ".jpg"
        private const val PHOTO_NAME_POSTFIX = "JPEG_"
        private const val INTENT_FILE_TYPE = "image/*"
    }
}
