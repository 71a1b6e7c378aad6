/*
 * Builds the Compose screen for paying an EWA bill, with fields for the account number, document
 * type, document number and amount, plus a bill inquiry. EwaPayScreen fills EwaPayScreenVM from an
 * optional favorite and from the amount limits held by PaymentScreenVM. It also handles soft-input
 * mode and a picked contact on lifecycle events, and wraps DisplayLayout in a modal bottom sheet
 * for choosing the document type. DisplayLayout binds every field to view model state and sends
 * edits through the view model's validators. The pay button passes two strings built by the view
 * model to onPayBillClick. EwaShowBillResponseListener turns the bill inquiry state into a loading
 * or error dialog, and each dismissal clears that state through resetPaymentServicesBill.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.paymentservices.utils.EwaDocumentTypeListObject
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.dropDownBottomSheet.DropDownBottomSheet
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ErrorField
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.EwaShowBillResponse
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.selectedContact
import com.sollalix.marketplace.screens.AddToFavoritesCheckbox
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.EwaPayScreenVM
import com.sollalix.paymentservices.viewModels.PaymentScreenVM
import com.sollalix.paymentservices.views.AccountNumberView
import com.sollalix.paymentservices.views.AmountView
import com.sollalix.paymentservices.views.DocumentNumberView
import com.sollalix.util.ServiceIdentifiers
import java.util.Locale
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EwaPayScreen(
    favoritesVM: FavoritesViewModel,
    favorite: Favorite?,
    backIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (servicePayObject: String, transactionDisplayObject: String) -> Unit,
    paymentScreenVM: PaymentScreenVM,
    onAddMoneyClick: () -> Unit,
) {
    // accessing current context
    val context = LocalContext.current

    // Scope tied to this composition; the sheet's show and hide are suspend functions, so
    // onShowSheet and onCloseSheet must launch them here.
    val scope = rememberCoroutineScope()

    val vm: EwaPayScreenVM = hiltViewModel()

    // These assignments run once for each favorite picked, so the favorite's values are written
    // into the view model when it is chosen, not on every recomposition.
    remember(favorite) {
        // With a null favorite none of the three blocks runs, and the view model keeps whatever
        // values it already had.
        favorite?.accountNo?.let {
            vm.accountNumber = it
        }

        // A stored code that matches no entry falls back to the first document type, so this
        // relies on documentTypeList not being empty.
        favorite?.documentType?.let { docType ->
            val ewaDocumentObject = vm.documentTypeList.find { it.code == docType }
            vm.documentType = ewaDocumentObject ?: vm.documentTypeList[0]
        }

        favorite?.documentNumber?.let { docNumber ->
            vm.documentNumber = docNumber
        }
        // remember needs a value to cache; only the side effects above matter.
        true
    }

    // This runs on every recomposition, so the limits are re-read from the payment service
    // response each time; with no response yet both become 0.0.
    vm.originalMinAmount = paymentScreenVM.paymentServiceApiResponseBody.value?.minimumAmount ?: 0.0
    vm.originalMaxAmount = paymentScreenVM.paymentServiceApiResponseBody.value?.maximumAmount ?: 0.0

    // The working limits are reset to the originals on every recomposition, so any other change to
    // minAmount or maxAmount lasts only until the next one.
    vm.minAmount = vm.originalMinAmount
    vm.maxAmount = vm.originalMaxAmount

    // Collecting as State makes this composable recompose on each new inquiry state, which the
    // listener below then renders.
    val showBillApiResponse = vm.showBillApiResponse.collectAsState()

    // state of the document type bottom sheet
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    fun onCloseSheet() {
        scope.launch { modalBottomSheetState.hide() }
    }

    fun onShowSheet() {
        scope.launch { modalBottomSheetState.show() }
    }

    // The window stays in adjust-nothing mode while this screen is resumed and is switched back to
    // adjust-resize when it pauses.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                context.getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            Lifecycle.Event.ON_RESUME -> {
                context.getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                // selectedContact is shared top-level state; it is read once and cleared, so a
                // later resume does not overwrite an account number typed in the meantime.
                selectedContact.takeIf { it.isNotEmpty() }?.let {
                    vm.accountNumber = it
                    selectedContact = ""
                }
            }

            else -> {} // Do nothing
        }
    }

    // Called on every recomposition, so the dialog shown always matches the current inquiry state.
    EwaShowBillResponseListener(showBillApiResponse, vm, onSessionExpired, onNoInternet)

    ModalBottomSheetLayout(
        sheetContent = {
            val title = stringResource(com.sollalix.paymentservices.R.string.select_document_type)
            val dropDownFields = vm.documentTypeList
            val selectedItem = remember { mutableStateOf<BottomSheetItemInterface<EwaDocumentTypeListObject>?>(vm.documentType) }
            DropDownBottomSheet(
                title = title,
                selectedItem = selectedItem,
                dropDownList = dropDownFields,
                onItemSelected = { bsii ->
                    vm.updateDocumentType(it = bsii)
                    onCloseSheet()
                }
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = StcTheme.dimens.grid_2,
            topEnd = StcTheme.dimens.grid_2,
        ),
        sheetElevation = StcTheme.dimens.grid_1,
        scrimColor = MaterialTheme.colors.onSurface.copy(0.7f)
    ) {
        // The sheet is opened only through this callback, from the document type field.
        DisplayLayout(
            model = favoritesVM,
            vm = vm,
            backIconClick = backIconClick,
            onPayBillClick = onPayBillClick,
            onChangeDocumentTypeClick = ::onShowSheet
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun DisplayLayout(
    model: FavoritesViewModel,
    vm: EwaPayScreenVM,
    backIconClick: () -> Unit,
    onPayBillClick: (servicePayObject: String, transactionDisplayObject: String) -> Unit,
    onChangeDocumentTypeClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) gives the scrolling form all remaining height, which keeps the pay and cancel
        // column fixed at the bottom.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = StcTheme.dimens.grid_2,
                    vertical = StcTheme.dimens.grid_1
                )
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Input goes through validateAccountNumber instead of being assigned here, so the view
            // model decides what is stored and sets isAccountNumberError.
            AccountNumberView(
                text = vm.accountNumber,
                onValueChange = {
                    vm.validateAccountNumber(it)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            // An empty account number gets the empty message; any other invalid value, e.g.
            // "12345", gets the length message with fixed bounds 7 and 10 as format arguments.
            if (vm.isAccountNumberError) {
                when (vm.accountNumber.isEmpty()) {
                    true -> {
                        ErrorField(stringResource(com.sollalix.paymentservices.R.string.acc_number_error_message_empty))
                    }

                    false -> {
                        ErrorField(
                            stringResource(
                                com.sollalix.paymentservices.R.string.acc_number_error_message_min_max,
                                7,
                                10
                            )
                        )
                    }
                }

            }
            // LtrLayout keeps this field left-to-right whatever the layout direction.
            LtrLayout {
                // With enabled = false the field takes no focus or typing and does not consume
                // taps, so the clickable modifier receives them and opens the sheet instead.
                OutlinedTextField(
                    value = stringResource(id = vm.documentType.ewaDocumentType.nameRes),
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Focus is cleared and the keyboard hidden before the sheet opens, so
                            // the keyboard does not stay over the sheet.
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            onChangeDocumentTypeClick()
                        },
                    enabled = false,
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontStyle = MaterialTheme.typography.h1.fontStyle,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    ),
                    label = {
                        Text(text = stringResource(com.sollalix.paymentservices.R.string.select_document_type))
                    },
                    placeholder = {
                        Text(text = stringResource(com.sollalix.paymentservices.R.string.select_document_type))
                    },
                    trailingIcon = {
                        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                    },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(StcTheme.dimens.plane_4),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = MaterialTheme.colors.background,
                        focusedBorderColor = MaterialTheme.colors.secondary,
                        unfocusedBorderColor = MaterialTheme.colors.secondary,
                        disabledBorderColor = MaterialTheme.colors.secondary
                    )
                )
            }
            // The keyboard options and the document type come from the view model, so this field
            // follows the type chosen in the sheet.
            DocumentNumberView(
                text = vm.documentNumber,
                onValueChange = {
                    vm.validateDocumentNumber(it)
                },
                keyboardOptions = vm.keyboardOptions,
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                ewaDocumentType = vm.documentType.ewaDocumentType,
            )
            // The message text is built by the view model, not chosen here.
            if (vm.isDocumentNumberError) {
                ErrorField(vm.updateDocumentNumberErrorMessage())
            }

            val amount = vm.amount.value
            AmountView(
                showBill = true,
                text = amount,
                onValueChange = { vm.validateAmount(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                ),
                onShowBillClick = {
                    vm.fetchPaymentServicesBill()
                },
                isShowBillEnable = vm.canDoBillInquiry()
            )
            if (vm.isAmountError) {
                ErrorField(vm.updateAmountErrorMessage())
            }

            // Enabled under the same canPay condition as the pay button.
            AddToFavoritesCheckbox(vm = model, enabled = vm.canPay())
        }
        Spacer(
            Modifier
                .height(StcTheme.dimens.grid_1)
        )
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_2,
                    end = StcTheme.dimens.grid_2,
                    bottom = StcTheme.dimens.grid_1
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Locale.ROOT makes the uppercase text independent of the device locale, which differs
            // for letters such as the Turkish dotted i.
            FullWidthButton(
                text = stringResource(com.sollalix.paymentservices.R.string.pay_bill).uppercase(
                    Locale.ROOT
                ),
                onClick = {
                    if (model.favoriteChecked) {
                        // The favorite is saved before onPayBillClick runs. It stores the account
                        // number, the document type code and the document number under the STC_EWA
                        // identifier, with the account number as primary data.
                        model.addFavorite(
                            favorite = Favorite(
                                accountNo = vm.accountNumber,
                                documentType = vm.documentType.code,
                                documentNumber = vm.documentNumber
                            ),
                            serviceIdentifier = ServiceIdentifiers.STC_EWA.value,
                            primaryData = vm.accountNumber
                        )
                    }
                    onPayBillClick(vm.ewaPayObject(), vm.ewaPayDisplayObject())
                },
                isEnabled = vm.canPay()
            )

            // Cancel reuses the back callback, so both leave the screen the same way.
            Text(
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_3)
                    .clickable(onClick = backIconClick),
                text = stringResource(com.sollalix.util.R.string.cancel),
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.35.sp
                ),
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Maps each inquiry state to UI. Success and each dismissed dialog call resetPaymentServicesBill,
 * so the state is cleared and the dialog leaves on the next recomposition.
 */
