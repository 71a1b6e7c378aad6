/*
 * Builds a receiver-details form for a remittance in Jetpack Compose: a balance strip at the top,
 * a scrolling area with date of birth, nationality, father name and relationship fields, and a
 * fixed bottom area with the continue button and a cancel link. Each field reads its text from the
 * RemittanceAdditionalReceiverDetailsVM and passes edits and taps to handler objects built from
 * that object or from the constructor callbacks. The three fields with isTrillingIcon set get an
 * onItemClick that wraps the DatePickerDialog or openSheet. The father name field instead gets
 * keyboard options and NoOpAction. Continue is enabled only while all four values are filled and
 * no father name error is flagged, and its handler combines onContinueClick with
 * currentSelectedItem.
 */
package com.sollalix.remittance.screens

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.BalanceLayoutModifier
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.remittance.R
import com.sollalix.remittance.dto.Country
import com.sollalix.remittance.viewModels.RemittanceAdditionalReceiverDetailsVM
import com.sollalix.remittance.views.InputFieldCustom
import com.sollalix.util.removeWhitespaces

/**
 * Every collaborator arrives through the constructor, so the class keeps no state of its own. The
 * same focusRequester is handed to every field. currentSelectedItem is a MutableState owned by the
 * caller, and this class only forwards it to the continue handler.
 */
@Suppress("LongParameterList")
internal class RemittanceAdditionalReceiverDetailsContent(
    private val vm: RemittanceAdditionalReceiverDetailsVM,
    private val focusRequester: FocusRequester,
    private val openSheet: (AdditionalDetailsBottomSheetLayout) -> Unit,
    private val datePickerDialog: DatePickerDialog,
    private val focusManager: FocusManager,
    private val backIconClick: () -> Unit,
    private val onContinueClick: (dob: String, father: String, relationship: String, receiverId: String) -> Unit,
    private val currentSelectedItem: MutableState<BottomSheetItemInterface<Country>?>
) {
    /**
     * Declared as operator invoke, so a held instance can be called like a function, as
     * content(paddingValues), from inside a composition.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.fillMaxWidth().background(color = MaterialTheme.colors.background)) {
            // Balance Layout
            Column(modifier = Modifier.BalanceLayoutModifier()) {
                AvailableBalanceLayoutBelowTabs()
            }
            // weight(1f) gives this column whatever height remains after the balance strip and the
            // button column are measured. verticalScroll lets the fields scroll within that space,
            // so the continue and cancel controls stay at the bottom even when the fields
            // overflow.
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.background)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = StcTheme.dimens.grid_2)
                    .fillMaxSize()
            ) {
                // Header layout
                Row(
                    modifier = Modifier
                        .padding(StcTheme.dimens.grid_3)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The header title is centred in its row and limited to one line, so a long
                    // translated string is cut off rather than wrapped.
                    Text(
                        text = stringResource(R.string.enter_receiver_details),
                        modifier = Modifier
                            .align(alignment = (Alignment.CenterVertically)),
                        color = MaterialTheme.colors.homeScreenLabels,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h2.copy(
                            lineHeight = 26.sp,
                            letterSpacing = 0.36.sp
                        ),
                        maxLines = 1
                    )
                }
                Text(
                    text = stringResource(R.string.enter_receiver_details),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = StcTheme.dimens.grid_3,
                            vertical = StcTheme.dimens.grid_1_5
                        ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3.copy(
                        lineHeight = 26.sp,
                        letterSpacing = 0.36.sp
                    )
                )
                // Shows vm.dateOfBirth rather than any local state, so the text changes only when
                // SetDateOfBirth or another writer updates that property. Taps go to
                // OpenDatePicker, which wraps the DatePickerDialog passed into the constructor.
                InputFieldCustom(
                    text = vm.dateOfBirth,
                    placeholder = stringResource(R.string.select_date_of_birth),
                    isTrillingIcon = true,
                    onValueChange = SetDateOfBirth(vm),
                    onItemClick = OpenDatePicker(datePickerDialog),
                    focusRequester = focusRequester,
                )
                // Nationality is read through .value, unlike the other three fields, because the
                // vm exposes it as a state holder rather than a plain string. Its tap handler goes
                // through openSheet.
                InputFieldCustom(
                    text = vm.nationality.value,
                    placeholder = stringResource(R.string.select_nationality),
                    isTrillingIcon = true,
                    onValueChange = SetNationality(vm),
                    onItemClick = OpenNationalitySheet(openSheet),
                    focusRequester = focusRequester,
                )
                // This is the only field that configures the keyboard: capital letters, plain
                // text, and a Next action that moves focus down through focusManager. Visibility
                // of its error message follows vm.fatherNameError, the same flag that blocks the
                // continue button.
                InputFieldCustom(
                    text = vm.fatherName,
                    placeholder = stringResource(R.string.enter_father_name),
                    isTrillingIcon = false,
                    onValueChange = SetFatherName(vm = vm),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    errorMessage = stringResource(R.string.error_message_for_beneficiary_input_fields,
                        45),
                    errorVisibility = vm.fatherNameError,
                    onItemClick = NoOpAction,
                    focusRequester = focusRequester,
                )
                // Relationship uses the same openSheet callback as nationality, with each field
                // wrapping it in its own handler object.
                InputFieldCustom(
                    text = vm.relationship,
                    placeholder = stringResource(R.string.select_relationship),
                    isTrillingIcon = true,
                    onValueChange = SetRelationship(vm),
                    onItemClick = OpenRelationshipSheet(openSheet),
                    focusRequester = focusRequester,
                )
            }
            // Button Layout
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = StcTheme.dimens.grid_2,
                        vertical = StcTheme.dimens.grid_2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The enabled check is evaluated again on every recomposition. For example, with a
                // date, a nationality and a relationship set, the button stays disabled if
                // removeWhitespaces(vm.fatherName) comes back empty. It also stays disabled
                // whenever vm.fatherNameError is true, whatever the father name text is. The label
                // is the shared continue string, upper-cased at runtime.
                FullWidthButton(
                    text = stringResource(com.sollalix.commonui.R.string._continue)
                        .uppercase(),
                    onClick = ContinueWithDetails(onContinueClick, vm, currentSelectedItem),
                    isEnabled = vm.dateOfBirth.isNotEmpty() &&
                            removeWhitespaces(vm.fatherName).isNotEmpty() &&
                            !vm.fatherNameError &&
                            vm.relationship.isNotEmpty() &&
                            vm.nationality.value.isNotEmpty()
                )
                // Cancel invokes backIconClick directly, so it leads wherever the caller's back
                // callback leads, with no check of the entered values.
                Text(
                    text = stringResource(com.sollalix.util.R.string.cancel),
                    modifier = Modifier
                        .padding(top = StcTheme.dimens.grid_3)
                        .clickable { backIconClick.invoke() },
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.secondary,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.35.sp
                    )
                )
            }
        }
    }
}
