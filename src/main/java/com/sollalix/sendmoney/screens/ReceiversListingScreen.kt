/*
 * Shows the saved receivers for sending money, with a modal bottom sheet for adding a new
 * receiver, and turns the view model's two network responses (list fetch and add receiver) into
 * state changes and dialogs. ReceiversListingScreen collects both response flows and hands each to
 * its own listener composable. A listener reacts to the current value and resets it in the view
 * model, on success at once and on errors only when the dialog's button is pressed. Until then the
 * same branch runs again on every recomposition. A successful add raises receiverAdded, which
 * closes the sheet and shows a success dialog whose OK button refetches the list. Contact details
 * passed back through PreviousScreenNavigationCallbackVM fill the add form and reopen the sheet.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.dto.response.BeneficiaryListResponseBody.Receiver
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import com.sollalix.sendmoney.views.ReceiversAddBottomSheet
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import kotlinx.coroutines.launch

/**
 * The back handler, both listeners, the success dialog, the contact prefill and the sheet all read
 * one ReceiversScreenVM instance, so a value written by one is seen by the others on the next
 * recomposition.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ReceiversListingScreen(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    onOkButtonClick: (String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onBackPress: () -> Unit,
    onContactClick: () -> Unit,
) {
    // hiltViewModel keeps the same instance across recompositions of this entry, so the collected
    // flows below keep their latest value instead of starting over.
    val receiversScreenVM = hiltViewModel<ReceiversScreenVM>()
    val myTextState = remember { mutableStateOf(TextFieldValue("")) }
    var filteredItems: List<Receiver>? = null
    // collectAsState turns the flow into State, so each new list response recomposes this function
    // and runs ReceiversListingResponseListener again with it.
    val receiverListResponse =
        receiversScreenVM.receiverListApiResponse.collectAsState()
    val noItemText = remember { mutableStateOf(false) }
    val currentItem = remember { mutableStateOf<Receiver?>(null) }
    val scope = rememberCoroutineScope()
    val addReceiverResponse = receiversScreenVM.addReceiverApiResponse.collectAsState()

    // The sheet starts Hidden, so nothing shows until openSheet runs. skipHalfExpanded makes
    // show() go straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val keyboardController = LocalSoftwareKeyboardController.current

    // Stays set after the sheet hides, so the content keeps its layout while the hide animation
    // runs. Null renders the empty fallback in SheetLayoutListing.
    val currentSheetType = remember {
        mutableStateOf<ReceiversListingBottomSheetLayout?>(null)
    }

    // hide() and show() are suspend functions that animate the sheet, so both helpers launch them
    // in the remembered scope instead of calling them from composition.
    val closeSheet: () -> Unit = {
        scope.launch {
            sheetState.hide()
        }
    }

    // The type is set before show() starts, so the sheet is already composed with the right layout
    // when it slides in.
    val openSheet: (ReceiversListingBottomSheetLayout) -> Unit = { sheetType ->
        currentSheetType.value = sheetType
        scope.launch {
            sheetState.show()
        }
    }

    // An open sheet takes the first back press. Only when the sheet is hidden does back leave the
    // screen through onBackPress.
    BackPressHandler {
        if (sheetState.isVisible) {
            closeSheet()
        } else {
            onBackPress()
        }
    }

    // On a successful fetch the shimmer is turned off and the body is stored. A null body sets
    // ibanList to an empty list, so receivers from an earlier fetch are cleared rather than kept.
    ReceiversListingResponseListener(
        receiverListResponse,
        receiversScreenVM,
        { responseBody ->
            receiversScreenVM.showShimmer = false
            receiversScreenVM.getReceiverListResponseBody.value = responseBody

            if (responseBody != null) {
                receiversScreenVM.ibanList.value =
                    responseBody.receivers
            } else {
                receiversScreenVM.ibanList.value = emptyList()
            }
        },
        onSessionExpired,
        onNoInternet,
    )

    // A successful add only sets receiverAdded. The keyboard, sheet and dialog handling below keys
    // off that flag, so it repeats on every recomposition until OK clears it.
    AddReceiverResponseListener(
        state = addReceiverResponse,
        receiversVM = receiversScreenVM,
        onSuccess = {
            receiversScreenVM.receiverAdded.value = true
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // While the flag is true, each recomposition hides the keyboard and asks the sheet to hide
    // again. OK clears the flag and calls receiverListData, whose result reaches the list listener
    // above.
    if (receiversScreenVM.receiverAdded.value) {
        keyboardController?.hide()
        closeSheet()

        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(id = R.string.beneficiary_added),
            positiveButtonText = stringResource(id = R.string.ok),
            positiveButtonClick = {
                receiversScreenVM.receiverAdded.value = false
                receiversScreenVM.receiverListData()
            },
            desc = if (receiversScreenVM.isPhoneOrIban.value.toInt() == 0) {
                // isPhoneOrIban equal to 0 picks the number text, which takes only the name. Any
                // other value picks the IBAN text, which takes the name and the iban, so a value
                // of 1 shows both.
                stringResource(
                    id = R.string.beneficiary_added_desc_number,
                    receiversScreenVM.name.value,
                )
            } else {
                stringResource(
                    id = R.string.beneficiary_added_desc_iban,
                    receiversScreenVM.name.value,
                    receiversScreenVM.iban.value,
                )
            },
        )
    }

    // When the previous screen left ReceiverDetailsFromContact, the name is validated into
    // nameState and the number goes through onPhoneOrIbanEnter, with null fields passed as empty
    // strings. The callback is reset before the sheet opens, so the following recomposition falls
    // to else and does not refill the form.
    when (val callback = previousScreenNavigationCallbackVM.previousScreenCallback) {
        is PreviousScreenNavigationCallback.ReceiverDetailsFromContact -> {
            receiversScreenVM.nameState.value =
                receiversScreenVM.validateReceiverName(callback.name.orEmpty())
            receiversScreenVM.onPhoneOrIbanEnter(callback.number.orEmpty())
            previousScreenNavigationCallbackVM.resetPreviousScreenCallbackStatus()
            openSheet(ReceiversListingBottomSheetLayout.AddReceiver)
        }
        else -> {}
    }

    // The sheet holds the add form, and the Scaffold holds the list and a FAB that opens the sheet
    // with the type it reports. With a transparent scrim, the list is not dimmed behind the open
    // sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetLayoutListing(
                currentSheetType.value,
                closeSheet,
                ReceiverSelectionHandler(
                    receiversVM = receiversScreenVM,
                ),
                onContactClick,
            )
        },
        content = {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                floatingActionButton = {
                    ReceiversFab(receiversScreenVM) { sheetType ->
                        openSheet(sheetType)
                    }.Content()
                },
                content = { innerPadding ->
                    ReceiversListingBody(
                        innerPadding = innerPadding,
                        receiversScreenVM = receiversScreenVM,
                        myTextState = myTextState,
                        filteredItems = filteredItems.orEmpty(),
                        noItemText = noItemText,
                        currentItem = currentItem,
                        onOkButtonClick = onOkButtonClick,
                    )
                },
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2,
        ),
        sheetElevation = 10.dp,
        scrimColor = Color.Transparent,
    )
}

/**
 * Only AddReceiver has real content. Each callback is remembered against the values it captures,
 * so ReceiversAddBottomSheet receives the same lambda instances across recompositions until one of
 * those inputs changes.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SheetLayoutListing(
    currentSheet: ReceiversListingBottomSheetLayout?,
    closeSheet: () -> Unit,
    onAddToButtonClick: (
        phoneOrIban: Int,
        id: String,
        name: String,
        customerId: Int,
    ) -> Unit,
    onContactClick: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    ReceiversListingBottomSheet {
        when (currentSheet) {
            ReceiversListingBottomSheetLayout.AddReceiver -> {
                ReceiversAddBottomSheet(
                    onCancelButtonClick = remember(closeSheet, keyboardController) {
                        {
                            keyboardController?.hide()
                            closeSheet()
                        }
                    },
                    onAddedReceiverClick = remember(closeSheet, onAddToButtonClick) {
                        { phoneOrIban: Int?, id: String, name: String, customerId: Int ->
                            closeSheet()
                            // A null phoneOrIban is passed on as 0. closeSheet only launches the
                            // hide animation, so the handler runs at once without waiting for the
                            // sheet to close.
                            onAddToButtonClick(phoneOrIban ?: 0, id, name, customerId)
                        }
                    },
                    onContactClick = remember(closeSheet, keyboardController, onContactClick) {
                        {
                            keyboardController?.hide()
                            closeSheet()
                            // The sheet closes before onContactClick runs. If details later come
                            // back as ReceiverDetailsFromContact, ReceiversListingScreen reopens
                            // the sheet itself.
                            onContactClick()
                        }
                    },
                )
            }
            else -> {
                // A null or any other sheet type renders an empty Text, so the sheet slot always
                // has some content.
                Text(text = "")
            }
        }
    }
}

/**
 * Passes content through unchanged, giving the sheet body a single wrapper point.
 */
