/*
 * Builds a money-transfer form (recipient phone or IBAN, amount, description) and a helper that
 * turns the state of a recipient-lookup request into dialogs. The lookup result flows through
 * CheckStcPayNumberResponse: on success it stores the body in SendMoneyVM, rebuilds the account
 * list and raises shouldShowChooseAccountBS. SendMoneyScreen then reads that flag on each
 * recomposition and either navigates straight to review, flags a no-IBAN error, or opens the
 * choose-account bottom sheet. The flag is cleared again when the sheet is dismissed or a branch
 * is taken, so the decision is not re-run. Form input, validation and errors all live in the
 * shared SendMoneyVM, and the screen only reads and forwards them.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes.ERROR_DIALOG
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.response.CheckStcPayNumberResponse
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.data.ReviewFundTransfer
import com.sollalix.sendmoney.viewmodels.SendMoneyVM
import com.sollalix.sendmoney.views.InputFieldCustom
import com.sollalix.sendmoney.views.SendMoneyDialogs
import kotlinx.coroutines.launch

/**
 * Wraps the form in a ModalBottomSheetLayout whose sheet lists accounts; the lambda parameters are
 * the navigation outcomes this screen can trigger. The opt-in is needed for the Material
 * bottom-sheet state APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("CyclomaticComplexMethod")
internal fun SendMoneyScreen(
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOkButtonClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onNavigateToReviewScreen: (ReviewFundTransfer) -> Unit,
    onReceiversIconClick: () -> Unit,
    onQrScanClick: () -> Unit,
    sendMoneyServiceResponse: SendMoneyServiceResponse,
    onBackPress: () -> Unit
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so every
    // recomposition works on the same SendMoneyVM and its state.
    val sendMoneyVM: SendMoneyVM = hiltViewModel()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // A plain assignment, not an effect, so it runs on every recomposition and keeps the view
    // model in step with the latest argument from the caller.
    sendMoneyVM.sendMoneyServiceResponse = sendMoneyServiceResponse
    // The sheet starts hidden, and skipHalfExpanded makes show() open it fully instead of stopping
    // halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // show() and hide() are suspending animations, so they run in a coroutine from
    // rememberCoroutineScope, which is cancelled when this composable leaves composition.
    val openChooseAccountBS: () -> Unit = {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
    val closeChooseAccountBS: () -> Unit = {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
    // Back first closes a visible sheet; only when the sheet is already hidden does it reach
    // onBackPress.
    BackPressHandler(onBackPressed = {
        if (modalBottomSheetState.isVisible) {
            closeChooseAccountBS()
        } else {
            onBackPress()
        }
    })
    // Reset the choose-account flag once the sheet has been dismissed
    LaunchedEffect(key1 = modalBottomSheetState) {
        // snapshotFlow emits the current visibility first and then each change. Without resetting
        // the flag on a hidden value, a sheet swiped away by the user would be reopened by the
        // branch below on the next recomposition.
        snapshotFlow {
            modalBottomSheetState.isVisible
        }.collect { isVisible ->
            if (!isVisible) {
                sendMoneyVM.shouldShowChooseAccountBS = false
            }
        }
    }
    // The stcPay-transfer action calls directTransaction(true) and navigates only when it returns
    // a non-null ReviewFundTransfer; a null result leaves the user on this screen.
    SendMoneyDialogs(
        sendMoneyVM = sendMoneyVM,
        modalBottomSheetState = modalBottomSheetState,
        onOkButtonClick = onOkButtonClick,
        onAddMoneyClick = onAddMoneyClick,
        onStcPayTransfer = {
            sendMoneyVM.directTransaction(true)?.let { reviewFundTransfer ->
                onNavigateToReviewScreen(
                    reviewFundTransfer
                )
            }
        }
    )
    // collectAsState recomposes on each new lookup state. On success the accounts are discarded
    // before being repopulated, so entries from an earlier lookup are not mixed in, and the flag
    // is set last to trigger the decision below.
    CheckStcPayNumberResponse(
        checkStcPayNumberResponse = sendMoneyVM.checkStcPayNumberResponse.collectAsState(),
        sendMoneyVM = sendMoneyVM,
        onSuccessfulFetch = { response ->
            sendMoneyVM.checkStcPayNumberResponseBody.value =
                response
            sendMoneyVM.discardAccountsData()
            sendMoneyVM.populateAccountsData()
            sendMoneyVM.shouldShowChooseAccountBS = true
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // Runs during composition. Example: stcPay valid, user activated, isStcIban false and no
    // beneficiaries leads to a direct transaction. The same with isStcIban true sets the
    // noIbanFound error. Anything else opens the sheet. Because each test compares with true or
    // false, a null field matches neither of the first two branches; for example, a null isStcIban
    // falls through to the sheet.
    if (sendMoneyVM.shouldShowChooseAccountBS && sendMoneyVM.accounts.isNotEmpty()) {
        if (sendMoneyVM.checkStcPayNumberResponseBody.value?.stcPay?.isValid == true &&
            sendMoneyVM.checkStcPayNumberResponseBody.value?.stcPay?.isUserActivated() == true &&
            sendMoneyVM.checkStcPayNumberResponseBody.value?.stcPay?.isStcIban == false &&
            (
                sendMoneyVM.checkStcPayNumberResponseBody.value?.beneficiaries.isNullOrEmpty()
                )
        ) {
            // The flag is cleared first, so the next recomposition takes the close path instead of
            // calling directTransaction and navigating again.
            sendMoneyVM.shouldShowChooseAccountBS = false
            sendMoneyVM.directTransaction()?.let { reviewFundTransfer ->
                onNavigateToReviewScreen(
                    reviewFundTransfer
                )
            }
        } else if (sendMoneyVM.checkStcPayNumberResponseBody.value?.stcPay?.isValid == true &&
            sendMoneyVM.checkStcPayNumberResponseBody.value?.stcPay?.isUserActivated()
            == true &&
            sendMoneyVM.checkStcPayNumberResponseBody.value?.stcPay?.isStcIban
            == true &&
            (sendMoneyVM.checkStcPayNumberResponseBody.value?.beneficiaries.isNullOrEmpty())
        ) {
            // copy keeps any other error fields and sets only noIbanFound; clearing the flag stops
            // the error from being set again on each recomposition.
            sendMoneyVM.shouldShowChooseAccountBS = false
            sendMoneyVM.validateTransactionErrorState =
                sendMoneyVM.validateTransactionErrorState.copy(noIbanFound = true)
        } else {
            // Opening is also launched on each recomposition while this branch holds.
            openChooseAccountBS()
        }
    } else {
        // Reached whenever the flag is off or there are no accounts, so a raised flag with an
        // empty account list still keeps the sheet hidden.
        closeChooseAccountBS()
    }
    // The choose-account sheet gets only the navigation callback; the trailing lambda is the
    // screen behind it, dimmed by a 20% onSurface scrim while the sheet is shown.
    ModalBottomSheetLayout(
        sheetContent = {
            SendMoneyChooseAccountBottomSheet(
                onNavigateToReviewScreen = onNavigateToReviewScreen,
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topEnd = StcTheme.dimens.grid_2,
            topStart = StcTheme.dimens.grid_2
        ),
        sheetElevation = StcTheme.dimens.grid_1,
        scrimColor = MaterialTheme.colors.onSurface.copy(
            alpha = 0.2f
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = StcTheme.dimens.grid_3,
                    vertical = StcTheme.dimens.grid_3,
                )
        ) {
            // weight(1f) gives this inner column the height left in the outer column, and
            // verticalScroll lets the fields scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The maintenance banner animates in and out as isMaintenanceOnGoing() changes
                // between recompositions.
                AnimatedVisibility(
                    visible = sendMoneyVM.isMaintenanceOnGoing()
                ) {
                    maintenanceMessage(sendMoneyVM)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = StcTheme.dimens.grid_1),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.transfer),
                        style = MaterialTheme.typography.h2.copy(
                            color = MaterialTheme.colors.primary,
                            letterSpacing = 0.46.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                    )
                    // With a null contentDescription, accessibility services treat the icon as
                    // decorative even though it is clickable.
                    Icon(
                        painter = painterResource(id = com.sollalix.commonui.R.drawable.info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = StcTheme.dimens.grid_1,
                            )
                            .clickable(
                                onClick = {
                                    infoIconClick(sendMoneyVM)
                                }
                            ),
                        tint = MaterialTheme.colors.secondary
                    )
                }
                // IS_KHCB_ENABLED switches both the placeholder and the keyboard: a text keyboard
                // when true, otherwise a NumberPassword digit keypad with the phone placeholder.
                // Every edit goes through phoneOrIbanChanged rather than writing phoneOrIban
                // directly.
                InputFieldCustom(
                    title = stringResource(id = R.string.transfer_to),
                    placeholder = if (IS_KHCB_ENABLED) {
                        stringResource(id = R.string.transfer_to_placeholder)
                    } else {
                        stringResource(id = R.string.transfer_to_placeholder_phone)
                    },
                    isTrailingIcon = true,
                    text = sendMoneyVM.phoneOrIban,
                    onValueChange = {
                        phoneOrIbanChanged(sendMoneyVM, it)
                    },
                    onIbanListClick = {
                        onReceiversIconClick()
                    },
                    onQrScanClick = onQrScanClick,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (IS_KHCB_ENABLED) {
                            KeyboardType.Text
                        } else {
                            KeyboardType.NumberPassword
                        },
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            moveFocusNext(focusManager)
                        }
                    ),
                    onFocusChanged = {}
                )
                // The error is resolved to a string with the context on each recomposition, and
                // the message shows only while that string is non-empty.
                AnimatedVisibility(
                    visible = sendMoneyVM.getPhoneOrIbanError().asString(context).isNotEmpty(),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                ) {
                    phoneOrIbanError(sendMoneyVM, context)
                }
                Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_1))
                // The amount field uses a numeric keyboard and a trailing currency label from
                // resources; edits go through amountChanged.
                InputFieldCustom(
                    title = stringResource(id = R.string.amount),
                    isTrailingIcon = false,
                    text = sendMoneyVM.amount,
                    onValueChange = {
                        amountChanged(sendMoneyVM, it)
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            moveFocusNext(focusManager)
                        }
                    ),
                    placeholder = stringResource(id = com.sollalix.commonui.R.string.amount_placeholder),
                    trailingText = stringResource(id = com.sollalix.commonui.R.string.bhd),
                    onFocusChanged = {}
                )
                Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_1))
                // As the last field, it uses ImeAction.Done; edits go through descriptionChanged.
                InputFieldCustom(
                    title = stringResource(id = R.string.description),
                    text = sendMoneyVM.description,
                    isDescText = true,
                    onValueChange = {
                        descriptionChanged(sendMoneyVM, it)
                    },
                    placeholder = stringResource(id = R.string.description_placeholder),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            moveFocusNext(focusManager)
                        }
                    ),
                    onFocusChanged = {}
                )
                Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))
                // Enabled only when both the recipient and the amount validate; the description
                // plays no part, so an empty one does not block the button.
                FullWidthButton(
                    text = stringResource(id = com.sollalix.commonui.R.string.ok),
                    onClick = {
                        okClicked(
                            focusManager,
                            sendMoneyVM
                        )
                    },
                    isEnabled = sendMoneyVM.isValidPhoneOrIban() &&
                        sendMoneyVM.isValidAmount()
                )
            }
        }
    }
}

/**
 * Maps each NetworkResponse state to UI, and a null State or null value renders nothing. Success
 * calls resetCheckStcPayNumberResponse before passing the body on, so the same success is not
 * handled again on the next recomposition. The error and notice dialogs call reset only from their
 * buttons, so each stays up until dismissed.
 */
