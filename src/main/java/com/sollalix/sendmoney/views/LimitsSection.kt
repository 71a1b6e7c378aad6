/*
 * Renders a scrollable list of limits for one send-money type. A string array is chosen by type,
 * and each entry with a positional format specifier is filled with amounts from the optional
 * SendMoneyService plus a fixed "2500.000". Every resulting line is shown as a bullet under an
 * uppercased limits title.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BulletPointText
import com.sollalix.dto.response.SendMoneyService
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.common.SendMoneyConstants
import com.sollalix.util.getFormattedPrice

import java.util.Locale

@Composable
fun LimitsSection(
    sendMoneyType: SendMoneyType,
    sendMoneyService: SendMoneyService?
) {
    // Each of the three types selects its own string array. These are the P2P, FawriPlus and Fawri
    // limit texts.
    val limits = when (sendMoneyType) {
        SendMoneyType.P2P -> {
            stringArrayResource(id = R.array.stc_pay_limits)
        }

        SendMoneyType.FawriPlus -> {
            stringArrayResource(id = R.array.fawri_plus_limits)
        }

        SendMoneyType.Fawri -> {
            stringArrayResource(id = R.array.fawri_limits)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(SendMoneyConstants.CONTENT_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(com.sollalix.commonui.R.string.limits).uppercase(Locale.getDefault()),
            style = MaterialTheme.typography.h2
                .copy(color = MaterialTheme.colors.onBackground)
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        limits.forEach { item ->
            val text = if (item.contains("\$s"))
                when (sendMoneyType) {
                    // String.format ignores surplus arguments but throws if an entry references
                    // more positions than are passed. For P2P, the usable positions are 1 for
                    // maximumAmount and 2 for "2500.000". When sendMoneyService is null,
                    // getFormattedPrice receives null.
                    SendMoneyType.P2P -> String.format(
                        item,
                        getFormattedPrice(sendMoneyService?.maximumAmount),
                        "2500.000"
                    )

                    // dailyLimit is passed twice, so FawriPlus entries can use it at positions 1
                    // and 2, with "2500.000" at position 3.
                    SendMoneyType.FawriPlus -> String.format(
                        item,
                        getFormattedPrice(sendMoneyService?.dailyLimit),
                        getFormattedPrice(sendMoneyService?.dailyLimit),
                        "2500.000"
                    )

                    // Fawri mirrors P2P but uses dailyLimit instead of maximumAmount at position
                    // 1.
                    SendMoneyType.Fawri -> String.format(
                        item,
                        getFormattedPrice(sendMoneyService?.dailyLimit),
                        "2500.000"
                    )
                }
            else item
            BulletPointText(
                text = text,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W400)
            )
        }
    }
}
