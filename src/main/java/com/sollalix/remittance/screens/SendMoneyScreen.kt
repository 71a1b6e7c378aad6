/*
 * Renders the send-money calculator: a local-amount row, one converted row per corridor in
 * vm.localCountryList (or a select-country card when vm.isTransferRate is false), and Continue and
 * View-all-currencies buttons. An edit in any row goes through a SendMoneyScreenVM value-change
 * handler and then into updateCurrencyRates. That function rewrites the other rows' foreign
 * amounts as vm.localCurrencyRate times each corridor's offered rate. The offered rate is a
 * special rate offer, a regular offer, or the base rate. Three listener composables read network
 * response states from the VM, show dialogs for failures and reset each state once it is handled.
 * The country bottom sheet hands its choice back through BottomSheetCallbackViewModel, which this
 * screen reads during composition and then resets.
 */
package com.sollalix.remittance.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R as common_ui_R
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.getHomeScreenLabels
import com.sollalix.commonui.theme.verticalDashedLineColor
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.DrawVerticalDashedLine
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RateAlertResponseBody
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceRateAlertCountriesListResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceResponseBody.Corridor
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.R
import com.sollalix.remittance.util.UpdateCorridorsList
import com.sollalix.remittance.viewModels.RemittanceVM
import com.sollalix.remittance.viewModels.SendMoneyScreenVM
import com.sollalix.remittance.views.SendMoneyLayout
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.getCurrencyUpdateDateFormat
import com.sollalix.util.getCurrencyUpdateTimeFormat
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.getForeignAmount
import com.sollalix.commonui.keyboard.WindowFocusEffect

