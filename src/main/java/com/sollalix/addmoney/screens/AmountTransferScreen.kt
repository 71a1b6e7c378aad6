/*
 * Renders an amount-entry screen: a digit keypad, the typed amount, the allowed min and max, an
 * error line, a gateway-fee note and a Continue button. Each key press goes from MyButton through
 * MyRow to Content's callback, which hands the key label to the view model's validateAmount. When
 * saved cards are enabled, Continue starts a saved-card fetch instead of continuing directly.
 * SavedDebitCardsApiResponseListener then shows the outcome and routes to the add-card flow or to
 * the saved-cards bottom sheet. The sheet's choice comes back through
 * bottomSheetCallbackViewModel, which is checked on every recomposition and then reset.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.addmoney.R
import com.sollalix.addmoney.viewModel.AmountTransferScreenVM
import com.sollalix.addmoney.viewModel.amountTransferScreenViewModel
import com.sollalix.commonui.styles.FullWidthButtonSecondary
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun AmountTransferScreen(
    identifier: String,
    onContinueButtonClick: (amount: Double, selectedCardItem: SavedDebitCardsListResponseBody.Card?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    openSavedCardsBottomSheet: (
        cardType: PaymentCardType,
        savedDebitCardsListApiBody: SavedDebitCardsListResponseBody?,
    ) -> Unit,
    onViewAllCardsClick: (type: PaymentCardType) -> Unit,
    gotoAddCard: (cardType: PaymentCardType, amount: Double) -> Unit,
) {
    // The same identifier is matched against the bottom-sheet callback below, so only a sheet
    // opened for this screen's identifier is acted on.
    val amountTransferScreenViewModel = amountTransferScreenViewModel(identifier)

    // Collecting as State makes the screen recompose whenever the fetch response changes, which
    // drives SavedDebitCardsApiResponseListener.
    val savedDebitCardsListApiResponse =
        amountTransferScreenViewModel.savedDebitCardsListApiResponse.collectAsState()

    // This check runs in the composition body, not in an event handler, so it is evaluated on
    // every recomposition while the status is SavedCardBottomSheet.
    if (amountTransferScreenViewModel.isSavedDebitCardEnabled() &&
        bottomSheetCallbackViewModel.bottomSheetStatus
        is BottomSheetCallback.SavedCardBottomSheet
    ) {
        // The token is read before the identifier check, but it is only used once the identifiers
        // match.
        val token = (
            bottomSheetCallbackViewModel.bottomSheetStatus
                as BottomSheetCallback.SavedCardBottomSheet
            ).cardToken
        if ((
            bottomSheetCallbackViewModel.bottomSheetStatus
                as BottomSheetCallback.SavedCardBottomSheet
            ).identifier == identifier
        ) {
            // A null or empty token clears both the selected card and the stored token, and the
            // screen still continues, passing a null card.
            if (!token.isNullOrEmpty()) {
                amountTransferScreenViewModel.cardToken.value = token
                // Every card in the list is compared, so if two cards share the token the last one
                // wins. If none matches, selectedCardItem keeps its earlier value while cardToken
                // is already updated. A null body or null list skips the loop.
                amountTransferScreenViewModel.savedDebitCardsListApiResponseBody.value?.cardList?.forEach {
                    if (token == it?.cardToken) {
                        amountTransferScreenViewModel.selectedCardItem.value = it
                    }
                }
            } else {
                amountTransferScreenViewModel.selectedCardItem.value = null
                amountTransferScreenViewModel.cardToken.value = null
            }
            onContinueButtonClick(amountTransferScreenViewModel.output.toDouble(), amountTransferScreenViewModel.selectedCardItem.value)
            // Resetting is what stops the block above from calling onContinueButtonClick again on
            // the next recomposition, because the status would otherwise still match.
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
    }

    SavedDebitCardsApiResponseListener(
        savedDebitCardsListResponseBodyState = savedDebitCardsListApiResponse,
        amountTransferScreenVM = amountTransferScreenViewModel,
        onSuccessfulFetch = {
            amountTransferScreenViewModel.savedDebitCardsListApiResponseBody.value = it
            if (amountTransferScreenViewModel.savedDebitCardsListApiResponseBody.value?.cardList?.size == 0) {
                // An empty list (size 0) clears any earlier selection and sends the user to add a
                // card with the current amount. A null list gives null == 0, which is false, so
                // the user falls through to the bottom sheet.
                amountTransferScreenViewModel.selectedCardItem.value = null
                amountTransferScreenViewModel.cardToken.value = null
                gotoAddCard(
                    amountTransferScreenViewModel.getCardType(),
                    amountTransferScreenViewModel.output.toDouble(),
                )
            } else {
                openSavedCardsBottomSheet(
                    amountTransferScreenViewModel.getCardType(),
                    amountTransferScreenViewModel.savedDebitCardsListApiResponseBody.value,
                )
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = StcTheme.dimens.grid_1,
            ),
    ) {
        // weight(1f) lets this inner column take the height left over after the fee text, the
        // saved-cards link and the button below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            Text(
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_2_5)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = com.sollalix.commonui.R.string.enter_amount),
                color = MaterialTheme.colors.onBackground,
                fontSize = 12.sp,
                style = MaterialTheme.typography.caption.copy(
                    letterSpacing = 0.15.sp,
                ),
            )
            // The typed input is passed as the format argument of the currency string. The
            // explicit fontSize of 24.sp takes precedence over the doubled h2 size in the copied
            // style.
            Text(
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_1)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    amountTransferScreenViewModel.input,
                ),
                color = MaterialTheme.colors.onBackground,
                fontSize = 24.sp,
                style = MaterialTheme.typography.h4.copy(
                    fontSize = MaterialTheme.typography.h2.fontSize * 2,
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.15.sp,
                ),
            )
            // The five spans alternate: caption style for the words and h4 style for the min and
            // max values. The whole line is drawn at 60% opacity.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = MaterialTheme.typography.caption.fontWeight,
                            fontStyle = MaterialTheme.typography.caption.fontStyle,
                            letterSpacing = 0.15.sp,
                        ),
                    ) {
                        append(stringResource(id = R.string.you_can_add_min) + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.h4.fontSize,
                            fontWeight = MaterialTheme.typography.h4.fontWeight,
                            fontStyle = MaterialTheme.typography.h4.fontStyle,
                            letterSpacing = 0.15.sp,
                        ),
                    ) {
                        append(amountTransferScreenViewModel.minCurrency + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = MaterialTheme.typography.caption.fontWeight,
                            fontStyle = MaterialTheme.typography.caption.fontStyle,
                            letterSpacing = 0.15.sp,
                        ),
                    ) {
                        append(stringResource(id = R.string.and) + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.h4.fontSize,
                            fontWeight = MaterialTheme.typography.h4.fontWeight,
                            fontStyle = MaterialTheme.typography.h4.fontStyle,
                            letterSpacing = 0.15.sp,
                        ),
                    ) {
                        append(amountTransferScreenViewModel.maxCurrency + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = MaterialTheme.typography.caption.fontWeight,
                            fontStyle = MaterialTheme.typography.caption.fontStyle,
                            letterSpacing = 0.15.sp,
                        ),
                    ) {
                        append(stringResource(id = R.string.to_your_stc_pay_account))
                    }
                },
                fontSize = 16.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = StcTheme.dimens.grid_0_5)
                    .alpha(0.6f),
                textAlign = TextAlign.Center,
            )
            // Alpha 0 hides the error without removing it, so its space stays reserved and the
            // keypad does not shift when an error appears.
            Text(
                modifier = Modifier
                    .padding(top = StcTheme.dimens.grid_1)
                    .align(Alignment.CenterHorizontally)
                    .alpha(if (amountTransferScreenViewModel.errorVisible) 1f else 0f),
                text = amountTransferScreenViewModel.errorMessage,
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.error,
                ),
            )
            Content(amountTransferScreenViewModel)

            Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1))
        }
        // Same show-by-alpha approach: the fee line keeps its height even when
        // shouldApplyGatewayFee() is false.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = StcTheme.dimens.grid_0_5)
                .alpha(if (amountTransferScreenViewModel.shouldApplyGatewayFee()) 1f else 0f),
            text = stringResource(
                id = R.string.gateway_fee_text,
                amountTransferScreenViewModel.shouldApplyGatewayFeeText(),
            ),
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
            ),
        )
        // The label follows the card type: DEBIT shows the debit wording and any other type shows
        // the credit wording.
        Text(
            text = if (amountTransferScreenViewModel.getCardType() == PaymentCardType.DEBIT) {
                stringResource(id = R.string.view_saved_debit_cards)
            } else {
                stringResource(id = R.string.view_saved_credit_cards)
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(enabled = amountTransferScreenViewModel.isSavedDebitCardEnabled()) {
                    onViewAllCardsClick(amountTransferScreenViewModel.getCardType())
                }
                .padding(vertical = StcTheme.dimens.grid_1)
                .alpha(if (amountTransferScreenViewModel.isSavedDebitCardEnabled()) 1f else 0f),
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.secondary,
            ),
            textDecoration = TextDecoration.Underline,
        )

        // With saved cards enabled, the click only starts the fetch, and the listener's response
        // handling decides what comes next. Otherwise the screen continues at once with the
        // current output and whatever card is selected.
        FullWidthButtonSecondary(
            text = stringResource(id = com.sollalix.commonui.R.string._continue).uppercase(Locale.ROOT),
            onClick = {
                if (amountTransferScreenViewModel.isSavedDebitCardEnabled()) {
                    amountTransferScreenViewModel.fetchSavedDebitCardsList()
                } else {
                    onContinueButtonClick(amountTransferScreenViewModel.output.toDouble(), amountTransferScreenViewModel.selectedCardItem.value)
                }
            },
            isEnabled = amountTransferScreenViewModel.enableContinueButton,
        )

        Spacer(modifier = Modifier.size(StcTheme.dimens.grid_1_5))
    }
}

@Composable
private fun Content(
    amountTransferScreenViewModel: AmountTransferScreenVM,
) {
    val state = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // The callback gets the raw key label, including "." and "C", so validateAmount must handle
    // those as well as digits. The launched Job is returned, which fits MyRow's (String) -> Any
    // callback type.
    val buttonClick: (String) -> Job = {
        amountTransferScreenViewModel.validateAmount(it)
        coroutineScope.launch {
            // The coroutine comes from rememberCoroutineScope, so the animation is cancelled if
            // Content leaves the composition.
            state.animateScrollTo(state.maxValue)
        }
    }
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    // The keypad is laid out as four rows of three keys. The bottom row holds the decimal point,
    // zero and the clear key "C".
    MyRow(texts = listOf("1", "2", "3"), callback = buttonClick)
    MyRow(texts = listOf("4", "5", "6"), callback = buttonClick)
    MyRow(texts = listOf("7", "8", "9"), callback = buttonClick)
    MyRow(texts = listOf(".", "0", "C"), callback = buttonClick)
}

@Composable
fun MyRow(
    texts: List<String>,
    callback: (String) -> Any,
) {
    LtrLayout {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keys are emitted in list order, so the first label in texts becomes the first button
            // in the row.
            repeat(texts.size) { index ->
                LtrLayout {
                    MyButton(text = texts[index], callback = callback)
                }
            }
        }
    }
}

@Composable
fun MyButton(
    text: String,
    callback: (String) -> Any,
    modifier: Modifier = Modifier,
) {
    // Key size is derived from screen height, not width. For example, a screenHeightDp of 800
    // gives 800 × 0.09 = 72dp per card before the grid_1 padding.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    Column(
        modifier = modifier.padding(
            horizontal = 2.dp,
            vertical = 2.dp,
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here: clickable comes after padding, so only the inner, padded
        // area responds to taps.
        Card(
            modifier = Modifier
                .size(screenHeight * 0.09f)
                .padding(StcTheme.dimens.grid_1)
                .clickable {
                    callback(text)
                },
            shape = RoundedCornerShape(StcTheme.dimens.grid_1),
            backgroundColor = MaterialTheme.colors.background,
            elevation = StcTheme.dimens.grid_0_5,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the label "C" is drawn as the clear icon, with "C" as its content
                // description. Every other label is drawn as text.
                if (text != "C") {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.h1.copy(
                            color = MaterialTheme.colors.onBackground,
                        ),
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clear_text),
                        contentDescription = text,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colors.onBackground,
                    )
                }
            }
        }
    }
}

@Composable
fun SavedDebitCardsApiResponseListener(
    savedDebitCardsListResponseBodyState: State<NetworkResponse<SavedDebitCardsListResponseBody>?>,
    amountTransferScreenVM: AmountTransferScreenVM,
    onSuccessfulFetch: (SavedDebitCardsListResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Each dialog's dismiss action resets the response in the view model. Without the reset, the
    // dialog would be composed again on the next recomposition.
    when (val networkResponse = savedDebitCardsListResponseBodyState.value) {
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    amountTransferScreenVM.resetSavedDebitCardsApiResponse()
                },
                desc = networkResponse.message,
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    amountTransferScreenVM.resetSavedDebitCardsApiResponse()
                },
                desc = networkResponse.message,
            )
        }
        is NetworkResponse.Success -> {
            // The reset happens before the callback so a success is handled only once. A success
            // with a null body clears the state and does nothing else.
            amountTransferScreenVM.resetSavedDebitCardsApiResponse()
            networkResponse.body?.let { validResponse ->
                onSuccessfulFetch(validResponse)
            }
        }
        // The reset runs before onNoInternet, so the dialog is gone by the time navigation reacts.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                amountTransferScreenVM.resetSavedDebitCardsApiResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                amountTransferScreenVM.resetSavedDebitCardsApiResponse()
                onSessionExpired()
            }
        }
        // No reset here: the loading dialog stays until the view model replaces Loading with
        // another response.
        NetworkResponse.Loading -> {
            LoadingDialog(
                isLoading = true,
            )
        }
        is NetworkResponse.UnknownError -> {
            // For this case the message comes from a string resource id carried in the response,
            // not from server text.
            CustomDialogBox(
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    amountTransferScreenVM.resetSavedDebitCardsApiResponse()
                },
                desc = stringResource(networkResponse.error),
            )
        }
        // Empty draws nothing, so the screen shows no dialog when there is no fetch in progress.
        NetworkResponse.Empty -> {
        }
        else -> {}
    }
}
