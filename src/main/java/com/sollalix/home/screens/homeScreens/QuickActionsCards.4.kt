package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreferencesUtil

import timber.log.Timber

// Remittance quick action card: country selection, current rate and the send-now action.
@Composable
fun RemittanceUi(
    remittanceRateResponse: RemittanceResponseBody?,
    remittanceOffersResponseBody: RemittanceOffersResponseBody?,
    loadingModifier: State<Boolean>,
    showCountryBottomSheet: () -> Unit,
    quickActionsVM: QuickActionsVM,
    moveToRemittance: () -> Unit,
    callRemittanceCountryApiAgainToCheckOffer: () -> Unit,
    onRemittanceSendNowItemClick: (
        balance: Double,
        selectedCorridor: RemittanceResponseBody.Corridor,
        sendAmountFee: Fee?,
        receiverAmountFee: Fee?,
        remittanceOffersResponseBody: RemittanceOffersResponseBody?
    ) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM
) {
    // The content row is a tenth of the screen height, so an 800dp screen gives an 80dp row.
    val deviceHeight = LocalConfiguration.current.screenHeightDp.dp
    val cardContentHeight = deviceHeight * .1f

    // Collected as state so that a change to the selected corridor recomposes the rate, country
    // code and send action.
    val remittanceRate = quickActionsVM.corridor.collectAsState()
    // This runs during composition. The chosen country code is saved and offers are requested
    // again, then the status is reset so the same selection is not handled on the next
    // recomposition.
    when (bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.CountryBottomSheet -> {
            val status =
                bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.CountryBottomSheet
            PreferencesUtil.setStringValue(
                "USER_NATIONALITY_COUNTRY_CODE",
                status.countryCode
            )

            callRemittanceCountryApiAgainToCheckOffer()
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }

        else -> {}
    }
    // This walks the list stored on an earlier pass, because the current response is stored only
    // further down. A response that has just arrived is matched on the following composition.
    quickActionsVM.corridorList.value?.forEach {
        // A saved country code takes precedence over the nationality flag. If several corridors
        // match, each one is assigned in turn and the last one stays selected.
        if (PreferencesUtil.getStringValue("USER_NATIONALITY_COUNTRY_CODE", null) != null) {
            if (it.countryCode == PreferencesUtil.getStringValue("USER_NATIONALITY_COUNTRY_CODE", null)) {
                quickActionsVM.corridor.value = it
                // The flag is set before the call, so only the first match triggers
                // checkOfferExist. No further checks run until the flag goes back to false.
                if (!mainContainerHomeScreenVM.isOfferedCheck.value) {
                    Timber.tag("offerCheck1").d("offerCheck1")
                    mainContainerHomeScreenVM.isOfferedCheck.value = true
                    checkOfferExist(remittanceOffersResponseBody, mainContainerHomeScreenVM, it)
                }
            }
        } else if (it.isUserNationality()) {
            Timber.tag("offerCheck2").d("offerCheck2")
            quickActionsVM.corridor.value = it
            // This seeds the cache only when it is empty. Saving the code here means later passes
            // take the saved-code branch instead.
            if (quickActionsVM.cachedCountryIdsList.isEmpty()) {
                PreferencesUtil.setStringValue("USER_NATIONALITY_COUNTRY_CODE", it.countryCode)
                // The list is replaced before the add, so the cache then holds exactly this
                // corridor's id.
                quickActionsVM.cachedCountryIds.value = ArrayList()
                quickActionsVM.cachedCountryIds.value.add(it.id.toString())
                quickActionsVM.updateCachedCountryIds()
            }
            if (!mainContainerHomeScreenVM.isOfferedCheck.value) {
                mainContainerHomeScreenVM.isOfferedCheck.value = true
                checkOfferExist(remittanceOffersResponseBody, mainContainerHomeScreenVM, it)
            }
        }
    }

    // The new response's corridors are stored here for the next pass of the loop above. A null
    // response clears the list.
    quickActionsVM.corridorList.value = remittanceRateResponse?.corridors

    // This is recomputed on every composition from whether a corridor is selected. It overrides
    // any value the click handlers set before the next recomposition.
    quickActionsVM.hasRate.value = remittanceRate.value != null
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = (HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING).dp),
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.grid_1,
        border = BorderStroke(1.dp, MaterialTheme.colors.borderColor()),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val title = stringResource(R.string.international_transfers)
                // The title shows the offer badge when either a rate offer or a fee offer is
                // present.
                QuickActionCardTitle(
                    title = title,
                    hasOffer = mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null || mainContainerHomeScreenVM.feeOfferObject.value != null,
                    offerText = stringResource(id = com.sollalix.home.R.string.exclusive_offer),
                    isLoading = loadingModifier,
                    onClick = remember(
                        loadingModifier,
                        moveToRemittance
                    ) { { if (!loadingModifier.value) moveToRemittance() } }
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(cardContentHeight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Without a selected corridor, a select-country prompt replaces the rate,
                    // change and send columns.
                    if (quickActionsVM.hasRate.value) {
                        Column(

                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = StcTheme.dimens.grid_3)
                                .weight(1f)

                                .clickable(
                                    onClick = {
                                        if (!loadingModifier.value) {
                                            // The rate view is hidden before the country sheet
                                            // opens. The next recomposition recomputes it from the
                                            // selected corridor.
                                            quickActionsVM.hasRate.value = false
                                            showCountryBottomSheet()
                                        }
                                    }
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Card(
                                modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                backgroundColor = MaterialTheme.colors.background,
                                elevation = StcTheme.dimens.plane_4,
                                content = {
                                    Text(
                                        modifier = Modifier.padding(StcTheme.dimens.grid_1),
                                        text = remittanceRate.value?.countryCode ?: "",
                                        style = MaterialTheme.typography.h5
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            ResponsiveText(
                                modifier = Modifier
                                    .showPlaceHolder(loadingModifier.value),
                                text = stringResource(id = com.sollalix.home.R.string.change),
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.secondary,
                                    fontWeight = FontWeight.Normal
                                ),
                                textAlign = TextAlign.Center
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .align(Alignment.CenterVertically),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The base rate appears only when the corridor has a rate. Its text
                            // comes from the first delivery type of the first transfer type, while
                            // the second currency code comes from the corridor's own rate. If any
                            // link is missing, the text is empty.
                            if (remittanceRate.value?.rate != null) {
                                ResponsiveText(
                                    modifier = Modifier
                                        .showPlaceHolder(loadingModifier.value),
                                    text = (remittanceRate.value?.transferType?.get(0)?.deliveryType?.get(0)?.rate?.getRateString(
                                        currencyCodeFirst = stringResource(R.string.bhd),
                                        currencyCodeSecond = remittanceRate.value?.rate?.currencyCode
                                    )) ?: "",
                                    style = if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null) {
                                        MaterialTheme.typography.caption.copy(
                                            fontWeight = FontWeight.W500,
                                            textDirection = TextDirection.Content
                                        )
                                    } else {
                                        MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W600, textDirection = TextDirection.Content)
                                    },
                                    color = if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null) {
                                        MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
                                    } else {
                                        MaterialTheme.colors.onBackground
                                    },
                                    textAlign = TextAlign.Center,
                                    textDecoration = if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null) {
                                        TextDecoration.LineThrough
                                    } else {
                                        TextDecoration.None
                                    }
                                )
                            }
                            // The offered rate needs both an offer object and a selected corridor.
                            if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null && quickActionsVM.corridor.value != null) {
                                ResponsiveText(

                                    modifier = Modifier
                                        .showPlaceHolder(loadingModifier.value),
                                    text = quickActionsVM.getOfferedRate(mainContainerHomeScreenVM),
                                    style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W600),
                                    color = MaterialTheme.colors.secondary,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        // Tapping anywhere in this column opens remittance. The image inside has
                        // its own click handler, so a tap on the image starts send-now instead.
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = StcTheme.dimens.grid_3)
                                .weight(1f)

                                .clickable(
                                    onClick = remember(
                                        loadingModifier,
                                        moveToRemittance
                                    ) { { if (!loadingModifier.value) moveToRemittance() } }
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_send_money),
                                contentDescription = "Send",
                                modifier = Modifier

                                    .size(30.dp)
                                    .showPlaceHolder(loadingModifier.value)
                                    .clickable(
                                        onClick = {
                                            if (!loadingModifier.value) {
                                                // The corridor is read at click time rather than
                                                // captured at composition. When none is selected,
                                                // the tap does nothing.
                                                val corridor = remittanceRate.value
                                                if (corridor != null) {
                                                    onRemittanceSendNowItemClick(
                                                        corridor.getAvailableBalance(),
                                                        corridor,
                                                        corridor.feeAmount?.sendingAmount?.fee,
                                                        corridor.feeAmount?.receivingAmount?.fee,
                                                        remittanceOffersResponseBody
                                                    )

                                                    // The offer for the corridor's country is applied
                                                    // after the send-now callback has been invoked.
                                                    mainContainerHomeScreenVM.setRemittanceOfferIfAvailable(
                                                        remittanceOffersResponseBody,
                                                        corridor.countryCode
                                                    )
                                                }
                                            }
                                        }
                                    ),
                                colorFilter = ColorFilter.tint(MaterialTheme.colors.secondary)
                            )
                            Spacer(modifier = Modifier.height(1.dp))
                            Text(
                                text = stringResource(id = R.string.send),
                                modifier = Modifier
                                    .showPlaceHolder(loadingModifier.value),
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Normal)
                            )
                        }
                    } else {
                        // The whole prompt row opens the country sheet, with the same loading
                        // guard as the change action.
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = StcTheme.dimens.grid_1
                                )
                                .showPlaceHolder(loadingModifier.value)
                                .align(Alignment.CenterVertically)
                                .clickable(
                                    onClick = {
                                        if (!loadingModifier.value) {
                                            quickActionsVM.hasRate.value = false
                                            showCountryBottomSheet()
                                        }
                                    }
                                ).fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_select_country),
                                contentDescription = R.drawable.ic_select_country.toString(),
                                modifier = Modifier
                                    .size(StcTheme.dimens.grid_3 * 2)
                                    .showPlaceHolder(loadingModifier.value)
                            )
                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_3))
                            Text(
                                text = stringResource(R.string.select_country),
                                modifier = Modifier,
                                color = MaterialTheme.colors.onBackground,
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.5.sp,
                                style = MaterialTheme.typography.h3
                            )
                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = stringResource(R.string.select_country),
                                modifier = Modifier.size(StcTheme.dimens.grid_3)
                            )
                        }
                    }
                }
            }
        }
    )
}