@Composable
fun SendMoneyScreen(
    onViewAllCurrenciesClick: (
        rateOfferOrSpecialRateOfferObject: Fee?,
        feeOfferObject: Fee?,
        remittanceOffersApiResponseBody: RemittanceOffersResponseBody?,
    ) -> Unit,
    onRemittanceSendNowItemClick: (
        localAmount: Double,
        selectedCorridor: RemittanceResponseBody.Corridor,
        rateOfferOrSpecialRateOfferObject: Fee?,
        feeOfferObject: Fee?,
        remittanceOffersApiResponseBody: RemittanceOffersResponseBody?,
        exchangeRate: Double,
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    showCountryBottomSheet: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    remittanceVM: RemittanceVM,
) {
    // hiltViewModel() scopes this VM to the current ViewModelStoreOwner, while remittanceVM is
    // supplied by the caller and carries the offer state shared with other screens.
    val vm: SendMoneyScreenVM = hiltViewModel()
    val configuration = LocalConfiguration.current
    // The select-country card row is 12% of the screen height; on a screen 800dp tall that is
    // 96dp.
    val cardContentHeight = configuration.screenHeightDp.dp * 0.12f
    // Handed only to the local-amount SendMoneyLayout below; the corridor rows get no requester.
    val requester = remember { FocusRequester() }
    // Row order here sets the indices used in vm.otherCurrencyTransferDisplayRate, so both lists
    // must stay aligned for the index writes in updateCurrencyRates.
    val countriesInRemittanceRateResponse =
        vm.localCountryList.collectAsState().value
    // While true, the texts, icons and rows below are drawn as placeholders, and the country card
    // ignores clicks.
    val showLoader = vm.transferRateShowLoader.collectAsState().value
    // Runs on every recomposition. The 40dp peek becomes the bottom padding of the
    // View-all-currencies button, so it sits above the offers sheet while that sheet is showing.
    if (remittanceVM.isOfferBottomSheet.value) {
        vm.sheetPeekHeight.value = 40.dp
    } else {
        vm.sheetPeekHeight.value = 0.dp
    }
    // update currency rate according to the selected country
    with(bottomSheetCallbackViewModel.bottomSheetStatus) {
        // The status is read during composition, so the reset at the end of this block is what
        // stops the same selection being applied again on the next recomposition.
        if (this is BottomSheetCallback.CountryBottomSheet) {
            val countryId = this.corridorId
            // A new list holding only the picked id replaces the cached ids, so earlier picks are
            // dropped before the VM rebuilds its corridor data.
            vm.cachedCountryIds.value = arrayListOf()
            vm.cachedCountryIds.value.add(countryId)
            vm.updateCachedCountryIds()
            vm.otherCountryTransferRateList()
            UpdateCorridorsList(countryId)
            // An updatedIndex of -1 matches no row, so every corridor's foreign amount is
            // recomputed from the current local amount.
            updateCurrencyRates(
                vm.otherCurrencyTransferDisplayRate,
                vm,
                vm.localCountryList.value,
                -1,
                remittanceVM,
            )
            // Must come last: the work above reads corridorId from this status object before it is
            // cleared.
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
    }
    // api response collect
    val remittanceRateResponse = vm.remittanceRateResponse.collectAsState()
    val remittanceRateAlertResponse = vm.remittanceRateAlertResponse.collectAsState()
    val remittanceRateAlertCountriesListResponse =
        vm.remittanceRateAlertCountriesListResponse.collectAsState()
    // The incoming body is not read here; the follow-up calls read vm.remittanceRateResponseBody.
    // The offer sheet is hidden first, and checkUserHaveRemittanceOffer may turn it back on.
    val setRemittanceRateResponse: (RemittanceResponseBody) -> Unit = {
        remittanceVM.isOfferBottomSheet.value = false
        checkUserHaveRemittanceOffer(
            sendMoneyScreenVM = vm,
            remittanceVM,
        )
        vm.checkingUserNationalityAndSettingPreference()
    }

    // fetch the rate alert country list once
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once when this screen enters composition, not on
        // recomposition; it runs again only if the screen leaves composition and comes back.
        vm.fetchRemittanceRateAlertCountryList()
    }
    // show the keyboard again when the window regains focus
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered per keyboard controller so the lambda keeps its identity across recompositions. A
    // false focus flag or a null controller does nothing.
    val handleKeyboardVisibility = remember(keyboardController) {
        { hasFocus: Boolean ->
            if (hasFocus) {
                keyboardController?.show()
            }
        }
    }
    // The handler receives the window's focus flag as its Boolean argument.
    WindowFocusEffect(handleKeyboardVisibility)
    // api response listener
    RemittanceRateApiResponseListener(
        state = remittanceRateResponse,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onSuccessfulFetch = setRemittanceRateResponse,
        vm = vm,
    )
    // The listeners are called on every recomposition; any dialog they show stays until its button
    // resets the matching response state.
    RemittanceRateAlertApiResponseListener(
        remittanceRateAlertResponse,
        vm,
        onSessionExpired,
        onNoInternet,
    )
    // Same pattern as above, for the rate-alert country list used by the Notify-me controls.
    RemittanceRateAlertCountriesListApiResponseListener(
        remittanceRateAlertCountriesListResponse,
        vm,
        onSessionExpired,
        onNoInternet,
    )
    // Set by the info icon in the transfer-rates header and cleared only by this dialog's OK
    // button.
    if (vm.informationDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = stringResource(id = R.string.transfer_rates_r_capital),
            positiveButtonText = stringResource(id = common_ui_R.string.ok),
            positiveButtonClick = {
                vm.informationDialog = false
            },
            desc = stringResource(id = R.string.transfer_rates_dec),
        )
    }

    // Outer column: the weighted inner column takes the leftover height, so the Continue and
    // View-all buttons stay pinned below the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = StcTheme.dimens.grid_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f, fill = true) gives this column the space left after the bottom buttons, and
        // verticalScroll lets the corridor list scroll inside it.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(
                        start = StcTheme.dimens.grid_3,
                        end = StcTheme.dimens.grid_3,
                        top = 0.dp,
                        bottom = StcTheme.dimens.grid_1,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This spacer sits in a Row, so its height adds nothing and it takes no width.
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

                // Date and time come from the same server timestamp formatted two ways and are
                // joined as "date - time" in the label below.
                val currencyDate =
                    vm.remittanceRateResponseBody.value?.formattedFetchDateTime?.getFormattedDate(
                        inputFormat = getDateTimeFormatFromServer(),
                        outputFormat = getCurrencyUpdateDateFormat(),
                    )
                val timeInAmPm = vm.remittanceRateResponseBody.value?.formattedFetchDateTime?.getFormattedDate(
                    inputFormat = getDateTimeFormatFromServer(),
                    outputFormat = getCurrencyUpdateTimeFormat(),
                )
                Text(
                    text = stringResource(
                        id = R.string.last_updated,
                        "$currencyDate - $timeInAmPm",
                    ),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .then(Modifier.showPlaceHolder(isShowPlaceHolder = showLoader))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Right,
                    style = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground.copy(
                            alpha = 0.8f,
                        ),
                        letterSpacing = 0.46.sp,
                        lineHeight = 26.sp,
                    ),
                )
            }
            // Local-amount row. An edit or a close re-runs updateCurrencyRates with -1, so every
            // corridor row follows the new local amount.
            SendMoneyLayout(
                isOtherCountryLayout = false,
                onTextValueChange = {
                    vm.onValueChangeLocalCurrency(it)
                    updateCurrencyRates(
                        vm.otherCurrencyTransferDisplayRate,
                        vm,
                        vm.localCountryList.value,
                        -1,
                        remittanceVM,
                    )
                },
                onCloseButtonClick = {
                    vm.removeCountryIdFromCacheList()
                    updateCurrencyRates(
                        vm.otherCurrencyTransferDisplayRate,
                        vm,
                        vm.localCountryList.value,
                        -1,
                        remittanceVM,
                    )
                },
                state = vm.localCurrencyDisplayRate,
                onSendNowClick = {
                    onRemittanceSendNowItemClick(
                        if (vm.localCurrencyDisplayRate.value.isNotEmpty() && vm.localCurrencyDisplayRate.value != ".") {
                            vm.localCurrencyDisplayRate.value.toDouble()
                        } else {
                            "1".toDouble()
                        },
                        it,
                        remittanceVM.rateOfferOrSpecialRateOfferObject.value,
                        remittanceVM.feeOfferObject.value,
                        remittanceVM.remittanceOffersApiResponseBody.value,
                        vm.localCurrencyRate.value,
                    )
                },
                onNotifyMeClick = {
                    vm.rateAlertCountryCode.value = it.countryCode
                    vm.remittanceRateAlert()
                },
                requester = requester,
                remittanceOffersResponseBody = vm.remittanceRateAlertCountriesListResponseBody.value,
                modifier = Modifier.showPlaceHolder(isShowPlaceHolder = showLoader),
                remittanceVM = remittanceVM,
            )

            // IntrinsicSize.Min fixes the row height to its tallest child, which lets the dashed
            // line's fillMaxHeight span the title's height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = StcTheme.dimens.grid_3),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.transfer_rates),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(vertical = StcTheme.dimens.grid_2),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h2.copy(
                        color = getHomeScreenLabels(MaterialTheme.colors),
                        letterSpacing = 0.46.sp,
                        lineHeight = 26.sp,
                    ),
                )

                // The weight places the dashed separator in the space between the title and the
                // info icon.
                DrawVerticalDashedLine(
                    modifier = Modifier
                        .padding(start = StcTheme.dimens.grid_6)
                        .fillMaxHeight()
                        .weight(1f)
                        .width(1.dp),
                    color = verticalDashedLineColor,
                )

                // Tapping the icon sets informationDialog, which shows the transfer-rates
                // explanation dialog above.
                Image(
                    painter = painterResource(id = common_ui_R.drawable.ic_info),
                    contentDescription = "Rectangle 257",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .clickable {
                            // Read at the top of SendMoneyScreen on the next recomposition to show
                            // the dialog.
                            vm.informationDialog = true
                        }
                        .padding(vertical = StcTheme.dimens.grid_2),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.secondary),
                )
            }

            // When true, one editable row is shown per corridor; when false, a placeholder header
            // and a card that opens the country sheet are shown.
            if (vm.isTransferRate.value) {
                // The index links each row to its slot in otherCurrencyTransferDisplayRate and is
                // passed to updateCurrencyRates so this row is skipped while it is edited.
                countriesInRemittanceRateResponse.forEachIndexed { index, item ->
                    SendMoneyLayout(
                        isOtherCountryLayout = true,
                        onTextValueChange = {
                            vm.onValueChangeOtherCurrency(
                                it = it,
                                item = item,
                                index = index,
                            )
                            if (vm.otherCurrencyTransferDisplayRate[index].isNotEmpty() && vm.otherCurrencyTransferDisplayRate[index] != ".") {
                                // Reverse conversion: local amount = foreign amount / offered
                                // rate. For example, 500 typed in a row whose offered rate is 2.5
                                // gives a local rate of 200.0, which is then formatted for the
                                // local row.
                                vm.localCurrencyRate.value = vm.otherCurrencyTransferDisplayRate[index].toDouble() / getOfferedForeignCurrencyRate(
                                    remittanceVM,
                                    item,
                                )
                                vm.localCurrencyDisplayRate.value =
                                    vm.localCurrencyRate.value.getFormattedPrice()
                            } else {
                                // With the local text empty, the next updateCurrencyRates call
                                // takes its else branch and blanks every row, including this one.
                                vm.localCurrencyDisplayRate.value = ""
                                vm.localCurrencyRate.value = 0.0
                            }
                            updateCurrencyRates(
                                vm.otherCurrencyTransferDisplayRate,
                                vm,
                                vm.localCountryList.value,
                                index,
                                remittanceVM = remittanceVM,
                            )
                        },
                        corridor = item,
                        state = mutableStateOf(vm.otherCurrencyTransferDisplayRate[index]),
                        onCloseButtonClick = {
                            vm.removeCountryIdFromCacheList(item.id.toString())
                            updateCurrencyRates(
                                vm.otherCurrencyTransferDisplayRate,
                                vm,
                                vm.localCountryList.value,
                                -1,
                                remittanceVM,
                            )
                        },
                        onSendNowClick = {
                            if (vm.localCurrencyDisplayRate.value.isNotEmpty() && vm.localCurrencyDisplayRate.value != ".") {
                                // The tap is ignored unless the local amount parses; unlike the
                                // local row there is no 1.0 fallback here.
                                onRemittanceSendNowItemClick(
                                    vm.localCurrencyDisplayRate.value.toDouble(),
                                    it,
                                    remittanceVM.rateOfferOrSpecialRateOfferObject.value,
                                    remittanceVM.feeOfferObject.value,
                                    remittanceVM.remittanceOffersApiResponseBody.value,
                                    vm.localCurrencyRate.value,
                                )
                            }
                        },
                        onNotifyMeClick = {
                            vm.rateAlertCountryCode.value = it.countryCode
                            vm.remittanceRateAlert()
                        },
                        remittanceOffersResponseBody = vm.remittanceRateAlertCountriesListResponseBody.value,
                        modifier = Modifier.showPlaceHolder(isShowPlaceHolder = showLoader),
                        remittanceVM = remittanceVM,
                    )
                    // Gap between consecutive corridor rows.
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
                }
            } else {
                // The title is drawn transparent so it still takes its width, and the dashed line
                // starts where it does in the visible header above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(StcTheme.dimens.grid_3)
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(horizontal = StcTheme.dimens.grid_3),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.transfer_rates),
                        modifier = Modifier.align(alignment = Alignment.CenterVertically),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h2.copy(
                            color = Color.Transparent,
                            letterSpacing = 0.46.sp,
                            lineHeight = 26.sp,
                        ),
                    )

                    DrawVerticalDashedLine(
                        modifier = Modifier
                            .padding(start = StcTheme.dimens.grid_6)
                            .fillMaxHeight()
                            .weight(1f)
                            .width(1.dp),
                        color = verticalDashedLineColor,
                    )
                }
                // Tapping anywhere in the card's row opens the country bottom sheet through the
                // showCountryBottomSheet callback.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = StcTheme.dimens.grid_4_5),
                    shape = RoundedCornerShape(
                        size = StcTheme.dimens.grid_2,
                    ),
                    backgroundColor = MaterialTheme.colors.background,
                    border = BorderStroke(1.dp, borderColor(MaterialTheme.colors)),
                    elevation = StcTheme.dimens.plane_3,
                ) {
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(cardContentHeight)
                                .clickable {
                                    // Reads the loader flow's current value at click time, so taps
                                    // during a rate fetch do nothing.
                                    if (!vm.transferRateShowLoader.value) {
                                        showCountryBottomSheet()
                                    }
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(id = common_ui_R.drawable.ic_select_country),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(StcTheme.dimens.grid_3 * 2)
                                    .then(Modifier.showPlaceHolder(isShowPlaceHolder = showLoader)),
                            )
                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_3))
                            Text(
                                text = stringResource(id = common_ui_R.string.select_country),
                                style = MaterialTheme.typography.h3,
                                color = MaterialTheme.colors.onBackground,
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.5.sp,
                                modifier = Modifier.then(Modifier.showPlaceHolder(isShowPlaceHolder = showLoader)),
                            )

                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1_5))
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = stringResource(id = common_ui_R.string.select_country),
                                modifier = Modifier
                                    .size(StcTheme.dimens.grid_3)
                                    .then(Modifier.showPlaceHolder(isShowPlaceHolder = showLoader)),
                            )
                        }
                    }
                }
            }
        }
        // Shown only when exactly one corridor is selected, so index 0 below is always that
        // corridor.
        AnimatedVisibility(visible = (vm.localCountryList.value.size == 1)) {
            Column(
                modifier = Modifier
                    .padding(horizontal = StcTheme.dimens.grid_3)
                    .then(Modifier.showPlaceHolder(isShowPlaceHolder = showLoader)),
            ) {
                FullWidthButton(
                    text = stringResource(id = common_ui_R.string._continue).uppercase(),
                    onClick = {
                        onRemittanceSendNowItemClick(
                            vm.localCurrencyDisplayRate.value.toDouble(),
                            vm.localCountryList.value[0],
                            remittanceVM.rateOfferOrSpecialRateOfferObject.value,
                            remittanceVM.feeOfferObject.value,
                            remittanceVM.remittanceOffersApiResponseBody.value,
                            vm.localCurrencyRate.value,
                        )
                    },
                    isEnabled = !(
                        vm.localCurrencyDisplayRate.value.isEmpty() || vm.localCurrencyDisplayRate.value == "."
                        ),
                )
            }
        }

        // The bottom padding equals vm.sheetPeekHeight, 40dp while the offers sheet peeks and 0dp
        // otherwise.
        TextButton(
            onClick = {
                onViewAllCurrenciesClick.invoke(
                    remittanceVM.rateOfferOrSpecialRateOfferObject.value,
                    remittanceVM.feeOfferObject.value,
                    remittanceVM.remittanceOffersApiResponseBody.value,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = vm.sheetPeekHeight.value),
        ) {
            Text(
                text = stringResource(id = R.string.view_all_currencies),
                modifier = Modifier.then(Modifier.showPlaceHolder(isShowPlaceHolder = showLoader)),
                style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.secondary),
            )
        }
    }
}

