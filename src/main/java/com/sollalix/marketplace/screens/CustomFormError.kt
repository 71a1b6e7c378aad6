package com.sollalix.marketplace.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.theme.StcTheme

/** The error line under a form field of the Mapfre sheet, in the theme's error colour. */
@Composable
fun CustomFormError(modifier: Modifier = Modifier, errorText: String, textAlignment: TextAlign = TextAlign.Start) {
    Text(
        text = errorText,
        modifier = modifier.padding(top = StcTheme.dimens.grid_1),
        textAlign = textAlignment,
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error),
    )
}
