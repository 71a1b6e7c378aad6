/*
 * Builds the home screen's main container: it reads response and loader states from a
 * Hilt-provided MainContainerHomeScreenVM, turns each network response into a stored body or a
 * dialog, then draws the welcome section and the quick action cards. Data moves in one direction.
 * The view model exposes NetworkResponse flows, a private listener composable reads each one, and
 * on success it copies the body into a view model field that the welcome and quick action
 * composables read. Each listener calls the matching reset method on the view model when it
 * handles a success, or when the user dismisses a dialog. The upgrade flow links several of these
 * pieces: tapping the welcome card opens a dialog, confirming calls migrateUser, and that result
 * comes back through MigrateUserResponseListener.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.unit.sp
import com.sollalix.home.R
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.dto.HomePageWelcomeSectionServices
import com.sollalix.dto.physicalCard
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.FetchOldUserResponseBody
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.home.data.UpgradeBalance
import com.sollalix.home.data.WelcomeCardType
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.getFormattedPrice
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun MainContainerHomeScreen(
    welcomeSectionLoader: Boolean,
    forceRefresh: Boolean,
    userResponseBody: MutableStateFlow<UserResponseBody?>,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    showCountryBottomSheet: () -> Unit,
    moveToRemittance: () -> Unit,
    onRemittanceSendNowItemClick: (
        beneBankAccountKey: Double?,
        corridor: RemittanceResponseBody.Corridor?,
        amount: Fee?,
        fee: Fee?,
        keyOfferResponseBody: RemittanceOffersResponseBody?
    ) -> Unit,
    onCashBackOfferClick: () -> Unit,
    doRefresh: () -> Unit,
    homeScreenVM: HomeScreenVM,
    onWelcomeServiceSectionClick: (service: HomePageWelcomeSectionServices.HomePageOrder.Data.Service) -> Unit
) {

    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so the same
    // view model and its state survive recompositions of this composable.
    val viewModel: MainContainerHomeScreenVM = hiltViewModel()
    // Each collectAsState subscribes to a view model flow and causes recomposition when it emits.
    // The listeners below therefore run their when blocks again on every emission.
    val quickActionSectionLoader: State<Boolean> =
        viewModel.quickActionSectionLoader.collectAsState()
    val upgradeBalanceState = viewModel.fetchUpgradeBalance.collectAsState()
    val cardResponseState: State<NetworkResponse<CardResponseBody>>? =
        viewModel.cardResponse.collectAsState()
    val remittanceRateResponseState: State<NetworkResponse<RemittanceResponseBody>>? =
        viewModel.remittanceRateResponse.collectAsState()
    val migrateUserResponseState: State<NetworkResponse<Any>> =
        viewModel.migrateUserResponse.collectAsState()
    val fetchUserOldBalanceState: State<NetworkResponse<FetchOldUserResponseBody>> =
        viewModel.fetchUserOldBalance.collectAsState()

    // The upgrade dialog is driven only by showUpgradeDialog. It is set by tapping the
    // UpgradeAvailableBalance welcome card and cleared by either button.
    if (viewModel.showUpgradeDialog.value) {
        // The positive button hides the dialog before calling migrateUser. That way only the
        // loading, success or error dialogs from MigrateUserResponseListener stay on screen while
        // the request runs.
        CustomDescDialogBox(type = CustomDialogTypes.INFORMATION,
            title = stringResource(id = R.string.upgrade_your_experience),
            positiveButtonText = stringResource(id = R.string.upgrade).uppercase(),
            positiveButtonClick = {
                viewModel.showUpgradeDialog.value = false
                viewModel.migrateUser()
            }, content = {
                Column(
                    modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // linkText holds the same formatted balance as fullText, wrapped in the
                    // currency string, so that this part of the sentence is the piece
                    // MultipleWordStyledText styles separately.
                    MultipleWordStyledText(
                        fullText = stringResource(
                            id = R.string.upgrade_balance_desc,
                            getFormattedPrice(viewModel.fetchUserOldBalanceResponseBody.value?.balance)
                        ),
                        linkText = listOf(
                            stringResource(
                                id = com.sollalix.commonui.R.string.bhd_currency,
                                getFormattedPrice(viewModel.fetchUserOldBalanceResponseBody.value?.balance)

                            )
                        ),
                        textStyle = MaterialTheme.typography.caption.copy(
                            MaterialTheme.colors.onBackground,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.W400,
                            letterSpacing = 0.4.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        ),
                    )
                    // grid_1 spacing separates the description, the warning and the two card rows
                    // by the same theme unit.
                    Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_1))
                    Text(
                        text = stringResource(id = R.string.your_old_card_will_stop_working),
                        style = MaterialTheme.typography.caption.copy(
                            MaterialTheme.colors.onBackground,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W700,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        ),
                    )
                    Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_1))
                    // The description depends on the shared physicalCard value. If it is null, the
                    // order text is shown. If isNonActive() returns false, the show text is shown.
                    // If it returns true, the activate text is shown. The safe call stays after
                    // the null check because smart casts do not apply to a mutable top-level
                    // property.
                    UpgradeOldBalanceItem(
                        item = UpgradeBalance(
                            cardImage =
                            com.sollalix.commonui.R.drawable.selected_physical_card,
                            title =
                            com.sollalix.commonui.R.string.physical_card,
                            desc =
                            if (physicalCard == null) R.string.physical_card_order_desc
                            else if (physicalCard?.isNonActive() == false) R.string.physical_card_show_desc
                            else R.string.physical_card_activate_desc
                        )
                    )
                    // The divider is inset by grid_1 on both sides and separates the physical card
                    // row from the digital card row.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = StcTheme.dimens.grid_1),
                        color = borderColor(colors = MaterialTheme.colors)
                    )
                    // The digital card row always uses the same description, unlike the physical
                    // card row, which depends on physicalCard.
                    UpgradeOldBalanceItem(
                        item = UpgradeBalance(
                            cardImage =
                            com.sollalix.commonui.R.drawable.selected_digital_card,
                            title =
                            com.sollalix.commonui.R.string.digital_card,
                            desc = R.string.digital_card_show_desc
                        )
                    )
                }
            }, secondaryButtonText = stringResource(id = com.sollalix.commonui.R.string._cancel),
            secondaryButtonClick = {
                viewModel.showUpgradeDialog.value = false
            }
        )
    }

    // The effect is keyed on forceRefresh, so it runs on first composition and each time the flag
    // changes. The loads run only when the flag is true. A change from true to false restarts the
    // effect without loading, and a flag that stays true does not load again.
    LaunchedEffect(forceRefresh) {
        if (forceRefresh) {
            // Remittances load before cards. Both results arrive separately through
            // remittanceRateResponse and cardResponse and are handled by their own listeners
            // below.
            viewModel.loadRemittances()
            viewModel.loadCards()
        }
    }

    // On success, the shared DASHBOARD_RELOAD_CARDS flag is cleared and the cards body is stored.
    // This callback is the only one typed as @Composable, and it runs directly during composition.
    CardApiResponseListener(cardResponseState,
        viewModel,
        onSuccessfulFetch = {
            DASHBOARD_RELOAD_CARDS = false
            viewModel.cardResponseBody.value = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet)

    // Only a successful rate fetch clears quickActionSectionLoader. The error branches of this
    // listener only reset the response, so the loader value stays as it was.
    RemittanceRateApiResponseListener(remittanceRateResponseState,
        viewModel,
        onSuccessfulFetch = {
            viewModel.remittanceRateResponseBody.value = it
            viewModel.quickActionSectionLoader.value = false
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet)

    // The last two arguments are positional after named ones. Kotlin accepts this only because
    // they sit in their declared positions, so reordering the parameters would break the call.
    FetchUserOldBalanceApiResponseListener(viewModel,
        onSuccessfulFetch = {
            viewModel.fetchUserOldBalanceResponseBody.value = it
            viewModel.fetchUpgradeBalance.value = false
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        fetchUserOldBalanceState,
        homeScreenVM
    )

    // The success callback runs only when the user taps OK on the migration success dialog. It
    // clears fetchUpgradeBalance and then asks the parent to refresh through doRefresh.
    MigrateUserResponseListener(viewModel,
        onSuccessfulFetch = {
            viewModel.fetchUpgradeBalance.value = false
            doRefresh()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        migrateUserResponseState
    )

    // isUpgradeBalance receives the State object rather than its value, so WelcomeSectionSendMoney
    // reads the current flag itself when it recomposes.
    WelcomeSectionSendMoney(
        loadingModifier = welcomeSectionLoader,
        userResponseBody = userResponseBody.value,
        forceRefresh = forceRefresh,
        mainContainerHomeScreenVM = viewModel,
        homeScreenVM = homeScreenVM,
        isUpgradeBalance = upgradeBalanceState,
        fetchOldUserResponseBody = viewModel.fetchUserOldBalanceResponseBody.value,
        onItemClick = {
            when (it) {
                // UpgradeAvailableBalance is the only card type handled here. Every other type
                // falls into the empty else branch and does nothing in this composable.
                WelcomeCardType.UpgradeAvailableBalance -> {
                    viewModel.showUpgradeDialog.value = true
                }

                else -> {}
            }
        },
        onWelcomeServiceSectionClick = {
            onWelcomeServiceSectionClick.invoke(it)
        }
    )

    // grid_3 spacing separates the welcome section from the quick action cards.
    Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_3))

    // The cards get stored bodies, not response states, so they show the last successful data. The
    // remittance offers body comes from homeScreenVM, not from this screen's view model.
    QuickActionsCards(
        loadingModifier = quickActionSectionLoader,
        cardResponse = viewModel.cardResponseBody.value,
        remittanceRateResponse = viewModel.remittanceRateResponseBody.value,
        remittanceOffersResponseBody = homeScreenVM.remittanceOffersApiResponseBody.value,
        bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
        showBiometricSheet = showBiometricSheet,
        showCountryBottomSheet = showCountryBottomSheet,
        moveToRemittance = moveToRemittance,
        callRemittanceCountryApiAgainToCheckOffer = {
            viewModel.fetchRemittanceRate()
        },
        onRemittanceSendNowItemClick = { beneBankAccountKey, corridor, amount, fee, keyOfferResponseBody ->
            onRemittanceSendNowItemClick.invoke(
                beneBankAccountKey,
                corridor,
                amount,
                fee,
                keyOfferResponseBody
            )
        },
        mainContainerHomeScreenVM = viewModel,
        onCashBackOfferClick = onCashBackOfferClick
    )
}

/**
 * Unlike the other listeners, this one shows no error dialog. Every response type without its own
 * branch lands in the final else branch, which reports the failure to homeScreenVM instead.
 */