@Composable
fun CheckStcPayNumberResponse(
    checkStcPayNumberResponse: State<NetworkResponse<CheckStcPayNumberResponse>?>?,
    sendMoneyVM: SendMoneyVM,
    onSuccessfulFetch: (CheckStcPayNumberResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    checkStcPayNumberResponse?.value?.let { checkStcPayResponse ->
        when (checkStcPayResponse) {
            is NetworkResponse.Success -> {
                sendMoneyVM.resetCheckStcPayNumberResponse()
                // A Success without a body is reset but calls no callback, so nothing else happens
                // on screen.
                checkStcPayResponse.body?.let { onSuccessfulFetch(it) }
            }
            NetworkResponse.Empty -> {
            }
            NetworkResponse.Loading -> {
                // Shown for as long as the state stays Loading.
                LoadingDialog(true)
            }
            // The dialog's action resets the state first and then hands off to onNoInternet.
            NetworkResponse.NoInternet -> InternetDialog {
                sendMoneyVM.resetCheckStcPayNumberResponse()
                onNoInternet()
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id, which is resolved here; the two API
                // error cases below pass their message text directly.
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        sendMoneyVM.resetCheckStcPayNumberResponse()
                    },
                    type = ERROR_DIALOG,
                    desc = stringResource(id = checkStcPayResponse.error),
                )
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                // Dismissing only resets the state, leaving the user on the form with their input
                // kept.
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        sendMoneyVM.resetCheckStcPayNumberResponse()
                    },
                    type = ERROR_DIALOG,
                    desc = checkStcPayResponse.message
                )
            }
            is NetworkResponse.SessionExpired ->
                SessionExpireDialog {
                    // The state is reset before onSessionExpired so the dialog is not shown again
                    // if this screen recomposes.
                    sendMoneyVM.resetCheckStcPayNumberResponse()
                    onSessionExpired()
                }
            is NetworkResponse.ApiErrorWithStcCode -> {
                // Handled the same way as ApiErrorWithMessage: the message is shown in an error
                // dialog and OK only resets the state.
                CustomDialogBox(
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        sendMoneyVM.resetCheckStcPayNumberResponse()
                    },
                    type = ERROR_DIALOG,
                    desc = checkStcPayResponse.message
                )
            }
            else -> {
            }
        }
    }
}
