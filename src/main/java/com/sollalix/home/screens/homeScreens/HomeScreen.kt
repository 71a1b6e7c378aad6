/*
 * Builds the Compose home screen. HomeScreen gets a Hilt HomeScreenVM, collects its StateFlows as
 * State, and registers one listener composable per network response before drawing the scaffold
 * with the balance, earnings, action row and scrolling sections. Each listener reads one
 * NetworkResponse. On Success it calls the matching VM reset and passes the body to a callback
 * that writes VM state or shared reload flags. On an error it shows a dialog whose button also
 * calls that reset. vm.refresh drives the refresh effect, the swipe indicator and the section
 * container, and the balance callback sets it back to false.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import com.sollalix.home.views.CustomEstimatedEarningDialogBox
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.dto.IconDto
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.dto.response.NotificationCountResponseBody

/**
 * Takes only navigation and sheet callbacks from the caller. All screen data comes from the
 * HomeScreenVM, and the same vm instance is passed to every listener and child below, so they
 * share one set of flows and flags.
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
    onRemittanceSendNowItemClick: (Double?, RemittanceResponseBody.Corridor?, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit,
    onCashBackOfferClick: () -> Unit,
    openServiceFromOneSignal: (Int?, String?) -> Unit,
    onWelcomeServiceSectionClick: (HomePageWelcomeSectionServices.HomePageOrder.Data.Service) -> Unit,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
) {
    // Captured during composition because the click lambdas below are not composable and cannot
    // read LocalContext themselves; they use it to resolve the terms URL string and open it.
    val dialogContext = LocalContext.current
    // hiltViewModel returns the same HomeScreenVM across recompositions for the current
    // ViewModelStoreOwner, so the flags set on it here survive redraws.
    val vm: HomeScreenVM = hiltViewModel()
    // collectAsState turns each flow into a State, so writing a new value to the flow recomposes
    // the parts of the screen that read it.
    val balanceLoaderValue = vm.balanceLoader.collectAsState()
    val estimatedEarningLoaderValue = vm.estimatedEarningLoader.collectAsState()
    val welcomeSectionLoaderValue = vm.welcomeSectionLoader.collectAsState()
    val balanceValue = vm.balance.collectAsState()
    val estimatedEarningValue = vm.estimatedEarning.collectAsState()
    val refreshValue = vm.refresh.collectAsState()
    val cashBackDetailsApiResponseValue = vm.cashBackDetailsApiResponse.collectAsState()
    PostPaidBottomSheetCallback(
        bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
        cPostPaidBottomSheet = cPostPaidBottomSheet
    )

    // Shown only while both the VM flag and the profit sharing feature flag are true. Both buttons
    // clear the flag, which takes the dialog out of the next composition; the terms button also
    // opens the terms URL.
    if (vm.isFirstTimeAfterLoggedInValue && IS_PROFIT_SHARING_ENABLED) {
        CustomEarningDialogBox(
            heading = stringResource(id = CommonUiR.string.dialog_earning_title),
            positiveButtonText = stringResource(id = CommonUiR.string.dialog_earning_start_earning),
            positiveButtonClick = { vm.isFirstTimeAfterLoggedInValue = false },
            secondaryButtonText = stringResource(id = CommonUiR.string.dialog_earning_terms_conditions),
            secondaryButtonClick = {
                vm.isFirstTimeAfterLoggedInValue = false
                dialogContext.openUrl(dialogContext.getString(R.string.profit_sharing_t_and_c_url))
            }
        )
    }

    // Runs in the composable body, so it is called again on every recomposition of HomeScreen, not
    // only once.
    OneSignalUtil.handleClick(openServiceFromOneSignal)

    // Only ON_RESUME is handled; every other lifecycle event is ignored.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // On resume the user is reloaded from the shared UserResponseBody.getUser() and the badge
            // count is refetched, so changes made on other screens appear on return.
            vm.userResponseBody.value = UserResponseBody.getUser()
            vm.fetchNotificationCount()
        }
    }

    // On success this clears the shared DASHBOARD_RELOAD_REMITTANCE_OFFER flag and stores the
    // offers body on the VM.
    RemittanceOfferApiResponseListener(viewModel = vm, onSuccessfulFetch = {
        DASHBOARD_RELOAD_REMITTANCE_OFFER = false
        vm.remittanceOffersApiResponseBody.value = it
    }, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    // The dashboard body goes to the caller unchanged; nothing in the VM is updated here.
    DashboardApiResponseListener(
        vm = vm,
        onSuccessfulFetch = onDashboardApiLoaded,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // This reads the shared BalanceResponseBody.getBalance().orEmpty() rather than the passed body. Clearing
    // refresh here restarts the refresh effect and stops the swipe indicator.
    BalanceApiResponseListener(vm = vm, onSuccessfulFetch = {
        DASHBOARD_RELOAD_BALANCE = false
        vm.balance.value = BalanceResponseBody.getBalance().orEmpty()
        vm.balanceLoader.value = false
        vm.refresh.value = false
    }, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    // Takes the current month figure from the shared ProfitSharingResponseBody and falls back to
    // defaultAmount when that object is null. Clearing the loader removes the placeholder on the
    // earnings text.
    ProfitSharingApiResponseListener(vm = vm, onSuccessfulFetch = {
        vm.estimatedEarning.value = ProfitSharingResponseBody.getProfitSharingResponseBody()?.currentMonthEarningDisplay() ?: defaultAmount
        vm.estimatedEarningLoader.value = false
    }, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    // No success callback is given here, so only session and connectivity handling come from this
    // screen.
    UserApiResponseListener(vm = vm, onSessionExpired = onSessionExpired, onNoInternet = onNoInternet)

    // Stores the count in vm.notificationCountFlow, which the app bar reads for its badge.
    NotificationCountApiResponseListener(
        viewModel = vm,
        onSuccessfulFetch = {
            vm.notificationCountFlow = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // A null doubleCashback or a null cashback counts as 0.0. A value of 1.5 sets the show flag,
    // while 0.0 or null leaves it unchanged. The last-shown time, in epoch milliseconds, is saved
    // on every successful fetch, whether or not the dialog is shown.
    CashBackResponseListener(
        cashBackResponse = cashBackDetailsApiResponseValue,
        viewModel = vm,
        onSuccessfulFetch = {
            vm.cashBackResponse = it
            if ((it.doubleCashback?.cashback ?: 0.0) > 0.0) {
                vm.shouldShowCashbackDialog = true
            }
            PreferencesUtil.setLongValue("CASHBACK_DIALOG_LAST_SHOWED_DATE", Calendar.getInstance().timeInMillis)
        }
    )
    // The key is the refresh value, so this effect runs on first composition and again each time
    // the value flips. When it becomes true, the user is fetched first and then
    // onRefreshValueChanged runs. When the balance callback sets it back to false, the effect
    // restarts and only calls onRefreshValueChanged.
    LaunchedEffect(refreshValue.value) {
        Timber.v("We have forced reload balance ${refreshValue.value}")
        if (refreshValue.value) vm.fetchUser()
        vm.onRefreshValueChanged()
    }

    // Keyed on Unit, so the eligibility check runs once each time HomeScreen enters composition,
    // and only when the cashback popup feature flag is on.
    LaunchedEffect(Unit) {
        if (IS_CASH_BACK_POPUP_ENABLED) {
            vm.checkCashbackDialogEligibility()
        }
    }
    // Called from the composable body, so the fetch is requested on every recomposition while the
    // eligibility flag is true; closing the cashback dialog clears this flag.
    if (vm.isEligibleToShowCashbackDialog) {
        vm.fetchCashbackDetails()
    }
    // Needs both the show flag and a stored response. If cashBackResponse is null, nothing is
    // drawn even though the flag stays true.
    if (vm.shouldShowCashbackDialog) {
        vm.cashBackResponse?.let {
            CashbackDetailsDialog(cashBackResponse = it, onClick = {
                vm.shouldShowCashbackDialog = false
                vm.isEligibleToShowCashbackDialog = false
            })
        }
    }
    // The add money button closes the dialog before it navigates, so the dialog is gone when the
    // user returns; cancel only closes it.
    if (vm.showLowBalanceDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(id = R.string.low_balance),
            positiveButtonText = stringResource(CommonUiR.string.add_money),
            positiveButtonClick = {
                vm.showLowBalanceDialog = false
                onAddMoneyClick()
            },
            desc = stringResource(id = R.string.low_balance_desc),
            secondaryButtonText = stringResource(id = CommonUiR.string._cancel),
            secondaryButtonClick = {
                vm.showLowBalanceDialog = false
            }
        )
    }
    // rememberSwipeRefreshState keeps one state object and sets its isRefreshing to the value
    // passed on each recomposition, so the indicator follows vm.refresh and stops once the balance
    // callback sets it to false.
    val swipeRefreshState = rememberSwipeRefreshState(refreshValue.value)
    // The header height is the card height plus the IBAN card height. reAdjustHeight is true when
    // the user has no IBAN or KHCB is disabled; with a null user and KHCB enabled, null == false
    // is false, so no adjustment is made. In the app bar, each elvis binds tighter than ||, so a
    // null user shows no CPR warning.
    StcScaffoldHomeBackground(
        (CARD_CONTENT_HEIGHT + IBAN_CARD_CONTENT_HEIGHT),
        appBarContent = {
            val userResponse = vm.userResponseBody.value
            AppBarHome(
                onProfileIconClick = onProfileButtonClick,
                onNotificationIconClick = onNotificationButtonClick,
                notificationCount = vm.notificationCountFlow,
                isCprExpire = userResponse?.isCprExpired()
                    ?: false || userResponse?.isCprAboutToExpire() ?: false
            )
        },
        contentBalance = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Currency label with two trailing spaces; it uses the same balance placeholder as
                // the amount so both appear together.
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
                // Shows vm.balance, which the balance callback fills from the shared
                // BalanceResponseBody, or an empty string when that is null.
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
                // The loader is passed as a State rather than its value, so the row reads it
                // itself when it toggles.
                EarningRow(
                    earningLoader = estimatedEarningLoaderValue,
                    estimatedEarningValue.value,
                    onAddMoneyClick = onAddMoneyClick
                )
            }
        },
        contentElevated = {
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
                    // Gets the current refresh value as forceRefresh and a lambda that calls
                    // vm.doRefresh, so the sections can react to a pull refresh and start one
                    // themselves.
                    MainContainerHomeScreen(
                        welcomeSectionLoaderValue.value,
                        forceRefresh = refreshValue.value,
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
                // The offer cards get their own session and connectivity callbacks, so their
                // errors go to the same handlers as the rest of the screen.
                CashbackOffersCards(
                    onOfferItemClick = onOfferItemClick,
                    onSeeAllClick = onSeeAllOffersClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet
                )
                // Adds empty space after the last section at the end of the scroll.
                Spacer(modifier = Modifier.height(80.dp))
            }
        },
        swipeRefreshState = swipeRefreshState,
        reAdjustHeight = (vm.userResponseBody.value?.hasIban() == false || !IS_KHCB_ENABLED),
        onRefresh = { vm.doRefresh() }
    )
}

// Row with the anticipated earnings; tapping it opens the estimated earnings dialog.
@Composable
fun EarningRow(
    earningLoader: State<Boolean> = mutableStateOf(false),
    earningValue: String,
    onAddMoneyClick: () -> Unit = {},
) {
    // The dialog flag lives in remember, so it survives recomposition. The dialog box receives the
    // State itself and can close itself through it.
    val showDialog = remember { mutableStateOf(false) }
    // Keyed on showDialog, so the same lambda instance is reused on each recomposition while that
    // state object stays the same.
    val onClick: () -> Unit = remember(showDialog) {
        {
            showDialog.value = true
        }
    }
    Row(
        modifier = Modifier.clickable(
            onClick = onClick,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placed inside the row, with its visibility controlled only by showDialog. The total
        // comes from the shared ProfitSharingResponseBody and falls back to defaultAmount when
        // that is null, the same fallback HomeScreen uses for the monthly value.
        CustomEstimatedEarningDialogBox(
            earningValue = earningValue,
            totalEarningValue = ProfitSharingResponseBody.getProfitSharingResponseBody()?.totalEarningsDisplay()
                ?: defaultAmount,
            showDialog = showDialog,
            heading = stringResource(id = R.string.dialog_earning_anticipated_earnings),
            positiveButtonText = stringResource(id = R.string.add_money),
            positiveButtonClick = onAddMoneyClick,
            secondaryButtonText = stringResource(id = R.string.close),
        )

        // contentDescription is null because the text labels next to the icon describe the row.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_not_filled),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(start = 0.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                .clipToBounds(),
            tint = MaterialTheme.colors.onPrimary,
        )
        AutoResizeText(
            text = stringResource(id = R.string.dialog_earning_anticipated_earnings) + ":  ",
            fontSizeRange = FontSizeRange(
                min = 8.sp,
                max = 10.sp,
            ),
            style = MaterialTheme.typography.h3
                .copy(
                    color = MaterialTheme.colors.onPrimary,
                    letterSpacing = 0.38.sp,
                ),
        )

        // Applied to the currency label. When the caller omits earningLoader, the default is a new
        // false state, so the placeholder never shows.
        val earningModifier = Modifier.showPlaceHolder(earningLoader.value)
        AutoResizeText(
            text = stringResource(id = R.string.bhd) + "  ",
            modifier = earningModifier,
            fontSizeRange = FontSizeRange(
                min = 8.sp,
                max = 10.sp,
            ),
            style = MaterialTheme.typography.h3
                .copy(
                    color = MaterialTheme.colors.onPrimary,
                    letterSpacing = 0.38.sp,
                ),
        )
        Spacer(modifier = Modifier.width(1.dp))

        // Bold amount that shares the loader placeholder with the currency label, so both hide and
        // show together.
        AutoResizeText(
            modifier = Modifier.showPlaceHolder(earningLoader.value),
            text = earningValue,
            fontSizeRange = FontSizeRange(
                min = 12.sp,
                max = 14.sp,
            ),
            style = MaterialTheme.typography.h3
                .copy(
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.W700,
                    fontSize = 16.sp,
                    letterSpacing = 0.38.sp,
                ),
        )
    }
}

// Draws an icon over a small centred label; the whole column is clickable.
@Composable
internal fun SingleImageTextColumn(
    modifier: Modifier = Modifier,
    iconDto: IconDto,
    text: String,
    onClick: (() -> Unit)? = null,
    color: Color = MaterialTheme.colors.onBackground,
) {
    // fillMaxHeight lets the column take the full height its parent gives it. The whole column is
    // clickable, and a null onClick makes the tap do nothing.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label text is reused as the icon's content description.
        Icon(
            painter = painterResource(id = iconDto.icon),
            contentDescription = text,
            modifier = Modifier
                .size(22.dp),
            tint = iconDto.tint,
        )

        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.copy(fontSize = 10.sp),
            lineHeight = 13.sp,
        )
    }
}

// Composable listeners that watch the dashboard and balance network responses and react to each
// state by showing dialogs or calling the supplied callbacks.
@Composable
private fun DashboardApiResponseListener(
    vm: HomeScreenVM,
    onSuccessfulFetch: (response: DashboardResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Collected here, so this listener recomposes on its own whenever the dashboard response
    // changes.
    val dashboardResponse = vm.dashboardResponse.collectAsState()
    when (val response = dashboardResponse.value) {
        is NetworkResponse.Success -> {
            // The reset is called in composition before the body is passed on. The as? cast skips
            // the callback when the body is null or not a DashboardResponse.
            vm.resetDashboardResponse()
            (response.body as? DashboardResponse)?.let { responseBody ->
                onSuccessfulFetch(responseBody)
            }
        }

        // Empty and Loading draw nothing; any loading indicator comes from elsewhere.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
        }

        // The dialog button resets the response first and then calls onNoInternet, so the error is
        // cleared before the caller reacts.
        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    vm.resetDashboardResponse()
                    onNoInternet()
                },
            )
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError holds a string resource id, which is resolved here into the dialog
            // text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetDashboardResponse()
                },
                desc = stringResource(response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the server message as is; pressing OK only resets the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetDashboardResponse()
                },
                desc = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Resets the response before handing control to onSessionExpired.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetDashboardResponse()
                    onSessionExpired()
                },
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Same dialog and reset as ApiErrorWithMessage, using this response's message.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetDashboardResponse()
                },
                desc = response.message,
            )
        }
        else -> {}
    }
}

@Composable
private fun BalanceApiResponseListener(
    vm: HomeScreenVM,
    onSuccessfulFetch: (response: BalanceResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Same branch layout as the dashboard listener, applied to the balance response and its reset.
    val balanceApiResponse = vm.balanceResponse.collectAsState()
    when (val response = balanceApiResponse.value) {
        is NetworkResponse.Success -> {
            // The reset comes first. The success callback HomeScreen passes here ignores the body
            // and reads the shared balance object.
            vm.resetBalanceResponse()
            (response.body as? BalanceResponseBody)?.let { responseBody ->
                onSuccessfulFetch(responseBody)
            }
        }

        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
        }

        // Resets before calling onNoInternet, like the dashboard listener.
        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    vm.resetBalanceResponse()
                    onNoInternet()
                },
            )
        }

        is NetworkResponse.UnknownError -> {
            // Shows the resolved string resource; OK only clears the balance response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetBalanceResponse()
                },
                desc = stringResource(response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetBalanceResponse()
                },
                desc = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The session dialog resets the balance response and then hands over to
            // onSessionExpired.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetBalanceResponse()
                    onSessionExpired()
                },
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    vm.resetBalanceResponse()
                },
                desc = response.message,
            )
        }
        else -> {}
    }
}

// Response listeners of the home screen. Each one reacts to the state of a network
// response with dialogs or callbacks.

@Composable
private fun RemittanceOfferApiResponseListener(
    viewModel: HomeScreenVM,
    onSuccessfulFetch: (
        response: RemittanceOffersResponseBody
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // Collected once at the top. Each branch below reads the value again and casts it to the type
    // that branch matched.
    val remittanceOfferApiResponse =
        viewModel.remittanceOffersApiResponse.collectAsState()
    when (remittanceOfferApiResponse.value) {
        is NetworkResponse.Empty -> {}
        is NetworkResponse.Success -> {
            // Reset first, as in the other listeners. The nullable cast skips only a null body;
            // unlike the as? casts above, a body of any other type would throw here.
            viewModel.resetRemittanceOfferApiResponse()
            ((remittanceOfferApiResponse.value as NetworkResponse.Success).body as RemittanceOffersResponseBody?)?.let {
                onSuccessfulFetch(it)
            }
        }
        is NetworkResponse.UnknownError -> {
            // Shows the error resource text; OK clears the remittance offers response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    viewModel.resetRemittanceOfferApiResponse()
                },
                desc = stringResource(id =
                    (remittanceOfferApiResponse.value as NetworkResponse.UnknownError).error
                )
            )
        }
        NetworkResponse.Loading -> {}
        NetworkResponse.NoInternet -> {
            // The trailing lambda is the dialog's positive button: it clears the response and then
            // calls onNoInternet.
            InternetDialog {
                viewModel.resetRemittanceOfferApiResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    viewModel.resetRemittanceOfferApiResponse()
                },
                desc = (remittanceOfferApiResponse.value as NetworkResponse.ApiErrorWithMessage).message
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The trailing lambda clears the response and then calls onSessionExpired.
            SessionExpireDialog {
                viewModel.resetRemittanceOfferApiResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    viewModel.resetRemittanceOfferApiResponse()
                },
                desc = (remittanceOfferApiResponse.value as NetworkResponse.ApiErrorWithStcCode).message
            )
        }
        else -> {}
    }
}
@Composable
private fun NotificationCountApiResponseListener(
    viewModel: HomeScreenVM,
    onSuccessfulFetch: (
        response: Int
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val notificationCountApiResponse =
        viewModel.notificationCountResponse.collectAsState()
    // Only Empty, Success, Loading, NoInternet and SessionExpired have branches. Every API error
    // falls into else, which shows no dialog and leaves the response as it is.
    when (notificationCountApiResponse.value) {
        is NetworkResponse.Empty -> {}
        is NetworkResponse.Success -> {
            // Reset before the count is read, and only the count field is passed on, not the whole
            // body.
            viewModel.resetNotificationCountResponse()
            ((notificationCountApiResponse.value as NetworkResponse.Success).body as NotificationCountResponseBody?)?.let {
                onSuccessfulFetch(it.count)
            }
        }
        NetworkResponse.Loading -> {}
        NetworkResponse.NoInternet -> {
            InternetDialog {
                viewModel.resetNotificationCountResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                viewModel.resetNotificationCountResponse()
                onSessionExpired.invoke()
            }
        }
        else -> {}
    }
}
/**
 * Gets the State collected in HomeScreen instead of collecting the flow itself, and shows no
 * dialogs.
 */
@Composable
private fun CashBackResponseListener(
    cashBackResponse: State<NetworkResponse<CashBackResponseBody>>,
    viewModel: HomeScreenVM,
    onSuccessfulFetch: (
        response: CashBackResponseBody
    ) -> Unit
) {
    // Every non-success state, including Empty and Loading, calls the reset, so only a Success
    // leads to any further action.
    when (cashBackResponse.value) {
        is NetworkResponse.Success -> {
            // Reset first; a null body skips the callback, so the show flag and saved date stay
            // unchanged.
            viewModel.resetCashbackDetailsResponse()
            ((cashBackResponse.value as NetworkResponse.Success).body as CashBackResponseBody?)?.let {
                onSuccessfulFetch(it)
            }
        }
        else -> {
            // Error states are dropped silently by resetting them, with no dialog and no callback.
            viewModel.resetCashbackDetailsResponse()
        }
    }
}
