/*
 * Builds a bill-payment form that takes a phone number, a CPR or CR number and an amount, then
 * passes the payment on to the caller. The form's values and error flags live in MenaPayScreenVM;
 * the minimum and maximum amounts come from PaymentScreenVM's paymentServiceApiResponseBody. A
 * chosen favorite pre-fills the fields, and a contact picked elsewhere is read from the top-level
 * selectedContact when the screen resumes. The show-bill response is collected as state and turned
 * into either a filled amount or a dialog. Pressing pay can first save a favorite, then hands two
 * strings from the view model to onPayBillClick.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.lightGray
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ErrorField
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.selectedContact
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.MenaPostpaidShowBillResponse
import com.sollalix.marketplace.screens.AddToFavoritesCheckbox
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.utils.validateAmountUtil
import com.sollalix.paymentservices.viewModels.MenaPayScreenVM
import com.sollalix.paymentservices.viewModels.PaymentScreenVM
import com.sollalix.paymentservices.views.AmountView
import com.sollalix.paymentservices.views.ContactNumberView
import com.sollalix.paymentservices.views.CprView
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.ServiceIdentifiers
import java.util.Locale

@Composable
fun MenaPayScreen(
    favoritesVM: FavoritesViewModel,
    favorite: Favorite?,
    backIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (String, String) -> Unit,
    onContactListClick: () -> Unit,
    paymentScreenVM: PaymentScreenVM,
    onAddMoneyClick: () -> Unit
) {
    // The view model is obtained through Hilt, so its field values persist across recompositions
    // of this screen.
    val vm = hiltViewModel<MenaPayScreenVM>()
    // Keying remember on favorite makes this block run once for each distinct favorite rather than
    // on every recomposition. The value it returns, true, is never used. When favorite is null,
    // nothing is changed.
    remember(favorite) {
        favorite?.msisdn?.let { vm.phoneNumber = it }
        // A non-empty cpr takes priority over cr. If the favorite has neither, isCpr keeps its
        // current value.
        if (favorite?.cpr.isNullOrEmpty().not()) vm.isCpr.value = true
        else if (favorite?.cr.isNullOrEmpty().not()) vm.isCpr.value = false
        favorite?.cpr?.let { vm.cprCrNumber.value = it }
        // A cr value is used only when cpr is null or empty. For example, with cpr "" and cr
        // "123", the line above sets "", and this line then replaces it with "123".
        if (favorite?.cpr.isNullOrEmpty()) favorite?.cr?.let { vm.cprCrNumber.value = it }
        true
    }
    // The response flow is collected with collectAsState, so each new NetworkResponse recomposes
    // the listener below.
    PaymentServicesShowBillResponseListener(
        vm.paymentServicesShowBillApiResponse.collectAsState(),
        menaPayScreenVM = vm,
        onSuccessfulFetch = {
            vm.paymentServicesShowBillApiResponseBody.value = it
            vm.amount.value = it.amount.getFormattedPrice()
            if (vm.amount.value.isNotEmpty() && vm.amount.value != ".") {
                if (vm.amount.value.toDouble() <
                    paymentScreenVM.paymentServiceApiResponseBody.value
                    ?.minimumAmount!!
                ) {
                    vm.isAmountError.value = true
                } else {
                    vm.isAmountError.value = vm.amount.value.toDouble() >
                        paymentScreenVM.paymentServiceApiResponseBody.value
                            ?.maximumAmount!!
                }
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet

    )
    // This runs after the listener, so a fetched amount written in onSuccessfulFetch appears in
    // the AmountView of the same screen.
    DisplayLayout(favoritesVM, vm, paymentScreenVM, backIconClick, onPayBillClick, onContactListClick)
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // selectedContact is cleared after it is copied into phoneNumber. Later resumes
            // therefore do not overwrite a number the user has typed since.
            if (selectedContact.isNotEmpty()) {
                selectedContact.also { vm.phoneNumber = it }
                selectedContact = ""
            }
        }
    }
}

/**
 * Reads the focus manager and keyboard controller from the composition locals and forwards them,
 * with the callbacks, to PayMyNumber.
 */
@Composable
private fun DisplayLayout(
    model: FavoritesViewModel,
    vm: MenaPayScreenVM,
    vm1: PaymentScreenVM,
    backIconClick: () -> Unit,
    onPayBillClick: (String, String) -> Unit,
    onContactListClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    PayMyNumber(model, vm, focusManager, keyboardController, onPayBillClick, backIconClick, onContactListClick, vm1)
}

/**
 * Lays out the form as two columns. The upper column scrolls and takes the remaining height, and
 * the lower one keeps the pay and cancel actions below it. Every input callback writes straight
 * into menaPayScreenVM state, which drives recomposition.
 */
