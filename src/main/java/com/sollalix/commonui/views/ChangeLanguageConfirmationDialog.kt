/*
 * Shows a yes/no warning dialog for changing the language whenever the shared boolean state is
 * true. Either button sets that state to false, so the dialog leaves the composition on the next
 * recomposition, and only the positive button then calls onContinue.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

@Composable
fun ChangeLanguageConfirmationDialog(
    shouldShowDialog: MutableState<Boolean>,
    onContinue: () -> Unit,
) {
    val openDialog = shouldShowDialog.value
    if (openDialog) {
        // The content slot is empty, so the title and the two buttons alone carry the question.
        CustomDescDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(id = R.string.change_language),
            positiveButtonText = stringResource(id = R.string.yes),
            positiveButtonClick = {
                shouldShowDialog.value = false
                onContinue()
            },
            content = {},
            secondaryButtonText = stringResource(id = R.string.no),
            secondaryButtonClick = {
                shouldShowDialog.value = false
            },
        )
    }
}
