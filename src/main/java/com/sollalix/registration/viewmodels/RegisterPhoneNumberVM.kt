/*
 * Holds Compose-observable state for a phone-number registration screen and gates moving on by the
 * device's location. Each public property reads and writes a private mutableStateOf, so
 * composables reading it recompose when it changes. askForLocation checks both location
 * permissions and either starts tracking or raises a flag so the UI can ask for them, with the
 * answer coming back through proceedAfterLocationPermission. Each fix is tested with PolygonUtil:
 * inside sets nowWeCanMove, outside shows a dialog and logs an event. The callback never stops
 * tracking, so callers end it with stopLocationUpdates.
 */
package com.sollalix.registration.viewmodels

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.sollalix.dto.Country
import com.sollalix.dto.countryList
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.eventlogging.StcEvents
import com.sollalix.registration.util.PolygonUtil
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.LocationManager
import com.sollalix.util.MyLocationCallback
import javax.inject.Inject

class RegisterPhoneNumberVM
    @Inject constructor(userRepository: UserRepository, private val mApplication: Application) :
    InternalUserCheckVM(userRepository, mApplication) {
        // Kept so that a later start can stop the earlier tracker. It stays null before the first
        // start, and it becomes null again when a start gets a null activity.
        private var locationManager: LocationManager? = null

        var isTermsAndConditionsChecked: Boolean
            get() = isTermsAndConditionsCheckedState.value
            set(value) {
                isTermsAndConditionsCheckedState.value = value
            }

        // Starts as true, so the terms count as accepted until the UI clears the flag.
        private val isTermsAndConditionsCheckedState = mutableStateOf(true)

        var spinnerOpened: Boolean
            get() = spinnerOpenedState.value
            set(value) {
                spinnerOpenedState.value = value
            }

        private val spinnerOpenedState = mutableStateOf(false)

        var enableContinueButton: Boolean
            get() = enableContinueButtonState.value
            set(value) {
                enableContinueButtonState.value = value
            }

        private val enableContinueButtonState = mutableStateOf(false)

        var phoneNumber: String
            get() = phoneNumberState.value
            set(value) {
                phoneNumberState.value = value
            }

        private val phoneNumberState = mutableStateOf("")

        var errorMessage: String
            get() = errorMessageState.value
            set(value) {
                errorMessageState.value = value
            }

        private val errorMessageState = mutableStateOf("")

        var errorVisible: Boolean
            get() = errorVisibleState.value
            set(value) {
                errorVisibleState.value = value
            }

        private val errorVisibleState = mutableStateOf(false)

        // Defaults to the first entry of countryList, which must therefore be non-empty when this
        // object is created.
        var selectedCountry: Country = countryList[0]
        // The value -1 matches neither of the file-level constants 10 and 11 declared below.
        var whichFunctionToCall: Int = -1

        fun resetPhoneNumber() {
            phoneNumber = ""
        }

        // Both flags must be true. For example, a valid number with the terms box unchecked gives
        // false.
        fun isButtonEnabled(): Boolean = enableContinueButton && isTermsAndConditionsChecked

        var nowWeCanMove: Boolean
            get() = nowWeCanMoveState.value
            set(value) {
                nowWeCanMoveState.value = value
            }

        private val nowWeCanMoveState = mutableStateOf(false)

        var showOutsideOfGccDialog: Boolean
            get() = showOutsideOfGccDialogState.value
            set(value) {
                showOutsideOfGccDialogState.value = value
            }

        private val showOutsideOfGccDialogState = mutableStateOf(false)

        var showDialogToAskLocationPermission: Boolean
            get() = showDialogToAskLocationPermissionState.value
            set(value) {
                showDialogToAskLocationPermissionState.value = value
            }

        private val showDialogToAskLocationPermissionState = mutableStateOf(false)

        var showPermissionNotGrantedDialog: Boolean
            get() = showPermissionNotGrantedDialogState.value
            set(value) {
                showPermissionNotGrantedDialogState.value = value
            }

        private val showPermissionNotGrantedDialogState = mutableStateOf(false)

        var showLoader: Boolean
            get() = showLoaderState.value
            set(value) {
                showLoaderState.value = value
            }

        private val showLoaderState = mutableStateOf(false)

        private fun startLocationUpdates(
            activity: ComponentActivity?,
            sdkForResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        ) {
            // Stops the previous tracker before replacing it. Without this, the old instance would
            // keep delivering results with no reference left to stop it.
            locationManager?.stopLocationTracking()
            // When activity is null this assigns null, so the safe call below starts nothing and
            // no result will ever clear the loader.
            locationManager =
                activity?.let {
                    LocationManager(
                        activity = it,
                        timeInterval = 1000L,
                        minimalDistance = 50f,
                        myLocationCallback =
                            object : MyLocationCallback {
                                override fun onLocationResult(
                                    latitude: Double?,
                                    longitude: Double?,
                                ) {
                                    // Cleared on every result, even one with missing coordinates.
                                    // A null latitude or longitude leaves every other flag
                                    // unchanged.
                                    showLoader = false
                                    if (latitude != null && longitude != null) {
                                        if (PolygonUtil.isInPolygon(latitude, longitude)) {
                                            nowWeCanMove = true
                                        } else {
                                            showOutsideOfGccDialog = true
                                            // Tracking continues after an outside fix, so each
                                            // further outside result logs this event again and
                                            // sets the dialog flag again.
                                            StcEvents.logEvent(
                                                "register_outside_gcc",
                                                Bundle().apply {
                                                    putString("msisdn", getPhoneNumberWithCode(false))
                                                    // Stored as "latitude,longitude" using Double's
                                                    // default string form, for example "24.7,46.6".
                                                    putString("coordinates", "$latitude,$longitude")
                                                },
                                                triggerOneSignal = true,
                                            )
                                        }
                                    }
                                }
                            },
                        sdkForResultLauncher = sdkForResultLauncher,
                    )
                }
            locationManager?.startLocationTracking()
        }

        fun stopLocationUpdates() {
            // Clears the loader even when no tracker was ever created.
            showLoader = false
            locationManager?.stopLocationTracking()
        }

        fun askForLocation(
            activity: ComponentActivity?,
            sdkForResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        ) {
            // Both coarse and fine location must be granted. If only coarse is granted the check
            // gives false and the permission dialog is shown. The check uses the application
            // context, so it does not need the activity.
            val areAllGranted =
                permissions.all {
                    ContextCompat.checkSelfPermission(
                        mApplication,
                        it,
                    ) ==
                        PackageManager.PERMISSION_GRANTED
                }
            if (areAllGranted) {
                // Unlike proceedAfterLocationPermission, this path does not turn the loader on, so
                // any loader shown here must be set by the caller.
                startLocationUpdates(activity, sdkForResultLauncher)
            } else {
                showLoader = false
                showDialogToAskLocationPermission = true
            }
        }

        // Does not check permissions again. It trusts areGranted and shows the loader before
        // tracking starts, and the first location result hides it.
        fun proceedAfterLocationPermission(
            areGranted: Boolean,
            activity: ComponentActivity?,
            sdkForResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        ) {
            if (areGranted) {
                showLoader = true
                startLocationUpdates(activity, sdkForResultLauncher)
            } else {
                showLoader = false
                showPermissionNotGrantedDialog = true
            }
        }

        // Declared after the methods but set when the object is built, so askForLocation can rely
        // on it. The same array can be handed to a permission request so that the check and the
        // request cover the same two permissions.
        val permissions =
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
    }

const val _onUserNotExist = 10

const val _onUserExistWithoutPin = 11
