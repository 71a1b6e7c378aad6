package com.sollalix.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Content of the secondary text button: the label in the button style, tinted with the primary color.
private fun secondaryButtonLabel(
    secondaryButtonText: String
): @Composable RowScope.() -> Unit = {
    Text(
        text = secondaryButtonText,
        style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primary)
    )
}
