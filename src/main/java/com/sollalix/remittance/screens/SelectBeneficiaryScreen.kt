/*
 * Runs the screen where a user picks a remittance beneficiary, then a purpose and a source of
 * income, before moving on with a RemittanceSendMoneyModel. SelectBeneficiaryScreen gets its view
 * model and fetches country beneficiaries on every resume. Two listener composables turn the view
 * model's network-response flows into loading, error, no-internet and session dialogs. One modal
 * bottom sheet is reused for several layouts: openSheet stores the wanted layout in the view model
 * before showing the sheet, and SheetLayout branches on that value. The purpose sheet opens on its
 * own when the purpose/income response succeeds, and the income sheet's pick reaches
 * onContinueClick only after the sheet is told to close.
 */
package com.sollalix.remittance.screens

import androidx.compose.ui.Modifier
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.dto.commonObjects.Purpose
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.CountryBaseBeneficiaryResponseBody
import com.sollalix.dto.response.RemittancePurposeSourceOfIncomeResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.R
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.remittanceBeneficiaryBottomSheet.RemittanceBeneficiaryBottomSheet
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM
import com.sollalix.util.DeliveryType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts the whole flow; the view model holds all state, and the callbacks only leave the screen or
 * open the add-receiver route.
 */
@Composable
fun SelectBeneficiaryScreen(
    backIconClick: () -> Unit,
    onContinueClick: (RemittanceSendMoneyModel) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onAddNewReceiverClick: (RemittanceResponseBody.Corridor?, String) -> Unit,
    onCrossIconClick: () -> Unit
) {
    // hiltViewModel keeps the same instance for the enclosing ViewModelStoreOwner, so selections
    // and responses survive recomposition and configuration changes.
    val vm: SelectBeneficiaryVM = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    // collectAsState makes every new NetworkResponse trigger a recomposition, which is how the
    // listeners below react.
    val remittanceGetCountryBeneficiariesApiResponse =
        vm.remittanceGetCountryBeneficiariesApiResponse.collectAsState()
    val remittanceGetPurposeIncomeApiResponse = vm.remittanceGetPurposeIncomeApiResponse.collectAsState()
    // Reading .value here subscribes the composable, so a new list from the flow recomposes the
    // body with it.
    val beneficiaryList = vm.beneficiaryList.collectAsState().value

    // skipHalfExpanded makes show() go straight from hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Refetches on every ON_RESUME, not just the first one, so the list is reloaded whenever the
    // screen comes back to the foreground.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                vm.fetchCountryBeneficiariesApi()
            }
            else -> {}
        }
    }

    // hide() is a suspend function, so it is launched in the remembered scope to be callable from
    // plain click lambdas.
    val closeSheet: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }
    }

    // The layout is stored before show() is launched, so SheetLayout already renders the right
    // branch when the sheet animates in.
    val openSheet: (currentSelectedBottomSheet: BeneficiaryBottomSheetLayout) -> Unit =
        { currentSelectedBottomSheet ->
            vm.currentBottomSheet = currentSelectedBottomSheet
            coroutineScope.launch { sheetState.show() }
        }

    // Runs during composition while the flag is true. It requires currentSelectedBeneficiary to be
    // non-null and currentSelectedBeneficiaryIndex to be a valid index into its account list.
    // Otherwise the !! or the list access throws.
    if (vm.beneficiaryItemSelected.value) {
        vm.title.value = stringResource(
            R.string.title_beneficiary_bottom_sheet,
            vm.deliveryTypeString(vm.currentSelectedBeneficiary.value?.account?.get(vm.currentSelectedBeneficiaryIndex.value)!!)
        )

        // Example: a BANK_ACCOUNT account gets the IBAN label, CASH_PICKUP and MOBILE_WALLET both
        // get the phone-number text with a colon appended, and any other delivery id gets an empty
        // label.
        when (vm.currentSelectedBeneficiary.value!!.account[vm.currentSelectedBeneficiaryIndex.value].deliveryType.id) {
            DeliveryType.BANK_ACCOUNT.value -> vm.label.value = stringResource(id = R.string.account_iban)
            DeliveryType.CASH_PICKUP.value -> vm.label.value = "${stringResource(id = com.sollalix.commonui.R.string.phone_number)}:"
            DeliveryType.MOBILE_WALLET.value -> vm.label.value = "${stringResource(id = com.sollalix.commonui.R.string.phone_number)}:"
            else -> vm.label.value = ""
        }

        // Clearing the flag makes the next recomposition skip this block, so title and label are
        // derived once per selection instead of being rewritten on every frame.
        vm.beneficiaryItemSelected.value = false
    }

    // Emits nothing on Empty, and only shows dialogs for loading and failures; the beneficiary
    // data itself is read from vm.beneficiaryList.
    RemittanceGetCountryBeneficiariesApiResponseListener(
        remittanceGetCountryBeneficiariesApiResponse = remittanceGetCountryBeneficiariesApiResponse,
        selectBeneficiaryVM = vm,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // On success the body and its purpose list are copied into the view model before the sheet
    // opens, because the Purpose branch of SheetLayout reads them from there.
    RemittanceGetPurposeIncomeApiResponseListener(
        remittanceGetPurposeIncomeApiResponse = remittanceGetPurposeIncomeApiResponse,
        selectBeneficiaryVM = vm,
        onSuccessfulFetch = { purposeIncomeResponse ->
            vm.remittanceGetPurposeIncomeResponseBody.value = purposeIncomeResponse
            vm.purposeList.value = purposeIncomeResponse.purpose

            if (vm.remittanceGetPurposeIncomeResponseBody.value?.purpose != null) {
                // If the response has a null purpose list, no sheet opens and no dialog is shown.
                openSheet(BeneficiaryBottomSheetLayout.Purpose)
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Only the top corners are rounded, and the scrim is onSurface at 70% alpha over the scaffold
    // behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetLayout(
                selectBeneficiaryVM = vm,
                modalBottomSheetState = sheetState,
                coroutineScope = coroutineScope,
                onItemClick = SelectBeneficiaryBottomSheetItemClick(vm),
                openSheet = openSheet,
                onContinueClick = { remittanceSendMoneyModel ->
                    closeSheet()
                    onContinueClick(remittanceSendMoneyModel)
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topEnd = StcTheme.dimens.grid_2,
            topStart = StcTheme.dimens.grid_2,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.70f)
    ) {
        // SelectBeneficiaryAppBar returns a composable lambda, hence the trailing () that invokes
        // it inside topBar.
        Scaffold(
            topBar = {
                SelectBeneficiaryAppBar(
                    backIconClick = backIconClick,
                    onCrossIconClick = onCrossIconClick
                )()
            },
            backgroundColor = MaterialTheme.colors.background,
            content = { paddingValues ->
                SelectBeneficiaryBody(
                    modifier = Modifier.padding(paddingValues),
                    beneficiaryList = beneficiaryList,
                    selectBeneficiaryVM = vm,
                    onAddNewReceiverClick = onAddNewReceiverClick,
                    openSheet = openSheet
                )
            }
        )
    }
}

/**
 * The suppression covers the cast of currentSelectedItem below: generics are erased, so a value of
 * another item type is not caught at the cast and would only fail where it is used.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SheetLayout(
    selectBeneficiaryVM: SelectBeneficiaryVM,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onItemClick: (RemittanceBeneficiaryItemInterface<Account>) -> Unit,
    openSheet: (BeneficiaryBottomSheetLayout) -> Unit,
    onContinueClick: (RemittanceSendMoneyModel) -> Unit
) {
    // with brings the view model's members (title, label, currentBottomSheet, lists) into scope
    // for every branch.
    with(selectBeneficiaryVM) {
        BeneficiaryBottomSheet {
            when (currentBottomSheet) {
                BeneficiaryBottomSheetLayout.Account -> {
                    // Account layout: picking an item launches hide() and calls onItemClick right
                    // away, so the click handler runs while the sheet is still animating closed.
                    RemittanceBeneficiaryBottomSheet(
                        title = title.value,
                        label = label.value,
                        selectedItem = currentSelectedItem as MutableState<RemittanceBeneficiaryItemInterface<Account>?>,
                        dropDownList = bottomSheetList,
                        onItemSelected = { selectedItem ->
                            coroutineScope.launch { modalBottomSheetState.hide() }
                            onItemClick(selectedItem)
                        },
                        onEditBeneficiaryClick = {}
                    ) {}
                }
                BeneficiaryBottomSheetLayout.Purpose -> {
                    // Writes the shared title during composition, replacing any account-based
                    // title set by the screen.
                    title.value =
                        stringResource(id = R.string.title_beneficiary_bottom_sheet, stringResource(
                            id = R.string.purpose))
                    RemittanceBeneficiaryBottomSheet(
                        title = title.value,
                        selectedItem = remember { mutableStateOf<RemittanceBeneficiaryItemInterface<Purpose>?>(null) },
                        dropDownList = remittanceGetPurposeIncomeResponseBody.value?.purpose ?: listOf(),
                        // Hides the purpose sheet, then reopens it with the income list.
                        onItemSelected = PurposeSelectedHandler(coroutineScope, modalBottomSheetState, this, openSheet),
                        onEditBeneficiaryClick = {}
                    ) {}
                }
                BeneficiaryBottomSheetLayout.Income -> {
                    title.value =
                        stringResource(id = R.string.title_beneficiary_bottom_sheet, stringResource(
                            id = R.string.source_of_income))
                    // The income sheet lists sourceOfIncomeList from the view model, not the
                    // purpose/income response stored above.
                    RemittanceBeneficiaryBottomSheet(
                        title = title.value,
                        selectedItem = remember { mutableStateOf<RemittanceBeneficiaryItemInterface<SourceOfIncome>?>(null) },
                        dropDownList = sourceOfIncomeList.value,
                        onItemSelected = IncomeSourceSelectedHandler(coroutineScope, modalBottomSheetState, this, onContinueClick),
                        onEditBeneficiaryClick = {}
                    ) {}
                }
                else -> {
                    // Any other layout value renders an empty Text, so the sheet content is never
                    // left without a composable.
                    Text("")
                }
            }
        }
    }
}

/**
 * Adds no layout or styling; it only invokes content in place.
 */
@Composable
fun BeneficiaryBottomSheet(content: @Composable () -> Unit) {
    content()
}

@Composable
fun RemittanceGetPurposeIncomeApiResponseListener(
    remittanceGetPurposeIncomeApiResponse: State<NetworkResponse<RemittancePurposeSourceOfIncomeResponseBody>>,
    selectBeneficiaryVM: SelectBeneficiaryVM,
    onSuccessfulFetch: (RemittancePurposeSourceOfIncomeResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The response is matched on each recomposition, so a dialog stays on screen for as long as
    // the state keeps that value.
    when (val response = remittanceGetPurposeIncomeApiResponse.value) {
        is NetworkResponse.Success -> {
            // The response is reset before the body is handed on. That makes this branch act once
            // per fetch, provided the reset moves the state off Success.
            selectBeneficiaryVM.resetRemittancePurposeIncomeApiResponse()
            val body = response.body
            // A Success with a null body is dropped with no dialog and no sheet.
            if (body != null) {
                onSuccessfulFetch(body)
            }
        }
        // Empty is the idle state, before a fetch or after a reset; it shows nothing.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
            // The loading dialog has no dismiss path here; it goes away only when the state moves
            // past Loading.
            LoadingDialog(true)
        }
        NetworkResponse.NoInternet -> {
            // On dismiss, the state is reset before onNoInternet runs, so the dialog does not come
            // back on the next recomposition.
            InternetDialog {
                selectBeneficiaryVM.resetRemittancePurposeIncomeApiResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, resolved here into the dialog text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    selectBeneficiaryVM.resetRemittancePurposeIncomeApiResponse()
                },
                desc = stringResource(id = response.error)
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // API errors with a message show it as received; only pressing OK resets the state.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    selectBeneficiaryVM.resetRemittancePurposeIncomeApiResponse()
                },
                desc = response.message
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The state is reset before onSessionExpired so the expiry dialog is not shown again
            // if the screen recomposes.
            SessionExpireDialog {
                selectBeneficiaryVM.resetRemittancePurposeIncomeApiResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage: the message shown as received, and a
            // reset on OK.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    selectBeneficiaryVM.resetRemittancePurposeIncomeApiResponse()
                },
                desc = response.message
            )
        }
        else -> {}
    }
}

