/*
 * Renders the remittance step where the user picks a delivery method, and ties that screen to
 * dialogs and a promo-code sheet that all read and write state held in
 * SendMoneyDeliveryMethodScreenVM. Flows from the view model are collected as Compose state, so
 * the rate line, the delivery-type row and each dialog recompose when the view model changes them.
 * Dialogs are driven by boolean flags in the view model: the screen shows a dialog while its flag
 * is true, and the dialog's button sets the flag back to false. A bottom-sheet callback from the
 * country picker, a promo-code response and a pending limits check are each handled during
 * composition and then cleared, so each is acted on once. The Next button hands control back
 * through onContinueClick.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.dto.CommonDescItem
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.documentErrorColor
import com.sollalix.commonui.theme.lightGray
import com.sollalix.commonui.theme.primaryOsis
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.CustomSpannableDialogBox
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.commonui.views.StcCenterAppBar
import com.sollalix.remittance.R
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.util.UpdateCorridorsList
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import com.sollalix.remittance.views.sendMoneySummaryScreen.PromoCodeBottomSheet
import com.sollalix.remittance.views.sendMoneySummaryScreen.RemittancePromoCodeApiResponseListener
import com.sollalix.remittance.views.sendMoneySummaryScreen.RemittanceServiceViewPagerApiResponseListener
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.DeliveryType
import kotlinx.coroutines.launch

/**
 * Hosts the whole screen inside a ModalBottomSheetLayout so the promo-code sheet can slide over
 * the Scaffold. Navigation is left to the caller through the lambdas: back, cross, continue,
 * session expiry, no internet and opening the country picker.
 */
