/*
 * Builds the international-transfer screen: a Material bottom-sheet scaffold around a four-tab
 * pager whose pages are send, receivers, history and limits. RemittanceViewPager gets one
 * RemittanceVM and passes it to the tab content and the two response listeners, so they all share
 * its state. The pages write the sheet's peek height into the view model, and the scaffold reads
 * it back to show or hide the offers sheet. Each listener turns the latest network result into a
 * dialog, and resetting the result is what dismisses that dialog.
 */
package com.sollalix.remittance.screens

import kotlinx.coroutines.launch
import com.sollalix.commonui.views.Tabs
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackgroundWithViewPager
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody.Corridor
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.dto.ui.TabsItem
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.util.initialPageIndex
import com.sollalix.remittance.viewModels.RemittanceVM
import com.sollalix.remittance.views.OffersBottomSheet
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.isOfferBottomSheet
import com.sollalix.util.setOfferBottomSheet
import kotlin.math.abs

/**
 * Package-level 20 dp spacing constant; a top-level val, so every reader in the process sees the
 * same value.
 */
val TOP_MARGIN_FOR_CONTENT = 20.dp

/**
 * Root composable of the transfer screen; it owns the pager state, the bottom-sheet state and the
 * coroutine scope, and hands them down with the navigation callbacks so child screens can switch
 * tabs, collapse the sheet and leave the screen.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun RemittanceViewPager(
    mainNavController: NavHostController,
    backIconClick: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onViewAllCurrenciesClick: (Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit,
    onAddNewReceiverClick: () -> Unit,
    onRemittanceSendNowItemClick: (
        Double,
        Corridor?,
        Fee?,
        Fee?,
        RemittanceOffersResponseBody?,
        Double,
    ) -> Unit,
    onTransactionItemClick: (RemittanceTransactionResponseBody.TransactionResponseData) -> Unit,
    onEditReceiverDetails: (Account?) -> Unit,
    onResendTransactionClick: (RemittanceSendMoneyModel) -> Unit,
    showCountryBottomSheet: () -> Unit,
    onShareClick: (Fee, String, String) -> Unit,
    seeAllTransactionClick: () -> Unit,
) {
    // The Hilt view model resolves to the current ViewModelStoreOwner, so recompositions reuse one
    // instance and every child given remittanceVM sees the same flows and values.
    val remittanceVM: RemittanceVM = hiltViewModel()

    // Collected here so that a change to either response recomposes the screen and reruns the
    // matching listener below.
    val remittanceServiceApiResponseState = remittanceVM.remittanceServiceApiResponse.collectAsState()
    val remittanceOffersApiResponseState = remittanceVM.remittanceOffersApiResponse.collectAsState()

    // Called on every composition; it emits a dialog only while the offers response holds an error
    // or session state.
    RemittanceOfferViewPagerApiResponseListener(
        remittanceOffersApiResponseBodyState = remittanceOffersApiResponseState,
        remittanceVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    RemittanceServiceApiResponseListener(
        remittanceServiceApiResponseBodyState = remittanceServiceApiResponseState,
        remittanceVM,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // Scope bound to this composition; tab clicks and the sheet's collapse action launch on it,
    // and it is cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt on each composition because the titles come from stringResource; the pager's page
    // count is read lazily from its size, which is four.
    val items = getTabItemsList()
    // rememberPagerState uses initialPage only when the state is first created, so a later change
    // to initialPageIndex does not move an existing pager.
    val pagerState = rememberPagerState(
        initialPage = initialPageIndex,
        pageCount = {
            items.size
        },
    )
    // The shared start index is used once and then cleared, so a pager created later starts on the
    // send tab unless something sets the index again.
    if (initialPageIndex != 0) {
        initialPageIndex = 0
    }
    // The sheet always starts collapsed; its visible strip comes only from sheetPeekHeight, so at
    // 0 dp nothing shows.
    val modalBottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState =
        rememberBottomSheetState(
            BottomSheetValue.Collapsed,
        ),
    )

    // Delegated state read: the pages write remittanceVM.sheetPeekHeight, and the scaffold
    // recomposes with the new peek height.
    val sheetPeekHeight by remittanceVM.sheetPeekHeight.collectAsState()

    // These two writes run on every recomposition, refreshing the view model from the navigation
    // controller; a null offered object is stored as -1, and null invited contacts as an empty
    // list.
    remittanceVM.invitedContactList.value = (remittanceVM.getInvitedContacts(mainNavController) ?: arrayListOf()) // invited contact list
    remittanceVM.offeredObjectShareOfferApi.value = remittanceVM.getOfferedObject(mainNavController) ?: -1

    // Elevation and top-only rounded corners come from theme dimensions, so the sheet follows the
    // app's grid spacing.
    val sheetElevation = StcTheme.dimens.grid_2
    val sheetShape = RoundedCornerShape(
        topStart = StcTheme.dimens.grid_2_5,
        topEnd = StcTheme.dimens.grid_2_5,
    )

    // The sheet's content depends on isOfferBottomSheet, and the main body is the tabbed scaffold;
    // RemittanceViewPagerColumnContent is built from the callbacks, scope and sheet state, then
    // invoked inside the content slot.
    BottomSheetScaffold(
        sheetContent = {
            if (remittanceVM.isOfferBottomSheet.value) {
                // The first lambda collapses the sheet without closing the screen; the second
                // forwards a share request.
                OffersBottomSheet(
                    { coroutineScope.launch { modalBottomSheetState.bottomSheetState.collapse() } },
                    { fee ->
                        val transferType = remittanceVM.offeredCorridor.value?.transferType?.firstOrNull()
                        // Shares through the first transfer type of the offered corridor; a
                        // missing fee becomes a default Fee(), and a missing corridor or transfer
                        // type sends empty strings for name and image.
                        onShareClick(fee ?: Fee(), transferType?.name ?: "", transferType?.selectedImage ?: "")
                    },
                    modalBottomSheetState,
                    remittanceVM,
                )
            } else {
                // Placeholder content while no offer is shown; on the send tab TabContent also
                // sets the peek height to 0 dp in that case, so the sheet stays hidden.
                Text("")
            }
        },
        scaffoldState = modalBottomSheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = MaterialTheme.colors.background,
        sheetPeekHeight = sheetPeekHeight,
        backgroundColor = MaterialTheme.colors.surface.copy(alpha = 0.7f),
    ) {
        // Main Scaffold functionality
        StcScaffoldBackgroundWithViewPager(
            onBackButtonClick = backIconClick,
            title = stringResource(id = R.string.international_transfers),
            contentTab =
            { Tabs(coroutineScope, items, pagerState) },
            content =
            { RemittanceViewPagerColumnContent(
                remittanceVM, pagerState, onViewAllCurrenciesClick,
                onRemittanceSendNowItemClick, onSessionExpired, onNoInternet,
                onAddNewReceiverClick, onTransactionItemClick, onEditReceiverDetails,
                onResendTransactionClick, bottomSheetCallbackViewModel, showCountryBottomSheet,
                seeAllTransactionClick, coroutineScope, modalBottomSheetState,
            ).run { invoke() } },
        )
    }
}

/**
 * Hosts the four tab pages; besides showing a page, each one sets the sheet peek height, so the
 * offers sheet can peek only on the send tab.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabContent(
    pagerState: PagerState,
    remittanceVM: RemittanceVM,
    onViewAllCurrenciesClick: (Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit,
    onRemittanceSendNowItemClick: (Double, Corridor?, Fee?, Fee?, RemittanceOffersResponseBody?, Double) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onAddNewReceiverClick: () -> Unit,
    onTransactionItemClick: (RemittanceTransactionResponseBody.TransactionResponseData) -> Unit,
    onEditReceiverDetails: (Account?) -> Unit,
    onResendTransactionClick: (RemittanceSendMoneyModel) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showCountryBottomSheet: () -> Unit,
    openOfferBottomSheet: () -> Unit,
    seeAllTransactionClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Screen height in dp, used to scale the offer sheet's peek to the device.
    val screenHeight = configuration.screenHeightDp.dp // height of screen in dp

    // Swiping is off, so pages change only through pagerState, for example from the Tabs row that
    // shares it.
    HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top, userScrollEnabled = false) { page ->
        when (page) {
            0 -> {
                // On the send page, peek the offers sheet while an offer is present
                if (abs(pagerState.currentPage) == 0) {
                    if (remittanceVM.isOfferBottomSheet.value) {
                        // The peek is 7.5% of screen height; on an 800 dp screen that is 800 ×
                        // 0.075 = 60 dp.
                        remittanceVM.sheetPeekHeight.value = screenHeight * 0.075f
                        // The flag from the util helpers is set before calling
                        // openOfferBottomSheet, so the open callback fires only while
                        // isOfferBottomSheet() reads false and not again on each recomposition.
                        if (!isOfferBottomSheet()) {
                            setOfferBottomSheet(true)
                            openOfferBottomSheet.invoke()
                        }
                    } else {
                        // No offer: a zero peek hides the sheet behind the send page.
                        remittanceVM.sheetPeekHeight.value = 0.dp
                    }
                }

                // Forwards the send screen's three- and six-argument callbacks unchanged and
                // shares the same view model.
                SendMoneyScreen(
                    { res1, res2, res3 ->
                        onViewAllCurrenciesClick(
                            res1,
                            res2,
                            res3,
                        )
                    },
                    { res1, res2, res3, res4, res5, res6 ->
                        onRemittanceSendNowItemClick(
                            res1,
                            res2,
                            res3,
                            res4,
                            res5,
                            res6,
                        )
                    },
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    { showCountryBottomSheet() },
                    bottomSheetCallbackViewModel,
                    remittanceVM = remittanceVM,
                )
            }

            1 -> {
                // The receivers tab never shows the offer sheet, so it clears the peek when it
                // becomes current.
                if (abs(pagerState.currentPage) == 1) {
                    remittanceVM.sheetPeekHeight.value = 0.dp
                }
                // Receives no view model, only callbacks.
                RemittanceAddBeneficiaryScreen(
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onAddNewReceiverClick = onAddNewReceiverClick,
                    onEditReceiverDetails = { onEditReceiverDetails(it) },
                )
            }

            2 -> {
                // Same peek reset as the other non-send tabs, so leaving the send tab hides the
                // offers sheet.
                if (abs(pagerState.currentPage) == 2) {
                    remittanceVM.sheetPeekHeight.value = 0.dp
                }
                // The resend handler is the invoke of a TabContentResendClick built on each
                // composition from the view model and onResendTransactionClick.
                RemittanceTransactionScreen(
                    { onTransactionItemClick(it) },
                    onSessionExpired,
                    onNoInternet,
                    TabContentResendClick(remittanceVM, onResendTransactionClick)::invoke,
                    seeAllTransactionClick,
                )
            }

            3 -> {
                // The limits tab also hides the sheet; this page takes no callbacks.
                if (abs(pagerState.currentPage) == 3) {
                    remittanceVM.sheetPeekHeight.value = 0.dp
                }
                RemittanceLimitsScreen(
                )
            }
        }
    }
}

/**
 * Shows the outcome of the service request as a dialog; every dismiss action resets the response,
 * and that reset is what removes the dialog on the next composition.
 */