/**
 * Turns the rate-fetch NetworkResponse into UI. On Success it resets the state and then passes a
 * non-null body to onSuccessfulFetch. Failure cases show a dialog whose button resets the state,
 * and the NoInternet and SessionExpired cases also call the navigation callback. Empty, Loading, a
 * null state or null value, and any other subtype show nothing.
 */
@Composable
private fun RemittanceRateApiResponseListener(
    state: State<NetworkResponse<RemittanceResponseBody>?>?,
    onSuccessfulFetch: (RemittanceResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    vm: SendMoneyScreenVM,
) {
    // A null State or a null value both fall through to the else branch.
    with(state?.value) {
        when (this) {
            is NetworkResponse.Success -> {
                // Resetting first means the next recomposition does not see this Success again and
                // rerun onSuccessfulFetch.
                vm.resetRemittanceRateResponse()
                this.body?.let(onSuccessfulFetch)
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                // The dialog is redrawn on each recomposition until OK resets the state, which
                // removes it.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        vm.resetRemittanceRateResponse()
                    },
                    desc = this.message,
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // Same dialog as the branch above, for the other server-error subtype that also
                // carries a message.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        vm.resetRemittanceRateResponse()
                    },
                    desc = this.message,
                )
            }

            is NetworkResponse.Empty -> {}

            is NetworkResponse.NoInternet -> {
                // The state is reset before onNoInternet runs, so the dialog does not come back if
                // this screen recomposes.
                InternetDialog {
                    vm.resetRemittanceRateResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.Loading -> {}

            is NetworkResponse.UnknownError -> {
                // Here error is a string resource id, resolved with stringResource, not message
                // text.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        vm.resetRemittanceRateResponse()
                    },
                    desc = stringResource(id = this.error),
                )
            }

            is NetworkResponse.SessionExpired -> {
                // The state is cleared before handing off to onSessionExpired.
                SessionExpireDialog {
                    vm.resetRemittanceRateResponse()
                    onSessionExpired()
                }
            }

            else -> {}
        }
    }
}

