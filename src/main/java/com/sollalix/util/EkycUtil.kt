/*
 * Runs the eKYC flow. checkAndStartEkyc reads the stored KYC profile and uses its status code to
 * pick a step: request an access token, open the additional-info screen, or show a not-approved
 * screen in AuthorizedActivity. callAccessTokenApi fetches the token and passes it to
 * startEkycSdk. startEkycSdk builds and launches the verification SDK and keeps it in the
 * top-level snsSdk so the SDK's own handlers can dismiss it. On approval the flow moves to the
 * additional-info screen, and on a successful close with an unregistered device it moves to device
 * binding. An optional result launcher is passed along so the caller can receive the
 * additional-info result.
 */
package com.sollalix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSInvalidParametersException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.prooface.SNSProoface
import com.sollalix.SadadSettings
import com.sollalix.rest.Status
import com.sollalix.rest.StcEkycApiService
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.ekyc.EkycAdditionalInfoActivity
import java.util.Locale

const val PLASTIC_CARD_OLD_KYC = 1002
const val GET_BOTH_CARD_OLD_KYC = 1003
const val VIRTUAL_CARD_LIST = 1004
/**
 * Holds the SDK built by the latest startEkycSdk call. It is assigned before launch so the state
 * handler can dismiss that same instance.
 */
var snsSdk: SNSMobileSDK.SDK? = null

fun setEkycStartingPointPreference(ekycPreference: Int) {
    PreferencesUtil.setIntValue("ekycStartingPoint", ekycPreference)
}

/**
 * Returns -1 when no starting point has been stored.
 */
fun getEkycStartingPointPreference(): Int {
    return PreferencesUtil.getIntValue("ekycStartingPoint", -1)
}

fun checkAndStartEkyc(
    activity: Activity?,
    uAEPassApiService: StcEkycApiService,
    resultLauncher: ActivityResultLauncher<Intent>? = null
) {
    // The profile is stored as JSON under user_profile. If no profile is stored, kycProfile is
    // null and nothing starts, which is also what happens for any status code not listed below.
    val kycProfile = Gson().fromJson(PreferencesUtil.getStringValue("user_profile"), KYCProfile::class.java)
    when (kycProfile?.statusCode) {
        // Codes 0, 400, 100 and 900 fetch a token and launch the SDK, while 500 and 700 skip the
        // SDK and open the additional-info screen directly.
        0, 400, 100, 900 -> callAccessTokenApi(
            activity,
            uAEPassApiService,
            resultLauncher
        )

        500, 700 ->
            gotoAdditionalKycDetails(activity, resultLauncher)

        600 -> gotoFatcaNotApproved(activity)
        800 -> gotoPepNotApproved(activity)
    }
}

