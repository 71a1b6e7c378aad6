/*
 * Shows a card's PIN in a read-only four-box field and handles the request that fetches it.
 * ViewPinScreen gets a ViewPinVM from Hilt and passes its getCardPinResponse flow to
 * GetCardPinResponse. GetCardPinResponse turns each network state into a dialog, or on success
 * writes the PIN text into the view model's pinValue, which PinViewComposable reads. Outcomes
 * other than Empty and Loading go back to the view model through resetGetCardPinResponse. Success
 * resets at once, and the dialogs reset when the user taps them. The OK button and the app bar's
 * back icon both leave through onBackButtonClick.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.cards.R
import com.sollalix.cards.viewmodels.ViewPinVM
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.GetPinResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE

@Composable
fun ViewPinScreen(onBackButtonClick: () -> Unit ,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the same
    // ViewPinVM and its pinValue are reused on every recomposition rather than recreated.
    val viewPinVM: ViewPinVM = hiltViewModel()

    // collectAsState makes each new emission recompose this call, so the when below runs again for
    // every state. On success the PIN from getCardPin() is stored as text through toString(), so a
    // PIN of 1234 becomes "1234" and fills the four boxes.
    GetCardPinResponse(
        cardPinResponse = viewPinVM.getCardPinResponse.collectAsState(),
        viewPinVM,
        onSuccessfulFetch = {
            viewPinVM.pinValue = it.getCardPin().toString()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )
    val commonBackgroundColor = MaterialTheme.colors.background
    Scaffold(topBar = {
        AppBarWithRoundedCorner(backIconClick = onBackButtonClick,
            crossIconClick = onCrossIconClick, title = stringResource(id = R.string.view_pin)
        )
    }, backgroundColor = commonBackgroundColor) {
        // The Scaffold's content padding is not passed on, so the column lays itself out from the
        // top of the content area.
        PinViewComposable(onBackButtonClick,viewPinVM)
    }

}

@Composable
fun GetCardPinResponse(
    cardPinResponse: State<NetworkResponse<GetPinResponseBody>>,
    viewPinVM: ViewPinVM,
    onSuccessfulFetch: (GetPinResponseBody) -> Unit,
    onSessionExpired :() ->Unit,
    onNoInternet:()->Unit,
) {
    // Each handled state is reset in the view model so it is shown only once
    when(val state = cardPinResponse.value) {

        // Empty is the state after a reset, so it shows nothing and stops a handled outcome from
        // being shown again.
        NetworkResponse.Empty -> {}

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, resolved here with stringResource, while
            // the API errors below carry ready-made message text.
            CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewPinVM.resetGetCardPinResponse()
                },
                desc = stringResource(state.error))
        }

        // The state is reset before the navigation callback runs, so the dialog does not reappear
        // if this screen recomposes again.
        NetworkResponse.NoInternet ->   InternetDialog {
            viewPinVM.resetGetCardPinResponse()
            onNoInternet.invoke()

        }

        is NetworkResponse.SessionExpired -> {
            // Same order as the internet case: clear the state first, then hand control to the
            // caller's session-expired handling.
            SessionExpireDialog {
                viewPinVM.resetGetCardPinResponse()
                onSessionExpired.invoke()
            }
        }


        // Loading is not reset here. The dialog stays until the view model emits the next state.
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }

        is NetworkResponse.Success -> {
            // The reset happens during composition, before the body is used, so the next
            // recomposition sees Empty and does not store the PIN twice. A null body stores
            // nothing and leaves pinValue as it was.
            viewPinVM.resetGetCardPinResponse()
            state.body?.let { onSuccessfulFetch.invoke(it) }
        }


        is NetworkResponse.ApiErrorWithMessage -> {
            // The API error and the error with a service code are handled the same way: the
            // server's message is shown and the state is cleared on OK.
            CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewPinVM.resetGetCardPinResponse()
                },
                desc = state.message)
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewPinVM.resetGetCardPinResponse()
                },
                desc = state.message)
        }

        else -> {}
    }
}

@Composable
fun PinViewComposable(onBackButtonClick: () -> Unit, viewPinVM: ViewPinVM) {
    // The outer column fills the width and stacks the PIN block, the warning banner, a spacer and
    // the OK button from top to bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // weight(1f) gives this block all the height the banner and button don't use, which pushes
        // those two to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = (R.string.physical_card_pin)),
                modifier = Modifier
                    .padding(vertical = StcTheme.dimens.grid_2)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.primary,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1.copy(letterSpacing = 0.46.sp)
            )
            Text(
                text = stringResource(id = R.string.view_pin_desc),
                modifier = Modifier
                    .padding(
                        start = StcTheme.dimens.grid_5,
                        end = StcTheme.dimens.grid_5,
                        bottom = StcTheme.dimens.grid_2
                    )
                    .align(Alignment.CenterHorizontally),
                lineHeight = 15.sp,
                textAlign = TextAlign.Center, style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp),
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f)
            )
            // Display-only PIN field; its callbacks do nothing
            OtpView(
                otpText = viewPinVM.pinValue,
                containerSize = PIN_VIEW_CONTAINER_SIZE, containerSpacing = StcTheme.dimens.grid_1,
                otpCount = 4,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                onOtpTextChange = { }, isError = false
            )
        }

        // background comes before padding in the modifier chain, so the padding sits inside the
        // tinted rounded area and not around it.
        Text(
            text = stringResource(id = com.sollalix.commonui.R.string.never_share_your_pin),
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .background(
                    color = MaterialTheme.colors.secondary.copy(alpha = 0.1f),
                    RoundedCornerShape(StcTheme.dimens.grid_2)
                )
                .padding(StcTheme.dimens.grid_2),
            color = MaterialTheme.colors.secondary,
            letterSpacing = 0.15.sp,
            lineHeight = 15.sp,
            style = MaterialTheme.typography.h4.copy(letterSpacing = 0.15.sp)
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))

        // OK leaves through the same callback as the app bar's back icon, so both exits behave the
        // same.
        FullWidthButton(
            text = stringResource(id = com.sollalix.commonui.R.string.ok),
            onClick = { onBackButtonClick.invoke() },
            isEnabled = true
        )
    }
}
