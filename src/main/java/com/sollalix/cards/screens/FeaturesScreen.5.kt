package com.sollalix.cards.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.sollalix.cards.viewmodels.CardsTabVM
import com.sollalix.cards.viewmodels.FeaturesVM
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.FreezeCardResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.selected_card_Type

/**
 * Shows the UI for the set-card-rules request state: a loader while it loads, a dialog on each
 * failure, and callbacks on success, no internet or an expired session.
 */
@Composable
private fun SetCardRulesResponseListener(
    dataState: State<NetworkResponse<*>>,
    vm: FeaturesVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val value = dataState.value) {
        is NetworkResponse.Success -> {
            // This branch runs during composition, so any recomposition that still saw Success
            // would call onSuccessfulFetch again; the response is reset first.
            vm.resetSetCardRuleResponse()
            onSuccessfulFetch()
        }

        is NetworkResponse.Empty -> Unit
        is NetworkResponse.Loading -> LoadingDialog(isDialog = true)
        is NetworkResponse.NoInternet -> {
            // The reset and onNoInternet run only when the user dismisses the dialog, not when it
            // first shows.
            InternetDialog {
                vm.resetSetCardRuleResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // Error dialogs only reset the response on OK; UnknownError carries a string resource
            // id, while the API errors carry server text.
            CustomDialogBox(
                dialogType = CustomDialogTypes.ERROR_DIALOG,
                positive = stringResource(R.string.ok),
                onPositiveAction = {
                    vm.resetSetCardRuleResponse()
                },
                message = stringResource(value.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                dialogType = CustomDialogTypes.ERROR_DIALOG,
                positive = stringResource(R.string.ok),
                onPositiveAction = {
                    vm.resetSetCardRuleResponse()
                },
                message = value.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                vm.resetSetCardRuleResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                dialogType = CustomDialogTypes.ERROR_DIALOG,
                positive = stringResource(R.string.ok),
                onPositiveAction = {
                    vm.resetSetCardRuleResponse()
                },
                message = value.message
            )
        }

        else -> Unit
    }
}

/**
 * Same flow as SetCardRulesResponseListener for freezing a card, but every failure path also
 * inverts the freeze switch of the selected card.
 */
@Composable
private fun FreezeCardResponseListener(
    dataState: State<NetworkResponse<FreezeCardResponseBody>>?,
    vm: FeaturesVM,
    onSuccessfulFetch: (FreezeCardResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    cardsTabVM: CardsTabVM
) {
    // A null dataState falls to else and draws nothing.
    when (val value = dataState?.value) {
        is NetworkResponse.Success -> {
            vm.resetFreezeCardResponse()
            // A Success with a null body is still reset, but onSuccessfulFetch is not called.
            value.body?.let { onSuccessfulFetch(it) }
        }

        is NetworkResponse.Empty -> Unit
        is NetworkResponse.Loading -> LoadingDialog(isDialog = true)
        is NetworkResponse.NoInternet -> {
            InternetDialog {
                // selected_card_Type 1 picks the digital card switch; any other value picks the
                // physical one.
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value =
                        !cardsTabVM.isFreezeDigitalCardChecked.value
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value =
                        !cardsTabVM.isFreezePhysicalCardChecked.value
                }
                vm.resetFreezeCardResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // The switch is inverted only when OK is pressed, before the response is reset.
            CustomDialogBox(
                dialogType = CustomDialogTypes.ERROR_DIALOG,
                positive = stringResource(R.string.ok),
                onPositiveAction = {
                    if (selected_card_Type == 1) {
                        cardsTabVM.isFreezeDigitalCardChecked.value =
                            !cardsTabVM.isFreezeDigitalCardChecked.value
                    } else {
                        cardsTabVM.isFreezePhysicalCardChecked.value =
                            !cardsTabVM.isFreezePhysicalCardChecked.value
                    }
                    vm.resetFreezeCardResponse()
                },
                message = stringResource(value.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                dialogType = CustomDialogTypes.ERROR_DIALOG,
                positive = stringResource(R.string.ok),
                onPositiveAction = {
                    if (selected_card_Type == 1) {
                        cardsTabVM.isFreezeDigitalCardChecked.value =
                            !cardsTabVM.isFreezeDigitalCardChecked.value
                    } else {
                        cardsTabVM.isFreezePhysicalCardChecked.value =
                            !cardsTabVM.isFreezePhysicalCardChecked.value
                    }
                    vm.resetFreezeCardResponse()
                },
                message = value.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                if (selected_card_Type == 1) {
                    cardsTabVM.isFreezeDigitalCardChecked.value =
                        !cardsTabVM.isFreezeDigitalCardChecked.value
                } else {
                    cardsTabVM.isFreezePhysicalCardChecked.value =
                        !cardsTabVM.isFreezePhysicalCardChecked.value
                }
                // The switch is inverted and the response reset before onSessionExpired runs.
                vm.resetFreezeCardResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                dialogType = CustomDialogTypes.ERROR_DIALOG,
                positive = stringResource(R.string.ok),
                onPositiveAction = {
                    if (selected_card_Type == 1) {
                        cardsTabVM.isFreezeDigitalCardChecked.value =
                            !cardsTabVM.isFreezeDigitalCardChecked.value
                    } else {
                        cardsTabVM.isFreezePhysicalCardChecked.value =
                            !cardsTabVM.isFreezePhysicalCardChecked.value
                    }
                    vm.resetFreezeCardResponse()
                },
                message = value.message
            )
        }

        else -> Unit
    }
}
