/*
 * Renders a bottom sheet for editing a saved receiver, with a name field, a phone-or-IBAN field,
 * an Update button and a Cancel button, all bound to ReceiversScreenVM state. Typed text goes into
 * the view model through onNameChange and onPhoneOrIbanEnter. Update reads itemID, nameState,
 * numberState and beneficiary back out of the view model and passes them to onContinueClick. Error
 * dialogs are driven by view-model flags: each dialog stays composed while its flag is true, and
 * its retry button clears that flag. Cancel empties the edited state in the view model before
 * calling onCancelButtonClick.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

@Suppress("LongMethod")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun ReceiversEditBottomSheet(
    onContinueClick: (id: Int, name: String, numberIban: String, beneficiary: BeneficiaryListResponseBody.Receiver, addedCount: Int) -> Unit,
    onCancelButtonClick: () -> Unit,
    onContactClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // hiltViewModel returns the ReceiversScreenVM held by the current ViewModelStoreOwner, so this
    // sheet reads and writes the same instance as any other composable using that owner.
    val viewModel = hiltViewModel<ReceiversScreenVM>()
    val keyboardController = LocalSoftwareKeyboardController.current

    // A true isIbanValid is what shows the invalid-IBAN dialog, and Update sets it when
    // isPhoneOrIbanValid() fails. Retry clears the flag and also empties numberState, so the user
    // has to type the number or IBAN again.
    if (viewModel.isIbanValid) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.invalid_iban),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.retry),
            desc = stringResource(R.string.invalid_iban_desc),
            positiveButtonClick = {
                viewModel.isIbanValid = false
                viewModel.numberState.value = ""
            },
        )
    }

    // The four beneficiary error flags are checked separately, so several dialogs can be composed
    // at once if more than one is true. Each retry copies the error state with only its own flag
    // cleared and leaves the others as they are.
    if (viewModel.beneficiaryErrorState.ownMsisdn) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(com.sollalix.commonui.R.string.error),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.retry),
            desc = stringResource(R.string.own_msisdn_receiver_desc),
            positiveButtonClick = {
                viewModel.beneficiaryErrorState = viewModel.beneficiaryErrorState.copy(ownMsisdn = false)
            },
        )
    }
    if (viewModel.beneficiaryErrorState.ownIban) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(com.sollalix.commonui.R.string.error),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.retry),
            desc = stringResource(R.string.own_iban_receiver_desc),
            positiveButtonClick = {
                viewModel.beneficiaryErrorState = viewModel.beneficiaryErrorState.copy(ownIban = false)
            },
        )
    }
    if (viewModel.beneficiaryErrorState.invalidMsisdn) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(com.sollalix.commonui.R.string.error),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.retry),
            desc = stringResource(R.string.invalid_msisdn_receiver_desc),
            positiveButtonClick = {
                viewModel.beneficiaryErrorState = viewModel.beneficiaryErrorState.copy(invalidMsisdn = false)
            },
        )
    }
    if (viewModel.beneficiaryErrorState.alreadyExist) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(com.sollalix.commonui.R.string.error),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.retry),
            desc = stringResource(R.string.already_exist_receiver_desc),
            positiveButtonClick = {
                viewModel.beneficiaryErrorState = viewModel.beneficiaryErrorState.copy(alreadyExist = false)
            },
        )
    }
    Column(
        modifier =
            Modifier
                .background(MaterialTheme.colors.background)
                .padding(horizontal = StcTheme.dimens.grid_3, vertical = StcTheme.dimens.grid_3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.edit_beneficiary),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
            style =
                MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.secondary,
                    letterSpacing = 0.46.sp,
                    lineHeight = 26.sp,
                ),
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        // Characters capitalization asks the soft keyboard for upper-case input. The Next action
        // moves focus to the number field below. The onClick and onFocusChanged handlers do
        // nothing here.
        InputFieldCustom(
            stringResource(R.string.name),
            stringResource(R.string.full_name),
            text = viewModel.nameState.value,
            keyboardOptions =
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    },
                ),
            onValueChange = {
                viewModel.onNameChange(it)
            },
            onClick = {},
            onFocusChanged = {},
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
        // IS_KHCB_ENABLED decides whether the field is labelled for phone or IBAN and opens a Text
        // keyboard that can type letters. Without it, the field is labelled for phone only and
        // opens a NumberPassword keyboard. On Done, the keyboard is hidden and focus is cleared.
        ContactNumberView(
            title = if (IS_KHCB_ENABLED) stringResource(R.string.phone_number_iban) else stringResource(com.sollalix.commonui.R.string.phone_number),
            placeholder = if (IS_KHCB_ENABLED) stringResource(R.string.phone_number_iban) else stringResource(com.sollalix.commonui.R.string.phone_number),
            text = viewModel.numberState.value,
            onValueChange = {
                viewModel.onPhoneOrIbanEnter(it)
            },
            onContactClick = onContactClick,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = if (IS_KHCB_ENABLED) KeyboardType.Text else KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                ),
            keyboardActions =
                KeyboardActions(
                    onDone = {
                        focusManager.moveFocus(FocusDirection.Enter)
                        keyboardController?.hide()
                        focusManager.clearFocus(true)
                    },
                ),
        )
        // The larger grid_3 gap separates the input fields from the action buttons.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // shouldBeneficiaryEnable() is re-read on every recomposition, so the button's enabled
            // state follows the view model's state. The click hides the keyboard and clears focus
            // before any checks run.
            FullWidthButton(
                text = stringResource(com.sollalix.commonui.R.string.update),
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(true)
                    if (viewModel.isPhoneOrIbanValid()) {
                        // If itemID is null, the click ends here without showing any dialog.
                        // Otherwise its value is converted with toInt() to get the id passed on.
                        viewModel.itemID.value?.let {
                            val id = it.toInt()
                            // The name and number are read at click time, so they carry the latest
                            // text the user typed.
                            val name = viewModel.nameState.value
                            val number = viewModel.numberState.value
                            // If beneficiary is null, the call below is skipped, and like a null
                            // itemID this gives the user no feedback.
                            val beneficiary = viewModel.beneficiary
                            // Only continue when the receiver passes validation
                            if (beneficiary != null && !viewModel.validateReceiver(id)) {
                                // The last argument is the result of phoneOrIbanType(), which is
                                // bound to the addedCount parameter of onContinueClick.
                                onContinueClick(
                                    id,
                                    name,
                                    number,
                                    beneficiary,
                                    viewModel.phoneOrIbanType(),
                                )
                            }
                        }
                    } else {
                        // Setting this flag brings up the invalid-IBAN dialog at the top of this
                        // composable on the next recomposition.
                        viewModel.isIbanValid = true
                    }
                },
                isEnabled = viewModel.shouldBeneficiaryEnable(),
            )
            // The smaller grid_1 gap keeps Cancel close under Update.
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // Cancel resets beneficiary, id, name, iban and both field states, so the next time
            // the sheet opens it starts empty. The reset runs before onCancelButtonClick, so the
            // caller already sees the cleared view model.
            TextButton(onClick = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
                viewModel.beneficiary = null
                viewModel.id = 0
                viewModel.name.value = ""
                viewModel.iban.value = ""
                viewModel.nameState.value = ""
                viewModel.numberState.value = ""
                onCancelButtonClick()
            }) {
                // The button text comes from this module's R.string.cancel, while Update uses the
                // common UI module's strings.
                Text(stringResource(R.string.cancel))
            }
        }
    }
}
