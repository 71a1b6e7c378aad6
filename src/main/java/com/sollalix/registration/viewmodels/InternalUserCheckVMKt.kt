/*
 * Turns InternalUserCheckVM's createSessionResponse into UI. A loading dialog shows while the
 * request is pending, and failures show an internet, error or session-expired dialog whose button
 * resets the flow to Empty. On success the flow is reset and checkUser is called with the given
 * country and msisdn, so a session is created before the user check starts. JvmName fixes the Java
 * class name for these top-level functions.
 */
@file:JvmName("InternalUserCheckVMKt")

package com.sollalix.registration.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.Country
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse

@Composable
fun CreateSessionResponse(
    internalUserCheckVM: InternalUserCheckVM,
    country: Country,
    msisdn: String
) {
    // collectAsState recomposes this function for each new value, and the when below runs again on
    // each recomposition.
    val createSessionResponse = internalUserCheckVM.createSessionResponse.collectAsState().value
    when (createSessionResponse) {
        is NetworkResponse.NoInternet -> {
            // Dismissing only resets to Empty; the request is not retried.
            InternetDialog(positiveButtonClick = {
                internalUserCheckVM.resetCreateSession()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // An invalid session id retries quietly with a new id and shows no dialog; the reset
            // keeps this branch from running again. Any other code shows its message until OK.
            if (createSessionResponse.code == StcErrorCodes.InvalidSessionId.code) {
                internalUserCheckVM.resetCreateSession()
                internalUserCheckVM.createSession()
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        internalUserCheckVM.resetCreateSession()
                    },
                    desc = createSessionResponse.message
                )
            }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The dialog shows the message text carried by the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    internalUserCheckVM.resetCreateSession()
                },
                desc = createSessionResponse.message
            )
        }

        is NetworkResponse.Loading -> {
            // Stays on screen while the state is Loading and goes away with the next state the
            // flow receives.
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // The reset comes first so the next recomposition sees Empty and does nothing.
            // Otherwise this branch could call checkUser again. For example, the states go
            // Success, then Empty, and then the checkUserResponse states follow.
            internalUserCheckVM.resetCreateSession()
            internalUserCheckVM.checkUser(country = country, msisdn = msisdn)
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    internalUserCheckVM.resetCreateSession()
                },
                desc = stringResource(createSessionResponse.error)
            )
        }
        is NetworkResponse.Empty -> {}
        is NetworkResponse.SessionExpired -> {
            // The button resets to Empty only.
            SessionExpireDialog(positiveButtonClick = {
                internalUserCheckVM.resetCreateSession()
            })
        }
        else -> {}
    }
}
