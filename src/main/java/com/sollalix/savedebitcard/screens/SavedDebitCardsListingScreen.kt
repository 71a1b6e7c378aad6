/*
 * Shows the user's saved cards and lets them delete one or add a new one, using a Hilt view model
 * that holds all of the screen's state. On entry the screen starts a list fetch. Two listener
 * composables watch the view model's list and delete responses. They turn each response state into
 * stored data, a dialog or a navigation callback, and then reset that response. A successful
 * delete starts a new list fetch, so the list catches up with the server. The view model's
 * isLoading flag decides whether a spinner, the card list or an empty-state message is shown.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HyperLinkText
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.setSavedDebitCards
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.savedebitcard.viewModels.SavedDebitCardsListingScreenVM

@Composable
fun SavedDebitCardsListingScreen(
    onBackClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit,
    onAddDebitCardDetailsClick: (cardType: PaymentCardType?) -> Unit
) {
    // hiltViewModel returns the same instance across recompositions of this screen, so the flags
    // and bodies stored on it outlive each recomposition.
    val savedDebitCardsListingScreenVM: SavedDebitCardsListingScreenVM = hiltViewModel()
    // collectAsState with no initial value works only on a StateFlow, so both responses always
    // have a current value and each change recomposes the screen.
    val savedDebitCardsListResponse = savedDebitCardsListingScreenVM.savedDebitCardsListApiResponse.collectAsState()
    val deleteSavedDebitCardsListResponse = savedDebitCardsListingScreenVM.deleteSavedDebitCardsListApiResponse.collectAsState()

    // The Unit key runs this block once, when the screen enters composition, not on each
    // recomposition. isLoading is set before the fetch so the spinner shows at once and not the
    // empty state.
    LaunchedEffect(Unit) {
        savedDebitCardsListingScreenVM.isLoading.value = true
        savedDebitCardsListingScreenVM.fetchSavedDebitCardsList()
    }

    // The listener runs in composition, so onSuccessfulFetch is called from the composition pass
    // and not from an effect. It stores the body that the list branch reads, and passes the card
    // list to setSavedDebitCards.
    SavedDebitCardsApiResponseListener(
        savedDebitCardsListResponseBodyState = savedDebitCardsListResponse,
        savedDebitCardsListingScreenVM = savedDebitCardsListingScreenVM,
        onSuccessfulFetch = { savedDebitCardsListApiResponseBody ->
            savedDebitCardsListingScreenVM.isLoading.value = false
            savedDebitCardsListingScreenVM.savedDebitCardsListApiResponseBody.value = savedDebitCardsListApiResponseBody
            setSavedDebitCards(savedDebitCardsListApiResponseBody.cardList)
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // After a delete succeeds, the loading flag is raised and the list is fetched again. The
    // spinner stays up until the list listener gets that new response, and the removed card
    // disappears.
    DeleteSavedDebitCardsApiResponseListener(
        deleteSavedDebitCardsListResponseBodyState = deleteSavedDebitCardsListResponse,
        savedDebitCardsListingScreenVM = savedDebitCardsListingScreenVM,
        onSuccessfulFetch = {
            savedDebitCardsListingScreenVM.deleteSavedDebitCardsListApiResponseBody.value = it
            savedDebitCardsListingScreenVM.isLoading.value = true
            savedDebitCardsListingScreenVM.fetchSavedDebitCardsList()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // isCardDelete only opens the confirmation dialog. Both buttons clear it first so the dialog
    // closes. Yes then starts the delete, and its progress shows through the delete listener.
    if (savedDebitCardsListingScreenVM.isCardDelete.value) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(com.sollalix.savedebitcards.R.string.delete_card),
            positiveButtonText = stringResource(R.string.yes),
            positiveButtonClick = {
                savedDebitCardsListingScreenVM.isCardDelete.value = false
                savedDebitCardsListingScreenVM.deleteSavedDebitCardsList()
            },
            desc = stringResource(
                com.sollalix.savedebitcards.R.string.are_you_sure_you_want_to_delete_this_card,
                savedDebitCardsListingScreenVM.savedDebitCardSelectedItem.value?.cardLastDigits ?: ""
            ),
            secondaryButtonText = stringResource(R.string.no),
            secondaryButtonClick = {
                savedDebitCardsListingScreenVM.isCardDelete.value = false
            }
        )
    }

    // Titles, headers, empty texts and the button label all come from string resource ids held by
    // the view model's cardType, so one layout serves each card type.
    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = onBackClick,
                crossIconClick = onCrossIconClick,
                title = stringResource(savedDebitCardsListingScreenVM.cardType.saveCardTitle),
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) { contentPadding ->
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .padding(StcTheme.dimens.grid_3),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // maxLines = 1 cuts a long header to one line and keeps the header row at a
                    // fixed height.
                    Text(
                        text = stringResource(savedDebitCardsListingScreenVM.cardType.saveCardHeader),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = MaterialTheme.colors.homeScreenLabels,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.h2.copy(
                            letterSpacing = 0.36.sp,
                            lineHeight = 26.sp,
                        )
                    )
                }
                // The list listener sets this back to false when a fetch succeeds or when the
                // dialog for a failed fetch is dismissed.
                if (savedDebitCardsListingScreenVM.isLoading.value) {
                    // fillMaxSize lets the spinner fill the space under the header while the list
                    // or empty state is hidden.
                    Column(
                        modifier = Modifier
                            .padding(vertical = StcTheme.dimens.grid_1)
                            .fillMaxSize()
                            .background(MaterialTheme.colors.background),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    // weight(1f) gives this column the height left after the header, so the add
                    // button below stays at the bottom.
                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .align(Alignment.CenterHorizontally)
                            .weight(1f)
                    ) {
                        // The list shows only when a body is stored and its cardList is neither
                        // null nor empty. A null body, such as before the first success, and an
                        // empty list both fall through to the empty-state message.
                        if (!savedDebitCardsListingScreenVM.savedDebitCardsListApiResponseBody.value?.cardList.isNullOrEmpty()) {
                            Spacer(Modifier.height(StcTheme.dimens.grid_4))
                            // SavedDebitCardsLazyListContent builds the item content from the view
                            // model. The 10.dp spacing puts a fixed gap between cards.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 10.dp),
                                content = SavedDebitCardsLazyListContent(savedDebitCardsListingScreenVM),
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                            )
                        } else {
                            // 4.5 times grid_6 pushes the empty-state text down into the middle of
                            // the screen.
                            Spacer(Modifier.height(StcTheme.dimens.grid_6 * 4.5f))
                            Text(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .padding(horizontal = StcTheme.dimens.grid_4_5),
                                text = stringResource(savedDebitCardsListingScreenVM.cardType.emptyCardTextTitle),
                                color = gray,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h2.copy(
                                    fontWeight = FontWeight.W600,
                                    letterSpacing = 0.26.sp,
                                    lineHeight = 24.sp,
                                )
                            )
                            Spacer(Modifier.height(StcTheme.dimens.grid_3))
                            // The text joins three resources: the card-type description and the
                            // shared save_debit_cards_desc, separated by a space, then a blank
                            // line, then the card-type closing text.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .padding(horizontal = StcTheme.dimens.grid_4_5),
                                text = stringResource(savedDebitCardsListingScreenVM.cardType.emptyCardTextDesc) + " " +
                                    stringResource(com.sollalix.dto.R.string.save_debit_cards_desc) + "\n\n" +
                                    stringResource(savedDebitCardsListingScreenVM.cardType.emptyCardTextDescEnd),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1.copy(
                                    letterSpacing = 0.26.sp,
                                    lineHeight = 24.sp,
                                )
                            )

                            Spacer(modifier = Modifier.size(StcTheme.dimens.grid_3))
                            // The full text nests the phone and email inside call_and_email, and
                            // that in turn inside inquiries. linkText and hyperLinks both list the
                            // phone first and the email second. The tel: and mailto: prefixes make
                            // standard URIs that open the dialer and the mail app.
                            HyperLinkText(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .padding(horizontal = StcTheme.dimens.grid_4_5),
                                fullText = stringResource(
                                    R.string.inquiries,
                                    stringResource(
                                        id = R.string.call_and_email,
                                        stringResource(id = R.string.helpline_phone),
                                        stringResource(id = R.string.helpline_email)
                                    )
                                ),
                                linkText = listOf(
                                    stringResource(id = R.string.helpline_phone),
                                    stringResource(id = R.string.helpline_email)
                                ),
                                textAlign = TextAlign.Center,
                                fontSize = 14.sp,
                                linkTextColor = MaterialTheme.colors.onBackground,
                                textStyle = MaterialTheme.typography.h3.copy(
                                    fontWeight = FontWeight.W500,
                                    letterSpacing = 0.26.sp,
                                    lineHeight = 24.sp,
                                ),
                                hyperLinks = listOf(
                                    "tel:"+stringResource(id = R.string.helpline_phone),
                                    "mailto:"+stringResource(id = R.string.helpline_email)
                                ),
                            )
                        }
                    }
                }
                // The button sits outside the loading branch, so it shows and can be pressed while
                // the list is loading.
                Spacer(Modifier.height(StcTheme.dimens.grid_2))
                Column(
                    modifier = Modifier
                        .padding(horizontal = StcTheme.dimens.grid_2_5)
                ) {
                    // AddDebitCardDetailsAction builds the click handler from the navigation
                    // callback and the view model. The label is uppercased, and the button is
                    // always enabled.
                    FullWidthButton(
                        text = stringResource(savedDebitCardsListingScreenVM.cardType.buttonText).uppercase(),
                        onClick = AddDebitCardDetailsAction(onAddDebitCardDetailsClick, savedDebitCardsListingScreenVM),
                        isEnabled = true
                    )
                }
            }
        }
    }
}

/**
 * Turns each list response state into an action. Success clears loading and hands over a non-null
 * body. NoInternet and error states show a dialog whose dismissal resets the response and clears
 * loading. SessionExpired shows a dialog that resets the response and hands control to the caller.
 * Loading and Empty draw nothing here. This runs during composition, so the branch for the current
 * state runs again on every recomposition until the response changes.
 */
