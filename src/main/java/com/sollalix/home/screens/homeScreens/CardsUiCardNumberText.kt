/*
 * Composable that shows the card's PAN as responsive text. The PAN is masked while the shared
 * buttonState is 0 and formatted in full for any other value, so the state that CardsUiCardClick
 * changes decides which form the user sees.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.util.formatCardNumber
import com.sollalix.util.getCardNumberMask

internal class CardsUiCardNumberText(
    private val loadingModifier: State<Boolean>,
    private val quickActionsVM: QuickActionsVM,
    private val card: CardResponseBody.Card?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ResponsiveText(
            modifier = Modifier.showPlaceHolder(loadingModifier.value),
            text = if (quickActionsVM.buttonState == 0) {
                getCardNumberMask(card?.cardPan)
            } else {
                formatCardNumber(card?.cardPan)
            },
            style = MaterialTheme.typography.h4.copy(
                fontWeight = FontWeight.W500,
                letterSpacing = 1.5.sp
            ),
            color = MaterialTheme.colors.onBackground
        )
    }
}
