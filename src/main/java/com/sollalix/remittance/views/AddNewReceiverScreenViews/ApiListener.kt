/*
 * Turns the results of the add-receiver screen's network calls into on-screen feedback. Each of
 * the six composable listeners handles one call: add or update beneficiary, bank, branch, states,
 * cities and rate. Each one reads a State holding a NetworkResponse on every recomposition and
 * picks what to draw from its subtype: a loading dialog, a no-internet dialog, a session-expired
 * dialog, an error or information dialog, or nothing. Every branch that draws a dialog wires its
 * buttons to the matching AddNewReceiverVM reset method. The dialog stays composed for as long as
 * the state keeps that value, so the listener relies on those resets to move on. The add or update
 * listener also calls the caller's navigation callbacks, and it resets the beneficiary screening
 * state alongside its own response.
 */
package com.sollalix.remittance.views.AddNewReceiverScreenViews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R as coreR
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.RemittanceAddBeneficiaryResponseBody
import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.RemittanceBranchResponseBody
import com.sollalix.dto.response.RemittanceCitiesResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceStatesResponseBody
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM

/**
 * Shows the outcome of submitting a new or edited receiver. It is the only listener here that
 * branches on the STC error code and that can close the screen through backIconClick. The caller's
 * lambdas run from dialog buttons, never from composition itself, except that Success resets the
 * view model straight away.
 */
@Composable
fun RemittanceAddUpdateBeneficiaryApiResponseListener(
    remittanceAddBeneficiaryResponseBodyState: State<NetworkResponse<RemittanceAddBeneficiaryResponseBody>?>,
    addNewReceiverVM: AddNewReceiverVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onReceiverDetailsRequiredClick: () -> Unit,
    backIconClick: () -> Unit,
) {
    // A null state value matches none of the is-checks and falls to the final else, so nothing is
    // drawn until a response has been set.
    when (val response = remittanceAddBeneficiaryResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // On success the body is not read here; the listener only clears the screening state
            // first and then the add or update response, so the same Success is not acted on again
            // in later recompositions.
            addNewReceiverVM.resetBeneficiaryScreening()
            addNewReceiverVM.resetRemittanceAddUpdateResponse()
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
            // Only this listener and the rate listener draw a dialog while loading; the bank,
            // branch, states and cities listeners show nothing for Loading.
            LoadingDialog(true)
        }
        is NetworkResponse.NoInternet -> {
            // The response is cleared before onNoInternet runs, so whatever the caller does next
            // starts from a reset state rather than from this NoInternet value.
            InternetDialog {
                addNewReceiverVM.resetRemittanceAddUpdateResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            // Here response.error is a string resource id that stringResource resolves, not raw
            // text. Pressing OK leaves the screen through backIconClick first and then clears the
            // response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = response.error),
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    backIconClick()
                    addNewReceiverVM.resetRemittanceAddUpdateResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server-supplied message is shown as it is, with no title. OK closes the screen
            // and resets the response, the same as for UnknownError.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    backIconClick()
                    addNewReceiverVM.resetRemittanceAddUpdateResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Clears the response before handing control to onSessionExpired, in the same order as
            // the no-internet branch.
            SessionExpireDialog {
                addNewReceiverVM.resetRemittanceAddUpdateResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Compares the numeric code with three StcErrorCodes entries. Any other code,
            // including an unlisted one, falls to the else branch and gets a generic failure
            // dialog.
            when (response.code) {
                StcErrorCodes.BeneficiaryAdditionalInformationRequired.code -> {
                    // OK clears screening, then calls onReceiverDetailsRequiredClick and finally
                    // clears the response. Cancel clears only the response and leaves the
                    // screening state as it was.
                    CustomDialogBox(
                        type = CustomDialogTypes.INFORMATION,
                        title = stringResource(id = R.string.additional_info_required),
                        desc = response.message,
                        positiveButtonText = stringResource(coreR.string.ok),
                        positiveButtonClick = {
                            addNewReceiverVM.resetBeneficiaryScreening()
                            onReceiverDetailsRequiredClick.invoke()
                            addNewReceiverVM.resetRemittanceAddUpdateResponse()
                        },
                        secondaryButtonText = stringResource(coreR.string._cancel),
                        secondaryButtonClick = {
                            addNewReceiverVM.resetRemittanceAddUpdateResponse()
                        },
                    )
                }

                // The receiver is reported as under review. OK closes the screen first and then
                // clears screening and the response, so no further dialog appears for this
                // submission.
                StcErrorCodes.BeneficiaryScreeningFailed.code -> {
                    CustomDialogBox(
                        type = CustomDialogTypes.INFORMATION,
                        title = stringResource(id = R.string.under_review),
                        desc = response.message,
                        positiveButtonText = stringResource(id = coreR.string.ok),
                        positiveButtonClick = {
                            backIconClick()
                            addNewReceiverVM.resetBeneficiaryScreening()
                            addNewReceiverVM.resetRemittanceAddUpdateResponse()
                        },
                    )
                }

                // Unlike the under-review case, OK does not call backIconClick. It only clears
                // screening and the response, so the user stays on this screen.
                StcErrorCodes.OtpCodeDoesntExist.code -> {
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        title = stringResource(id = R.string.receiver_not_added_failure_title),
                        desc = response.message,
                        positiveButtonText = stringResource(id = coreR.string.ok),
                        positiveButtonClick = {
                            addNewReceiverVM.resetBeneficiaryScreening()
                            addNewReceiverVM.resetRemittanceAddUpdateResponse()
                        },
                    )
                }

                else -> {
                    // The button is labelled retry, but its click only clears screening and the
                    // response. It issues no new request itself, and the screen stays open, so the
                    // user can submit again.
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        title = stringResource(id = R.string.receiver_not_added_failure_title),
                        desc = response.message,
                        positiveButtonText = stringResource(id = coreR.string.retry),
                        positiveButtonClick = {
                            addNewReceiverVM.resetBeneficiaryScreening()
                            addNewReceiverVM.resetRemittanceAddUpdateResponse()
                        },
                    )
                }
            }
        }
        else -> {
        }
    }
}

