/*
 * Shows the eKYC failure result and lets the user either restart their eKYC status or leave the
 * screen. EkycFailureScreen gets a Hilt view model and asks it for a UI state that carries
 * resource ids for the animation, title, description and button. It passes a callback that turns a
 * boolean into either the view model's restart request or the caller's exit.
 * RestartUserStatusResponseListener watches the restart response and shows a loading, error,
 * no-internet or session-expired dialog, or navigates on success. The success branch and every
 * dialog button reset the response state, so the same result is not handled again on later
 * recompositions.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldTitleBackground
import com.sollalix.ekyc.verification.viewmodels.EkycFailureScreenVM
import com.sollalix.network.converter.NetworkResponse

@Composable
fun EkycFailureScreen(
    onOkButtonClick: () -> Unit,
    navigateToLoading: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // hiltViewModel returns the same instance across recompositions, so the restart call made from
    // the button and the flow read by the listener below act on one shared response state.
    val vm = hiltViewModel<EkycFailureScreenVM>()
    // true restarts the user status for eKYC, false leaves the screen
    val uiState = vm.getUiState {
        when (it) {
            true -> vm.restartUserStatusForEkycResponse()
            false -> onOkButtonClick()
        }
    }

    // The raw resource id comes from uiState, so the spec is rebuilt on every recomposition.
    // rememberLottieComposition keys on the spec, and the composition stays null until parsing
    // finishes.
    val commonCompositionSpec: LottieCompositionSpec =
        LottieCompositionSpec.RawRes(uiState.animation)
    val commonComposition: LottieComposition? by rememberLottieComposition(commonCompositionSpec)
    // Keyed on navigateToLoading, so the listener receives the same onSuccess lambda instance
    // until the caller passes a different callback.
    val navigateToLoadingPage = remember(navigateToLoading) {
        {
            navigateToLoading()
        }
    }

    // Composed alongside the layout, so any dialog for the restart request appears over the
    // failure content, which stays in place underneath.
    RestartUserStatusResponseListener(
        vm = vm,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onSuccess = navigateToLoadingPage
    )

    StcScaffoldTitleBackground(
        title = stringResource(uiState.topBarTitle),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = StcTheme.dimens.grid_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight 1f gives this column all the height left over after the bottom button column.
            // That centres the animation and texts in the free space and keeps the button at the
            // bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .size(size = StcTheme.dimens.grid_6 * 2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With no iterations argument the animation runs once; speed 3f makes that run
                    // three times faster than the file's own timing.
                    LottieAnimation(
                        composition = commonComposition,
                        speed = 3f,
                    )
                }

                Spacer(
                    modifier = Modifier
                        .height(height = StcTheme.dimens.grid_6)
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(uiState.title),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h2.copy(fontWeight = FontWeight.W700),
                    )

                    Spacer(
                        modifier = Modifier
                            .height(height = StcTheme.dimens.grid_3)
                    )

                    Text(
                        text = stringResource(uiState.desc),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h3,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.size(size = StcTheme.dimens.grid_3))

                    // Link texts and URLs are matched by position, so phone pairs with the tel:
                    // URL and email with the mailto: URL. The same string resources build the full
                    // text, so each link text appears in it verbatim.
                    HyperLinkText(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        fullText = stringResource(
                            R.string.inquiries,
                            stringResource(
                                R.string.call_and_email,
                                stringResource(R.string.helpline_phone),
                                stringResource(R.string.helpline_email)
                            )
                        ),
                        linkText = listOf(
                            stringResource(R.string.helpline_phone),
                            stringResource(R.string.helpline_email)
                        ),
                        textAlign = TextAlign.Center,
                        textColor = MaterialTheme.colors.onBackground,
                        textStyle = MaterialTheme.typography.h3.copy(
                            letterSpacing = 0.26.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight.W500
                        ),
                        fontSize = 14.sp,
                        hyperLinks = listOf(
                            "tel:${
                                stringResource(R.string.helpline_phone)
                            }",
                            "mailto:${
                                stringResource(R.string.helpline_email)
                            }"
                        )
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button label and action both come from uiState, so whether it restarts or
                // exits is decided by the view model's state, not by this screen.
                FullWidthButton(
                    text = stringResource(uiState.button.text),
                    onClick = remember(uiState) {
                        {
                            uiState.button.onClick()
                        }
                    },
                    isEnabled = true,
                )
            }
        }
    }
}

@Composable
private fun RestartUserStatusResponseListener(
    vm: EkycFailureScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onSuccess: () -> Unit
) {
    // collectAsState subscribes to the view model's flow, and every new response value recomposes
    // this listener and picks one branch below.
    val restartUserStatusForEkycResponseState =
        vm.restartUserStatusForEkycResponse.collectAsState().value

    // Each branch lasts only while its state is current. A dialog disappears once a reset or a new
    // response moves the state to another value.
    when (restartUserStatusForEkycResponseState) {
        is NetworkResponse.Success<*> -> {
            // The reset comes before onSuccess. Because this branch runs during composition, a
            // Success still held on the next recomposition would call onSuccess again.
            vm.resetRestartUserStatusForEkycResponseState()
            // onSuccess is the remembered lambda from the screen, which calls navigateToLoading.
            onSuccess()
        }

        is NetworkResponse.Empty -> {}

        is NetworkResponse.Loading -> {
            // No button is passed, so the loading dialog stays until the response moves on from
            // Loading.
            LoadingDialog(
                isLoading = true
            )
        }

        is NetworkResponse.NoInternet -> {
            // Resetting first clears the state before the caller's onNoInternet handling takes
            // over.
            InternetDialog(
                positiveButtonClick = {
                    vm.resetRestartUserStatusForEkycResponseState()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            // Here error is a string resource id resolved through stringResource, while the two
            // API error branches below carry ready-made message text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(R.string.error),
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetRestartUserStatusForEkycResponseState()
                },
                desc = stringResource(restartUserStatusForEkycResponseState.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Unlike the unknown-error dialog, no title is passed, so only the server's message is
            // shown.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetRestartUserStatusForEkycResponseState()
                },
                desc = restartUserStatusForEkycResponseState.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // An expired session resets the state and then hands control to the caller's
            // onSessionExpired.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetRestartUserStatusForEkycResponseState()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage: the message goes into an untitled error
            // dialog, and OK resets the state.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetRestartUserStatusForEkycResponseState()
                },
                desc = restartUserStatusForEkycResponseState.message
            )
        }

        else -> {}
    }
}
