/*
 * Supplies content for an animated-visibility block: a full-width, start-aligned caption in the
 * theme's error colour that shows the view model's phone-or-IBAN error.
 */
package com.sollalix.sendmoney.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.sendmoney.viewmodels.SendMoneyVM
import kotlin.Unit

/**
 * The Context resolves the view model's error text on each composition, so the caption shows
 * whatever error is current at that moment; the top padding is one theme grid step.
 */
internal fun SendMoneyErrorTextLambda(
    sendMoneyVM: SendMoneyVM,
    context: Context,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        modifier =
            Modifier
                .padding(top = StcTheme.dimens.grid_1)
                .fillMaxWidth(),
        text = sendMoneyVM.getPhoneOrIbanError().asString(context),
        style =
            MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.error,
            ),
        textAlign = TextAlign.Start,
    )
}
