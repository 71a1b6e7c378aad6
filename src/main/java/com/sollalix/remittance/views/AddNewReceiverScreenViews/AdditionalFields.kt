/*
 * Draws one InputFieldCustom for each additional field in the corridor's beneficiary validation
 * and ties it by index to the view model's parallel lists of values and error flags. Typing stores
 * the new value and rechecks it against the field's regex. Tapping a field first records that
 * field and its index as the current selection in the view model. A dropdown field then opens the
 * additional-fields bottom sheet, and a calendar field opens the shared date picker.
 */
package com.sollalix.remittance.views.AddNewReceiverScreenViews

import android.app.DatePickerDialog
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.R
import com.sollalix.remittance.util.KeyboardType
import com.sollalix.remittance.util.ViewType
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.views.InputFieldCustom
import timber.log.Timber

@Composable
fun AdditionalFields(
    addNewReceiverVM: AddNewReceiverVM,
    context: Context,
    focusManager: FocusManager,
    openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit,
    additionalFields: State<ArrayList<RemittanceResponseBody.Corridor.BeneficiaryValidation.AdditionalField>>,
    mDatePickerDialog: DatePickerDialog,
    focusRequester: FocusRequester,
) {
    // Nothing is drawn until additionalFieldsValues has one slot per field, so the index reads
    // into it stay in range; for example, 3 fields and 2 values draws no fields at all.
    if (additionalFields.value.size == addNewReceiverVM.additionalFieldsValues.size)
        additionalFields.value.forEachIndexed { index, addField ->
            InputFieldCustom(
                addNewReceiverVM.additionalFieldsValues[index],
                addField.name,
                addField.viewType == ViewType.Dropdown.value || addField.viewType == ViewType.Calander.value,
                {
                    Timber.tag("additionalFieldErrorOnValue").d(addField?.regex.toString())
                    addNewReceiverVM.additionalFieldsValues[index] = it
                    // The error flag is set when the whole value fails the regex, because matches
                    // needs a full match; with regex [0-9]{4}, the value 12345 sets it to true and
                    // 1234 sets it to false.
                    if (!addField.regex.isNullOrEmpty()) {
                        addNewReceiverVM.additionalFieldError[index] =
                            (!addField.regex?.toRegex()!!
                                .matches(addNewReceiverVM.additionalFieldsValues[index]))
                    } else {
                        // A null or empty regex accepts any value, so the flag is cleared.
                        addNewReceiverVM.additionalFieldError[index] =
                            false
                    }
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = if (addField.keyboard == KeyboardType.AlphaNumeric.value) {
                        // Only the AlphaNumeric keyboard value gets a text keyboard; any other
                        // value, including null, falls through to the numeric keyboard.
                        androidx.compose.ui.text.input.KeyboardType.Text
                    } else {
                        androidx.compose.ui.text.input.KeyboardType.Number
                    },
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                enable = !(addField.viewType == ViewType.Dropdown.value || addField.viewType == ViewType.Calander.value),
                errorMessage = if (addNewReceiverVM.additionalFields.value[index].description.isNullOrEmpty()) stringResource(
                    R.string.error_message_for_beneficiary_input_fields,
                    30
                ) else addNewReceiverVM.additionalFields.value[index].description,
                errorVisibility = addNewReceiverVM.additionalFieldError[index],
                onItemClick = {
                    addNewReceiverVM.currentSelectedAdditionalFields.value = addField
                    addNewReceiverVM.currentSelectedAdditionalFieldsIndex.value = index
                    when (addField.viewType) {
                        // Input fields are edited in place, so a tap needs no extra action.
                        ViewType.Input.value -> {

                        }

                        ViewType.Dropdown.value -> {
                            // A dropdown with null or empty data shows a toast instead of opening
                            // an empty sheet.
                            if (addField.data.isNullOrEmpty()) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.data_not_exist),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The selected field and index were set just above, so they
                                // already point to this field when the sheet opens.
                                openSheet(AddUpdateReceiverBottomSheetLayout.AdditionalFields)
                            }
                        }

                        ViewType.Calander.value -> {
                            // The date picker is a single dialog shared by every calendar field;
                            // the index stored above records which field opened it.
                            mDatePickerDialog.show()
                        }
                    }
                },
                focusRequester = focusRequester
            )
        }
}
