/*
 * Renders the account's cards section: a heading, then a digital card row and a physical card row,
 * both built from the view model's card state. The physical row's label and number switch on
 * vm.hasPhysicalCard. That row also gets an ApplyPhysicalCardClick, which forwards to
 * onApplyPhysicalCard only while no physical card exists.
 */
package com.sollalix.accountOpening.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.sollalix.accountOpening.R
import com.sollalix.accountOpening.data.AccountCardDetails
import com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM
import com.sollalix.commonui.theme.StcTheme

/**
 * Declared as an extension on AnimatedVisibilityScope, so it can only be called inside one, though
 * the body uses no member of that scope.
 */
@Composable
fun AnimatedVisibilityScope.AccountDetailsCardsContent(
    vm: AccountDetailsScreenVM,
    onApplyPhysicalCard: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.cards),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = StcTheme.dimens.grid_1_5),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
        // The digital card row always shows vm.digitalCardPan and is given no click object.
        CardDetails(
            cardDetails = AccountCardDetails(
                cardIcon = com.sollalix.commonui.R.drawable.selected_digital_card,
                cardNameString = com.sollalix.commonui.R.string.digital_card,
                cardNumber = vm.digitalCardPan,
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
        // With no physical card, cardNumber is null and the label becomes the apply prompt. With
        // one, the physical PAN is shown, and the click object passed first does nothing when
        // invoked.
        CardDetails(
            ApplyPhysicalCardClick(vm, onApplyPhysicalCard),
            cardDetails = AccountCardDetails(
                cardIcon = com.sollalix.commonui.R.drawable.selected_physical_card,
                cardNameString = if (vm.hasPhysicalCard) com.sollalix.commonui.R.string.physical_card else R.string.apply_for_physical_card,
                cardNumber = if (vm.hasPhysicalCard) vm.physicalCardPan else null,
            ),
        )
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
    }
}
