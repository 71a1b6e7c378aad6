/*
 * Builds the account details screen from two network response flows in AccountDetailsScreenVM. One
 * flow returns the user account and the other returns the cards. Each listener composable reads
 * its flow during composition. It shows a dialog for each failure state, and on Success it resets
 * the flow and writes the result into VM fields such as userAccount, isLoading, cardsShowLoader
 * and the masked card numbers. The layout then reads those fields back. Every dialog action also
 * resets its flow and clears the matching loading flag before any navigation callback runs.
 * CardDetails and CardDetailsIBAN are card rows built from an AccountCardDetails.
 */
package com.sollalix.accountOpening.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.accountOpening.R
import com.sollalix.accountOpening.data.AccountCardDetails
import com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldTitleBackground
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.getPhoneNumberWithCodeForDisplay
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.getCardNumberMask

/**
 * The screen does not start any requests itself; it only reacts to the VM's response flows.
 * Navigation is left to the four callbacks passed in.
 */
@Composable
fun AccountDetailsScreen(
    onExploreStcButtonClick: () -> Unit,
    onApplyPhysicalCard: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // hiltViewModel ties the VM to the current ViewModelStoreOwner, so the flows and fields keep
    // their values across recompositions of this screen.
    val vm: AccountDetailsScreenVM = hiltViewModel()
    /* observing the user account response flow */
    val userResponse = vm.userResponse.collectAsState()
    // Collected separately from the response so the IBAN section recomposes when the success
    // callback writes the account into vm.userAccount.
    val userAccount = vm.userAccount.collectAsState()
    // Each composition re-enters this listener. A Success copies the body, which may be null, into
    // vm.userAccount, and the loading states toggle vm.isLoading, which chooses between the
    // spinner and the content.
    UserAccountResponseListener(
        state = userResponse,
        vm = vm,
        onSuccessfulFetch = {
            vm.userAccount.value = it
        },
        onLoading = {
            vm.isLoading = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // On a non-null card body, the digital number is masked only when hasDigitalCard() is true, so
    // it otherwise keeps its earlier value. hasPhysicalCard and the physical number are always
    // overwritten, even when physicalCard is null.
    CardDetailsResponseListener(
        vm = vm,
        onSuccessfulFetch = {
            vm.cardsShowLoader = false
            if (it.hasDigitalCard()) {
                vm.digitalCardPan = getCardNumberMask(it.digitalCard?.cardPan)
            }
            vm.hasPhysicalCard = it.physicalCard != null
            vm.physicalCardPan = getCardNumberMask(it.physicalCard?.cardPan)
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    StcScaffoldTitleBackground(
        title = stringResource(id = R.string.account_details)
    ) {

        // While the user account loads, the whole body, including the explore button, is replaced
        // by a centred spinner.
        if (vm.isLoading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
            }
        } else {
            // weight(1f) gives this scrolling column the height left over after the spacer and
            // button below it, so the button stays under the scrolled content instead of scrolling
            // with it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is three grid_6 units square.
                    Image(
                        painter = painterResource(id = com.sollalix.base.R.drawable.ekyc_success_image),
                        contentDescription = "success",
                        modifier = Modifier.size(
                            StcTheme.dimens.grid_6 * 3
                        )
                    )
                    CreateHeadingView(
                        text = stringResource(
                            id = R.string.welcome_to_stc_pay
                        )
                    )
                }
                // No onItemClick is passed, so this card is not clickable. Its number is the
                // display phone number, not a card number.
                CardDetails(
                    cardDetails = AccountCardDetails(
                        cardIcon = com.sollalix.util.R.drawable.stc_pay,
                        cardNameString = R.string.stc_card,
                        cardNumber = getPhoneNumberWithCodeForDisplay()
                    )
                )

                // Both conditions must hold. A null userAccount makes the comparison `null ==
                // true`, which is false, so the IBAN block stays hidden until an account with an
                // IBAN arrives.
                AnimatedVisibility(
                    visible = userAccount.value?.hasIban() == true && IS_KHCB_ENABLED
                ) {
                    AccountDetailsIbanContent(userAccount)
                }
                Spacer(
                    modifier = Modifier.height(StcTheme.dimens.grid_1_5)
                )
                // The cards content and the loading circle use opposite conditions on
                // cardsShowLoader, so exactly one of them is visible at a time. Toggling the flag
                // animates one out and the other in.
                AnimatedVisibility(
                    visible = !vm.cardsShowLoader,
                ) {
                    AccountDetailsCardsContent(vm, onApplyPhysicalCard)
                }
                AnimatedVisibility(
                    visible = vm.cardsShowLoader,
                ) {
                    LoadingCircle(Modifier)
                }
            }
            Spacer(
                modifier = Modifier.height(StcTheme.dimens.grid_1_5)
            )
            // The button is always enabled, even before the card request has finished.
            FullWidthButton(
                text = stringResource(id = R.string.btn_explore),
                onClick = { onExploreStcButtonClick() },
                isEnabled = true
            )
        }
    }
}

/**
 * Draws one elevated card with an icon, a name, an optional number and an optional description.
 * Null fields are skipped rather than drawn empty.
 */
@Composable
fun CardDetails(onItemClick: (() -> Unit)? = null, cardDetails: AccountCardDetails) {
    // clickable is disabled when onItemClick is null. This keeps the ripple and touch handling off
    // for display-only cards, and the safe call below then never fires.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.plane_4)
            .clickable(enabled = onItemClick != null) {
                onItemClick?.invoke()
            },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 5.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_1_5),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The card name string doubles as the image's content description for accessibility.
            // The icon is three grid_3 units wide by three grid_2_5 units tall.
            Image(
                painter = painterResource(
                    id = cardDetails.cardIcon
                ),
                contentDescription = stringResource(id = cardDetails.cardNameString),
                modifier = Modifier.size(
                    StcTheme.dimens.grid_3 * 3,
                    StcTheme.dimens.grid_2_5 * 3
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = StcTheme.dimens.grid_2
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(
                        id = cardDetails.cardNameString
                    ),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.button
                )
                // The number is forced left-to-right so that digits and a leading country code
                // keep their order in right-to-left locales.
                cardDetails.cardNumber?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h4.copy(
                            textDirection = TextDirection.Ltr
                        )
                    )
                }
                // The spacer sits inside the let block, so no gap is added when there is no
                // description.
                cardDetails.desc?.let {
                    Spacer(
                        modifier = Modifier.height(StcTheme.dimens.grid_1_5)
                    )
                    Text(
                        text = it,
                        style = MaterialTheme.typography.caption.copy(lineHeight = 18.sp)
                    )
                }
            }
        }
    }
}