/**
 * Picks the first corridor flagged isUserNationality in the last rate response. With no such
 * corridor, the offers sheet is hidden. Otherwise the corridor is stored as
 * remittanceVM.offeredCorridor and checkOfferExist(country) runs. The sheet is shown if either
 * offer object is then non-null. If both are null the flag is left unchanged; when called from
 * setRemittanceRateResponse that value is false.
 */
fun checkUserHaveRemittanceOffer(
    sendMoneyScreenVM: SendMoneyScreenVM,
    remittanceVM: RemittanceVM,
) {
    // A null body or a null corridors list gives null here, the same as when no corridor matches.
    val country =
        sendMoneyScreenVM.remittanceRateResponseBody.value?.corridors?.firstOrNull {
            it.isUserNationality
        }
    val offeredCountry = country
    if (offeredCountry == null) {
        remittanceVM.isOfferBottomSheet.value = false
    } else {
        remittanceVM.offeredCorridor.value = offeredCountry
        remittanceVM.checkOfferExist(country)
        // Read after checkOfferExist, so the result depends on what that call leaves in the two
        // offer objects.
        if (remittanceVM.rateOfferOrSpecialRateOfferObject.value != null || remittanceVM.feeOfferObject.value != null) {
            remittanceVM.isOfferBottomSheet.value = true
        }
    }
}