@Composable
fun PayMyNumber(
    favouritesVM: FavoritesViewModel,
    menaPayScreenVM: MenaPayScreenVM,
    focusManager: FocusManager,
    controller: SoftwareKeyboardController?,
    onPayBillClick: (String, String) -> Unit,
    backIconClick: () -> Unit,
    onContactListClick: () -> Unit,
    paymentScreenVM: PaymentScreenVM
) {
    Column(Modifier.fillMaxWidth()) {

        // weight(1f) gives this scrolling column all height left over after the bottom column.
        // This keeps the buttons in view however long the form grows.
        Column(
            Modifier
                .padding(horizontal = StcTheme.dimens.grid_2, vertical = StcTheme.dimens.grid_1)
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            ContactNumberView(
                menaPayScreenVM.phoneNumber,
                {
                    // Input longer than 8 characters is dropped, but the error flag below is still
                    // computed from that rejected text. A 9th digit leaves the number at 8 digits
                    // with no error, while 7 digits set the error.
                    if (it.length <= 8) {
                        menaPayScreenVM.phoneNumber = it
                    }
                    menaPayScreenVM.isPhoneNumberError.value = it.length < 8
                },
                onContactListClick,
                KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
                KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )

            // Phone number error text view
            if (menaPayScreenVM.isPhoneNumberError.value)
                // The same error_message resource is formatted with the required length, 8 here.
                ErrorField(stringResource(R.string.error_message, 8))

            // The toggle action clears the entered number before flipping between CPR and CR. The
            // label and the toggle text are chosen from isCpr on each recomposition.
            CprView(
                isCpr = menaPayScreenVM.isCpr.value,
                text = menaPayScreenVM.cprCrNumber.value,
                label = if (menaPayScreenVM.isCpr.value) stringResource(
                    com.sollalix.commonui.R.string.cpr_number
                ) else stringResource(R.string.cr_number),
                onValueChange = {
                    menaPayScreenVM.cprCrNumber.value = it
                    if (menaPayScreenVM.isCpr.value) {
                        // CPR input is marked as an error when it has fewer than 9 characters; its
                        // length is not capped here.
                        menaPayScreenVM.isCprCrNumberError.value = it.length < 9
                    } else {
                        // In CR mode, only empty input is treated as an error.
                        menaPayScreenVM.isCprCrNumberError.value = it.isEmpty()
                    }
                },
                focusManager = focusManager,
                cprCrText = if (menaPayScreenVM.isCpr.value) stringResource(R.string.change_to_cr_number)
                else stringResource(R.string.change_to_cpr_number),
                onCprCrNumberClick = {
                    menaPayScreenVM.cprCrNumber.value = ""
                    menaPayScreenVM.isCpr.value = !menaPayScreenVM.isCpr.value
                }
            )

            if (menaPayScreenVM.isCprCrNumberError.value)
                // The length shown in the message follows the current mode: 9 for CPR and 12 for
                // CR.
                ErrorField(stringResource(R.string.error_message, if (menaPayScreenVM.isCpr.value) 9 else 12))

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

            // validateAmountUtil receives the amount state itself and writes the accepted text
            // into it. The range check then reads that stored value, not the raw input.
            AmountView(
                showBill = true,
                text = menaPayScreenVM.amount.value,
                onValueChange = {
                    validateAmountUtil(it, menaPayScreenVM.amount)
                    if (menaPayScreenVM.amount.value.isNotEmpty() && menaPayScreenVM.amount.value != ".") {
                        // This is the same min/max rule used when a bill is fetched. Both paths
                        // must stay in step, or typed and fetched amounts will be judged
                        // differently.
                        if (menaPayScreenVM.amount.value.toDouble() <
                            paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount!!
                        ) {
                            menaPayScreenVM.isAmountError.value = true
                        } else {
                            menaPayScreenVM.isAmountError.value = menaPayScreenVM.amount.value.toDouble() >
                                paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount!!
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        controller?.hide()
                    }
                ),
                onShowBillClick = { menaPayScreenVM.fetchPaymentServicesBill() },
                isShowBillEnable = menaPayScreenVM.isBillInquiryButtonEnabled
            )

            // The message is chosen during composition and stored in errorMessage before it is
            // shown. isAmountError is not reset when the amount is cleared, so the else branch
            // covers an empty or "." amount by showing the minimum-amount message.
            if (menaPayScreenVM.isAmountError.value) {
                if (menaPayScreenVM.amount.value.isNotEmpty() && menaPayScreenVM.amount.value != ".") {
                    if (menaPayScreenVM.amount.value.toDouble() <
                        paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount!!
                    ) {
                        // Inside this branch the minimum was already read with !!, so the ?: 0.0
                        // fallback only applies when the body has since become null.
                        menaPayScreenVM.errorMessage = stringResource(
                            R.string.min_amount_error_message,
                            paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount ?: 0.0
                        )
                    } else if (menaPayScreenVM.amount.value.toDouble() >
                        paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount ?: 0.0
                    ) {
                        // Reached only when the amount is at or above the minimum and above the
                        // maximum. An amount in range leaves errorMessage unchanged.
                        menaPayScreenVM.errorMessage = stringResource(
                            R.string.max_amount_error_message,
                            paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount ?: 0.0
                        )
                    }
                } else {
                    menaPayScreenVM.errorMessage = stringResource(
                        R.string.min_amount_error_message,
                        paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount ?: 0.0
                    )
                }
                ErrorField(menaPayScreenVM.errorMessage)
            }

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // The favorites checkbox uses the same payButtonEnable() result as the pay button.
            AddToFavoritesCheckbox(favouritesVM, menaPayScreenVM.payButtonEnable())

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_5))
            Divider(Modifier.fillMaxWidth(), color = lightGray)
        }
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_2,
                    top = 0.dp,
                    end = StcTheme.dimens.grid_2,
                    bottom = StcTheme.dimens.grid_1
                ),
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {
            // Both the pay and favorite actions read menaPayScreenVM at click time. When
            // favoriteChecked is set, the favorite is added before onPayBillClick is called.
            FullWidthButton(
                text = stringResource(id = R.string.pay_bill).uppercase(Locale.ROOT),
                onClick = {
                    if (favouritesVM.favoriteChecked) {
                        // Only one of cpr and cr is filled, based on the current mode, and the
                        // other is null. This matches how the remember block reads a favorite back
                        // in.
                        favouritesVM.addFavorite(
                            serviceIdentifier = (ServiceIdentifiers.STC_MENA.value),
                            primaryData = menaPayScreenVM.phoneNumber,
                            favorite = Favorite(
                                msisdn = menaPayScreenVM.phoneNumber,
                                cpr = if (menaPayScreenVM.isCpr.value) menaPayScreenVM.cprCrNumber.value else null,
                                cr = if (!menaPayScreenVM.isCpr.value) menaPayScreenVM.cprCrNumber.value else null
                            )
                        )
                    }
                    onPayBillClick(
                        menaPayScreenVM.menaPayObject(),
                        menaPayScreenVM.menaPayDisplayObject()
                    )
                },
                isEnabled = menaPayScreenVM.payButtonEnable()
            )

            // Cancel reuses backIconClick, so it behaves the same as the back icon.
            Text(
                text = stringResource(com.sollalix.util.R.string.cancel),
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_3)
                    .clickable { backIconClick() },
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,

                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.35.sp
                )
            )
        }
    }
}