@OptIn(ExperimentalComposeUiApi::class)
@ExperimentalMaterialApi
@Suppress("LongMethod")
@Composable
fun SendMoneyDeliveryMethodScreen(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    backIconClick: () -> Unit,
    onContinueClick: (RemittanceSendMoneyModel) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    showCountryBottomSheet: () -> Unit,
    onCrossIconClick: () -> Unit
) {
    // Obtained through Hilt and kept by the current ViewModelStoreOwner, so the same instance and
    // its flags survive recomposition.
    val sendMoneyDeliveryMethodScreenVM = hiltViewModel<SendMoneyDeliveryMethodScreenVM>()

    val configuration = LocalConfiguration.current
    // Screen height later caps the mobile wallet list at a fraction of the display.
    val screenHeight = configuration.screenHeightDp.dp
    // Screen width is split evenly between the delivery-type labels in the row below.
    val screenWidth = configuration.screenWidthDp.dp
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val coroutineScope = rememberCoroutineScope()

    // With skipHalfExpanded set, showing the sheet goes straight to fully expanded and never stops
    // half open.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Kept as a State object rather than its value, because the response listener below takes the
    // State itself.
    val remittanceServiceApiResponse =
        sendMoneyDeliveryMethodScreenVM.remittanceServiceApiResponse.collectAsState()

    // Reading .value here subscribes this composable, so changing the selected index repaints the
    // highlighted label.
    val currentSelectedDeliveryTypeIndex =
        sendMoneyDeliveryMethodScreenVM.currentSelectedDeliveryTypeIndex.collectAsState().value

    val remittancePromoCodeApiResponse =
        sendMoneyDeliveryMethodScreenVM.remittancePromoCodeApiResponse.collectAsState()

    val deliveryType =
        sendMoneyDeliveryMethodScreenVM.deliveryType.collectAsState().value

    val isPromoCodeApplied =
        sendMoneyDeliveryMethodScreenVM.isPromoCodeApplied.collectAsState().value

    // Delegated with by, so it can be null-checked directly when choosing between the plain and
    // offered rate.
    val feePromoOfferObject by
    sendMoneyDeliveryMethodScreenVM.feePromoOfferObject.collectAsState()

    // Back first closes an open promo sheet. Only when no sheet is visible does it leave the
    // screen, so one back press never both hides the sheet and navigates away.
    BackPressHandler {
        if (bottomSheetState.isVisible) {
            coroutineScope.launch {
                bottomSheetState.hide()
            }
        } else {
            backIconClick()
        }
    }

    // Delegates reactions to the service response to the shared listener, passing on the
    // session-expiry and no-internet callbacks.
    RemittanceServiceViewPagerApiResponseListener(
        state = remittanceServiceApiResponse,
        sendMoneyDeliveryMethodScreenVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // On a successful promo fetch the body is stored in the view model first, because the fee
    // check reads it back from there. A non-empty fee promo list opens the sheet. A null or empty
    // list sets the promo error flag instead.
    RemittancePromoCodeApiResponseListener(
        remittancePromoCodeApiResponseBodyState = remittancePromoCodeApiResponse,
        sendMoneyDeliveryMethodScreenVM = sendMoneyDeliveryMethodScreenVM,
        onSuccessfulFetch = {
            sendMoneyDeliveryMethodScreenVM.remittancePromoCodeResponseBody.value = it
            if (sendMoneyDeliveryMethodScreenVM.remittancePromoCodeResponseBody.value?.promoCodes?.fee.isNullOrEmpty().not()) {
                coroutineScope.launch {
                    // Launched in the remembered scope so the sheet is opened from a coroutine
                    // rather than directly inside composition.
                    ShowModalBottomSheet(bottomSheetState).show()
                }
            } else {
                sendMoneyDeliveryMethodScreenVM.promoCodeErrorMessage.value = true
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        coroutineScope = coroutineScope,
        modalBottomSheetState = bottomSheetState
    )

    // The callback status is read on every composition. For a country selection the corridor list
    // is updated, the fields are reset and limits are rechecked, then the status is reset; without
    // that last step each recomposition would repeat the whole sequence. Other callback kinds are
    // ignored here.
    bottomSheetCallbackViewModel.bottomSheetStatus?.let { bottomSheetClicked ->
        when (bottomSheetClicked) {
            is BottomSheetCallback.CountryBottomSheet -> {
                UpdateCorridorsList(corridorId = bottomSheetClicked.corridorId)
                sendMoneyDeliveryMethodScreenVM.reInitializeFieldsValues()
                sendMoneyDeliveryMethodScreenVM.checkLimits()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
            else -> {}
        }
    }

    // The rate card turns to the error colour at 30% alpha while limitsBackground is true and is
    // light gray otherwise.
    val contentModifier = Modifier
        .padding(vertical = StcTheme.dimens.grid_1)
        .background(
            color = if (sendMoneyDeliveryMethodScreenVM.limitsBackground.value) {
                MaterialTheme.colors.documentErrorColor.copy(alpha = 0.3f)
            } else {
                lightGray
            },
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
        )
        .fillMaxWidth()

    // Every text piece of the limits error dialog comes from limitsDataItem; its button only
    // clears the visibility flag.
    if (sendMoneyDeliveryMethodScreenVM.isLimitsDialogBoxVisible.value) {
        CustomSpannableDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = sendMoneyDeliveryMethodScreenVM.limitsDataItem.value.titleLimitsText,
            positiveButtonText = sendMoneyDeliveryMethodScreenVM.limitsDataItem.value.primaryButtonText,
            positiveButtonClick = {
                sendMoneyDeliveryMethodScreenVM.isLimitsDialogBoxVisible.value = false
            },
            startingText = sendMoneyDeliveryMethodScreenVM.limitsDataItem.value.startDescLimitsText,
            amount = sendMoneyDeliveryMethodScreenVM.limitsDataItem.value.amountDescLimitsText,
            desc = sendMoneyDeliveryMethodScreenVM.limitsDataItem.value.endDescLimitsText,
            trailingText = sendMoneyDeliveryMethodScreenVM.limitsDataItem.value.trailingDescLimitsText,
        )
    }
    // One visibility flag serves two dialogs: the selected delivery type's id picks cash pickup or
    // mobile wallet. For any other id nothing is shown, even while the flag stays true.
    if (sendMoneyDeliveryMethodScreenVM.isCashPickUpPointDialogVisible.value) {
        if (sendMoneyDeliveryMethodScreenVM.currentSelectedDeliveryType.value?.id == DeliveryType.CASH_PICKUP.value) {
            // The title is formatted with the current corridor's name, e.g. the cash_pickup_points
            // pattern filled with the destination name.
            sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogTitle.value =
                stringResource(
                    R.string.cash_pickup_points,
                    sendMoneyDeliveryMethodScreenVM.corridor.value.name
                )
            CustomDescDialogBox(
                type = CustomDialogTypes.INFORMATION,
                title = sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogTitle.value,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    sendMoneyDeliveryMethodScreenVM.isCashPickUpPointDialogVisible.value =
                        false
                },
                content = { CashPickUpPointDialogContent() }
            )
        } else if (sendMoneyDeliveryMethodScreenVM.currentSelectedDeliveryType.value?.id
            == DeliveryType.MOBILE_WALLET.value
        ) {
            // Uses the same title field as cash pickup, but formatted with the mobile_wallet
            // pattern and the corridor name.
            sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogTitle.value =
                stringResource(
                    R.string.mobile_wallet,
                    sendMoneyDeliveryMethodScreenVM.corridor.value.name
                )
            // The description is stored in the view model because MobileWalletDialogContent reads
            // it from there, not from a parameter.
            sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogDesc.value =
                stringResource(
                    R.string.mobile_wallet_desc
                )
            CustomDescDialogBox(
                type = CustomDialogTypes.INFORMATION,
                title = sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogTitle.value,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    sendMoneyDeliveryMethodScreenVM.isCashPickUpPointDialogVisible.value =
                        false
                },
                content = {
                    MobileWalletDialogContent(
                        sendMoneyDeliveryMethodScreenVM = sendMoneyDeliveryMethodScreenVM,
                        screenHeight = screenHeight
                    )
                }
            )
        }
    }
    // Informational dialog explaining that only individual transfers are allowed; dismissing it
    // clears isIndividualClicked.
    if (sendMoneyDeliveryMethodScreenVM.isIndividualClicked.value) {
        CustomDescDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = stringResource(R.string.individual_transfer_only),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyDeliveryMethodScreenVM.isIndividualClicked.value =
                    false
            },
            content = { IndividualTransferDialogContent() },
        )
    }
    // The view model exposes both a checkLimits flag and a checkLimits() function. While the flag
    // is set, the check runs and the flag is cleared straight away, so one request triggers one
    // check instead of one per recomposition.
    if (sendMoneyDeliveryMethodScreenVM.checkLimits.value) {
        sendMoneyDeliveryMethodScreenVM.checkLimits()
        sendMoneyDeliveryMethodScreenVM.checkLimits.value = false
    }

    // The sheet holds the promo-code entry. Cancel clears the promo error flag before hiding the
    // sheet, so the error does not show the next time the sheet opens.
    ModalBottomSheetLayout(sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = StcTheme.dimens.grid_2, topEnd = StcTheme.dimens.grid_2),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
        sheetContent = {
            PromoCodeBottomSheet(
                onContinueClick = PromoCodeSubmitHandler(sendMoneyDeliveryMethodScreenVM),
                onCancelClick = {
                    sendMoneyDeliveryMethodScreenVM.promoCodeErrorMessage.value = false
                    coroutineScope.launch {
                        bottomSheetState.hide()
                    }
                },
                sendMoneyDeliveryMethodScreenVM = sendMoneyDeliveryMethodScreenVM
            )
        }) {

        // The app bar has an empty title. Its back icon uses backIconClick directly, so unlike the
        // system back press it does not close an open sheet first.
        @Suppress("MagicNumber")
        Scaffold(backgroundColor = MaterialTheme.colors.secondary,
            topBar = {
                StcCenterAppBar(title = "", endIconResId = R.drawable.ic_cross,
                    backIconClick = backIconClick,
                    endIconClick = onCrossIconClick)
            }
        )
        { paddingValues ->
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
            ) {
                // Tapping the rate area lets the user pick another destination country
                Column(
                    modifier = contentModifier.clickable { showCountryBottomSheet() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The struck-through and offered pair is shown only when a promo is applied
                    // and a fee offer object exists. If either is missing, the plain rate line is
                    // shown.
                    if (isPromoCodeApplied && feePromoOfferObject != null) {
                        OfferedRateText(sendMoneyDeliveryMethodScreenVM)
                    } else {
                        RateText(sendMoneyDeliveryMethodScreenVM)
                    }
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Each delivery type's id is drawn as a centred label whose width is the
                    // screen width divided by the list size, e.g. 360dp with 3 types gives 120dp
                    // each. A null list becomes empty, so the loop does not run and the division
                    // is never reached with zero.
                    deliveryType.orEmpty().forEachIndexed { index, type ->
                        Text(
                            text = type.id.orEmpty(),
                            modifier = Modifier.width(screenWidth / deliveryType.orEmpty().size),
                            color = if (index == currentSelectedDeliveryTypeIndex) {
                                // The label at the selected index uses the primary accent colour;
                                // all others use onBackground.
                                primaryOsis
                            } else {
                                MaterialTheme.colors.onBackground
                            },
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Before continuing, the keyboard is hidden and focus cleared. baseAction builds a
                // function from the continue callback, focus manager, keyboard controller and view
                // model, and the trailing parentheses invoke it at once on this click.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(StcTheme.dimens.grid_2),
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        baseAction(onContinueClick, focusManager, keyboardController, sendMoneyDeliveryMethodScreenVM)()
                    }
                ) {
                    Text(text = stringResource(R.string.next))
                }
            }
        }
    }
}

