/*
 * Shows payment kiosk or terminal locations on a Google Map. onViewCreated starts
 * checkPermissions, which asks for any missing location permission; onRequestPermissionsResult
 * checks the permissions again before loading. Once they are granted, initMap reads the "map"
 * argument and either shows a coming-soon message or has getTerminals call one of three endpoints
 * with the shared terminalCallback. On success, TerminalCallback fills mTerminals and requests the
 * map. onMapReadyCallback then draws one marker per terminal and opens a bottom sheet with a
 * directions action when a marker is tapped.
 */
package com.sollalix.ui.fragment.topup

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.sollalix.bottomsheet.KioskMapMarkerBottomSheet
import com.sollalix.rest.Resource
import com.sollalix.rest.SimpleHandler
import com.sollalix.rest.StcTerminalsApiService
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Terminal
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.TerminalsResponse
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import java.util.Locale
import javax.inject.Inject

class KioskMapFragment : AbstractFragment() {
    /**
     * Both location permissions are checked one by one by permissionsToRequest; only the ones not
     * yet granted are requested.
     */
    private val permissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    /**
     * Holds the permissions that were still missing at the last checkPermissions call;
     * onRequestPermissionsResult checks this same list again.
     */
    private var permissionsToRequest: ArrayList<String>? = null
    /**
     * Refilled on every permission result with the entries still not granted; its first entry
     * decides whether the rationale dialog appears, and the whole list is requested again from
     * that dialog.
     */
    private val permissionsRejected: ArrayList<String> = ArrayList()
    /**
     * Request code that ties requestPermissions to the matching onRequestPermissionsResult call.
     */
    private val ALL_PERMISSIONS_RESULT = 1011
    private var mMap: GoogleMap? = null
    /**
     * Set by TerminalCallback on a successful response and read with !! by the map-ready callback
     * and the marker click listener, so it must be filled before either of them runs.
     */
    var mTerminals: ArrayList<Terminal>? = null

    @Inject
    lateinit var stcTerminalsApiService: StcTerminalsApiService

    /**
     * One handler instance is reused for every terminals request and keeps a reference to this
     * fragment to update its views.
     */
    private val terminalCallback = TerminalCallback(this)