/**
 * Reports failures of the branch lookup. It never navigates except through onNoInternet and
 * onSessionExpired, and every error dialog's only action is resetBeneficiaryScreening-free: it
 * just clears the branch response.
 */
@Composable
fun RemittanceBranchApiResponseListener(
    remittanceBranchResponseBodyState: State<NetworkResponse<RemittanceBranchResponseBody>?>,
    addNewReceiverVM: AddNewReceiverVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Both Loading and Empty draw nothing here, so the user sees no progress indicator while
    // branches load.
    when (val response = remittanceBranchResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Success is cleared at once during composition; the branch list itself is not read in
            // this listener.
            addNewReceiverVM.resetRemittanceBranchResponse()
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
        }
        is NetworkResponse.NoInternet -> {
            // Clearing the branch response before onNoInternet matches the order used by every
            // listener in this file.
            InternetDialog {
                addNewReceiverVM.resetRemittanceBranchResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            // The resource id in response.error is turned into text with stringResource. OK only
            // clears the response and keeps the user on the form.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = response.error),
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceBranchResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the server's message without a title; dismissing it changes nothing except the
            // branch response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceBranchResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Resets the branch response and then defers to the caller's session-expired handling.
            SessionExpireDialog {
                addNewReceiverVM.resetRemittanceBranchResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // STC codes are not told apart for branches: every code shows the server message in
            // one OK dialog.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceBranchResponse()
                },
            )
        }
        else -> {
        }
    }
}

/**
 * Handles the bank lookup with exactly the same branch layout as the branch listener, but against
 * resetRemittanceBankResponse.
 */
@Composable
fun RemittanceBankApiResponseListener(
    remittanceBankResponseBodyState: State<NetworkResponse<RemittanceBankResponseBody>?>,
    addNewReceiverVM: AddNewReceiverVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null or Empty value, or Loading, leaves the screen untouched.
    when (val response = remittanceBankResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Cleared as soon as it arrives, so a recomposition does not see the same Success
            // twice.
            addNewReceiverVM.resetRemittanceBankResponse()
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
        }
        is NetworkResponse.NoInternet -> {
            // The reset runs before onNoInternet, in the order shared by the other listeners.
            InternetDialog {
                addNewReceiverVM.resetRemittanceBankResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            // Resolves the error string from its resource id; the only effect of OK is the bank
            // reset.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = response.error),
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceBankResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server's text is shown verbatim in an error dialog with a single OK button.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceBankResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The bank response is cleared, then onSessionExpired is invoked.
            SessionExpireDialog {
                addNewReceiverVM.resetRemittanceBankResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Any STC code for the bank call gets the same plain error dialog; no code is treated
            // specially.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceBankResponse()
                },
            )
        }
        else -> {
        }
    }
}