/**
 * Centred caption body of the individual-transfer dialog, using fixed letter spacing and line
 * height.
 */
@Composable
fun IndividualTransferDialogContent() {
    Text(
        text = stringResource(R.string.individual_transfer_desc),
        modifier = Modifier.padding(StcTheme.dimens.grid_2),
        style = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.4.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.36.sp
        )
    )
}

/**
 * Body of the cash pickup dialog. Styled text with the reference id words picked out comes first,
 * then a paragraph whose link text and link target are the same string resource.
 */
@Composable
internal fun CashPickUpPointDialogContent() {
    MultipleWordStyledText(
        fullText = stringResource(R.string.cash_pickup_info_dialog_desc),
        linkText = listOf(stringResource(R.string.reference_id)),
        textStyle = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.onBackground,
            lineHeight = 17.sp
        ),
    )
    HyperLinkText(
        modifier = Modifier,
        fullText = stringResource(R.string.cash_pickup_points_desc),
        linkText = listOf(stringResource(R.string.cash_pickup_points_web_address)),
        textColor = MaterialTheme.colors.onBackground,
        textStyle = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            lineHeight = 17.sp
        ),
        hyperLinks = listOf(stringResource(R.string.cash_pickup_points_web_address)),
        textAlign = TextAlign.Start,
    )
}