@Composable
fun RemittanceServiceApiResponseListener(
    remittanceServiceApiResponseBodyState: State<NetworkResponse<RemittanceServiceResponseBody>>,
    remittanceVM: RemittanceVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Empty and Loading show nothing, and any state not listed falls through to the empty else
    // branch.
    when (val remittanceServiceApiResponseBody = remittanceServiceApiResponseBodyState.value) {
        // Nothing to show while the response is empty
        NetworkResponse.Empty -> {
        }

        // Returns Dialog screen on session expire
        is NetworkResponse.SessionExpired -> {
            // On confirm the response is reset before onSessionExpired runs, so the dialog does
            // not come back if this screen stays composed.
            SessionExpireDialog(
                positiveButtonClick = {
                    remittanceVM.resetRemittanceServiceApiResponse()
                    onSessionExpired()
                },
            )
        }

        // Nothing to show while the response is loading
        NetworkResponse.Loading -> {
        }

        // Resets the response once it succeeded
        is NetworkResponse.Success -> {
            // Success is reset at once, so the state returns to an empty value with nothing shown;
            // this listener reads no data from the body.
            remittanceVM.resetRemittanceServiceApiResponse()
        }

        // Returns Dialog screen whenever api error is Network Error
        NetworkResponse.NoInternet -> {
            // Reset first, then the caller handles the missing connection.
            InternetDialog(positiveButtonClick = {
                remittanceVM.resetRemittanceServiceApiResponse()
                onNoInternet()
            })
        }

        // Returns Dialog screen whenever api error is ApiError
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Both API error kinds show their server message in a single-button error dialog; OK
            // only resets the state and keeps the user on this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    remittanceVM.resetRemittanceServiceApiResponse()
                },
                positiveButtonText = stringResource(id = R.string.ok),
                desc = remittanceServiceApiResponseBody.message,
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    remittanceVM.resetRemittanceServiceApiResponse()
                },
                positiveButtonText = stringResource(id = R.string.ok),
                desc = remittanceServiceApiResponseBody.message,
            )
        }

        // Returns Dialog screen whenever api error is UnknownError
        is NetworkResponse.UnknownError -> {
            // Unknown errors carry a string resource id, not text, so the description is resolved
            // with stringResource.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    remittanceVM.resetRemittanceServiceApiResponse()
                },
                positiveButtonText = stringResource(id = R.string.ok),
                desc = stringResource(id = remittanceServiceApiResponseBody.error),
            )
        }
        else -> {}
    }
}

