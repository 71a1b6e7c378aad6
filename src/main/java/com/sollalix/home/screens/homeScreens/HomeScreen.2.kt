package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.views.AutoResizeText
import com.sollalix.commonui.views.FontSizeRange
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.home.views.CustomEstimatedEarningDialogBox
import com.sollalix.util.defaultAmount

// Row with the anticipated earnings; tapping it opens the estimated earnings dialog.
@Composable
fun EarningRow(
    earningLoader: State<Boolean> = mutableStateOf(false),
    earningValue: String,
    onAddMoneyClick: () -> Unit = {},
) {
    // Remembered so a click that opens the dialog is not lost on recomposition.
    val showDialog = remember { mutableStateOf(false) }
    // Keyed on the remembered state so the same lambda instance is reused across recompositions
    // instead of a new one being passed to clickable each time.
    val onClick: () -> Unit = remember(showDialog) {
        {
            showDialog.value = true
        }
    }
    Row(
        modifier = Modifier.clickable(
            onClick = onClick,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description reads the shared profit sharing response and falls back to defaultAmount
        // while that response is null. The same showDialog state is handed over as dialogStatus.
        CustomEstimatedEarningDialogBox(
            dialogTitle = earningValue,
            dialogDescription = ProfitSharingResponseBody.profitSharingResponseBody?.totalEarningsDisplay()
                ?: defaultAmount,
            dialogStatus = showDialog,
            dialogHeading = stringResource(id = R.string.dialog_earning_anticipated_earnings),
            buttonText = stringResource(id = R.string.add_money),
            onClickOkButton = onAddMoneyClick,
            onClickCancelButton = stringResource(id = R.string.close),
        )

        // Padding applied after size sits inside the 16dp box, so the 2dp end gap leaves the drawn
        // icon about 14dp wide. No content description because the label text next to it carries
        // the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_not_filled),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(start = 0.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                .clipToBounds(),
            tint = MaterialTheme.colors.onPrimary,
        )
        AutoResizeText(
            text = stringResource(id = R.string.dialog_earning_anticipated_earnings) + ":  ",
            fontSizeRange = FontSizeRange(
                min = 8.sp,
                max = 10.sp,
            ),
            style = MaterialTheme.typography.h3
                .copy(
                    color = MaterialTheme.colors.onPrimary,
                    letterSpacing = 0.38.sp,
                ),
        )

        // Only the currency and the amount get the loading placeholder; the label stays visible
        // while earningLoader is true.
        val earningModifier = Modifier.showPlaceHolder(earningLoader.value)
        AutoResizeText(
            text = stringResource(id = R.string.bhd) + "  ",
            modifier = earningModifier,
            fontSizeRange = FontSizeRange(
                min = 8.sp,
                max = 10.sp,
            ),
            style = MaterialTheme.typography.h3
                .copy(
                    color = MaterialTheme.colors.onPrimary,
                    letterSpacing = 0.38.sp,
                ),
        )
        // Together with the two trailing spaces above, this keeps the currency from touching the
        // amount.
        Spacer(modifier = Modifier.width(1.dp))

        AutoResizeText(
            modifier = Modifier.showPlaceHolder(earningLoader.value),
            text = earningValue,
            fontSizeRange = FontSizeRange(
                min = 12.sp,
                max = 14.sp,
            ),
            style = MaterialTheme.typography.h3
                .copy(
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.W700,
                    fontSize = 16.sp,
                    letterSpacing = 0.38.sp,
                ),
        )
    }
}
