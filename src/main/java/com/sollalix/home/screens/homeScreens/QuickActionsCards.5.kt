package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.styles.gradientVertical
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getDocumentBgColor
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM

import timber.log.Timber

/**
 * Writes the offer lookups for one corridor into the view model's state. It returns nothing.
 */
fun checkOfferExist(
    remittanceOffersResponseBody: RemittanceOffersResponseBody?,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    corridor: RemittanceResponseBody.Corridor,
) {
    Timber.tag("corridorId").d(corridor.id.toString())
    val offerObj = remittanceOffersResponseBody?.offers
    val specialRateOfferObject = remittanceOffersResponseBody?.specialRateOffers
    // Special rate offer is looked up for the corridor's first transfer and delivery type
    specialRateOfferObject?.let {
        // Throws if the corridor has no transfer type, or its first one has no delivery type.
        mainContainerHomeScreenVM.specialRateOfferObject.value =
            specialRateOfferObject.getSpecialRateOffer(
                corridor.id,
                corridor.transferType[0].deliveryType[0],
            )
    }

    // If the response or its offers list is null, the rate and fee values from an earlier call are
    // kept.
    offerObj?.let {
        mainContainerHomeScreenVM.rateOfferObject.value = offerObj.getOffer(corridor.id, true)
        mainContainerHomeScreenVM.feeOfferObject.value = offerObj.getOffer(corridor.id, false)
    }
    // This runs even when the response is null. It combines whatever special-rate and rate values
    // the view model holds at this point.
    mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value = corridor.getEitherSpecialRateOfferAndRateOfferObj(
        mainContainerHomeScreenVM.specialRateOfferObject.value,
        mainContainerHomeScreenVM.rateOfferObject.value,
    )
}

@Composable
fun QuickActionCardTitle(
    text: String,
    hasOffers: Boolean? = false,
    offersText: String? = null,
    remittanceLoadingModifier: State<Boolean>,
    onOfferClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(getDocumentBgColor(MaterialTheme.colors))
                .padding(start = StcTheme.dimens.grid_2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes the width the badge leaves, so the badge sits at the row's end.
        Text(
            text = text,
            modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = StcTheme.dimens.grid_1)
                    .then(Modifier.showPlaceHolder(remittanceLoadingModifier.value)),
            style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
            letterSpacing = 0.2.sp,
        )
        // A null hasOffers counts as no offer. The badge also needs non-empty text.
        if (hasOffers == true && !offersText.isNullOrEmpty()) {
            // The shadow and the background use the same shape, so the shadow follows the badge's
            // two rounded corners. Clickable comes after padding, so only the padded inner area
            // takes taps.
            Text(
                text = offersText,
                modifier =
                    Modifier
                        .showPlaceHolder(remittanceLoadingModifier.value)
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(
                                topEnd = StcTheme.dimens.grid_2,
                                bottomStart = StcTheme.dimens.grid_2,
                            ),
                        )
                        .background(
                            gradientVertical(),
                            shape = RoundedCornerShape(
                                topEnd = StcTheme.dimens.grid_2,
                                bottomStart = StcTheme.dimens.grid_2,
                            ),
                        )
                        .padding(StcTheme.dimens.grid_1)
                        .clickable { onOfferClick() },
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.W700),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                letterSpacing = 0.2.sp,
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun DotsIndicatorPreview() {
    StcTheme {

    }
}

@Preview(showBackground = true)
@Composable
fun QuickActionCardTitlePreview() {
    StcTheme {

    }
}
