/*
 * Wraps fused location updates for one activity. Building the object creates a high-accuracy
 * request from the interval and distance. It also checks the device location settings, and when
 * they can be fixed it launches the system resolution through the supplied launcher.
 * startLocationTracking registers the internal callback on the main looper, and each result is
 * forwarded to MyLocationCallback as nullable latitude and longitude. stopLocationTracking flushes
 * and unregisters that same callback.
 */
package com.sollalix.util

import android.content.IntentSender
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task

class LocationManager(
  private var activity: ComponentActivity,
  private var timeInterval: Long,
  private var minimalDistance: Float,
  private val myLocationCallback: MyLocationCallback,
  private val sdkForResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
) {

  private val locationCallback = object : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
      super.onLocationResult(locationResult)
      // lastLocation can be null, in which case both coordinates reach the listener as null.
      myLocationCallback.onLocationResult(
        locationResult.lastLocation?.latitude,
        locationResult.lastLocation?.longitude
      )
    }
  }

  /**
   * Declared before the init block, so it is already set when createRequest runs there.
   */
  private var locationClient: FusedLocationProviderClient =
    LocationServices.getFusedLocationProviderClient(activity)

  /**
   * Assigns the lateinit request, so startLocationTracking can only be used after construction
   * finishes.
   */
  init {
    createRequest()
  }

  private lateinit var request:LocationRequest

  private fun createRequest(){
    request = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, timeInterval)
      .setMinUpdateDistanceMeters(minimalDistance) // Minimum distance interval in meters
      .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL) // Set granularity level
      .setWaitForAccurateLocation(true) // Ensures high-accuracy location
      .build()

    val builder = LocationSettingsRequest.Builder().addLocationRequest(request)

    // With false, the settings dialog is not forced to show when settings are already adequate.
    builder.setAlwaysShow(false)
    val locationSettingsTask =
      LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())

    // Runs asynchronously after the check. On success nothing happens. A ResolvableApiException
    // starts the fix-up flow, and any other ApiException is swallowed; the launcher's owner
    // receives the user's answer.
    locationSettingsTask.addOnCompleteListener { task ->
      try {
        task.getResult(ApiException::class.java)
      } catch (StatusCode: ApiException) {
        when (StatusCode) {
          is ResolvableApiException -> {
            try {
              val intentSenderRequest =
                IntentSenderRequest.Builder(StatusCode.resolution).build()
              sdkForResultLauncher.launch(intentSenderRequest)
            } catch (E: IntentSender.SendIntentException) {
              // Ignore the error.
            }
          }
        }
      }
    }
  }

  /**
   * The request is rebuilt first so the restart uses the new values. Rebuilding also repeats the
   * settings check.
   */
  private fun changeRequest(timeInterval:Long,minimalDistance:Float){
    this.timeInterval = timeInterval
    this.minimalDistance = minimalDistance
    createRequest()
    stopLocationTracking()
    startLocationTracking()
  }

  /**
   * The caller must already hold location permission; the returned Task reports whether
   * registration succeeded.
   */
  @Suppress("MissingPermission")
  fun startLocationTracking(): Task<Void?> {
    return locationClient
      .requestLocationUpdates(
        request,
        locationCallback,
        Looper.getMainLooper()
      )
  }

  fun stopLocationTracking() {
    // Delivers any batched locations to the callback before it is removed.
    locationClient.flushLocations()
    locationClient.removeLocationUpdates(locationCallback)
  }

}
