/*
 * Shows a card replacement screen whose state lives in a Hilt-provided ReportStolenVM and routes
 * that request's network result to dialogs. The OK button only opens a fee warning. Confirming it
 * calls fetchReportStolenCardDetails, and ReportStolenCardResponseListener watches the result in
 * reportStolenCardApiResponse. A success result raises one of two success dialogs, chosen by
 * cardType. An insufficient-balance error raises a failure dialog that offers to add money. Every
 * dialog's visibility flag, the chosen reason and the button's enabled state are view-model
 * fields, so the screen, the listener and the item callbacks all read and write the same state.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.cards.R
import com.sollalix.cards.data.ReportStolenCardData
import com.sollalix.cards.viewmodels.ReportStolenVM
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getDocumentErrorColor
import com.sollalix.commonui.theme.getGray
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.R as UtilR

/**
 * Entry composable for the screen; it owns no navigation itself and reports every exit through the
 * six callbacks: continue after a success dialog, add money from the failure dialog, back from the
 * app bar or the bottom button, the cross icon, and the session-expired and no-internet dialogs of
 * the listener.
 */
@Composable
fun ReportStolenLostCardScreen(
    onBackButtonClick: () -> Unit,
    onContinueClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the dialog flags
    // and the selected reason survive recomposition and are not reset when this function runs
    // again.
    val reportStolenVM: ReportStolenVM = hiltViewModel()
    // The listener is composed on every recomposition so that loading and error dialogs follow the
    // current response. On success, cardType 1 sets the digital success flag and any other value
    // sets the physical one; for example, cardType 2 ends in the card_replacement dialog.
    ReportStolenCardResponseListener(
        reportStolenVM.reportStolenCardApiResponse.collectAsState(),
        reportStolenVM,
        onSuccessfulFetch = {
            if (reportStolenVM.cardType == 1) {
                reportStolenVM.isDigitalCardSuccessDialogVisible = true
            } else {
                reportStolenVM.isPhysicalCardDialogVisible = true
            }
        },
        onSessionExpired,
        onNoInternet
    )

    // Confirming hides the warning before starting the request, so the loading dialog and the
    // result are not drawn over it; cancelling only hides it and sends nothing. The description
    // nests call_and_email, filled with the helpline phone and email, inside replacement_fee_desc.
    if (reportStolenVM.isWarningDialogVisible) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(id = R.string.replacement_fee_title),
            positiveButtonText = stringResource(id = R.string.replacement_fee_confirm_btn),
            positiveButtonClick = {
                reportStolenVM.isWarningDialogVisible = false
                reportStolenVM.fetchReportStolenCardDetails()
            },
            desc = stringResource(
                R.string.replacement_fee_desc,
                stringResource(
                    CommonR.string.call_and_email,
                    stringResource(CommonR.string.helpline_phone),
                    stringResource(CommonR.string.helpline_email)
                )
            ),
            secondaryButtonText = stringResource(id = UtilR.string.cancel),
            secondaryButtonClick = {
                reportStolenVM.isWarningDialogVisible = false
            }
        )
    }

    // Success events are logged only when the user taps OK, and only after that does
    // onContinueClick leave the screen. Dismissing the dialog without that button logs nothing.
    if (reportStolenVM.isDigitalCardSuccessDialogVisible) {
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(id = R.string.replacement_card_title),
            positiveButtonText = stringResource(id = CommonR.string.ok),
            positiveButtonClick = {
                reportStolenVM.isDigitalCardSuccessDialogVisible = false
                reportStolenVM.logSuccessEventsAndUserProperties()
                onContinueClick()
            },
            desc = stringResource(
                R.string.replacement_card_desc,
                stringResource(
                    CommonR.string.call_and_email,
                    stringResource(CommonR.string.helpline_phone),
                    stringResource(CommonR.string.helpline_email)
                )
            )
        )
    }

    // Same flow as the digital dialog with different texts; this is what any cardType other than 1
    // ends in after a successful request.
    if (reportStolenVM.isPhysicalCardDialogVisible) {
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(id = R.string.card_replacement_title),
            positiveButtonText = stringResource(id = CommonR.string.ok),
            positiveButtonClick = {
                reportStolenVM.isPhysicalCardDialogVisible = false
                reportStolenVM.logSuccessEventsAndUserProperties()
                onContinueClick()
            },
            desc = stringResource(
                R.string.card_replacement_desc,
                stringResource(
                    CommonR.string.call_and_email,
                    stringResource(CommonR.string.helpline_phone),
                    stringResource(CommonR.string.helpline_email)
                )
            )
        )
    }

    // Only the listener's InsufficientBalance branch sets this flag. The secondary button closes
    // the dialog and hands off to onAddMoneyClick. The positive button only closes it and does not
    // resend the request.
    if (reportStolenVM.isFailureDialogVisible) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = R.string.insufficient_funds_title),
            positiveButtonText = stringResource(id = CommonR.string.retry),
            positiveButtonClick = {
                reportStolenVM.isFailureDialogVisible = false
            },
            desc = stringResource(R.string.insufficient_funds_desc),
            secondaryButtonText = stringResource(id = CommonR.string.add_money),
            secondaryButtonClick = {
                reportStolenVM.isFailureDialogVisible = false
                onAddMoneyClick()
            }
        )
    }

    // The title checks cardType == 2 while the success handler checks cardType == 1. A value that
    // is neither gets the request_replacement title and the physical success dialog.
    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                onBackButtonClick,
                onCrossIconClick,
                title = if (reportStolenVM.cardType == 2) {
                    stringResource(id = R.string.report_stolen_lose_card)
                } else {
                    stringResource(id = R.string.request_replacement)
                }
            )
        },
        content = { padding ->
            Column(Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2)) {
                // weight(1f) makes this inner column take all height left by the button row, which
                // keeps the OK and Back buttons pinned to the bottom of the outer column.
                Column(Modifier.fillMaxWidth().weight(1f)) {
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    Text(
                        text = stringResource(R.string.important_note),
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.h2.copy(letterSpacing = 0.46.sp),
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    Text(
                        text = stringResource(R.string.important_note_desc),
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp),
                        textAlign = TextAlign.Center,
                        lineHeight = 15.sp
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    // background is applied before padding, so the tinted rounded box also covers
                    // the grid_2_5 inner padding around the text; swapping the two modifiers would
                    // shrink the tint to the text bounds.
                    Text(
                        text = stringResource(R.string.important_point_note_desc),
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally).background(
                            color = MaterialTheme.colors.getDocumentErrorColor().copy(alpha = 0.1f),
                            shape = RoundedCornerShape(StcTheme.dimens.grid_1)
                        ).padding(StcTheme.dimens.grid_2_5),
                        color = MaterialTheme.colors.getDocumentErrorColor(),
                        style = MaterialTheme.typography.h4.copy(letterSpacing = 0.15.sp),
                        textAlign = TextAlign.Start,
                        lineHeight = 15.sp,
                        letterSpacing = 0.15.sp
                    )
                    // Only cardType 2 shows the reason list and must wait for a choice before OK
                    // is enabled. Every other value takes the else branch, which enables the
                    // button during composition, so it is active on first display.
                    if (reportStolenVM.cardType == 2) {
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_4))
                        DrawDashLine(
                            modifier = Modifier.fillMaxWidth(),
                            color = getGray()
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_4))
                        Text(
                            modifier = Modifier.padding(
                                horizontal = StcTheme.dimens.grid_1
                            ),
                            text = stringResource(R.string.please_select_reason_for_requesting_a_new_card),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.button,
                            letterSpacing = 0.46.sp,
                            lineHeight = 20.sp
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                        Text(
                            modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_1),
                            text = stringResource(R.string.i_want_to_cancel_my_card_as_it_is),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.h3,
                            letterSpacing = 0.46.sp,
                            lineHeight = 20.sp
                        )
                        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
                        // getCardItems is called again on each recomposition of this branch.
                        // Selection is compared by equality with currentSelectedItem, so the items
                        // it returns must compare equal across calls for the radio state to
                        // persist.
                        val cardItems = reportStolenVM.getCardItems()
                        // A tap stores the item as the selection and enables OK. Nothing in this
                        // file sets enableContinueButton back to false, so once a reason is chosen
                        // the button stays enabled even if the selection changes.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            userScrollEnabled = true,
                            content = {
                                items(cardItems) { cardItem ->
                                    ReportStolenItem(
                                        item = cardItem,
                                        isSelected = reportStolenVM.currentSelectedItem.value == cardItem,
                                        onItemClick = {
                                            reportStolenVM.currentSelectedItem.value = it
                                            reportStolenVM.enableContinueButton = true
                                        }
                                    )
                                }
                            }
                        )
                    } else {
                        // No reason has to be picked for this card type
                        reportStolenVM.enableContinueButton = true
                    }
                }
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                // The button never sends the request directly. It only raises the fee warning, and
                // the request starts from that dialog's confirm button.
                FullWidthButton(
                    text = stringResource(id = CommonR.string.ok),
                    onClick = {
                        reportStolenVM.isWarningDialogVisible = true
                    },
                    isEnabled = reportStolenVM.enableContinueButton,
                )
                // Gives the same exit as the app bar's back arrow, through the same callback.
                TextButton(
                    onClick = { onBackButtonClick() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Back")
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background
    )
}