/**
 * Same state handling as the service listener, but for the offers response, and it resets through
 * resetRemittanceOfferApiResponse.
 */
@Composable
fun RemittanceOfferViewPagerApiResponseListener(
    remittanceOffersApiResponseBodyState: State<NetworkResponse<RemittanceOffersResponseBody>>,
    remittanceVM: RemittanceVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // States not listed, such as subtypes added to NetworkResponse later, render nothing.
    when (val remittanceOffersApiResponseBody = remittanceOffersApiResponseBodyState.value) {
        // Nothing to show while the response is empty
        NetworkResponse.Empty -> {
        }

        // Returns Dialog screen on session expire
        is NetworkResponse.SessionExpired -> {
            // The session dialog resets only the offers response; a service response is cleared by
            // its own listener.
            SessionExpireDialog(
                positiveButtonClick = {
                    remittanceVM.resetRemittanceOfferApiResponse()
                    onSessionExpired()
                },
            )
        }

        // Nothing to show while the response is loading
        NetworkResponse.Loading -> {
        }

        // Resets the response once it succeeded
        is NetworkResponse.Success -> {
            // Clearing on success keeps the listener idle.
            remittanceVM.resetRemittanceOfferApiResponse()
        }

        // Returns Dialog screen whenever api error is Network Error
        NetworkResponse.NoInternet -> {
            // Reset before onNoInternet so the dialog closes whatever the caller does next.
            InternetDialog(positiveButtonClick = {
                remittanceVM.resetRemittanceOfferApiResponse()
                onNoInternet()
            })
        }

        // Returns Dialog screen whenever api error is ApiError
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Shows the error text returned in the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    remittanceVM.resetRemittanceOfferApiResponse()
                },
                positiveButtonText = stringResource(id = R.string.ok),
                desc = remittanceOffersApiResponseBody.message,
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    remittanceVM.resetRemittanceOfferApiResponse()
                },
                positiveButtonText = stringResource(id = R.string.ok),
                desc = remittanceOffersApiResponseBody.message,
            )
        }

        // Returns Dialog screen whenever api error is UnknownError
        is NetworkResponse.UnknownError -> {
            // The error here is a resource id, resolved at composition time.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonClick = {
                    remittanceVM.resetRemittanceOfferApiResponse()
                },
                positiveButtonText = stringResource(id = R.string.ok),
                desc = stringResource(id = remittanceOffersApiResponseBody.error),
            )
        }
        else -> {}
    }
}

