/*
 * Renders the send-money screen where a user enters an amount, picks a delivery method and
 * continues. Almost all of its data is read from SendMoneyDeliveryMethodScreenVM, and user actions
 * go back to that view model or to callbacks from the caller. invoke shows a centred spinner while
 * loading. Otherwise it builds one column from top to bottom: balance header, destination country,
 * amount with a rate or limit line, delivery-method chips, delivery time, promo and fee summary,
 * then continue and cancel. Composition also writes into the view model: the matching type's
 * delivery time, and a dialog title for cash-pickup or mobile-wallet types.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.deliveryTimeColor
import com.sollalix.commonui.theme.documentErrorColor
import com.sollalix.commonui.theme.primaryOsis
import com.sollalix.commonui.theme.verticalDividerColor
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.BalanceLayoutModifier
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.TransferType
import com.sollalix.remittance.R
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import com.sollalix.util.DeliveryType

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

/**
 * Holds what the screen needs besides the view model: the country-sheet and back callbacks, the
 * promo sheet state, the focus and keyboard controllers for the promo and continue actions, and
 * plain values that drive styling. The plain values include the selected chip index, the screen
 * width and the promo flag. They are fixed constructor values, so changing them needs a new
 * instance with the new values. Values read through the view model and through feePromoOfferObject
 * are fetched inside invoke each time it runs.
 */
