/*
 * Shows a payment screen for a Bahrain bus go card, where the user enters a card number, picks a
 * denomination from grouped grids and continues to payment. One view model, obtained through Hilt,
 * is shared by the outer screen and by every page that ServicesViewPager builds, so the card
 * number, the selection and the fetched Service stay in one place. Two network responses, the
 * payment service and the denominations, are collected as Compose state. Two listeners turn each
 * response into a loading, error, session or internet dialog and reset it once it has been
 * handled. Pressing the main button hands the result to onPayBillClick through the view model and
 * then asks the favorites view model to save the card number.
 */
package com.sollalix.marketplace.screens

import androidx.compose.ui.unit.times
import com.sollalix.marketplace.views.BahrainBusGoCardItem
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.TextFieldBorderColor
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ErrorField
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.BahrainBusGoCardResponseBody
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.Service
import com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.marketplace.views.ServicesViewPager
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.ServiceIdentifiers

const val BAHRAIN_BUS_GO_CARD_MAX_LENGTH = 15

/**
 * Dialogs for the balance flag and for both network responses are composed before the Scaffold.
 * They appear whenever their state calls for them, whichever page of the pager is showing.
 */
@Composable
@Suppress("LongMethod")
fun BahrainBusGoCardServiceScreen(
    backIconClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (displayName: String, mobileNumber: String, service: Service?) -> Unit,
    onAddMoneyClick: () -> Unit
) {
    // This instance is passed to every page, so all pages read and write the same card number,
    // denomination list and selected item.
    val bahrainBusGoCardServiceScreenVM = hiltViewModel<BahrainBusGoCardServiceScreenVM>()
    // collectAsState wraps the flow in a Compose State, so this screen recomposes each time the
    // view model publishes a new response.
    val paymentServiceApiResponse =
        bahrainBusGoCardServiceScreenVM.paymentServiceApiResponse.collectAsState()
    val dingDenominationsApiResponseBodyState =
        bahrainBusGoCardServiceScreenVM.bahrainBusDenominationsApiResponse.collectAsState()
    val context = LocalContext.current

    // With the Unit key this runs once, when the screen enters composition. It sets ADJUST_NOTHING
    // so the soft keyboard does not resize the layout, and onDispose sets ADJUST_RESIZE when the
    // screen leaves. If getActivity yields null, the window mode is left untouched.
    DisposableEffect(Unit) {
        val window = context.getActivity()?.window
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        onDispose {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    // The dialog stays up while the flag is true. Both buttons set it to false so it disappears on
    // the next recomposition, and the secondary button then also calls onAddMoneyClick.
    if (bahrainBusGoCardServiceScreenVM.isNotEnoughBalance) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = R.string.not_enough_balance_title),
            positiveButtonText = stringResource(id = R.string.ok),
            positiveButtonClick = {
                bahrainBusGoCardServiceScreenVM.isNotEnoughBalance = false
            },
            desc = stringResource(id = R.string.not_enough_balance_desc),
            secondaryButtonText = stringResource(id = R.string.add_money),
            secondaryButtonClick = {
                bahrainBusGoCardServiceScreenVM.isNotEnoughBalance = false
                onAddMoneyClick()
            }
        )
    }
    // On success the fetched Service goes into paymentServiceApiResponseBody, which supplies the
    // app bar title and is read again when the screen recomposes.
    PaymentServiceApiResponseListener(
        paymentServiceResponseBodyState = paymentServiceApiResponse,
        bahrainBusGoCardServiceScreenVM = bahrainBusGoCardServiceScreenVM,
        onSuccessfulFetch = { bahrainBusGoCardServiceScreenVM.paymentServiceApiResponseBody.value = it },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    BahrainBusDenominationsApiResponseListener(
        dingDenominationsApiResponseBodyState = dingDenominationsApiResponseBodyState,
        bahrainBusGoCardServiceScreenVM = bahrainBusGoCardServiceScreenVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // The title is an empty string until the payment service has been fetched and stored.
    Scaffold(
        backgroundColor = MaterialTheme.colors.background,
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = backIconClick,
                title = bahrainBusGoCardServiceScreenVM.paymentServiceApiResponseBody.value?.displayName.orEmpty(),
                onCloseButtonClick = onCrossButtonClick
            )
        },
        content = {
            ServicesViewPager(
                serviceIdentifiers = ServiceIdentifiers.BAHRAIN_BUS_GO_CARD.value,
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet
            ) { favorite, favouritesVM ->
                BahrainBusGoCardServicePage(
                    favorite = favorite,
                    favouritesVM = favouritesVM,
                    bahrainBusGoCardServiceScreenVM = bahrainBusGoCardServiceScreenVM,
                    backIconClick = backIconClick,
                    onPayBillClick = onPayBillClick
                )
            }
        }
    )
}


