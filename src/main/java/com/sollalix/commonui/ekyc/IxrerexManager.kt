/*
 * Starts the Ixrerex SDK screen and turns access-token network states into UI. init builds an
 * intent for IxrerexActivity carrying the token, the EU data center and a custom theme, and hands
 * it to a caller-supplied launcher. The two listener composables each observe a different response
 * flow on IxrerexManagerVM. On success they call setKeys on the body, store the token, reset that
 * flow and pass the body to the caller. Other states show a loading, internet, session or error
 * dialog whose button resets the same flow. ShowPermissionNotGrantedDialog sends the user to the
 * app's system settings page.
 */
package com.sollalix.commonui.ekyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.IxrerexTokenResponse
import com.sollalix.network.converter.NetworkResponse

/**
 * Stateless helpers for starting the Ixrerex SDK and for turning access-token responses into dialogs
 * or callbacks.
 */
object IxrerexManager {
    /**
     * Launches the Ixrerex SDK activity.
     *
     * @param activity [Activity] used to build the intent
     * @param token Ixrerex access token
     * @param sdkForResultLauncher launcher for the Ixrerex SDK activity; nothing is launched when null
     */
    fun init(
        activity: Activity,
        token: String?,
        sdkForResultLauncher: ActivityResultLauncher<Intent>? = null,
    ) {
        // The extras below are keyed by fully qualified string names, so they must match the keys
        // IxrerexActivity reads exactly.
        val ixrerexIntent = Intent(activity, IxrerexActivity::class.java)
        // A null token is stored as a null String extra, not skipped.
        ixrerexIntent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", token)
        // The data center is fixed to EU and passed as the enum's toString() text rather than as
        // the enum itself.
        ixrerexIntent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", IxrerexDataCenter.EU.toString())
        // The theme is passed as a style resource id (an Int), not as a resolved theme.
        ixrerexIntent.putExtra(
            "com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME",
            R.style.AppThemeCustomIxrerex,
        )
        // With a null launcher the intent is built but dropped, so nothing opens. Any SDK result
        // goes to the callback the caller registered with the launcher.
        sdkForResultLauncher?.launch(ixrerexIntent)
    }

    /**
     * The caller places this in composition before the token request starts so that it observes
     * ixrerexAccessTokenResponse. Every branch except Empty and the unmatched else ends by calling
     * resetGenerateAccessTokenResponse, either directly or from a dialog button.
     */
    @Composable
    fun IxrerexAccessTokenResponseListener(
        ixrerexManagerVM: IxrerexManagerVM,
        onTokenGenerated: @Composable (IxrerexTokenResponse?, Int) -> Unit,
        onSessionExpired: () -> Unit,
        onNoInternet: () -> Unit,
    ) {
        // collectAsState triggers recomposition on each emission, and this when re-evaluates
        // against the latest value each time.
        when (val response = ixrerexManagerVM.ixrerexAccessTokenResponse.collectAsState().value) {
            is NetworkResponse.Success -> {
                // setKeys runs only when the body is non-null. It runs before the token is copied
                // and the state is reset.
                response.body?.let {
                    it.setKeys()
                }

                // A null body or null accessToken leaves the view model holding an empty string,
                // not null.
                ixrerexManagerVM.accessToken = response.body?.accessToken.orEmpty()
                // The reset happens before the callback, so later recompositions read the
                // post-reset value instead of re-running this success branch.
                ixrerexManagerVM.resetGenerateAccessTokenResponse()

                // The body may be null here. The second argument is whatever getSelfieType returns
                // at this moment.
                onTokenGenerated(response.body, ixrerexManagerVM.getSelfieType())
            }

            // Empty draws nothing, so no dialog stays on screen after a reset to this state.
            NetworkResponse.Empty -> {}

            NetworkResponse.Loading -> {
                // The loading dialog is shown for as long as the state stays Loading.
                LoadingDialog(isLoading = true)
            }

            NetworkResponse.NoInternet -> {
                // The dialog's action both clears the state and hands control back through
                // onNoInternet.
                InternetDialog {
                    ixrerexManagerVM.resetGenerateAccessTokenResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id, resolved here with stringResource. OK
                // only resets the state and calls back nothing.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        ixrerexManagerVM.resetGenerateAccessTokenResponse()
                    },
                    desc = stringResource(response.error),
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                // The message text comes straight from the API error and is shown as is.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        ixrerexManagerVM.resetGenerateAccessTokenResponse()
                    },
                    desc = response.message,
                )
            }

