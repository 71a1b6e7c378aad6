/*
 * Turns the add-receiver form's events into work on AddNewReceiverVM. Most handlers build a fresh
 * action object for each event and invoke it at once, so no handler keeps state between calls.
 * Text edits go to per-field action classes, except bank and branch, which are written straight
 * into the view model. Keyboard Next and Done actions go to MoveFocusDown and
 * HideKeyboardAndClearFocusAction with the current KeyboardActionScope. State, branch, wallet,
 * city and bank taps either open a sheet through the caller's openSheet or ask the view model to
 * fetch again. The two composables at the end draw the country card and one delivery-type tile.
 */
package com.sollalix.remittance.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.TransferType
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverBottomSheetLayout

// The add-receiver form's field handlers, in the form AddNewReceiverInnerContent calls them; each
// hands over to the action class of that field.

internal fun onCountryClick(vm: AddNewReceiverVM, showCountryBottomSheet: () -> Unit) =
    OpenCountrySheetIfNoCorridor(vm, showCountryBottomSheet)()

/**
 * The tapped type and its position are handed on together; index is the tile's place in the
 * caller's list, not an id.
 */
internal fun onDeliveryTypeClick(vm: AddNewReceiverVM, deliveryType: TransferType.DeliveryType, index: Int) =
    DeliveryTypeSelectAction(vm, deliveryType, index)()

/**
 * Each text handler builds a new action with vm on every keystroke and passes the input unchanged;
 * this file does no trimming or checking of its own.
 */
internal fun onFirstNameChange(vm: AddNewReceiverVM, input: String) = FirstNameChangeAction(vm)(input)
internal fun onLastNameChange(vm: AddNewReceiverVM, input: String) = LastNameChangeAction(vm)(input)
internal fun onMobileNumberChange(vm: AddNewReceiverVM, input: String) = MobileNumberChange(vm)(input)
internal fun onStateChange(vm: AddNewReceiverVM, input: String) = StateInputChange(vm)(input)
internal fun onCityChange(vm: AddNewReceiverVM, input: String) = CityChange(vm)(input)
internal fun onAccountNumberChange(vm: AddNewReceiverVM, input: String) = AccountNumberChangeAction(vm)(input)
internal fun onConfirmAccountNumberChange(vm: AddNewReceiverVM, input: String) = ConfirmAccountNumberChangeAction(vm)(input)
internal fun onMobileWalletChange(vm: AddNewReceiverVM, input: String) = MobileWalletNameChangeAction(vm)(input)

/**
 * Bank and branch text skip any action class and are stored exactly as typed, so no check runs on
 * these two fields here.
 */
internal fun onBankChange(vm: AddNewReceiverVM, input: String) {
    vm.beneficiaryBank.value = input
}

internal fun onBranchChange(vm: AddNewReceiverVM, input: String) {
    vm.beneficiaryBankBranch.value = input
}

/**
 * All eight Next handlers are the same: each builds a MoveFocusDown with the focus manager and
 * runs it with the current KeyboardActionScope as its argument. Only the field they are attached
 * to differs.
 */
internal fun KeyboardActionScope.onFirstNameNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)
internal fun KeyboardActionScope.onLastNameNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)
internal fun KeyboardActionScope.onStateNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)
internal fun KeyboardActionScope.onCityNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)
internal fun KeyboardActionScope.onBankNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)
internal fun KeyboardActionScope.onBranchNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)
internal fun KeyboardActionScope.onAccountNumberNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)
internal fun KeyboardActionScope.onMobileWalletNext(focusManager: FocusManager) = MoveFocusDown(focusManager)(this)

/**
 * keyboardController may be null and is passed on as it is; mobile Done and confirm Done run the
 * same action.
 */
internal fun KeyboardActionScope.onMobileDone(keyboardController: SoftwareKeyboardController?, focusManager: FocusManager) =
    HideKeyboardAndClearFocusAction(keyboardController, focusManager)(this)

