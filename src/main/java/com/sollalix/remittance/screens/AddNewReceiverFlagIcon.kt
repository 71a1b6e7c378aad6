/*
 * Composable that draws the flag of the view model's currently selected country at 28 dp high,
 * passing a null icon when no country is selected.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.remittance.viewModels.AddNewReceiverVM

class AddNewReceiverFlagIcon(
    private val addNewReceiverVM: AddNewReceiverVM,
) {
    @Composable
    operator fun invoke() {
        LoadFlagImage(            itemIcon = addNewReceiverVM.currentSelectedCountry.value?.itemIcon,
            height = 28.dp,
        )
    }
}
