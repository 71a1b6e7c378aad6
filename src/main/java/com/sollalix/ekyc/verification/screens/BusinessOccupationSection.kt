/*
 * Shows the business occupation field on the eKYC details screen as a dropdown. The selected text
 * and the option list both come from the shared view model. The option list is built from the
 * employment details response, and the row callback is passed on unchanged. A small spacer follows
 * the field.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.dto.EkycDetailsDataItem
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.CustomString
import com.sollalix.dto.getCustomStringList
import com.sollalix.ekyc.verification.EmployeeDetailsOutlinedView
import com.sollalix.ekyc.verification.R
import com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM

internal class BusinessOccupationSection(
    private val ekycDetailsScreenVM: EkycDetailsScreenVM,
    private val dropdownCallback: (List<BottomSheetItemInterface<CustomString>>, Int) -> Unit,
) {
    /**
     * An extension on AnimatedVisibilityScope, so it can only be called inside an
     * AnimatedVisibility content block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        EmployeeDetailsOutlinedView(
            ekycDetailsDataItem =
                EkycDetailsDataItem(
                    label = R.string.business_occupation,
                    text = ekycDetailsScreenVM.businessOccupation?.value ?: "",
                    isDropDown = true,
                    dropDownList =
                        ekycDetailsScreenVM.ekycEmploymentDetailsResponse.value?.businessOccupation?.let {
                            // dropDownList stays null until the response arrives or while it lacks
                            // businessOccupation, just as the text falls back to empty.
                            it.getCustomStringList()
                        },
                ),
            bottomSheetState = dropdownCallback,
        )

        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    }
}
