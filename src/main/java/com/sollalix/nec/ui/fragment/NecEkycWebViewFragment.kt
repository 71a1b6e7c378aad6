/*
 * Runs an eKYC check in a WebView, taking its start, success and failure URLs from a serialized
 * eKYC response passed in the fragment arguments. onCreate reads that response and looks up the
 * service, so the URL getters return null until it has run. onViewCreated sets up the WebView,
 * installs a chrome client that grants page permission requests only to pages on the eKYC URL's
 * scheme and host, and asks for the system camera permission. Refusing the permission shows a
 * dialog that leaves the screen. onSuccess and onError open AuthorizedActivity on the
 * result-status screen and finish the current activity.
 */
package com.sollalix.nec.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.sollalix.nec.rest.dto.response.NecFetchEkycCheckResponse
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.ui.fragment.authorized.WebViewFragment
import com.sollalix.util.Constants
import com.sollalix.util.findServiceById
import com.sollalix.util.findServiceByIdentifier

class NecEkycWebViewFragment : WebViewFragment() {

    /**
     * Registered in a property initializer so registration happens when the fragment is
     * constructed, since AndroidX requires this before the fragment is started.
     */
    private val resultLauncherCameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            // Ask the user to enable the camera permission when it was denied
            if (!isGranted) {
                // If the fragment is detached, no dialog appears and the screen stays as it is.
                activity?.let {
                    val alertDialog = AlertDialog.Builder(it).create()
                    alertDialog.setTitle(getString(R.string.error))
                    alertDialog.setMessage(getString(R.string.enable_permission))
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // Leaves the eKYC screen after the dialog is closed.
                        popBackStack()
                    }
                    alertDialog.show()
                }
            }
        }

    /**
     * Set in onCreate from the "services" argument and used only for the action bar title.
     */
    private var service: Service? = null

    /**
     * Null when the EKYC_RESPONSE argument is missing, and then every URL getter returns null.
     */
    private var ekycResponse: NecFetchEkycCheckResponse? = null

    /**
     * No cookies are passed to the eKYC page.
     */
    override fun getCookies(): String? {
        return null
    }

    override fun getErrorUrl(): String? {
        return this@NecEkycWebViewFragment.ekycResponse?.failureUrl
    }

    override fun getSuccessUrl(): String? {
        return this@NecEkycWebViewFragment.ekycResponse?.successUrl
    }

    override fun getUrl(): String? {
        return this@NecEkycWebViewFragment.ekycResponse?.kycUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty "services" argument leaves the service null, and the title is set
        // from a null name.
        this.service = getServiceObject()
        // The nullable cast yields null for a missing key, but a value of another type throws
        // ClassCastException.
        this.ekycResponse =
            this@NecEkycWebViewFragment.arguments?.getSerializable(EKYC_RESPONSE) as NecFetchEkycCheckResponse?
    }

    /**
     * Opens a new AuthorizedActivity that is told through NAVIGATE_TO_FRAGMENT to show the
     * result-status screen with a failure bundle.
     */
    override fun onError() {
        val intent = Intent(
            activity,
            AuthorizedActivity::class.java,
        ).also {
            it.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT,
            )
            it.putExtras(ResultStatusFragment.failureBundle(getString(R.string.failed)))
        }

        startActivity(intent)
        // Finishing this activity keeps Back from returning to the eKYC page.
        activity?.finish()
    }

    override fun onSuccess() {
        val intent = Intent(
            activity,
            AuthorizedActivity::class.java,
        ).also {
            it.putExtra(
                "NAVIGATE_TO_FRAGMENT",
                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT,
            )
            it.putExtras(ResultStatusFragment.successBundle(getString(R.string.successful)))
        }

        startActivity(intent)
        activity?.finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(service?.name)

        // These calls do nothing if the base class left mWebView null.
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.settings?.allowFileAccess = true
        mWebView?.settings?.allowContentAccess = true
        mWebView?.settings?.loadsImagesAutomatically = true
        mWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebView?.settings?.mediaPlaybackRequiresUserGesture = false // Allow autoplay

        val webChromeClientPermission: WebChromeClient = object : WebChromeClient() {
            // Grant the resources the eKYC page requests, such as the camera
            override fun onPermissionRequest(permission: PermissionRequest?) {
                // A null request is ignored rather than denied.
                if (permission == null) return
                if (isKycOrigin(permission.origin)) {
                    permission.grant(permission.resources)
                } else {
                    permission.deny()
                }
            }
        }

        mWebView?.webChromeClient = webChromeClientPermission
        // The prompt is requested each time the view is created, and if the permission is already
        // granted the callback receives true without showing a dialog.
        resultLauncherCameraPermission.launch(
            android.Manifest.permission.CAMERA,
        )
    }

    /**
     * Compares only the host (ignoring case) and the scheme, so the port and path are not checked,
     * and a missing or host-less eKYC URL rejects every origin.
     */
    private fun isKycOrigin(origin: Uri?): Boolean {
        val kycUri = getUrl()?.let { Uri.parse(it) } ?: return false
        val kycHost = kycUri.host ?: return false
        return origin != null &&
            kycHost.equals(origin.host, ignoreCase = true) &&
            kycUri.scheme.equals(origin.scheme, ignoreCase = true)
    }

    private fun getServiceObject(): Service? {
        // The argument may hold either a service ID or an identifier.
        val serviceId = if (arguments != null) arguments?.getString("services", "") else ""
        var serviceObject: Service? = null
        if (!TextUtils.isEmpty(serviceId)) { // Get the service object from the services list using the ID
            serviceObject = serviceId?.let { findServiceById(it) }
            // If no service matches the ID, the same string is tried as an identifier.
            if (serviceObject == null) { // if service for ID is null, check the services list with identifier
                serviceObject = serviceId?.let { findServiceByIdentifier(it) }
            }
        }
        return serviceObject
    }

    companion object {
        const val EKYC_RESPONSE = "EKYC_RESPONSE"
    }
}