/**
 * Converts the bill-inquiry NetworkResponse into UI. Success passes a non-null body to
 * onSuccessfulFetch. Loading, errors, session expiry and lost connection each show a dialog. Every
 * dialog button calls resetPaymentServicesBill before any caller callback.
 */
@Composable
fun PaymentServicesShowBillResponseListener(
    paymentServicesShowBillApiResponseBodyState: State<NetworkResponse<MenaPostpaidShowBillResponse>>,
    menaPayScreenVM: MenaPayScreenVM,
    onSuccessfulFetch: (MenaPostpaidShowBillResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The state is read through .value, so a change in the response recomposes this listener.
    when (val state = paymentServicesShowBillApiResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // The reset is requested before the body is handed on. The state captured by when
            // still refers to the Success value, so state.body below is read from it.
            menaPayScreenVM.resetPaymentServicesBill()
            // A Success with a null body calls nothing, so the amount keeps its old value.
            state.body?.let { response -> onSuccessfulFetch(response) }
        }

        // The loading dialog stays on screen for as long as the state remains Loading.
        NetworkResponse.Loading -> LoadingDialog(isLoading = true)

        is NetworkResponse.ApiErrorWithMessage -> CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = { menaPayScreenVM.resetPaymentServicesBill() },
            desc = state.message
        )
        is NetworkResponse.ApiErrorWithStcCode -> CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
            positiveButtonClick = { menaPayScreenVM.resetPaymentServicesBill() },
            desc = state.message
        )
        is NetworkResponse.SessionExpired -> SessionExpireDialog {
            // The reset comes first so the expired state is cleared before onSessionExpired runs.
            menaPayScreenVM.resetPaymentServicesBill()
            onSessionExpired()
        }
        // Empty is the idle state, so nothing is drawn.
        NetworkResponse.Empty -> {}

        NetworkResponse.NoInternet -> InternetDialog(positiveButtonClick = {
            menaPayScreenVM.resetPaymentServicesBill()
            onNoInternet()
        })

        is NetworkResponse.UnknownError -> CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = { menaPayScreenVM.resetPaymentServicesBill() },
            desc = stringResource(state.error)
        )

        else -> {}
    }
}