fun gotoPepNotApproved(context: Context?) {
    if (context != null) {
        context.apply {
            val intent = Intent(this, AuthorizedActivity::class.java)
            intent.putExtra("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.PEP_NOT_APPROVED)
            startActivity(intent)
        }
    }
}

fun gotoFatcaNotApproved(context: Context?) {
    if (context != null) {
        context.apply {
            val intent = Intent(this, AuthorizedActivity::class.java)
            intent.putExtra("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.FATCA_NOT_APPROVED)
            startActivity(intent)
        }
    }
}

/**
 * Unlike the other goto helpers, this one also finishes the calling screen after starting
 * AuthorizedActivity, so context must be an Activity.
 */
fun gotoDeviceBindingFragment(context: Context?) {
    if (context != null) {
        context.apply {
            val intent = Intent(this, AuthorizedActivity::class.java)
            intent.putExtra("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.DEVICE_BINDING_FRAGMENT)
            startActivity(intent)
        }
        (context as Activity).finish()
    }
}

fun gotoAdditionalKycDetails(context: Context?, launcher: ActivityResultLauncher<Intent>?) {
    if (context != null) {
        val intent = Intent(context, EkycAdditionalInfoActivity::class.java)
        // With a launcher, the caller receives the activity result. Without one, the screen is
        // started with no result coming back.
        launcher?.launch(intent) ?: run {
            context.startActivity(intent)
        }
    }
}

fun callAccessTokenApi(
    activity: Activity?,
    stcEkycApiService: StcEkycApiService,
    resultLauncher: ActivityResultLauncher<Intent>? = null
) {
    if (activity != null) {
        // The progress helper starts before the session check. Without a session id, no request is
        // made.
        val progressHelper = ProgressHelper(activity)
        progressHelper.onStart()
        if (SadadSettings.getSessionId() != null) {
            stcEkycApiService.getAccessTokenForEkyc(BaseRequest().getGson()).process {
                // Responses are handled on the UI thread because every branch touches dialogs or
                // progress views.
                activity.runOnUiThread {
                    when (it?.status) {
                        Status.LOADING -> progressHelper.showHideProgress(true)
                        Status.SUCCESS -> {
                            progressHelper.showHideProgress(false)
                            try {
                                // A null response body passes a null token to the SDK builder.
                                // Invalid parameters raised while building are caught here and
                                // shown as a retry toast.
                                startEkycSdk(activity, it?.data?.let { accessTokenRes -> accessTokenRes.accessToken }, resultLauncher)
                            } catch (exception: SNSInvalidParametersException) {
                                exception.printStackTrace()
                                Toast.makeText(activity, activity.getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                            }
                        }

                        Status.INTERNET_CONNECTION_ERROR -> {
                            progressHelper.showHideProgress(false)
                            showInternetDialog(activity, it?.message)
                        }

                        Status.SESSION_EXPIRED -> {
                            progressHelper.showHideProgress(false)
                            showSessionExpiredErrorDialog(activity)
                        }

                        Status.MAINTENANCE_ERROR -> {
                            progressHelper.showHideProgress(false)
                            showMaintenanceErrorDialog(activity)
                        }

                        // RESET leaves the progress state as it is.
                        Status.RESET -> Unit

                        else -> {
                            progressHelper.showHideProgress(false)
                            // A non-empty error message is shown in a dialog. A null message falls
                            // back to the maintenance dialog. An empty message shows nothing,
                            // because the let then yields Unit rather than null.
                            it?.data?.errorMessage?.let { errorMsg ->
                                if (errorMsg.isNotEmpty()) showErrorMessageDialog(activity, errorMsg)
                            } ?: showMaintenanceErrorDialog(activity)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the SDK with the face module, the profile email, the stored phone number, and Arabic or
 * English to match the layout direction, then launches it. Context must be an Activity, because
 * the builder and the error dialogs cast it.
 */
@Throws(SNSInvalidParametersException::class)
fun startEkycSdk(context: Context?, accessToken: String?, resultLauncher: ActivityResultLauncher<Intent>? = null) {
    context?.apply {
        val kycProfile = Gson().fromJson(PreferencesUtil.getStringValue("user_profile"), KYCProfile::class.java)
        snsSdk = SNSMobileSDK.Builder(this as Activity)
            .withAccessToken(accessToken) {
                // The token expiration handler returns the same token it was given rather than
                // fetching a new one.
                accessToken
            }
            .withModules(listOf(SNSProoface()))
            .withConf(
                SNSInitConfig(
                    kycProfile?.email,
                    SadadSettings.getPhoneNumber()
                )
            )
            .withDebug(false)
            .withLocale(
                Locale(
                    if (LocaleHelper.isRTL()) "ar"
                    else "en"
                )
            )
            .withErrorHandler {
                // API, network and unknown SDK errors map to the app's error, internet and
                // maintenance dialogs, and any other error is ignored.
                when (it) {
                    is SNSException.Api -> showErrorMessageDialog(context as Activity, it.description)
                    is SNSException.Network -> showInternetDialog(context as Activity, it.message)
                    is SNSException.Unknown -> showMaintenanceErrorDialog(context as Activity)
                    else -> Unit
                }
            }
            .withStateChangedHandler { _, state ->
                if (state is SNSSDKState.Approved && snsSdk != null) {
                    // Approval closes the SDK before handing over to the additional-info screen.
                    snsSdk?.dismiss()
                    gotoAdditionalKycDetails(context, resultLauncher)
                }
            }
            .withCompleteHandler { result, _ ->
                if (result is SNSCompletionResult.SuccessTermination) {
                    // Device binding follows only a successful termination while the device is
                    // still unregistered. Any other completion just returns to the caller.
                    if (SadadSettings.getDeviceBindingStatus() == Constants.DeviceBindingStatus.UNREGISTERED.deviceStatus) {
                        gotoDeviceBindingFragment(context)
                    }
                }
            }
            .build()
        snsSdk?.launch()
    }
}
