/*
 * Describes one labelled input field: its text, whether it uses a drop-down list of CustomString
 * items, an optional change callback and a keyboard type defaulting to Text.
 */
package com.sollalix.commonui.dto

import androidx.compose.ui.text.input.KeyboardType
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.CustomString

data class EkycDetailsDataItem(
    val label: Int,
    val text: String,
    val isDropDown: Boolean,
    val dropDownList: List<BottomSheetItemInterface<CustomString>>?,
    val onValueChanged: ((String) -> Unit)? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
)