/**
 * For each corridor except updatedIndex, the foreign amount is set to vm.localCurrencyRate ×
 * offered rate and formatted by getForeignAmount. The rate comes only from the first transferType
 * and its first deliveryType, so both must be non-empty. otherCurrencyList must have at least as
 * many slots as localCountryList. For example, a local rate of 100 and an offered rate of 3.75
 * give getForeignAmount(375.0).
 */
fun updateCurrencyRates(
    otherCurrencyList: SnapshotStateList<String>,
    sendMoneyScreenVM: SendMoneyScreenVM,
    localCountryList: ArrayList<Corridor>,
    updatedIndex: Int,
    remittanceVM: RemittanceVM,
) {
    // The check uses the display text, but the multiplication uses localCurrencyRate, so both must
    // be kept in step by the callers.
    if (sendMoneyScreenVM.localCurrencyDisplayRate.value.isNotEmpty() && sendMoneyScreenVM.localCurrencyDisplayRate.value != ".") {
        localCountryList.forEachIndexed { index, it ->
            val offerObject = remittanceVM.getOfferedRateObject(it)
            // Skipping updatedIndex leaves the row being typed in untouched; -1 matches no index,
            // so all rows update.
            if (updatedIndex != index) {
                // When compareSpecialRateOfferAndRateOfferObj picks the special rate offer, the
                // special-offer calculation is used; otherwise the regular offer calculation is
                // used.
                val extraAmount: Double =
                    if (it.compareSpecialRateOfferAndRateOfferObj(
                            remittanceVM.remittanceOffersApiResponseBody.value?.specialRateOffers?.getSpecialRateOffer(
                                it.id,
                                it.transferType[0].deliveryType[0],
                            ),
                            remittanceVM.remittanceOffersApiResponseBody.value?.offers?.getOffer(it.id, true),
                        )
                    ) {
                        // A null offer object or a null calculation result both fall back to the
                        // corridor's base foreignCurrencyAmount.
                        offerObject?.calculateSpecialOfferRate(
                            it,
                            it.transferType[0].deliveryType[0],
                        )?.toDouble() ?: it.transferType[0].deliveryType[0].rate.foreignCurrencyAmount
                    } else {
                        offerObject?.calculateOfferRate(it)?.toDouble()
                            ?: it.transferType[0].deliveryType[0].rate.foreignCurrencyAmount
                    }
                // Example: a local rate of 40.0 and an offered rate of 0.27 store
                // getForeignAmount(10.8) at this index.
                otherCurrencyList[index] = getForeignAmount(
                    sendMoneyScreenVM.localCurrencyRate.value.toDouble() *
                        extraAmount,
                )
            }
        }
    } else {
        // Every slot matching localCountryList is blanked, including updatedIndex, when the local
        // amount is empty or ".".
        for (i in localCountryList.indices) {
            otherCurrencyList[i] = ""
        }
    }
}

