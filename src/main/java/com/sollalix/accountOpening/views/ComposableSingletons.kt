/*
 * Stores two composable lambdas as top-level values. One draws an uppercased, centered skip label
 * that fills its row. The other shows CardRequestDialogBox with a flag it keeps itself.
 */
package com.sollalix.accountOpening.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.accountOpening.R

/**
 * The RowScope receiver lets this be passed as row content. fillMaxWidth with TextAlign.Center
 * centers the text across the whole row.
 */
val skipButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.txt_skip).uppercase(),
        Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.secondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.button
    )
}

/**
 * The flag starts true and is remembered per composition, so each place this lambda runs keeps its
 * own copy. An empty lambda fills the second parameter.
 */
val cardRequestDialog: @Composable () -> Unit = {
    val state = remember { mutableStateOf(true) }
    CardRequestDialogBox(state, {})
}
