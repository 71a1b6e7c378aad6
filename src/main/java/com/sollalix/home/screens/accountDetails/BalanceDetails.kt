/*
 * Shows a scrollable account-balance page. It has a card with the available balance and an
 * add-money button, followed by either a progress spinner or a second card with the on-hold
 * balance. The caller passes in the available balance. The on-hold figure and the loading flag
 * come from the Hilt-provided BalanceDetailsVM. A listener composable watches the on-hold request
 * result: it shows an internet or session-expired dialog for those two failures and resets the
 * view model's response in each handled case. Click and failure callbacks go to the
 * CAccountBalanceDetailsPager the caller supplies.
 */
package com.sollalix.home.screens.accountDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.styles.MediumWidthButtonBordered
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getAdditionalDetailsColorBg
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.OnHoldBalanceResponseBody
import com.sollalix.home.R
import com.sollalix.home.callbacks.CAccountBalanceDetailsPager
import com.sollalix.home.viewmodel.BalanceDetailsVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.defaultAmount
import com.sollalix.util.getFormattedPrice

/***
 * This is a sliding page for account details
 */
@Composable
fun BalanceDetails(
    balance: BalanceResponseBody.Balance?,
    cAccountBalanceDetailsPager: CAccountBalanceDetailsPager
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse the same view model and its flows.
    val viewModel = hiltViewModel<BalanceDetailsVM>()
    // collectAsState turns the view model's flows into Compose State. Each new emission recomposes
    // this function, which re-runs the listener and re-evaluates the loader branch below.
    val onhHoldBalanceResponseState = viewModel.onHoldBalanceResponseApi.collectAsState()
    val balanceLoader = viewModel.balanceLoader.collectAsState()

    // respond to on hold response
    OnHoldBalanceApiResponseListener(
        onHoldBalanceResponseApi = onhHoldBalanceResponseState,
        onSessionExpired = cAccountBalanceDetailsPager.onSessionExpired,
        onNoInternet = cAccountBalanceDetailsPager.onNoInternet,
        balanceDetailsVM = viewModel
    )

    // verticalScroll lets the cards and spinner scroll when together they are taller than the
    // screen. The background and TOP_MARGIN_FOR_CONTENT padding wrap everything inside.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(
                getAdditionalDetailsColorBg(MaterialTheme.colors)
            )
            .padding(TOP_MARGIN_FOR_CONTENT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Border Box
        BalanceCardView(
            title = stringResource(id = com.sollalix.commonui.R.string.available_balance),
            balanceAmount = balance?.availableBalanceDisplay ?: defaultAmount,
            buttonText = stringResource(id = com.sollalix.commonui.R.string.add_money),
            cardText = stringResource(id = R.string.add_money_card_desc),
            onButtonClick = {
                cAccountBalanceDetailsPager.addMoneyClick?.invoke()
            },
            isLoading = false
        )

        // There are three outcomes. While balanceLoader is true, only the spinner shows. Once it
        // is false, the on-hold card appears only if onholdBalance is non-null; otherwise nothing
        // follows the first card. For example, a finished request whose onholdBalance is null
        // leaves just the available-balance card. The on-hold card gets an empty buttonText, so
        // BalanceCardView draws it without a button.
        if (balanceLoader.value) {
            // The spinner box spans the full width with grid_4 vertical padding, which separates
            // it from the first card, and centres the indicator horizontally.
            Column(
                Modifier
                    .padding(
                        vertical = StcTheme.dimens.grid_4
                    )
                    .fillMaxWidth()
                    .background(
                        getAdditionalDetailsColorBg(MaterialTheme.colors)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
            }
        } else if (viewModel.onHoldBalanceResponseBody.value?.onholdBalance != null) {
            // Space between two boxes
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))

            // Border Box
            BalanceCardView(
                title = stringResource(id = R.string.balance_on_hold),
                balanceAmount = viewModel.onHoldBalanceResponseBody.value?.onholdBalance.getFormattedPrice(),
                buttonText = "",
                cardText = stringResource(id = R.string.on_hold_balance_card_desc),
                onButtonClick = {
                    cAccountBalanceDetailsPager.changePhoneClick?.invoke()
                },
                isLoading = balanceLoader.value
            )
        }
    }
}