@Suppress("UnusedPrivateMember")
@Composable
fun SavedDebitCardsApiResponseListener(
    savedDebitCardsListResponseBodyState: State<NetworkResponse<SavedDebitCardsListResponseBody?>>,
    savedDebitCardsListingScreenVM: SavedDebitCardsListingScreenVM,
    onSuccessfulFetch: (savedDebitCardsListApiResponseBody: SavedDebitCardsListResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // uiState is read once, so every branch and smart cast uses the same snapshot of the response.
    when (val uiState = savedDebitCardsListResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // The reset comes before the success work. If the state stayed at Success, the work
            // would run again on each recomposition.
            savedDebitCardsListingScreenVM.resetSavedDebitCardsApiResponse()
            // A Success with a null body is dropped. The loading flag is still cleared, so the
            // empty state shows.
            savedDebitCardsListingScreenVM.isLoading.value = false
            // Example: a body whose cardList is empty still reaches onSuccessfulFetch and is
            // stored, and the screen shows the empty state.
            uiState.body?.let { savedDebitCardsListApiResponseBody ->
                onSuccessfulFetch(savedDebitCardsListApiResponseBody)
            }
        }

        // The list's loading look comes from isLoading and the inline spinner, not a dialog, so
        // nothing is drawn here.
        NetworkResponse.Loading -> {
        }

        NetworkResponse.NoInternet -> {
            // Dismissing the dialog resets the response and clears the spinner first, then calls
            // onNoInternet, which the caller uses to react.
            InternetDialog(
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetSavedDebitCardsApiResponse()
                    savedDebitCardsListingScreenVM.isLoading.value = false
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id and not text, so it is resolved with
            // stringResource.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetSavedDebitCardsApiResponse()
                    savedDebitCardsListingScreenVM.isLoading.value = false
                },
                desc = stringResource(uiState.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Error dialogs reset the response and clear the loading flag. The user stays on
            // this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetSavedDebitCardsApiResponse()
                    savedDebitCardsListingScreenVM.isLoading.value = false
                },
                desc = uiState.message,
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // This branch matches the message branch above. The code that comes with this error is
            // not shown; only its message is.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetSavedDebitCardsApiResponse()
                    savedDebitCardsListingScreenVM.isLoading.value = false
                },
                desc = uiState.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Unlike the other failures, this does not clear isLoading. It only resets the
            // response and calls onSessionExpired.
            SessionExpireDialog(
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetSavedDebitCardsApiResponse()
                    onSessionExpired()
                }
            )
        }

        // Empty, and any state not matched above, draws nothing.
        NetworkResponse.Empty -> {
        }

        else -> {}
    }
}