@Suppress("NonSkippableComposable", "LongMethod", "ComplexMethod", "LongParameterList")
internal class SendMoneyDeliveryMethodScreenContent(
    private val sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
    private val showCountryBottomSheet: () -> Unit,
    private val dirty: Int,
    private val contentModifier: Modifier,
    private val deliveryType: List<TransferType.DeliveryType>?,
    private val currentSelectedDeliveryTypeIndex: Int,
    private val screenWidth: Float,
    private val isPromoCodeApplied: Boolean,
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val feePromoOfferObject: State<Fee>,
    private val backIconClick: () -> Unit,
    private val keyboardController: SoftwareKeyboardController,
    private val onContinueClick: (RemittanceSendMoneyModel) -> Unit
) {
    /**
     * Content body, given the scaffold's padding values. It picks between the loading layout and
     * the full form. While isLoading() is true none of the form is composed, so the delivery-time
     * and dialog-title writes inside the chip loop do not run until loading ends.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        if (sendMoneyDeliveryMethodScreenVM.isLoading()) {
            // Fills the whole screen with the theme background, and the centre arrangement and
            // alignment put the spinner in the middle both ways.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Indeterminate spinner with no progress value; it stays until isLoading() returns
                // false on a later recomposition.
                CircularProgressIndicator()
            }
        } else {
            // Form root. It fills only the width; its height comes from the parent, which the
            // weighted column below shares with the balance header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The balance header sits outside the scrolling column, so it stays in place while
                // everything after it scrolls.
                Column(
                    modifier = BalanceLayoutModifier(Modifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment =
                    Alignment.Start
                ) {
                    AvailableBalanceLayoutBelowTabs()
                }

                // weight(1f) gives this column the height left after the balance header, which
                // gives verticalScroll a bounded viewport. The bottom padding comes after the
                // scroll modifier, so the gap is part of the scrolled content, not a fixed margin
                // under it.
                Column(
                    modifier =
                    Modifier
                        .background(MaterialTheme.colors.background)
                        .weight(1f)
                        .verticalScroll(rememberScrollState(), enabled = true)
                        .padding(bottom = StcTheme.dimens.grid_2)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Select country for remittance
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent)
                            .padding(
                                start = StcTheme.dimens.grid_2_5,
                                top = StcTheme.dimens.grid_1, end = StcTheme.dimens.grid_2,
                                bottom = StcTheme.dimens.grid_1
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The title may take at most half the row width on one line. The corridor
                        // name from the view model is formatted into the transfer_to_country
                        // string, so the title follows corridor changes on recomposition.
                        ResponsiveText(
                            modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(0.5f),
                            text =
                            stringResource(
                                R.string.transfer_to_country,
                                sendMoneyDeliveryMethodScreenVM.corridor.value.name
                            ),
                            color = MaterialTheme.colors.primary,
                            textAlign = TextAlign.Start,
                            style =
                            MaterialTheme.typography.h2.copy(
                                letterSpacing = 0.36.sp,
                                lineHeight = 12.sp
                            ),
                            maxLines = 1
                        )
                        // Small fixed gap between the title and the flag chip.
                        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_5))
                        // Raised card that frames the flag with rounded corners on the theme
                        // background.
                        Card(
                            modifier = Modifier,
                            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                            backgroundColor = MaterialTheme.colors.background,
                            elevation = StcTheme.dimens.plane_4
                        ) {
                            // Always draws the bundled ic_flag drawable; flagIcon only decides the
                            // tint. A flagIcon value with content leaves the image untinted, while
                            // a null or empty value tints it gray. Cropping fills the grid_2
                            // square without stretching.
                            Image(
                                painter =
                                painterResource(com.sollalix.remittance.R.drawable.ic_flag),
                                contentDescription = "",
                                modifier =
                                Modifier
                                    .size(width = StcTheme.dimens.grid_2, height = StcTheme.dimens.grid_2),
                                contentScale = ContentScale.Crop,
                                alignment = Alignment.Center,
                                colorFilter =
                                if (!sendMoneyDeliveryMethodScreenVM.flagIcon
                                    .value.isNullOrEmpty()
                                ) {
                                    null
                                } else {
                                    ColorFilter.tint(Color.Gray)
                                }
                            )
                        }
                        // Wide fixed gap that pushes the change-country button away from the flag.
                        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_4_5))

                        // Opens the country picker through showCountryBottomSheet. Both the
                        // background and content colours are transparent, so only the
                        // secondary-coloured border and the text, which sets its own colour, stay
                        // visible.
                        OutlinedButton(
                            onClick = showCountryBottomSheet,
                            border = BorderStroke(1.dp, MaterialTheme.colors.secondary),
                            colors =
                            ButtonDefaults.outlinedButtonColors(
                                Color.Transparent,
                                Color.Transparent
                            ),
                            contentPadding = PaddingValues(StcTheme.dimens.grid_1)
                        ) {
                            // Label for the country button in the secondary colour, matching the
                            // border drawn around it.
                            Text(
                                modifier = Modifier,
                                text = stringResource(com.sollalix.remittance.R.string.change_country),
                                color = MaterialTheme.colors.secondary,
                                style = MaterialTheme.typography.subtitle2.copy(letterSpacing = 0.46.sp)
                            )
                        }
                    }

                    // Inset column for the amount block. Its child takes contentModifier from the
                    // caller and is centred here.
                    Column(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.background)
                            .padding(horizontal = StcTheme.dimens.grid_3),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // contentModifier comes from outside this class, so the caller sets the
                        // width of the amount card and rate line; this column only adds the centre
                        // alignment.
                        Column(
                            modifier = contentModifier.align(Alignment.CenterHorizontally),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Amount card. The border modifier and the card shape use the same
                            // grid_1_5 corner radius, so the drawn outline follows the clipped
                            // card edge.
                            Card(
                                modifier =
                                Modifier.border(
                                    1.dp,
                                    verticalDividerColor,
                                    RoundedCornerShape(StcTheme.dimens.grid_1_5)
                                ),
                                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                elevation = StcTheme.dimens.grid_1_5
                            ) {
                                // Content is centred horizontally with no bottom padding, so the
                                // currency card's own bottom padding sets the lower edge of the
                                // card.
                                Column(
                                    modifier =
                                    Modifier.padding(
                                        start =
                                        StcTheme.dimens.grid_1_5,
                                        end = StcTheme.dimens.grid_1_5,
                                        top = StcTheme.dimens.grid_1
                                    ),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // minLines and maxLines are both 2, which fixes the "you send"
                                    // label at two lines whatever the translated text length.
                                    Text(
                                        text = stringResource(com.sollalix.remittance.R.string.you_send),
                                        modifier = Modifier.padding(all = StcTheme.dimens.grid_1_5),
                                        textAlign = TextAlign.Start,
                                        style =
                                        MaterialTheme.typography.h6.copy(
                                            fontWeight = FontWeight.W400,
                                            letterSpacing = 0.16.sp,
                                            lineHeight = 12.sp
                                        ),
                                        minLines = 2,
                                        color = MaterialTheme.colors.onBackground,
                                        maxLines = 2
                                    )

                                    // The text field is weighted and the currency card keeps its
                                    // natural width, so with SpaceBetween the field takes all
                                    // remaining width and the currency sits at the end.
                                    Row(
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(top = StcTheme.dimens.grid_1_5),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Controlled field. It shows amountFrom, or an empty field
                                        // while that is null, and sends each edit to
                                        // handleFromAmountChange. A keystroke therefore only
                                        // appears once the view model stores something into
                                        // amountFrom. The Decimal keyboard is only a hint to the
                                        // input method, so any text can still arrive and any
                                        // checking is done in the view model. Transparent
                                        // indicators hide the underline, leaving a bare large bold
                                        // number.
                                        TextField(
                                            singleLine = true,
                                            modifier =
                                            Modifier
                                                .weight(1f),
                                            value = sendMoneyDeliveryMethodScreenVM.amountFrom.value ?: "",
                                            textStyle =
                                            MaterialTheme.typography.h4.copy(
                                                fontWeight = FontWeight.Bold,
                                                fontSize = 31.sp
                                            ),
                                            onValueChange = { amount ->
                                                sendMoneyDeliveryMethodScreenVM.handleFromAmountChange(
                                                    amount
                                                )
                                            },
                                            maxLines = 1,
                                            keyboardOptions =
                                            KeyboardOptions(
                                                keyboardType =
                                                KeyboardType.Decimal,
                                                imeAction = ImeAction.Default
                                            ),
                                            colors =
                                            TextFieldDefaults.textFieldColors(
                                                backgroundColor =
                                                MaterialTheme.colors
                                                    .background,
                                                cursorColor = MaterialTheme.colors.secondary,
                                                focusedIndicatorColor = Color.Transparent,
                                                unfocusedIndicatorColor = Color.Transparent
                                            )
                                        )

                                        // Currency badge: a small raised card, padded away from
                                        // the field, holding the source currency code.
                                        Card(
                                            modifier =
                                            Modifier.padding(
                                                start =
                                                StcTheme.dimens.grid_2,
                                                end = StcTheme.dimens.grid_1_5,
                                                bottom =
                                                StcTheme.dimens.grid_1_5
                                            ),
                                            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                            backgroundColor = MaterialTheme.colors.background,
                                            elevation = StcTheme.dimens.grid_0_5
                                        ) {
                                            // Row wrapper that vertically centres the single
                                            // currency label.
                                            Row(verticalAlignment = Alignment.CenterVertically) {
                                                // Source currency from currencyFrom, shown empty
                                                // while it is null, kept to exactly one line.
                                                Text(
                                                    text =
                                                    sendMoneyDeliveryMethodScreenVM
                                                        .currencyFrom
                                                        .value ?: "",
                                                    modifier =
                                                    Modifier.padding(
                                                        end =
                                                        StcTheme.dimens.grid_0_5
                                                    ),
                                                    style =
                                                    MaterialTheme.typography.h6.copy(
                                                        fontWeight = FontWeight.W700,
                                                        letterSpacing = 0.36.sp,
                                                        lineHeight = 26.sp
                                                    ),
                                                    minLines = 1,
                                                    color = MaterialTheme.colors.onBackground,
                                                    maxLines = 1
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Rate line under the amount card. A tap toggles the exchange-rate
                            // display only while limitsBackground is false; while a limit is
                            // exceeded the tap does nothing. The padding comes before clickable,
                            // so the touch area excludes that outer padding.
                            Row(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(StcTheme.dimens.grid_1)
                                    .clickable {
                                        if (!sendMoneyDeliveryMethodScreenVM
                                            .limitsBackground
                                            .value
                                        ) {
                                            // Only reached when no limit is exceeded; the view
                                            // model owns the toggle, and this row only recomposes
                                            // with what it reports.
                                            sendMoneyDeliveryMethodScreenVM.toggleExchangeRate()
                                        }
                                    },
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The same limitsBackground flag that blocks the click above
                                // chooses what the row shows: an error message with an alert icon,
                                // or rate text.
                                if (sendMoneyDeliveryMethodScreenVM.limitsBackground.value) { // limit exceeded
                                    // Shows limitExceedMessage exactly as the view model stores
                                    // it, in the document error colour at 12 sp.
                                    Text(
                                        text =
                                        sendMoneyDeliveryMethodScreenVM
                                            .limitExceedMessage
                                            .value,
                                        color = MaterialTheme.colors.documentErrorColor,
                                        lineHeight = 25.sp,
                                        style =
                                        MaterialTheme.typography.caption.copy(
                                            letterSpacing = 0.46.sp,
                                            fontSize = 12.sp
                                        )
                                    )
                                    // Alert icon tinted with the same error colour as the message,
                                    // padded away from the text.
                                    Image(
                                        painter =
                                        painterResource(
                                            id =
                                            com.sollalix.commonui
                                                .R
                                                .drawable
                                                .ic_alert
                                        ),
                                        colorFilter =
                                        ColorFilter.tint(
                                            MaterialTheme.colors.documentErrorColor
                                        ),
                                        contentDescription = "Vector",
                                        modifier =
                                        Modifier
                                            .padding(
                                                start =
                                                StcTheme.dimens.grid_3
                                            )
                                    )
                                } else {
                                    // A non-null rateOfferOrSpecialRateOfferObject selects the
                                    // offered-rate text; otherwise the plain rate text is shown.
                                    // Both helpers receive the whole view model and read their own
                                    // values from it.
                                    if (sendMoneyDeliveryMethodScreenVM
                                            .rateOfferOrSpecialRateOfferObject
                                            .value != null
                                    ) {
                                        // Offered-rate branch. The null check just above is
                                        // re-evaluated on every recomposition, so the display
                                        // switches as soon as the offer object changes.
                                        OfferedRateText(sendMoneyDeliveryMethodScreenVM)
                                    } else {
                                        RateText(sendMoneyDeliveryMethodScreenVM)
                                    }
                                }
                            }
                        }
                    }

                    // "Deliver to" header. The title takes the free width through weight, and the
                    // "individuals only" label and info icon sit at the end.
                    Row(
                        modifier =
                        Modifier
                            .background(MaterialTheme.colors.background)
                            .padding(
                                horizontal = StcTheme.dimens.grid_3_5,
                                vertical = StcTheme.dimens.grid_0_5
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Weighted title that keeps the label and icon pushed to the right edge of
                        // the row.
                        Text(
                            modifier = Modifier.weight(1.0f),
                            text =
                            stringResource(
                                R.string.deliver_to
                            ),
                            textAlign = TextAlign.Start,
                            color = MaterialTheme.colors.onBackground,
                            maxLines = 1,
                            style =
                            MaterialTheme.typography.h2.copy(
                                fontSize = 16.sp,
                                letterSpacing = 0.36.sp,
                                lineHeight = 26.sp
                            )
                        )
                        // The label and the info icon next to it both call onCashPickUpPointClick,
                        // giving two touch targets for one action.
                        Text(
                            modifier =
                            Modifier.clickable {
                                sendMoneyDeliveryMethodScreenVM.onCashPickUpPointClick()
                            },
                            text =
                            stringResource(
                                R.string.individuals_only
                            ),
                            textAlign = TextAlign.Start,
                            color = MaterialTheme.colors.secondary,
                            maxLines = 1,
                            style =
                            MaterialTheme.typography.h5.copy(

                                letterSpacing = 0.16.sp,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.W500,
                                lineHeight = 12.sp
                            )
                        )

                        // clickable comes before size, so the touch area is the same grid_2 square
                        // the icon is drawn in.
                        Image(
                            painter =
                            painterResource(com.sollalix.commonui.R.drawable.ic_info_not_filled),
                            contentDescription = "",
                            modifier =
                            Modifier
                                .clickable {
                                    sendMoneyDeliveryMethodScreenVM.onCashPickUpPointClick()
                                }
                                .size(StcTheme.dimens.grid_2),
                            alignment = Alignment.Center,
                            colorFilter = ColorFilter.tint(MaterialTheme.colors.secondary)
                        )
                    }
                    // Delivery-method chips in a horizontally scrolling row. The list comes from
                    // the constructor, and a null list leaves this row empty.
                    Row(
                        modifier =
                        Modifier
                            .horizontalScroll(
                                rememberScrollState(),
                                enabled = true
                            )
                            .padding(horizontal = StcTheme.dimens.grid_3),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Each type gets an icon chosen by id, starting from the bank-account
                        // icon. An id that matches none of the three DeliveryType values therefore
                        // still shows the bank icon. Two indices are used here. The view model's
                        // currentSelectedDeliveryTypeIndex decides which delivery time is copied
                        // into the view model. The constructor's currentSelectedDeliveryTypeIndex
                        // drives every selected-chip style below.
                        deliveryType?.forEachIndexed { index, type ->
                            var flagVector = com.sollalix.remittance.R.drawable.ic_bank_account

                            // keep the shown delivery time in sync with the selected type
                            if (index == sendMoneyDeliveryMethodScreenVM.currentSelectedDeliveryTypeIndex.value) {
                                // This assignment runs during composition, each time this row
                                // recomposes, so deliveryTime follows the matching type without
                                // any click. If the view-model index matches no entry,
                                // deliveryTime keeps whatever it held before.
                                sendMoneyDeliveryMethodScreenVM.deliveryTime.value = type.deliveryTime
                            }

                            // Compares the type id with each DeliveryType's value.
                            when (type.id) {
                                DeliveryType.BANK_ACCOUNT.value -> flagVector = com.sollalix.remittance.R.drawable.ic_bank_account
                                // Cash pickup and mobile wallet both write the same
                                // cashPickUpPointDialogTitle, each formatted with the corridor
                                // name. The writes happen in list order during composition. If
                                // both types are present, the one later in the list leaves its
                                // title in place.
                                DeliveryType.CASH_PICKUP.value -> {
                                    flagVector = com.sollalix.remittance.R.drawable.ic_cashpickup
                                    sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogTitle.value =
                                        stringResource(
                                            com
                                                .sollalix
                                                .remittance
                                                .R
                                                .string
                                                .cash_pickup_points,
                                            sendMoneyDeliveryMethodScreenVM.corridor.value.name
                                        )
                                }
                                DeliveryType.MOBILE_WALLET.value -> {
                                    flagVector = com.sollalix.remittance.R.drawable.ic_mobile_transfer
                                    sendMoneyDeliveryMethodScreenVM.cashPickUpPointDialogTitle.value =
                                        stringResource(
                                            com
                                                .sollalix
                                                .remittance
                                                .R
                                                .string
                                                .mobile_wallet,
                                            sendMoneyDeliveryMethodScreenVM.corridor.value.name
                                        )
                                }
                            }

                            // Both colours are secondary for the selected chip and background
                            // otherwise. The selected chip becomes a solid secondary tile, and
                            // unselected chips show no visible outer border against the page.
                            val borderColor =
                                if (currentSelectedDeliveryTypeIndex == index) {
                                    MaterialTheme.colors.secondary
                                } else {
                                    MaterialTheme.colors.background
                                }
                            val backgroundColor =
                                if (currentSelectedDeliveryTypeIndex == index) {
                                    MaterialTheme.colors.secondary
                                } else {
                                    MaterialTheme.colors.background
                                }
                            // Modifier order matters here. The outer padding spaces the chips
                            // apart, the border is drawn inside that padding, and taps cover the
                            // bordered area. The selection fill is drawn inside with the same
                            // rounded shape. A tap passes the index and type id to
                            // onSelectPayoutMethod. The selected styling only moves when the
                            // caller supplies a new currentSelectedDeliveryTypeIndex.
                            Row(
                                modifier =
                                Modifier
                                    .padding(StcTheme.dimens.grid_0_5)
                                    .border(
                                        width = 1.dp,
                                        borderColor,
                                        RoundedCornerShape(StcTheme.dimens.grid_1_5)
                                    )
                                    .align(Alignment.CenterVertically)
                                    .clickable {
                                        sendMoneyDeliveryMethodScreenVM.onSelectPayoutMethod(
                                            index,
                                            type.id
                                        )
                                    }.background(
                                        backgroundColor,
                                        RoundedCornerShape(StcTheme.dimens.grid_1_5)
                                    ),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // Each card is 28% of screenWidth, used as dp. For example,
                                // screenWidth 360f gives 0.28 × 360 = 100.8 dp per card, whatever
                                // the text length. The selected card has zero elevation so it lies
                                // flat on the filled chip; the others get grid_0_5.
                                Card(
                                    modifier =
                                    Modifier
                                        .border(
                                            width = 1.dp,
                                            verticalDividerColor,
                                            RoundedCornerShape(
                                                StcTheme.dimens.grid_1_5
                                            )
                                        )
                                        .align(Alignment.CenterVertically)
                                        .width((0.28f * screenWidth).dp),
                                    shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                    elevation =
                                    if (currentSelectedDeliveryTypeIndex != index) {
                                        StcTheme.dimens.grid_0_5
                                    } else {
                                        0.dp
                                    }
                                ) {
                                    // Icon and text column side by side, top-aligned so the icon
                                    // sits near the card's upper corner.
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // Colours invert on selection: tinted with the background
                                        // colour on the secondary fill when selected, and
                                        // secondary on the background otherwise. The icon and both
                                        // texts follow the same rule.
                                        Image(
                                            painter = painterResource(id = flagVector),
                                            contentDescription = "Vector",
                                            modifier =
                                            Modifier
                                                .padding(
                                                    start = StcTheme.dimens.grid_1_5,
                                                    top = StcTheme.dimens.grid_1_5
                                                ),
                                            colorFilter =
                                            if (currentSelectedDeliveryTypeIndex == index) {
                                                ColorFilter.tint(
                                                    MaterialTheme.colors.background
                                                )
                                            } else {
                                                ColorFilter.tint(MaterialTheme.colors.secondary)
                                            }
                                        )
                                        // Text column centred vertically in the card, with padding
                                        // that separates it from the icon.
                                        Column(
                                            modifier =
                                            Modifier
                                                .align(Alignment.CenterVertically)
                                                .padding(
                                                    start = StcTheme.dimens.grid_1,
                                                    end = StcTheme.dimens.grid_1,
                                                    top = StcTheme.dimens.grid_1
                                                ),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            // Type name, shown empty while it is null, using the
                                            // same selected or unselected colour as the icon.
                                            Text(
                                                text = type.name ?: "",
                                                style =
                                                MaterialTheme.typography.h6.copy(
                                                    fontWeight = FontWeight.W400,
                                                    fontSize = 11.sp,
                                                    letterSpacing = 0.36.sp,
                                                    lineHeight = 26.sp
                                                ),
                                                color =
                                                if (currentSelectedDeliveryTypeIndex == index) {
                                                    MaterialTheme.colors.background
                                                } else {
                                                    MaterialTheme.colors.secondary
                                                }
                                            )
                                            // Delivery time is held at exactly two lines, so every
                                            // card has the same height whether the time is short
                                            // or wraps.
                                            Text(
                                                text = type.deliveryTime ?: "",
                                                style =
                                                MaterialTheme.typography.h5.copy(
                                                    fontWeight = FontWeight.W400,
                                                    letterSpacing = 0.36.sp,
                                                    fontSize = 11.sp,
                                                    lineHeight = 26.sp
                                                ),
                                                maxLines = 2,
                                                minLines = 2,
                                                color =
                                                if (currentSelectedDeliveryTypeIndex == index) {
                                                    MaterialTheme.colors.background
                                                } else {
                                                    MaterialTheme.colors.secondary
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Delivery-time banner. The padding, background, padding chain gives an outer
                    // margin, then a tinted fill at 10% alpha, then inner spacing. The vertical
                    // margin is 85% of grid_1_5.
                    Row(
                        modifier =
                        Modifier
                            .padding(
                                horizontal = StcTheme.dimens.grid_3,
                                vertical =
                                StcTheme.dimens.grid_1_5 * 0.85f
                            )
                            .background(
                                deliveryTimeColor.copy(alpha = 0.1f),
                                RoundedCornerShape(StcTheme.dimens.grid_1)
                            )
                            .padding(StcTheme.dimens.grid_2)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Fixed "delivery time" label on the left, in the banner colour at full
                        // strength.
                        Text(
                            text = stringResource(R.string.delivery_time),
                            modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = StcTheme.dimens.grid_1_5),
                            textAlign = TextAlign.Center,
                            color = deliveryTimeColor,
                            style =
                            MaterialTheme.typography.h4.copy(
                                fontWeight = FontWeight.W700,
                                letterSpacing = 0.36.sp,
                                lineHeight = 26.sp
                            )
                        )
                        // Shows the view model's deliveryTime, which the chip loop above copies
                        // from the matching type during composition.
                        Text(
                            text = sendMoneyDeliveryMethodScreenVM.deliveryTime.value,
                            modifier =
                            Modifier
                                .padding(end = StcTheme.dimens.grid_1)
                                .align(Alignment.CenterVertically),
                            textAlign = TextAlign.Center,
                            color = deliveryTimeColor,
                            style =
                            MaterialTheme.typography.h4.copy(
                                fontWeight = FontWeight.W400,
                                letterSpacing = 0.36.sp,
                                lineHeight = 26.sp
                            )
                        )
                    }
                    // Summary Text
                    Row(
                        modifier =
                        Modifier
                            .background(MaterialTheme.colors.background)
                            .padding(horizontal = StcTheme.dimens.grid_3_5)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Summary heading, styled the same way as the other section titles.
                        Text(
                            text = stringResource(R.string.summary),
                            textAlign = TextAlign.Start,
                            color = MaterialTheme.colors.onBackground,
                            style =
                            MaterialTheme.typography.h2.copy(
                                fontSize = 16.sp,
                                letterSpacing = 0.36.sp,
                                lineHeight = 26.sp
                            )
                        )

                        // isPromoCodeApplied is a constructor value. True shows the applied-promo
                        // chip with a remove cross; false shows the link to enter a code.
                        if (isPromoCodeApplied) {
                            // Pill-shaped chip: 10% tinted fill plus a full-strength border, both
                            // with the same grid_3 radius.
                            Row(
                                modifier =
                                Modifier
                                    .background(
                                        primaryOsis.copy(alpha = 0.1f),
                                        RoundedCornerShape(StcTheme.dimens.grid_3)
                                    )
                                    .border(
                                        width = 1.dp,
                                        primaryOsis,
                                        RoundedCornerShape(StcTheme.dimens.grid_3)
                                    )
                                    .padding(
                                        horizontal = StcTheme.dimens.grid_2,
                                        vertical = StcTheme.dimens.grid_1
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // "Promo applied" label in the promo accent colour, bold.
                                Text(
                                    text = stringResource(R.string.promo_applied),
                                    modifier = Modifier,
                                    textAlign = TextAlign.Start,
                                    color = primaryOsis,
                                    style =
                                    MaterialTheme.typography.h4.copy(
                                        fontWeight = FontWeight.W700,
                                        letterSpacing = 0.36.sp,
                                        lineHeight = 26.sp
                                    )
                                )
                                // The cross calls removePromoCodeApplied. The chip changes back to
                                // the link only when this content is built with isPromoCodeApplied
                                // false.
                                Image(
                                    painter =
                                    painterResource(
                                        com.sollalix.commonui.R.drawable.ic_cross
                                    ),
                                    contentDescription = "",
                                    modifier =
                                    Modifier
                                        .padding(start = StcTheme.dimens.grid_1)
                                        .size(StcTheme.dimens.grid_2_5)
                                        .clickable {
                                            sendMoneyDeliveryMethodScreenVM.removePromoCodeApplied()
                                        },
                                    colorFilter = ColorFilter.tint(primaryOsis)
                                )
                            }
                        } else {
                            // The enter-promo link passes the coroutine scope, focus manager and
                            // bottom-sheet state to onEnterPromoCodeClick. This gives the view
                            // model what it needs to act on the promo sheet and on focus.
                            Text(
                                text = stringResource(R.string.enter_promo_code),
                                modifier =
                                Modifier
                                    .padding(start = StcTheme.dimens.grid_3)
                                    .clickable {
                                        sendMoneyDeliveryMethodScreenVM.onEnterPromoCodeClick(
                                            coroutineScope = coroutineScope,
                                            focusManager = focusManager,
                                            modalBottomSheetState = modalBottomSheetState
                                        )
                                    },
                                textAlign = TextAlign.End,
                                color = MaterialTheme.colors.secondary,
                                style =
                                MaterialTheme.typography.h5.copy(
                                    fontWeight = FontWeight.W700,
                                    letterSpacing = 0.36.sp,
                                    lineHeight = 26.sp
                                )
                            )
                        }
                    }

                    // Row that holds the transfer-details card at full width.
                    Row(
                        modifier =
                        Modifier
                            .background(MaterialTheme.colors.background),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // background is applied before padding, so the margin around the card is
                        // filled with the screen background. The card surface and its grid_3
                        // rounded shape are drawn inside that margin.
                        Card(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colors.background)
                                .padding(
                                    horizontal = StcTheme.dimens.grid_3,
                                    vertical =
                                    StcTheme.dimens.grid_1
                                ),
                            shape = RoundedCornerShape(StcTheme.dimens.grid_3),
                            elevation = StcTheme.dimens.grid_2
                        ) {
                            // Card body: the title, the fee rows and the total, stacked top to
                            // bottom.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Transfer-details title, padded from the card's top and start
                                // edges.
                                Text(
                                    text = stringResource(R.string.transfer_details),
                                    modifier =
                                    Modifier
                                        .padding(
                                            start = StcTheme.dimens.grid_3,

                                            top =
                                            StcTheme.dimens.grid_3
                                        ),
                                    color = MaterialTheme.colors.onBackground,
                                    style =
                                    MaterialTheme.typography.h2.copy(
                                        fontSize = 16.sp,
                                        letterSpacing = 0.36.sp,
                                        lineHeight = 26.sp
                                    )
                                )
                                // Fee rows come from TransferDetailsView using the current value
                                // of feePromoOfferObject. That value is read again on each
                                // recomposition of this content.
                                TransferDetailsView(fees = feePromoOfferObject.value)
                                // Total row, with extra bottom padding that closes the card.
                                Row(
                                    modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = StcTheme.dimens.grid_3,
                                            end =
                                            StcTheme.dimens.grid_3,
                                            top = StcTheme.dimens.grid_1,
                                            bottom =
                                            StcTheme.dimens.grid_3
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Weighted label that pushes the total amount to the end of
                                    // the row.
                                    Text(
                                        modifier = Modifier.weight(1f),
                                        text = stringResource(R.string.total_payable),
                                        textAlign = TextAlign.Start,
                                        color = MaterialTheme.colors.onBackground,
                                        style =
                                        MaterialTheme.typography.h3.copy(
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.W700,
                                            letterSpacing = 0.36.sp,
                                            lineHeight = 26.sp
                                        )
                                    )
                                    Text(
                                        text =
                                        feePromoOfferObject.value?.fee?.let { fee ->
                                            sendMoneyDeliveryMethodScreenVM.amountFrom.value?.toDoubleOrNull()?.let { amount ->
                                                (fee + amount).toString()
                                            }
                                        } ?: "",
                                        textAlign = TextAlign.Start,
                                        color = MaterialTheme.colors.onBackground,
                                        style =
                                        MaterialTheme.typography.h3.copy(
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.W400,
                                            letterSpacing = 0.36.sp,
                                            lineHeight = 26.sp
                                        )
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

                    // Actions column at the end of the scroll content, centred, with horizontal
                    // insets that match the cards above.
                    Column(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = StcTheme.dimens.grid_3,
                                end = StcTheme.dimens.grid_3,
                                bottom = StcTheme.dimens.grid_1
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The label is uppercased with Locale.ROOT, so its casing does not follow
                        // the device locale. The click passes the focus manager, keyboard
                        // controller and the caller's onContinueClick to the view model, which
                        // decides when to call it with a RemittanceSendMoneyModel. isEnabled comes
                        // from enableContinueButton() each time this is composed.
                        FullWidthButton(
                            text =
                            stringResource(id = com.sollalix.commonui.R.string._continue)
                                .uppercase(Locale.ROOT),
                            onClick = {
                                sendMoneyDeliveryMethodScreenVM.onContinueClick(
                                    focusManager,
                                    keyboardController,
                                    onContinueClick
                                )
                            },
                            isEnabled = sendMoneyDeliveryMethodScreenVM.enableContinueButton()
                        )
                        // Cancel text, spaced below the button in the secondary colour.
                        Text(
                            text = stringResource(id = com.sollalix.util.R.string.cancel),
                            modifier =
                            Modifier
                                .padding(top = StcTheme.dimens.grid_3)
                                .clickable {
                                    // Cancel runs the same backIconClick callback the caller
                                    // supplied; it does not call the view model.
                                    backIconClick()
                                },
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                            style =
                            MaterialTheme.typography.button.copy(
                                color = MaterialTheme.colors.secondary,
                                letterSpacing = 0.35.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                    }
                }
            }
        }
    }
}