/**
 * Lays out two rows inside one card. The top row splits the width 0.3 to 0.7 between the card icon
 * and the name and number. The bottom row splits it the same way between a fixed logo and the
 * description.
 */
@Composable
fun CardDetailsIBAN(onItemClick: (() -> Unit)? = null, cardDetails: AccountCardDetails) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.plane_4)
            .clickable(enabled = onItemClick != null) {
                onItemClick?.invoke()
            },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_1_5),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(0.3f) sizes the icon by share of the row width, and the height is fixed
                // at 40dp.
                ImageViewLoader(
                    modifier = Modifier.weight(0.3f),
                    drawable = cardDetails.cardIcon,
                    height = 40.dp,
                    backgroundColor = Color.Transparent,
                    isRounded = false
                )
                Spacer(Modifier.width(StcTheme.dimens.grid_1_5))
                Column(
                    modifier = Modifier.weight(0.7f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(
                            id = cardDetails.cardNameString
                        ),
                        color = MaterialTheme.colors.secondary,
                        style = MaterialTheme.typography.button
                    )
                    cardDetails.cardNumber?.let {
                        Text(
                            text = it,
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.h4
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier.height(StcTheme.dimens.grid_1_5)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo drawable is fixed here and does not come from cardDetails, so every
                // caller gets the same bottom row.
                ImageViewLoader(
                    modifier = Modifier.weight(0.3f),
                    drawable = com.sollalix.commonui.R.drawable.khcb,
                    width = 80.dp,
                    height = 42.dp,
                    backgroundColor = Color.Transparent,
                    isRounded = false
                )
                Spacer(Modifier.width(StcTheme.dimens.grid_1_5))
                // A null description becomes an empty string, so the bottom row and its logo are
                // still drawn.
                Text(
                    text = cardDetails.desc ?: "",
                    modifier = Modifier.weight(0.7f),
                    style = MaterialTheme.typography.caption.copy(lineHeight = 18.sp)
                )
            }
        }
    }
}

/**
 * Handles the user account response passed in by the caller. A null state, or a null value, falls
 * through to a no-op branch. Each terminal branch calls resetUserAccountResponse and then
 * onLoading(false). Only NoInternet and SessionExpired go on to navigate.
 */