/**
 * Tab descriptors for the Tabs row; the list order must match the page indexes handled in
 * TabContent, with send 0, receivers 1, history 2 and limits 3. Each tab uses the same drawable
 * for its selected and unselected image.
 */
@Composable
fun getTabItemsList(): List<TabsItem> {
    return listOf(
        TabsItem(
            title = stringResource(id = R.string.send),
            selectedImage = ItemIcon(null, R.drawable.ic_send_unselect),
            unSelectedImage = ItemIcon(null, R.drawable.ic_send_unselect),
            identifier = "",
        ),
        TabsItem(
            title = stringResource(id = R.string.receivers),
            selectedImage = ItemIcon(null, R.drawable.ic_receivers_unselect),
            unSelectedImage = ItemIcon(null, R.drawable.ic_receivers_unselect),
            identifier = "",
        ),
        TabsItem(
            title = stringResource(id = R.string.history),
            selectedImage = ItemIcon(null, R.drawable.ic_history_unselect),
            unSelectedImage = ItemIcon(null, R.drawable.ic_history_unselect),
            identifier = "",
        ),
        TabsItem(
            title = stringResource(id = R.string.limits),
            selectedImage = ItemIcon(null, R.drawable.ic_limits_unselect),
            unSelectedImage = ItemIcon(null, R.drawable.ic_limits_unselect),
            identifier = "",
        ),
    )
}
