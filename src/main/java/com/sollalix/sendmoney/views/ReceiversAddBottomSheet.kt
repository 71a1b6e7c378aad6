/*
 * Shows a bottom sheet form for adding a new receiver, with a name field, a phone-or-IBAN field
 * and Add and Cancel buttons. All form text and error flags live in a ReceiversScreenVM obtained
 * through Hilt, so the fields read from and write to that ViewModel's state rather than holding
 * local state. The Add button first checks the number with isPhoneOrIbanValid(), then with
 * validateReceiver(), and only passes the values to onAddedReceiverClick when both checks allow
 * it. Error dialogs are drawn above the form whenever one of the ViewModel's flags is set, and
 * each dialog's retry button clears its own flag so the dialog goes away.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R as commonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

/**
 * The opt-in is needed because LocalSoftwareKeyboardController, used to hide the keyboard from the
 * buttons and the IME action, is marked experimental in Compose UI.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun ReceiversAddBottomSheet(
    onCancelButtonClick: () -> Unit,
    onAddedReceiverClick: (id: Int?, firstName: String, phoneNumber: String, isPhoneOrIban: Int) -> Unit,
    onContactClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // hiltViewModel() returns the ViewModel scoped to the nearest ViewModelStoreOwner, so any
    // other screen under that same owner sees the same name, number and error state as this sheet.
    var receiversScreenVM: ReceiversScreenVM = hiltViewModel()
    var keyboardController = LocalSoftwareKeyboardController.current
    // This dialog is shown while isIbanValid is true, which the Add button sets when
    // isPhoneOrIbanValid() returns false. Retry sets the flag back to false and empties
    // numberState, so the user starts the number again from a blank field.
    if (receiversScreenVM.isIbanValid) {
        CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = R.string.invalid_iban),
            positiveButtonText = stringResource(id = commonR.string.retry),
            positiveButtonClick = {
                receiversScreenVM.isIbanValid = false
                receiversScreenVM.numberState.value = ""
            },
            desc = stringResource(id = R.string.invalid_iban_desc)
        )
    }
    // Each beneficiaryErrorState flag drives its own dialog. Retry replaces the whole state object
    // with a copy in which only that flag is false, and leaves the other flags as they were.
    if (receiversScreenVM.beneficiaryErrorState.ownMsisdn) {
        CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = commonR.string.error),
            positiveButtonText = stringResource(id = commonR.string.retry),
            positiveButtonClick = {
                receiversScreenVM.beneficiaryErrorState =
                    receiversScreenVM.beneficiaryErrorState.copy(ownMsisdn = false)
            },
            desc = stringResource(id = R.string.own_msisdn_receiver_desc)
        )
    }

    // Shown when ownIban is set; retry clears only ownIban.
    if (receiversScreenVM.beneficiaryErrorState.ownIban) {
        CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = commonR.string.error),
            positiveButtonText = stringResource(id = commonR.string.retry),
            positiveButtonClick = {
                receiversScreenVM.beneficiaryErrorState =
                    receiversScreenVM.beneficiaryErrorState.copy(ownIban = false)
            },
            desc = stringResource(id = R.string.own_iban_receiver_desc)
        )
    }

    // Shown when invalidMsisdn is set; retry clears only invalidMsisdn.
    if (receiversScreenVM.beneficiaryErrorState.invalidMsisdn) {
        CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = commonR.string.error),
            positiveButtonText = stringResource(id = commonR.string.retry),
            positiveButtonClick = {
                receiversScreenVM.beneficiaryErrorState =
                    receiversScreenVM.beneficiaryErrorState.copy(invalidMsisdn = false)
            },
            desc = stringResource(id = R.string.invalid_msisdn_receiver_desc)
        )
    }

    // Shown when alreadyExist is set; retry clears only alreadyExist.
    if (receiversScreenVM.beneficiaryErrorState.alreadyExist) {
        CustomDialogBox(type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = commonR.string.error),
            positiveButtonText = stringResource(id = commonR.string.retry),
            positiveButtonClick = {
                receiversScreenVM.beneficiaryErrorState =
                    receiversScreenVM.beneficiaryErrorState.copy(alreadyExist = false)
            },
            desc = stringResource(id = R.string.already_exist_receiver_desc)
        )
    }
    
    // The form column is drawn after the dialog checks, so on each recomposition any active error
    // dialog is emitted alongside the form.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(horizontal = StcTheme.dimens.grid_3, vertical = StcTheme.dimens.grid_3),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.new_beneficiary),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.secondary,
                letterSpacing = 0.46.sp,
                lineHeight = 26.sp
            )
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

        // Every keystroke goes through onNameChange, so any filtering or trimming the ViewModel
        // applies shows up in the field. Characters capitalization asks the keyboard for upper
        // case, and the Next action moves focus on to the number field.
        InputFieldCustom(
            stringResource(id = R.string.name),
            stringResource(R.string.full_name),
            text = receiversScreenVM.nameState.value,
            onValueChange = {
                receiversScreenVM.onNameChange(it)
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            ),
            onFocusChanged = {}
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
        // IS_KHCB_ENABLED switches the label, the placeholder and the keyboard together. When it
        // is on, a Text keyboard allows the letters an IBAN needs. When it is off, NumberPassword
        // gives a digits-only pad for a phone number. Input is handed to onPhoneOrIbanEnter, and
        // the contact button calls straight through to onContactClick.
        ContactNumberView(
            title = if (IS_KHCB_ENABLED) stringResource(id = R.string.phone_number_iban) else stringResource(
                id = commonR.string.phone_number
            ),
            placeholder = if (IS_KHCB_ENABLED) stringResource(id = R.string.phone_number_iban) else stringResource(
                id = commonR.string.phone_number
            ),
            text = receiversScreenVM.numberState.value,
            onValueChange = {
                receiversScreenVM.onPhoneOrIbanEnter(it)
            },
            onContactClick = onContactClick,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (IS_KHCB_ENABLED) KeyboardType.Text else KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.moveFocus(FocusDirection.Enter)
                    keyboardController?.hide()
                    focusManager.clearFocus(true)
                }
            )
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The button is enabled only while shouldBeneficiaryEnable() returns true. On click it
            // hides the keyboard and clears focus before any check runs.
            FullWidthButton(
                text = stringResource(id = R.string.onAddButtonText),
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(true)
                    if (receiversScreenVM.isPhoneOrIbanValid()) {
                        // Clearing the flag here dismisses a dialog left over from an earlier
                        // failed attempt once the number passes.
                        receiversScreenVM.isIbanValid = false
                        // The callback runs only when validateReceiver() returns false; when it
                        // returns true, nothing is passed on from this click.
                        if (!receiversScreenVM.validateReceiver()) {
                            // The id is always 0 for a new receiver. The last argument is whatever
                            // phoneOrIbanType() returns for the current number.
                            onAddedReceiverClick.invoke(
                                0,
                                receiversScreenVM.nameState.value,
                                receiversScreenVM.numberState.value,
                                receiversScreenVM.phoneOrIbanType()
                            )
                        }
                    } else {
                        // Setting the flag makes the invalid IBAN dialog appear on the next
                        // recomposition.
                        receiversScreenVM.isIbanValid = true
                    }
                },
                isEnabled = receiversScreenVM.shouldBeneficiaryEnable()
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

            // Cancel empties name, iban, nameState and numberState before calling
            // onCancelButtonClick. Because the ViewModel can outlive this sheet, reopening the
            // sheet with the same ViewModel then shows blank fields instead of the last entry.
            TextButton(
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(true)
                    receiversScreenVM.name.value = ""
                    receiversScreenVM.iban.value = ""
                    receiversScreenVM.nameState.value = ""
                    receiversScreenVM.numberState.value = ""
                    onCancelButtonClick()
                }
            )  {
                // Uses the button text style, recoloured with onPrimary.
                Text(
                        stringResource(id = commonR.string.cancel),
                style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onPrimary)
                    )
                }
            }
        }
    }
