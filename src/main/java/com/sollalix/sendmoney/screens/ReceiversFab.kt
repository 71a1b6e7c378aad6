/*
 * Shows the add button for the receivers screen. A tap calls resetSheetData on the view model
 * before asking the caller to open the AddReceiver layout, so the reset runs before the sheet
 * appears.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

class ReceiversFab(
    private val receiversVM: ReceiversScreenVM,
    private val openSheet: (ReceiversListingBottomSheetLayout)->Unit
) {
    @Composable
    fun Content() {
        // Colours come from the current MaterialTheme's secondary pair, so they follow theme
        // changes.
        FloatingActionButton(
            onClick = {
                receiversVM.resetSheetData()
                openSheet(ReceiversListingBottomSheetLayout.AddReceiver)
            },
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = MaterialTheme.colors.onSecondary
        ) {
            Icon(Icons.Filled.Add, "")
        }
    }
}
