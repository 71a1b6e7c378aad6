package com.sollalix.cards.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.cards.R
import com.sollalix.cards.data.FeatureListData
import com.sollalix.cards.viewmodels.CardsTabVM
import com.sollalix.cards.viewmodels.FeatureItem
import com.sollalix.cards.viewmodels.FeaturesVM
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.CustomImageDialogBox
import com.sollalix.util.selected_card_Type

import timber.log.Timber

// A single feature row; for the freeze feature it also drives the freeze and
// reactivate confirmation dialogs.
@Composable
private fun FeatureCard(
    data: FeatureListData,
    onFeatureItemClick: (FeatureListData) -> Unit,
    isChecked: MutableState<Boolean>,
    featureVM: FeaturesVM,
    onSuccessfulFreezeUnfreezeCard: () -> Unit,
    cardsTabVM: CardsTabVM,
) {
    // Toggling the switch on raises this prompt. Confirm sends "S" and marks the selected card's
    // freeze flag on. Cancel sets that flag back off and clears both freeze flags, so neither this
    // nor the success dialog stays open. A selected_card_Type of 1 picks the digital card; any
    // other value is treated as physical.
    if (featureVM.isFreezeAccountEnabled()) {
        CustomImageDialogBox(
            dialogType = CustomDialogTypes.WARNING_DIALOG,
            image = if (selected_card_Type == 1) R.drawable.freeze_digital else R.drawable.freeze_physical,
            title = stringResource(R.string.freeze_card),
            description = stringResource(R.string.freeze_Card_dialog_desc),
            buttonText = stringResource(com.sollalix.commonui.R.string.ok),
            onConfirm = {
                featureVM.freezeUnFreezeCard("S")
                featureVM.setFreezeAccountEnabled(false)
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked().value = true
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked().value = true
                }
            },
            negativeButtonText = stringResource(R.string.cancel),
            onDismiss = {
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked().value = false
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked().value = false
                }
                featureVM.setFreezeAccountEnabled(false)
                featureVM.setConfirmedFreezeAccount(false)
            },
        )
    }

    // Success dialog after a freeze. Both flags are cleared before logging and the callback, so
    // the dialog cannot reappear on the next recomposition.
    if (featureVM.isConfirmedFreezeAccount()) {
        CustomImageDialogBox(
            dialogType = CustomDialogTypes.SUCCESS_DIALOG,
            image = if (selected_card_Type == 1) R.drawable.freeze_digital else R.drawable.freeze_physical,
            title = stringResource(R.string.card_freeze),
            description = stringResource(R.string.card_freeze_desc),
            buttonText = stringResource(com.sollalix.commonui.R.string.ok),
            onConfirm = {
                featureVM.setConfirmedFreezeAccount(false)
                featureVM.setFreezeAccountEnabled(false)
                featureVM.logFreezeCardSuccessEventsAndUserProperties()
                onSuccessfulFreezeUnfreezeCard()
            },
        )
    }

    // Toggling the switch off raises this prompt. Confirm sends "A" and marks the card's freeze
    // flag off. Cancel restores the flag to on, since the card stays frozen, and clears both
    // reactivation flags.
    if (featureVM.isFreezeAccountReactivated()) {
        CustomImageDialogBox(
            dialogType = CustomDialogTypes.INFORMATION,
            image = if (selected_card_Type == 1) R.drawable.freeze_digital else R.drawable.freeze_physical,
            title = stringResource(R.string.reactivate_card_info),
            description = stringResource(R.string.reactivate_card_info_desc),
            buttonText = stringResource(R.string.reactivate_card_info),
            onConfirm = {
                featureVM.freezeUnFreezeCard("A")
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked().value = false
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked().value = false
                }
                featureVM.setFreezeAccountReactivated(false)
            },
            negativeButtonText = stringResource(R.string.cancel),
            onDismiss = {
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked().value = true
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked().value = true
                }
                featureVM.setFreezeAccountReactivated(false)
                featureVM.setReactivateFreezeAccount(false)
            },
        )
    }

    // The success callback runs before the flags are cleared here, the reverse of the freeze
    // success order above.
    if (featureVM.isReactivateFreezeAccount()) {
        CustomImageDialogBox(
            dialogType = CustomDialogTypes.SUCCESS_DIALOG,
            image = if (selected_card_Type == 1) com.sollalix.commonui.R.drawable.digital_card_vertical else com.sollalix.commonui.R.drawable.physical_card_vertical,
            title = stringResource(R.string.reactivate_card),
            description = stringResource(R.string.reactivate_card_desc),
            buttonText = stringResource(com.sollalix.commonui.R.string.ok),
            onConfirm = {
                onSuccessfulFreezeUnfreezeCard()
                featureVM.setReactivateFreezeAccount(false)
                featureVM.setFreezeAccountReactivated(false)
                featureVM.logReactivateCardSuccessEventsAndUserProperties()
            },
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With indication set to null, tapping the row shows no ripple. The whole row forwards its
        // item to onFeatureItemClick, including the freeze row.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        onFeatureItemClick(data)
                    },
                )
                .fillMaxWidth()
                .padding(
                    start = StcTheme.dimens.grid_1,
                    top = StcTheme.dimens.grid_1,
                    end = StcTheme.dimens.grid_3,
                    bottom = StcTheme.dimens.grid_1,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only rows whose item is FreezeUnfreezeCard get a switch.
            Icon(
                painter = painterResource(id = data.featureImage),
                contentDescription = data.featureImage.toString(),
                modifier = Modifier
                    .size(33.dp),
                tint = (MaterialTheme.colors.secondary),
            )
            // The weight makes the label take all space left between the icon and the trailing
            // control, so the control stays pinned to the end.
            Text(
                text = stringResource(data.featureNameString),
                modifier = Modifier
                    .padding(start = StcTheme.dimens.grid_1_5)
                    .weight(1f),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h3,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Start,
                lineHeight = 26.sp,
            )
            if (data.featureItem == FeatureItem.FreezeUnfreezeCard) {
                // The switch value is set before the user answers the prompt. Cancelling then
                // relies on the dialog resetting the card's freeze flag.
                Switch(
                    checked = isChecked.value,
                    onCheckedChange = { checkedState ->
                        isChecked.value = checkedState
                        if (checkedState) {
                            // On turns on the freeze prompt.
                            featureVM.setFreezeAccountEnabled(true)
                        } else {
                            // Off turns on the reactivation prompt.
                            featureVM.setFreezeAccountReactivated(true)
                        }
                        Timber.v("switch toggle value is : $checkedState")
                    },
                    modifier = Modifier
                        .size(15.dp),
                )
            } else {
                // Non-switch rows show a faded arrow at 30 percent alpha.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_next),
                    contentDescription = R.drawable.ic_arrow_next.toString(),
                    modifier = Modifier
                        .size(15.dp),
                    tint = (MaterialTheme.colors.onBackground).copy(alpha = 0.3f),
                )
            }
        }
    }
}