/**
 * Maps the current value of the request state to UI. Dialogs for Loading, errors, NoInternet and
 * SessionExpired are composed for as long as the state holds that value. Each handled branch calls
 * resetReportStolenCardResponse, either at once or from the dialog's button, so the result is
 * acted on once. Empty and any unlisted variants draw nothing.
 */
@Composable
fun ReportStolenCardResponseListener(
    reportStolenCardApiResponse: State<NetworkResponse<Any>>,
    reportStolenVM: ReportStolenVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val response = reportStolenCardApiResponse.value) {
        NetworkResponse.Empty -> {}
        // Shown only while the state is Loading; it disappears on the first recomposition after
        // the value changes.
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }

        is NetworkResponse.Success -> {
            // The reset runs before the success callback so that a later recomposition does not
            // hit this branch again and re-raise a success dialog the user has already closed.
            reportStolenVM.resetReportStolenCardResponse()
            onSuccessfulFetch.invoke()
        }

        is NetworkResponse.UnknownError -> {
            // For this variant, response.error is a string resource id resolved here, while the
            // ApiErrorWithMessage and StcCode variants carry ready text in response.message.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = response.error),
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    reportStolenVM.resetReportStolenCardResponse()
                }
            )
        }

        // Resets before calling onNoInternet so the dialog does not reappear if the screen stays
        // composed after the callback.
        NetworkResponse.NoInternet -> {
            InternetDialog(positiveButtonClick = {
                reportStolenVM.resetReportStolenCardResponse()
                onNoInternet.invoke()
            })
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    reportStolenVM.resetReportStolenCardResponse()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Reset comes first here too, then onSessionExpired passes control to the caller.
            SessionExpireDialog {
                reportStolenVM.resetReportStolenCardResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // InsufficientBalance is resolved at once, with no dialog from the listener: resetting
            // clears the branch and the screen's own failure dialog takes over, which offers to
            // add money. Any other code shows the server message in a generic error dialog.
            when (response.code) {
                StcErrorCodes.InsufficientBalance.code -> {
                    reportStolenVM.resetReportStolenCardResponse()
                    reportStolenVM.isFailureDialogVisible = true
                }

                else -> {
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        desc = response.message,
                        positiveButtonText = stringResource(id = CommonR.string.ok),
                        positiveButtonClick = {
                            reportStolenVM.resetReportStolenCardResponse()
                        }
                    )
                }
            }
        }
        else -> {}
    }
}