@Composable
private fun UserAccountResponseListener(
    state: State<NetworkResponse<UserResponseBody?>>?,
    vm: AccountDetailsScreenVM,
    onSuccessfulFetch: (UserResponseBody?) -> Unit,
    onLoading: (loading: Boolean) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val value = state?.value) {
        is NetworkResponse.Empty -> {
            /* DO NOTHING */
        }
        is NetworkResponse.Loading -> {
            // This runs during composition and sets vm.isLoading, which swaps the whole screen
            // body for the spinner. The Success branch and every dialog action set it back to false.
            onLoading(true)
        }
        is NetworkResponse.NoInternet -> {
            // The dialog action resets the response, clears the spinner and then hands control to
            // onNoInternet, in that order.
            InternetDialog {
                vm.resetUserAccountResponse()
                onLoading(false)
                onNoInternet()
            }
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // OK only resets and clears loading. The screen stays put, and userAccount keeps its
            // previous value, so the IBAN block does not change.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetUserAccountResponse()
                    onLoading(false)
                },
                desc = value.message
            )
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, not text, so it is resolved here with
            // stringResource.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetUserAccountResponse()
                    onLoading(false)
                },
                desc = stringResource(value.error)
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Same order as the no-internet case: reset, stop loading, then call onSessionExpired.
            SessionExpireDialog {
                vm.resetUserAccountResponse()
                onLoading(false)
                onSessionExpired()
            }
        }
        is NetworkResponse.Success -> {
            // This runs directly in composition, not inside an effect, so these calls happen on
            // the pass that first reads Success. The reset comes first, as it does in every dialog
            // action.
            vm.resetUserAccountResponse()
            onLoading(false)
            onSuccessfulFetch(value.body)
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage: the message is shown and OK only
            // resets.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetUserAccountResponse()
                    onLoading(false)
                },
                desc = value.message
            )
        }
        // Reached when the caller passes a null state, because `state?.value` is then null.
        null -> {
            /* DO NOTHING */
        }
        else -> {
            /* DO NOTHING */
        }
    }
}

/**
 * Unlike the user listener, this one collects vm.cardDetailsApiResponse itself. Loading does
 * nothing here, because the cards spinner is driven only by vm.cardsShowLoader, which this file
 * only ever sets to false. Any other starting value comes from the VM.
 */
@Composable
private fun CardDetailsResponseListener(
    vm: AccountDetailsScreenVM,
    onSuccessfulFetch: (CardResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val value = vm.cardDetailsApiResponse.collectAsState().value) {
        is NetworkResponse.Empty -> {
            /* DO NOTHING */
        }
        is NetworkResponse.Loading -> {
        }
        is NetworkResponse.NoInternet -> {
            // Clearing cardsShowLoader before navigating lets the cards section show whatever
            // numbers it already had.
            InternetDialog {
                vm.resetCardDetailsResponse()
                vm.cardsShowLoader = false
                onNoInternet()
            }
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // After OK the loader is hidden, and the cards section shows with its previous values.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetCardDetailsResponse()
                    vm.cardsShowLoader = false
                },
                desc = value.message
            )
        }
        is NetworkResponse.UnknownError -> {
            // The error resource id is resolved to text with stringResource, as in the user
            // listener.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetCardDetailsResponse()
                    vm.cardsShowLoader = false
                },
                desc = stringResource(value.error)
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Reset, hide the loader, then call onSessionExpired.
            SessionExpireDialog {
                vm.resetCardDetailsResponse()
                vm.cardsShowLoader = false
                onSessionExpired()
            }
        }
        is NetworkResponse.Success -> {
            // Same reset-before-callback order as the user listener. A Success with a null body
            // skips the callback, so the card fields keep whatever values they had, but the loader
            // is still hidden.
            vm.resetCardDetailsResponse()
            vm.cardsShowLoader = false
            // onSuccessfulFetch also sets cardsShowLoader to false, so with a non-null body the
            // flag is cleared twice, with the same result.
            value.body?.let { onSuccessfulFetch(it) }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Same handling as ApiErrorWithMessage, showing the message carried by the code-based
            // error.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    vm.resetCardDetailsResponse()
                    vm.cardsShowLoader = false
                },
                desc = value.message
            )
        }
        else -> {
            /* DO NOTHING */
        }
    }
}