/**
 * Returns the rate for one corridor by the same rule as updateCurrencyRates: the base
 * foreignCurrencyAmount, replaced by the special-offer or regular-offer calculation when an offer
 * object exists. The onValueChangeOtherCurrency handler divides by this value to turn a typed
 * foreign amount back into a local amount.
 */
private fun getOfferedForeignCurrencyRate(
    remittanceVM: RemittanceVM,
    corridor: Corridor,
): Double {
    val offerObject = remittanceVM.getOfferedRateObject(corridor)
    // The default holds when getOfferedRateObject returns null; it is read from the first transfer
    // type and first delivery type only.
    var rate: Double = corridor.transferType[0].deliveryType[0].rate.foreignCurrencyAmount
    offerObject?.run {
        // The same branch test as updateCurrencyRates, so forward and reverse conversions use the
        // same rate for a corridor.
        rate = if (corridor.compareSpecialRateOfferAndRateOfferObj(
                remittanceVM.remittanceOffersApiResponseBody.value?.specialRateOffers?.getSpecialRateOffer(
                    corridor.id,
                    corridor.transferType[0].deliveryType[0],
                ),
                remittanceVM.remittanceOffersApiResponseBody.value?.offers?.getOffer(corridor.id, true),
            )
        ) {
            this.calculateSpecialOfferRate(
                corridor,
                corridor.transferType[0].deliveryType[0],
            ).toDouble()
        } else {
            this.calculateOfferRate(corridor).toDouble()
        }
    }
    return rate
}