/**
 * Plain rate line for the rate card. The amount is the foreign-currency amount for the current
 * delivery type, and the rate string combines the BHD label, the corridor's currency code and that
 * amount inside the with_send_rate_of sentence.
 */
@Composable
fun RateText(sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM) {
    val amount = sendMoneyDeliveryMethodScreenVM.foreignCurrencyAmountAsOfDeliveryType()
    Text(
        text = stringResource(
            R.string.with_send_rate_of,
            sendMoneyDeliveryMethodScreenVM.corridor.value.rate.getOfferedRateString(
                stringResource(com.sollalix.commonui.R.string.bhd),
                sendMoneyDeliveryMethodScreenVM.corridor.value.rate.currencyCode,
                amount
            )
        ),
        textAlign = TextAlign.Center,
        lineHeight = 24.sp,
        style = MaterialTheme.typography.h4.copy(
            letterSpacing = 0.46.sp,
        ),
        color = MaterialTheme.colors.onBackground,
        modifier = Modifier.padding(
            end = StcTheme.dimens.grid_0_5
        ),
    )
}

/**
 * Two rates side by side. The usual rate for the delivery-type amount is drawn struck through at
 * 60% opacity. Next to it, in bold primary colour, the same currency pair is formatted with the
 * amount from offeredOtherCurrencyRate().
 */
