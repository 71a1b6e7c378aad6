/*
 * Builds the scrollable form where the user confirms employment details. It shows a heading, four
 * dropdown fields, one of two occupation sections, a numeric net worth field and a next button.
 * Each field's current text and option list are read from the view model on each composition.
 * Dropdown fields pass their options and a type Int to dropdownCallback, so the owner decides how
 * to show the picker. Typing and saving go through small action objects built on the same view
 * model.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.sollalix.commonui.dto.EkycDetailsDataItem
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.CustomString
import com.sollalix.dto.getCustomStringList
import com.sollalix.ekyc.verification.EmployeeDetailsOutlinedView
import com.sollalix.ekyc.verification.R
import com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM

/**
 * scrollState is owned by the caller, so the scroll position survives recreation of this object.
 * dropdownCallback is shared by every dropdown here and by both occupation sections.
 */
internal class EkycDetailsInputContent(
    private val scrollState: ScrollState,
    private val vm: EkycDetailsScreenVM,
    private val dropdownCallback: (
        options: List<BottomSheetItemInterface<CustomString>>,
        ekycDetailsType: Int
    ) -> Unit
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called inside a Column, for example
     * with(content) { invoke() }, the same way the occupation sections are invoked below.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Navigation bar and keyboard padding keep the scrollable form above the system bar and
        // the on-screen keyboard.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .imePadding()
        ) {
            // The bottom padding of twice grid_6 adds space below the next button, so it can
            // scroll clear of the screen edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(
                        top = StcTheme.dimens.grid_1_5,
                        bottom = (StcTheme.dimens.grid_6 * 2)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CreateHeadingView(
                    text = stringResource(id = R.string.confirm_details)
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1_5))
                // An empty string is shown until a status is chosen. dropDownList stays null while
                // the employment details response is absent or lacks this list.
                EmployeeDetailsOutlinedView(
                    ekycDetailsDataItem = EkycDetailsDataItem(
                        label = R.string.employment_status,
                        text = vm.employmentStatus?.value ?: "",
                        isDropDown = true,
                        dropDownList = vm.ekycEmploymentDetailsResponse.value?.employmentStatus?.let {
                            // Converts the response's raw option list into the CustomString items
                            // the bottom sheet expects; the three dropdowns below do the same.
                            it.getCustomStringList()
                        }
                    ), bottomSheetState = dropdownCallback
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                EmployeeDetailsOutlinedView(
                    ekycDetailsDataItem = EkycDetailsDataItem(
                        label = R.string.salary_range,
                        text = vm.salaryRange?.value ?: "",
                        isDropDown = true,
                        dropDownList = vm.ekycEmploymentDetailsResponse.value?.salaryRange?.let {
                            it.getCustomStringList()
                        }
                    ), bottomSheetState = dropdownCallback
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                EmployeeDetailsOutlinedView(
                    EkycDetailsDataItem(
                        label = R.string.wealth_source,
                        text = vm.wealthSource?.value ?: "",
                        isDropDown = true,
                        dropDownList = vm.ekycEmploymentDetailsResponse.value?.wealthSource?.let {
                            it.getCustomStringList()
                        }
                    ), bottomSheetState = dropdownCallback
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                EmployeeDetailsOutlinedView(
                    EkycDetailsDataItem(
                        label = R.string.source_of_fund,
                        text = vm.sourceOfFunds?.value ?: "",
                        isDropDown = true,
                        dropDownList = vm.ekycEmploymentDetailsResponse.value?.sourceOfFund?.let {
                            it.getCustomStringList()
                        }
                    ), bottomSheetState = dropdownCallback
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // The two visibility conditions are mutually exclusive, and both need a non-empty
                // source of funds. With no source chosen, both are hidden. With a source set and
                // isSourceOfFundSalary() true, only the salary section shows.
                AnimatedVisibility(
                    visible = !vm.sourceOfFunds?.value.isNullOrEmpty() && vm.isSourceOfFundSalary(),
                    content = { with(SalaryOccupationSection(vm, dropdownCallback)) { invoke() } }
                )
                // Shown for any chosen source of funds that is not salary, so every non-salary
                // choice reaches the business section.
                AnimatedVisibility(
                    visible = !vm.sourceOfFunds?.value.isNullOrEmpty() && !vm.isSourceOfFundSalary(),
                    content = { with(BusinessOccupationSection(vm, dropdownCallback)) { invoke() } }
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // A free text field rather than a dropdown, so no callback is passed. Edits go
                // through NetWorthInputAction, and NumberPassword asks the keyboard for a numeric
                // keypad.
                EmployeeDetailsOutlinedView(
                    EkycDetailsDataItem(
                        label = R.string.net_worth,
                        text = vm.netWorth,
                        isDropDown = false,
                        dropDownList = null,
                        onValueChanged = NetWorthInputAction(vm),
                        keyboardType = KeyboardType.NumberPassword
                    )
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_2))
                // The label comes from the shared common UI resources and is uppercased at display
                // time. The button stays disabled until vm.isButtonEnabled is true, and a click
                // runs SaveAdditionalDetailsAction on the same view model.
                FullWidthButton(
                    text = stringResource(com.sollalix.commonui.R.string.next).uppercase(),
                    onClick = SaveAdditionalDetailsAction(vm),
                    isEnabled = vm.isButtonEnabled
                )
            }
        }
    }
}