/**
 * Handles the rate-alert request's response state. Success only resets the state and shows nothing
 * here. Failures show a dialog whose button resets it, and NoInternet and SessionExpired also call
 * their navigation callbacks.
 */
@Composable
fun RemittanceRateAlertApiResponseListener(
    remittanceRateAlertResponse: State<NetworkResponse<RateAlertResponseBody>?>,
    sendMoneyScreenVM: SendMoneyScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // The State itself is non-null, but a null value still falls through to else.
    with(remittanceRateAlertResponse.value) {
        when (this) {
            is NetworkResponse.Success -> {
                // Clearing the state stops this Success from being handled again on the next
                // recomposition.
                sendMoneyScreenVM.resetRemittanceRateAlertResponse()
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        sendMoneyScreenVM.resetRemittanceRateAlertResponse()
                    },
                    desc = this.message,
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        sendMoneyScreenVM.resetRemittanceRateAlertResponse()
                    },
                    desc = this.message,
                )
            }

            is NetworkResponse.Empty -> {}

            is NetworkResponse.NoInternet -> {
                // Reset runs before onNoInternet, as in the other listeners.
                InternetDialog {
                    sendMoneyScreenVM.resetRemittanceRateAlertResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.Loading -> {}

            is NetworkResponse.UnknownError -> {
                // error is a string resource id resolved here.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        sendMoneyScreenVM.resetRemittanceRateAlertResponse()
                    },
                    desc = stringResource(id = this.error),
                )
            }

            is NetworkResponse.SessionExpired -> {
                // Clears the alert state before handing control to onSessionExpired.
                SessionExpireDialog {
                    sendMoneyScreenVM.resetRemittanceRateAlertResponse()
                    onSessionExpired()
                }
            }

            else -> {}
        }
    }
}