    /**
     * Runs when the SupportMapFragment hands over its map; it keeps the map, turns on the compass,
     * zoom and my-location controls, and adds the markers.
     */
    private val onMapReadyCallback = OnMapReadyCallback { googleMap ->
        mMap = googleMap
        mMap?.uiSettings?.isCompassEnabled = true
        mMap?.uiSettings?.isZoomControlsEnabled = true
        mMap?.uiSettings?.isMyLocationButtonEnabled = true
        // One bitmap descriptor is shared by all markers instead of being created per terminal.
        val mapPin = BitmapDescriptorFactory.fromResource(R.drawable.map_pin)
        for (i in 0 until mTerminals!!.size) {
            // Each terminal is wrapped on its own, so an exception while building one marker (for
            // example a coordinate that cannot be converted to a double) skips only that terminal
            // and the rest are still drawn.
            try {
                val terminal = mTerminals!![i]
                val latLng = LatLng(terminal.location.lat.toDouble(), terminal.location.lon.toDouble())
                // Anchor (0.5, 1.0) puts the bottom centre of the pin on the coordinate, and the
                // info window sits at the pin's top centre; the snippet carries the name that the
                // click listener matches on.
                val markerOptions = MarkerOptions().position(latLng)
                    .icon(mapPin)
                    .anchor(0.5f, 1.0f)
                    .title(terminal.address)
                    .snippet(terminal.name)
                    .infoWindowAnchor(0.5f, 0.0f)
                mMap?.addMarker(markerOptions)
                // Move the camera to the first terminal
                if (i == 0) {
                    // Only the first successfully built terminal's coordinate is used, at zoom 10,
                    // so the camera does not jump once per marker.
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The click listener is installed only while the fragment has an activity; that activity
        // opens the bottom sheet and starts the directions intent.
        activity?.let {
            mMap?.setOnMarkerClickListener { marker ->
                // Markers are matched to terminals by their snippet, which holds the terminal name
                for (i in 0 until mTerminals!!.size) {
                    if (mTerminals!![i].name == marker.snippet) {
                        KioskMapMarkerBottomSheet(
                            it,
                            mTerminals!![i],
                            object : KioskMapMarkerBottomSheet.Listeners {
                                override fun onDirectionClick(mTerminal: Terminal) {
                                    // The sheet can outlive the fragment, so the directions tap
                                    // does nothing once the fragment is no longer added.
                                    if (isAdded) {
                                        // Locale.ENGLISH keeps a dot as the decimal separator
                                        // whatever the device locale; for example lat 24.7 and lon
                                        // 46.6 become "geo:24.700000,46.600000", since %f prints
                                        // six decimals.
                                        val stringBuilder = StringBuilder(50)
                                        stringBuilder.append(
                                            String.format(
                                                Locale.ENGLISH,
                                                "geo:%f,%f",
                                                mTerminal.location.lat.toDouble(),
                                                mTerminal.location.lon.toDouble()
                                            )
                                        )
                                        val mapIntent =
                                            Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder.toString()))
                                        // The geo URI goes to whichever installed app handles
                                        // ACTION_VIEW for it, started from the captured activity.
                                        it.startActivity(mapIntent)
                                    }
                                }
                            }).show()
                        break
                    }
                }
                // Returning true consumes the click, so the map's default behaviour of centring on
                // the marker and opening its info window does not run; the bottom sheet replaces
                // it.
                return@setOnMarkerClickListener true
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_kiosk_map
    }

    /**
     * This default title is replaced by getTerminals with a title that matches the chosen terminal
     * type.
     */
    override fun getTitleResource(): Int {
        return R.string.sadad_kiosk
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        // Nothing is loaded until the permission check either finds everything granted or the
        // permission result arrives.
        checkPermissions()
    }

    private fun checkPermissions() {
        permissionsToRequest = permissionsToRequest(permissions)
        // Below Android M, permissions are granted at install time, so the map loads at once; on M
        // and above it loads at once only when nothing is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest != null) {
                if (permissionsToRequest!!.size > 0) requestPermissions(
                    permissionsToRequest!!.toTypedArray(),
                    ALL_PERMISSIONS_RESULT
                )
                else initMap()
            }
        } else {
            initMap()
        }
    }

    private fun getTerminals(terminalType: Int) {
        // Each type sets its own title and calls its own endpoint with the same BaseRequest body,
        // sending the result to terminalCallback; any other value changes nothing and sends no
        // request.
        when(terminalType) {
            0 -> {
                setActionBarTitle(getString(R.string.stc_kiosk))
                stcTerminalsApiService.getStcKiosk(BaseRequest().getGson()).process(terminalCallback)
            }
            1 -> {
                setActionBarTitle(getString(R.string.sadad_kiosk))
                stcTerminalsApiService.getTerminals(BaseRequest().getGson()).process(terminalCallback)
            }
            2 -> {
                setActionBarTitle(getString(R.string.kiosk))
                stcTerminalsApiService.getAtmLocations(BaseRequest().getGson()).process(terminalCallback)
            }
        }
    }

    private fun hasPermission(permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without an attached activity the check reports false, so every permission then
            // counts as missing.
            val activity = activity ?: return false
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    private fun initMap() {
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent "map" value shows the
            // coming-soon text; when there are no arguments at all, nothing is shown or loaded.
            val terminalType = bundle.getInt("map")
            when (terminalType) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.textViewComingSoon)!!.visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.mapLayout)?.visibility = View.GONE
                }
                else -> getTerminals(terminalType)
            }
        }
    }

    /**
     * Holds the fragment strongly and reads its views, child fragments and dialogs directly.
     */
    private class TerminalCallback constructor(private val fragment: KioskMapFragment) :
        SimpleHandler<Resource<TerminalsResponse?>> {

        /**
         * The result is moved onto the UI thread before any view is touched; if the fragment has
         * no activity by then, the result is dropped.
         */
        override fun accept(terminalsResponseResource: Resource<TerminalsResponse?>?) {
            val activity: Activity? = fragment.activity
            activity?.runOnUiThread {
                updateTerminalsUi(
                    terminalsResponseResource,
                    fragment
                )
            }
        }

        companion object {
            private fun updateTerminalsUi(
                terminalsResponseResource: Resource<TerminalsResponse?>?,
                fragment: KioskMapFragment
            ) {
                // A null resource gives a null status and falls to the else branch, where its
                // missing data leads to the maintenance dialog.
                when (terminalsResponseResource?.status) {
                    Status.LOADING -> fragment.showProgressDialog(true)
                    Status.SUCCESS -> {
                        fragment.showProgressDialog(false)
                        // The no-kiosk message appears only for a present but empty list; null
                        // data or a null list take the other branch and show a map with no
                        // markers.
                        if (terminalsResponseResource.data != null &&
                            terminalsResponseResource.data.terminals != null &&
                            terminalsResponseResource.data.terminals!!.isEmpty()
                        ) {
                            fragment.requireView().findViewById<TextView>(R.id.textViewComingSoon)!!.visibility =
                                View.VISIBLE
                            fragment.requireView().findViewById<TextView>(R.id.textViewComingSoon)!!.text =
                                fragment.getString(R.string.no_kiosk_available)
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.mapLayout)?.visibility =
                                View.GONE
                        } else {
                            fragment.requireView().findViewById<TextView>(R.id.textViewComingSoon)?.visibility =
                                View.GONE
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.mapLayout)?.visibility =
                                View.VISIBLE
                            // The cast assumes the child fragment with id map is a
                            // SupportMapFragment; getMapAsync fires the ready callback later, with
                            // the terminals list filled just below.
                            val supportMapFragment: SupportMapFragment =
                                fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
                            supportMapFragment.getMapAsync(fragment.onMapReadyCallback)
                            // A fresh list replaces any terminals from an earlier response.
                            fragment.mTerminals = ArrayList()
                            if (terminalsResponseResource.data != null &&
                                terminalsResponseResource.data.terminals != null
                            ) {
                                fragment.mTerminals?.addAll(terminalsResponseResource.data.terminals!!)
                            }
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showInternetDialog(terminalsResponseResource.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        fragment.showProgressDialog(false)
                        fragment.showSessionExpiredErrorDialog()
                    }
                    Status.MAINTENANCE_ERROR -> {
                        fragment.showProgressDialog(false)
                        fragment.showMaintenanceErrorDialog()
                    }
                    // RESET is ignored, so the progress dialog stays in whatever state it was in.
                    Status.RESET -> {
                    }
                    else -> {
                        // A non-null errorMessage counts as handled even when it is empty, in
                        // which case no dialog is shown at all; only missing data or a null
                        // message fall back to the maintenance dialog.
                        var responseErrorShown = false
                        fragment.showProgressDialog(false)
                        if (terminalsResponseResource?.data != null) {
                            if (terminalsResponseResource.data.errorMessage != null) {
                                if (terminalsResponseResource.data.errorMessage!!.isNotEmpty()) {
                                    fragment.showErrorMessageDialog(
                                        terminalsResponseResource.data.errorMessage!!
                                    )
                                }
                                responseErrorShown = true
                            }
                        }
                        if (!responseErrorShown) {
                            fragment.showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans the installed-application list for an exact package name match and returns false when
     * the fragment has no activity or is not added.
     */
    private fun isPackageExisted(targetPackage: String?): Boolean {
        var packages: List<ApplicationInfo?>? = null
        val pm: PackageManager? = activity?.packageManager
        if (activity != null && isAdded)
            packages = pm?.getInstalledApplications(0)
        packages?.let {
            for (packageInfo in it) {
                if (packageInfo?.packageName == targetPackage)
                    return true
            }
        }
        return false
    }

    private fun permissionsToRequest(wantedPermissions: ArrayList<String>): ArrayList<String> {
        // Keeps the order of the wanted list, so the first missing permission stays first.
        val result = ArrayList<String>()
        for (perm in wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm)
            }
        }
        return result
    }

    /**
     * First confirms that the package is installed, then reports its enabled flag; a
     * NameNotFoundException between the two checks gives false.
     */
    fun isPackageEnabled(targetPackage: String): Boolean {
        if (!isPackageExisted(targetPackage))
            return false
        else {
            if (activity != null && isAdded) {
                try {
                    val ai = activity?.packageManager?.getApplicationInfo(targetPackage, 0)
                    return ai?.enabled == true
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }
            return false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Rejections are found by checking each permission again rather than by reading
        // grantResults; an empty grantResults, which Android gives when the request is
        // interrupted, goes to initMap.
        if (requestCode == ALL_PERMISSIONS_RESULT) {
            permissionsRejected.clear()
            permissionsToRequest?.forEach {
                if (!hasPermission(it)) permissionsRejected.add(it)
            }
            if (grantResults.isNotEmpty() && permissionsRejected.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The rationale dialog appears only when the system allows a rationale for the
                    // first rejected permission; its OK button requests all rejected permissions
                    // again and comes back here, while Cancel, or no rationale allowed, leaves the
                    // map unloaded.
                    if (shouldShowRequestPermissionRationale(permissionsRejected[0])) {
                        activity?.let {
                            AlertDialog.Builder(it)
                                .setMessage("These permissions are mandatory to get your location. You need to allow them.")
                                .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(
                                            permissionsRejected.toTypedArray(),
                                            ALL_PERMISSIONS_RESULT
                                        )
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .create()
                                .show()
                        }
                    }
                }
            } else {
                // Reached when every requested permission is now granted, so the terminals can be
                // loaded.
                initMap()
            }
        }
    }
}
