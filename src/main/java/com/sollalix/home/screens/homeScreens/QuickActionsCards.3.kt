package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.home.R
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import timber.log.Timber
import com.sollalix.commonui.R as CommonR

// Button states: 0 = view, 1 = copy, 2 = number copied, otherwise hide
@Composable
fun CardsUi(
    card: CardResponseBody.Card?,
    cardType: Int,
    loadingModifier: State<Boolean>,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    quickActionsVM: QuickActionsVM,
    onCashBackOfferClick: () -> Unit,
    onCardNumberCopied: () -> Unit,
) {
    // A cardType of 1 selects the digital card name and image; any other value, including 0 or an
    // unknown code, selects the physical card.
    val cardName = if (cardType == 1) CommonR.string.digital_card else CommonR.string.physical_card
    val cardImage = if (cardType == 1) {
        CommonR.drawable.selected_digital_card
    } else {
        CommonR.drawable.selected_physical_card
    }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // The card row takes 10% of the screen height. For example, an 800dp tall screen gives an 80dp
    // row.
    val cardHeight = screenHeight * 0.10f

    // A biometric result for viewing card data switches the action button to its copy state
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.Biometric) {

        Timber.v("ButtonStateA -- ${quickActionsVM.buttonState}")

        // Only a CARD_VIEW_DATA result changes the state. Any other biometric result is left in
        // place and not reset here.
        if ((bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.Biometric).biometricSheetType
            == BiometricSheetType.CARD_VIEW_DATA
        ) {
            quickActionsVM.buttonState = 1

            Timber.v("ButtonStateB -- ${quickActionsVM.buttonState}")

            // The status is cleared once consumed. Otherwise every later recomposition would see
            // the same biometric result and force the state back to 1, undoing the user's move to
            // 2 or 0.
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
    }

    // The card is inset by the page margin plus the extra padding on both sides, so it lines up
    // with the other home page sections.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING),
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(1.dp, borderColor(colors = MaterialTheme.colors)),
        elevation = StcTheme.dimens.grid_1
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            QuickActionCardTitle(
                stringResource(id = cardName),
                true,
                stringResource(id = R.string.cashback_offer),
                loadingModifier,
                { onCashBackOfferClick() }
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight)
                    .padding(horizontal = StcTheme.dimens.grid_1),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is 18% of the screen width and 0.63 of that tall. For example, a 400dp
                // wide screen gives 72dp by about 45.4dp.
                val imageWidth = screenWidth * 0.18f
                val imageHeight = 0.63f * imageWidth
                Box(
                    modifier = Modifier.size(imageWidth, imageHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = cardImage),
                        contentDescription = stringResource(id = cardName),
                        modifier = Modifier
                            .fillMaxSize()
                            .then(Modifier.showPlaceHolder(loadingModifier.value)),
                    )

                    // A null card never shows the overlay. The overlay is drawn after the base
                    // image in the Box, so it stacks on top of it.
                    if (card?.status == "S") {
                        Image(
                            painter = painterResource(id = CommonR.drawable.freeze_overlay),
                            contentDescription = "title",
                            modifier = Modifier
                                .fillMaxSize()
                                .then(Modifier.showPlaceHolder(loadingModifier.value)),
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = StcTheme.dimens.grid_2),
                    verticalArrangement = Arrangement.Center
                ) {
                    // With no card loaded the name is empty, and the placeholder modifier covers
                    // the slot while loading.
                    ResponsiveText(
                        modifier = Modifier.showPlaceHolder(loadingModifier.value),
                        text = card?.nameOnCard ?: "",
                        style = MaterialTheme.typography.h4
                            .copy(fontWeight = FontWeight.W500),
                        color = MaterialTheme.colors.onBackground
                    )
                    Spacer(modifier = Modifier.height(1.dp))
                    Timber.v("ButtonStateC -- ${quickActionsVM.buttonState}")

                    LtrLayout {

                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ResponsiveText(
                                modifier = Modifier
                                    .weight(1f)
                                    .wrapContentWidth(),
                                text = "\uD83D\uDCB3",
                                style = MaterialTheme.typography.h4,
                                color = MaterialTheme.colors.onBackground
                            )

                            Spacer(modifier = Modifier.width(1.dp))
                            ResponsiveText(
                                modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                text = buildString {
                                    quickActionsVM.cardNumberList.forEachIndexed { index, cardNumberValue ->
                                        val text = when (quickActionsVM.buttonState) {
                                            0 -> {
                                                // In the view state the first entry is replaced by
                                                // the first 8 characters of the card number. The
                                                // number must then hold at least 8 characters, or
                                                // subSequence throws.
                                                if (!card?.cardNumber.isNullOrEmpty() && index == 0) {
                                                    card?.cardNumber?.subSequence(0, 8)
                                                } else {
                                                    // The sixth entry shows lastFourDigits when the card
                                                    // has them and falls back to the list value
                                                    // otherwise. This only applies if cardNumberList
                                                    // holds at least six entries.
                                                    if (index == 5) {
                                                        card?.lastFourDigits
                                                            ?: cardNumberValue
                                                    } else {
                                                        cardNumberValue
                                                    }
                                                }
                                            }

                                            // In the copy state and every other state, the list
                                            // entries are shown as they are, with no substitution.
                                            1 -> {
                                                cardNumberValue
                                            }

                                            else -> {
                                                cardNumberValue
                                            }
                                        }
                                        // Every part, including the last, is followed by a space,
                                        // so the built string ends with a trailing space.
                                        append("$text ")
                                    }
                                },
                                color = MaterialTheme.colors.onBackground,
                                maxLines = 1
                            )

                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
                            Row {
                                // When updatedCardNumberList is not empty it must hold at least
                                // four entries, since indexes 0 to 3 are read. When it is empty,
                                // the text falls back to slices of the card number, which throw if
                                // the number is shorter than the slice end (4, 8, 12 or 16).
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[0] else card?.cardNumber?.subSequence(
                                        0,
                                        4
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )

                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[1] else card?.cardNumber?.subSequence(
                                        4,
                                        8
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )

                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                // This fallback slice starts at 0, not 8, so it repeats the first
                                // eight characters before the third group.
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[2] else card?.cardNumber?.subSequence(
                                        0,
                                        12
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )

                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[3] else card?.cardNumber?.subSequence(
                                        0,
                                        16
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(1.dp))

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(StcTheme.dimens.grid_1)
                    ) {
                        // Alpha 0 hides validity in the view state but keeps its space in the
                        // layout, so the row does not shift when the details appear.
                        ResponsiveText(
                            modifier = Modifier
                                .showPlaceHolder(loadingModifier.value)
                                .alpha(if (quickActionsVM.buttonState != 0) 1f else 0f),
                            text = stringResource(
                                id = R.string.card_validity,
                                card?.cardExpiry ?: ""
                            ),
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.Light),
                            color = MaterialTheme.colors.onBackground
                        )

                        // Same alpha rule as validity: the CVC text is still composed and measured
                        // in state 0, only drawn invisibly.
                        ResponsiveText(
                            modifier = Modifier
                                .showPlaceHolder(loadingModifier.value)
                                .alpha(
                                    alpha = if (quickActionsVM.buttonState != 0) {
                                        1f
                                    } else {
                                        0f
                                    }
                                ),
                            text = stringResource(
                                id = R.string.card_cvc,
                                card?.cardCVV ?: ""
                            ),
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.Light),
                            color = MaterialTheme.colors.onBackground
                        )
                    }
                }

                // The placeholder is applied after clickable, so the whole button area, including
                // its padding, is covered while loading.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(StcTheme.dimens.grid_1)
                        .clickable {
                            // Taps do nothing while loading. State 0 only opens the biometric
                            // sheet; the move to 1 happens later, when the biometric result is
                            // read above. State 1 goes to 2, and 2 or any other value goes back to
                            // 0.
                            if (!loadingModifier.value) {
                                when (quickActionsVM.buttonState) {
                                    0 -> {
                                        showBiometricSheet(BiometricSheetType.CARD_VIEW_DATA)
                                    }

                                    1 -> {
                                        quickActionsVM.buttonState = 2
                                    }

                                    else -> {
                                        quickActionsVM.buttonState = 0
                                    }
                                }
                            }
                        }
                        .then(Modifier.showPlaceHolder(loadingModifier.value)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The colour starts as secondary for view and copy. State 2 and any other
                    // value switch it to onBackground at 80% alpha for the hide action.
                    var textColor = MaterialTheme.colors.secondary
                    val icon: Painter
                    val text: String

                    // Each branch assigns both icon and text, so the vals are always set before
                    // the Icon and Text below use them.
                    when (quickActionsVM.buttonState) {
                        0 -> {
                            icon = painterResource(id = CommonR.drawable.ic_visible)
                            text = stringResource(id = R.string.view)
                        }

                        1 -> {
                            icon = painterResource(id = CommonR.drawable.ic_copy)
                            text = stringResource(id = CommonR.string.copy)
                        }

                        2 -> {
                            icon = painterResource(id = CommonR.drawable.ic_hide)
                            textColor = MaterialTheme.colors.onBackground.copy(alpha = 0.8f)
                            text = stringResource(id = CommonR.string.hide)
                            // This call happens during composition, not in the click handler, so
                            // it runs again on every recomposition while the state stays 2, not
                            // just once after the tap that set it.
                            onCardNumberCopied()
                        }

                        else -> {
                            icon = painterResource(id = CommonR.drawable.ic_hide)
                            textColor = MaterialTheme.colors.onBackground.copy(alpha = 0.8f)
                            text = stringResource(id = CommonR.string.hide)
                        }
                    }

                    // The button label doubles as the icon's content description, so screen
                    // readers announce the same action the text shows.
                    Icon(
                        painter = icon,
                        contentDescription = text,
                        modifier = Modifier
                            .size(20.dp)
                            .then(Modifier.showPlaceHolder(loadingModifier.value)),
                        tint = textColor
                    )
                    Spacer(modifier = Modifier.height(2.dp))

                    Text(
                        text = text,
                        modifier = Modifier.showPlaceHolder(loadingModifier.value),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h4.copy(
                            fontSize = MaterialTheme.typography.h4.fontSize * 0.8f
                        )
                    )
                }
            }
        }
    }
}