/**
 * Maps each state of the denominations request to a UI reaction. Every branch that shows something
 * also calls resetDingDenominationsApiResponse, either at once or from the dialog button, so a
 * handled response is not shown again on later recompositions. The success body is not read here;
 * the page draws its grid from bahrainBusGoCardDenominationList.
 */
@Composable
fun BahrainBusDenominationsApiResponseListener(
    dingDenominationsApiResponseBodyState: State<NetworkResponse<BahrainBusGoCardResponseBody>?>,
    bahrainBusGoCardServiceScreenVM: BahrainBusGoCardServiceScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null value matches none of the listed cases and falls through to the empty else branch, as
    // do any other response types.
    when (val denominationsApiResponse = dingDenominationsApiResponseBodyState.value) {
        NetworkResponse.Loading -> {
            // The loading dialog stays up for as long as the state remains Loading.
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // This reset runs during composition, so a Success value is consumed by the first
            // recomposition that sees it and no dialog is shown.
            bahrainBusGoCardServiceScreenVM.resetDingDenominationsApiResponse()
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // A server error that carries a message shows that message as the dialog text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetDingDenominationsApiResponse()
                },
                desc = denominationsApiResponse.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // The STC-coded error is handled exactly like the message error: the dialog shows the
            // message text, and OK resets the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetDingDenominationsApiResponse()
                },
                desc = denominationsApiResponse.message
            )
        }

        NetworkResponse.Empty -> {}
        is NetworkResponse.SessionExpired -> {
            // The reset comes before onSessionExpired so that the dialog is not drawn again if
            // this screen recomposes during navigation.
            SessionExpireDialog(positiveButtonClick = {
                bahrainBusGoCardServiceScreenVM.resetDingDenominationsApiResponse()
                onSessionExpired()
            })
        }

        is NetworkResponse.UnknownError -> {
            // Here the error is a string resource id, which is resolved to text inside the dialog.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetDingDenominationsApiResponse()
                },
                desc = stringResource(id = denominationsApiResponse.error)
            )
        }

        // OK resets the response first and then calls onNoInternet.
        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetDingDenominationsApiResponse()
                    onNoInternet()
                }
            )
        }

        else -> {}
    }
}

/**
 * Follows the same pattern as the denominations listener, except that Success also hands the
 * returned Service to onSuccessfulFetch.
 */
@Suppress("LongParameterList")
@Composable
private fun PaymentServiceApiResponseListener(
    paymentServiceResponseBodyState: State<NetworkResponse<Service>?>,
    bahrainBusGoCardServiceScreenVM: BahrainBusGoCardServiceScreenVM,
    onSuccessfulFetch: (response: Service) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val apiResponse = paymentServiceResponseBodyState.value) {
        NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            bahrainBusGoCardServiceScreenVM.resetPaymentServiceApiResponse()
            // apiResponse is the value captured before the reset, so its body is still available
            // here. A null body is skipped and the stored Service is left as it was.
            apiResponse.body?.let { onSuccessfulFetch(it) }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetPaymentServiceApiResponse()
                },
                desc = apiResponse.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetPaymentServiceApiResponse()
                },
                desc = apiResponse.message
            )
        }

        NetworkResponse.Empty -> {}
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(positiveButtonClick = {
                bahrainBusGoCardServiceScreenVM.resetPaymentServiceApiResponse()
                onSessionExpired()
            })
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetPaymentServiceApiResponse()
                },
                desc = stringResource(id = apiResponse.error)
            )
        }

        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    bahrainBusGoCardServiceScreenVM.resetPaymentServiceApiResponse()
                    onNoInternet()
                }
            )
        }

        else -> {}
    }
}

