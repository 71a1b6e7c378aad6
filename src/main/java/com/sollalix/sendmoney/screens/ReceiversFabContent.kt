/*
 * Draws the receivers screen's add button in the theme's secondary colors. Tapping it resets the
 * sheet data and opens the AddReceiver bottom sheet through ResetAndOpenAddReceiver.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

@Composable
internal fun ReceiversFabContent(
    receiversVM: ReceiversScreenVM,
    openSheet: (bottomSheetLayout: ReceiversBottomSheetLayout) -> Unit
) {
    // A new click handler is built on each recomposition. It holds only the view model and
    // openSheet.
    FloatingActionButton(
        onClick = ResetAndOpenAddReceiver(receiversVM = receiversVM, openSheet = openSheet),
        backgroundColor = MaterialTheme.colors.secondary,
        contentColor = MaterialTheme.colors.onSecondary
    ) {
        Icon(Icons.Filled.Add, "")
    }
}
