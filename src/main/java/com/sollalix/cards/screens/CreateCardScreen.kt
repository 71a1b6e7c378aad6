/*
 * Renders the apply-for-card screen for a digital card when the view model's cardType is 1 and for
 * a physical card otherwise, picking texts, image and a card object in one branch. Tapping the
 * apply button calls createCardRequest; the view model's cardCreateApiResponse flow is collected
 * as state and handed to CreateCardResponseListener, which shows loading, error, no-internet or
 * session dialogs. On success the listener resets the response and runs onCreateClick, which sets
 * isCardApplied so the next composition shows the success dialog. The screen and the view model
 * share mutable flags (isCardApplied, notEnoughBalance, isButtonEnabled), and each error dialog's
 * button resets the response and sets isButtonEnabled back to true.
 */
package com.sollalix.cards.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.cards.R
import com.sollalix.cards.viewmodels.CreateCardApplyVM
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentErrorColor
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.digitalCard
import com.sollalix.dto.physicalCard
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import java.util.Locale

/**
 * The callbacks only report navigation events; this composable never navigates itself, and the
 * success, add-money, session and no-internet paths each end in one of them.
 */
@Composable
fun CreateCardScreen(
    onApplyBtnClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit,
    onAddMoneyPressed: () -> Unit
) {
    // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so the flags
    // read below keep their values across recompositions.
    val viewModel = hiltViewModel<CreateCardApplyVM>()
    // The State returned by collectAsState triggers a recomposition on every emission, and the
    // listener reads its value to pick a dialog.
    val response = viewModel.cardCreateApiResponse.collectAsState()

    // These vals have no initializer, so Kotlin requires each branch below to assign every one of
    // them exactly once; a new branch that skips one will not compile.
    @StringRes val cardDesc: Int
    @StringRes val descText: Int
    @StringRes val applyText: Int
    @DrawableRes val image: Int
    val cardType: CardResponseBody.Card?

    if(viewModel.cardType == 1){
        // Exactly 1 selects the digital texts; every other value, including 0 or an unset one,
        // falls through to the physical set.
        cardDesc = R.string.digital_card_applied_desc
        descText = R.string.apply_digital_card_desc
        applyText = R.string.to_apply_for_digital_card
        image = CommonUiR.drawable.selected_digital_card
         // This local cardType holds a card object from the dto package, not the integer on the
         // view model; it is only read by the status check at the bottom of the screen.
         cardType = digitalCard
    }else{
        // The physical applied text comes from the common UI resources, while the digital one
        // comes from this module's resources.
        cardDesc = CommonUiR.string.physical_card_applied_desc
        descText = R.string.apply_physical_card_desc
        applyText = R.string.to_apply_for_physical_card
        image = CommonUiR.drawable.selected_physical_card
         cardType = physicalCard
    }

    // The flag is read during composition, so the dialog stays up while it is true; clearing it
    // before calling onApplyBtnClick keeps it from reappearing if this screen is still composed.
    if (viewModel.isCardApplied)
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(id = CommonUiR.string.card_applied),
            positiveButtonText = stringResource(id = CommonUiR.string.ok),
            desc = stringResource(id = cardDesc),
            positiveButtonClick = {
                viewModel.isCardApplied = false
                onApplyBtnClick()
            },
        )

    // Both buttons clear notEnoughBalance to close the dialog, but only the secondary button moves
    // on to the add-money flow; the content slot is left empty.
    if (viewModel.notEnoughBalance)
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = R.string.not_enough_balance),
            positiveButtonText = stringResource(id = CommonUiR.string.ok),
            content = {},
            secondaryButtonText = stringResource(id = CommonUiR.string.add_money),
            secondaryButtonClick = {
                viewModel.notEnoughBalance = false
                onAddMoneyPressed()
            },
            positiveButtonClick = {
                viewModel.notEnoughBalance = false
            }
        )
    // Logging runs only when cardType is exactly 2, so a value that is neither 1 nor 2 shows the
    // physical texts without logging before the success flag is set.
    fun onCreateClick(){
        if(viewModel.cardType == 2) {
            viewModel.logSuccessEventsAndUserProperties()
        }
        viewModel.isCardApplied = true
    }

    // The listener is composed on every recomposition of this screen and decides from the current
    // response which dialog, if any, to show.
    CreateCardResponseListener(
        state = response, vm = viewModel, onSuccessfulFetch = {
        onCreateClick()
    }, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet
    )

    // The title uses the same cardType == 1 test as the branch above, so both always agree on
    // digital versus physical.
    Scaffold(backgroundColor = MaterialTheme.colors.background, topBar = {
        AppBarWithRoundedCorner(
            title = stringResource(id = if(viewModel.cardType == 1) R.string.apply_card_digital else R.string.apply_card_physical), backIconClick = onBackButtonClick, crossIconClick = onCrossIconClick
        )
    }) { paddingValues ->
        var text = stringResource(id = R.string.no_charge)

        // The Box lets the top content and the bottom button column align independently inside the
        // same padded area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = StcTheme.dimens.grid_3,
                    vertical = StcTheme.dimens.grid_2_5
                )
        ) {
        Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = StcTheme.dimens.grid_2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = image),
                    contentDescription = "card image",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The annotated string joins three spans, descText, the bold no_charge text and
                // applyText; the trailing spaces keep the words apart because append adds no
                // separator.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle()
                        ) {
                            append("${stringResource(id = descText)} ")
                        }
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("$text ")
                        }
                        withStyle(style = SpanStyle()) {
                            append(stringResource(id = applyText))
                        }
                    },
                    modifier = Modifier
                        .padding(top = StcTheme.dimens.grid_3)
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                    style = MaterialTheme.typography.h3.copy(fontSize = 16.sp)
                )
            }
            // The bottom column holds the optional warning and the apply button, pinned to the
            // bottom of the Box.
            Column(modifier = Modifier.align(Alignment.BottomCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // The warning shows only for cardType 2 when the physical card's status is "B";
                // the safe call makes the test false when cardType is null.
                if(viewModel.cardType == 2 && cardType?.status == "B"){
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.important_point_note_desc),
                    color = MaterialTheme.colors.documentErrorColor,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 15.sp,
                    style = MaterialTheme.typography.h4.copy(letterSpacing = 0.15.sp)
                )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            }

            // Locale.ROOT makes the uppercase result independent of the device locale, so letters
            // such as the Turkish dotted i are not mapped differently; the button's enabled state
            // comes from the view model.
            FullWidthButton(
                text = stringResource(
                    id = R.string.apply_now
                ).uppercase(
                    Locale.ROOT
                ), onClick = {
                    viewModel.createCardRequest()
                }, isEnabled = viewModel.isButtonEnabled
            )
        }
    }
    }
}