/**
 * Does the same job as the list listener for delete responses, with three differences. Loading
 * shows a blocking LoadingDialog, because the list spinner is not raised for a delete. Error
 * dismissal only resets the delete response and leaves isLoading alone. Success calls
 * onSuccessfulFetch even when the body is null.
 */
@Suppress("UnusedPrivateMember")
@Composable
fun DeleteSavedDebitCardsApiResponseListener(
    deleteSavedDebitCardsListResponseBodyState: State<NetworkResponse<Any>>,
    savedDebitCardsListingScreenVM: SavedDebitCardsListingScreenVM,
    onSuccessfulFetch: (deleteSavedDebitCardsListApiResponseBody: Any?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // This state holds NetworkResponse<Any>. The body is therefore passed on as is and only typed
    // as Any?.
    when (val uiState = deleteSavedDebitCardsListResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // The reset comes first for the same reason as in the list listener: the refetch in
            // onSuccessfulFetch must not run again on the next recomposition.
            savedDebitCardsListingScreenVM.resetDeleteSavedDebitCardsApiResponse()
            // No null check here, so the refetch also starts after a Success with an empty body.
            onSuccessfulFetch(uiState.body)
        }

        NetworkResponse.Loading -> {
            // The dialog covers the screen while the delete request runs, so the user cannot start
            // a second delete.
            LoadingDialog(isLoading = true)
        }

        NetworkResponse.NoInternet -> {
            // The delete flow never raised isLoading, so dismissal only resets the delete response
            // and then calls onNoInternet.
            InternetDialog(
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetDeleteSavedDebitCardsApiResponse()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            // The card list stays as last fetched, because a failed delete starts no refetch.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetDeleteSavedDebitCardsApiResponse()
                },
                desc = stringResource(uiState.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown as is. The selected card and the list are left
            // unchanged.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetDeleteSavedDebitCardsApiResponse()
                },
                desc = uiState.message,
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // The message is handled the same as in the branch above. Only the text from this
            // error state is shown.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetDeleteSavedDebitCardsApiResponse()
                },
                desc = uiState.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The reset comes before onSessionExpired, so a return to this screen does not show
            // the dialog again.
            SessionExpireDialog(
                positiveButtonClick = {
                    savedDebitCardsListingScreenVM.resetDeleteSavedDebitCardsApiResponse()
                    onSessionExpired()
                }
            )
        }

        // Empty, and any state not matched above, draws nothing.
        NetworkResponse.Empty -> {
        }

        else -> {}
    }
}