/**
 * Handles the response state of the fetch started once by the LaunchedEffect in SendMoneyScreen,
 * using the same dialog-and-reset pattern. The body is not read here; the screen passes
 * vm.remittanceRateAlertCountriesListResponseBody to each row instead.
 */
@Composable
fun RemittanceRateAlertCountriesListApiResponseListener(
    remittanceRateAlertCountriesListResponse: State<NetworkResponse<RemittanceRateAlertCountriesListResponseBody>?>,
    sendMoneyScreenVM: SendMoneyScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null value shows nothing and leaves the state unchanged.
    with(remittanceRateAlertCountriesListResponse.value) {
        when (this) {
            is NetworkResponse.Success -> {
                // Only resets the response state; nothing on screen changes for a successful
                // fetch.
                sendMoneyScreenVM.resetRemittanceRateAlertCountryListResponse()
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                // Both message-carrying error subtypes show the same error dialog with the server
                // message.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        sendMoneyScreenVM.resetRemittanceRateAlertCountryListResponse()
                    },
                    desc = this.message,
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        sendMoneyScreenVM.resetRemittanceRateAlertCountryListResponse()
                    },
                    desc = this.message,
                )
            }

            is NetworkResponse.Empty -> {}

            is NetworkResponse.NoInternet -> {
                // The state is reset before onNoInternet runs.
                InternetDialog {
                    sendMoneyScreenVM.resetRemittanceRateAlertCountryListResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.Loading -> {}

            is NetworkResponse.UnknownError -> {
                // error is a string resource id resolved here.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = common_ui_R.string.ok),
                    positiveButtonClick = {
                        sendMoneyScreenVM.resetRemittanceRateAlertCountryListResponse()
                    },
                    desc = stringResource(id = this.error),
                )
            }

            is NetworkResponse.SessionExpired -> {
                // Clears the list state before calling onSessionExpired.
                SessionExpireDialog {
                    sendMoneyScreenVM.resetRemittanceRateAlertCountryListResponse()
                    onSessionExpired()
                }
            }

            else -> {}
        }
    }
}