@Composable
private fun EwaShowBillResponseListener(
    showBillApiResponse: State<NetworkResponse<EwaShowBillResponse>?>?,
    vm: EwaPayScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null State or value falls through to the else branch and shows nothing.
    when (val response = showBillApiResponse?.value) {
        is NetworkResponse.Success -> {
            // reset the api response state
            vm.resetPaymentServicesBill()
        }

        // Empty is the idle state after a reset, so nothing is shown.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
            // Shown for as long as the state stays Loading; it has no way to dismiss itself.
            LoadingDialog(true)
        }

        NetworkResponse.NoInternet -> {
            // The state is cleared before onNoInternet runs, so the dialog is not shown again when
            // the screen recomposes.
            InternetDialog {
                vm.resetPaymentServicesBill()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, resolved here; the next branch gets
            // ready-made text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(
                    response.error
                ),
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = vm::resetPaymentServicesBill
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = vm::resetPaymentServicesBill
            )
        }
        is NetworkResponse.SessionExpired -> {
            // As with no internet, the state is cleared before the session callback runs.
            SessionExpireDialog {
                vm.resetPaymentServicesBill()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Despite the retry label, the button only clears the state; a new inquiry needs
            // another tap on show bill.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
                positiveButtonClick = vm::resetPaymentServicesBill
            )
        }
        else -> {
            // do nothing
        }
    }
}