/**
 * Maps each NetworkResponse variant to a dialog or an action; Success is handled by calling back
 * rather than drawing anything.
 */
@Composable
private fun CreateCardResponseListener(
    state: State<NetworkResponse<*>?>?,
    vm: CreateCardApplyVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null State or a null value renders nothing, through the safe calls here and on the let
    // below.
    val response = state?.value
    response?.let {
        // Loading, NoInternet and Empty are matched as objects, and the remaining variants by type
        // with is so their code and message fields can be read.
        when (response) {
            NetworkResponse.Loading -> {
                // The loading dialog stays while the response is Loading and leaves once a later
                // emission replaces it.
                LoadingDialog(isLoading = true)
            }

            NetworkResponse.NoInternet -> {
                // Its button resets the response and re-enables the apply button before handing
                // control to onNoInternet.
                InternetDialog(
                    positiveButtonClick = {
                        vm.resetCreateCardResponse()
                        vm.isButtonEnabled = true
                        onNoInternet()
                    }
                )
            }

            is NetworkResponse.UnknownError -> {
                // The retry button here only clears the response and re-enables the apply button;
                // it does not send the request again, so the user must tap apply once more.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(id = CommonUiR.string.card_create_error_title),
                    positiveButtonText = stringResource(id = CommonUiR.string.retry),
                    positiveButtonClick = {
                        vm.resetCreateCardResponse()
                        vm.isButtonEnabled = true
                    },
                    desc = stringResource(
                        id = CommonUiR.string.card_create_error_desc,
                        stringResource(
                            id = CommonUiR.string.call_and_email,
                            stringResource(id = CommonUiR.string.helpline_phone),
                            stringResource(id = CommonUiR.string.helpline_email)
                        )
                    ),
                )
            }

            // Empty, the state after resetCreateCardResponse, draws nothing and lets the screen
            // show without a dialog.
            NetworkResponse.Empty -> {}
            is NetworkResponse.ApiErrorWithMessage -> {
                // The server message is the whole dialog text, with no title.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = response.message,
                    positiveButtonText = stringResource(id = CommonUiR.string.ok),
                    positiveButtonClick = {
                        vm.resetCreateCardResponse()
                        vm.isButtonEnabled = true
                    },
                )
            }

            is NetworkResponse.Success -> {
                // The response is reset before onSuccessfulFetch runs; both calls happen during
                // composition, not in a click handler.
                vm.resetCreateCardResponse()
                onSuccessfulFetch()
            }

            is NetworkResponse.SessionExpired -> {
                // Its button resets state as the other dialogs do, then calls onSessionExpired.
                SessionExpireDialog(
                    positiveButtonClick = {
                        vm.resetCreateCardResponse()
                        vm.isButtonEnabled = true
                        onSessionExpired()
                    }
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // UnableToCreateCard gets the same generic dialog as UnknownError, with the
                // helpline phone and email formatted into the text.
                if (response.code == StcErrorCodes.UnableToCreateCard.code) {
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        title = stringResource(id = CommonUiR.string.card_create_error_title),
                        positiveButtonText = stringResource(id = CommonUiR.string.retry),
                        positiveButtonClick = {
                            vm.resetCreateCardResponse()
                            vm.isButtonEnabled = true
                        },
                        desc = stringResource(
                            id = CommonUiR.string.card_create_error_desc,
                            stringResource(
                                id = CommonUiR.string.call_and_email,
                                stringResource(id = CommonUiR.string.helpline_phone),
                                stringResource(id = CommonUiR.string.helpline_email)
                            )
                        ),
                    )
                } else if (response.code == StcErrorCodes.CardAlreadyExist.code) {
                    // CardAlreadyExist keeps the card error title and retry label but shows the
                    // server's message instead of the helpline text.
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        title = stringResource(id = CommonUiR.string.card_create_error_title),
                        positiveButtonText = stringResource(id = CommonUiR.string.retry),
                        positiveButtonClick = {
                            vm.resetCreateCardResponse()
                            vm.isButtonEnabled = true
                        },
                        desc = response.message
                    )
                } else {
                    // Any other code falls back to a plain dialog with the server message and an
                    // OK button.
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        desc = response.message,
                        positiveButtonText = stringResource(id = CommonUiR.string.ok),
                        positiveButtonClick = {
                            vm.resetCreateCardResponse()
                            vm.isButtonEnabled = true
                        },
                    )
                }
            }

            else -> {}
        }
    }
}
