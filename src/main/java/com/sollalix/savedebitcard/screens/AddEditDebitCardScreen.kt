/*
 * Builds the screen for saving a payment card: a heading, a card of input fields, a save button
 * and a cancel button, all reading from and writing to one AddEditDebitCardVM obtained through
 * Hilt. Pressing save calls addEditDebitCardsData. The view model's response flow is collected as
 * Compose state and routed through AddEditDebitCardsApiResponseListener. That listener shows a
 * loading, connectivity, session or error dialog, or on success resets the view model data and
 * hands back to the screen. On success the screen either raises a success dialog, when opened to
 * add a card, or shows a toast and moves on to the add-money review. The card type held by the
 * view model picks the title, success and failure strings, and whether a CVV field appears.
 */
package com.sollalix.savedebitcard.screens

import android.view.WindowManager
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.navigator.SaveDebitCardFrom
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM
import com.sollalix.savedebitcards.R
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.dto.R as DtoR
import java.util.Locale

/**
 * Composes the whole screen and wires its exits. The app bar, the cancel button and the success
 * dialog use onBackClick, and only the app bar uses onCrossIconClick. onSessionExpired and
 * onNoInternet go to the response listener, which runs them after its dialogs are confirmed.
 * gotoReviewAddMoney runs after a successful save only when the screen was not opened to add a
 * card.
 */
@Composable
internal fun AddEditDebitCardScreen(
    onBackClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit,
    gotoReviewAddMoney: (amount: Double, selectedGateway: Gateway, card: SavedDebitCardsListResponseBody.Card?) -> Unit,
) {
    // The same instance is handed to CardDetails and to the response listener, so the fields, the
    // save button and the dialogs all read and write the same view model state.
    val addEditDebitCardVM: AddEditDebitCardVM = hiltViewModel()
    // collectAsState turns the response flow into Compose state, so each new response recomposes
    // this function and the listener below branches on the latest value.
    val addEditDebitCardsListResponseBody = addEditDebitCardVM.addEditDebitCardsListApiResponse
        .collectAsState()
    // Used both for the activity window lookup in lifecycle events and for the success toast.
    val context = LocalContext.current
    // Switch the window's soft input mode as the screen is paused and resumed
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            // On pause the window goes to ADJUST_RESIZE. The safe calls skip the change when
            // getActivity finds no activity or the activity has no window.
            context.getActivity()?.let {
                it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            context.getActivity()?.let {
                // On resume the window does not resize for the keyboard, so the keyboard covers
                // the lower part of the screen instead of shrinking the form and pushing the
                // buttons up.
                it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
    }
    // isSuccess is set only in the success path below, and only when the screen was opened to add
    // a card. While it stays true, this dialog is composed on every recomposition. The dialog's
    // own visibility state is remembered as true, so removing it depends on the OK handler
    // clearing isSuccess.
    if (addEditDebitCardVM.isSuccess.value) {
        CustomDialogBox(
            remember { mutableStateOf(true) },
            CustomDialogTypes.SUCCESS_DIALOG,
            stringResource(id = addEditDebitCardVM.cardType.cardSaveSuccessHeader),
            stringResource(id = CommonUiR.string.ok),
            {
                // Clearing the flag first drops the dialog from the next composition before
                // navigating back.
                addEditDebitCardVM.isSuccess.value = false
                onBackClick.invoke()
            },
            stringResource(id = addEditDebitCardVM.cardType.cardSaveSuccessDesc),
        )
    }
    // Called on every recomposition with the latest response. Its callbacks run during composition
    // rather than in an effect, so they fire again on any recomposition that still sees the same
    // result.
    AddEditDebitCardsApiResponseListener(
        addEditDebitCardsListResponseBodyState = addEditDebitCardsListResponseBody,
        addEditDebitCardVM = addEditDebitCardVM,
        onSuccessfulFetch = { _ ->
            if (addEditDebitCardVM.fromWhere == SaveDebitCardFrom.ADD_CARD) {
                addEditDebitCardVM.isSuccess.value = true
            } else {
                Toast.makeText(
                    context,
                    context.getText(addEditDebitCardVM.cardType.cardSaveSuccessDesc),
                    Toast.LENGTH_SHORT
                ).show()
                // Passes the view model's amount, gateway and savedCard. savedCard may be null,
                // since the callback's card parameter is nullable.
                gotoReviewAddMoney(
                    addEditDebitCardVM.amount,
                    addEditDebitCardVM.gateway,
                    addEditDebitCardVM.savedCard
                )
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )
    // The Scaffold's content padding is not applied. The outer Column stacks the form section
    // above the button section.
    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                onBackClick,
                onCrossIconClick,
                title = stringResource(addEditDebitCardVM.cardType.saveCardTitle)
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = { _ ->
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives the form section all the height left after the button section
                // is measured, which keeps the save and cancel buttons at the bottom.
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background)
                        .padding(StcTheme.dimens.grid_2)
                        .weight(1f)
                ) {
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // One Text with two styled spans. The instruction is drawn in onBackground
                        // and the add-new-card phrase in the secondary colour, separated by the
                        // leading space in the second span.
                        Text(
                            modifier = Modifier,
                            text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.onBackground,
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append(stringResource(R.string.enter_your_card_details))
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.secondary,
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append(
                                        " ${stringResource(
                                            id = R.string.add_new_card
                                        )}"
                                    )
                                }
                            },
                            textAlign = TextAlign.Center,
                            lineHeight = 26.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    // CardDetails receives the same view model instance whose checkCardDetails
                    // result enables the save button below.
                    CardDetails(addEditDebitCardVM)
                }
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = StcTheme.dimens.grid_3,
                            end = StcTheme.dimens.grid_3,
                            bottom = StcTheme.dimens.grid_1
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The label is uppercased with Locale.ROOT so the result does not change with
                    // the device language's casing rules. isEnabled is read from checkCardDetails
                    // during composition, so it only changes when something it reads triggers a
                    // recomposition. The click calls addEditDebitCardsData, whose response comes
                    // back through the listener above.
                    FullWidthButton(
                        stringResource(id = R.string.save_card).uppercase(Locale.ROOT),
                        saveCardClick@{
                            addEditDebitCardVM.addEditDebitCardsData()
                            return@saveCardClick
                        },
                        isEnabled = addEditDebitCardVM.checkCardDetails()
                    )
                    // Cancel takes the same route as the app bar back action and does not touch
                    // the view model.
                    TextButton(
                        onClick = {
                            onBackClick.invoke()
                        },
                        content = ComposableSingletonsAddEditDebitCardScreenKt.cancelButtonLabel,
                    )
                }
            }
        }
    )
}

