/*
 * Renders one eKYC detail item as a full-width outlined text field that works in one of two modes.
 * When the item is editable, the field always shows the item's text and passes each edit to the
 * item's onValueChanged, so the text changes only once the caller updates the item. When the item
 * is a dropdown, the field is disabled and read-only and shows an arrow. A tap on the wrapping Box
 * then hands the item's list and label to bottomSheetState.
 */
package com.sollalix.ekyc.verification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.dto.EkycDetailsDataItem
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.CustomString

/**
 * bottomSheetState defaults to null, and in that case tapping a dropdown item does nothing.
 */
@Composable
fun EmployeeDetailsOutlinedView(
    ekycDetailsDataItem: EkycDetailsDataItem,
    bottomSheetState: ((List<BottomSheetItemInterface<CustomString>>, Int) -> Unit)? = null,
) {
    // The focus manager is read here, in composable scope, so that the keyboard's onDone lambda
    // below can clear focus from the field.
    val focusManager = LocalFocusManager.current
    // In dropdown mode the text field is disabled, so the click is handled by this wrapping Box
    // and not by the field.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Only dropdown items react to taps; a tap on an editable item falls through with
                // no effect.
                if (ekycDetailsDataItem.isDropDown) {
                    // A null dropDownList is sent as an empty list, so the callback never receives
                    // null. The label is the same string resource id that the field shows as its
                    // label.
                    bottomSheetState?.invoke(
                        ekycDetailsDataItem.dropDownList ?: emptyList(),
                        ekycDetailsDataItem.label,
                    )
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // If onValueChanged is null, typed input is dropped and the field keeps showing the old
        // text. Both enabled and readOnly follow isDropDown, so a dropdown item can never be typed
        // into.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = ekycDetailsDataItem.text,

            // NOTE: Decides on what to change the value(text) of the UI based on user input
            onValueChange = {
                ekycDetailsDataItem.onValueChanged?.invoke(it)
            },
            enabled = !ekycDetailsDataItem.isDropDown,
            readOnly = ekycDetailsDataItem.isDropDown,
            textStyle = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.secondary,
            ),
            label = {
                Text(
                    text = stringResource(ekycDetailsDataItem.label),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption,
                )
            },
            placeholder = {
                Text(
                    stringResource(ekycDetailsDataItem.label),
                    color = MaterialTheme.colors.onBackground.copy(alpha = .5f),
                    style = MaterialTheme.typography.caption,
                )
            },
            trailingIcon = {
                AnimatedVisibility(
                    visible = ekycDetailsDataItem.isDropDown,
                ) {
                    // The arrow animates in and out whenever isDropDown changes between
                    // recompositions.
                    Icon(
                        imageVector = Icons.Outlined.ArrowDropDown,
                        contentDescription = "arrow",
                        tint = MaterialTheme.colors.secondary,
                    )
                }
            },
            // NOTE: changes the theme of error if value is incorrect
            isError = false,
            keyboardOptions =
                // NOTE: Types of Keyboard the app should show,
                // Ex - mobile numpad, default keyboard or email keyboard(which have - _ . etc)
                KeyboardOptions(
                    keyboardType = ekycDetailsDataItem.keyboardType,
                ),
            keyboardActions =
                // NOTE: clears the focus when the done action is triggered
                KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.secondary,
                unfocusedBorderColor = MaterialTheme.colors.secondary,
                disabledBorderColor = MaterialTheme.colors.secondary,
            ),
        )
    }
}