/**
 * Mirrors the purpose/income listener, but Success only resets the state and passes no body on.
 */
@Composable
fun RemittanceGetCountryBeneficiariesApiResponseListener(
    remittanceGetCountryBeneficiariesApiResponse: State<NetworkResponse<CountryBaseBeneficiaryResponseBody>>,
    selectBeneficiaryVM: SelectBeneficiaryVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val response = remittanceGetCountryBeneficiariesApiResponse.value) {
        is NetworkResponse.Success -> {
            // No data is taken from the Success body here; the screen gets the list from the
            // separate beneficiaryList flow.
            selectBeneficiaryVM.resetCountryBeneficiariesApiResponse()
        }
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
            // Shown during every fetch, including the one started by each ON_RESUME.
            LoadingDialog(true)
        }
        NetworkResponse.NoInternet -> {
            // Resets the beneficiaries state, not the purpose one, before onNoInternet.
            InternetDialog {
                selectBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // The error text comes from the string resource id carried by UnknownError.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    selectBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                },
                desc = stringResource(id = response.error)
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the server message as is; the state stays on this error until OK is pressed.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    selectBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                },
                desc = response.message
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Resets before onSessionExpired, the same order as in the purpose/income listener.
            SessionExpireDialog {
                selectBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Same handling as ApiErrorWithMessage for coded API errors.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    selectBeneficiaryVM.resetCountryBeneficiariesApiResponse()
                },
                desc = response.message
            )
        }
        else -> {}
    }
}