/**
 * Lays out the form card: label-and-field rows for card number, expiry, cardholder name and
 * nickname, plus a CVV row only for credit cards. The column inside the card scrolls vertically,
 * so every field stays reachable when the card's height is limited.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardDetails(
    addEditDebitCardVM: AddEditDebitCardVM
) {
    // Each field gets its own interaction source, which its text field and its decoration share,
    // so only the focused field's decoration shows focus.
    // The focus manager is handed to the fields that take it, so they can move or clear focus. The
    // CVV field does not receive it.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.padding(vertical = StcTheme.dimens.grid_1)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2),
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background,
            elevation = StcTheme.dimens.grid_2
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                    .padding(StcTheme.dimens.grid_1_5)
                    .weight(1f)

            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_1),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // Each label uses onBackground at 30% alpha, h5 at weight 500, 0.46 sp
                        // letter spacing and 26 sp line height. The other four labels below repeat
                        // this style, so a change to it has to be made in all five.
                        Text(
                            text = stringResource(id = R.string.enter_card_number),
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                            letterSpacing = 0.46.sp,
                            lineHeight = 26.sp,
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.W500),
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
                        LtrLayout {
                            // remember keeps each interaction source across recompositions, so a
                            // field's focus and press state survive when the form recomposes.
                            CardNumberField(addEditDebitCardVM, focusManager, remember { MutableInteractionSource() })()
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_1),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = stringResource(id = R.string.expiry_validity_date),
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                            letterSpacing = 0.46.sp,
                            lineHeight = 26.sp,
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.W500),
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
                        LtrLayout {
                            ExpiryField(addEditDebitCardVM, focusManager, remember { MutableInteractionSource() })()
                        }
                        // The expiry error animates in and out under the expiry field as
                        // isErrorVisible changes, aligned to the start edge of the column.
                        AnimatedVisibility(
                            visible = addEditDebitCardVM.isErrorVisible,
                            modifier = Modifier.align(Alignment.Start)
                        ) {
                            this@Column.CardDetailsExpiryErrorText(this)
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_1),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = stringResource(id = R.string.cardholder_name),
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                            letterSpacing = 0.46.sp,
                            lineHeight = 26.sp,
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.W500),
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
                        LtrLayout {
                            CardHolderNameField(addEditDebitCardVM, focusManager, remember { MutableInteractionSource() })
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_1),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // Only this row adds a spacer above its label, giving the nickname section
                        // extra top space compared with the other rows.
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
                        Text(
                            text = stringResource(id = R.string.select_a_nick),
                            color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                            letterSpacing = 0.46.sp,
                            lineHeight = 26.sp,
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.W500)
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
                        LtrLayout {
                            NickNameField(addEditDebitCardVM, focusManager, remember { MutableInteractionSource() })
                        }
                    }
                }

                // The CVV row exists only for PaymentCardType.CREDIT; for any other card type it
                // is not composed at all.
                if (addEditDebitCardVM.cardType == PaymentCardType.CREDIT) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_1),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = stringResource(id = DtoR.string.enter_cvv),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                                letterSpacing = 0.46.sp,
                                lineHeight = 26.sp,
                                style = MaterialTheme.typography.h5
                                    .copy(fontWeight = FontWeight.W500),
                            )
                            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_5))
                            LtrLayout {
                                CardCvvTextField(addEditDebitCardVM, remember { MutableInteractionSource() })()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps the current NetworkResponse to UI. Empty shows nothing, Loading shows a loading dialog, and
 * each failure kind gets a dialog whose button calls resetAddEditDebitCardsData. On Success it
 * resets the view model data, then passes the response body to onSuccessfulFetch. Any subtype not
 * listed falls to the empty else branch and shows nothing.
 */
