package com.sollalix.marketplace.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable

/** The radio button of a denomination row: filled in the secondary colour while selected. */
@Composable
fun CustomRadioButton(isSelected: Boolean, onClick: () -> Unit) {
    RadioButton(
        selected = isSelected,
        onClick = onClick,
        colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.secondary),
    )
}
