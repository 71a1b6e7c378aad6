/*
 * Renders one card's number, expiry, CVV and holder name in a scrolling column, and masks the
 * number, expiry and CVV until a biometric check succeeds. CardDetailScreen gets the view model
 * for the given card type, passes its card-limit response state to CardLimitResponseListener, and
 * hands click handlers down to CardDetails. The view model's isCardVisible and isCopyClicked
 * values hold the visibility and copy state. CardDetails only reads them; the handlers and the
 * biometric result are what change them. The view button never reveals data itself: it asks the
 * host for a biometric sheet, and the reveal happens on a later recomposition, once the shared
 * BottomSheetCallbackViewModel reports a Biometric result.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.cards.R
import com.sollalix.cards.viewmodels.CardDetailsVM
import com.sollalix.cards.viewmodels.cardDetailsScreenViewModel
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.digitalCard
import com.sollalix.dto.physicalCard
import com.sollalix.dto.response.CardLimitResponseBody
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.copyText
import com.sollalix.util.formatCardNumber
import com.sollalix.util.getCardNumberMask

/**
 * CardDetailScreen is a composable function that displays the details of a specific card.
 * It shows the card number, holder name, expiry date, CVV, and provides options to view, hide, and copy the card details.
 *
 * @param bottomSheetCallbackViewModel ViewModel for managing bottom sheet callbacks and biometric actions.
 * @param showBiometricSheet Callback to show the biometric authentication sheet for card details.
 * @param cardType Defines the type of card (e.g., digital or physical).
 * @param onSessionExpired Called after the session expired dialog is dismissed.
 * @param onNoInternet Called after the no internet dialog is dismissed.
 */
@Composable
fun CardDetailScreen(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    cardType: Int,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // The context is captured during composition because the copy handler runs outside it. There
    // it needs the context both for copyText and for context.getString, since stringResource
    // cannot be called from a plain lambda.
    val context = LocalContext.current
    // The view model is built from cardType, and the card chosen two lines below reads cardType
    // back from the view model rather than from the parameter.
    val cardDetailsViewModel = cardDetailsScreenViewModel(cardType)
    // collectAsState makes every new card-limit response trigger a recomposition, which is how
    // CardLimitResponseListener below gets to react to each one.
    val cardLimitResponse = cardDetailsViewModel.cardLimitApiResponse.collectAsState()
    // A card type of exactly 1 selects digitalCard, and every other value, including 0, selects
    // physicalCard. CardDetails accepts a nullable card and reads every field through safe calls.
    val cardInfo = if (cardDetailsViewModel.cardType == 1) digitalCard else physicalCard

    // On a successful fetch, the only effect here is turning off the shimmer flag; the response
    // body passed to the callback is ignored. Session-expiry and no-internet outcomes are
    // forwarded to the host only after their dialogs are dismissed.
    CardLimitResponseListener(
        state = cardLimitResponse,
        cardDetailsVM = cardDetailsViewModel,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onSuccessfulFetch  = {
            cardDetailsViewModel.showShimmer.value = false
        },
    )
    // This check runs during composition, not in a click handler. When the host reports a finished
    // biometric sheet, visibility is toggled and the copied flag is cleared, so a fresh reveal
    // shows the Copy action rather than Copied. Resetting the callback status straight after stops
    // the next recomposition from seeing the same result and flipping the card back.
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.Biometric) {
        cardDetailsViewModel.isCardVisible.value = !cardDetailsViewModel.isCardVisible.value
        cardDetailsViewModel.isCopyClicked.value = false
        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
    }
    // The outer column spans the full width, with grid_1 padding on top and CONTENT_PADDING on
    // both sides.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = StcTheme.dimens.grid_1)
                .padding(horizontal = CONTENT_PADDING),
    ) {
        // weight(1f) gives this column the height left in the outer column, and verticalScroll
        // lets the card scroll when it is taller than that space.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
        ) {
            // Revealing goes through the biometric sheet of type CARD_VIEW_DATA, while hiding
            // clears both flags directly with no check. Copying puts cardPan.toString() on the
            // clipboard, which is the text "null" when the card or its PAN is null, and then sets
            // isCopyClicked so the Copy action turns into the Copied indicator.
            CardDetails(card = cardInfo,
                cardDetailsVM = cardDetailsViewModel,
                onVisibleClick = {
                    showBiometricSheet(BiometricSheetType.CARD_VIEW_DATA)
                                 },
                onHideClick = {
                    cardDetailsViewModel.isCardVisible.value = false
                    cardDetailsViewModel.isCopyClicked.value = false
                },
                onCopyClick = {
                    copyText(
                        context,
                        cardInfo?.cardPan.toString(),
                        context.getString(CommonR.string.card_number_copied),
                    )
                    cardDetailsViewModel.isCopyClicked.value = true
                },
            )
        }
    }
}