@Composable
fun OfferedRateText(sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM) {
    val amount = sendMoneyDeliveryMethodScreenVM.foreignCurrencyAmountAsOfDeliveryType()
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(horizontal = StcTheme.dimens.grid_3)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text =
            sendMoneyDeliveryMethodScreenVM.corridor.value.rate.getOfferedRateString(
                stringResource(com.sollalix.commonui.R.string.bhd),
                sendMoneyDeliveryMethodScreenVM.corridor.value.rate.currencyCode,
                amount
            ),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            textDecoration = TextDecoration.LineThrough,
            style = MaterialTheme.typography.h4.copy(
                fontWeight = FontWeight.W500,
                letterSpacing = 0.15.sp,
            ),
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
        )
        Text(
            text =
            sendMoneyDeliveryMethodScreenVM.corridor.value.rate.getOfferedRateString(
                stringResource(com.sollalix.commonui.R.string.bhd),
                sendMoneyDeliveryMethodScreenVM.corridor.value.rate.currencyCode,
                sendMoneyDeliveryMethodScreenVM.offeredOtherCurrencyRate(),
            ),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            style = MaterialTheme.typography.h4.copy(
                fontWeight = FontWeight.W700,
                letterSpacing = 0.15.sp,
            ),
            color = primaryOsis,
            modifier = Modifier.padding(
                start = StcTheme.dimens.grid_1
            ),
        )
    }
}

/**
 * Body of the mobile wallet dialog. The description text is always shown, but the list above it
 * only when the view model has items.
 */
@Composable
private fun MobileWalletDialogContent(
    sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
    screenHeight: Dp
) {
    if (sendMoneyDeliveryMethodScreenVM.commonDescItem.isNotEmpty()) {
        // Limited to 30% of the screen height, e.g. 240dp on an 800dp screen. Longer lists scroll
        // inside that space.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight * 0.3f),
            userScrollEnabled = true
        ) {
            items(sendMoneyDeliveryMethodScreenVM.commonDescItem.size) { index ->
                PickUpPointsItem(item = sendMoneyDeliveryMethodScreenVM.commonDescItem[index])
            }
        }
    }
    Text(
        text = sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogDesc.value,
        modifier =
        Modifier.padding(
            top = StcTheme.dimens.grid_1,
            bottom = StcTheme.dimens.grid_2
        ),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.onBackground,
            lineHeight = 17.sp
        )
    )
}

/**
 * One wallet or pickup entry: an icon, then title and description. An empty title or description
 * is omitted, and each is cut to two lines.
 */
@Composable
fun PickUpPointsItem(item: CommonDescItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                all = StcTheme.dimens.grid_1_5
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is 1.5 times grid_4 on each side and scaled to fit inside. The same local
        // drawable is shown while loading and when the image fails.
        ImageViewLoader(
            imageUrl = item.image,
            error = com.sollalix.util.R.drawable.stc_pay,
            placeholder = com.sollalix.util.R.drawable.stc_pay,
            width = StcTheme.dimens.grid_4 * 1.5f,
            height = StcTheme.dimens.grid_4 * 1.5f,
            imageContentScale = ContentScale.Inside,
        )
        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            if (item.title.isNotEmpty()) {
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.button,
                    color = MaterialTheme.colors.onBackground,
                    maxLines = 2,
                )
            }
            if (item.desc.isNotEmpty()) {
                Text(
                    text = item.desc,
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.h5,
                    maxLines = 2
                )
            }
        }
    }
    // The divider sits outside the Row, so it is emitted after the entry and separates it from the
    // next one in the list.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.borderColor
    )
}