internal fun KeyboardActionScope.onConfirmDone(keyboardController: SoftwareKeyboardController?, focusManager: FocusManager) =
    HideKeyboardAndClearFocusAction(keyboardController, focusManager)(this)

/**
 * The state, branch and wallet taps hand vm, openSheet and context to their action classes, which
 * decide whether a sheet opens.
 */
internal fun onStateClick(vm: AddNewReceiverVM, openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit, context: Context) =
    StateSelectionClick(vm, openSheet, context)()

internal fun onBranchClick(vm: AddNewReceiverVM, openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit, context: Context) =
    OpenBranchSheetAction(vm, openSheet, context)()

internal fun onMobileWalletClick(vm: AddNewReceiverVM, openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit, context: Context) =
    MobileWalletCheckAction(vm, openSheet, context)()

/** Opens the city sheet when the cities are there, else says so and fetches them again. */
internal fun onCityClick(vm: AddNewReceiverVM, openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit, context: Context) {
    // isNullOrEmpty treats a missing list and an empty one alike, so both take the
    // toast-and-refetch branch.
    if (!vm.citiesList.value.isNullOrEmpty()) {
        // The sheet's selection is cleared before the sheet opens, so a city picked earlier is not
        // shown as chosen.
        vm.currentBottomSheetCitySelectedItem.value = null
        openSheet(AddUpdateReceiverBottomSheetLayout.Cities)
    } else {
        // The sheet is not opened in this branch, even after the fetch; the user has to tap again
        // once cities are present.
        Toast.makeText(context, context.getString(R.string.city_not_exist), Toast.LENGTH_SHORT).show()
        vm.fetchRemittanceCities()
    }
}

/** Opens the bank sheet when the banks are there, else says so and fetches them again. */
internal fun onBankClick(
    vm: AddNewReceiverVM,
    bankList: State<List<RemittanceBankResponseBody.Bank>?>,
    openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit,
    context: Context,
) {
    // The check reads the caller's bankList State at tap time, not a view model list, unlike the
    // city check above.
    if (!bankList.value.isNullOrEmpty()) {
        // The whole current list is stored as the sheet's item here, whereas the city case resets
        // its item to null.
        vm.currentBottomSheetBankSelectedItem.value = bankList.value
        openSheet(AddUpdateReceiverBottomSheetLayout.Bank)
    } else {
        // Same pattern as cities: a toast, a new fetch, and no sheet until a later tap finds
        // banks.
        Toast.makeText(context, context.getString(R.string.bank_not_exist), Toast.LENGTH_SHORT).show()
        vm.fetchRemittanceBank()
    }
}

/** The chosen country: its flag and name, or the prompt to pick one. */
@Composable
internal fun CountryCardContent(vm: AddNewReceiverVM) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_1_5),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Flag and spacer appear only with a chosen country; without one the prompt text starts
        // right at the row's padding.
        if (vm.currentSelectedCountry.value != null) {
            // AddNewReceiverFlagIcon is built with vm and then invoked in place as a composable.
            AddNewReceiverFlagIcon(vm)()
            Spacer(Modifier.width(StcTheme.dimens.grid_1))
        }
        // With no country, or a country whose name is null, the select_country prompt is shown
        // instead.
        Text(
            text = vm.currentSelectedCountry.value?.name ?: stringResource(R.string.select_country),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.onBackground,
        )
    }
}

/** One delivery-type tile inside the caller's row. */
@Composable
internal fun DeliveryTypeCardContent(
    rowScope: RowScope,
    selectedDeliveryTypeIndex: Int,
    index: Int,
    @Suppress("UNUSED_PARAMETER") vm: AddNewReceiverVM,
    imageRes: Int,
    deliveryType: TransferType.DeliveryType,
) {
    // Content is called with rowScope as its receiver inside the with block, so it sees both the
    // DeliveryTypeItemContent built here and the caller's RowScope.
    with(DeliveryTypeItemContent(selectedDeliveryTypeIndex, index, imageRes, deliveryType)) {
        rowScope.Content()
    }
}
