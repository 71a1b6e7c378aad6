/*
 * Shows the saved receivers list, lets the user add, edit or delete a receiver through a modal
 * bottom sheet and dialogs, and reports the result of each request. ReceiversScreen collects three
 * response StateFlows from ReceiversScreenVM and hands each to a listener composable that turns a
 * NetworkResponse into a loading state, an error dialog or a success callback. Success callbacks
 * only raise VM flags, and the screen draws a success dialog for each raised flag; that dialog's
 * OK button clears the flag and reloads the list. openSheet must set currentBottomSheet before
 * showing the sheet, because SheetLayout picks the add or edit form from that value.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import com.sollalix.sendmoney.views.ReceiversEditBottomSheet
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ReceiversScreen(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onBackPress: () -> Unit,
    onReceiverSelect: (id: String?) -> Unit,
    onContactClick: () -> Unit
) {

    // The VM comes from Hilt, scoped to the current ViewModelStoreOwner, so its flags and
    // responses outlive recompositions of this function.
    val receiverVM = hiltViewModel<ReceiversScreenVM>()
    var textState = remember { mutableStateOf(TextFieldValue("")) }
    // A plain local that is not remembered, so every recomposition passes null to
    // ReceiversContent.
    var filteredItems: List<Receiver>? = null
    // Each new emission from these flows recomposes the screen, and the listeners below then react
    // to the latest value.
    val receiverListResponse = receiverVM.receiverListApiResponse.collectAsState()
    val deleteReceiverResponse = receiverVM.deleteReceiverApiResponse.collectAsState()
    val addReceiverResponse = receiverVM.addReceiverApiResponse.collectAsState()
    var noItemText by remember { mutableStateOf(false) }
    // Not wrapped in remember, so each recomposition creates a fresh MutableState holding null.
    val currentItem: MutableState<Receiver?> = mutableStateOf(null)
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight from hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The controller can be null when no software keyboard controller is present, which is why
    // every use goes through ?.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered so the chosen layout survives recompositions and stays set while the sheet
    // animates closed; null makes SheetLayout draw an empty Text.
    var currentBottomSheet by remember {
        mutableStateOf<ReceiversBottomSheetLayout?>(null)
    }

    // hide() is a suspending animation, so it runs in the composition-bound scope, which is
    // cancelled when this screen leaves composition.
    val closeSheet: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // The layout is assigned first so the sheet already holds the right form when show() starts
    // animating it in.
    val openSheet: (ReceiversBottomSheetLayout) -> Unit = {
        currentBottomSheet = it
        coroutineScope.launch {
            sheetState.show()
        }
    }

    // Back dismisses a visible sheet first, and only leaves the screen when no sheet is showing.
    BackPressHandler {
        if (sheetState.isVisible) {
            closeSheet()
        } else {
            onBackPress()
        }
    }

    // The listener resets the response before calling this, so the same Success is not handled
    // again on the next recomposition. A null body stores an empty list rather than leaving the
    // previous receivers in place.
    ReceiversListResponseListener(
        state = receiverListResponse,
        receiverVM = receiverVM,
        onSuccessfulFetch = { receiverListResponses ->
            receiverVM.showShimmer = false
            receiverVM.getReceiverListResponseBody.value = receiverListResponses
            if (receiverListResponses != null) {
                receiverVM.ibanList.value = receiverListResponses.receivers
            } else {
                receiverVM.ibanList.value = emptyList()
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // A successful delete only raises isDeleted; the "receiver deleted" dialog further down reacts
    // to that flag.
    DeleteReceiverResponseListener(
        state = deleteReceiverResponse,
        receiverVM = receiverVM,
        onSuccessfulFetch = {
            receiverVM.isDeleted.value = true
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // One response serves both add and edit. For example, isEdit 0 raises receiverAdded and shows
    // the "beneficiary added" dialog, while any other value raises beneficiaryUpdated and shows
    // the "details updated" dialog.
    AddReceiverResponseListener(
        state = addReceiverResponse,
        receiverVM = receiverVM,
        onSuccessfulFetch = {
            if (receiverVM.isEdit.value == 0) {
                receiverVM.receiverAdded.value = true
            } else {
                receiverVM.beneficiaryUpdated.value = true
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // While the flag stays true, each recomposition hides the keyboard and the sheet and draws the
    // dialog. OK clears the flag and reloads the list, whose result comes back through
    // ReceiversListResponseListener.
    if (receiverVM.receiverAdded.value) {
        keyboardController?.hide()
        closeSheet()
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(R.string.beneficiary_added),
            desc = if (receiverVM.isPhoneOrIban.value == 0) {
                stringResource(
                    R.string.beneficiary_added_desc_number,
                    receiverVM.name.value
                )
            } else {
                stringResource(
                    R.string.beneficiary_added_desc_iban,
                    receiverVM.name.value,
                    receiverVM.iban.value
                )
            },
            positiveButtonText = stringResource(R.string.ok),
            positiveButtonClick = {
                receiverVM.receiverAdded.value = false
                receiverVM.receiverListData()
            }
        )
    }

    // Same pattern as the add dialog, but for an edit, and the text takes only the name.
    if (receiverVM.beneficiaryUpdated.value) {
        keyboardController?.hide()
        closeSheet()
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(R.string.receiver_details_updated),
            desc = stringResource(
                R.string.receiver_details_updated_desc,
                receiverVM.name.value,
            ),
            positiveButtonText = stringResource(R.string.ok),
            positiveButtonClick = {
                receiverVM.beneficiaryUpdated.value = false
                receiverVM.receiverListData()
            }
        )
    }

    // The confirmation shows the receiver's name and number below the message. Continue starts the
    // delete request and then clears the flag; Cancel only clears it.
    if (receiverVM.deleteReceiver) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(R.string.beneficiary_delete),
            desc = stringResource(R.string.beneficiary_delete_desc) + "\n\n" + receiverVM.nameState.value + "\n" + receiverVM.numberState.value,
            positiveButtonText = stringResource(R.string._continue),
            positiveButtonClick = {
                receiverVM.deleteReceiverData()
                receiverVM.deleteReceiver = false
            },
            secondaryButtonText = stringResource(R.string._cancel),
            secondaryButtonClick = {
                receiverVM.deleteReceiver = false
            }
        )
    }

    // OK reloads the list first and then clears isDeleted, which removes this dialog.
    if (receiverVM.isDeleted.value) {

        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(R.string.receiver_deleted),
            desc = stringResource(
                R.string.receiver_deleted_desc,
                receiverVM.nameState.value,
            ),
            positiveButtonText = stringResource(R.string.ok),
            positiveButtonClick = {
                receiverVM.receiverListData()
                receiverVM.isDeleted.value = false
            }
        )
    }

    // A contact picked on the previous screen prefills the receiver form and opens the matching sheet
    if (previousScreenNavigationCallbackVM.previousScreenCallback is PreviousScreenNavigationCallback.ReceiverDetailsFromContact) {
        // A null contact name becomes an empty string, and the name is passed through
        // validateReceiverName before it is stored.
        receiverVM.nameState.value =
            receiverVM.validateReceiverName((previousScreenNavigationCallbackVM.previousScreenCallback as PreviousScreenNavigationCallback.ReceiverDetailsFromContact).name ?: "")
        // The contact number is routed through onPhoneOrIbanEnter, with a null number treated as
        // an empty string.
        receiverVM.onPhoneOrIbanEnter((previousScreenNavigationCallbackVM.previousScreenCallback as PreviousScreenNavigationCallback.ReceiverDetailsFromContact).number ?: "")
        // The callback is reset before a sheet opens, so this branch runs once rather than
        // reopening the sheet on every recomposition.
        previousScreenNavigationCallbackVM.resetPreviousScreenCallbackStatus()
        // A positive id opens the edit form; for example, id 0 opens the add form.
        if(receiverVM.id>0){
            openSheet(ReceiversBottomSheetLayout.EditReceiver)
        }else{
            openSheet(ReceiversBottomSheetLayout.AddReceiver)
        }
    }

    // The scrim is transparent, so the list behind an open sheet is not dimmed.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetLayout(
                layout = currentBottomSheet,
                closeSheet = closeSheet,
                onAddToButtonClick = ReceiverSelectionHandler(receiverVM),
                onEditToButtonClick = {
                    beneficiaryIdInt: Int,
                    correspondentIdStr: String,
                    beneficiaryName: String,
                    currentItem: Receiver,
                    beneficiaryType: Int ->
                    ReceiverSelectionHandler(receiverVM)(
                        beneficiaryIdInt,
                        correspondentIdStr,
                        beneficiaryName,
                        beneficiaryType
                    )
                },
                onContactClick = onContactClick
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2
        ),
        sheetElevation = 10.dp,
        scrimColor = Color.Transparent,
    ) {
        // Both the list content and the floating action button receive openSheet, so either one
        // can open a form.
        Scaffold(modifier = Modifier
            .fillMaxSize(),
            content = {
                ReceiversContent(
                    receiverVM = receiverVM,
                    textState = textState,
                    filteredItems = filteredItems,
                    noItemText = noItemText,
                    currentItem = currentItem,
                    onReceiverSelect = onReceiverSelect,
                    openSheet = openSheet
                )
            },
            floatingActionButton = {
                ReceiversFabContent(
                    receiversVM = receiverVM,
                    openSheet = openSheet
                )
            }
        )
    }
}

/**
 * Draws the add or edit form according to layout, and an empty Text when layout is null. Each
 * handler is remembered with its inputs as keys, so the same lambda is reused until closeSheet,
 * the keyboard controller or the outer callback changes. Submitting calls the outer callback and
 * then closes the sheet; cancelling hides the keyboard and then closes it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SheetLayout(
    layout: ReceiversBottomSheetLayout?,
    closeSheet: () -> Unit,
    onAddToButtonClick: (Int, String, String, Int) -> Unit,
    onEditToButtonClick: (Int, String, String, Receiver, Int) -> Unit,
    onContactClick: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    ReceiversBottomSheet {
        when (layout) {
            ReceiversBottomSheetLayout.AddReceiver -> {
                // A null correspondentId from the add form is sent on as 0, because
                // onAddToButtonClick takes a non-null Int.
                ReceiversAddBottomSheet(
                    onCancelButtonClick = remember(closeSheet, keyboardController) {
                        {
                            keyboardController?.hide()
                            closeSheet()
                        }
                    },
                    onAddedReceiverClick = remember(closeSheet, onAddToButtonClick) {
                        { correspondentId: Int?, beneficiaryName: String, phoneOrIban: String, beneficiaryType: Int ->
                            onAddToButtonClick(correspondentId ?: 0, beneficiaryName, phoneOrIban, beneficiaryType)
                            closeSheet()
                        }
                    },
                    onContactClick = onContactClick
                )
            }
            ReceiversBottomSheetLayout.EditReceiver -> {
                ReceiversEditBottomSheet(
                    onContinueClick = remember(closeSheet, onEditToButtonClick) {
                        { beneficiaryIdInt: Int, correspondentIdStr: String, beneficiaryName: String, currentItem: Receiver, beneficiaryType: Int ->
                            onEditToButtonClick(beneficiaryIdInt, correspondentIdStr, beneficiaryName, currentItem, beneficiaryType)
                            closeSheet()
                        }
                    },
                    onCancelButtonClick = remember(closeSheet, keyboardController) {
                        {
                            keyboardController?.hide()
                            closeSheet()
                        }
                    },
                    onContactClick = onContactClick
                )
            }
            else -> Text("")
        }
    }
}

/**
 * Adds no layout of its own; it only invokes content.
 */
