/*
 * Two composables turn a card rules network state into screen effects: a success hands the body to
 * a callback, loading raises the view model's loader flag, and each error case draws a dialog.
 * Every branch that finishes with a response calls the reset on FeaturesVM that matches its
 * listener, so the digital listener never touches the physical state and the reverse. The
 * functions differ only in which reset they call, so a change to one branch should be mirrored in
 * the other.
 */
package com.sollalix.cards.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.sollalix.cards.viewmodels.FeaturesVM
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.CardRulesResponse
import com.sollalix.network.converter.NetworkResponse

// Reacts to the digital card rules response: forwards a successful result,
// shows the loader while loading, and shows a dialog for each error case.
@Suppress("CyclomaticComplexMethod")
@Composable
fun CardRulesResponseListenerDigital(
    cardRulesResponse: State<NetworkResponse<CardRulesResponse>>,
    featureVM: FeaturesVM,
    onSuccessfulFetch: (CardRulesResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // Reading State.value during composition subscribes this function, so it recomposes and reruns
    // the matching branch whenever the response changes.
    when (val response = cardRulesResponse.value) {
        is NetworkResponse.Success -> {
            // A Success whose body is null skips the callback but still runs the reset below.
            response.body?.let(onSuccessfulFetch)
            // Unlike the error branches, this reset runs in the same composition pass with no user
            // action, straight after the body is forwarded.
            featureVM.resetCardRulesResponseDigital()
        }

        // Empty draws nothing and leaves the loader flag as it is.
        NetworkResponse.Empty -> Unit

        NetworkResponse.Loading -> {
            // This only ever sets the flag to true; nothing in these listeners sets it back to
            // false.
            featureVM.featureScreenShowLoader = true
        }

        NetworkResponse.NoInternet -> {
            // The dialog's lambda calls the reset before onNoInternet, so the caller's handler
            // runs after the reset has been requested.
            InternetDialog {
                featureVM.resetCardRulesResponseDigital()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id rather than text, which stringResource
            // resolves here; the OK button only resets and calls no caller callback.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    featureVM.resetCardRulesResponseDigital()
                },
                desc = stringResource(
                    id = response.error
                )
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The message is shown exactly as it comes in the response, without a string resource
            // lookup.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    featureVM.resetCardRulesResponseDigital()
                },
                desc = response.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Like the no internet case, the reset comes first and then control passes to
            // onSessionExpired.
            SessionExpireDialog {
                featureVM.resetCardRulesResponseDigital()
                onSessionExpired.invoke()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage; only its message field reaches the
            // dialog.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    featureVM.resetCardRulesResponseDigital()
                },
                desc = response.message
            )
        }

        else -> {}
    }
}

// Same handling as the digital listener, for the physical card rules response.
@Suppress("CyclomaticComplexMethod")
@Composable
fun CardRulesResponseListenerPhysical(
    cardRulesResponse: State<NetworkResponse<CardRulesResponse>>,
    featureVM: FeaturesVM,
    onSuccessfulFetch: (CardRulesResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // These branches match the digital listener one for one, except that every reset is
    // resetCardRulesResponsePhysical.
    when (val response = cardRulesResponse.value) {
        is NetworkResponse.Success -> {
            response.body?.let(onSuccessfulFetch)
            featureVM.resetCardRulesResponsePhysical()
        }

        NetworkResponse.Empty -> Unit

        NetworkResponse.Loading -> {
            // Both listeners write the same featureScreenShowLoader flag, so loading in either one
            // shows the shared loader.
            featureVM.featureScreenShowLoader = true
        }

        NetworkResponse.NoInternet -> {
            InternetDialog {
                featureVM.resetCardRulesResponsePhysical()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    featureVM.resetCardRulesResponsePhysical()
                },
                desc = stringResource(
                    id = response.error
                )
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    featureVM.resetCardRulesResponsePhysical()
                },
                desc = response.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                featureVM.resetCardRulesResponsePhysical()
                onSessionExpired.invoke()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    featureVM.resetCardRulesResponsePhysical()
                },
                desc = response.message
            )
        }

        else -> {}
    }
}