@Composable
fun AddEditDebitCardsApiResponseListener(
    addEditDebitCardsListResponseBodyState: State<NetworkResponse<Any>>,
    addEditDebitCardVM: AddEditDebitCardVM,
    onSuccessfulFetch: (data: Any?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The value is read once into a local, so the smart casts below hold for the whole branch and
    // each branch sees one consistent response.
    when (val addEditDebitCardsListResponseBody = addEditDebitCardsListResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Reset runs before the callback. Both run during composition, so they repeat on any
            // recomposition that still reads this Success value.
            addEditDebitCardVM.resetAddEditDebitCardsData()
            onSuccessfulFetch.invoke(addEditDebitCardsListResponseBody.body)
        }
        NetworkResponse.Empty -> {
        }
        // The loading dialog is composed only while the state is Loading and leaves the
        // composition as soon as another value arrives.
        NetworkResponse.Loading -> LoadingDialog(true)
        NetworkResponse.NoInternet -> {
            // Confirming resets the view model data before handing control to onNoInternet.
            InternetDialog(
                positiveButtonClick = {
                    addEditDebitCardVM.resetAddEditDebitCardsData()
                    onNoInternet.invoke()
                }
            )
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id in error, resolved here with
            // stringResource. The two API error branches below show a message string instead,
            // falling back to empty text when it is null. The title comes from the card type's
            // addCardFailureTitle in all three.
            CustomDescDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(addEditDebitCardVM.cardType.addCardFailureTitle),
                content = {
                    Text(
                        text = stringResource(id = addEditDebitCardsListResponseBody.error),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    HyperLinkText(
                        modifier = Modifier.padding(
                            top = StcTheme.dimens.grid_1,
                            bottom = StcTheme.dimens.grid_2
                        ),
                        fullText = stringResource(
                            id = CommonUiR.string.for_queries_please_call_124,
                            stringResource(
                                id = CommonUiR.string.call_and_email,
                                stringResource(id = CommonUiR.string.helpline_phone),
                                stringResource(id = CommonUiR.string.helpline_email)
                            )
                        ),
                        linkText = listOf(
                            stringResource(id = CommonUiR.string.helpline_phone),
                            stringResource(id = CommonUiR.string.helpline_email)
                        ),
                        textColor = MaterialTheme.colors.onBackground,
                        textStyle = MaterialTheme.typography.caption.copy(
                            letterSpacing = 0.46.sp,
                            lineHeight = 20.sp
                        ),
                        hyperLinks = listOf(
                            "tel:" + stringResource(id = CommonUiR.string.helpline_phone),
                            "mailto:" + stringResource(id = CommonUiR.string.helpline_email)
                        ),
                        textAlign = TextAlign.Center
                    )
                },
                positiveButtonText = stringResource(id = CommonUiR.string.retry),
                positiveButtonClick = {
                    addEditDebitCardVM.resetAddEditDebitCardsData()
                }
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // Same dialog as the UnknownError branch except for the body text. The helpline line
            // formats call_and_email with the phone and email strings and inserts that into
            // for_queries_please_call_124. It then links the phone to a tel: URI and the email to
            // a mailto: URI by matching positions in linkText and hyperLinks, so the two lists
            // must stay in the same order.
            CustomDescDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(addEditDebitCardVM.cardType.addCardFailureTitle),
                content = {
                    Text(
                        text = addEditDebitCardsListResponseBody.message ?: "",
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    HyperLinkText(
                        modifier = Modifier.padding(
                            top = StcTheme.dimens.grid_1,
                            bottom = StcTheme.dimens.grid_2
                        ),
                        fullText = stringResource(
                            id = CommonUiR.string.for_queries_please_call_124,
                            stringResource(
                                id = CommonUiR.string.call_and_email,
                                stringResource(id = CommonUiR.string.helpline_phone),
                                stringResource(id = CommonUiR.string.helpline_email)
                            )
                        ),
                        linkText = listOf(
                            stringResource(id = CommonUiR.string.helpline_phone),
                            stringResource(id = CommonUiR.string.helpline_email)
                        ),
                        textColor = MaterialTheme.colors.onBackground,
                        textStyle = MaterialTheme.typography.caption.copy(
                            letterSpacing = 0.46.sp,
                            lineHeight = 20.sp
                        ),
                        hyperLinks = listOf(
                            "tel:" + stringResource(id = CommonUiR.string.helpline_phone),
                            "mailto:" + stringResource(id = CommonUiR.string.helpline_email)
                        ),
                        textAlign = TextAlign.Center
                    )
                },
                positiveButtonText = stringResource(id = CommonUiR.string.retry),
                positiveButtonClick = {
                    addEditDebitCardVM.resetAddEditDebitCardsData()
                }
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Confirming resets the view model data first, then runs the onSessionExpired supplied
            // by the screen's caller.
            SessionExpireDialog(
                positiveButtonClick = {
                    addEditDebitCardVM.resetAddEditDebitCardsData()
                    onSessionExpired.invoke()
                }
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Same dialog as the ApiErrorWithMessage branch. As in the other error dialogs, the
            // Retry button calls only resetAddEditDebitCardsData and does not call
            // addEditDebitCardsData.
            CustomDescDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(addEditDebitCardVM.cardType.addCardFailureTitle),
                content = {
                    Text(
                        text = addEditDebitCardsListResponseBody.message ?: "",
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    HyperLinkText(
                        modifier = Modifier.padding(
                            top = StcTheme.dimens.grid_1,
                            bottom = StcTheme.dimens.grid_2
                        ),
                        fullText = stringResource(
                            id = CommonUiR.string.for_queries_please_call_124,
                            stringResource(
                                id = CommonUiR.string.call_and_email,
                                stringResource(id = CommonUiR.string.helpline_phone),
                                stringResource(id = CommonUiR.string.helpline_email)
                            )
                        ),
                        linkText = listOf(
                            stringResource(id = CommonUiR.string.helpline_phone),
                            stringResource(id = CommonUiR.string.helpline_email)
                        ),
                        textColor = MaterialTheme.colors.onBackground,
                        textStyle = MaterialTheme.typography.caption.copy(
                            letterSpacing = 0.46.sp,
                            lineHeight = 20.sp
                        ),
                        hyperLinks = listOf(
                            "tel:" + stringResource(id = CommonUiR.string.helpline_phone),
                            "mailto:" + stringResource(id = CommonUiR.string.helpline_email)
                        ),
                        textAlign = TextAlign.Center
                    )
                },
                positiveButtonText = stringResource(id = CommonUiR.string.retry),
                positiveButtonClick = {
                    addEditDebitCardVM.resetAddEditDebitCardsData()
                }
            )
        }
        else -> {
        }
    }
}