@Composable
fun ReceiversBottomSheet(content: @Composable () -> Unit) {
    content()
}

/**
 * Turns the list response into UI: a null state or value draws nothing, Loading only sets
 * isLoading (no dialog), and Success resets the response before passing its body on. Each error
 * dialog stays while the response is unchanged, and its button calls resetReceiverListResponse.
 */
@Composable
fun ReceiversListResponseListener(
    state: State<NetworkResponse<BeneficiaryListResponseBody>>?,
    receiverVM: ReceiversScreenVM,
    onSuccessfulFetch: (data: BeneficiaryListResponseBody?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    state?.value?.let { result ->
        when (result) {
            is NetworkResponse.Success -> {
                // isLoading is cleared and the response reset before the callback runs, so the
                // callback works on a response that is already consumed.
                receiverVM.isLoading = false
                receiverVM.resetReceiverListResponse()
                onSuccessfulFetch(result.body)
            }

            // Empty is the idle state, so nothing is drawn.
            NetworkResponse.Empty -> {
            }

            NetworkResponse.Loading -> {
                receiverVM.isLoading = true
            }

            NetworkResponse.NoInternet -> {
                // The internet dialog's action resets the response before handing control to
                // onNoInternet.
                InternetDialog {
                    receiverVM.resetReceiverListResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id, while the two ApiError cases below
                // carry message text that is shown as is.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = stringResource(id = result.error),
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        receiverVM.resetReceiverListResponse()
                    }
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = result.message,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        receiverVM.resetReceiverListResponse()
                    }
                )
            }

            is NetworkResponse.SessionExpired -> {
                // The session dialog resets the response first and then calls onSessionExpired.
                SessionExpireDialog {
                    receiverVM.resetReceiverListResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = result.message,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        receiverVM.resetReceiverListResponse()
                    }
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Handles the delete response in the same way as the list listener, except that state is never
 * null here and Loading shows a blocking LoadingDialog. Success resets the response and then calls
 * onSuccessfulFetch, and every error button calls resetDeleteReceiverResponse.
 */
@Composable
private fun DeleteReceiverResponseListener(
    state: State<NetworkResponse<Any>>,
    receiverVM: ReceiversScreenVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val result = state.value) {
        is NetworkResponse.Success -> {
            receiverVM.resetDeleteReceiverResponse()
            onSuccessfulFetch()
        }

        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> {
            // The loading dialog stays up for as long as the response remains Loading.
            LoadingDialog(isLoading = true)
        }

        NetworkResponse.NoInternet -> {
            // Reset happens before onNoInternet, so returning to this screen does not show the
            // dialog again.
            InternetDialog {
                receiverVM.resetDeleteReceiverResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = result.error),
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    receiverVM.resetDeleteReceiverResponse()
                }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = result.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    receiverVM.resetDeleteReceiverResponse()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Same order as the other branches: reset the delete response, then notify the caller.
            SessionExpireDialog {
                receiverVM.resetDeleteReceiverResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = result.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    receiverVM.resetDeleteReceiverResponse()
                }
            )
        }

        else -> {
        }
    }
}

/**
 * Mirrors DeleteReceiverResponseListener for the add response, which is also used for edits, and
 * uses resetAddReceiverResponse in every branch.
 */
@Composable
private fun AddReceiverResponseListener(
    state: State<NetworkResponse<Any>>,
    receiverVM: ReceiversScreenVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val result = state.value) {
        is NetworkResponse.Success -> {
            // The reset comes before onSuccessfulFetch, so the same Success does not set the added
            // or updated flag again on the next recomposition.
            receiverVM.resetAddReceiverResponse()
            onSuccessfulFetch()
        }

        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> {
            // Blocks input with a loading dialog while the add or edit request is running.
            LoadingDialog(isLoading = true)
        }

        NetworkResponse.NoInternet -> {
            InternetDialog {
                receiverVM.resetAddReceiverResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = result.error),
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    receiverVM.resetAddReceiverResponse()
                }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = result.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    receiverVM.resetAddReceiverResponse()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Session expiry resets the add response and then calls onSessionExpired.
            SessionExpireDialog {
                receiverVM.resetAddReceiverResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = result.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    receiverVM.resetAddReceiverResponse()
                }
            )
        }

        else -> {
        }
    }
}
