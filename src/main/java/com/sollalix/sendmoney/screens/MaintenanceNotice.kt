/*
 * Draws a maintenance notice for the send-money screen inside an animated visibility scope. The
 * message comes from a string resource filled with start and end dates taken from the view model's
 * service response. The text sits on a tinted, rounded background and is followed by a fixed gap.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.SendMoneyVM

internal class MaintenanceNotice(
    private val sendMoneyVM: SendMoneyVM,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The column fills the width and stacks from the top-start, while the text centres itself
        // horizontally through its own align modifier.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If the response or its maintenance entry is null, orEmpty passes empty strings, so
            // the two-argument resource is still formatted. Background comes before padding, so
            // the error tint at 10% alpha also covers the padded area.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colors.error.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
                    )
                    .padding(StcTheme.dimens.grid_2),
                text = stringResource(
                    id = R.string.khcb_maintenance,
                    sendMoneyVM.sendMoneyServiceResponse?.maintenance?.getFormattedStartDate().orEmpty(),
                    sendMoneyVM.sendMoneyServiceResponse?.maintenance?.getFormattedEndDate().orEmpty(),
                ),
                style = MaterialTheme.typography.h4.copy(
                    color = MaterialTheme.colors.error,
                    letterSpacing = 0.15.sp,
                    lineHeight = 15.sp,
                ),
            )

            // Adds a grid_2 gap below the notice so the content after it does not sit against the
            // tinted box.
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
        }
    }
}