@Composable
private fun FetchUserOldBalanceApiResponseListener(
    viewModel: MainContainerHomeScreenVM,
    onSuccessfulFetch: (FetchOldUserResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    fetchUserOldBalanceState: State<NetworkResponse<FetchOldUserResponseBody>>,
    homeScreenVM: HomeScreenVM
) {
    when (val responseLog = fetchUserOldBalanceState.value) {
        is NetworkResponse.Success -> {
            // On success the response is reset first and then the body is passed on. A success
            // with a null body is reset but forwards nothing, so fetchUpgradeBalance is left
            // unchanged.
            viewModel.resetFetchUserOldBalanceResponse()
            responseLog.body?.let {
                onSuccessfulFetch.invoke(it)
            }
        }

        is NetworkResponse.NoInternet -> {
            // The reset happens only inside the dialog's callback. While the state stays
            // NoInternet, every recomposition shows the dialog again.
            InternetDialog {
                viewModel.resetFetchUserOldBalanceResponse()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.SessionExpired -> {
            // As with NoInternet, the response is reset only after the user acts on the dialog,
            // and then the parent's onSessionExpired runs.
            SessionExpireDialog {
                viewModel.resetFetchUserOldBalanceResponse()
                onSessionExpired.invoke()
            }
        }

        is NetworkResponse.Loading -> {}
        is NetworkResponse.Empty -> {}
        else -> {
            // Any other response, such as an API or unknown error, resets the state, hides the
            // upgrade balance loader and sets errorWhileFetchingUserOldBalance so that
            // homeScreenVM can react.
            viewModel.resetFetchUserOldBalanceResponse()
            viewModel.fetchUpgradeBalance.value = false
            homeScreenVM.errorWhileFetchingUserOldBalance.value = true
        }
    }
}

@Composable
private fun CardApiResponseListener(
    cardResponseState: State<NetworkResponse<CardResponseBody>>?,
    viewModel: MainContainerHomeScreenVM,
    onSuccessfulFetch: @Composable (CardResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The state parameter is nullable. A null state gives a null value, which matches no typed
    // branch and falls into the empty else.
    when (val responseLog = cardResponseState?.value) {
        is NetworkResponse.Success -> {
            // Reset runs before the body is forwarded. Both happen in the same composition pass
            // that sees the Success.
            viewModel.resetCardResponse()
            responseLog.body?.let {
                onSuccessfulFetch.invoke(it)
            }
        }

        is NetworkResponse.NoInternet -> {
            InternetDialog {
                viewModel.resetCardResponse()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id that stringResource resolves, while the
            // two API error types below carry ready-made message text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetCardResponse()
                },
                desc = stringResource(id = responseLog.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Error dialogs only reset the response when OK is tapped. No callback reaches the
            // parent, so the last stored cards body stays in use.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetCardResponse()
                },
                desc = responseLog.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // This branch is handled the same way as ApiErrorWithMessage, using the message field
            // from the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetCardResponse()
                },
                desc = responseLog.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The parent's onSessionExpired runs only after the reset, once the user dismisses the
            // session dialog.
            SessionExpireDialog {
                viewModel.resetCardResponse()
                onSessionExpired.invoke()
            }
        }

        is NetworkResponse.Loading -> {}
        is NetworkResponse.Empty -> {}
        else -> {}
    }
}

/**
 * Follows the same branch structure as CardApiResponseListener, but for rate responses, and its
 * success callback is a plain lambda rather than a composable.
 */
@Composable
private fun RemittanceRateApiResponseListener(
    remittanceRateResponseState: State<NetworkResponse<RemittanceResponseBody>>?,
    viewModel: MainContainerHomeScreenVM,
    onSuccessfulFetch: (RemittanceResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null state again falls through to the empty else branch, the same as in the card listener.
    when (val responseLog = remittanceRateResponseState?.value) {
        is NetworkResponse.Success -> {
            // The parent's success callback stores the body and also clears
            // quickActionSectionLoader.
            viewModel.resetRemittanceRateResponse()
            responseLog.body?.let {
                onSuccessfulFetch.invoke(it)
            }
        }

        is NetworkResponse.NoInternet -> {
            InternetDialog {
                viewModel.resetRemittanceRateResponse()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.UnknownError -> {
            // Error dialogs here leave quickActionSectionLoader unchanged, because only the
            // success callback clears it.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetRemittanceRateResponse()
                },
                desc = stringResource(id = responseLog.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetRemittanceRateResponse()
                },
                desc = responseLog.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetRemittanceRateResponse()
                },
                desc = responseLog.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The reset happens before onSessionExpired runs, after the user dismisses the dialog.
            SessionExpireDialog {
                viewModel.resetRemittanceRateResponse()
                onSessionExpired.invoke()
            }
        }

        is NetworkResponse.Loading -> {}
        is NetworkResponse.Empty -> {}
        else -> {}
    }
}

/**
 * This listener handles the response to the migrateUser call made from the upgrade dialog.
 */
@Composable
private fun MigrateUserResponseListener(
    viewModel: MainContainerHomeScreenVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    migrateUserResponseState: State<NetworkResponse<Any>>
) {
    // Unlike the other listeners, Success does not reset right away. The success dialog keeps
    // showing on every recomposition until OK is tapped, and only then does the reset and the
    // refresh callback run.
    when (val responseLog = migrateUserResponseState.value) {
        is NetworkResponse.Success -> {
            CustomDialogBox(
                type = CustomDialogTypes.SUCCESS_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetMigrateUserResponse()
                    onSuccessfulFetch.invoke()
                },
                desc = responseLog.message
            )
        }

        is NetworkResponse.Loading -> {
            // The loading dialog stays on screen as long as the migration state is Loading and is
            // removed when any other state arrives.
            LoadingDialog(true)
        }

        is NetworkResponse.Empty -> {}
        is NetworkResponse.NoInternet -> {
            // A migration that fails for lack of internet only resets the state. Any further
            // attempt starts again from the upgrade dialog.
            InternetDialog {
                viewModel.resetMigrateUserResponse()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                viewModel.resetMigrateUserResponse()
                onSessionExpired.invoke()
            }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // API errors show the server message with an OK button that only resets the state.
            // Neither the refresh callback nor fetchUpgradeBalance is touched.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetMigrateUserResponse()
                },
                desc = responseLog.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetMigrateUserResponse()
                },
                desc = responseLog.message
            )
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError resolves its error id through stringResource, the same as in the other
            // listeners.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetMigrateUserResponse()
                },
                desc = stringResource(id = responseLog.error)
            )
        }

        else -> {}
    }
}