/**
 * CardDetails is a composable function that displays the card information including card number, expiry date, CVV, and holder name.
 * It provides actions to show, hide, and copy the card details.
 *
 * @param card The card whose details are shown.
 * @param cardDetailsVM ViewModel for card details-specific logic.
 * @param onVisibleClick Called when the view icon is clicked.
 * @param onHideClick Called when the hide icon is clicked.
 * @param onCopyClick Called when the copy icon is clicked.
 */
@Composable
fun CardDetails(
    card: CardResponseBody.Card?,
    cardDetailsVM: CardDetailsVM,
    onVisibleClick: () -> Unit,
    onHideClick: () -> Unit,
    onCopyClick: () -> Unit,
) {
    // A transparent wrapper adds grid_1 vertical padding around the elevated card.
    Column(
        modifier =
            Modifier
                .background(Color.Transparent)
                .padding(vertical = StcTheme.dimens.grid_1),
    ) {
        // The card takes the theme background colour, grid_1_5 rounded corners and grid_2
        // elevation.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background,
            elevation = StcTheme.dimens.grid_2,
        ) {
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = StcTheme.dimens.grid_1, vertical = StcTheme.dimens.grid_2),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Three rows are stacked top to bottom: the number with its actions, then expiry
                // and CVV, then the holder name with the card image.
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Row for card number and its view, hide and copy actions
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = StcTheme.dimens.grid_1_5, end = StcTheme.dimens.grid_1_5, bottom = StcTheme.dimens.grid_1_5),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Card Number details
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            // Captions are drawn at 30% alpha of onBackground in h5 W500; the same
                            // caption style is repeated for every label in the card.
                            Text(
                                text = stringResource(R.string.tv_card_number),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                style =
                                    MaterialTheme.typography.h5.copy(
                                        fontWeight = FontWeight.W500,
                                    ),
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )
                            // When isCardVisible is false, the possibly null PAN goes to
                            // getCardNumberMask; when it is true, it goes to formatCardNumber.
                            // TextDirection.Ltr keeps the digit groups in left-to-right order even
                            // inside a right-to-left layout.
                            Text(
                                text = if (!cardDetailsVM.isCardVisible.value) getCardNumberMask(card?.cardPan) else formatCardNumber(card?.cardPan),
                                color = MaterialTheme.colors.onBackground,
                                style =
                                    MaterialTheme.typography.h3.copy(
                                        fontWeight = FontWeight.W700,
                                        textDirection = TextDirection.Ltr,
                                    ),
                                letterSpacing = 1.5.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )
                        }
                        // The action icons follow the two flags. Hidden shows only View; shown and
                        // not copied shows Hide and Copy; shown and copied shows Hide and Copied.
                        // The handlers in this file clear isCopyClicked whenever visibility
                        // changes.
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The view, hide, copy and copied icons show conditionally
                            if (!cardDetailsVM.isCardVisible.value) {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.End,
                                ) {
                                    // indication = null removes the press ripple from this icon
                                    // only; a tap forwards to onVisibleClick, which in this screen
                                    // opens the biometric sheet.
                                    Icon(
                                        painter = painterResource(id = CommonR.drawable.ic_visible),
                                        contentDescription = "View",
                                        modifier =
                                            Modifier
                                                .size(20.dp)
                                                .clickable(
                                                    interactionSource = MutableInteractionSource(),
                                                    indication = null,
                                                    onClick = {
                                                        onVisibleClick()
                                                    },
                                                ),
                                        tint = MaterialTheme.colors.secondary,
                                    )
                                    Text(
                                        text = stringResource(R.string.view),
                                        color = MaterialTheme.colors.secondary,
                                        style =
                                            MaterialTheme.typography.h5.copy(
                                                fontWeight = FontWeight.W500,
                                            ),
                                        letterSpacing = 0.46.sp,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 26.sp,
                                    )
                                }
                            } else {
                                // The grid_3 end padding separates Hide from the Copy or Copied
                                // column placed after it.
                                Column(
                                    modifier =
                                        Modifier
                                            .padding(end = StcTheme.dimens.grid_3),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // Unlike the View icon, this clickable keeps the default press
                                    // indication.
                                    Icon(
                                        painter = painterResource(id = CommonR.drawable.ic_hide),
                                        contentDescription = stringResource(R.string.hide),
                                        modifier =
                                            Modifier.size(20.dp).clickable {
                                                // Hiding asks for no authentication; onHideClick
                                                // here sets both flags to false.
                                                onHideClick()
                                            },
                                        tint = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                    )
                                    Text(
                                        text = stringResource(R.string.hide),
                                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                        style =
                                            MaterialTheme.typography.h5.copy(
                                                fontWeight = FontWeight.W500,
                                            ),
                                        letterSpacing = 0.46.sp,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 26.sp,
                                    )
                                }
                            }

                            // Copy is offered only while the number is shown and has not been
                            // copied yet. Once isCopyClicked becomes true, this column leaves
                            // composition and the Copied column below takes its place.
                            if (cardDetailsVM.isCardVisible.value && !cardDetailsVM.isCopyClicked.value) {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Icon(
                                        painter = painterResource(id = CommonR.drawable.ic_copy),
                                        contentDescription = "Copy",
                                        modifier =
                                            Modifier.size(20.dp).clickable {
                                                // After one tap this icon disappears. In this file,
                                                // copying again needs the card to be hidden and
                                                // revealed through the biometric path, which clears
                                                // the copied flag.
                                                onCopyClick()
                                            },
                                        tint = MaterialTheme.colors.secondary,
                                    )
                                    Text(
                                        text = stringResource(CommonR.string.copy),
                                        color = MaterialTheme.colors.secondary,
                                        style =
                                            MaterialTheme.typography.h5.copy(
                                                fontWeight = FontWeight.W500,
                                            ),
                                        letterSpacing = 0.46.sp,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 26.sp,
                                    )
                                }
                            }

                            // The Copied indicator has no click modifier. Its condition does not
                            // test isCardVisible, so it shows whenever the copied flag is set.
                            if (cardDetailsVM.isCopyClicked.value) {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The copied icon comes from this module's drawables, while
                                    // the other action icons come from the common UI module.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_copied),
                                        contentDescription = stringResource(R.string.copied),
                                        modifier =
                                            Modifier.size(20.dp),
                                        tint = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                    )
                                    Text(
                                        text = stringResource(R.string.copied),
                                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                        style =
                                            MaterialTheme.typography.h5.copy(
                                                fontWeight = FontWeight.W500,
                                            ),
                                        letterSpacing = 0.46.sp,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 26.sp,
                                    )
                                }
                            }
                        }
                    }

                    // Row for expiry and CVV details.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = StcTheme.dimens.grid_1_5,
                                    top = StcTheme.dimens.grid_1_5,
                                    end = StcTheme.dimens.grid_1_5,
                                    bottom = StcTheme.dimens.grid_1_5,
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Text(
                                text = stringResource(id = R.string.tv_expiry_validity_date),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                style =
                                    MaterialTheme.typography.h5.copy(
                                        fontWeight = FontWeight.W500,
                                    ),
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )

                            // While hidden, the expiry shows the hide_expiry placeholder; while
                            // shown, it shows cardExpiry.toString(), which gives the text "null"
                            // for a missing card or expiry.
                            Text(
                                text = if (!cardDetailsVM.isCardVisible.value) stringResource(id = R.string.hide_expiry) else card?.cardExpiry.toString(),
                                color = MaterialTheme.colors.onBackground,
                                style =
                                    MaterialTheme.typography.h3.copy(
                                        fontWeight = FontWeight.W700,
                                    ),
                                letterSpacing = 1.5.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )
                        }
                        // The grid_5 start padding separates the CVV column from the expiry column
                        // on the same row.
                        Column(
                            modifier =
                                Modifier
                                    .padding(start = StcTheme.dimens.grid_5),
                        ) {
                            Text(
                                text = stringResource(R.string.tv_cvv),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                style =
                                    MaterialTheme.typography.h5.copy(
                                        fontWeight = FontWeight.W500,
                                    ),
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )

                            // The CVV follows the same rule as the expiry, with hide_cvv as the
                            // placeholder and cardCVV.toString() when visible.
                            Text(
                                text = if (!cardDetailsVM.isCardVisible.value) stringResource(R.string.hide_cvv) else card?.cardCVV.toString(),
                                color = MaterialTheme.colors.onBackground,
                                style =
                                    MaterialTheme.typography.h3.copy(
                                        fontWeight = FontWeight.W700,
                                    ),
                                letterSpacing = 1.5.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )
                        }
                    }

                    // Row for card holder name and the image at the bottom right corner.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = StcTheme.dimens.grid_1_5, top = StcTheme.dimens.grid_1_5, end = StcTheme.dimens.grid_1_5),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            Text(
                                text = stringResource(id = R.string.tv_card_holder_name),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                style =
                                    MaterialTheme.typography.h5.copy(
                                        fontWeight = FontWeight.W500,
                                    ),
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )
                            // The holder name is never masked, whatever isCardVisible says. It
                            // reads "null" when the card or the name is null.
                            Text(
                                text = card?.nameOnCard.toString(),
                                color = MaterialTheme.colors.onBackground,
                                style =
                                    MaterialTheme.typography.h3.copy(
                                        fontWeight = FontWeight.W700,
                                    ),
                                letterSpacing = 1.5.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 26.sp,
                            )
                        }
                        // The card image is a fixed drawable from the common UI module with a
                        // literal content description, the same for every card type.
                        val image = painterResource(id = CommonR.drawable.card_img)
                        Image(
                            painter = image,
                            contentDescription = "mastercard",
                        )
                    }
                }
            }
        }
    }
}