@Composable
fun ReceiversListingBottomSheet(
    content: @Composable () -> Unit,
) {
    content()
}

/**
 * Loading only sets isLoading. Success resets the stored response before passing the body to
 * onSuccessfulFetch. Each error branch clears isLoading and keeps its dialog until the button's
 * click resets the response. A null State or value, or Empty, does nothing.
 */
@Composable
fun ReceiversListingResponseListener(
    receiverListResponse: State<NetworkResponse<BeneficiaryListResponseBody>?>?,
    receiverVM: ReceiversScreenVM,
    onSuccessfulFetch: (responseBody: BeneficiaryListResponseBody?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = receiverListResponse?.value) {
        // Loading only sets the flag, with no dialog. The flag is cleared by the Success and error
        // branches.
        NetworkResponse.Loading -> {
            receiverVM.isLoading = true
        }
        NetworkResponse.Empty -> {}
        is NetworkResponse.Success -> {
            receiverVM.isLoading = false
            receiverVM.resetReceiverListResponse()
            onSuccessfulFetch(response.body)
        }
        // The reset runs before onNoInternet, so the caller's navigation starts with the response
        // already cleared.
        NetworkResponse.NoInternet -> {
            receiverVM.isLoading = false
            InternetDialog(
                positiveButtonClick = {
                    receiverVM.resetReceiverListResponse()
                    onNoInternet()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            receiverVM.isLoading = false
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok,
                ),
                positiveButtonClick = {
                    receiverVM.resetReceiverListResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            receiverVM.isLoading = false
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok,
                ),
                positiveButtonClick = {
                    receiverVM.resetReceiverListResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.SessionExpired -> {
            receiverVM.isLoading = false
            SessionExpireDialog(
                positiveButtonClick = {
                    receiverVM.resetReceiverListResponse()
                    onSessionExpired()
                },
            )
        }
        is NetworkResponse.UnknownError -> {
            receiverVM.isLoading = false
            // UnknownError carries a string resource id that is resolved here, while the two API
            // error types show the server's message text as is.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok,
                ),
                positiveButtonClick = {
                    receiverVM.resetReceiverListResponse()
                },
                desc = stringResource(id = response.error),
            )
        }
        else -> {}
    }
}

/**
 * Follows the same pattern for the add request, except that Loading shows a LoadingDialog over the
 * screen. isLoading is never touched in this listener.
 */
@Composable
private fun AddReceiverResponseListener(
    state: State<NetworkResponse<Any>?>,
    receiversVM: ReceiversScreenVM,
    onSuccess: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = state.value) {
        NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }
        is NetworkResponse.Success -> {
            // The reset comes before onSuccess, so the flag it raises outlives this response, and
            // the success dialog does not depend on Success staying stored.
            receiversVM.resetAddReceiverResponse()
            onSuccess()
        }
        NetworkResponse.Empty -> {}
        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    receiversVM.resetAddReceiverResponse()
                    onNoInternet()
                },
            )
        }
        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok,
                ),
                positiveButtonClick = {
                    receiversVM.resetAddReceiverResponse()
                },
                desc = stringResource(id = response.error),
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok,
                ),
                positiveButtonClick = {
                    receiversVM.resetAddReceiverResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(
                    id = R.string.ok,
                ),
                positiveButtonClick = {
                    receiversVM.resetAddReceiverResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The response is reset before onSessionExpired, so the caller's handling does not
            // meet this branch again on the way out.
            SessionExpireDialog(
                positiveButtonClick = {
                    receiversVM.resetAddReceiverResponse()
                    onSessionExpired()
                },
            )
        }
        else -> {}
    }
}