/**
 * It's a card with a title, a balance amount, and a button
 *
 * @param title The title of the card.
 * @param balanceAmount The amount of the balance.
 * @param buttonText The text of the button.
 * @param cardText The text that is displayed in the card.
 * @param onButtonClick This is the function that will be called when the button is clicked.
 * @param isLoading Shows a placeholder over the balance amount while loading.
 */
@Composable
private fun BalanceCardView(
    title: String,
    balanceAmount: String,
    buttonText: String,
    cardText: String,
    onButtonClick: () -> Unit,
    isLoading: Boolean
) {
    // The title sits above the card rather than inside it. It uses bold h3 in the onBackground
    // colour so it reads against the page background.
    Text(
        text = title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h3.copy(
            color = MaterialTheme.colors.onBackground
        )
    )

    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

    // The outline comes from the border modifier, which uses the same grid_1_5 corner radius as
    // the card shape so it follows the rounded corners. border is set to null so Card adds no
    // second outline.
    Card(
        modifier = Modifier.border(
            width = StcTheme.dimens.plane_1,
            color = MaterialTheme.colors.secondary.copy(alpha = 0.13f),
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
        ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = MaterialTheme.colors.background,
        border = null,
        elevation = 5.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This header strip is tinted with secondary at 5% alpha to set the amount row apart
            // from the description below the divider.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colors.secondary.copy(alpha = 0.05f)
                    )
                    .padding(StcTheme.dimens.grid_1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween pushes the amount to the start edge and the button, when there is
                // one, to the end edge.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = StcTheme.dimens.grid_1),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The amount is passed as the argument of the bhd_currency format string, so
                    // the resource supplies the currency text around the caller's preformatted
                    // value. showPlaceHolder covers the amount whenever isLoading is true.
                    Text(
                        text = stringResource(
                            id = com.sollalix.commonui.R.string.bhd_currency,
                            balanceAmount
                        ),
                        modifier = Modifier
                            .padding(
                                start = StcTheme.dimens.grid_0_5, top = StcTheme.dimens.grid_1
                            )
                            .align(Alignment.CenterVertically)
                            .showPlaceHolder(isShowPlaceHolder = isLoading),
                        style = getCardTitleTextStyle()
                    )

                    // Button
                    if (buttonText.isNotEmpty()) {
                        // The button is drawn only for a non-empty buttonText; callers pass an
                        // empty string to hide it.
                        MediumWidthButtonBordered(
                            text = buttonText,
                            onClick = onButtonClick
                        )
                    }
                }
            }

            // A full-width divider at 40% secondary alpha marks the boundary between the tinted
            // header and the description.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.secondary.copy(alpha = 0.4f)
            )

            // The description text gets grid_2_5 padding horizontally and vertically.
            Column(
                modifier = Modifier.padding(
                    horizontal = StcTheme.dimens.grid_2_5,
                    vertical = StcTheme.dimens.grid_2_5,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = cardText,
                    style = getCardDescTextStyle()
                )
            }
        }
    }
}

/**
 * Response of on hold balance
 * */
@Composable
private fun OnHoldBalanceApiResponseListener(
    onHoldBalanceResponseApi: State<NetworkResponse<OnHoldBalanceResponseBody>>,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    balanceDetailsVM: BalanceDetailsVM
) {

    // The collected state is read on each recomposition. Any NetworkResponse case other than the
    // three below falls to else and draws nothing.
    when (onHoldBalanceResponseApi.value) {
        is NetworkResponse.Success -> {

            // On success, only the reset is called here. The on-hold value the page shows is read
            // separately from onHoldBalanceResponseBody, not from this state.
            balanceDetailsVM.resetOnHoldBalanceResponse()
        }
        // NoInternet is matched by equality, as a single object, while SessionExpired is matched
        // by type with is.
        NetworkResponse.NoInternet -> {
            // The dialog stays in the composition as long as the collected value remains
            // NoInternet. Its lambda resets the view model response first and then tells the
            // pager.
            InternetDialog {
                balanceDetailsVM.resetOnHoldBalanceResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.SessionExpired -> {
            // This follows the same order as the internet case: reset the response, then forward
            // onSessionExpired to the pager.
            SessionExpireDialog {
                balanceDetailsVM.resetOnHoldBalanceResponse()
                onSessionExpired()
            }
        }
        else -> {}
    }
}