/**
 * Follows the same pattern for the cities lookup, resetting with resetRemittanceCitiesResponse in
 * every handled case except Empty and Loading.
 */
@Composable
fun RemittanceCitiesApiResponseListener(
    remittanceCitiesResponseBodyState: State<NetworkResponse<RemittanceCitiesResponseBody>?>,
    addNewReceiverVM: AddNewReceiverVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Null, Empty and Loading all draw nothing.
    when (val response = remittanceCitiesResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // The cities data is not used here; Success only triggers the reset.
            addNewReceiverVM.resetRemittanceCitiesResponse()
        }
        is NetworkResponse.Empty -> {

        }
        is NetworkResponse.Loading -> {
        }
        is NetworkResponse.NoInternet -> {
            // Resets the cities response and then calls onNoInternet.
            InternetDialog {
                addNewReceiverVM.resetRemittanceCitiesResponse()
                onNoInternet.invoke()
            }

        }
        is NetworkResponse.UnknownError -> {
            // The message comes from the string resource id in response.error.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = response.error),
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceCitiesResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the API message; OK just clears the cities response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceCitiesResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Resets before delegating to onSessionExpired.
            SessionExpireDialog {
                addNewReceiverVM.resetRemittanceCitiesResponse()
                onSessionExpired.invoke()
            }

        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Every STC code is handled alike for cities, with the server message and an OK
            // button.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceCitiesResponse()
                },
            )
        }
        else -> {
        }
    }
}

/**
 * Handles the states lookup the same way, with resetRemittanceStateResponse as the single reset
 * used.
 */
@Composable
fun RemittanceStateApiResponseListener(
    remittanceStateResponseBodyState: State<NetworkResponse<RemittanceStatesResponseBody>?>,
    addNewReceiverVM: AddNewReceiverVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Null, Empty and Loading produce no UI.
    when (val response = remittanceStateResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Success is consumed by the reset straight away.
            addNewReceiverVM.resetRemittanceStateResponse()
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
        }
        is NetworkResponse.NoInternet -> {
            // The reset comes first and onNoInternet second.
            InternetDialog {
                addNewReceiverVM.resetRemittanceStateResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            // Resolves the error text from its resource id; dismissing it keeps the form open.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = response.error),
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceStateResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server's message is displayed with no title.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceStateResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Clears the states response, then calls onSessionExpired.
            SessionExpireDialog {
                addNewReceiverVM.resetRemittanceStateResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // STC codes for states share one generic error dialog.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceStateResponse()
                },
            )
        }
        else -> {
        }
    }
}

/**
 * Handles the rate call. It differs from the bank, branch, states and cities listeners only in
 * drawing a loading dialog during Loading.
 */
@Composable
fun RemittanceRateCountryApiResponseListener(
    remittanceRateResponse: State<NetworkResponse<RemittanceResponseBody>?>,
    addNewReceiverVM: AddNewReceiverVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null value falls to else and draws nothing.
    when (val response = remittanceRateResponse.value) {
        is NetworkResponse.Success -> {
            // The rate body is not read here; Success only resets the rate response.
            addNewReceiverVM.resetRemittanceRateResponse()
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
            // Draws the blocking loading dialog for as long as the rate state stays Loading.
            LoadingDialog(true)
        }
        is NetworkResponse.NoInternet -> {
            // Resets the rate response before handing off to onNoInternet.
            InternetDialog {
                addNewReceiverVM.resetRemittanceRateResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            // The error text comes from the resource id; OK only clears the rate response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = response.error),
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceRateResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the server message in an error dialog whose only action is the reset.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceRateResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Resets and then invokes onSessionExpired, the same order as every other session
            // branch here.
            SessionExpireDialog {
                addNewReceiverVM.resetRemittanceRateResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // No STC code is singled out for rates; all of them show the message with an OK
            // button.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = coreR.string.ok),
                positiveButtonClick = {
                    addNewReceiverVM.resetRemittanceRateResponse()
                },
            )
        }
        else -> {
        }
    }
}