            is NetworkResponse.SessionExpired -> {
                // Resetting before onSessionExpired keeps the expired state from reappearing while
                // the caller navigates away.
                SessionExpireDialog {
                    ixrerexManagerVM.resetGenerateAccessTokenResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // Shown the same way as ApiErrorWithMessage, with the message taken as is.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        ixrerexManagerVM.resetGenerateAccessTokenResponse()
                    },
                    desc = response.message,
                )
            }

            else -> {}
        }
    }

    /**
     * This mirrors IxrerexAccessTokenResponseListener branch for branch. It reads
     * ixrerexAccessTokenSelfieResponse and resets it with resetSelfieAccessTokenResponse, so the
     * two flows never clear each other.
     */
    @Composable
    fun IxrerexSelfieAccessTokenResponseListener(
        ixrerexManagerVM: IxrerexManagerVM,
        onTokenGenerated: @Composable (IxrerexTokenResponse?, Int) -> Unit,
        onSessionExpired: () -> Unit,
        onNoInternet: () -> Unit,
    ) {
        // This flow is separate from the one in the previous listener, so both listeners can be
        // composed at once without reacting to each other's responses.
        when (val response = ixrerexManagerVM.ixrerexAccessTokenSelfieResponse.collectAsState().value) {
            is NetworkResponse.Success -> {
                response.body?.let {
                    it.setKeys()
                }
                ixrerexManagerVM.accessToken = response.body?.accessToken.orEmpty()
                ixrerexManagerVM.resetSelfieAccessTokenResponse()
                // Same order as the other listener: set keys, store the token, reset, then call
                // back.
                onTokenGenerated(response.body, ixrerexManagerVM.getSelfieType())
            }

            NetworkResponse.Empty -> {}

            NetworkResponse.Loading -> {
                LoadingDialog(isLoading = true)
            }

            NetworkResponse.NoInternet -> {
                InternetDialog {
                    ixrerexManagerVM.resetSelfieAccessTokenResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        ixrerexManagerVM.resetSelfieAccessTokenResponse()
                    },
                    desc = stringResource(response.error),
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        ixrerexManagerVM.resetSelfieAccessTokenResponse()
                    },
                    desc = response.message,
                )
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    ixrerexManagerVM.resetSelfieAccessTokenResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        ixrerexManagerVM.resetSelfieAccessTokenResponse()
                    },
                    desc = response.message,
                )
            }

            else -> {}
        }
    }

    /**
     * Error dialog with a Settings button and no cancel path shown here. Pressing Settings both
     * opens the settings page and calls onBackClick.
     */
    @Composable
    fun ShowPermissionNotGrantedDialog(
        onBackClick: () -> Unit,
    ) {
        // The composition's context is captured so the click lambda can start an activity with it
        // later.
        val context = LocalContext.current
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.permission_not_allowed_title),
            positiveButtonText = stringResource(R.string.settings),
            positiveButtonClick = {
                // Opens this app's system settings page so the user can grant the permission
                val intent =
                    Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A "package:<this app's package name>" URI points
                        // ACTION_APPLICATION_DETAILS_SETTINGS at this app's details page rather
                        // than a general settings list.
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                context.startActivity(intent)
                onBackClick()
            },
            desc = stringResource(R.string.permission_not_allowed_desc),
        )
    }
}