/**
 * A stateless row whose selection comes from the caller. Both the card's click and the radio
 * button call onItemClick with the same item, so a tap anywhere on the row selects it, and the
 * caller decides what selection means.
 */
@Composable
fun ReportStolenItem(
    item: ReportStolenCardData,
    isSelected: Boolean,
    onItemClick: (ReportStolenCardData) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_1)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onItemClick(item)
                },
            elevation = StcTheme.dimens.grid_1
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = StcTheme.dimens.grid_1_5)
            ) {
                RadioButton(
                    selected = isSelected,
                    onClick = {
                        onItemClick(item)
                    }
                )

                // Shows the item's title next to the radio button, centred vertically in the row.
                Text(
                    modifier = Modifier
                        .padding(start = StcTheme.dimens.grid_1, top = StcTheme.dimens.grid_0_5)
                        .align(alignment = Alignment.CenterVertically),
                    text = item.title,
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

/**
 * Wraps the screen in StcTheme so that StcTheme.dimens and the theme colours resolve; every
 * callback is a no-op.
 */
@Preview(showBackground = true)
@Composable
fun ReportStolenLostCardScreenPreview() {
    StcTheme {
        ReportStolenLostCardScreen(
            onBackButtonClick = { },
            onContinueClick = {},
            onAddMoneyClick = {},
            onNoInternet = {},
            onSessionExpired = {},
            onCrossIconClick = {}
        )
    }
}