/**
 * Builds one pager page: a card-number field, a validation message, denominations grouped by
 * product name, an add-to-favorites checkbox, a main button and a cancel button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongMethod")
fun BahrainBusGoCardServicePage(
    favorite: Favorite?,
    favouritesVM: FavoritesViewModel,
    bahrainBusGoCardServiceScreenVM: BahrainBusGoCardServiceScreenVM,
    backIconClick: () -> Unit,
    onPayBillClick: (
        displayName: String,
        mobileNumber: String,
        service: Service?
    ) -> Unit
) {
    // The screen height in dp caps each denomination grid. For example, an 800 dp screen gives a
    // grid at most 640 dp tall.
    val height: Dp = LocalConfiguration.current.screenHeightDp.dp
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The session and no-internet callbacks passed here are empty, so those outcomes of adding a
    // favorite do not navigate from this page.
    AddFavoriteApiResponseListener(
        state = favouritesVM.addFavoriteResponse.collectAsState(),
        favouritesVM = favouritesVM,
        onSuccessfulFetch = { favouritesVM.addFavoriteResponseBody.value = it },
        onSessionExpired = {},
        onNoInternet = {}
    )

    // Keyed on favorite, so this runs again when the page's favorite changes. It copies the saved
    // card number into the shared view model state. A null favorite or card number leaves the
    // current text as it is.
    LaunchedEffect(key1 = favorite) {
        favorite?.cardNumber?.let {
            bahrainBusGoCardServiceScreenVM.cardNumber.value = it
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = StcTheme.dimens.grid_3,
                horizontal = StcTheme.dimens.grid_3
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets this column take the height left over, which keeps the button column
        // below it at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = StcTheme.dimens.grid_0_5),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = com.sollalix.paymentservices.R.string.enter_card_number),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h2,
                letterSpacing = 0.46.sp,
                lineHeight = 24.sp
            )

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))

            // LtrLayout keeps the digits in left-to-right order even when the app runs in a
            // right-to-left locale.
            LtrLayout {
                // The field shows cardNumber.value and passes every edit to onCardNumberChange, so
                // the text changes only when the view model writes cardNumber. NumberPassword
                // brings up a numeric keypad. On Done, the action built by
                // BahrainBusGoCardServicePageKeyboardAction is called with the
                // KeyboardActionScope.
                OutlinedTextField(
                    value = bahrainBusGoCardServiceScreenVM.cardNumber.value,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = {
                        bahrainBusGoCardServiceScreenVM.onCardNumberChange(it)
                    },
                    enabled = true,
                    label = {},
                    placeholder = {},
                    leadingIcon = {},
                    shape = RoundedCornerShape(size = StcTheme.dimens.plane_4),
                    singleLine = true,
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            BahrainBusGoCardServicePageKeyboardAction(
                                focusManager,
                                keyboardController,
                                bahrainBusGoCardServiceScreenVM
                            )(this)
                        }
                    ),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = MaterialTheme.colors.background,
                        focusedBorderColor = MaterialTheme.colors.secondary,
                        unfocusedBorderColor = MaterialTheme.colors.secondary,
                        disabledBorderColor = TextFieldBorderColor
                    ),
                    textStyle = TextStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontStyle = MaterialTheme.typography.h1.fontStyle,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                )
            }
            // The by delegate reads the State, so this part recomposes whenever the error flag
            // flips.
            val isError by bahrainBusGoCardServiceScreenVM.cardNumberError
            if (isError) {
                ErrorField(error = stringResource(id = com.sollalix.paymentservices.R.string.card_number_should_be_15_characters))
            }

            // The denominations section is composed only after the list has at least one entry.
            if (bahrainBusGoCardServiceScreenVM.bahrainBusGoCardDenominationList.value.isNotEmpty()) {
                Spacer(Modifier.height(height = StcTheme.dimens.grid_2))
                // groupBy keeps keys in the order they first appear. For product names A, B, A the
                // keys are A then B, and A holds two items. Null items or names fall under a null
                // key, whose heading is shown as an empty string.
                val sectionedSaleables =
                    bahrainBusGoCardServiceScreenVM.bahrainBusGoCardDenominationList.value.groupBy { it?.productName }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each product name gets a heading followed by its own three-column grid.
                    sectionedSaleables.keys.forEach { key ->
                        sectionedSaleables[key]?.let { products ->
                            if (products.isNotEmpty()) {
                                Text(
                                    text = key.orEmpty(),
                                    modifier = Modifier.fillMaxWidth(),
                                    style = MaterialTheme.typography.h1.copy(
                                        fontWeight = FontWeight.W700,
                                        textAlign = TextAlign.Start
                                    )
                                )
                                // A lazy grid inside a verticalScroll column must have a bounded
                                // height, or Compose throws on infinite constraints. heightIn
                                // provides that bound.
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(3),
                                    modifier = Modifier.heightIn(max = 0.8f * height)
                                ) {
                                    // Selecting an item stores it in selectedDenomination and then
                                    // sets isItemSelected. Each item compares itself against the
                                    // same selectedDenomination State.
                                    items(products.size) { index ->
                                        BahrainBusGoCardItem(
                                            onItemSelected = { bahrainBusGoCardServiceScreenVM.selectedDenomination.value = it; bahrainBusGoCardServiceScreenVM.isItemSelected.value = true },
                                            item = products[index],
                                            currentSelectedItem = bahrainBusGoCardServiceScreenVM.selectedDenomination
                                        )
                                    }
                                    // Adds one empty cell after the products. With three products,
                                    // for example, it starts a second row.
                                    item { }
                                }
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // The checkbox uses the same enabled check as the main button.
            AddToFavoritesCheckbox(
                favouritesVM,
                enabled = bahrainBusGoCardServiceScreenVM.isButtonEnabled()
            )
        }

        Column(
            modifier = Modifier
                .padding(top = StcTheme.dimens.grid_2)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label reads showDenominations: "CONTINUE" when it is true, otherwise the
            // show-denominations text.
            val btnText = if (bahrainBusGoCardServiceScreenVM.showDenominations.value) {
                stringResource(R.string._continue).uppercase()
            } else {
                stringResource(R.string.show_denominations)
            }
            // On click, focus is cleared and the keyboard hidden first, then onButtonClick runs
            // with a callback that forwards to onPayBillClick. addFavorite is called on every
            // click, with the current card number as both the key and the Favorite's cardNumber.
            FullWidthButton(
                text = btnText,
                onClick = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    bahrainBusGoCardServiceScreenVM.onButtonClick { displayName, mobileNumber, service ->
                        onPayBillClick(displayName, mobileNumber, service)
                    }
                    favouritesVM.addFavorite(
                        ServiceIdentifiers.BAHRAIN_BUS_GO_CARD.value,
                        bahrainBusGoCardServiceScreenVM.cardNumber.value,
                        Favorite(cardNumber = bahrainBusGoCardServiceScreenVM.cardNumber.value)
                    )
                },
                isEnabled = bahrainBusGoCardServiceScreenVM.isButtonEnabled()
            )

            Spacer(modifier = Modifier.height(1.dp))
            // Cancel uses backIconClick, the same action as the app bar back icon.
            TextButton(onClick = { backIconClick() }) {
                Text(
                    text = stringResource(R.string.cancel).uppercase(),
                    style = MaterialTheme.typography.h2
                )
            }
        }
    }
}