/**
 * Turns the card-limit response state into UI. Null state, Loading, Empty and any unlisted type
 * render nothing. Success calls onSuccessfulFetch, and each failure shows a dialog. Every dialog
 * calls resetCardLimitResponse only from its button or dismiss callback, so the dialog is composed
 * again on each pass for as long as the state holds that failure.
 */
@Composable
fun CardLimitResponseListener(
    state: State<NetworkResponse<CardLimitResponseBody>>?,
    cardDetailsVM: CardDetailsVM,
    onSuccessfulFetch: (CardLimitResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Returning on a null state or a null value means the !! on the next line is applied to a
    // value that has just been checked.
    if (state?.value == null) return
    when (val response = state.value!!) {
        is NetworkResponse.Loading -> {
        }

        is NetworkResponse.Success<*> -> {
            // The reset happens at once in the same composition pass, unlike the error branches,
            // which wait for the user. The body is matched as Success<*> and then cast, so a body
            // of any other type would throw ClassCastException.
            cardDetailsVM.resetCardLimitResponse()
            onSuccessfulFetch(response.body as CardLimitResponseBody)
        }

        is NetworkResponse.Empty -> {

        }

        is NetworkResponse.NoInternet -> {
            // The host's onNoInternet runs only after the dialog's callback, and only after the
            // response has been reset.
            InternetDialog {
                cardDetailsVM.resetCardLimitResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, resolved here for the title. The OK
            // button only resets the response and calls nothing on the caller, so the user stays
            // on this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    cardDetailsVM.resetCardLimitResponse()
                },
                title = stringResource(response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // This branch uses the server-supplied message as the title. Pressing OK only clears
            // the state and leaves the screen in place.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    cardDetailsVM.resetCardLimitResponse()
                },
                title = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The response is reset before onSessionExpired runs. If the host navigates away, no
            // error state is left in the view model.
            SessionExpireDialog {
                cardDetailsVM.resetCardLimitResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // This branch uses the same dialog as ApiErrorWithMessage: its message becomes the
            // title, and OK only resets the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    cardDetailsVM.resetCardLimitResponse()
                },
                title = response.message,
            )
        }

        else -> {
        }
    }
}
