/*
 * Renders the bottom-sheet content for picking a receiver's state, city, bank, branch, mobile
 * wallet or additional-field value, chosen by the layout value. Each branch sets the view model's
 * title, shows a drop-down list and, on a non-null pick, writes the choice into view-model state.
 * It then clears dependent selections and starts the next fetch before clearing focus and closing
 * the sheet. The picks form a chain: a state leads to cities, a city to banks, and a bank to
 * branches, so each later list depends on the earlier choice. Lists come either from the view
 * model or from State objects passed in by the caller.
 */
package com.sollalix.remittance.views.AddNewReceiverScreenViews

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource

import com.sollalix.commonui.dropDownBottomSheet.DropDownBottomSheet
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.commonObjects.Data
import com.sollalix.dto.response.Info
import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.RemittanceBranchResponseBody
import com.sollalix.dto.response.RemittanceCitiesResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceStatesResponseBody
import com.sollalix.dto.response.TransferType
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM

/**
 * Runs on every recomposition, and each branch writes addNewReceiverVM.title during composition,
 * so the title always follows the layout currently shown; closeSheet is called after every pick,
 * whether or not an item was chosen.
 */
@Composable
fun AddUpdateReceiverSheetLayout(
    addNewReceiverVM: AddNewReceiverVM,
    layout: AddUpdateReceiverBottomSheetLayout?,
    closeSheet: () -> Unit,
    focusManager: FocusManager,
    citiesList: State<List<RemittanceCitiesResponseBody.City>?>,
    bankList: State<List<RemittanceBankResponseBody.Bank>?>,
    branchList: State<List<RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance>?>,
    currentSelectedStateItem: MutableState<List<RemittanceStatesResponseBody.State>?>,
    currentSelectedCityItem: MutableState<BottomSheetItemInterface<RemittanceCitiesResponseBody.City>?>,
    currentSelectedBankItem: MutableState<List<RemittanceBankResponseBody.Bank>?>,
    currentSelectedBranchItem: MutableState<BottomSheetItemInterface<RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance>?>
) {
    // A null layout, or one not listed here, falls through to the else branch.
    when (layout) {
        AddUpdateReceiverBottomSheetLayout.State -> {
            addNewReceiverVM.title.value = stringResource(
                R.string.title_beneficiary_bottom_sheet,
                stringResource(R.string.state)
            )
            // The states come from the view model's state response and fall back to an empty list
            // while that response is null.
            StateDropDownBottomSheet(
                title = addNewReceiverVM.title.value,
                dropDownList = addNewReceiverVM.remittanceStateResponseBody.value?.states ?: emptyList(),
                onItemSelected = { item ->
                    if (item != null) {
                        // The state is stored as display text and as the item, then resetCities
                        // runs before fetchRemittanceCities, so the clear happens before the fetch
                        // for the new state starts.
                        addNewReceiverVM.state.value = item.itemTitle.toString()
                        addNewReceiverVM.currentSelectedState.value = item.item
                        addNewReceiverVM.resetCities()
                        addNewReceiverVM.fetchRemittanceCities()
                    }
                    focusManager.clearFocus()
                    closeSheet()
                },
                currentSelectedStateItem = currentSelectedStateItem
            )
        }

        // The title uses the name of the current additional field, or an empty string when none is
        // selected.
        AddUpdateReceiverBottomSheetLayout.AdditionalFields -> {
            addNewReceiverVM.title.value = stringResource(
                R.string.title_beneficiary_bottom_sheet,
                addNewReceiverVM.currentSelectedAdditionalFields.value?.name ?: ""
            )
            // The selection state is kept across recompositions
            val currentSelectedItem = remember { mutableStateOf<BottomSheetItemInterface<Data>?>(null) }
            // Unlike the other sheets, the highlighted item here is local remembered state, so it
            // is lost when this branch leaves composition.
            DropDownBottomSheet(
                title = addNewReceiverVM.title.value,
                selectedItem = currentSelectedItem,
                dropDownList = addNewReceiverVM.currentSelectedAdditionalFields.value?.data ?: emptyList(),
                onItemSelected = { item ->
                    if (item != null) {
                        // The chosen text is stored under currentSelectedAdditionalFieldsIndex, so
                        // that index must point at the field the sheet was opened for.
                        addNewReceiverVM.additionalFieldsValues[
                        addNewReceiverVM.currentSelectedAdditionalFieldsIndex.value
                        ] = item.itemTitle.toString()
                    }
                    focusManager.clearFocus()
                    closeSheet()
                }
            )
        }

        AddUpdateReceiverBottomSheetLayout.Cities -> {
            addNewReceiverVM.title.value = stringResource(
                R.string.title_beneficiary_bottom_sheet,
                stringResource(R.string.city)
            )
            // Cities come from the caller's citiesList state; null shows an empty list.
            DropDownBottomSheet(
                title = addNewReceiverVM.title.value,
                selectedItem = currentSelectedCityItem,
                dropDownList = citiesList.value ?: emptyList(),
                onItemSelected = { item ->
                    if (item != null) {
                        // The city item is written to both currentSelectedCity and
                        // currentBottomSheetCitySelectedItem, and then resetBankBranch runs before
                        // fetchRemittanceBank starts loading banks for this city.
                        addNewReceiverVM.city.value = item.itemTitle.toString()
                        addNewReceiverVM.currentSelectedCity.value = item.item
                        addNewReceiverVM.currentBottomSheetCitySelectedItem.value = item.item
                        addNewReceiverVM.resetBankBranch()
                        addNewReceiverVM.fetchRemittanceBank()
                    }
                    focusManager.moveFocus(FocusDirection.Next)
                    focusManager.clearFocus()
                    closeSheet()
                }
            )
        }

        AddUpdateReceiverBottomSheetLayout.Bank -> {
            addNewReceiverVM.title.value = stringResource(
                R.string.title_beneficiary_bottom_sheet,
                stringResource(R.string.bank_without_colon)
            )
            BankDropDownBottomSheet(
                title = addNewReceiverVM.title.value,
                dropDownList = bankList.value ?: emptyList(),
                onItemSelected = { item ->
                    if (item != null) {
                        // resetBranch runs before the new bank is stored, so the clear happens
                        // before the new values are set.
                        addNewReceiverVM.resetBranch()
                        addNewReceiverVM.beneficiaryBank.value = item.itemTitle.toString()
                        addNewReceiverVM.currentSelectedBank.value = item.item
                        // Branches are fetched only when the selected country's validation marks
                        // the branch as required; a null anywhere in that chain compares unequal
                        // to true, so no fetch starts.
                        if (addNewReceiverVM.currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryBankBranch?.required == true) {
                            addNewReceiverVM.fetchRemittanceBranch()
                        }
                        // Runs on every bank pick, whether or not branches were fetched.
                        addNewReceiverVM.updateBankAccountValidationForHabibBank()
                    }
                    focusManager.clearFocus()
                    closeSheet()
                },
                currentSelectedBankItem = currentSelectedBankItem
            )
        }

        AddUpdateReceiverBottomSheetLayout.Branch -> {
            addNewReceiverVM.title.value = stringResource(
                R.string.title_beneficiary_bottom_sheet,
                stringResource(R.string.branch)
            )
            DropDownBottomSheet(
                title = addNewReceiverVM.title.value,
                selectedItem = currentSelectedBranchItem,
                dropDownList = branchList.value ?: emptyList(),
                onItemSelected = { item ->
                    if (item != null) {
                        // Picking a branch first resets the account number, then stores the branch
                        // as text and as the item in two view-model fields.
                        addNewReceiverVM.resetAccountNumber()
                        addNewReceiverVM.beneficiaryBankBranch.value = item.itemTitle.toString()
                        addNewReceiverVM.currentBottomSheetBranchSelectedItem.value = item.item
                        addNewReceiverVM.currentSelectedBankBranch.value = item.item
                    }
                    focusManager.clearFocus()
                    closeSheet()
                }
            )
        }

        AddUpdateReceiverBottomSheetLayout.MobileWallet -> {
            addNewReceiverVM.title.value = stringResource(
                R.string.title_beneficiary_bottom_sheet,
                stringResource(R.string.mobile_wallet_without_value)
            )
            // The highlighted wallet is held in the view model rather than in a parameter, so it
            // persists beyond this composable.
            DropDownBottomSheet(
                title = addNewReceiverVM.title.value,
                selectedItem = addNewReceiverVM.currentBottomSheetMobileWalletSelectedItem,
                onItemSelected = { item ->
                    focusManager.clearFocus()
                    closeSheet()
                    if (item != null) {
                        // The id is turned into text by interpolation; if the item or its id is
                        // null, the stored text is "null".
                        addNewReceiverVM.mobileWalletNameId.value = "${item.item?.id}"
                        addNewReceiverVM.mobileWalletName.value = item.itemTitle.toString()
                    }
                },
                dropDownList = addNewReceiverVM.currentSelectedCountry.value
                    ?.transferType?.get(
                        addNewReceiverVM.currentSelectedTransferTypeIndex.value
                    )
                    ?.deliveryType?.get(
                        addNewReceiverVM.currentSelectedDeliveryTypeIndex.value
                    )
                    ?.info
                    ?.accounts ?: emptyList()
            )
        }

        else -> {
            // Empty text is shown for a null or unhandled layout, so the sheet still has content
            // to render.
            Text(text = "")
        }
    }
}
