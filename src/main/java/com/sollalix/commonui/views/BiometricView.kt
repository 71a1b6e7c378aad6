package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.sollalix.commonui.theme.StcTheme

/**
 * A row with [title] and a switch that shows [checkedState]; a flip goes to [onCheckedChange],
 * which decides (e.g. after a biometric prompt) what the stored value becomes.
 */
@Composable
fun BiometricView(
    title: String,
    checkedState: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = StcTheme.dimens.grid_1),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.W500),
        )
        Switch(
            checked = checkedState.value,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.secondary,
                checkedTrackColor = MaterialTheme.colors.secondary,
            ),
        )
    }
}

/** The biometric-login switch of the PIN screens: a flip is stored in [isBiometricChecked]. */
@Composable
fun BiometricLoginView(
    title: String,
    isBiometricChecked: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    BiometricView(
        title = title,
        checkedState = isBiometricChecked,
        onCheckedChange = { isBiometricChecked.value = it },
        modifier = modifier,
    )
}
