package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.PostPaidBottomSheetCallback
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.cashback.CashbackDetailsDialog
import com.sollalix.commonui.openUrl
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarHome
import com.sollalix.commonui.views.AutoResizeText
import com.sollalix.commonui.views.CARD_CONTENT_HEIGHT
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.FontSizeRange
import com.sollalix.commonui.views.IBAN_CARD_CONTENT_HEIGHT
import com.sollalix.commonui.views.StcScaffoldHomeBackground
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.DASHBOARD_RELOAD_REMITTANCE_OFFER
import com.sollalix.dto.HomePageWelcomeSectionServices
import com.sollalix.dto.IS_CASH_BACK_POPUP_ENABLED
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.IS_PROFIT_SHARING_ENABLED
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.home.R
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.home.views.CustomEarningDialogBox
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.defaultAmount
import java.util.Calendar
import timber.log.Timber

/**
 * Home screen root. It wires the view model's API flows to their listeners and hands navigation
 * back to the caller through callbacks.
 */
@Composable
fun HomeScreen(
    onProfileButtonClick: () -> Unit,
    onNotificationButtonClick: () -> Unit,
    onAccountDetailsClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onDashboardApiLoaded: (DashboardResponse) -> Unit,
    onOfferItemClick: (OfferResponseBody.Offer, Int) -> Unit,
    onSeeAllOffersClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    showCountryBottomSheet: () -> Unit,
    moveToRemittance: () -> Unit,
    onRemittanceSendNowItemClick: (Double, RemittanceResponseBody.Corridor, Fee, Fee, RemittanceOffersResponseBody) -> Unit,
    onCashBackOfferClick: () -> Unit,
    openServiceFromOneSignal: (Int?, String?) -> Unit,
    onWelcomeServiceSectionClick: (HomePageWelcomeSectionServices.HomePageOrder.Data.Service) -> Unit,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
) {
    // Captured here because the dialog's link lambda is not composable and cannot read
    // LocalContext itself.
    val dialogContext = LocalContext.current
    val vm: HomeScreenVM = hiltViewModel()
    val balanceLoaderValue = vm.balanceLoader.collectAsState()
    val estimatedEarningLoaderValue = vm.estimatedEarningLoader.collectAsState()
    val welcomeSectionLoaderValue = vm.welcomeSectionLoader.collectAsState()
    val balanceValue = vm.balance.collectAsState()
    val estimatedEarningValue = vm.estimatedEarning.collectAsState()
    val refreshValue = vm.refresh.collectAsState()
    val cashBackDetailsApiResponseValue = vm.cashBackDetailsApiResponse.collectAsState()
    PostPaidBottomSheetCallback(
        bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
        callBack = cPostPaidBottomSheet
    )

    // Both buttons clear the first-login flag, so the dialog does not return once the user acts on
    // it.
    if (vm.isFirstTimeAfterLoggedInValue && IS_PROFIT_SHARING_ENABLED) {
        CustomEarningDialogBox(
            header = stringResource(id = CommonUiR.string.dialog_earning_title),
            btnPrimaryTitle = stringResource(id = CommonUiR.string.dialog_earning_start_earning),
            onPrimaryBtnClick = { vm.isFirstTimeAfterLoggedInValue = false },
            btnLink = stringResource(id = CommonUiR.string.dialog_earning_terms_conditions),
            onLinkClick = {
                vm.isFirstTimeAfterLoggedInValue = false
                openUrl(dialogContext, dialogContext.getString(R.string.profit_sharing_t_and_c_url))
            }
        )
    }

    OneSignalUtil.handleClick(openServiceFromOneSignal)

    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // On resume the user is reloaded from the shared UserResponseBody.user and the badge
            // count is refetched, so changes made on other screens appear on return.
            vm.userResponseBody.value = UserResponseBody.user
            vm.fetchNotificationCount()
        }
    }

    // Clearing the reload flag marks remittance offers as fresh before the body is stored.
    RemittanceOfferApiResponseListener(vm = vm, onLoaded = {
        DASHBOARD_RELOAD_REMITTANCE_OFFER = false
        vm.remittanceOffersApiResponseBody.value = it
    }, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    DashboardApiResponseListener(
        vm = vm,
        onLoaded = onDashboardApiLoaded,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // This reads the shared BalanceResponseBody.balance rather than the passed body. Clearing
    // refresh here restarts the refresh effect and stops the swipe indicator.
    BalanceApiResponseListener(vm = vm, onLoaded = {
        DASHBOARD_RELOAD_BALANCE = false
        vm.balance.value = BalanceResponseBody.balance
        vm.balanceLoader.value = false
        vm.refresh.value = false
    }, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    // This reads the shared holder rather than the passed body and falls back to defaultAmount
    // when it is null. The success handler does not clear the loader, so it is cleared here.
    ProfitSharingApiResponseListener(vm = vm, onLoaded = {
        vm.estimatedEarning.value = ProfitSharingResponseBody.profitSharingResponseBody?.currentMonthEarningDisplay() ?: defaultAmount
        vm.estimatedEarningLoader.value = false
    }, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    UserApiResponseListener(vm = vm, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    NotificationCountApiResponseListener(
        vm = vm,
        onLoaded = {
            vm.notificationCountFlow = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    CashBackResponseListener(
        response = cashBackDetailsApiResponseValue,
        vm = vm,
        onLoaded = {
            vm.cashBackResponse = it
            if ((it.doubleCashback?.cashback ?: 0.0) > 0.0) {
                vm.shouldShowCashbackDialog = true
            }
            PreferencesUtil.setLongValue("CASHBACK_DIALOG_LAST_SHOWED_DATE", Calendar.getInstance().timeInMillis)
        }
    )
    // Keyed on the refresh flag, so this restarts each time the flag flips. fetchUser runs only on
    // the change to true, but onRefreshValueChanged runs on both changes.
    LaunchedEffect(refreshValue.value) {
        Timber.v("We have forced reload balance ${refreshValue.value}")
        if (refreshValue.value) vm.fetchUser()
        vm.onRefreshValueChanged()
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so eligibility is checked once while this screen stays in composition,
        // and only while the popup flag is on.
        if (IS_CASH_BACK_POPUP_ENABLED) {
            vm.checkCashbackDialogEligibility()
        }
    }
    if (vm.isEligibleToShowCashbackDialog) {
        vm.fetchCashbackDetails()
    }
    // The dialog needs both the flag and a stored response. Dismissing clears both flags, which
    // also stops the fetch above.
    if (vm.shouldShowCashbackDialog) {
        vm.cashBackResponse?.let {
            CashbackDetailsDialog(cashBackResponseBody = it, onDismiss = {
                vm.shouldShowCashbackDialog = false
                vm.isEligibleToShowCashbackDialog = false
            })
        }
    }
    if (vm.showLowBalanceDialog) {
        CustomDialogBox(
            customDialogTypes = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(id = R.string.low_balance),
            btnPrimaryTitle = stringResource(CommonUiR.string.add_money),
            onPrimaryBtnClick = {
                vm.showLowBalanceDialog = false
                onAddMoneyClick()
            },
            description = stringResource(id = R.string.low_balance_desc),
            btnSecondaryTitle = stringResource(id = CommonUiR.string._cancel),
            onSecondaryBtnClick = {
                vm.showLowBalanceDialog = false
            }
        )
    }
    // The indicator follows the refresh flag, which balance success, failure and error all set
    // back to false.
    val swipeRefreshState = rememberSwipeRefreshState(refreshValue.value)
    // The header area is sized to hold both cards. The IBAN card is hidden only when the user is
    // known to have no IBAN or KHCB is off; a null user keeps it visible.
    StcScaffoldHomeBackground(
        (CARD_CONTENT_HEIGHT + IBAN_CARD_CONTENT_HEIGHT).dp,
        header = {
            val userResponse = vm.userResponseBody.value
            AppBarHome(
                navigationIconClick = onProfileButtonClick,
                notificationButtonClick = onNotificationButtonClick,
                numberOfNotifications = vm.notificationCountFlow,
                isCprExpired = userResponse?.isCprExpired
                    ?: false || userResponse?.isCprAboutToExpire ?: false
            )
        },
        balanceSection = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two trailing spaces separate the currency label from the amount, and both
                // are shown as placeholders while the balance loads.
                AutoResizeText(
                    text = stringResource(id = CommonUiR.string.bhd) + "  ",
                    fontSizeRange = FontSizeRange(min = 12.sp, max = 14.sp),
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onPrimary,
                        letterSpacing = 0.38.sp
                    ),
                    modifier = Modifier.showPlaceHolder(balanceLoaderValue.value)
                )

                Spacer(Modifier.width(1.dp))
                AutoResizeText(
                    text = balanceValue.value,
                    fontSizeRange = FontSizeRange(min = 12.sp, max = 23.sp),
                    style =
                    MaterialTheme.typography.h3.copy(
                        fontWeight = FontWeight.W700,
                        fontSize = 23.sp,
                        letterSpacing = 0.38.sp,
                        color = MaterialTheme.colors.onPrimary
                    ),
                    modifier = Modifier.showPlaceHolder(balanceLoaderValue.value)
                )
            }
            if (IS_PROFIT_SHARING_ENABLED) {
                EarningRow(
                    loader = estimatedEarningLoaderValue,
                    estimatedEarningValue.value,
                    onAddMoneyClick = onAddMoneyClick
                )
            }
        },
        infoAddMoneyHistory = {
            InfoAddMoneyHistory(
                onAccountDetailsClick = onAccountDetailsClick,
                onAddMoneyClick = onAddMoneyClick,
                onHistoryClick = onHistoryClick,
                vm,
                balanceLoaderValue
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colors.background)
                    .padding(top = StcTheme.dimens.grid_1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // bring all sections
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The refresh flag is passed down so inner sections can reload with the
                    // balance, and doRefresh lets them start a refresh.
                    MainContainerHomeScreen(
                        welcomeSectionLoaderValue.value,
                        homeScreenRefresh = refreshValue.value,
                        userResponseBody = vm.userResponseBody,
                        onSessionExpired = {
                            onSessionExpired()
                        },
                        onNoInternet = {
                            onNoInternet()
                        },
                        bottomSheetCallbackViewModel,
                        showBiometricSheet,
                        showCountryBottomSheet,
                        moveToRemittance,
                        onRemittanceSendNowItemClick,
                        onCashBackOfferClick,
                        { vm.doRefresh() },
                        vm,
                        onWelcomeServiceSectionClick
                    )
                }
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
                CashbackOffersCards(
                    onOfferItemClick = onOfferItemClick,
                    onSeeAllOffersClick = onSeeAllOffersClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet
                )
                Spacer(modifier = Modifier.height(80.dp))
            }
        },
        swipeRefreshState = swipeRefreshState,
        ibanHidden = (vm.userResponseBody.value?.hasIban() == false || !IS_KHCB_ENABLED),
        onRefresh = { vm.doRefresh() }
    )
}

/**
 * Observes remittance offers and keeps the cached offers on screen while loading and after
 * failures.
 */
@Composable
fun RemittanceOfferApiResponseListener(
    vm: HomeScreenVM,
    onLoaded: (RemittanceOffersResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val response = vm.remittanceOffersApiResponse.collectAsState()

    // Idle, failure and error all republish the cached
    // RemittanceOffersResponseBody.remittanceOffers as a Success, so they end up in onSuccess and
    // show the last cached offers instead of an empty section.
    vm.apiService.LaunchedEffectObserveApiResponse(
        response = response,
        onIdle = {
            vm.remittanceOffersApiResponse.value =
                NetworkResponse.Success(RemittanceOffersResponseBody.remittanceOffers)
        },

        onLoading = {
            vm.remittanceOffersLoader.value = true
            vm.remittanceOffersApiResponseBody.let { body ->
                if (body.value?.offers.isNullOrEmpty())
                    // This runs only when no offers are showing. apply sets visibleOffers on the
                    // shared cached object itself, so every later reader of remittanceOffers sees
                    // the default slot too.
                    vm.remittanceOffersApiResponseBody.value = RemittanceOffersResponseBody.remittanceOffers?.apply {
                        visibleOffers = RemittanceOffersResponseBody.remittanceOffers?.offers?.defaultSlot
                    }
            }
        },

        onSuccess = { networkResponse ->
            networkResponse.body?.let { onLoaded(it) }
            vm.remittanceOffersLoader.value = false
            vm.remittanceOffersApiResponseBody.value?.visibleOffers =
                vm.remittanceOffersApiResponseBody.value?.offers?.defaultSlot
            return@LaunchedEffectObserveApiResponse
        },

        onFailure = {
            vm.remittanceOffersApiResponse.value = NetworkResponse.Success(RemittanceOffersResponseBody.remittanceOffers)
            vm.remittanceOffersLoader.value = false
        },

        onError = {
            vm.remittanceOffersApiResponse.value = NetworkResponse.Success(RemittanceOffersResponseBody.remittanceOffers)
            vm.remittanceOffersLoader.value = false
        },

        onNoInternet = {
            onNoInternet()
        },

        onUnauthenticated = {
            onSessionExpired()
        }
    )
}

/**
 * Toggles the welcome-section loader around the dashboard call and passes the body to the caller
 * on success.
 */
@Composable
private fun DashboardApiResponseListener(
    vm: HomeScreenVM,
    onLoaded: (DashboardResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val response = vm.getDashboardApi.collectAsState()

    vm.apiService.LaunchedEffectObserveApiResponse(
        response = response,
        onLoading = { vm.welcomeSectionLoader.value = true },

        onSuccess = { networkResponse ->
            onLoaded(networkResponse.body)
            vm.welcomeSectionLoader.value = false
        },

        onFailure = { vm.welcomeSectionLoader.value = false },
        onError = { vm.welcomeSectionLoader.value = false },

        onUnauthenticated = onSessionExpired,
        onNoInternet = onNoInternet
    )
}

/**
 * Stores the current user from the shared user/balance flow.
 */
@Composable
private fun UserApiResponseListener(
    vm: HomeScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // This shares getCurrentUserBalance with BalanceApiResponseListener; the UserResponseBody type
    // check keeps balance results from landing in userResponseBody.
    val response = vm.getCurrentUserBalance.collectAsState()

    vm.apiService.LaunchedEffectObserveApiResponse(
        response = response,

        onSuccess = { networkResponse ->
            if (networkResponse.body is UserResponseBody) {
                // Only a UserResponseBody is stored, so a balance body on the same flow leaves the
                // current user untouched.
                vm.userResponseBody.value = networkResponse.body
            }
        },

        onUnauthenticated = onSessionExpired,
        onNoInternet = onNoInternet
    )
}

/**
 * Toggles the balance loader, and on failure or error also clears refresh so pull-to-refresh ends.
 */
@Composable
private fun BalanceApiResponseListener(
    vm: HomeScreenVM,
    onLoaded: (BalanceResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // Both this listener and UserApiResponseListener observe getCurrentUserBalance, so the body
    // type check decides which of them acts on a given result.
    val response = vm.getCurrentUserBalance.collectAsState()

    vm.apiService.LaunchedEffectObserveApiResponse(
        response = response,
        onLoading = { vm.balanceLoader.value = true },
        onSuccess = { networkResponseBalance ->
            if (networkResponseBalance?.body is BalanceResponseBody) {
                onLoaded(networkResponseBalance.body)
            }
        },

        onFailure = {
            vm.balanceLoader.value = false
            vm.refresh.value = false
        },

        onError = {
            vm.balanceLoader.value = false
            vm.refresh.value = false
        },

        onUnauthenticated = onSessionExpired,
        onNoInternet = onNoInternet
    )
}

/**
 * Forwards the unread notification count to the caller.
 */
@Composable
private fun NotificationCountApiResponseListener(
    vm: HomeScreenVM,
    onLoaded: (Int) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val response = vm.notificationCountResponse.collectAsState()

    vm.apiService.LaunchedEffectObserveApiResponse(
        response = response,
        onSuccess = { networkResponse ->
            networkResponse.body?.let {
                // Only the count is passed on; a null body leaves the badge at its previous value.
                onLoaded(it.count)
            }
        },
        onUnauthenticated = onSessionExpired,
        onNoInternet = onNoInternet
    )
}

/**
 * Drives the cashback loader from a response State supplied by the caller.
 */
@Composable
private fun CashBackResponseListener(
    response: State<NetworkResponse<CashBackResponseBody>>,
    vm: HomeScreenVM,
    onLoaded: (CashBackResponseBody) -> Unit
) {
    // Unlike the other listeners, this takes its State from the caller and never forwards session
    // expiry or no-internet. Every outcome only clears the loader.
    vm.apiService.LaunchedEffectObserveApiResponse(
        response = response,
        onLoading = {
            vm.cashBackLoader.value = true
        },
        onSuccess = { networkResponse ->
            vm.cashBackLoader.value = false
            networkResponse.body?.let { cashBackResponseBody ->
                onLoaded(cashBackResponseBody)
            }
        },
        onFailure = {
            vm.cashBackLoader.value = false
        },
        onError = {
            vm.cashBackLoader.value = false
        },
        onUnauthenticated = {
            vm.cashBackLoader.value = false
        },
        onNoInternet = {
            vm.cashBackLoader.value = false
        }
    )
}

/**
 * Toggles the estimated-earning loader and passes a non-null body to onLoaded.
 */
@Composable
private fun ProfitSharingApiResponseListener(
    vm: HomeScreenVM,
    onLoaded: (ProfitSharingResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val response = vm.getProfitSharingDetailsApiResponse.collectAsState()

    vm.apiService.LaunchedEffectObserveApiResponse(
        response = response,
        onLoading = { vm.estimatedEarningLoader.value = true },
        onSuccess = { networkResponse ->
            networkResponse.body?.let { onLoaded(it) }
        },
        onFailure = { vm.estimatedEarningLoader.value = false },
        onError = { vm.estimatedEarningLoader.value = false },
        onUnauthenticated = {
            if (IS_VERBOSE) Timber.v("Session Expired - Logging you out")
            onSessionExpired()
        },
        onNoInternet = onNoInternet
    )
}
