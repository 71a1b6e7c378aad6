/*
 * Shows the splash screen, asks for the notification permission on Android 13 and later, then has
 * the view model check or create a session and navigates once a session call succeeds.
 * SplashScreen collects the create and check response flows as Compose state and passes each one
 * to its own handler. Each handler shows an error, session-expired or no-internet dialog, silently
 * retries on session-id error codes, or on Success resets the response and raises the navigateNow
 * flag. A LaunchedEffect watching that flag then reports a destination id chosen by hasPhone().
 * Every dialog button resets its own response, which is what takes the dialog down again.
 */
package com.sollalix.onboarding.screens

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollalix.commonui.theme.primaryGradient
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.onboarding.BuildConfig
import com.sollalix.onboarding.R
import com.sollalix.onboarding.viewmodels.SplashScreenVM
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.hasPhone

/**
 * Reports 10 through onSplashScreenLoaded when hasPhone() is false and 11 otherwise, only after
 * one of the two session responses reaches Success.
 */
@Composable
fun SplashScreen(
    onSplashScreenLoaded: (destinationId: Int) -> Unit,
) {
    val vm: SplashScreenVM = hiltViewModel()
    val createSessionResponse = vm.createSessionResponse.collectAsState()
    val checkSessionResponse = vm.checkSessionResponse.collectAsState()
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.stc_anim))
    // The handlers set this flag instead of navigating during composition, so the navigation call
    // runs inside an effect rather than as a side effect of drawing.
    var navigateNow by remember { mutableStateOf(false) }

    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            // The result map is ignored, so the session work starts whether the user grants or
            // denies the notification permission.
            vm.checkOrCreateSession()
        }

    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition, so the permission request and session start are not repeated.
    LaunchedEffect(key1 = Unit) {
        PreferencesUtil.setLoggedIn(true)

        // POST_NOTIFICATIONS is only a runtime permission from API 33 (TIRAMISU), so older devices
        // skip the request and start the session at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            vm.checkOrCreateSession()
        }
    }

    // Setting navigateNow back to false restarts this effect, but that second run fails the check
    // and does nothing, so one true value gives exactly one navigation call.
    LaunchedEffect(navigateNow) {
        if (navigateNow) {
            navigateNow = false
            if (!hasPhone()) {
                onSplashScreenLoaded(10)
            } else {
                onSplashScreenLoaded(11)
            }
        }
    }

    // Both handlers are evaluated on every recomposition, and whichever response reaches Success
    // first sets the flag.
    CreateSessionResponse(
        createSessionResponse = createSessionResponse,
        vm = vm,
        onSplashScreenLoaded = { navigateNow = true },
    )
    CheckSessionResponse(
        checkSessionResponse = checkSessionResponse,
        splashScreenVM = vm,
        onSplashScreenLoaded = { navigateNow = true },
    )
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors =
                            listOf(
                                MaterialTheme.colors.primary,
                                MaterialTheme.colors.primary,
                                primaryGradient,
                            ),
                    ),
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // A speed of 1.7f plays the animation at 1.7 times its normal rate.
        LottieAnimation(
            composition = composition,
            modifier =
                Modifier
                    .align(Alignment.Center),
            speed = 1.7f,
        )
        // Puts the disclaimer, a blank line, then the fixed name 8.0.5 with the build's version
        // code in brackets; a version code of 42 gives "8.0.5 (42)".
        Text(
            text = stringResource(id = R.string.disclaimer) + "\n\n8.0.5 (" + BuildConfig.versionCode + ")",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_1_5)
                    .align(Alignment.BottomCenter),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
        )
    }
}

/**
 * Turns the current create-session response into at most one dialog or action; every dialog clears
 * the response through resetCreateSession when its button is pressed.
 */
@Composable
private fun CreateSessionResponse(
    createSessionResponse: State<NetworkResponse<*>?>?,
    vm: SplashScreenVM,
    onSplashScreenLoaded: () -> Unit,
) {
    // A null state holder or a null value falls through to the else branch and draws nothing.
    when (val response = createSessionResponse?.value) {
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    vm.resetCreateSession()
                },
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetCreateSession()
                },
            )
        }

        is NetworkResponse.Success -> {
            // This branch runs during composition, so the reset comes before raising the flag to
            // move the state away from Success.
            vm.resetCreateSession()
            onSplashScreenLoaded()
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    vm.resetCreateSession()
                },
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = stringResource(id = response.error),
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Only InvalidSessionId is retried here, by resetting and calling
            // checkOrCreateSession(true) with no dialog; any other coded error is shown with its
            // message.
            if (response.code == StcErrorCodes.InvalidSessionId.code) {
                vm.resetCreateSession()
                vm.checkOrCreateSession(true)
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonClick = {
                        vm.resetCreateSession()
                    },
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = response.message,
                )
            }
        }

        // The dialog's button only clears the response and does not retry, so the splash stays on
        // screen until something calls the view model again.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetCreateSession()
            }
        }

        // Empty and Loading draw nothing, leaving only the animation visible while a call is
        // pending.
        NetworkResponse.Empty, NetworkResponse.Loading -> {}
        else -> {}
    }
}

/**
 * Handles the check-session response in the same way, but clears it through resetCheckSession.
 */
@Composable
fun CheckSessionResponse(
    checkSessionResponse: State<NetworkResponse<*>?>?,
    splashScreenVM: SplashScreenVM,
    onSplashScreenLoaded: () -> Unit,
) {
    when (val response = checkSessionResponse?.value) {
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    splashScreenVM.resetCheckSession()
                },
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(
                positiveButtonClick = {
                    splashScreenVM.resetCheckSession()
                },
            )
        }

        is NetworkResponse.Success -> {
            // As in the create handler, the response is reset before the flag is raised, because
            // this branch also runs during composition.
            splashScreenVM.resetCheckSession()
            onSplashScreenLoaded()
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    splashScreenVM.resetCheckSession()
                },
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                desc = stringResource(id = response.error),
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Unlike the create handler, this retries on both InvalidSessionId and
            // SessionDoesNotExist, resetting the check response before calling
            // checkOrCreateSession(true).
            if (response.code == StcErrorCodes.InvalidSessionId.code ||
                response.code == StcErrorCodes.SessionDoesNotExist.code
            ) {
                splashScreenVM.resetCheckSession()
                splashScreenVM.checkOrCreateSession(true)
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonClick = {
                        splashScreenVM.resetCheckSession()
                    },
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    desc = response.message,
                )
            }
        }

        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    splashScreenVM.resetCheckSession()
                },
            )
        }

        // Empty and Loading are listed so that waiting states clearly draw nothing, and the else
        // branch covers a null response.
        NetworkResponse.Empty, NetworkResponse.Loading -> {}
        else -> {}
    }
}
